/*
 * Gives the refund application form typed access to its views. There are four titled rows with
 * icon texts, a service-type text, a reason text, money and memo inputs, three customer photo
 * slots, an add-photo area, and a bottom bar with the submit button. Every inflate and bind
 * factory ends in the constructor. The constructor resolves all 25 ids plus the root in one walk
 * of the tree, then casts each array slot into a final field. The layout has no variables or
 * observed fields, so rebinding only clears a single dirty flag.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn100.client.cn100.R;

public class ActivityRefundApplyBinding extends ViewDataBinding {

    /**
     * With no included layouts, every slot is filled from this layout's own views.
     */
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Maps each id to its slot, with slot 0 kept for the root. The rows follow a repeating
     * pattern: reason_rl1 is 1, icon_tv1 is 2 and title_tv1 is 3, and the second row starts at 5
     * with reason_rl2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_reason_rl1, 1);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_icon_tv1, 2);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_title_tv1, 3);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_serve_type_tv, 4);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_reason_rl2, 5);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_icon_tv2, 6);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_title_tv2, 7);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_reason_tv, 8);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_reason_rl3, 9);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_icon_tv3, 10);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_title_tv3, 11);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_money_et, 12);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_rmb_icon, 13);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_max_money_tv, 14);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_reason_rl4, 15);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_icon_tv4, 16);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_title_tv4, 17);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_memo_et, 18);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_customer_photos_iv1, 19);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_customer_photos_iv2, 20);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_customer_photos_iv3, 21);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_photos_add_rl, 22);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_tv1, 23);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_bottom_rl, 24);
        // The highest slot is 25, which sets the array size of 26 in the constructor.
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_apply_submit_btn, 25);
    }
    // views
    public final RelativeLayout refundApplyBottomRl;
    public final ImageView refundApplyCustomerPhotosIv1;
    public final ImageView refundApplyCustomerPhotosIv2;
    public final ImageView refundApplyCustomerPhotosIv3;
    public final TextView refundApplyIconTv1;
    public final TextView refundApplyIconTv2;
    public final TextView refundApplyIconTv3;
    public final TextView refundApplyIconTv4;
    public final TextView refundApplyMaxMoneyTv;
    public final EditText refundApplyMemoEt;
    public final EditText refundApplyMoneyEt;
    public final RelativeLayout refundApplyPhotosAddRl;
    public final RelativeLayout refundApplyReasonRl1;
    public final RelativeLayout refundApplyReasonRl2;
    public final RelativeLayout refundApplyReasonRl3;
    public final RelativeLayout refundApplyReasonRl4;
    public final TextView refundApplyReasonTv;
    public final TextView refundApplyRmbIcon;
    public final TextView refundApplyServeTypeTv;
    public final Button refundApplySubmitBtn;
    public final TextView refundApplyTitleTv1;
    public final TextView refundApplyTitleTv2;
    public final TextView refundApplyTitleTv3;
    public final TextView refundApplyTitleTv4;
    public final TextView refundApplyTv1;
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRefundApplyBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Allocates 26 slots, the root plus 25 ids. For example, refund_apply_money_et was put at
        // 12, so bindings[12] is cast to EditText for refundApplyMoneyEt. The assignments below
        // run in field order rather than slot order, which is harmless because each one reads only
        // its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked, so the root stops carrying it after binding.
        this.mboundView0.setTag(null);
        this.refundApplyBottomRl = (RelativeLayout) bindings[24];
        this.refundApplyCustomerPhotosIv1 = (ImageView) bindings[19];
        this.refundApplyCustomerPhotosIv2 = (ImageView) bindings[20];
        this.refundApplyCustomerPhotosIv3 = (ImageView) bindings[21];
        this.refundApplyIconTv1 = (TextView) bindings[2];
        this.refundApplyIconTv2 = (TextView) bindings[6];
        this.refundApplyIconTv3 = (TextView) bindings[10];
        this.refundApplyIconTv4 = (TextView) bindings[16];
        this.refundApplyMaxMoneyTv = (TextView) bindings[14];
        this.refundApplyMemoEt = (EditText) bindings[18];
        this.refundApplyMoneyEt = (EditText) bindings[12];
        this.refundApplyPhotosAddRl = (RelativeLayout) bindings[22];
        this.refundApplyReasonRl1 = (RelativeLayout) bindings[1];
        this.refundApplyReasonRl2 = (RelativeLayout) bindings[5];
        this.refundApplyReasonRl3 = (RelativeLayout) bindings[9];
        this.refundApplyReasonRl4 = (RelativeLayout) bindings[15];
        this.refundApplyReasonTv = (TextView) bindings[8];
        this.refundApplyRmbIcon = (TextView) bindings[13];
        this.refundApplyServeTypeTv = (TextView) bindings[4];
        // Slot 25 must hold a Button, or this cast throws ClassCastException.
        this.refundApplySubmitBtn = (Button) bindings[25];
        this.refundApplyTitleTv1 = (TextView) bindings[3];
        this.refundApplyTitleTv2 = (TextView) bindings[7];
        this.refundApplyTitleTv3 = (TextView) bindings[11];
        this.refundApplyTitleTv4 = (TextView) bindings[17];
        this.refundApplyTv1 = (TextView) bindings[23];
        // Stores this binding on the root view. Invalidating straight after schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises flag 0, the only flag listed in the mapping at the end, under the lock, then requests
     * a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flags start at -1L, so this reports pending work from construction until the first
     * executeBindings clears them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swapping the flags to zero under the lock is all this pass does, because no view takes a
     * bound expression.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRefundApplyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with an optional parent for layout params; attachToRoot
     * controls whether the tree is added to that parent.
     */
    public static ActivityRefundApplyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRefundApplyBinding) DataBindingUtil.<ActivityRefundApplyBinding>inflate(
                inflater, R.layout.activity_refund_apply, root, attachToRoot, bindingComponent);
    }

    public static ActivityRefundApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefundApplyBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and hands the root to bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_refund_apply, null, false), bindingComponent);
    }

    public static ActivityRefundApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefundApplyBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A view with no tag or a different tag fails this check and throws, so a view from
        // another layout cannot be bound as this form.
        if (!"layout/activity_refund_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundApplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
