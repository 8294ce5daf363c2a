/*
 * Renders one shop's group of cart entries on the order submission screen. Bind stores the list,
 * then fills the shop name, the free-shipping label, an optional red packet deduction, the rounded
 * total and the entry count, and gives the nested goods list a fresh adapter. getExpress and
 * getAllPriceValue read the list that Bind stored, so Bind must set it before calling them. Row
 * taps, child taps and remarks edits go to the listeners passed in, tagged with this holder's
 * layout position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cn100.client.adapter.OrderSubmitGoodsItemListAdapter;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ItemSubmitOrderBinding;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.interfaces.OnItemTextChangeListener;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.PriceTextUtil;

import java.math.BigDecimal;
import java.util.List;

public class ItemSubmitOrderViewHolder extends RecycleViewHolder<List<CartBean>> implements View.OnClickListener{

    private ItemSubmitOrderBinding itemSubmitOrderBinding;
    /**
     * This is fixed per holder; Bind compares it with "grab", "week" and "time" to turn off the
     * red packet option.
     */
    private String activityName;

    /**
     * This is null until the first Bind, and initAdapter uses that to set up the list only once.
     */
    private OrderSubmitGoodsItemListAdapter orderSumbitGoodsItemListAdapter;

    private List<CartBean> cartBeanList;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemTextChangeListener onItemTextChangeListener;
    /**
     * The watcher from the previous Bind is kept so it can be removed before a new one is
     * attached. Without that, a recycled holder would report each edit once for every earlier
     * bind.
     */
    private TextWatcher remarksWatcher;

    /**
     * The count template is read from resources once, then filled on every Bind.
     */
    private String format;
    private SpannableStringBuilder spannableStringBuilderRed, spannableStringBuilderTotal;

    public ItemSubmitOrderViewHolder(View itemView, String activityName, OnItemClickListener onItemClickListener, OnItemChildClickListener onItemChildClickListener, OnItemTextChangeListener onItemTextChangeListener) {
        super(itemView);
        this.activityName=activityName;
        this.onItemClickListener=onItemClickListener;
        this.onItemChildClickListener =onItemChildClickListener;
        this.onItemTextChangeListener = onItemTextChangeListener;
        itemView.setOnClickListener(this);


        itemSubmitOrderBinding= DataBindingUtil.bind(itemView);
        // The red packet row shares onClick with the whole row, so the listener tells them apart
        // by the View it receives.
        itemSubmitOrderBinding.orderSubmitRedPacketRl.setOnClickListener(this);

        format=itemView.getContext().getResources().getString(R.string.total_shop);
        spannableStringBuilderRed=new SpannableStringBuilder();
        spannableStringBuilderTotal=new SpannableStringBuilder();
    }

    @Override
    public void Bind(List<CartBean> cartBeanList) {
        this.cartBeanList= cartBeanList;
        // In each of these three modes, the red packet row is disabled and its title, text and
        // amount are hidden. INVISIBLE keeps their space, so the layout does not shift.
        if("grab".equals(activityName)){
            itemSubmitOrderBinding.orderSubmitRedPacketRl.setEnabled(false);//红包不可选
            itemSubmitOrderBinding.orderSubmitRedPacketTitleTv.setVisibility(View.INVISIBLE);
            itemSubmitOrderBinding.orderSubmitRedPacketTxt.setVisibility(View.INVISIBLE);
            itemSubmitOrderBinding.orderSubmitRedPacketTv.setVisibility(View.INVISIBLE);
        }
        if("week".equals(activityName)){
            itemSubmitOrderBinding.orderSubmitRedPacketRl.setEnabled(false);//红包不可选
            itemSubmitOrderBinding.orderSubmitRedPacketTitleTv.setVisibility(View.INVISIBLE);
            itemSubmitOrderBinding.orderSubmitRedPacketTxt.setVisibility(View.INVISIBLE);
            itemSubmitOrderBinding.orderSubmitRedPacketTv.setVisibility(View.INVISIBLE);
        }
        if("time".equals(activityName)){
            itemSubmitOrderBinding.orderSubmitRedPacketRl.setEnabled(false);//红包不可选
            itemSubmitOrderBinding.orderSubmitRedPacketTitleTv.setVisibility(View.INVISIBLE);
            itemSubmitOrderBinding.orderSubmitRedPacketTxt.setVisibility(View.INVISIBLE);
            itemSubmitOrderBinding.orderSubmitRedPacketTv.setVisibility(View.INVISIBLE);
        }

        if(cartBeanList.size()>0&&cartBeanList!=null){
            // The shop name comes from the first entry, falling back to the name on its item.
            if(cartBeanList.get(0).getShop_name()!=null){
                itemSubmitOrderBinding.itemShopOrderShopNameTv.setText(""+cartBeanList.get(0).getShop_name());
            }else {
                itemSubmitOrderBinding.itemShopOrderShopNameTv.setText(""+cartBeanList.get(0).getItem().getShop_name());
            }
        }

        // The label shows only if every item ships free; otherwise it is cleared, so a recycled
        // row drops the previous shop's label.
        if(getExpress()){
            itemSubmitOrderBinding.orderSubmitExpressTv.setText("包邮");
        }else {
            itemSubmitOrderBinding.orderSubmitExpressTv.setText("");
        }
        // If the first entry's item type is 4, the row shows the cached xiaoZiCouponValue as a
        // negative amount. getAllPriceValue subtracts that same value. Any other type hides the
        // row with GONE.
        if (cartBeanList.get(0).getItem().getItem_type()==4){
            itemSubmitOrderBinding.orderSubmitRedPacketRl.setVisibility(View.VISIBLE);

            spannableStringBuilderRed =  PriceTextUtil.getPriceText(itemSubmitOrderBinding.orderSubmitRedPacketTv.getContext(),"-￥", ModelCache.xiaoZiCouponValue,12,16,"#fd4141");
            itemSubmitOrderBinding.orderSubmitRedPacketTv.setText(spannableStringBuilderRed);

        }else {
            itemSubmitOrderBinding.orderSubmitRedPacketRl.setVisibility(View.GONE);

        }

        float orderPrice = getAllPriceValue();
        // The total is rounded half up to two decimals; for example, a sum of 30.456 becomes
        // 30.46.
        float f = new BigDecimal(orderPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        spannableStringBuilderTotal = PriceTextUtil.getPriceText(itemSubmitOrderBinding.orderSubmitTotalShopTv.getContext(),"￥",f,12,16,"#fd4141");
        itemSubmitOrderBinding.orderSubmitTotalPriceTv.setText(spannableStringBuilderTotal);


        // The count is the number of cart entries in this group, not the sum of their item counts.
        String totalShop=String.format(format,cartBeanList.size());
        itemSubmitOrderBinding.orderSubmitTotalShopTv.setText(totalShop);


        initAdapter();
        
        itemSubmitOrderBinding.remarksEdt.removeTextChangedListener(remarksWatcher);
        // Each callback reads the layout position at edit time, so the reported row stays correct
        // after the list shifts.
        remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                onItemTextChangeListener.beforeTextChanged(s,start,count,after,getLayoutPosition());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onItemTextChangeListener.onTextChanged(s,start,before,count,getLayoutPosition());
            }

            @Override
            public void afterTextChanged(Editable s) {
                onItemTextChangeListener.afterTextChanged(s,getLayoutPosition());
            }
        };
        itemSubmitOrderBinding.remarksEdt.addTextChangedListener(remarksWatcher);
    }


    private boolean getExpress() {
        // This starts as true, so an empty list counts as shipping free.
        boolean flag=true;
        for (CartBean cartbean:cartBeanList){
            if(!cartbean.getItem().is_shippingfree()){
                flag=false;
            }
        }
        return flag;
    }

    private void initAdapter() {
        // Each bind gives the list an adapter that carries the shop's position on that bind, as a
        // recycled holder may now show another shop.
        if (orderSumbitGoodsItemListAdapter==null){
            // This setup runs only on the first Bind, because each addItemDecoration call adds
            // another spacing decoration.
            itemSubmitOrderBinding.itemOrderShopOrderItemListRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            itemSubmitOrderBinding.itemOrderShopOrderItemListRv.addItemDecoration(new LinearSpaceItemDecoration(itemView.getContext(),8f,false));
        }
        orderSumbitGoodsItemListAdapter=new OrderSubmitGoodsItemListAdapter(itemView.getContext(),activityName,getLayoutPosition(),cartBeanList);
        orderSumbitGoodsItemListAdapter.setOnItemChildClickListener(onItemChildClickListener);
        itemSubmitOrderBinding.itemOrderShopOrderItemListRv.setAdapter(orderSumbitGoodsItemListAdapter);
    }

    private float getAllPriceValue(){
        float totalPrice = 0f;
        for (CartBean cartBean : cartBeanList) {
            // Entries with no coupon, or with a coupon of type 2, count at full price times count.
            if (cartBean.getUserCouponBean() == null||cartBean.getUserCouponBean().getCoupon().getType() == 2){
                totalPrice = totalPrice + (cartBean.getItem_count() * cartBean.getItem().getPrice());
            }else {
                // For example, with price 50, count 3, discount_price 10 and reset_price 20, the
                // discount is min(30, 20) = 20, so 150 − 20 = 130 is added.
                float itemCount = cartBean.getItem_count();
                // the coupon discount is capped by the coupon's remaining amount
                totalPrice = totalPrice + (cartBean.getItem().getPrice() * itemCount - (cartBean.getItem_count() *  cartBean.getUserCouponBean().getDiscount_price() > cartBean.getUserCouponBean().getReset_price() ?  cartBean.getUserCouponBean().getReset_price() :  cartBean.getItem_count() *  cartBean.getUserCouponBean().getDiscount_price()));
                Log.e("==AllPriceValue==","商品原总价："+cartBean.getItem_count() * cartBean.getItem().getPrice());
                Log.e("==AllPriceValue==","优惠价："+cartBean.getItem_count() * cartBean.getUserCouponBean().getDiscount_price());
                Log.e("==AllPriceValue==","剩下的红包："+cartBean.getUserCouponBean().getReset_price());
            }
        }
        // The cached value is taken off once, after all entries are summed, matching the amount
        // shown in Bind.
        if (cartBeanList.get(0).getItem().getItem_type()==4){
            totalPrice=(float)(totalPrice-ModelCache.xiaoZiCouponValue);
        }
        return totalPrice;
    }

    @Override
    public void onClick(View view) {
        // The position identifies the shop group in the outer list.
        onItemClickListener.onClick(view,getLayoutPosition());
    }
}
