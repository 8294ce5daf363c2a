/*
 * Exposes the views of the item_order_list layout as typed fields. These are a shop header, a
 * RecyclerView for the order's items, a red packet row, count and price text views, and three
 * buttons. A caller either uses an inflate overload or passes an already inflated root to bind;
 * bind checks the root's layout tag and then runs the constructor. The constructor maps the whole
 * tree once into a fifteen-slot array and casts each slot to its field. No variables or observed
 * fields are declared, so invalidation only sets a dirty flag that the empty executeBindings
 * clears.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.cn100.R;

public class ItemOrderListBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves only the views in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the fourteen child ids; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_shop_order_shop_rl, 1);
        sViewsWithIds.put(R.id.item_shop_order_shop_name_txt, 2);
        sViewsWithIds.put(R.id.item_shop_order_shop_name_tv, 3);
        sViewsWithIds.put(R.id.item_shop_order_state_tv, 4);
        sViewsWithIds.put(R.id.item_order_shop_order_item_list_rv, 5);
        sViewsWithIds.put(R.id.order_submit_red_packet_rl, 6);
        sViewsWithIds.put(R.id.order_submit_red_packet_title_tv, 7);
        sViewsWithIds.put(R.id.order_submit_red_packet_tv, 8);
        sViewsWithIds.put(R.id.order_list_item_all_count_tv, 9);
        sViewsWithIds.put(R.id.order_list_item_all_count_price_tv, 10);
        sViewsWithIds.put(R.id.order_list_item_shipping_price_tv, 11);
        // The buttons are not numbered in name order: button3 is slot 12, button1 slot 13 and
        // button2 slot 14, and the casts in the constructor follow these slots.
        sViewsWithIds.put(R.id.order_list_item_button3, 12);
        sViewsWithIds.put(R.id.order_list_item_button1, 13);
        sViewsWithIds.put(R.id.order_list_item_button2, 14);
    }

    /**
     * Support-library RecyclerView; the layout must use that class or the cast in the constructor
     * fails.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView itemOrderShopOrderItemListRv;
    /**
     * The root from slot 0, exposed publicly.
     */
    @NonNull
    public final android.widget.LinearLayout itemShopOrderDetailsLl;
    @NonNull
    public final android.widget.TextView itemShopOrderShopNameTv;
    @NonNull
    public final android.widget.TextView itemShopOrderShopNameTxt;
    @NonNull
    public final android.widget.RelativeLayout itemShopOrderShopRl;
    @NonNull
    public final android.widget.TextView itemShopOrderStateTv;
    @NonNull
    public final android.widget.TextView orderListItemAllCountPriceTv;
    @NonNull
    public final android.widget.TextView orderListItemAllCountTv;
    @NonNull
    public final android.widget.Button orderListItemButton1;
    @NonNull
    public final android.widget.Button orderListItemButton2;
    @NonNull
    public final android.widget.Button orderListItemButton3;
    @NonNull
    public final android.widget.TextView orderListItemShippingPriceTv;
    @NonNull
    public final android.widget.RelativeLayout orderSubmitRedPacketRl;
    @NonNull
    public final android.widget.TextView orderSubmitRedPacketTitleTv;
    @NonNull
    public final android.widget.TextView orderSubmitRedPacketTv;

    /**
     * Expects the inflated item_order_list root; only bind checks its tag first.
     */
    public ItemOrderListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 15 is the fourteen listed ids plus the root, so valid indexes are 0 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15
, sIncludes, sViewsWithIds);
        // Each field reads the slot its id maps to above; the RecyclerView's id maps to 5, so it
        // comes from bindings[5].
        this.itemOrderShopOrderItemListRv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.itemShopOrderDetailsLl = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped, so bind on this root would now throw.
        this.itemShopOrderDetailsLl.setTag(null);
        this.itemShopOrderShopNameTv = (android.widget.TextView) bindings[3];
        this.itemShopOrderShopNameTxt = (android.widget.TextView) bindings[2];
        this.itemShopOrderShopRl = (android.widget.RelativeLayout) bindings[1];
        this.itemShopOrderStateTv = (android.widget.TextView) bindings[4];
        this.orderListItemAllCountPriceTv = (android.widget.TextView) bindings[10];
        this.orderListItemAllCountTv = (android.widget.TextView) bindings[9];
        // Slots 13, 14 and 12 here match the id table; changing one side without the other would
        // swap the buttons.
        this.orderListItemButton1 = (android.widget.Button) bindings[13];
        this.orderListItemButton2 = (android.widget.Button) bindings[14];
        this.orderListItemButton3 = (android.widget.Button) bindings[12];
        this.orderListItemShippingPriceTv = (android.widget.TextView) bindings[11];
        this.orderSubmitRedPacketRl = (android.widget.RelativeLayout) bindings[6];
        this.orderSubmitRedPacketTitleTv = (android.widget.TextView) bindings[7];
        this.orderSubmitRedPacketTv = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view so it can be retrieved from it later.
        setRootTag(root);
        // Narrows the all-ones starting flags to the single flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only defined flag, so 0x1 means everything is dirty.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, including just after construction, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns false to signal it was not taken.
        switch(variableId) {
        }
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
        // Swaps the flags out under the lock; with no binding expressions, the read value is not
        // used further.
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
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params; the view is attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemOrderListBinding>inflate(inflater, com.cn100.client.cn100.R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root's layout params are not applied; bind then checks the tag.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.item_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this exact tag, including one whose tag was already cleared by
        // a previous bind.
        if (!"layout/item_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListBinding(bindingComponent, view);
    }
}
