/*
 * Holds typed references to a screen layout with a header text, a swipe-to-refresh container
 * around a recycler list, a select-all check box, a pay text and a cost row of two texts.
 * Construction runs through inflate or bind, the tag check, one mapBindings walk and one cast per
 * slot, after which the fields stay fixed. The only mutable state is the lock-guarded dirty flag,
 * because the layout binds no variables.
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

public class FragmentCartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each id's number is its slot in the mapped array, with 0 being the root. For example,
     * cart_money_tv is slot 8 and becomes cartMoneyTv.
     */
    static
    {
        sViewsWithIds.put(R.id.edit_cart_commodity, 1);
        sViewsWithIds.put(R.id.cart_srl, 2);
        sViewsWithIds.put(R.id.cart_rv, 3);
        sViewsWithIds.put(R.id.all_ckb, 4);
        sViewsWithIds.put(R.id.cart_pay_btn, 5);
        sViewsWithIds.put(R.id.cost_content, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.cart_money_tv, 8);
    }
    // views
    public final android.widget.CheckBox allCkb;
    public final android.widget.TextView cartMoneyTv;
    public final android.widget.TextView cartPayBtn;
    public final android.support.v7.widget.RecyclerView cartRv;
    public final android.support.v4.widget.SwipeRefreshLayout cartSrl;
    public final android.widget.LinearLayout costContent;
    public final android.widget.TextView editCartCommodity;
    /**
     * The root is a percent-based linear layout from outside the platform, so its class must be
     * present for this cast to succeed.
     */
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.TextView textView5;

    public FragmentCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 9 slots hold the root and the eight table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.allCkb = (android.widget.CheckBox) bindings[4];
        this.cartMoneyTv = (android.widget.TextView) bindings[8];
        this.cartPayBtn = (android.widget.TextView) bindings[5];
        this.cartRv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.cartSrl = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.costContent = (android.widget.LinearLayout) bindings[6];
        this.editCartCommodity = (android.widget.TextView) bindings[1];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass so pending state is reported until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Collapses any earlier flags to one bit; a nonzero value still means a pass is
                // due.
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
        // No variables exist in this layout, so every id is declined.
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
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock that invalidateAll takes means a rebind requested
            // during the reset is not dropped.
            mDirtyFlags = 0;
        }
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates and binds; with attachToRoot true, the tree is added to
        // root.
        return DataBindingUtil.<FragmentCartBinding>inflate(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, then checked by bind before construction.
        return bind(inflater.inflate(R.layout.fragment_cart, null, false), bindingComponent);
    }

    public static FragmentCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or for one with no tag, showing the tag it found.
        if (!"layout/fragment_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCartBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
