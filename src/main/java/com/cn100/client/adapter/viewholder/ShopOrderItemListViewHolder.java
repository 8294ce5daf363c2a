/*
 * Shows one ordered item in a list row with its thumbnail, name, price and count. A tap on the row
 * is reported to the supplied listener's onItemClick with the row's current position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.databinding.ItemShopOrderItemListBinding;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.util.ImageUtil;

public class ShopOrderItemListViewHolder extends RecycleViewHolder<OrderItemBean> implements View.OnClickListener {
     private ItemShopOrderItemListBinding itemShopOrderItemListBinding;
     private OnClickListener onClickListener;
     private ImageView orderImage;
     private TextView orderMsg;
     private OrderItemBean orderItemBean;

    public ShopOrderItemListViewHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);
        itemShopOrderItemListBinding = DataBindingUtil.bind(itemView);
        // The details layout is made non-clickable so it does not consume taps itself, letting
        // them reach the whole-row listener set just below.
        itemShopOrderItemListBinding.itemShopOrderItemDetailsLl.setClickable(false);
        this.onClickListener = onClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void Bind(@NonNull OrderItemBean orderItemBean) {
        this.orderItemBean = orderItemBean;
        StringBuilder stringBuilder = new StringBuilder();
        ImageUtil.setImageView(itemShopOrderItemListBinding.orderListItemGoodsIv, orderItemBean.getItem().getThumb());
        itemShopOrderItemListBinding.orderListItemGoodsNameTv.setText(orderItemBean.getItem().getName());
        // The price is shown as a full-width yen sign followed by the price's plain string form,
        // without the styled spans PriceTextUtil gives elsewhere.
        itemShopOrderItemListBinding.orderListItemGoodsPriceTv.setText("￥" + orderItemBean.getItem().getPrice());
        // A count of 2 is shown as "x2".
        itemShopOrderItemListBinding.orderListItemGoodsCountTv.setText("x" + orderItemBean.getCount());
    }

    @Override
    public void onClick(View v) {
        onClickListener.onItemClick(v, getLayoutPosition());
    }
}
