/*
 * Binds the activity_feed_back layout and exposes feedbackEt, feedbackCount and feedbackSubmit,
 * while the root LinearLayout stays private. It takes no variables and binds no expressions, so a
 * rebind only clears mDirtyFlags under this object's lock. Every static inflate and bind path ends
 * in the constructor, which reads the views out of mapBindings by slot index.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityFeedBackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers fix where each view lands in the bindings array: feedback_et 1,
        // feedback_count 2, feedback_submit 3, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedback_et, 1);
        sViewsWithIds.put(R.id.feedback_count, 2);
        sViewsWithIds.put(R.id.feedback_submit, 3);
    }
    // views
    public final android.widget.TextView feedbackCount;
    public final android.widget.EditText feedbackEt;
    public final android.widget.Button feedbackSubmit;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivityFeedBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three registered ids; the reads below go up to index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are read by slot, not in declaration order: feedbackCount comes from slot 2 and
        // feedbackEt from slot 1.
        this.feedbackCount = (android.widget.TextView) bindings[2];
        this.feedbackEt = (android.widget.EditText) bindings[1];
        this.feedbackSubmit = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's marker tag makes a later bind(view) on it throw, because the string
        // no longer matches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the single flag in use, 0x1, under the lock, then requests a rebind outside it.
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
    /**
     * With no variables declared, any variableId is rejected by returning false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copied flags go unused because this layout has nothing to bind; zeroing them is what
        // makes hasPendingBindings stop returning true.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFeedBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeedBackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing null as the parent with attachToRoot false gives a detached root view, which
        // bind then checks by its tag.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }
    public static ActivityFeedBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedBackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
}
