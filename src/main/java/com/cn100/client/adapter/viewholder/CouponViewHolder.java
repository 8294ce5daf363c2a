/*
 * View holder for a coupon list row. It loads the coupon's thumbnail and shows its name and its
 * discount price with a yuan sign.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.databinding.CouponListItemBinding;
import com.cn100.client.util.ImageUtil;

public class CouponViewHolder extends RecycleViewHolder<UserCouponBean> {
    private CouponListItemBinding itemBinding;
    public CouponViewHolder(View itemView) {
        super(itemView);
        itemBinding= DataBindingUtil.bind(itemView);
    }

    @Override
    public void Bind(@NonNull UserCouponBean userCouponBean) {
        // getCoupon() must return non-null, because Bind reads both the thumbnail and the name
        // from it.
        ImageUtil.setImageView(itemBinding.couponItemIc,userCouponBean.getCoupon().getThumb());
        itemBinding.couponItemTypeTv.setText(userCouponBean.getCoupon().getName());
        // The discount price comes from the user coupon itself, not from the nested coupon.
        itemBinding.couponItemMoneyTv.setText("¥"+String.valueOf(userCouponBean.getDiscount_price()));

    }
}
