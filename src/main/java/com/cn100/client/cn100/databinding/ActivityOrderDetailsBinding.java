/*
 * Wraps the order-details layout so callers reach its 28 views that have ids through typed final
 * fields. Every static inflate and bind method ends in the constructor. The constructor has the
 * base class walk the view tree once through mapBindings, which puts each view at the slot that
 * sViewsWithIds gives it, and then casts each slot into its field. The layout declares no
 * variables, so the dirty-flag methods only track whether one rebind pass is pending, and that
 * pass sets no view properties.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityOrderDetailsBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings resolves only the views in this layout's
     * own tree.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * numbers run from 1 to 28.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: the view with id order_details_state_tv lands in bindings[1], and the
        // constructor casts that slot into orderDetailsStateTv. Each slot number must be unique
        // and below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.order_details_state_tv, 1);
        sViewsWithIds.put(R.id.order_details_logistics_iv, 2);
        sViewsWithIds.put(R.id.order_details_logistics_tv, 3);
        sViewsWithIds.put(R.id.order_details_company_txt, 4);
        sViewsWithIds.put(R.id.order_details_company_tv, 5);
        sViewsWithIds.put(R.id.order_details_sn_txt, 6);
        sViewsWithIds.put(R.id.order_details_sn_tv, 7);
        sViewsWithIds.put(R.id.order_details_location_iv, 8);
        sViewsWithIds.put(R.id.order_details_name_tv, 9);
        sViewsWithIds.put(R.id.order_details_phone_tv, 10);
        sViewsWithIds.put(R.id.order_details_address_tv, 11);
        sViewsWithIds.put(R.id.order_details_shop_name_tv, 12);
        sViewsWithIds.put(R.id.order_details_rv, 13);
        sViewsWithIds.put(R.id.order_details_activity_txt, 14);
        sViewsWithIds.put(R.id.order_details_activity_tv, 15);
        sViewsWithIds.put(R.id.order_details_freight_txt, 16);
        sViewsWithIds.put(R.id.order_details_freight_tv, 17);
        sViewsWithIds.put(R.id.order_details_red_txt, 18);
        sViewsWithIds.put(R.id.order_details_red_tv, 19);
        sViewsWithIds.put(R.id.order_details_all_count_tv, 20);
        sViewsWithIds.put(R.id.order_details_all_count_price_tv, 21);
        sViewsWithIds.put(R.id.order_details_shipping_price_tv, 22);
        sViewsWithIds.put(R.id.order_details_button3, 23);
        sViewsWithIds.put(R.id.order_details_contact_seller_tv, 24);
        sViewsWithIds.put(R.id.order_details_button1, 25);
        sViewsWithIds.put(R.id.order_details_button2, 26);
        sViewsWithIds.put(R.id.order_details_no_tv, 27);
        sViewsWithIds.put(R.id.order_details_time_tv, 28);
    }
    // views
    private final com.cn100.client.widget.ScrollViewDefined mboundView0;
    /**
     * Assigned once in the constructor. A field is null when the inflated layout has no view with
     * its id, because that array slot is never filled.
     */
    public final android.widget.TextView orderDetailsActivityTv;
    public final android.widget.TextView orderDetailsActivityTxt;
    public final android.widget.TextView orderDetailsAddressTv;
    public final android.widget.TextView orderDetailsAllCountPriceTv;
    public final android.widget.TextView orderDetailsAllCountTv;
    public final android.widget.TextView orderDetailsButton1;
    public final android.widget.TextView orderDetailsButton2;
    public final android.widget.TextView orderDetailsButton3;
    public final android.widget.TextView orderDetailsCompanyTv;
    public final android.widget.TextView orderDetailsCompanyTxt;
    public final android.widget.TextView orderDetailsContactSellerTv;
    public final android.widget.TextView orderDetailsFreightTv;
    public final android.widget.TextView orderDetailsFreightTxt;
    public final android.widget.ImageView orderDetailsLocationIv;
    public final android.widget.ImageView orderDetailsLogisticsIv;
    public final android.widget.TextView orderDetailsLogisticsTv;
    public final android.widget.TextView orderDetailsNameTv;
    public final android.widget.TextView orderDetailsNoTv;
    public final android.widget.TextView orderDetailsPhoneTv;
    public final android.widget.TextView orderDetailsRedTv;
    public final android.widget.TextView orderDetailsRedTxt;
    public final android.support.v7.widget.RecyclerView orderDetailsRv;
    public final android.widget.TextView orderDetailsShippingPriceTv;
    public final android.widget.TextView orderDetailsShopNameTv;
    public final android.widget.TextView orderDetailsSnTv;
    public final android.widget.TextView orderDetailsSnTxt;
    public final android.widget.TextView orderDetailsStateTv;
    public final android.widget.TextView orderDetailsTimeTv;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings. invalidateAll sets only bit 0x1.
     */
    private long mDirtyFlags = -1;

    /**
     * Expects a root view that carries this layout's tag; bind() checks that tag before it calls
     * here.
     */
    public ActivityOrderDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 29 is the root at slot 0 plus the 28 mapped ids, so a new entry in the table
        // also needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.cn100.client.widget.ScrollViewDefined) bindings[0];
        // Clears the layout tag from the root, so a later bind() on the same view fails its tag
        // check and throws.
        this.mboundView0.setTag(null);
        // Each cast throws ClassCastException if the layout has a different widget type at that
        // id.
        this.orderDetailsActivityTv = (android.widget.TextView) bindings[15];
        this.orderDetailsActivityTxt = (android.widget.TextView) bindings[14];
        this.orderDetailsAddressTv = (android.widget.TextView) bindings[11];
        this.orderDetailsAllCountPriceTv = (android.widget.TextView) bindings[21];
        this.orderDetailsAllCountTv = (android.widget.TextView) bindings[20];
        this.orderDetailsButton1 = (android.widget.TextView) bindings[25];
        this.orderDetailsButton2 = (android.widget.TextView) bindings[26];
        this.orderDetailsButton3 = (android.widget.TextView) bindings[23];
        this.orderDetailsCompanyTv = (android.widget.TextView) bindings[5];
        this.orderDetailsCompanyTxt = (android.widget.TextView) bindings[4];
        this.orderDetailsContactSellerTv = (android.widget.TextView) bindings[24];
        this.orderDetailsFreightTv = (android.widget.TextView) bindings[17];
        this.orderDetailsFreightTxt = (android.widget.TextView) bindings[16];
        this.orderDetailsLocationIv = (android.widget.ImageView) bindings[8];
        this.orderDetailsLogisticsIv = (android.widget.ImageView) bindings[2];
        this.orderDetailsLogisticsTv = (android.widget.TextView) bindings[3];
        this.orderDetailsNameTv = (android.widget.TextView) bindings[9];
        this.orderDetailsNoTv = (android.widget.TextView) bindings[27];
        this.orderDetailsPhoneTv = (android.widget.TextView) bindings[10];
        this.orderDetailsRedTv = (android.widget.TextView) bindings[19];
        this.orderDetailsRedTxt = (android.widget.TextView) bindings[18];
        this.orderDetailsRv = (android.support.v7.widget.RecyclerView) bindings[13];
        this.orderDetailsShippingPriceTv = (android.widget.TextView) bindings[22];
        this.orderDetailsShopNameTv = (android.widget.TextView) bindings[12];
        this.orderDetailsSnTv = (android.widget.TextView) bindings[7];
        this.orderDetailsSnTxt = (android.widget.TextView) bindings[6];
        this.orderDetailsStateTv = (android.widget.TextView) bindings[1];
        this.orderDetailsTimeTv = (android.widget.TextView) bindings[28];
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the binding's own lock, which executeBindings also takes, so
        // an invalidate from another thread can't fall between its read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction or invalidateAll, until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. Nothing is bound, so no view is touched and
        // the pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as its parent, attaches it only when
        // attachToRoot is true, and returns the binding for its root.
        return (ActivityOrderDetailsBinding)android.databinding.DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, com.cn100.client.cn100.R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so the caller
        // must attach the returned root view itself.
        return bind(inflater.inflate(com.cn100.client.cn100.R.layout.activity_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout passes. Any other view, or one whose tag was
        // already cleared by an earlier bind, throws with the tag it has, shown as "null" when
        // there is none.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsBinding(bindingComponent, view);
    }
}
