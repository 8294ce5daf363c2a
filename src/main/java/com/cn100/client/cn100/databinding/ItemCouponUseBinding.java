/*
 * Gives typed access to the views of the item_coupon_use layout: the root LinearLayout, four text
 * views and a plain View under the dashed id. Callers reach it through the inflate overloads or
 * through bind, which checks the root's layout tag before running the constructor. The constructor
 * maps the tree once and casts each array slot to its field. No variables or observed fields are
 * declared, so the dirty flag only tracks whether the empty rebind has run.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.cn100.R;

public class ItemCouponUseBinding extends ViewDataBinding {
    /**
     * No included layouts are declared for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five ids take slots 1 to 5 of the mapped array; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_coupon_use_red, 1);
        sViewsWithIds.put(R.id.item_coupon_use_name, 2);
        sViewsWithIds.put(R.id.item_coupon_use_type_name, 3);
        sViewsWithIds.put(R.id.item_coupon_use_dashed, 4);
        sViewsWithIds.put(R.id.item_coupon_date, 5);
    }

    @NonNull
    public final android.widget.TextView itemCouponDate;
    @NonNull
    public final android.view.View itemCouponUseDashed;
    /**
     * This is the root view from slot 0, exposed as a public field.
     */
    @NonNull
    public final android.widget.LinearLayout itemCouponUseLl;
    @NonNull
    public final android.widget.TextView itemCouponUseName;
    @NonNull
    public final android.widget.TextView itemCouponUseRed;
    @NonNull
    public final android.widget.TextView itemCouponUseTypeName;

    /**
     * Needs the inflated item_coupon_use root; bind performs the tag check that a direct call
     * skips.
     */
    public ItemCouponUseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Six slots: the five listed ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6
, sIncludes, sViewsWithIds);
        this.itemCouponDate = (android.widget.TextView) bindings[5];
        // Typed only as View, so callers get no widget-specific methods for the dashed element.
        this.itemCouponUseDashed = (android.view.View) bindings[4];
        this.itemCouponUseLl = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag now that the root is mapped, so a later bind on the same root
        // throws.
        this.itemCouponUseLl.setTag(null);
        this.itemCouponUseName = (android.widget.TextView) bindings[2];
        this.itemCouponUseRed = (android.widget.TextView) bindings[1];
        this.itemCouponUseTypeName = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with flag 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag defined, so it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id returns false.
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

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; no views are updated because the layout has
        // no expressions.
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
    public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent, which supplies layout params; the view is attached only
        // if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemCouponUseBinding>inflate(inflater, com.cn100.client.cn100.R.layout.item_coupon_use, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are dropped; bind then checks the tag.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.item_coupon_use, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponUseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponUseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, null included, with the offending
        // tag in the message.
        if (!"layout/item_coupon_use_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponUseBinding(bindingComponent, view);
    }
}
