/*
 * Shows one saved address: contact, phone and full address, plus a set-default toggle. The row
 * root and its set, edit and delete buttons all share one click handler, which passes the view and
 * the layout position to the listener. The listener picks the action by view id. A long press on
 * the row goes to a separate listener.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AddressBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.MineAddressListItemBinding;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.interfaces.OnItemLongClickListener;

public class MineAddressViewHolder extends RecycleViewHolder<AddressBean> implements View.OnClickListener, View.OnLongClickListener {

    private MineAddressListItemBinding mMineAddressListItemBinding;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public MineAddressViewHolder(View itemView, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        super(itemView);
        this.onItemClickListener =onItemClickListener;
        this.onItemLongClickListener =onItemLongClickListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        mMineAddressListItemBinding=DataBindingUtil.bind(itemView);
        mMineAddressListItemBinding.setBtn.setOnClickListener(this);
        mMineAddressListItemBinding.editTv.setOnClickListener(this);
        // All four click targets go to the same onClick, so the view passed on is the only thing
        // that tells the actions apart.
        mMineAddressListItemBinding.delTv.setOnClickListener(this);
    }

    @Override
    public void Bind(AddressBean addressBean) {

        BaseActivity.setTextView(mMineAddressListItemBinding.name,addressBean.getContact());
        BaseActivity.setTextView(mMineAddressListItemBinding.phone,addressBean.getMobile());
        BaseActivity.setTextView(mMineAddressListItemBinding.address,addressBean.getLongAddress());

        // A positive is_default marks the default address: the toggle is checked, shows the
        // default label and is disabled, so it cannot be set again. Both branches set all three
        // properties, so a recycled row never keeps another address's state.
        if(addressBean.getIs_default()>0){
            mMineAddressListItemBinding.setBtn.setChecked(true);
            mMineAddressListItemBinding.setBtn.setText(R.string.mine_address_default);
            mMineAddressListItemBinding.setBtn.setEnabled(false);
        }else {
            mMineAddressListItemBinding.setBtn.setChecked(false);
            mMineAddressListItemBinding.setBtn.setText(R.string.mine_address_set);
            mMineAddressListItemBinding.setBtn.setEnabled(true);
        }

    }

    @Override
    public void onClick(View view) {
        onItemClickListener.onClick(view,getLayoutPosition());
    }

    /**
     * Returning true consumes the long press, so no normal click is reported when the finger
     * lifts.
     */
    @Override
    public boolean onLongClick(View v) {
        onItemLongClickListener.onLongItemClick(v,getLayoutPosition());
        return true;
    }
}
