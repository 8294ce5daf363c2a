/*
 * Holds typed references to the views of the address-add layout, so callers can reach them without
 * looking up each view. The static inflate and bind factories either inflate the layout or take an
 * already inflated root and check its layout tag, then construct the binding. The constructor
 * resolves every view through mapBindings, using the id-to-slot table built in the static block.
 * Binding state is one dirty-flag word, shared under the object's lock by invalidateAll,
 * hasPendingBindings and executeBindings; setVariable accepts nothing, so a rebind only clears
 * that word.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.cn100.client.cn100.R;

public class ActivityMineAddressAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final TextView addressArea;
    @NonNull
    public final EditText addressEt;
    @NonNull
    public final TextView addressReceiverName;
    @NonNull
    public final TextView addressReceiverPhone;
    @NonNull
    public final Switch defaultAddressSwitch;
    @NonNull
    public final RelativeLayout locationBtn;
    /**
     * Maps each view id to its slot in the bindings array; the static block fills it once, before
     * any instance can be built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with every bit set, so a fresh binding reports pending work until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView textView;

    public ActivityMineAddressAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 10 slots: slot 0 is the root, found by its layout tag, and slots 1 to 9 come
        // from sViewsWithIds; for example R.id.name_et maps to 2, so nameEt is read from
        // bindings[2]. Each cast throws ClassCastException if that element's view type in the
        // layout changes.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addressArea = (TextView)bindings[6];
        this.addressEt = (EditText)bindings[7];
        this.addressReceiverName = (TextView)bindings[1];
        this.addressReceiverPhone = (TextView)bindings[3];
        this.defaultAddressSwitch = (Switch)bindings[8];
        this.locationBtn = (RelativeLayout)bindings[5];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find the root, since the root no longer
        // needs it.
        this.mboundView0.setTag((Object)null);
        this.nameEt = (EditText)bindings[2];
        this.phoneEt = (EditText)bindings[4];
        this.textView = (TextView)bindings[9];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value, including the initial -1L, with the single bit this
            // class uses.
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released; requestRebind schedules executeBindings for a later
        // frame instead of running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells callers that the binding took no variable.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever marks the binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a concurrent invalidateAll is
            // either seen here or left pending, and hasPendingBindings turns false afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMineAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Inflates against the given parent so its layout params apply, and returns the binding
        // that DataBindingUtil builds for this layout id.
        return (ActivityMineAddressAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_address_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAddressAddBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_mine_address_add, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAddressAddBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view with no tag makes equals return false, so it fails here just like a view from
        // another layout.
        if(!"layout/activity_mine_address_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMineAddressAddBinding(bindingComponent, view);
        }
    }

    static {
        // The slot numbers here must match the indices the constructor reads, and they must stay
        // below the count of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_receiver_name, 1);
        sViewsWithIds.put(R.id.name_et, 2);
        sViewsWithIds.put(R.id.address_receiver_phone, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.location_btn, 5);
        sViewsWithIds.put(R.id.address_area, 6);
        sViewsWithIds.put(R.id.address_et, 7);
        sViewsWithIds.put(R.id.default_address_switch, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
}
