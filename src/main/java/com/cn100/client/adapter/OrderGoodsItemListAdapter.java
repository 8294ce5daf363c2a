/*
 * Shows the goods lines of one order over BaseRecycleViewAdapter with OrderItemBean rows. Each
 * view holder gets the position of the enclosing order and the child-click listener, so a click
 * inside a line can be reported along with the order it belongs to. Row binding is left to the
 * base class and the view holder.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.OrderGoodsItemListViewHolder;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.interfaces.OnItemClickListener;

import java.util.List;

public class OrderGoodsItemListAdapter extends BaseRecycleViewAdapter<OrderItemBean, OrderGoodsItemListViewHolder> {
    private boolean isAll = false;
    private OnClickListener onClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Position of the owning order in the outer list. It is set once in the constructor and never
     * updated.
     */
    private int parentPosition;

    public OrderGoodsItemListAdapter(Context context, int parentPosition, @NonNull List<OrderItemBean> mData) {
        super(context, mData);
        this.parentPosition = parentPosition;
    }

    @Override
    public OrderGoodsItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_goods_item_list, parent, false);
        Log.i("parentPosition","aaaaaaaaaaaaaaaaaaaaaaa");
        // The child-click listener is read here when a holder is created.
        // setOnItemChildClickListener must run before the list lays out its rows, because holders
        // made earlier keep the value they were built with.
        return new OrderGoodsItemListViewHolder(v,parentPosition,onItemChildClickListener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener){
        this.onItemChildClickListener = onItemChildClickListener;
    }

}
