/*
 * Holds typed references to a list item layout: a check box beside a relative layout with an image
 * and name, attribute, price and count texts, plus a linear layout of three count texts. Instances
 * come from inflate, with or without a parent, or from bind on a view whose root carries this
 * layout's tag. The constructor maps the whole tree in one pass. No variables are declared, so the
 * dirty flag under this object's lock only marks whether a rebind is scheduled.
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

public class CartListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array that mapBindings fills, with 0 left for the root. For example,
     * cart_goods_money_tv is slot 6 and becomes cartGoodsMoneyTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.cart_item_ckb, 1);
        sViewsWithIds.put(R.id.cart_item, 2);
        sViewsWithIds.put(R.id.cart_goods_ic_iv, 3);
        sViewsWithIds.put(R.id.cart_goods_name_tv, 4);
        sViewsWithIds.put(R.id.cart_goods_attr_tv, 5);
        sViewsWithIds.put(R.id.cart_goods_money_tv, 6);
        sViewsWithIds.put(R.id.cart_goods_count_tv, 7);
        sViewsWithIds.put(R.id.change_count, 8);
        sViewsWithIds.put(R.id.sub_count, 9);
        sViewsWithIds.put(R.id.current_count, 10);
        sViewsWithIds.put(R.id.add_count, 11);
    }
    // views
    public final android.widget.TextView addCount;
    public final android.widget.TextView cartGoodsAttrTv;
    public final android.widget.TextView cartGoodsCountTv;
    public final android.widget.ImageView cartGoodsIcIv;
    public final android.widget.TextView cartGoodsMoneyTv;
    public final android.widget.TextView cartGoodsNameTv;
    public final android.widget.RelativeLayout cartItem;
    public final android.widget.CheckBox cartItemCkb;
    public final android.widget.LinearLayout changeCount;
    public final android.widget.TextView currentCount;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView subCount;

    public CartListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 12 slots are the root plus the eleven ids above. A layout edit that changes a view's
        // type breaks the matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addCount = (android.widget.TextView) bindings[11];
        this.cartGoodsAttrTv = (android.widget.TextView) bindings[5];
        this.cartGoodsCountTv = (android.widget.TextView) bindings[7];
        this.cartGoodsIcIv = (android.widget.ImageView) bindings[3];
        this.cartGoodsMoneyTv = (android.widget.TextView) bindings[6];
        this.cartGoodsNameTv = (android.widget.TextView) bindings[4];
        this.cartItem = (android.widget.RelativeLayout) bindings[2];
        this.cartItemCkb = (android.widget.CheckBox) bindings[1];
        this.changeCount = (android.widget.LinearLayout) bindings[8];
        this.currentCount = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        this.subCount = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Ensures a first pass is queued, leaving hasPendingBindings true until that pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the synchronized block, so the lock is held only for the flag write.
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
        // Returns false for every id because this layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag atomically; with no bound expressions, there is nothing else to
        // apply to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CartListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root still supplies layout parameters for the item without adding
     * it as a child.
     */
    public static CartListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CartListItemBinding>inflate(inflater, R.layout.cart_list_item, root, attachToRoot, bindingComponent);
    }

    public static CartListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cart_list_item, null, false), bindingComponent);
    }

    public static CartListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CartListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here with a
        // RuntimeException that names the tag found.
        if (!"layout/cart_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
