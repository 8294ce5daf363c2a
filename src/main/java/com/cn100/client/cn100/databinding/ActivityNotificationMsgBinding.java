/*
 * Holds typed references to the views of the notification-message layout: a coupon text, an order
 * image and four order text views under a LinearLayout root. The static factories inflate or
 * accept a root view, check its layout tag in bind, and pass it to the constructor. The
 * constructor fills each field through mapBindings and the id table in the static block. One
 * dirty-flag word, guarded by the object's lock, tracks whether a rebind is pending; since
 * setVariable accepts nothing and no field is observed, executeBindings just resets it.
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
import android.widget.TextView;

import com.cn100.client.cn100.R;

public class ActivityNotificationMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView notificationCouponTxt;
    @NonNull
    public final TextView notificationOrderAttrTv;
    @NonNull
    public final ImageView notificationOrderIv;
    @NonNull
    public final TextView notificationOrderPriceTv;
    @NonNull
    public final TextView notificationOrderTv;
    @NonNull
    public final TextView notificationOrderTxt;

    public ActivityNotificationMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 7 slots: slot 0 is the root, found by its layout tag, and slots 1 to 6 follow
        // the static table. For example R.id.notification_order_price_tv maps to 4, so
        // notificationOrderPriceTv is read from bindings[4].
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout tag now that the root has been matched.
        this.mboundView0.setTag((Object)null);
        this.notificationCouponTxt = (TextView)bindings[1];
        this.notificationOrderAttrTv = (TextView)bindings[5];
        this.notificationOrderIv = (ImageView)bindings[2];
        this.notificationOrderPriceTv = (TextView)bindings[4];
        this.notificationOrderTv = (TextView)bindings[3];
        this.notificationOrderTxt = (TextView)bindings[6];
        // Records this binding on the root so DataBindingUtil.getBinding can find it again.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit in use; the rebind is requested after the lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since no variable exists to set.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change, so field updates cannot trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and zeroing the flags under one lock clears the pending state without losing
            // a concurrent invalidateAll.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityNotificationMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent and builds the binding for
        // it.
        return (ActivityNotificationMsgBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notification_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationMsgBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then validates the root through
        // bind.
        return bind(inflater.inflate(R.layout.activity_notification_msg, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationMsgBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root; a missing tag fails too, because
        // equals returns false.
        if(!"layout/activity_notification_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityNotificationMsgBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers must match the constructor's casts: slot 2 must stay an ImageView and the
        // other five must be TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_coupon_txt, 1);
        sViewsWithIds.put(R.id.notification_order_iv, 2);
        sViewsWithIds.put(R.id.notification_order_tv, 3);
        sViewsWithIds.put(R.id.notification_order_price_tv, 4);
        sViewsWithIds.put(R.id.notification_order_attr_tv, 5);
        sViewsWithIds.put(R.id.notification_order_txt, 6);
    }
}
