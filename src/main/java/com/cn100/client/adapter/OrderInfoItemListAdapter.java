/*
 * Shows the goods lines of an order's detail view. It inflates item_shop_order_item_list rows and
 * gives each OrderInfoItemListViewHolder the click listener. Data handling is left to
 * BaseRecycleViewAdapter and binding to the holder.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.OrderInfoItemListViewHolder;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;

import java.util.List;

public class OrderInfoItemListAdapter extends BaseRecycleViewAdapter<OrderItemBean, OrderInfoItemListViewHolder> {
    private OnClickListener onClickListener;

    public OrderInfoItemListAdapter(Context context,@NonNull List<OrderItemBean> mData) {
        super(context, mData);
    }

    /**
     * Only holders created after this call receive the listener, so call it before the list is
     * shown.
     */
    public void setOnClickListener(@NonNull OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public OrderInfoItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_order_item_list, parent, false);
        return new OrderInfoItemListViewHolder(v,onClickListener);
    }
}
