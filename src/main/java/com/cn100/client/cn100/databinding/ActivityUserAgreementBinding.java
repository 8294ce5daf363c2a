/*
 * Gives typed access to the views of the activity_user_agreement layout: a LinearLayout root
 * holding a WebView. A static inflate or bind call checks the root's tag and runs the constructor,
 * which collects the views into a two-slot array, stores them in fields and marks the binding
 * dirty. One dirty value in mDirtyFlags, guarded by a lock on this object, is shared by three
 * methods: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The
 * layout has no variables and no observed fields, so a rebind pushes no data to the views.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityUserAgreementBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts web_view in slot 1 of the array mapBindings returns. Slot 0 holds the root, which
        // is why the constructor asks for an array of size 2.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.webkit.WebView webView;
    /**
     * Starts with every bit set, so the binding counts as pending before any pass. Traced:
     * construction gives -1, invalidateAll narrows it to 1, executeBindings resets it to 0, and
     * hasPendingBindings then returns false.
     */
    private long mDirtyFlags = -1L;
    public ActivityUserAgreementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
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
        // Returns false for every variable id, because this binding holds no variables to accept.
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
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under the same lock that invalidateAll takes. An
            // invalidation that comes during a pass therefore lands before the copy or after the
            // reset, and in the second case it leaves the flag set.
            mDirtyFlags = 0;
        }
    }

    public static ActivityUserAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUserAgreementBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_agreement, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserAgreementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAgreementBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and with attachToRoot false, so the view comes back detached,
        // and bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_user_agreement, null, false), bindingComponent);
    }
    public static ActivityUserAgreementBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAgreementBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this layout's root tag. A root from another
        // layout fails here: one tagged "layout/fragment_home_0", for example, throws, and the
        // message carries that tag.
        if (!"layout/activity_user_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAgreementBinding(bindingComponent, view);
    }
}
