/*
 * Exposes the 14 views with ids in the order-submit layout, from the address block to the price
 * totals and the buy button, as typed public fields. Each inflate or bind call ends in the
 * constructor. The constructor fills a 15-slot array through mapBindings, using the id-to-slot
 * table, and casts each slot into its field. No variables are declared, so the flag methods only
 * track the one pending rebind pass, which sets nothing on the views.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityOrderSubmitBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so only views in this layout's own tree are collected.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids here take slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view is itself a mapped child at slot 1, not the root. The root at slot 0 is
        // a percent-based linear layout.
        sViewsWithIds.put(R.id.order_submit_sv, 1);
        sViewsWithIds.put(R.id.order_submit_adress_rl, 2);
        sViewsWithIds.put(R.id.order_submit_address_location, 3);
        sViewsWithIds.put(R.id.order_rl, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.order_submit_iv, 9);
        sViewsWithIds.put(R.id.order_submit_rv, 10);
        sViewsWithIds.put(R.id.order_submit_all_price_title_tv, 11);
        sViewsWithIds.put(R.id.order_submit_all_price_tv, 12);
        sViewsWithIds.put(R.id.order_submit_all_shipping_tv, 13);
        sViewsWithIds.put(R.id.order_submit_buy_btn, 14);
    }
    // views
    public final android.widget.TextView address;
    /**
     * Private because the root has no id; it comes only from slot 0.
     */
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.RelativeLayout orderRl;
    public final android.widget.ImageView orderSubmitAddressLocation;
    public final android.widget.RelativeLayout orderSubmitAdressRl;
    public final android.widget.TextView orderSubmitAllPriceTitleTv;
    public final android.widget.TextView orderSubmitAllPriceTv;
    public final android.widget.TextView orderSubmitAllShippingTv;
    public final android.widget.Button orderSubmitBuyBtn;
    public final android.widget.ImageView orderSubmitIv;
    public final android.support.v7.widget.RecyclerView orderSubmitRv;
    public final com.cn100.client.widget.ScrollViewDefined orderSubmitSv;
    public final android.widget.TextView phone;
    public final android.widget.TextView text1;
    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1;

    /**
     * Expects a root tagged for this layout; bind() checks that before calling here.
     */
    public ActivityOrderSubmitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 15 is 14 mapped ids plus the root. A mapped slot of 15 or more would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[8];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Removes the layout tag, so calling bind() on this view again throws.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        this.orderRl = (android.widget.RelativeLayout) bindings[4];
        this.orderSubmitAddressLocation = (android.widget.ImageView) bindings[3];
        this.orderSubmitAdressRl = (android.widget.RelativeLayout) bindings[2];
        this.orderSubmitAllPriceTitleTv = (android.widget.TextView) bindings[11];
        this.orderSubmitAllPriceTv = (android.widget.TextView) bindings[12];
        this.orderSubmitAllShippingTv = (android.widget.TextView) bindings[13];
        this.orderSubmitBuyBtn = (android.widget.Button) bindings[14];
        this.orderSubmitIv = (android.widget.ImageView) bindings[9];
        this.orderSubmitRv = (android.support.v7.widget.RecyclerView) bindings[10];
        this.orderSubmitSv = (com.cn100.client.widget.ScrollViewDefined) bindings[1];
        this.phone = (android.widget.TextView) bindings[6];
        this.text1 = (android.widget.TextView) bindings[7];
        // Attaches this binding to the root view for later lookup by the library.
        setRootTag(root);
        // Comes after the field casts, so the first rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the binding's lock with executeBindings, so the flag update is not lost during a
        // reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock. No view is changed because there are no bound
        // expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderSubmitBinding)android.databinding.DataBindingUtil.<ActivityOrderSubmitBinding>inflate(inflater, com.cn100.client.cn100.R.layout.activity_order_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent gives the root no LayoutParams from its layout_ attributes, so the caller
        // attaches the view.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.activity_order_submit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderSubmitBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderSubmitBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws, including the actual tag or "null", unless the view is the untouched root of
        // this layout.
        if (!"layout/activity_order_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderSubmitBinding(bindingComponent, view);
    }
}
