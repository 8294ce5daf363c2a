/*
 * Binds the order_goods_item_list layout: a RelativeLayout root and ten id'd children, including
 * an ImageView, three LinearLayout rows and several TextViews. The static table gives each id a
 * slot in the array from mapBindings, and the constructor casts each slot to the field type
 * declared here. That declared type, not the field name, is what the view must be; the rl-suffixed
 * fields are LinearLayouts. Creation goes through the inflate overloads or bind, which checks the
 * root tag. After that the only state is a one-bit dirty flag, cleared by each binding pass.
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

public class OrderGoodsItemListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each resource id to its slot, slot 0 being the root. R.id.order_list_item_rl2 maps to
     * slot 5, and the constructor casts that slot to orderListItemRl2 as a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_list_item_goods_iv, 1);
        sViewsWithIds.put(R.id.order_list_item_rl1, 2);
        sViewsWithIds.put(R.id.order_list_item_goods_name_tv, 3);
        sViewsWithIds.put(R.id.order_list_item_goods_price_tv, 4);
        sViewsWithIds.put(R.id.order_list_item_rl2, 5);
        sViewsWithIds.put(R.id.order_list_item_goods_attr_tv, 6);
        sViewsWithIds.put(R.id.order_list_item_goods_count_tv, 7);
        sViewsWithIds.put(R.id.order_list_item_rl3, 8);
        sViewsWithIds.put(R.id.order_list_item_red_tv, 9);
        sViewsWithIds.put(R.id.order_list_item_details, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView orderListItemDetails;
    public final android.widget.TextView orderListItemGoodsAttrTv;
    public final android.widget.TextView orderListItemGoodsCountTv;
    public final android.widget.ImageView orderListItemGoodsIv;
    public final android.widget.TextView orderListItemGoodsNameTv;
    public final android.widget.TextView orderListItemGoodsPriceTv;
    /**
     * The root, public and taken from slot 0; it has no entry in sViewsWithIds.
     */
    public final android.widget.RelativeLayout orderListItemGoodsRl;
    public final android.widget.TextView orderListItemRedTv;
    public final android.widget.LinearLayout orderListItemRl1;
    public final android.widget.LinearLayout orderListItemRl2;
    public final android.widget.LinearLayout orderListItemRl3;

    public OrderGoodsItemListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root plus ten ids, so bindings[10] is the last index used. A smaller count
        // would throw ArrayIndexOutOfBoundsException at the first cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.orderListItemDetails = (android.widget.TextView) bindings[10];
        this.orderListItemGoodsAttrTv = (android.widget.TextView) bindings[6];
        this.orderListItemGoodsCountTv = (android.widget.TextView) bindings[7];
        this.orderListItemGoodsIv = (android.widget.ImageView) bindings[1];
        this.orderListItemGoodsNameTv = (android.widget.TextView) bindings[3];
        this.orderListItemGoodsPriceTv = (android.widget.TextView) bindings[4];
        this.orderListItemGoodsRl = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping, so a later bind on this view fails the
        // tag check.
        this.orderListItemGoodsRl.setTag(null);
        this.orderListItemRedTv = (android.widget.TextView) bindings[9];
        // Slots 2, 5 and 8 must be LinearLayouts in the layout; any other type throws
        // ClassCastException here.
        this.orderListItemRl1 = (android.widget.LinearLayout) bindings[2];
        this.orderListItemRl2 = (android.widget.LinearLayout) bindings[5];
        this.orderListItemRl3 = (android.widget.LinearLayout) bindings[8];
        // Stores this binding against the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty bit and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; the instance lock keeps it consistent with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so an invalidation made during the
            // pass is not wiped out after it; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static OrderGoodsItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the typed binding;
        // attachToRoot controls whether the view is added to root.
        return DataBindingUtil.<OrderGoodsItemListBinding>inflate(inflater, R.layout.order_goods_item_list, root, attachToRoot, bindingComponent);
    }
    public static OrderGoodsItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsItemListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then goes through bind so the tag check covers this path as
        // well.
        return bind(inflater.inflate(R.layout.order_goods_item_list, null, false), bindingComponent);
    }
    public static OrderGoodsItemListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsItemListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null or was cleared by an earlier bind,
        // fails here and throws with the tag in the message.
        if (!"layout/order_goods_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderGoodsItemListBinding(bindingComponent, view);
    }
}
