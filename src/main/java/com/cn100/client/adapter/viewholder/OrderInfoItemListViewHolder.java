/*
 * Shows one ordered goods line in a list row (thumbnail, name, price, count and chosen attributes)
 * and reports taps on its details area by position. Bind stores the bean, fills the views from its
 * item and builds the attribute text through getAttrString. onClick passes only the layout
 * position, so the caller looks the line up in its own data.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.databinding.ItemShopOrderItemListBinding;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.PriceTextUtil;

public class OrderInfoItemListViewHolder extends RecycleViewHolder<OrderItemBean> implements View.OnClickListener {
    private ItemShopOrderItemListBinding itemShopOrderItemListBinding;
    private OrderItemBean orderItemBean;
    private SpannableStringBuilder spannableStringBuilder;

    private OnClickListener onClickListener;

    public OrderInfoItemListViewHolder(View itemView,OnClickListener onClickListener) {
        super(itemView);
        itemShopOrderItemListBinding = DataBindingUtil.bind(itemView);
        this.onClickListener=onClickListener;
        // Only the details layout is wired, so taps elsewhere in the row are not reported.
        itemShopOrderItemListBinding.itemShopOrderItemDetailsLl.setOnClickListener(this);
    }

    @Override
    public void Bind(@NonNull OrderItemBean orderItemBean) {
        this.orderItemBean=orderItemBean;
        // Without an item nothing is written, so a reused holder keeps the image and texts from
        // its earlier bind.
        if(orderItemBean.getItem()!=null){
            ImageUtil.setImageView(itemShopOrderItemListBinding.orderListItemGoodsIv,orderItemBean.getItem().getThumb());
            itemShopOrderItemListBinding.orderListItemGoodsNameTv.setText(""+orderItemBean.getItem().getName());
            spannableStringBuilder=PriceTextUtil.getPriceText(itemShopOrderItemListBinding.orderListItemGoodsPriceTv.getContext(),"\u00a5" ,orderItemBean.getItem().getPrice(),12,16,"#333333");
            itemShopOrderItemListBinding.orderListItemGoodsPriceTv.setText(spannableStringBuilder);
            itemShopOrderItemListBinding.orderListItemGoodsCountTv.setText("x"+orderItemBean.getCount());
            itemShopOrderItemListBinding.orderListItemGoodsAttrTv.setText(""+getAttrString(orderItemBean));
        }
    }

    /**
     * Turns the comma-separated attribute ids into "category：value" pairs joined by "，", in id
     * order. Example: attrs "3,7" with item attrs id 3 (Colour, Red) and id 7 (Size, L) gives
     * "Colour：Red，Size：L". Unmatched ids add nothing, a repeated id adds its pair twice, and null
     * or empty attrs give "".
     */
    private String getAttrString(OrderItemBean orderItem){
        String attrId=orderItem.getAttrs();
        ItemBean itemBean=orderItem.getItem();
        String msg="";
        if(attrId!=null&&attrId.length()>0) {
            String[] sourceStrArray = attrId.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                for (int j=0;j<itemBean.getAttr().length;j++){
                    // Ids are compared as strings, so "03" does not match id 3.
                    if(sourceStrArray[i].equals(String.valueOf(itemBean.getAttr()[j].getId()))) {
                        if (msg == "") {
                            msg = msg + itemBean.getAttr()[j].getAttr_cat().getName() + "：" + itemBean.getAttr()[j].getAttr_value();
                        } else {
                            msg = msg + "，" + itemBean.getAttr()[j].getAttr_cat().getName() + "：" + itemBean.getAttr()[j].getAttr_value();
                        }
                    }
                }
            }
        }
        return msg;
    }

    @Override
    public void onClick(View v) {
        onClickListener.onItemClick(v,getLayoutPosition());
    }
}
