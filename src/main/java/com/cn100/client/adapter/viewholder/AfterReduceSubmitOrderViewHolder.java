/*
 * View holder for the section shown after the discount on the order-submit screen. It binds
 * AfterReduceSubmitOrderBinding to the row view and exposes it publicly so the adapter can fill
 * its views. It also stores the supplied click listener.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.AfterReduceSubmitOrderBinding;
import com.cn100.client.interfaces.OnClickListener;

public class AfterReduceSubmitOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnClickListener clickListener;
    public AfterReduceSubmitOrderBinding afterReduceSubmitOrderBinding;
    public AfterReduceSubmitOrderViewHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);
        // DataBindingUtil.bind needs itemView to be the root of a data-binding layout, or there is
        // no binding to use.
        afterReduceSubmitOrderBinding = DataBindingUtil.bind(itemView);
        clickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
