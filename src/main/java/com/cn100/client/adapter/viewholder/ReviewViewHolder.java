/*
 * Shows one of the user's item reviews in a list row and reports a tap anywhere on the row to the
 * supplied listener with the row's current position.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.ItemCommentBean;
import com.cn100.client.cn100.databinding.ListItemMineReviewBinding;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.util.ImageUtil;

public class ReviewViewHolder extends RecycleViewHolder<ItemCommentBean> implements View.OnClickListener {
    private ListItemMineReviewBinding mBinding;
    private OnItemClickListener onItemClickListener;

    public ReviewViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
        this.onItemClickListener = onItemClickListener;
        // The whole row is the click target, so onClick receives the root view.
        itemView.setOnClickListener(this);
    }

    @Override
    public void Bind(@NonNull ItemCommentBean itemCommentBean) {

        BaseActivity.setTextView(mBinding.itemNameTv, itemCommentBean.getItem_name());
        BaseActivity.setTextView(mBinding.reviewConTv, itemCommentBean.getContent());
        BaseActivity.setTextView(mBinding.reviewLvlTv, itemCommentBean.getTypeStr());
        // The creation date is shown as its raw value converted to text, not passed through the
        // inherited dateFormat helpers.
        BaseActivity.setTextView(mBinding.dateTv,""+ itemCommentBean.getCreate_date());
        ImageUtil.setImageView(mBinding.avatarIv, itemCommentBean.getItem_thumb());
    }


    @Override
    public void onClick(View v) {
        // getLayoutPosition is read at tap time, so the position reflects where the row is now
        // rather than where it was when bound.
        onItemClickListener.onClick(v,getLayoutPosition());
    }
}
