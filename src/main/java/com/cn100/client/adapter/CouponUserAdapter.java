/*
 * Shows usable coupons in a RecyclerView. The list is passed to BaseRecycleViewAdapter, and this
 * class only creates rows, inflating the usable-coupon layout into a CouponUseViewHolder.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.CouponUseViewHolder;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;

import java.util.List;

public class CouponUserAdapter extends BaseRecycleViewAdapter<UserCouponBean, CouponUseViewHolder> {

    public CouponUserAdapter(Context context, @NonNull List<UserCouponBean> mData) {
        super(context, mData);
    }

    @Override
    public CouponUseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_use, parent, false);
        return new CouponUseViewHolder(view);
    }
}
