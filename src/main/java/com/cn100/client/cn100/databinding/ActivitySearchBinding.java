/*
 * Wraps the inflated search layout: three text views, a grid widget and a list widget inside a
 * ScrollView root, all held as public fields. The static table numbers the five ids, and the
 * constructor casts each view out of its slot. The static inflate and bind methods all end in the
 * constructor. A single dirty bit guarded by the instance lock tracks pending work, and with no
 * variables a rebind only clears it.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivitySearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 5 in table order; the ScrollView root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot_search, 1);
        sViewsWithIds.put(R.id.hot_search_grid_view, 2);
        sViewsWithIds.put(R.id.tv_history_search, 3);
        sViewsWithIds.put(R.id.history_search_lv, 4);
        sViewsWithIds.put(R.id.tv_clear_record, 5);
    }
    // views
    public final com.cn100.client.widget.ListViewForScrollView historySearchLv;
    public final com.cn100.client.widget.InnerGridView hotSearchGridView;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView tvClearRecord;
    public final android.widget.TextView tvHistorySearch;
    public final android.widget.TextView tvHotSearch;
    /**
     * All bits are set at start, so work counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, the root plus five ids; historySearchLv comes from slot 4 and tvClearRecord
        // from slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.historySearchLv = (com.cn100.client.widget.ListViewForScrollView) bindings[4];
        this.hotSearchGridView = (com.cn100.client.widget.InnerGridView) bindings[2];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping, so bind would reject this view on a second call.
        this.mboundView0.setTag(null);
        this.tvClearRecord = (android.widget.TextView) bindings[5];
        this.tvHistorySearch = (android.widget.TextView) bindings[3];
        this.tvHotSearch = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is set, checked under the lock that invalidateAll and
     * executeBindings also take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Refuses every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty bits under the lock; no view is written, so afterwards hasPendingBindings
     * is false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout resource to DataBindingUtil, which inflates it and returns the binding
     * cast here.
     */
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            // A null tag fails too, because equals on the literal returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
