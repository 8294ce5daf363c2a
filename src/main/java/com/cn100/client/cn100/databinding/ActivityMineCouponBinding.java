/*
 * Holds typed references to the views of the coupon layout: a header image, two hint views and two
 * InnerRecyclerView containers under a ScrollView root. The inflate factories build the view tree
 * and hand it to bind, or let DataBindingUtil build it; bind checks the root's layout tag before
 * running the constructor. The constructor fills each field from the slots mapBindings returns,
 * guided by the static id table. One dirty-flag word, guarded by the object's lock, records
 * pending rebinds; with no variables or observed fields, executing a rebind only resets it.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.cn100.client.widget.InnerRecyclerView;

public class ActivityMineCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView myCouponHeaderView;
    @NonNull
    public final TextView noNormalCouponHint;
    @NonNull
    public final LinearLayout noXiaoziCouponHint;
    @NonNull
    public final InnerRecyclerView normalCouponContainer;
    /**
     * Id-to-slot table filled by the static block; the constructor reads the same slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final InnerRecyclerView xiaoziCouponContainer;

    public ActivityMineCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 6 slots: the root in slot 0 and the five ids of the static table in slots 1 to
        // 5. For example R.id.xiaozi_coupon_container maps to 3, so xiaoziCouponContainer comes
        // from bindings[3].
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView)bindings[0];
        // Drops the layout tag now that the root has been found.
        this.mboundView0.setTag((Object)null);
        this.myCouponHeaderView = (ImageView)bindings[1];
        this.noNormalCouponHint = (TextView)bindings[4];
        this.noXiaoziCouponHint = (LinearLayout)bindings[2];
        this.normalCouponContainer = (InnerRecyclerView)bindings[5];
        this.xiaoziCouponContainer = (InnerRecyclerView)bindings[3];
        // Links the root view to this binding so DataBindingUtil.getBinding can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the one bit this class uses; requestRebind below then schedules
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always declines, since the binding declares no variable to set.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field update triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Attaching to root, or only taking its layout params, follows attachToRoot.
        return (ActivityMineCouponBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root has no parent layout params, then passes the view
        // to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_mine_coupon, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineCouponBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of this layout; a null tag also fails, because equals
        // returns false.
        if(!"layout/activity_mine_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMineCouponBinding(bindingComponent, view);
        }
    }

    static {
        // Entries must match the constructor's casts: slot 2 must be a LinearLayout and slots 3
        // and 5 must be InnerRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_coupon_header_view, 1);
        sViewsWithIds.put(R.id.no_xiaozi_coupon_hint, 2);
        sViewsWithIds.put(R.id.xiaozi_coupon_container, 3);
        sViewsWithIds.put(R.id.no_normal_coupon_hint, 4);
        sViewsWithIds.put(R.id.normal_coupon_container, 5);
    }
}
