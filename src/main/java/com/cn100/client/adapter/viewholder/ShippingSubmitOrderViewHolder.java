/*
 * Binds a row layout once and exposes the binding for outside code to fill; the holder itself sets
 * no views and registers no click handling.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.ShippingSubmitOrderBinding;
import com.cn100.client.interfaces.OnClickListener;

public class ShippingSubmitOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Public, so any code holding this holder can set the bound views directly.
     */
    public ShippingSubmitOrderBinding shippingSubmitOrderBinding;
    private OnClickListener clickListener;
    public ShippingSubmitOrderViewHolder(View itemView,OnClickListener onClickListener) {
        super(itemView);
        shippingSubmitOrderBinding = DataBindingUtil.bind(itemView);
        clickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
