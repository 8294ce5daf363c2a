/*
 * Binds the mine_address_list_item layout, caching its LinearLayout root and seven id'd children
 * as typed fields, among them a CheckBox and several TextViews. The constructor asks mapBindings
 * for eight slots using the static id-to-slot table, casts each slot, then records the binding on
 * the root and schedules a pass. With no variables or observed fields, that pass only clears the
 * dirty flag. The static inflate and bind methods are the entry points; bind refuses views whose
 * root tag belongs to another layout.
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

public class MineAddressListItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Id to slot, slot 0 being the root. R.id.set_btn maps to slot 5, which the constructor casts
     * to the CheckBox setBtn; a layout where that id is not a CheckBox would throw
     * ClassCastException there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addr_rl, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.set_btn, 5);
        sViewsWithIds.put(R.id.del_tv, 6);
        sViewsWithIds.put(R.id.edit_tv, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout addrRl;
    public final android.widget.TextView address;
    public final android.widget.TextView delTv;
    public final android.widget.TextView editTv;
    /**
     * Public root of the layout, always taken from slot 0.
     */
    public final android.widget.LinearLayout mineAddressRl;
    public final android.widget.TextView name;
    public final android.widget.TextView phone;
    public final android.widget.CheckBox setBtn;

    public MineAddressListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 = root plus seven ids; the casts reach up to bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addrRl = (android.widget.RelativeLayout) bindings[1];
        this.address = (android.widget.TextView) bindings[4];
        this.delTv = (android.widget.TextView) bindings[6];
        this.editTv = (android.widget.TextView) bindings[7];
        this.mineAddressRl = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the views are mapped, so bind on this view a second
        // time throws.
        this.mineAddressRl.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.phone = (android.widget.TextView) bindings[3];
        this.setBtn = (android.widget.CheckBox) bindings[5];
        // Associates this binding with its root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is always touched under this object's lock; 0x1 is the only bit this
                // class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due; the starting value -1 also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the 0 passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock ends the pending state; the pass does not write to any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MineAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates under root and attaches only if
        // attachToRoot is true.
        return DataBindingUtil.<MineAddressListItemBinding>inflate(inflater, R.layout.mine_address_list_item, root, attachToRoot, bindingComponent);
    }
    public static MineAddressListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineAddressListItemBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Parentless inflation, then bind, so the tag check runs for this path too.
        return bind(inflater.inflate(R.layout.mine_address_list_item, null, false), bindingComponent);
    }
    public static MineAddressListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineAddressListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The equals call is made on the constant string, so a null tag fails the check instead of
        // causing a NullPointerException.
        if (!"layout/mine_address_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineAddressListItemBinding(bindingComponent, view);
    }
}
