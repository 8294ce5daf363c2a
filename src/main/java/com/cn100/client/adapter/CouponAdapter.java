/*
 * Adapter for the coupon list. It only creates the row holders, and the base adapter binds each
 * UserCouponBean to its row.
 */
package com.cn100.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.CouponViewHolder;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;

import java.util.List;

/**
 * Coupons of the "my coupons" screen in coupon_list_item rows.
 */
public class CouponAdapter extends BaseRecycleViewAdapter<UserCouponBean, CouponViewHolder> {

    public CouponAdapter(Context context, @NonNull List<UserCouponBean> mData) {
        super(context, mData);
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the row takes layout params from the parent while
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_list_item, parent, false);
        return new CouponViewHolder(view);
    }
}
