/*
 * Holds typed references to the views of the my-message layout: three message rows, each with an
 * icon, title and text, plus a plain row, all under a ScrollViewDefined root. The inflate and bind
 * factories produce the root view, check its layout tag and call the constructor. The constructor
 * resolves all thirteen views through mapBindings and the id table in the static block. Unlike the
 * other bindings here, the root is a public field, orderSubmitSv. A dirty-flag word, used under
 * the object's lock by invalidateAll, hasPendingBindings and executeBindings, is the only binding
 * state, because no variable or observed field exists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.cn100.client.widget.ScrollViewDefined;

public class ActivityMyMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView icNotificationMessage;
    @NonNull
    public final RelativeLayout interactiveMessage;
    @NonNull
    public final RelativeLayout logisticsMessage;
    @NonNull
    public final ImageView logisticsMessageIv;
    @NonNull
    public final TextView logisticsMessageTitle;
    @NonNull
    public final TextView logisticsMessageTv;
    @NonNull
    public final RelativeLayout notificationMessage;
    @NonNull
    public final TextView notificationMessageTitle;
    @NonNull
    public final TextView notificationMessageTv;
    /**
     * Id-to-slot table for the twelve non-root views; the static block fills it before any
     * instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ScrollViewDefined orderSubmitSv;
    @NonNull
    public final ImageView systemMessageIv;
    @NonNull
    public final TextView systemMessageTitle;
    @NonNull
    public final TextView systemMessageTv;

    public ActivityMyMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots: slot 0 is the root, found by its layout tag, and slots 1 to 12 come
        // from sViewsWithIds. For example R.id.logistics_message maps to 9, so logisticsMessage is
        // read from bindings[9] and cast to RelativeLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.icNotificationMessage = (ImageView)bindings[2];
        this.interactiveMessage = (RelativeLayout)bindings[5];
        this.logisticsMessage = (RelativeLayout)bindings[9];
        this.logisticsMessageIv = (ImageView)bindings[10];
        this.logisticsMessageTitle = (TextView)bindings[11];
        this.logisticsMessageTv = (TextView)bindings[12];
        this.notificationMessage = (RelativeLayout)bindings[1];
        this.notificationMessageTitle = (TextView)bindings[3];
        this.notificationMessageTv = (TextView)bindings[4];
        // The root sits in slot 0 like any other root but is kept public, so callers can reach the
        // scroll view directly.
        this.orderSubmitSv = (ScrollViewDefined)bindings[0];
        // Clears the layout tag that marked this view as the root.
        this.orderSubmitSv.setTag((Object)null);
        this.systemMessageIv = (ImageView)bindings[6];
        this.systemMessageTitle = (TextView)bindings[7];
        this.systemMessageTv = (TextView)bindings[8];
        // Stores the binding on the root view so DataBindingUtil.getBinding returns this instance
        // for it.
        this.setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit is in use; writing 1L replaces whatever was there.
            this.mDirtyFlags = 1L;
        }

        // Runs outside the lock; requestRebind schedules executeBindings rather than calling it
        // directly.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, which signals that the binding has no variable to take.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed-field change ever requests a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The read and reset happen under one lock, so hasPendingBindings reports false right
            // after and a concurrent invalidateAll is not dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Hands layout inflation and binding creation to DataBindingUtil, which applies the
        // parent's layout params and attaches when attachToRoot is true.
        return (ActivityMyMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root has no parent layout params, then
        // validates it in bind.
        return bind(inflater.inflate(R.layout.activity_my_message, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout fails equals, so bind throws instead of casting
        // the wrong views.
        if(!"layout/activity_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyMessageBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers must agree with the constructor's casts and stay below the 13 passed to
        // mapBindings; slots 1, 5 and 9 are the three RelativeLayout rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_message, 1);
        sViewsWithIds.put(R.id.ic_notification_message, 2);
        sViewsWithIds.put(R.id.notification_message_title, 3);
        sViewsWithIds.put(R.id.notification_message_tv, 4);
        sViewsWithIds.put(R.id.interactive_message, 5);
        sViewsWithIds.put(R.id.system_message_iv, 6);
        sViewsWithIds.put(R.id.system_message_title, 7);
        sViewsWithIds.put(R.id.system_message_tv, 8);
        sViewsWithIds.put(R.id.logistics_message, 9);
        sViewsWithIds.put(R.id.logistics_message_iv, 10);
        sViewsWithIds.put(R.id.logistics_message_title, 11);
        sViewsWithIds.put(R.id.logistics_message_tv, 12);
    }
}
