/*
 * Adapter for the search history list: rows show search terms in item_history cells, and each row
 * gets the one tap listener below.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.activity.ItemListActivity;
import com.cn100.client.adapter.viewholder.HistorySearchViewHolder;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Search history rows. Tapping a row searches that term again, as the search screens do: it opens
 * ItemListActivity with the term as the "keyword" extra.
 */
public class HistorySearchAdapter extends BaseRecycleViewAdapter<String, HistorySearchViewHolder> {
    /**
     * All holders share this one listener. position indexes mData when the tap happens, so after
     * setData it reads the new list.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(View v, int position) {
            Intent intent = new Intent(mContext, ItemListActivity.class);
            intent.putExtra("keyword", mData.get(position));
            mContext.startActivity(intent);
        }
    };

    public HistorySearchAdapter(Context context, @NonNull List<String> mData) {
        super(context, mData);
    }

    @Override
    public HistorySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        // The shared listener is handed to each holder when it is created.
        return new HistorySearchViewHolder(view, onItemClickListener);
    }
}
