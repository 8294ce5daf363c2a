/*
 * Binds the views of the item_shop_order_item_list layout to typed fields: an image, four text
 * views and three RelativeLayouts inside a root LinearLayout. The inflate overloads produce the
 * view and hand it to DataBindingUtil or to bind. bind verifies the root's layout tag and then
 * runs the constructor, which maps the tree once into a nine-slot array and casts each slot to its
 * field. With no variables or observed fields, the dirty flag only records whether the empty
 * rebind has run.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.cn100.R;

public class ItemShopOrderItemListBinding extends ViewDataBinding {
    /**
     * No included layouts are declared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the eight ids gets a slot from 1 to 8 in the mapped array; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_list_item_goods_iv, 1);
        sViewsWithIds.put(R.id.order_list_item_rl1, 2);
        sViewsWithIds.put(R.id.order_list_item_goods_name_tv, 3);
        sViewsWithIds.put(R.id.order_list_item_goods_price_tv, 4);
        sViewsWithIds.put(R.id.order_list_item_rl2, 5);
        sViewsWithIds.put(R.id.order_list_item_goods_attr_tv, 6);
        sViewsWithIds.put(R.id.order_list_item_goods_count_tv, 7);
        sViewsWithIds.put(R.id.order_list_item_rl3, 8);
    }

    /**
     * The root LinearLayout from slot 0, exposed as a public field.
     */
    @NonNull
    public final android.widget.LinearLayout itemShopOrderItemDetailsLl;
    @NonNull
    public final android.widget.TextView orderListItemGoodsAttrTv;
    @NonNull
    public final android.widget.TextView orderListItemGoodsCountTv;
    @NonNull
    public final android.widget.ImageView orderListItemGoodsIv;
    @NonNull
    public final android.widget.TextView orderListItemGoodsNameTv;
    @NonNull
    public final android.widget.TextView orderListItemGoodsPriceTv;
    @NonNull
    public final android.widget.RelativeLayout orderListItemRl1;
    @NonNull
    public final android.widget.RelativeLayout orderListItemRl2;
    @NonNull
    public final android.widget.RelativeLayout orderListItemRl3;

    /**
     * Requires the inflated item_shop_order_item_list root; the tag check happens only in bind.
     */
    public ItemShopOrderItemListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Nine slots: eight listed ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 9
, sIncludes, sViewsWithIds);
        this.itemShopOrderItemDetailsLl = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so bind on this same root would throw afterwards.
        this.itemShopOrderItemDetailsLl.setTag(null);
        // Slots follow the id table, not field order: the attribute text is slot 6, while the
        // image, the first field in the table, is slot 1.
        this.orderListItemGoodsAttrTv = (android.widget.TextView) bindings[6];
        this.orderListItemGoodsCountTv = (android.widget.TextView) bindings[7];
        this.orderListItemGoodsIv = (android.widget.ImageView) bindings[1];
        this.orderListItemGoodsNameTv = (android.widget.TextView) bindings[3];
        this.orderListItemGoodsPriceTv = (android.widget.TextView) bindings[4];
        this.orderListItemRl1 = (android.widget.RelativeLayout) bindings[2];
        this.orderListItemRl2 = (android.widget.RelativeLayout) bindings[5];
        this.orderListItemRl3 = (android.widget.RelativeLayout) bindings[8];
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // The flag field starts at all ones; this sets it to flag 0 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single defined flag and marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no views are set, since the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ItemShopOrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params; the view is attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemShopOrderItemListBinding>inflate(inflater, com.cn100.client.cn100.R.layout.item_shop_order_item_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopOrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout params unapplied; bind then validates the tag.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.item_shop_order_item_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopOrderItemListBinding bind(@NonNull View view) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOrderItemListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises a RuntimeException that names the tag found.
        if (!"layout/item_shop_order_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopOrderItemListBinding(bindingComponent, view);
    }
}
