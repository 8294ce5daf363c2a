/*
 * Gives the recharge payment screen typed access to its views: the order and description texts,
 * the two payment rows with their check boxes, and the recharge button. Every inflate and bind
 * factory ends in the constructor. The constructor has the view tree walked once into an
 * index-keyed array and casts each slot to its field. The layout declares no variables and no
 * observed fields, so the dirty-flag cycle only sets and clears one flag.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityRechargePayBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings treats every slot as a plain view inside this layout.
     */
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root view,
     * which is why the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn100.client.cn100.R.id.charge_order_tv, 1);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.charge_desc_txt, 2);
        sViewsWithIds.put(R.id.charge_desc_tv, 3);
        sViewsWithIds.put(R.id.wechat_pay_item, 4);
        sViewsWithIds.put(R.id.wechat_pay_check_box, 5);
        sViewsWithIds.put(R.id.ali_pay_item, 6);
        sViewsWithIds.put(R.id.ali_pay_check_box, 7);
        sViewsWithIds.put(R.id.recharge_btn, 8);
    }
    // views
    public final CheckBox aliPayCheckBox;
    public final PercentLinearLayout aliPayItem;
    public final TextView chargeDescTv;
    public final TextView chargeDescTxt;
    public final TextView chargeOrderTv;
    private final RelativeLayout mboundView0;
    public final Button rechargeBtn;
    public final CheckBox wechatPayCheckBox;
    public final PercentLinearLayout wechatPayItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRechargePayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 9 slots: the root at 0 plus the eight ids put above. For example,
        // charge_order_tv was put at 1, so bindings[1] becomes chargeOrderTv. If a view's class
        // does not match its cast, a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aliPayCheckBox = (CheckBox) bindings[7];
        this.aliPayItem = (PercentLinearLayout) bindings[6];
        this.chargeDescTv = (TextView) bindings[3];
        this.chargeDescTxt = (TextView) bindings[2];
        this.chargeOrderTv = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once bind has used it to check the view.
        this.mboundView0.setTag(null);
        this.rechargeBtn = (Button) bindings[8];
        this.wechatPayCheckBox = (CheckBox) bindings[5];
        this.wechatPayItem = (PercentLinearLayout) bindings[4];
        // Registers this binding on the root view, then marks it dirty so a first rebind pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0, the only flag in the mapping at the end, then asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags. The field starts at -1L with all bits
     * set, so a fresh binding already reports pending work before invalidateAll runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so any id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. There are no expressions to apply, so the views
     * keep what the layout gave them.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRechargePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The parent supplies layout params; attachToRoot decides whether the inflated tree is
        // added to it.
        return (ActivityRechargePayBinding) DataBindingUtil.<ActivityRechargePayBinding>inflate(inflater, R.layout.activity_recharge_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityRechargePayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargePayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.activity_recharge_pay, null, false), bindingComponent);
    }

    public static ActivityRechargePayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargePayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any other tag fails equals and throws, so only the root of
        // activity_recharge_pay is accepted.
        if (!"layout/activity_recharge_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargePayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
