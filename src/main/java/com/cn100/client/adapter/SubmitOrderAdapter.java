/*
 * Backs the order-submit screen, where each row is a whole group of cart entries. Because of that,
 * the base element type is a List<CartBean> rather than a single entry. Each
 * ItemSubmitOrderViewHolder is built with the activity name and three listeners: item clicks,
 * child clicks and text changes. All of them are captured in onCreateViewHolder, so the three
 * setters must run before the list creates its first rows.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.ItemSubmitOrderViewHolder;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.interfaces.OnItemTextChangeListener;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderAdapter extends BaseRecycleViewAdapter<List<CartBean>,ItemSubmitOrderViewHolder> {
    private String activityName;
    private boolean isAllShippingFree;
    private ArrayList<Boolean> isNoShippingFree;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemClickListener onItemClickListener;
    private OnItemTextChangeListener onItemTextChangeListener;


    /**
     * The outer list holds one inner list of cart entries per row. The activity name is passed to
     * every holder unchanged.
     */
    public SubmitOrderAdapter(Context context,@NonNull List<List<CartBean>> mData,String mActivityName) {
        super(context, mData);
        activityName = mActivityName;
    }


    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemTextChangeListener(OnItemTextChangeListener onItemTextChangeListener){
        this.onItemTextChangeListener = onItemTextChangeListener;
    }

    @Override
    public ItemSubmitOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_submit_order, parent, false);
        // The listeners are captured by reference at this point. Changing one through a setter
        // later leaves existing rows on the old value.
        return new ItemSubmitOrderViewHolder(v,activityName,onItemClickListener,onItemChildClickListener,onItemTextChangeListener);
    }
}
