/*
 * Lists the coupons that can be applied at payment; each row shows a check state, a coupon name
 * and an amount. For coupons of type 1, the amount is scaled by the item count given to the
 * constructor and then capped. Other types show the discount as stored. Row clicks go to the
 * listener from setOnClickListener, which must be set before rows are created because it is handed
 * to each holder at creation.
 */
package com.cn100.client.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cn100.client.adapter.viewholder.CouponPayViewHolder;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnClickListener;

import java.util.List;

public class CouponPayAdapter extends RecyclerView.Adapter<CouponPayViewHolder> {

    private TextView couponNameTv;
    private TextView couponValueTv;
    private CheckBox couponPayCk;
    private List<UserCouponBean> data;
    private int selectPosition = -1;
    /**
     * Quantity the per-item discount is multiplied by for type 1 coupons.
     */
    private int itemCount;
    private OnClickListener onClickListener;

    public CouponPayAdapter(List<UserCouponBean> data, int itemCount) {
        this.data = data;
        this.itemCount = itemCount;
    }

    public void setOnClickListener(@NonNull OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void choosePosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setData(List<UserCouponBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public CouponPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_pay, parent, false);
        return new CouponPayViewHolder(view,onClickListener);
    }

    @Override
    public void onBindViewHolder(CouponPayViewHolder holder, int position) {
        couponValueTv = (TextView) holder.itemView.findViewById(R.id.activity_coupon_pay_red_pack_value_tv);
        couponNameTv = (TextView) holder.itemView.findViewById(R.id.activity_coupon_pay_name_tv);
        couponPayCk = (CheckBox) holder.itemView.findViewById(R.id.activity_coupon_pay_use_ck);

        UserCouponBean userCouponBean = data.get(position);

        // The check box is set both ways because a recycled holder keeps the previous row's state.
        if (userCouponBean.getIsSelect()) {
            couponPayCk.setChecked(true);
        } else {
            couponPayCk.setChecked(false);
        }


        if (userCouponBean.getCoupon() != null && userCouponBean.getCoupon().getType() == 1) {
            // For example, a discount of 5.0 with itemCount 3 gives 15.0; with a reset price of
            // 10.0 the row shows 10.0, the smaller of the two.
            float coupon = userCouponBean.getDiscount_price() * itemCount;
            couponValueTv.setText("" + (coupon > userCouponBean.getReset_price() ? userCouponBean.getReset_price() : coupon));
        } else {
            couponValueTv.setText("" + userCouponBean.getDiscount_price());
        }

        // The name is filled in only when the Coupon object exists.
        if (userCouponBean.getCoupon() != null) {
            couponNameTv.setText("" + userCouponBean.getCoupon().getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data != null ? data.size() : 0;
    }
}
