/*
 * Binds the location picker layout: three WheelView fields for province, city and district, a
 * confirm button and their container. The constructor reads six slots, with the root at 0 and ids
 * at 1 to 5, casts each to its field and schedules a rebind. The inflate and bind overloads reach
 * the constructor, and bind first checks the root's layout tag. No variables or observable fields
 * are bound.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityLocationPickerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5, and each number must match the constructor's index; pick_layout is
     * 1, confirm_btn is 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pick_layout, 1);
        sViewsWithIds.put(R.id.id_province, 2);
        sViewsWithIds.put(R.id.id_city, 3);
        sViewsWithIds.put(R.id.id_district, 4);
        sViewsWithIds.put(R.id.confirm_btn, 5);
    }
    // views
    public final android.widget.Button confirmBtn;
    /**
     * The three wheels come from slots 2, 3 and 4, in province, city, district order within the
     * table.
     */
    public final com.cn100.client.widget.wheel.widget.WheelView idCity;
    public final com.cn100.client.widget.wheel.widget.WheelView idDistrict;
    public final com.cn100.client.widget.wheel.widget.WheelView idProvince;
    /**
     * The root layout at slot 0, kept private.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout pickLayout;
    /**
     * All bits start set, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityLocationPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids. A view of the wrong class fails its cast with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmBtn = (android.widget.Button) bindings[5];
        this.idCity = (com.cn100.client.widget.wheel.widget.WheelView) bindings[3];
        this.idDistrict = (com.cn100.client.widget.wheel.widget.WheelView) bindings[4];
        this.idProvince = (com.cn100.client.widget.wheel.widget.WheelView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after bind has checked it.
        this.mboundView0.setTag(null);
        this.pickLayout = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1 under the lock, then requests a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings clears the flags.
        synchronized(this) {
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
        // No field is observed; every change is unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags in one locked step; no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLocationPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_location_picker through DataBindingUtil and casts the result.
        return (ActivityLocationPickerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_location_picker, root, attachToRoot, bindingComponent);
    }
    public static ActivityLocationPickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationPickerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_location_picker, null, false), bindingComponent);
    }
    public static ActivityLocationPickerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationPickerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag matches this layout, so a view from another
        // layout is never wrapped.
        if (!"layout/activity_location_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationPickerBinding(bindingComponent, view);
    }
}
