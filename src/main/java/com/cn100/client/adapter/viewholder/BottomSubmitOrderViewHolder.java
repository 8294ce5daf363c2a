/*
 * View holder for the bottom section of the order-submit screen. It binds BottomSubmitOrderBinding
 * to the row. Taps on the express row go to the supplied listener's onItemClick together with the
 * holder's current layout position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.BottomSubmitOrderBinding;
import com.cn100.client.interfaces.OnClickListener;

public class BottomSubmitOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private OnClickListener clickListener;
    public BottomSubmitOrderBinding bottomSubmitOrderBinding;

    public BottomSubmitOrderViewHolder(View itemView,OnClickListener onClickListener) {
        super(itemView);

        bottomSubmitOrderBinding = DataBindingUtil.bind(itemView);
        clickListener = onClickListener;
        // getLayoutPosition is read at tap time, so the reported position follows the row after it
        // moves. The listener must be non-null when the tap happens.
        bottomSubmitOrderBinding.orderSubmitExpressRl.setOnClickListener(new View.OnClickListener() {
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
