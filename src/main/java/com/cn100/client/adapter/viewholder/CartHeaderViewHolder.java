/*
 * View holder for a shop header row in the cart list. Taps on the shop checkbox are forwarded to
 * the listener together with the row's layout position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.CartListHeaderBinding;
import com.cn100.client.interfaces.OnItemClickListener;

public class CartHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CartListHeaderBinding headerBinding;
    private OnItemClickListener onItemClickListener;
    public CartHeaderViewHolder(View itemView,OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener=onItemClickListener;
        headerBinding= DataBindingUtil.bind(itemView);
        // Only the checkbox is wired. Taps elsewhere on the header are not forwarded.
        headerBinding.shopCheckBox.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The position is taken at tap time, and the listener must not be null.
        onItemClickListener.onClick(v,getLayoutPosition());
    }
}
