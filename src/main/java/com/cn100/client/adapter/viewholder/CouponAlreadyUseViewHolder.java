/*
 * View holder for a coupon that has already been used, built on RecycleViewHolder. Bind shows the
 * coupon's name, its remaining balance and the amount spent, which is the face price minus the
 * remaining balance. dateFormat turns a millisecond timestamp into date-and-time text, or returns
 * empty text for zero.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.databinding.ItemCouponAlreadyUseBinding;
import com.cn100.client.util.TimeUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponAlreadyUseViewHolder extends RecycleViewHolder<UserCouponBean> {
    private ItemCouponAlreadyUseBinding itemBinding;

    public CouponAlreadyUseViewHolder(View itemView) {
        super(itemView);
        itemBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void Bind(@NonNull UserCouponBean userCouponBean) {
        if(userCouponBean!=null){

            itemBinding.itemCouponAlreadyName.setText(userCouponBean.getCoupon().getName());
            itemBinding.itemCouponAlreadyBalance.setText("¥"+userCouponBean.getReset_price());
            float couponPrice = userCouponBean.getCoupon().getPrice();
            // Both values go through their string form into BigDecimal so the subtraction is exact
            // in decimal. For example, price 10.0 and balance 3.5 give "- ¥6.5", while float
            // subtraction on values like 0.1 can leave stray digits.
            itemBinding.itemCouponAlreadyUse.setText("- ¥"+new BigDecimal(String.valueOf(couponPrice)).subtract(new BigDecimal(String.valueOf(userCouponBean.getReset_price()))).toPlainString());

            String useDate = TimeUtils.getDateToString(userCouponBean.getUsed_date());
            dateFormat(userCouponBean.getCreate_date());
            Log.e("==useDate==",useDate);
        }
    }

    @Override
    public String dateFormat(long timeStamp) {
        String date = "";
        // A zero timestamp means no date is set, so the result is an empty string.
        if (timeStamp == 0) {
            date = "";
        }else {
            // A new formatter is made on each call. It uses the device's default time zone and
            // locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.format(new Date(timeStamp)).toString();
        }
        return date;
    }
}
