/*
 * Binds the item_coupon_already_use layout, a LinearLayout root with three TextViews, to public
 * fields so callers can set their text directly. The factories reach the constructor either
 * through DataBindingUtil or through bind's tag check, and the constructor maps the views, links
 * the binding to the root and queues a rebind. No variables exist, so the rebind only resets the
 * dirty flag guarded by this object's lock.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ItemCouponAlreadyUseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots as name 1, balance 2 and use 3, with the root at slot 0, giving the
        // array size 4 used below.
        sViewsWithIds.put(R.id.item_coupon_already_name, 1);
        sViewsWithIds.put(R.id.item_coupon_already_balance, 2);
        sViewsWithIds.put(R.id.item_coupon_already_use, 3);
    }
    // views
    public final android.widget.TextView itemCouponAlreadyBalance;
    public final android.widget.TextView itemCouponAlreadyName;
    public final android.widget.TextView itemCouponAlreadyUse;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemCouponAlreadyUseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each field is cast from its slot, so a view of another class under one of these ids
        // raises ClassCastException.
        this.itemCouponAlreadyBalance = (android.widget.TextView) bindings[2];
        this.itemCouponAlreadyName = (android.widget.TextView) bindings[1];
        this.itemCouponAlreadyUse = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set so the first scheduled executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch means no observed field is ever matched, and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen together under the lock, so an invalidateAll that follows
            // still leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static ItemCouponAlreadyUseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponAlreadyUseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCouponAlreadyUseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_coupon_already_use, root, attachToRoot, bindingComponent);
    }
    public static ItemCouponAlreadyUseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponAlreadyUseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then bind verifies its tag.
        return bind(inflater.inflate(R.layout.item_coupon_already_use, null, false), bindingComponent);
    }
    public static ItemCouponAlreadyUseBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponAlreadyUseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_coupon_already_use_0".equals(view.getTag())) {
            // Any tag other than the exact layout marker, including null, throws a
            // RuntimeException naming the tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponAlreadyUseBinding(bindingComponent, view);
    }
}
