/*
 * Shows one location string in the history_tv text view, the same view id the history search row
 * uses. Forwards taps on the whole row, with the layout position, to the listener passed in.
 */
package com.cn100.client.adapter.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;

public class HotLocationViewHolder extends RecycleViewHolder<String> implements View.OnClickListener {

    private TextView history;

    private OnItemClickListener onItemClickListener;
    public HotLocationViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        // Bind only replaces the text, so this lookup is done once per holder.
        this.history = (TextView) itemView.findViewById(R.id.history_tv);
        itemView.setOnClickListener(this);
    }

    @Override
    public void Bind(@NonNull String s) {
        this.history.setText(s);
    }

    @Override
    public void onClick(View v) {
        // The listener gets the tapped view and the row's position as of the latest layout.
        onItemClickListener.onClick(v, getLayoutPosition());
    }
}
