/*
 * Shows the cart entries listed under one group on the order-submit screen. Each view holder is
 * given the activity name, the group's position in the outer list and the child-click listener
 * when it is created. This lets a click be traced to both the screen and the group. Binding is
 * left to the base class and the holder.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.OrderSubmitGoodsItemListViewHolder;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.interfaces.OnItemChildClickListener;

import java.util.List;

public class OrderSubmitGoodsItemListAdapter extends BaseRecycleViewAdapter<CartBean, OrderSubmitGoodsItemListViewHolder> {
    private boolean isAll = false;
    private OnClickListener onClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Position of this group in the enclosing list. It is fixed when the adapter is built.
     */
    private int parentPosition;
    /**
     * Passed unchanged to every holder this adapter creates.
     */
    private String activityName;

    public OrderSubmitGoodsItemListAdapter(Context context, String mActivityName, int parentPosition, @NonNull List<CartBean> mData) {
        super(context, mData);
        activityName = mActivityName;
        this.parentPosition = parentPosition;
    }

    @Override
    public OrderSubmitGoodsItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_submit_goods_item, parent, false);
        // All three values are captured at creation time. A listener set later reaches only
        // holders created afterwards.
        return new OrderSubmitGoodsItemListViewHolder(v, activityName, parentPosition, onItemChildClickListener);
    }


    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

}
