/*
 * Wraps the inflated collection layout: a RecyclerView, a LinearLayout container, a check box and
 * a text view under a LinearLayout root. The constructor fills the public fields from the slots
 * given in the static table. The factory methods all reach the constructor through bind or the
 * library inflater. One dirty bit, guarded by the instance lock, records whether a rebind is
 * pending.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityMineCollectionBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings is given none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collections_rv, 1);
        sViewsWithIds.put(R.id.edit_collection_container, 2);
        sViewsWithIds.put(R.id.all_rb, 3);
        // The ids take slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.delete_collection, 4);
    }
    // views
    public final android.widget.CheckBox allRb;
    public final android.support.v7.widget.RecyclerView collectionsRv;
    public final android.widget.TextView deleteCollection;
    public final android.widget.LinearLayout editCollectionContainer;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to all ones so the binding counts as pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityMineCollectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, matching the root plus the four ids; collectionsRv comes from slot 1 and
        // allRb from slot 3, as in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.allRb = (android.widget.CheckBox) bindings[3];
        this.collectionsRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.deleteCollection = (android.widget.TextView) bindings[4];
        this.editCollectionContainer = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Overwrites the flags instead of ORing them, since 0x1L is the only bit in use; the lock
     * keeps this from racing executeBindings.
     */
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

    /**
     * No observed fields exist, so every change report returns false and causes no rebind.
     */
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
            mDirtyFlags = 0;
        }
    }

    public static ActivityMineCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineCollectionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine_collection, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineCollectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCollectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent and false attach leave the new view detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_mine_collection, null, false), bindingComponent);
    }
    public static ActivityMineCollectionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCollectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the tag it found when that tag is not the one for this
        // layout, including null.
        if (!"layout/activity_mine_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCollectionBinding(bindingComponent, view);
    }
}
