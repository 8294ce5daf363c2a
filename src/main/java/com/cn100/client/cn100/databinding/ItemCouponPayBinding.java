/*
 * Binds the views of the item_coupon_pay layout (a percent-based root holding a check box, an
 * image and four text views) to typed fields that callers read directly. The inflate overloads
 * either let DataBindingUtil inflate the layout or inflate it themselves and pass the root to
 * bind. bind checks the root's layout tag before running the constructor. The constructor walks
 * the view tree once into an index array and casts each slot to its field. No variables or
 * observed fields are declared, so the dirty-flag methods only record and clear a pending rebind
 * that updates no view.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.cn100.R;

public class ItemCouponPayBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array mapBindings returns; slot 0 belongs to the root,
     * so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_coupon_pay_use_ck, 1);
        sViewsWithIds.put(R.id.activity_coupon_pay_iv, 2);
        sViewsWithIds.put(R.id.activity_coupon_pay_iv_tv, 3);
        sViewsWithIds.put(R.id.activity_coupon_pay_red_pack_value_tv, 4);
        sViewsWithIds.put(R.id.activity_coupon_pay_is_can_use_tv, 5);
        sViewsWithIds.put(R.id.activity_coupon_pay_name_tv, 6);
    }

    @NonNull
    public final android.widget.TextView activityCouponPayIsCanUseTv;
    @NonNull
    public final android.widget.ImageView activityCouponPayIv;
    @NonNull
    public final android.widget.TextView activityCouponPayIvTv;
    @NonNull
    public final android.widget.TextView activityCouponPayNameTv;
    @NonNull
    public final android.widget.TextView activityCouponPayRedPackValueTv;
    @NonNull
    public final android.widget.CheckBox activityCouponPayUseCk;
    /**
     * The root view, taken from slot 0 and kept private, unlike the child views.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    /**
     * Expects the inflated root of item_coupon_pay; bind checks its tag first, but a direct call
     * skips that check.
     */
    public ItemCouponPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Size 7 is the six listed ids plus the root, so indexes run 0 to 6 and each view lands at
        // the slot its id maps to.
        final Object[] bindings = mapBindings(bindingComponent, root, 7
, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout or a ClassCastException is thrown;
        // the check box, for example, comes from slot 1 because its id maps to 1.
        this.activityCouponPayIsCanUseTv = (android.widget.TextView) bindings[5];
        this.activityCouponPayIv = (android.widget.ImageView) bindings[2];
        this.activityCouponPayIvTv = (android.widget.TextView) bindings[3];
        this.activityCouponPayNameTv = (android.widget.TextView) bindings[6];
        this.activityCouponPayRedPackValueTv = (android.widget.TextView) bindings[4];
        this.activityCouponPayUseCk = (android.widget.CheckBox) bindings[1];
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Clears the layout tag once the root is mapped, so calling bind again on this root now
        // fails the tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The flag field starts at all ones; this narrows it to the single flag and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag in the mapping below, so 0x1 marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so any id falls through and false reports that it was
     * not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock so hasPendingBindings turns false once this runs;
     * with no expressions, nothing is applied after that.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ItemCouponPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, applying its layout params, and attaches
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemCouponPayBinding>inflate(inflater, com.cn100.client.cn100.R.layout.item_coupon_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.item_coupon_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponPayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not carrying this exact tag, including a null tag, is rejected.
        if (!"layout/item_coupon_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponPayBinding(bindingComponent, view);
    }
}
