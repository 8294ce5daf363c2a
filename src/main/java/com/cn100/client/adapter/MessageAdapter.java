/*
 * Feeds a RecyclerView a fixed message screen: position 0 is a header row and every later position
 * is a message row. Both row types are inflated from layouts and given the shared click listener.
 */
package com.cn100.client.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.MessageHeaderHolder;
import com.cn100.client.adapter.viewholder.MessageViewHolder;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 1;
    private static final int ITEM = 2;
    private OnClickListener onClickListener;

    /**
     * Must be called before rows are created, since the listener is passed to each holder at
     * creation and later changes do not reach holders that already exist.
     */
    public void setOnClickListener(@NonNull OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == HEADER ?
                new MessageHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_message, parent, false), onClickListener) :
                new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false), onClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A fixed count of 13 rows: one header plus twelve message rows.
        return 13;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : ITEM;
    }
}
