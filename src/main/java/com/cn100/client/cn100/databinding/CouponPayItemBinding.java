/*
 * Holds typed references to a row layout whose relative-layout root contains four texts and a
 * check box. The view comes from inflate or bind, and bind checks its tag first. mapBindings then
 * fills one array that the constructor casts into fields. No variables or observed fields exist,
 * so the only state is a lock-guarded dirty flag that turns off after the first scheduled pass.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.cn100.R;

public class CouponPayItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 follow this table, with 0 kept for the root. For example,
     * coupon_pay_item_red_pack_type_tv lands in slot 4 and becomes couponPayItemRedPackTypeTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.activity_coupon_pay_red_pack_value_tv, 1);
        sViewsWithIds.put(R.id.activity_coupon_pay_is_can_use_tv, 2);
        sViewsWithIds.put(R.id.activity_coupon_pay_use_ck, 3);
        sViewsWithIds.put(R.id.coupon_pay_item_red_pack_type_tv, 4);
        sViewsWithIds.put(R.id.coupon_pay_item_red_pack_type_value_tv, 5);
    }
    // views
    public final android.widget.TextView activityCouponPayIsCanUseTv;
    public final android.widget.TextView activityCouponPayRedPackValueTv;
    /**
     * The check box is exposed like the texts; this class neither reads nor writes its state.
     */
    public final android.widget.CheckBox activityCouponPayUseCk;
    public final android.widget.TextView couponPayItemRedPackTypeTv;
    public final android.widget.TextView couponPayItemRedPackTypeValueTv;
    private final android.widget.RelativeLayout mboundView0;

    public CouponPayItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 slots cover the root plus the five table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityCouponPayIsCanUseTv = (android.widget.TextView) bindings[2];
        this.activityCouponPayRedPackValueTv = (android.widget.TextView) bindings[1];
        this.activityCouponPayUseCk = (android.widget.CheckBox) bindings[3];
        this.couponPayItemRedPackTypeTv = (android.widget.TextView) bindings[4];
        this.couponPayItemRedPackTypeValueTv = (android.widget.TextView) bindings[5];
        // Slot 0 is the root view itself, a RelativeLayout in this layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; once executeBindings zeroes it, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under the lock so that a concurrent invalidateAll cannot
            // slip in between them and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CouponPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponPayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CouponPayItemBinding>inflate(inflater, R.layout.coupon_pay_item, root, attachToRoot, bindingComponent);
    }

    public static CouponPayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CouponPayItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as the parent with attach false gives a detached view, which bind then
        // checks.
        return bind(inflater.inflate(R.layout.coupon_pay_item, null, false), bindingComponent);
    }

    public static CouponPayItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponPayItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison is called on the string literal, so a null tag simply fails the check
        // rather than throwing a NullPointerException.
        if (!"layout/coupon_pay_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponPayItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
