/*
 * Shows one goods line inside an order: thumbnail, name, price, count, discount and the chosen
 * attributes. parentPosition is the outer order's position, fixed when the holder is built.
 * onClick reports both that position and this line's own layout position, so the listener can find
 * the exact goods line. getAttrString turns the stored attribute ids into a readable label using
 * the item's attribute list.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.databinding.OrderGoodsItemListBinding;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.util.ImageUtil;

public class OrderGoodsItemListViewHolder extends RecycleViewHolder<OrderItemBean> implements View.OnClickListener {

    private OrderGoodsItemListBinding orderGoodsItemListBinding;
    private OrderItemBean orderItemBean;
    private OnItemChildClickListener onItemChildClickListener;

    /**
     * This is set once in the constructor, so it names the outer row this holder was created for.
     */
    private int parentPosition;

    public OrderGoodsItemListViewHolder(View itemView, int parentPosition, OnItemChildClickListener onItemChildClickListener) {
        super(itemView);
        this.parentPosition=parentPosition;

        orderGoodsItemListBinding= DataBindingUtil.bind(itemView);
        orderGoodsItemListBinding.orderListItemGoodsRl.setOnClickListener(this);
        orderGoodsItemListBinding.orderListItemDetails.setOnClickListener(this);

        this.onItemChildClickListener=onItemChildClickListener;


    }

    @Override
    public void Bind(@NonNull OrderItemBean orderItemBean) {
        this.orderItemBean=orderItemBean;

        // Without an item, the image, name and price are left as they are; the count is still set.
        if(orderItemBean.getItem()!=null){
            ImageUtil.setImageView( orderGoodsItemListBinding.orderListItemGoodsIv, orderItemBean.getItem().getThumb());
            orderGoodsItemListBinding.orderListItemGoodsNameTv.setText(orderItemBean.getItem().getName());
            // The price is joined to ￥ as is, so 12.5 shows as ￥12.5.
            orderGoodsItemListBinding.orderListItemGoodsPriceTv.setText("￥"+orderItemBean.getItem().getPrice());

        }

        orderGoodsItemListBinding.orderListItemGoodsCountTv.setText("x"+orderItemBean.getCount());
        if (orderItemBean!=null){
            // The discount shows by default and is hidden when it is zero; INVISIBLE keeps its
            // space so the row layout stays fixed.
            orderGoodsItemListBinding.orderListItemRedTv.setVisibility(View.VISIBLE);
            orderGoodsItemListBinding.orderListItemRedTv.setText(""+orderItemBean.getDiscount_price());
            if (orderItemBean.getDiscount_price()==0){
                Log.e("==Discount_price==",""+orderItemBean.getDiscount_price());
                orderGoodsItemListBinding.orderListItemRedTv.setVisibility(View.INVISIBLE);
            }
        }
        orderGoodsItemListBinding.orderListItemGoodsAttrTv.setText(""+getAttrString(orderItemBean));



    }

    private String getCouponValue() {
        String couponPrice="";

        if (orderItemBean.getCoupon().getCoupon().getDiscount_prices()!=null) {
            String[] couponPrices = orderItemBean.getCoupon().getCoupon().getDiscount_prices().split(",");
            couponPrice = couponPrices[orderItemBean.getCoupon().getCoupon().getStatus() - 1];
        }
        return couponPrice;
    }

    private String getAttrString(OrderItemBean orderItemBean) {
        String attrId=orderItemBean.getAttrs();
        ItemBean itemBean=orderItemBean.getItem();
        String msg="";
        // Null or empty attrs give an empty label. Ids follow the order in attrs, and an id with
        // no matching attribute adds nothing.
        if (attrId!=null&&attrId.length()>0) {
            String[] sourceStrArray = attrId.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                for (int j = 0; j < itemBean.getAttr().length; j++) {
                    if (sourceStrArray[i].equals(String.valueOf(itemBean.getAttr()[j].getId()))) {
                        // msg starts as the empty literal, so only the first match skips the
                        // separator. For example, attrs "3,7", where attribute 3 is Color/Red and
                        // 7 is Size/L, gives "Color：Red，Size：L".
                        if(msg=="") {
                            msg = msg + itemBean.getAttr()[j].getAttr_cat().getName() + "：" + itemBean.getAttr()[j].getAttr_value();
                        }else {
                            msg = msg + "，"  + itemBean.getAttr()[j].getAttr_cat().getName() + "：" + itemBean.getAttr()[j].getAttr_value();

                        }
                    }
                }
            }
        }
        return msg;
    }

    @Override
    public void onClick(View v) {
        // The listener gets the tapped view, the outer order position and this goods line's
        // position.
        onItemChildClickListener.onClick(v,parentPosition,getLayoutPosition());
    }
}
