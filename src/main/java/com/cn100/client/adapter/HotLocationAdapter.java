package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.HotLocationViewHolder;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Hot city rows in item_history cells. The location screen handles no taps on its cities, so the
 * holders get a listener that does nothing.
 */
public class HotLocationAdapter extends BaseRecycleViewAdapter<String, HotLocationViewHolder> {
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(View v, int position) {
        }
    };

    public HotLocationAdapter(Context context, @NonNull List<String> mData) {
        super(context, mData);
    }

    @Override
    public HotLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HotLocationViewHolder(view, onItemClickListener);
    }
}
