/*
 * Shows one history search string in the row's history_tv text view. Reports a tap anywhere on the
 * row to the listener passed in, together with the row's layout position.
 */
package com.cn100.client.adapter.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;

/**
 * 历史搜索
 */

public class HistorySearchViewHolder extends RecycleViewHolder<String> implements View.OnClickListener {

    private TextView history;

    private OnItemClickListener onItemClickListener;
    public HistorySearchViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        this.history = (TextView) itemView.findViewById(R.id.history_tv);
        // The click listener is set once here, so a recycled holder keeps it across Bind calls.
        itemView.setOnClickListener(this);
    }

    @Override
    public void Bind(@NonNull String s) {
        this.history.setText(s);
    }

    @Override
    public void onClick(View v) {
        // The position is read when the click happens, so it follows the row's current place in
        // the list.
        onItemClickListener.onClick(v, getLayoutPosition());
    }
}
