package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.OrderListViewHolder;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.interfaces.OnItemChildClickListener;

import java.util.List;

/**
 * Order list: each row shows one order and passes its button clicks and goods clicks on.
 */
public class OrderListAdapter extends BaseRecycleViewAdapter<OrderBean, OrderListViewHolder> {
    private OnClickListener onClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public OrderListAdapter(Context context, @NonNull List<OrderBean> mData) {
        super(context, mData);
    }

    /**
     * Both listeners are handed to each holder at creation, so set them before the first layout.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new OrderListViewHolder(v, onClickListener, onItemChildClickListener);
    }
}
