/*
 * Wraps one coupon_list_item row: an icon ImageView and two TextViews under a LinearLayout root.
 * The inflate and bind factories check the root tag and call the constructor. The constructor
 * fills a four-slot array from the view tree, copies each view into its field by slot index and
 * marks the binding dirty. A lock on this object guards mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears; no variables or observed fields supply
 * data.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class CouponListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon takes slot 1.
        sViewsWithIds.put(R.id.coupon_item_ic, 1);
        // The type text takes slot 2.
        sViewsWithIds.put(R.id.coupon_item_type_tv, 2);
        // The money text takes slot 3. Slots 0 to 3 explain the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.coupon_item_money_tv, 3);
    }
    // views
    public final android.widget.ImageView couponItemIc;
    public final android.widget.TextView couponItemMoneyTv;
    public final android.widget.TextView couponItemTypeTv;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 makes the binding pending from birth; invalidateAll lowers it to 1, and a pass brings it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    public CouponListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.couponItemIc = (android.widget.ImageView) bindings[1];
        // The money text comes from slot 3 and the type text from slot 2, matching the static map
        // rather than field order.
        this.couponItemMoneyTv = (android.widget.TextView) bindings[3];
        this.couponItemTypeTv = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag so the root no longer reads as an unbound layout root, then
        // setRootTag links it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a rebind; executeBindings does the clearing later.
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts no variable, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 here is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    public static CouponListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours attachToRoot for the parent.
        return (CouponListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupon_list_item, root, attachToRoot, bindingComponent);
    }
    public static CouponListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.coupon_list_item, null, false), bindingComponent);
    }
    public static CouponListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/coupon_list_item_0".equals(view.getTag())) {
            // Requires the tag "layout/coupon_list_item_0". Anything else throws and shows the tag
            // that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponListItemBinding(bindingComponent, view);
    }
}
