/*
 * Binds the order_submit_goods_item layout to typed references for its root LinearLayout and nine
 * views that have ids. The layout declares no variables and no expressions, so the rebinding
 * methods only manage a dirty flag and never write to a view. The static block gives each view id
 * a slot number, mapBindings fills an array by those slots, and the constructor reads each view
 * back by its slot. The inflate overloads either let DataBindingUtil inflate the layout or inflate
 * it directly and then call bind, which checks the root's tag before building the binding.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn100.client.cn100.R;

public class OrderSubmitGoodsItemBinding extends ViewDataBinding {
    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is the root, which has
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView orderSubmitGoodsAttrTv;
    public final TextView orderSubmitGoodsCountTv;
    public final ImageView orderSubmitGoodsIv;
    public final TextView orderSubmitGoodsNameTv;
    public final TextView orderSubmitGoodsPriceTv;
    public final RelativeLayout orderSubmitRedPacketRl;
    public final TextView orderSubmitRedPacketTitleTv;
    public final TextView orderSubmitRedPacketTv;
    public final TextView orderSubmitRedPacketTxt;
    /**
     * Pending-rebind bits; hasPendingBindings reports a pending rebind while this is nonzero.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public OrderSubmitGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 10 is the root at slot 0 plus the nine mapped views at slots 1 to 9, so the
        // array is one longer than the highest slot.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderSubmitGoodsAttrTv = (TextView) bindings[3];
        this.orderSubmitGoodsCountTv = (TextView) bindings[4];
        this.orderSubmitGoodsIv = (ImageView) bindings[1];
        this.orderSubmitGoodsNameTv = (TextView) bindings[2];
        this.orderSubmitGoodsPriceTv = (TextView) bindings[5];
        this.orderSubmitRedPacketRl = (RelativeLayout) bindings[6];
        this.orderSubmitRedPacketTitleTv = (TextView) bindings[7];
        this.orderSubmitRedPacketTv = (TextView) bindings[8];
        this.orderSubmitRedPacketTxt = (TextView) bindings[9];
        // Links this binding to the root view so data binding can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the whole layout for rebinding, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout has no variables, so any variable id is rejected by returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and cleared under the lock, which ends the pending state; there
            // are no expressions to evaluate with them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static OrderSubmitGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSubmitGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderSubmitGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.order_submit_goods_item, root, attachToRoot, bindingComponent);
    }

    public static OrderSubmitGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSubmitGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is not attached, then bind checks its tag.
        return bind(inflater.inflate(R.layout.order_submit_goods_item, (ViewGroup)null, false), bindingComponent);
    }

    public static OrderSubmitGoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSubmitGoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is the receiver of equals, so a view with a null tag also fails the check
        // and throws a RuntimeException instead of a NullPointerException.
        if (!"layout/order_submit_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrderSubmitGoodsItemBinding(bindingComponent, view);
        }
    }

    static {
        // Each slot number here must match the index and cast used in the constructor, or a view
        // would be read from the wrong slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_submit_goods_iv, 1);
        sViewsWithIds.put(R.id.order_submit_goods_name_tv, 2);
        sViewsWithIds.put(R.id.order_submit_goods_attr_tv, 3);
        sViewsWithIds.put(R.id.order_submit_goods_count_tv, 4);
        sViewsWithIds.put(R.id.order_submit_goods_price_tv, 5);
        sViewsWithIds.put(R.id.order_submit_red_packet_rl, 6);
        sViewsWithIds.put(R.id.order_submit_red_packet_title_tv, 7);
        sViewsWithIds.put(R.id.order_submit_red_packet_tv, 8);
        sViewsWithIds.put(R.id.order_submit_red_packet_txt, 9);
    }
}
