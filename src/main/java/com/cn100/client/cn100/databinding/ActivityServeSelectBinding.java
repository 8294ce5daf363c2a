/*
 * Holds typed references to a screen layout whose root linear layout contains four repeated
 * groups: a clickable relative layout, an inner layout, an icon, a detail text and a trailing
 * image. A view arrives through inflate or bind, and bind checks the root's layout tag before the
 * constructor runs. The constructor has mapBindings walk the tree once, then casts each array slot
 * to its field. The layout declares no variables, so the only state is a dirty flag, guarded by
 * this object's lock, that records whether a rebind is pending.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.cn100.R;

public class ActivityServeSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these ids take slots 1 to 20; for example, serve_select_details_tv2 goes to slot 9, which
     * the constructor casts to serveSelectDetailsTv2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.serve_select_click_rl1, 1);
        sViewsWithIds.put(R.id.serve_select_rl1, 2);
        sViewsWithIds.put(R.id.serve_select_icon_iv1, 3);
        sViewsWithIds.put(R.id.serve_select_details_tv, 4);
        sViewsWithIds.put(R.id.refund_apply_enter_iv, 5);
        sViewsWithIds.put(R.id.serve_select_click_rl2, 6);
        sViewsWithIds.put(R.id.serve_select_rl2, 7);
        sViewsWithIds.put(R.id.serve_select_icon_iv2, 8);
        sViewsWithIds.put(R.id.serve_select_details_tv2, 9);
        sViewsWithIds.put(R.id.refund_apply_enter_iv2, 10);
        sViewsWithIds.put(R.id.serve_select_click_rl3, 11);
        sViewsWithIds.put(R.id.serve_select_rl3, 12);
        sViewsWithIds.put(R.id.serve_select_icon_iv3, 13);
        sViewsWithIds.put(R.id.serve_select_details_tv3, 14);
        sViewsWithIds.put(R.id.refund_apply_enter_iv3, 15);
        sViewsWithIds.put(R.id.serve_select_click_rl4, 16);
        sViewsWithIds.put(R.id.serve_select_rl4, 17);
        sViewsWithIds.put(R.id.serve_select_icon_iv4, 18);
        sViewsWithIds.put(R.id.serve_select_details_tv4, 19);
        sViewsWithIds.put(R.id.refund_apply_enter_iv4, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Exposed so callers can reach the views directly; no method here writes to any of them.
     */
    public final android.widget.ImageView refundApplyEnterIv;
    public final android.widget.ImageView refundApplyEnterIv2;
    public final android.widget.ImageView refundApplyEnterIv3;
    public final android.widget.ImageView refundApplyEnterIv4;
    public final android.widget.RelativeLayout serveSelectClickRl1;
    public final android.widget.RelativeLayout serveSelectClickRl2;
    public final android.widget.RelativeLayout serveSelectClickRl3;
    public final android.widget.RelativeLayout serveSelectClickRl4;
    public final android.widget.TextView serveSelectDetailsTv;
    public final android.widget.TextView serveSelectDetailsTv2;
    public final android.widget.TextView serveSelectDetailsTv3;
    public final android.widget.TextView serveSelectDetailsTv4;
    public final android.widget.ImageView serveSelectIconIv1;
    public final android.widget.ImageView serveSelectIconIv2;
    public final android.widget.ImageView serveSelectIconIv3;
    public final android.widget.ImageView serveSelectIconIv4;
    public final android.widget.RelativeLayout serveSelectRl1;
    public final android.widget.RelativeLayout serveSelectRl2;
    public final android.widget.RelativeLayout serveSelectRl3;
    public final android.widget.RelativeLayout serveSelectRl4;

    public ActivityServeSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means the base class tracks no observable fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // The 21 slots are the root plus the twenty table entries. Each cast below must match the
        // view type at that slot in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root, now that mapBindings has matched
        // it.
        this.mboundView0.setTag(null);
        this.refundApplyEnterIv = (android.widget.ImageView) bindings[5];
        this.refundApplyEnterIv2 = (android.widget.ImageView) bindings[10];
        this.refundApplyEnterIv3 = (android.widget.ImageView) bindings[15];
        this.refundApplyEnterIv4 = (android.widget.ImageView) bindings[20];
        this.serveSelectClickRl1 = (android.widget.RelativeLayout) bindings[1];
        this.serveSelectClickRl2 = (android.widget.RelativeLayout) bindings[6];
        this.serveSelectClickRl3 = (android.widget.RelativeLayout) bindings[11];
        this.serveSelectClickRl4 = (android.widget.RelativeLayout) bindings[16];
        this.serveSelectDetailsTv = (android.widget.TextView) bindings[4];
        this.serveSelectDetailsTv2 = (android.widget.TextView) bindings[9];
        this.serveSelectDetailsTv3 = (android.widget.TextView) bindings[14];
        this.serveSelectDetailsTv4 = (android.widget.TextView) bindings[19];
        this.serveSelectIconIv1 = (android.widget.ImageView) bindings[3];
        this.serveSelectIconIv2 = (android.widget.ImageView) bindings[8];
        this.serveSelectIconIv3 = (android.widget.ImageView) bindings[13];
        this.serveSelectIconIv4 = (android.widget.ImageView) bindings[18];
        this.serveSelectRl1 = (android.widget.RelativeLayout) bindings[2];
        this.serveSelectRl2 = (android.widget.RelativeLayout) bindings[7];
        this.serveSelectRl3 = (android.widget.RelativeLayout) bindings[12];
        this.serveSelectRl4 = (android.widget.RelativeLayout) bindings[17];
        // Attaches this binding to the root view so the library can look it up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable needs its own flag; any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole pass. With no expressions
            // to evaluate, its only effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityServeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServeSelectBinding>inflate(inflater, R.layout.activity_serve_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityServeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServeSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters are made for the root, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_serve_select, null, false), bindingComponent);
    }

    public static ActivityServeSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServeSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from any other layout. An untagged view also fails the check, and the
        // message then reads null.
        if (!"layout/activity_serve_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServeSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
