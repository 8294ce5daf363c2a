/*
 * Binds the coupon payment layout, whose root view is itself a RecyclerView, to one public field.
 * There are no extra ids, so the constructor maps a single slot, exposes the root as activityPayRv
 * and schedules a rebind. The static inflate overloads reach the constructor through
 * DataBindingUtil or through bind, which checks the root's layout tag first. No variables or
 * fields are bound.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityCouponPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view other than the root is mapped.
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.RecyclerView activityPayRv;
    private long mDirtyFlags = -1L;
    public ActivityCouponPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: slot 0 is the root, cast straight to RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.activityPayRv = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the layout tag on the root, which here is the RecyclerView itself.
        this.activityPayRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 under the lock, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; no view changes here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCouponPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_coupon_pay through DataBindingUtil and casts the result.
        return (ActivityCouponPayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coupon_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_coupon_pay, null, false), bindingComponent);
    }
    public static ActivityCouponPayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponPayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag is the coupon pay layout tag.
        if (!"layout/activity_coupon_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponPayBinding(bindingComponent, view);
    }
}
