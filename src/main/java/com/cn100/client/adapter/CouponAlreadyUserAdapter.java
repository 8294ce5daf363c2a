/*
 * Shows used coupons in a RecyclerView. The list goes to BaseRecycleViewAdapter's constructor, and
 * this class only creates rows, inflating the used-coupon layout without attaching it to the
 * parent and wrapping it in CouponAlreadyUseViewHolder.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.CouponAlreadyUseViewHolder;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;

import java.util.List;

public class CouponAlreadyUserAdapter extends BaseRecycleViewAdapter<UserCouponBean, CouponAlreadyUseViewHolder> {

    public CouponAlreadyUserAdapter(Context context, @NonNull List<UserCouponBean> mData) {
        super(context, mData);
    }

    @Override
    public CouponAlreadyUseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_already_use, parent, false);
        return new CouponAlreadyUseViewHolder(view);
    }
}
