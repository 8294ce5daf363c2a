/*
 * Shows the goods lines of a shop order. It uses the same row layout as the order-info list but
 * binds through ShopOrderItemListViewHolder. The click listener is given to each holder when it is
 * created.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.ShopOrderItemListViewHolder;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;

import java.util.List;

public class ShopOrderItemListAdapter extends BaseRecycleViewAdapter<OrderItemBean, ShopOrderItemListViewHolder> {
    private OnClickListener onClickListener;
    public ShopOrderItemListAdapter(Context context,@NonNull List<OrderItemBean> mData) {
        super(context, mData);
    }

    /**
     * Set this before the list lays out. Later calls reach only holders created after them.
     */
    public void setOnClickListener(@NonNull OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ShopOrderItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_order_item_list, parent, false);
        return new ShopOrderItemListViewHolder(v,onClickListener);
    }
}
