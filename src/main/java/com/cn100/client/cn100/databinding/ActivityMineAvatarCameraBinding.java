/*
 * Wraps the inflated avatar camera layout, whose RelativeLayout root holds a LinearLayout and
 * three text views. The static table numbers the four ids, and the constructor casts each view out
 * of its slot. The static inflate and bind methods all end by constructing this class. Its only
 * state is one dirty bit guarded by the instance lock.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityMineAvatarCameraBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the ids; slot 0 is left for the root, so ui_layout gets 1 and cancel_tv
     * gets 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ui_layout, 1);
        sViewsWithIds.put(R.id.camera_tv, 2);
        sViewsWithIds.put(R.id.photo_tv, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
    }
    // views
    public final android.widget.TextView cameraTv;
    public final android.widget.TextView cancelTv;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView photoTv;
    public final android.widget.LinearLayout uiLayout;
    /**
     * All bits are set at first, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;
    public ActivityMineAvatarCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four ids; cancelTv is read from slot 4, matching the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cameraTv = (android.widget.TextView) bindings[2];
        this.cancelTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapping is done; bind requires that tag, so this view
        // cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.photoTv = (android.widget.TextView) bindings[3];
        this.uiLayout = (android.widget.LinearLayout) bindings[1];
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
    /**
     * Returns false for any variable id, because the layout declares none.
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
     * Clears the pending bits under the lock and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMineAvatarCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil with the layout resource, so attachToRoot decides
     * whether the result is attached to root.
     */
    public static ActivityMineAvatarCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineAvatarCameraBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine_avatar_camera, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, then inflates with no parent.
     */
    public static ActivityMineAvatarCameraBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineAvatarCameraBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_avatar_camera, null, false), bindingComponent);
    }
    public static ActivityMineAvatarCameraBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineAvatarCameraBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null tag fails too, since equals on the literal
        // returns false.
        if (!"layout/activity_mine_avatar_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineAvatarCameraBinding(bindingComponent, view);
    }
}
