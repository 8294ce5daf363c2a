/*
 * Fills one goods row of an order-submission list from a CartBean and reports taps on the row's
 * red-packet area. The constructor binds the layout once and keeps the activity name and the outer
 * list position. Bind runs again each time the holder is reused and sets the image, name,
 * attribute text, price, count and coupon discount. getAttrString turns the cart's selected
 * attribute ids into readable text, and onClick passes both the outer and inner positions to the
 * shared listener.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.cn100.databinding.OrderSubmitGoodsItemBinding;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.PriceTextUtil;

public class OrderSubmitGoodsItemListViewHolder extends RecycleViewHolder<CartBean> implements View.OnClickListener {
    private OnItemChildClickListener onItemChildClickListener;
    private OrderSubmitGoodsItemBinding orderSubmitGoodsItemBinding;
    private ImageView orderImage;
    private TextView orderMsg;
    /**
     * Position of the enclosing list entry, fixed at construction and passed back on every click
     * alongside this row's own layout position.
     */
    private int parentPosition;
    private CartBean cartBean;
    private SpannableStringBuilder spannableStringBuilder;
    private SpannableStringBuilder spannableStringBuilderRed;
    /**
     * Compared in Bind against "grab", "week" and "time"; any of these switches the red-packet
     * area off.
     */
    private String activityName;

    public OrderSubmitGoodsItemListViewHolder(View itemView, String activityName, int parentPosition, OnItemChildClickListener onItemChildClickListener) {
        super(itemView);
        this.activityName = activityName;
        this.parentPosition = parentPosition;
        orderSubmitGoodsItemBinding = DataBindingUtil.bind(itemView);
        this.onItemChildClickListener = onItemChildClickListener;
        // Only the red-packet row is wired to onClick, so the view handed to the listener is that
        // row.
        orderSubmitGoodsItemBinding.orderSubmitRedPacketRl.setOnClickListener(this);
    }

    @Override
    public void Bind(@NonNull CartBean cartBean) {
        this.cartBean = cartBean;
        ImageUtil.setImageView(orderSubmitGoodsItemBinding.orderSubmitGoodsIv, cartBean.getItem().getThumb());
        // Since activityName never changes after construction, these three branches give the same
        // result on every bind of this holder; nothing in Bind makes the hidden views visible
        // again.
        if ("grab".equals(activityName)) {
            orderSubmitGoodsItemBinding.orderSubmitRedPacketRl.setEnabled(false);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTitleTv.setVisibility(View.INVISIBLE);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.setVisibility(View.INVISIBLE);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTxt.setVisibility(View.INVISIBLE);
        }
        if ("week".equals(activityName)) {
            orderSubmitGoodsItemBinding.orderSubmitRedPacketRl.setEnabled(false);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTitleTv.setVisibility(View.INVISIBLE);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.setVisibility(View.INVISIBLE);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTxt.setVisibility(View.INVISIBLE);
        }
        if ("time".equals(activityName)) {
            orderSubmitGoodsItemBinding.orderSubmitRedPacketRl.setEnabled(false);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTitleTv.setVisibility(View.INVISIBLE);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.setVisibility(View.INVISIBLE);
            orderSubmitGoodsItemBinding.orderSubmitRedPacketTxt.setVisibility(View.INVISIBLE);
        }
        orderSubmitGoodsItemBinding.orderSubmitGoodsNameTv.setText("" + cartBean.getItem().getName());
        orderSubmitGoodsItemBinding.orderSubmitGoodsAttrTv.setText("" + getAttrString(cartBean));
        spannableStringBuilder = PriceTextUtil.getPriceText(orderSubmitGoodsItemBinding.orderSubmitGoodsPriceTv.getContext(), "¥", cartBean.getItem().getPrice(), 12, 16, "#333333");
        orderSubmitGoodsItemBinding.orderSubmitGoodsPriceTv.setText(spannableStringBuilder);
        orderSubmitGoodsItemBinding.orderSubmitGoodsCountTv.setText("x" + cartBean.getItem_count());
        // Items whose type code is 4 get no red-packet row at all; every other item shows it, with
        // a zero discount when no coupon is attached.
        if (cartBean.getItem().getItem_type() == 4) {
            orderSubmitGoodsItemBinding.orderSubmitRedPacketRl.setVisibility(View.GONE);
        } else {
            orderSubmitGoodsItemBinding.orderSubmitRedPacketRl.setVisibility(View.VISIBLE);
            if (cartBean.getUserCouponBean() != null && cartBean.getUserCouponBean().getCoupon() != null) {
                // The shown discount is count times the per-unit discount, capped at the coupon's
                // reset_price value: 3 units at 5 with reset_price 12 gives 15, which exceeds 12,
                // so 12 is shown; 2 units at 5 gives 10, which is shown as is.
                spannableStringBuilderRed = PriceTextUtil.getPriceText(orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.getContext(), "-¥", (cartBean.getItem_count() * cartBean.getUserCouponBean().getDiscount_price() > cartBean.getUserCouponBean().getReset_price()) ? cartBean.getUserCouponBean().getReset_price() : cartBean.getItem_count() * cartBean.getUserCouponBean().getDiscount_price(), 12, 16, "#fd4141");
                orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.setText(spannableStringBuilderRed);
            } else {
                orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.setText(PriceTextUtil.getPriceText(orderSubmitGoodsItemBinding.orderSubmitRedPacketTv.getContext(), "-¥", 0.00, 12, 16, "#fd4141"));
            }
        }
    }

    /**
     * Builds "category：value" pairs for each comma-separated id in attr_ids that matches an
     * attribute id of the item, joined by a full-width comma and kept in attr_ids order. For ids
     * "3,7" with attribute 3 Color/Red and attribute 7 Size/L the result is "Color：Red，Size：L". A
     * null or empty id string gives "", ids with no matching attribute are skipped, and a repeated
     * id is listed twice.
     */
    private String getAttrString(CartBean cartBean) {
        String msg = "";
        String attrId = cartBean.getAttr_ids();
        ItemBean itemBean = cartBean.getItem();
        if (attrId != null && attrId.length() > 0) {
            String[] sourceStrArray = attrId.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                for (int j = 0; j < itemBean.getAttr().length; j++) {
                    if (sourceStrArray[i].equals(String.valueOf(itemBean.getAttr()[j].getId()))) {
                        // The first match is written without a leading separator; later ones are
                        // prefixed with "，".
                        if (msg == "") {
                            msg = msg + itemBean.getAttr()[j].getAttr_cat().getName() + "：" + itemBean.getAttr()[j].getAttr_value();
                        } else {
                            msg = msg + "，" + itemBean.getAttr()[j].getAttr_cat().getName() + "：" + itemBean.getAttr()[j].getAttr_value();
                        }
                    }
                }
            }

        }
        return msg;
    }

    @Override
    public void onClick(View v) {
        onItemChildClickListener.onClick(v, parentPosition, getLayoutPosition());
    }
}
