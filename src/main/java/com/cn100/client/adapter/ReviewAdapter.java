/*
 * Shows the user's review list over BaseRecycleViewAdapter with ItemCommentBean rows inflated from
 * list_item_mine_review. Each ReviewViewHolder gets the item click listener when it is created.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.ReviewViewHolder;
import com.cn100.client.bean.ItemCommentBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;

import java.util.List;

public class ReviewAdapter extends BaseRecycleViewAdapter<ItemCommentBean, ReviewViewHolder> {
    private OnItemClickListener onItemClickListener;
    public ReviewAdapter(Context context, @NonNull List<ItemCommentBean> mData) {
        super(context, mData);
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_review,parent,false);
        return new ReviewViewHolder(view,onItemClickListener);
    }

    /**
     * Call this before rows are created. Holders that already exist keep the listener they were
     * built with.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
