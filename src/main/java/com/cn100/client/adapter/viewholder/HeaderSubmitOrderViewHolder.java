/*
 * View holder for the header of the order-submit screen. It binds HeaderSubmitOrderBinding to the
 * row. Taps on the address row go to the listener's onItemClick with the holder's layout position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.HeaderSubmitOrderBinding;
import com.cn100.client.interfaces.OnClickListener;

public class HeaderSubmitOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private OnClickListener clickListener;
    public HeaderSubmitOrderBinding headerSubmitOrderBinding;
    public HeaderSubmitOrderViewHolder(View itemView,OnClickListener onClickListener) {
        super(itemView);
        headerSubmitOrderBinding = DataBindingUtil.bind(itemView);
        clickListener = onClickListener;
        // The position is read when the row is tapped, not when it is bound, so it stays right
        // after the list changes. The listener must be non-null at that moment.
        headerSubmitOrderBinding.orderSubmitAdressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v,getLayoutPosition());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
