/*
 * Wraps one inflated item_submit_order layout and finds its root LinearLayout and fifteen id'd
 * child views once, exposing them as fields so callers need no repeated lookups. The static table
 * maps each resource id to a slot in the array that mapBindings fills, and the constructor casts
 * each slot to its widget type. The layout declares no variables or observables, so the dirty-flag
 * cycle only sets and clears one bit. Instances come from the inflate overloads or from bind,
 * which first checks the root view's layout tag.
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

public class ItemSubmitOrderBinding extends ViewDataBinding {
    
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps resource id to slot index. Slot 0 is kept for the root, so ids start at 1; for example
     * R.id.order_submit_express_tv goes to slot 7, which the constructor casts to
     * orderSubmitExpressTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_shop_order_shop_rl, 1);
        sViewsWithIds.put(R.id.item_shop_order_shop_name_txt, 2);
        sViewsWithIds.put(R.id.item_shop_order_shop_name_tv, 3);
        sViewsWithIds.put(R.id.item_order_shop_order_item_list_rv, 4);
        sViewsWithIds.put(R.id.order_submit_express_rl, 5);
        sViewsWithIds.put(R.id.order_submit_express_title_tv, 6);
        sViewsWithIds.put(R.id.order_submit_express_tv, 7);
        sViewsWithIds.put(R.id.order_submit_red_packet_rl, 8);
        sViewsWithIds.put(R.id.order_submit_red_packet_title_tv, 9);
        sViewsWithIds.put(R.id.order_submit_red_packet_tv, 10);
        sViewsWithIds.put(R.id.order_submit_red_packet_txt, 11);
        sViewsWithIds.put(R.id.remarks_title_tv, 12);
        sViewsWithIds.put(R.id.remarks_edt, 13);
        sViewsWithIds.put(R.id.order_submit_total_price_tv, 14);
        sViewsWithIds.put(R.id.order_submit_total_shop_tv, 15);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.support.v7.widget.RecyclerView itemOrderShopOrderItemListRv;
    public final android.widget.TextView itemShopOrderShopNameTv;
    public final android.widget.TextView itemShopOrderShopNameTxt;
    public final android.widget.RelativeLayout itemShopOrderShopRl;
    /**
     * Layout root, held privately; it has no entry in sViewsWithIds and always fills slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout orderSubmitExpressRl;
    public final android.widget.TextView orderSubmitExpressTitleTv;
    public final android.widget.TextView orderSubmitExpressTv;
    public final android.widget.RelativeLayout orderSubmitRedPacketRl;
    public final android.widget.TextView orderSubmitRedPacketTitleTv;
    public final android.widget.TextView orderSubmitRedPacketTv;
    public final android.widget.TextView orderSubmitRedPacketTxt;
    public final android.widget.TextView orderSubmitTotalPriceTv;
    public final android.widget.TextView orderSubmitTotalShopTv;
    public final android.widget.EditText remarksEdt;
    public final android.widget.TextView remarksTitleTv;

    public ItemSubmitOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 16 is the array size: the root in slot 0 plus the fifteen mapped ids in slots 1 to 15. A
        // smaller count would put bindings[15] out of range in the casts below, and a layout view
        // whose type differs from its cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.itemOrderShopOrderItemListRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.itemShopOrderShopNameTv = (android.widget.TextView) bindings[3];
        this.itemShopOrderShopNameTxt = (android.widget.TextView) bindings[2];
        this.itemShopOrderShopRl = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout tag string that bind checks, so
        // calling bind again on this same view fails that check.
        this.mboundView0.setTag(null);
        this.orderSubmitExpressRl = (android.widget.RelativeLayout) bindings[5];
        this.orderSubmitExpressTitleTv = (android.widget.TextView) bindings[6];
        this.orderSubmitExpressTv = (android.widget.TextView) bindings[7];
        this.orderSubmitRedPacketRl = (android.widget.RelativeLayout) bindings[8];
        this.orderSubmitRedPacketTitleTv = (android.widget.TextView) bindings[9];
        this.orderSubmitRedPacketTv = (android.widget.TextView) bindings[10];
        this.orderSubmitRedPacketTxt = (android.widget.TextView) bindings[11];
        this.orderSubmitTotalPriceTv = (android.widget.TextView) bindings[14];
        this.orderSubmitTotalShopTv = (android.widget.TextView) bindings[15];
        this.remarksEdt = (android.widget.EditText) bindings[13];
        this.remarksTitleTv = (android.widget.TextView) bindings[12];
        // Records this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules a binding pass; hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so an invalidation
        // and a binding pass on different threads see one consistent value; 0x1 is the only bit
        // used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts at -1 (every bit set), and only
            // executeBindings returns it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so no change
        // notification asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, which ends the pending state; nothing
            // in this layout is data-bound, so no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSubmitOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmitOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflating under the given parent gives the root that parent's layout params;
        // attachToRoot decides whether the view is also added to it.
        return DataBindingUtil.<ItemSubmitOrderBinding>inflate(inflater, R.layout.item_submit_order, root, attachToRoot, bindingComponent);
    }
    public static ItemSubmitOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmitOrderBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then sends the view
        // through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_submit_order, null, false), bindingComponent);
    }
    public static ItemSubmitOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmitOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the layout root identifies this layout. A view from another layout or with a
        // null tag fails the equals check, and the exception message shows the tag found.
        if (!"layout/item_submit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubmitOrderBinding(bindingComponent, view);
    }
}
