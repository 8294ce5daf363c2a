/*
 * Wires the three message-center header entries (logistics assistant, notifications and
 * interactive messages) to one click handler. That handler forwards the tapped view and the
 * header's layout position to the listener. All three entries report the same position, so the
 * listener must tell them apart by the View.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.HeaderMessageBinding;
import com.cn100.client.interfaces.OnClickListener;

/**
 * 消息中心的头
 */

public class MessageHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HeaderMessageBinding headerMessageBinding;
    private OnClickListener onClickListener;

    public MessageHeaderHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);
        this.onClickListener = onClickListener;
        headerMessageBinding = DataBindingUtil.bind(itemView);
        headerMessageBinding.logisticsAssistant.setOnClickListener(this);
        headerMessageBinding.notificationMessage.setOnClickListener(this);
        // The root itemView gets no listener, so only these three entries react to taps.
        headerMessageBinding.interactiveMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onClickListener.onItemClick(v,getLayoutPosition());
    }
}
