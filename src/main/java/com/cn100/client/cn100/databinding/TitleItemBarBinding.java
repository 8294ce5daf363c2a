/*
 * Creates a binding for the title_item_bar layout, whose LinearLayout root is the only mapped view
 * and which exposes no variables. The inflate overloads either go through DataBindingUtil or
 * inflate directly and call bind; both paths reach the constructor, which maps the root and
 * requests a first rebind. Dirty state in mDirtyFlags is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, all under the instance lock.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class TitleItemBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 means fully dirty from construction, and the constructor's invalidateAll then sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public TitleItemBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 matches the single root view at bindings[0]. No includes or id'd children
        // are listed.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bind checks the layout tag before construction, so clearing it here loses nothing.
        // setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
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
        // There are no variables to set, so false is returned for every id.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero inside the lock ensures each invalidation is consumed
            // once. No view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TitleItemBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TitleItemBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent may be null, and attachToRoot decides whether the inflated layout is added to
        // it.
        return (TitleItemBarBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.title_item_bar, root, attachToRoot, bindingComponent);
    }
    public static TitleItemBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TitleItemBarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.title_item_bar, null, false), bindingComponent);
    }
    public static TitleItemBarBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TitleItemBarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts with a RuntimeException quoting the tag
        // present.
        if (!"layout/title_item_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleItemBarBinding(bindingComponent, view);
    }
}
