/*
 * Fills one order card in an order list: shop name, total item count, total price with shipping,
 * the status label, up to three action buttons, and a nested list of the order's goods. Bind
 * stores the order, copies its items into a new list and writes the summary texts. It then calls
 * initButton, which picks button texts, backgrounds and visibility from the order status, and
 * initAdapter, which hands the copied list to a nested adapter. Button taps go to the
 * OnClickListener with this card's layout position. Taps inside the nested goods rows go to the
 * OnItemChildClickListener given to that adapter.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.adapter.OrderGoodsItemListAdapter;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ItemOrderListBinding;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.PriceTextUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单ViewHolder
 */

public class OrderListViewHolder extends RecycleViewHolder<OrderBean> implements View.OnClickListener{
    private ImageView orderImage;
    private TextView orderMsg;
    private ItemOrderListBinding itemOrderListBinding;
    private OnClickListener onClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OrderBean orderBean;
    /**
     * This field also tells initAdapter whether this is the first bind: while it is null, the
     * nested list has no layout manager or decoration yet.
     */
    private OrderGoodsItemListAdapter orderGoodsItemListAdapter;
    /**
     * Rebuilt on every bind from the order's items array; the nested adapter receives this list.
     */
    private List<OrderItemBean> orderItemBeanList;
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Binds the card layout once and routes all three action buttons to this holder's onClick. The
     * two listeners are kept, one for card buttons and one for nested goods rows.
     */
    public OrderListViewHolder(View itemView, OnClickListener onClickListener, OnItemChildClickListener onItemChildClickListener) {
        super(itemView);
        itemOrderListBinding = DataBindingUtil.bind(itemView);
        itemOrderListBinding.orderListItemButton1.setOnClickListener(this);
        itemOrderListBinding.orderListItemButton2.setOnClickListener(this);
        itemOrderListBinding.orderListItemButton3.setOnClickListener(this);
        this.onClickListener=onClickListener;
        this.onItemChildClickListener=onItemChildClickListener;
    }

    @Override
    public void Bind(@NonNull OrderBean orderBean) {
        this.orderBean=orderBean;
        orderItemBeanList=new ArrayList<>();
        // A new list on each bind means the adapter made in initAdapter never shares its list with
        // one from an earlier bind.
        orderItemBeanList.addAll(new ArrayList(Arrays.asList(orderBean.getItems())));

        StringBuilder builder = new StringBuilder();
        builder.append("getCreate_date:").append(orderBean.getCreate_date()+"\n");
        builder.append("getPrice:").append(orderBean.getPrice()+"\n");
        builder.append("getOrder_sn:").append(orderBean.getOrder_sn()+"\n");
        builder.append("getId:").append(orderBean.getId()+"\n");
        builder.append("getStatus:").append(orderBean.getStatus()+"\n");
        builder.append("getTransition_id:").append(orderBean.getTransition_id()+"\n");
        builder.append("getType:").append(orderBean.getType()+"\n");
        builder.append("getUser_id:").append(orderBean.getUser_id());
        // The shop name comes from the first item only. An order with no items leaves the name
        // from an earlier bind in place.
        if(orderBean.getItems().length>0) {
            itemOrderListBinding.itemShopOrderShopNameTv.setText(orderBean.getItems()[0].getShop_name());
        }
        // Sums item counts, not item rows: two lines with counts 2 and 3 give a total of 5.
        int allCount=0;
        for(int i=0;i<orderBean.getItems().length;i++){
            allCount=allCount+orderBean.getItems()[i].getCount();
        }
        itemOrderListBinding.orderListItemAllCountTv.setText("共"+allCount+"件商品  合计:");
        // The shown total adds the shipping fee to the order price, e.g. price 99.5 and fee 10
        // give 109.5. The fee is also shown on its own below.
        float allPrice=orderBean.getPrice()+orderBean.getShipping_fee();
        spannableStringBuilder=PriceTextUtil.getPriceText(itemOrderListBinding.orderListItemAllCountPriceTv.getContext(),"￥" ,allPrice,12,16,"#333333");
        itemOrderListBinding.orderListItemAllCountPriceTv.setText(spannableStringBuilder);
        // The pattern always prints two decimals, so a fee of 8 shows as "8.00" and 0.5 as "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String sipping_fee = df.format(orderBean.getShipping_fee());//返回的是String类型的
        Log.e("==ListView==",""+sipping_fee);
        itemOrderListBinding.orderListItemShippingPriceTv.setText("(含运费￥"+sipping_fee+")");
        // Both helpers read state set earlier in this method: initButton needs orderBean and
        // initAdapter needs orderItemBeanList. They must run after those assignments.
        initButton();
        initAdapter();
    }
    /**
     * The layout manager and spacing decoration are created only once per holder, which keeps the
     * decoration from being added again on every bind. Each bind gives the list an adapter that
     * carries the position read on that bind.
     */
    private void initAdapter(){
        if(orderGoodsItemListAdapter==null){
            itemOrderListBinding.itemOrderShopOrderItemListRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            itemOrderListBinding.itemOrderShopOrderItemListRv.addItemDecoration(new LinearSpaceItemDecoration(itemView.getContext(), 8.0F,false));
        }
        // The layout position is read at bind time and fixed into the new adapter, so the nested
        // rows carry the card position as it stood when this bind ran.
        orderGoodsItemListAdapter=new OrderGoodsItemListAdapter(itemView.getContext(),getLayoutPosition(),orderItemBeanList);
        // Child clicks in the nested goods list go to the same listener this holder received in
        // its constructor.
        orderGoodsItemListAdapter.setOnItemChildClickListener(onItemChildClickListener);
        itemOrderListBinding.itemOrderShopOrderItemListRv.setAdapter(orderGoodsItemListAdapter);
    }
    private void initButton(){
        // status chooses the switch case; shipping_status is consulted only for status 5.
        int status = orderBean.getStatus();
        Log.e("order_status", ""+status);
        int shipping_status=orderBean.getShipping_status();
        // All buttons are hidden first, so statuses without a case (6, or anything outside 0–10)
        // show no buttons. Only visibility is reset: texts, backgrounds and the label colour stay
        // from an earlier bind unless a case sets them.
        itemOrderListBinding.orderListItemButton1.setVisibility(View.GONE);
        itemOrderListBinding.orderListItemButton2.setVisibility(View.GONE);
        itemOrderListBinding.orderListItemButton3.setVisibility(View.GONE);
        switch (status){
            // INVISIBLE, unlike GONE, keeps the button's layout space while hiding it; the same
            // holds wherever a case below uses INVISIBLE.
            case 0://待付款
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                // Button1 gets sideline_red only in cases 0, 5 with shipping status 1, 8, 9 and
                // 10; every other case that shows it uses sideline_gray.
                itemOrderListBinding.orderListItemButton1.setText("支付");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_red);
                itemOrderListBinding.orderListItemButton2.setText("取消订单");
                itemOrderListBinding.orderListItemButton2.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("等待买家付款");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                break;
            // All three buttons become INVISIBLE, so the row keeps the space of three buttons but
            // shows none.
            case 1://已付款
                itemOrderListBinding.orderListItemButton1.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("");
                itemOrderListBinding.orderListItemButton2.setText("");
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("买家已付款");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                break;
            // Button3 is made visible here, in case 9 and in case 5 with shipping status 1, but no
            // case ever sets its background, so it keeps whatever background it already has.
            case 2:
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("退款");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton2.setText("查看物流");
                itemOrderListBinding.orderListItemButton2.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton3.setText("删除订单");
                itemOrderListBinding.itemShopOrderStateTv.setText("交易成功");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                break;
            case 3://退货成功
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("交易关闭");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton2.setText("");
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("退货成功");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                break;
            // Same label as status 2, but with a single grey button and no others.
            case 4://评论
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("已评价订单");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton2.setText("");
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("交易成功");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                break;
            case 5://退货中
                // Only shipping status 0 and 1 are handled. Any other value leaves the three
                // buttons GONE from the reset, and the label text and colour stay from an earlier
                // bind.
                if(shipping_status==0) {
                    itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                    itemOrderListBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                    itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                    itemOrderListBinding.orderListItemButton1.setText("退款中");
                    itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_gray);
                    itemOrderListBinding.orderListItemButton2.setText("");
                    itemOrderListBinding.orderListItemButton3.setText("");
                    itemOrderListBinding.itemShopOrderStateTv.setText("买家已付款");
                    itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                }else if(shipping_status==1){
                    itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                    itemOrderListBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                    itemOrderListBinding.orderListItemButton3.setVisibility(View.VISIBLE);
                    itemOrderListBinding.orderListItemButton1.setText("确认收货");
                    itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_red);
                    itemOrderListBinding.orderListItemButton2.setText("查看物流");
                    itemOrderListBinding.orderListItemButton2.setBackgroundResource(R.drawable.sideline_gray);
                    itemOrderListBinding.orderListItemButton3.setText("退款中");
                    itemOrderListBinding.itemShopOrderStateTv.setText("卖家已发货");
                    itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                }
                break;
            // Cases 7, 8 and 10 colour the label "#fea71c"; every other handled case uses
            // "#fd4545".
            case 7:
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("已退款");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton2.setText("");
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("退款成功");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fea71c"));
                break;
            case 8://删除订单
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("删除订单");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_red);
                itemOrderListBinding.orderListItemButton2.setText("");
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("交易关闭");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fea71c"));
                break;
            case 9://已发货
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("确认收货");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_red);
                itemOrderListBinding.orderListItemButton2.setText("查看物流");
                itemOrderListBinding.orderListItemButton2.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton3.setText("申请退款");
                itemOrderListBinding.itemShopOrderStateTv.setText("卖家已发货");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fd4545"));
                break;
            // Like status 9 but without button3, which stays INVISIBLE with empty text, and with
            // its own label and colour.
            case 10://拒绝退款
                itemOrderListBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                itemOrderListBinding.orderListItemButton3.setVisibility(View.INVISIBLE);
                itemOrderListBinding.orderListItemButton1.setText("确认收货");
                itemOrderListBinding.orderListItemButton1.setBackgroundResource(R.drawable.sideline_red);
                itemOrderListBinding.orderListItemButton2.setText("查看物流");
                itemOrderListBinding.orderListItemButton2.setBackgroundResource(R.drawable.sideline_gray);
                itemOrderListBinding.orderListItemButton3.setText("");
                itemOrderListBinding.itemShopOrderStateTv.setText("卖家拒绝退款");
                itemOrderListBinding.itemShopOrderStateTv.setTextColor(Color.parseColor("#fea71c"));
                break;
            default:
                break;
        }
    }

    /**
     * All three buttons arrive here. The same button carries different texts depending on status,
     * so the view id alone does not tell which action a tap meant; the listener gets the view and
     * this card's layout position.
     */
    @Override
    public void onClick(View v) {
        onClickListener.onItemClick(v,getLayoutPosition());
    }
}
