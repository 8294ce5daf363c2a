/*
 * Gives the search page typed access to its views: a hot-search label over an InnerGridView, a
 * history label over a RecyclerView, and a clear-record text, all inside a ScrollView root. The
 * factories inflate or take a root view, check its layout tag, and build the binding. Construction
 * fills one indexed array and casts each slot into a final field. No variables or observed fields
 * exist, so rebinding only clears one flag.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.cn100.client.widget.InnerGridView;

public class ActivitySearchDemoBinding extends ViewDataBinding {

    /**
     * With no included layouts, all six slots come from this layout alone.
     */
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Maps the five ids to slots 1 to 5, with slot 0 kept for the root ScrollView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn100.client.cn100.R.id.tv_hot_search, 1);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.hot_search_grid_view, 2);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.tv_history_search, 3);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.history_search_rv, 4);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.tv_clear_record, 5);
    }
    // views
    public final RecyclerView historySearchRv;
    public final InnerGridView hotSearchGridView;
    private final ScrollView mboundView0;
    public final TextView tvClearRecord;
    public final TextView tvHistorySearch;
    public final TextView tvHotSearch;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchDemoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus 5 ids. For example, history_search_rv was put at 4, so
        // bindings[4] is cast to RecyclerView for historySearchRv.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.historySearchRv = (RecyclerView) bindings[4];
        this.hotSearchGridView = (InnerGridView) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout tag that bind checked from the root.
        this.mboundView0.setTag(null);
        this.tvClearRecord = (TextView) bindings[5];
        this.tvHistorySearch = (TextView) bindings[3];
        this.tvHotSearch = (TextView) bindings[1];
        // Registers this binding on the root, then invalidates so a first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0, the only flag in the mapping below, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Because the flags begin at -1L, this is true from construction until executeBindings first
     * runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so any id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps the flags to zero under the lock; no expression updates any view.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchDemoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDemoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchDemoBinding) DataBindingUtil.<ActivitySearchDemoBinding>inflate(
                inflater, R.layout.activity_search_demo, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDemoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and passes the root to bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_search_demo, null, false), bindingComponent);
    }

    public static ActivitySearchDemoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDemoBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A null or different tag throws, so only the root of activity_search_demo is accepted.
        if (!"layout/activity_search_demo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchDemoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
