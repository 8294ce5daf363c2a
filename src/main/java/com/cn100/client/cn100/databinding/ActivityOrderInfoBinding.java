/*
 * Gives typed access to the 25 views with ids in the order-info layout, including its header,
 * address, shop, freight, discount, payment rows and three action buttons. The inflate and bind
 * entry points all reach the constructor, which collects the views in one tree walk through
 * mapBindings and casts each array slot into a public final field. The layout has no variables, so
 * the dirty flag only marks whether the one rebind pass is still pending, and that pass changes no
 * view.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityOrderInfoBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings that this layout pulls in no sub-layouts through include.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the bindings array. Slot 0 is the root, so the mapped ids use 1
     * through 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: order_info_header_ll maps to 1, so bindings[1] becomes orderInfoHeaderLl and is
        // cast to RelativeLayout.
        sViewsWithIds.put(R.id.order_info_header_ll, 1);
        sViewsWithIds.put(R.id.order_info_state_tv, 2);
        sViewsWithIds.put(R.id.order_submit_adress_rl, 3);
        sViewsWithIds.put(R.id.order_submit_adress_iv, 4);
        sViewsWithIds.put(R.id.order_rl, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.order_info_shop_rl, 9);
        sViewsWithIds.put(R.id.order_info_shop_name_tv, 10);
        sViewsWithIds.put(R.id.order_info_goods_item_list_rv, 11);
        sViewsWithIds.put(R.id.order_info_freight_rl, 12);
        sViewsWithIds.put(R.id.order_info_freight_tv, 13);
        sViewsWithIds.put(R.id.order_info_favorable_rl, 14);
        sViewsWithIds.put(R.id.order_info_favorable_name_tv, 15);
        sViewsWithIds.put(R.id.order_info_favorable_tv, 16);
        sViewsWithIds.put(R.id.order_info_all_pay_rl, 17);
        sViewsWithIds.put(R.id.order_info_all_pay_tv, 18);
        sViewsWithIds.put(R.id.order_info_contact_seller_btn, 19);
        sViewsWithIds.put(R.id.order_info_order_sn_tv, 20);
        sViewsWithIds.put(R.id.order_info_order_create_time_tv, 21);
        sViewsWithIds.put(R.id.order_info_all_return_type_tv, 22);
        sViewsWithIds.put(R.id.order_list_item_button3, 23);
        sViewsWithIds.put(R.id.order_list_item_button2, 24);
        sViewsWithIds.put(R.id.order_list_item_button1, 25);
    }
    // views
    public final android.widget.TextView address;
    private final android.widget.FrameLayout mboundView0;
    /**
     * The short ids name, phone and address are mapped as they stand, to slots 6, 7 and 8.
     */
    public final android.widget.TextView name;
    public final android.widget.RelativeLayout orderInfoAllPayRl;
    public final android.widget.TextView orderInfoAllPayTv;
    public final android.widget.TextView orderInfoAllReturnTypeTv;
    /**
     * This and the three order_list_item buttons are cast to Button, while most text fields are
     * TextView. Changing a widget type in the layout therefore needs the matching field type
     * changed too.
     */
    public final android.widget.Button orderInfoContactSellerBtn;
    public final android.widget.TextView orderInfoFavorableNameTv;
    public final android.widget.RelativeLayout orderInfoFavorableRl;
    public final android.widget.TextView orderInfoFavorableTv;
    public final android.widget.RelativeLayout orderInfoFreightRl;
    public final android.widget.TextView orderInfoFreightTv;
    public final android.support.v7.widget.RecyclerView orderInfoGoodsItemListRv;
    public final android.widget.RelativeLayout orderInfoHeaderLl;
    public final android.widget.TextView orderInfoOrderCreateTimeTv;
    public final android.widget.TextView orderInfoOrderSnTv;
    public final android.widget.TextView orderInfoShopNameTv;
    public final android.widget.RelativeLayout orderInfoShopRl;
    public final android.widget.TextView orderInfoStateTv;
    public final android.widget.Button orderListItemButton1;
    public final android.widget.Button orderListItemButton2;
    public final android.widget.Button orderListItemButton3;
    public final android.widget.RelativeLayout orderRl;
    public final android.widget.ImageView orderSubmitAdressIv;
    public final android.widget.RelativeLayout orderSubmitAdressRl;
    public final android.widget.TextView phone;
    /**
     * The value -1 leaves every bit set, so a binding counts as pending from the moment it is
     * built.
     */
    private long mDirtyFlags = -1;

    /**
     * Expects a root that still carries this layout's tag, as checked in bind().
     */
    public ActivityOrderInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 26 covers the root plus the 25 mapped ids. A slot number at or beyond it would
        // not fit the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once it is mapped, so the same view cannot be bound a second
        // time through bind().
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        // Casts follow the slot numbers from the static table, not field order. For example,
        // orderInfoAllPayRl reads slot 17 and orderInfoAllPayTv reads slot 18.
        this.orderInfoAllPayRl = (android.widget.RelativeLayout) bindings[17];
        this.orderInfoAllPayTv = (android.widget.TextView) bindings[18];
        this.orderInfoAllReturnTypeTv = (android.widget.TextView) bindings[22];
        this.orderInfoContactSellerBtn = (android.widget.Button) bindings[19];
        this.orderInfoFavorableNameTv = (android.widget.TextView) bindings[15];
        this.orderInfoFavorableRl = (android.widget.RelativeLayout) bindings[14];
        this.orderInfoFavorableTv = (android.widget.TextView) bindings[16];
        this.orderInfoFreightRl = (android.widget.RelativeLayout) bindings[12];
        this.orderInfoFreightTv = (android.widget.TextView) bindings[13];
        this.orderInfoGoodsItemListRv = (android.support.v7.widget.RecyclerView) bindings[11];
        this.orderInfoHeaderLl = (android.widget.RelativeLayout) bindings[1];
        this.orderInfoOrderCreateTimeTv = (android.widget.TextView) bindings[21];
        this.orderInfoOrderSnTv = (android.widget.TextView) bindings[20];
        this.orderInfoShopNameTv = (android.widget.TextView) bindings[10];
        this.orderInfoShopRl = (android.widget.RelativeLayout) bindings[9];
        this.orderInfoStateTv = (android.widget.TextView) bindings[2];
        this.orderListItemButton1 = (android.widget.Button) bindings[25];
        this.orderListItemButton2 = (android.widget.Button) bindings[24];
        this.orderListItemButton3 = (android.widget.Button) bindings[23];
        this.orderRl = (android.widget.RelativeLayout) bindings[5];
        this.orderSubmitAdressIv = (android.widget.ImageView) bindings[4];
        this.orderSubmitAdressRl = (android.widget.RelativeLayout) bindings[3];
        this.phone = (android.widget.TextView) bindings[7];
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Called after all fields are set, so the first scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards executeBindings, so a concurrent invalidate is not lost between its
        // read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has zeroed the flags after construction or an invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. There are no expressions to evaluate, so no
        // view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the given parent and attach choice and
        // returns this binding type.
        return (ActivityOrderInfoBinding)android.databinding.DataBindingUtil.<ActivityOrderInfoBinding>inflate(inflater, com.cn100.client.cn100.R.layout.activity_order_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into
        // LayoutParams until the caller adds the view somewhere.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.activity_order_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException that shows the actual tag whenever the view is not an
        // untouched root of this layout.
        if (!"layout/activity_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderInfoBinding(bindingComponent, view);
    }
}
