/*
 * Binds the location screen layout to typed fields: a title bar, the current city and GPS text, a
 * hot-city RecyclerView and a list view. The id table assigns slots 1 to 12, and the constructor
 * reads the 13 slots, casts each to its field, clears the root tag and schedules the first rebind.
 * The inflate overloads reach the constructor through DataBindingUtil or through bind, which
 * rejects views lacking the expected layout tag. No variables or observable fields are bound, so a
 * rebind only clears the dirty flags.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityLocBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 12, leaving slot 0 for the root. Each number must
     * match the index the constructor reads; for example title_back is 1 and becomes titleBack.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.title_location, 2);
        sViewsWithIds.put(R.id.title_name, 3);
        sViewsWithIds.put(R.id.title_more_choose, 4);
        sViewsWithIds.put(R.id.title_cart, 5);
        sViewsWithIds.put(R.id.loc_rl1, 6);
        sViewsWithIds.put(R.id.loc_city, 7);
        sViewsWithIds.put(R.id.loc_gps, 8);
        sViewsWithIds.put(R.id.loc_hot_city, 9);
        sViewsWithIds.put(R.id.loc_hot_rv, 10);
        sViewsWithIds.put(R.id.loc_lv, 11);
        sViewsWithIds.put(R.id.textView2, 12);
    }
    // views
    public final android.widget.TextView locCity;
    public final android.widget.TextView locGps;
    public final android.widget.TextView locHotCity;
    public final android.support.v7.widget.RecyclerView locHotRv;
    public final com.cn100.client.widget.ListViewForScrollView locLv;
    public final android.widget.RelativeLayout locRl1;
    /**
     * The root, held at slot 0 and kept private.
     */
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.TextView textView2;
    public final android.widget.ImageView titleBack;
    public final android.widget.ImageView titleCart;
    public final android.widget.TextView titleLocation;
    public final android.widget.ImageView titleMoreChoose;
    public final android.widget.TextView titleName;
    /**
     * Starts with all bits set so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityLocBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root plus 12 ids. A view of the wrong class fails its cast with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.locCity = (android.widget.TextView) bindings[7];
        this.locGps = (android.widget.TextView) bindings[8];
        this.locHotCity = (android.widget.TextView) bindings[9];
        this.locHotRv = (android.support.v7.widget.RecyclerView) bindings[10];
        this.locLv = (com.cn100.client.widget.ListViewForScrollView) bindings[11];
        this.locRl1 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the root's layout tag after bind has checked it.
        this.mboundView0.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[12];
        this.titleBack = (android.widget.ImageView) bindings[1];
        this.titleCart = (android.widget.ImageView) bindings[5];
        this.titleLocation = (android.widget.TextView) bindings[2];
        this.titleMoreChoose = (android.widget.ImageView) bindings[4];
        this.titleName = (android.widget.TextView) bindings[3];
        // Registers this binding on the root view.
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1 under the lock, then asks for a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll is not
        // lost; no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLocBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_loc through DataBindingUtil, attaching it only if attachToRoot is
        // true.
        return (ActivityLocBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_loc, root, attachToRoot, bindingComponent);
    }
    public static ActivityLocBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_loc, null, false), bindingComponent);
    }
    public static ActivityLocBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not the activity_loc layout tag, null
        // included.
        if (!"layout/activity_loc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocBinding(bindingComponent, view);
    }
}
