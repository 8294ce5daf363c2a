/*
 * Holds direct references to the views of the list_item_mine_collection layout, a LinearLayout
 * root and six id'd children, found in one pass when the binding is built. Callers get an instance
 * from an inflate overload, or from bind on a view that is already inflated, then read the public
 * fields. No variables or observables exist, so setVariable refuses every id and a binding pass
 * only clears the dirty flag.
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

public class ListItemMineCollectionBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Each id's value is its index in the array mapBindings returns, with slot 0 taken by the
     * root. For instance R.id.price_tv sits in slot 6 and is cast below to priceTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_cb, 1);
        sViewsWithIds.put(R.id.pic_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.description_tv, 4);
        sViewsWithIds.put(R.id.old_price_tv, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox checkCb;
    /**
     * The layout root, exposed publicly; it has no entry in sViewsWithIds and always fills slot 0.
     */
    public final android.widget.LinearLayout collectionItem;
    public final android.widget.TextView descriptionTv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView oldPriceTv;
    public final android.widget.ImageView picIv;
    public final android.widget.TextView priceTv;

    public ListItemMineCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus six ids. With a count below 7, bindings[6] would throw
        // ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkCb = (android.widget.CheckBox) bindings[1];
        this.collectionItem = (android.widget.LinearLayout) bindings[0];
        // Removing the root's plain tag means a second bind on this view fails the tag check.
        this.collectionItem.setTag(null);
        this.descriptionTv = (android.widget.TextView) bindings[4];
        this.nameTv = (android.widget.TextView) bindings[3];
        this.oldPriceTv = (android.widget.TextView) bindings[5];
        this.picIv = (android.widget.ImageView) bindings[2];
        this.priceTv = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // mDirtyFlags begins at -1 and invalidateAll sets it to 1; either nonzero value
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so callers get false for any id they pass.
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
            // Swapping the flags to zero under the lock clears the pending state; the pass writes
            // no view values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ListItemMineCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMineCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and build the binding for it.
        return DataBindingUtil.<ListItemMineCollectionBinding>inflate(inflater, R.layout.list_item_mine_collection, root, attachToRoot, bindingComponent);
    }
    public static ListItemMineCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMineCollectionBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated without a parent, then routed through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.list_item_mine_collection, null, false), bindingComponent);
    }
    public static ListItemMineCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMineCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or a tag from a different layout, throws a RuntimeException whose message
        // shows the tag found.
        if (!"layout/list_item_mine_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMineCollectionBinding(bindingComponent, view);
    }
}
