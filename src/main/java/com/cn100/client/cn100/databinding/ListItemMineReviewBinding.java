/*
 * Binds the list_item_mine_review layout: a RelativeLayout root plus five id'd children, resolved
 * once through a slot table and cast to typed fields. After construction the fields are fixed and
 * the dirty flag has one meaningful bit, set by invalidateAll and cleared by executeBindings. bind
 * rejects any view whose root tag is not this layout's marker, and the parentless inflate overload
 * relies on that same check.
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

public class ListItemMineReviewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Resource id to array slot, with slot 0 reserved for the root; R.id.date_tv maps to slot 5,
     * which becomes dateTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.item_name_tv, 2);
        sViewsWithIds.put(R.id.review_lvl_tv, 3);
        sViewsWithIds.put(R.id.review_con_tv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView avatarIv;
    public final android.widget.TextView dateTv;
    public final android.widget.TextView itemNameTv;
    /**
     * Private root, reached only through slot 0 and not listed in the id table.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView reviewConTv;
    public final android.widget.TextView reviewLvlTv;

    public ListItemMineReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root and five ids; the largest index cast below is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarIv = (android.widget.ImageView) bindings[1];
        this.dateTv = (android.widget.TextView) bindings[5];
        this.itemNameTv = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared here, so passing this view to bind again throws.
        this.mboundView0.setTag(null);
        this.reviewConTv = (android.widget.TextView) bindings[4];
        this.reviewLvlTv = (android.widget.TextView) bindings[3];
        // Lets the library look this binding up from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the initial -1 before a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, from construction until a binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor registered 0, so changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically with respect to invalidateAll; no views are
            // updated in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ListItemMineReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMineReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil under the given parent, attaching only when
        // attachToRoot is true.
        return DataBindingUtil.<ListItemMineReviewBinding>inflate(inflater, R.layout.list_item_mine_review, root, attachToRoot, bindingComponent);
    }
    public static ListItemMineReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMineReviewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // No parent is used, so the root gets no layout params from a container before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.list_item_mine_review, null, false), bindingComponent);
    }
    public static ListItemMineReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMineReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag passes; a null or foreign tag throws, naming
        // the tag found.
        if (!"layout/list_item_mine_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMineReviewBinding(bindingComponent, view);
    }
}
