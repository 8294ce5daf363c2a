/*
 * View holder for a usable coupon. Bind shows a fixed name, the coupon's face price and a label
 * chosen by coupon type. It then shows a validity range built from the create and expiry
 * timestamps through dateFormat. dateFormat gives yyyy-MM-dd text, or empty text for a zero
 * timestamp.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.databinding.ItemCouponUseBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponUseViewHolder extends RecycleViewHolder<UserCouponBean> {
    private ItemCouponUseBinding itemBinding;

    public CouponUseViewHolder(View itemView) {
        super(itemView);
        itemBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void Bind(@NonNull UserCouponBean userCouponBean) {
        if(userCouponBean!=null){

            itemBinding.itemCouponUseName.setText("小吱");
            itemBinding.itemCouponUseRed.setText("¥" + userCouponBean.getCoupon().getPrice());
            // Types 0 and 1 each have their own label. Any other value, including a negative one,
            // gets the third label.
            if (userCouponBean.getCoupon().getType() == 0) {
                itemBinding.itemCouponUseTypeName.setText("普通红包");
            } else if (userCouponBean.getCoupon().getType() == 1){
                itemBinding.itemCouponUseTypeName.setText("鞋、服、包等品类专用");
            }else {
                itemBinding.itemCouponUseTypeName.setText("小吱生活馆专用");
            }
        }
        String cdreate = dateFormat(userCouponBean.getCreate_date());
        String outdate = dateFormat(userCouponBean.getOutdate_date());
        // A zero timestamp formats as empty text. For example, a missing expiry leaves only the
        // start date followed by " -- ".
        itemBinding.itemCouponDate.setText( cdreate + " -- " + outdate);
    }

    @Override
    public String dateFormat(long timeStamp) {
        String date = "";
        if (timeStamp == 0) {
            date = "";
        }else {
            // Only the day is shown, in the default time zone. Times within the same day format
            // the same.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date(timeStamp)).toString();
        }
        return date;
    }
}
