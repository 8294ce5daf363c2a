/*
 * View holder for a coupon row on the pay screen. Taps on its use checkbox go to the given
 * listener's onItemClick together with the row's layout position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.ItemCouponPayBinding;
import com.cn100.client.interfaces.OnClickListener;

public class CouponPayViewHolder extends RecyclerView.ViewHolder{
    private OnClickListener clickListener;
    public ItemCouponPayBinding itemCouponPayBinding;


    public CouponPayViewHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);
        itemCouponPayBinding = DataBindingUtil.bind(itemView);
        clickListener = onClickListener;
        // The listener is captured in the constructor and must be non-null by the time of a tap.
        // The position is read at tap time.
        itemCouponPayBinding.activityCouponPayUseCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v,getLayoutPosition());
            }
        });
    }
}
