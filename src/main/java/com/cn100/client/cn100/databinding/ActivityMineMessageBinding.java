/*
 * Wraps the message layout, whose only bound view is its LinearLayout root, so the binding exposes
 * no public view fields. The inflate and bind factories lead to the constructor, which finds the
 * root through its layout tag with mapBindings and then schedules a rebind. A dirty-flag word,
 * read and written under the object's lock, tracks pending work; because setVariable accepts
 * nothing and no field is observed, executeBindings only clears it.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn100.client.cn100.R;

public class ActivityMineMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Set to -1L, with every bit on, so the new binding counts as pending until its first
     * execution.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMineMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 leaves room only for slot 0, the root matched by its layout tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout tag used for the lookup above.
        this.mboundView0.setTag((Object)null);
        // Lets DataBindingUtil.getBinding map this root back to this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the single bit in use; the rebind is scheduled after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from invalidateAll, until executeBindings zeroes the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since there is nothing to bind.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock pairs with the write in invalidateAll, so a pending request
            // is not lost between threads.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under the given parent and returns the matching
        // binding.
        return (ActivityMineMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_mine_message, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineMessageBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root, including a view with no tag, by
        // throwing RuntimeException.
        if(!"layout/activity_mine_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMineMessageBinding(bindingComponent, view);
        }
    }
}
