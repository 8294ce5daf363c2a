/*
 * Lists the user's saved addresses in a RecyclerView. The list is passed to
 * BaseRecycleViewAdapter, and each row is created as a MineAddressViewHolder carrying both the
 * click and the long-click listener.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.MineAddressViewHolder;
import com.cn100.client.bean.AddressBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.interfaces.OnItemLongClickListener;

import java.util.List;

public class MineAddressAdapter extends BaseRecycleViewAdapter<AddressBean, MineAddressViewHolder> {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public MineAddressAdapter(Context context, @NonNull List<AddressBean> mData) {
        super(context, mData);
    }

    /**
     * Set both listeners before the list is shown. Each holder gets the listeners current at its
     * creation, so later calls reach only rows created afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public MineAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_address_list_item, parent, false);
        return new MineAddressViewHolder(view, onItemClickListener, onItemLongClickListener);
    }
}
