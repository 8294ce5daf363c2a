/*
 * Exposes the fragment_my screen's views: a ScrollView root, twelve id-bearing children (six of
 * them RelativeLayouts, three TextViews, one ImageView and one Button), to a thirteen-slot array.
 * A static factory checks the root tag and calls the constructor. The constructor has mapBindings
 * walk the view tree and fill the array, then copies each slot into its public field by index.
 * mDirtyFlags, guarded by a lock on this object, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No variables or observed fields exist, so a
 * rebind leaves every view untouched.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class FragmentMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 12 in the order below, and each number is the index the constructor
        // reads for that view.
        sViewsWithIds.put(R.id.mine_setting, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
        sViewsWithIds.put(R.id.person_name_tv, 4);
        sViewsWithIds.put(R.id.my_pack_btn, 5);
        sViewsWithIds.put(R.id.mine_collection_btn, 6);
        sViewsWithIds.put(R.id.addr_mgr_btn, 7);
        sViewsWithIds.put(R.id.my_msg_btn, 8);
        sViewsWithIds.put(R.id.my_feeback_btn, 9);
        sViewsWithIds.put(R.id.faq_btn, 10);
        sViewsWithIds.put(R.id.buss_in_btn, 11);
        // The highest slot is 12, so with the root at 0 the constructor asks for an array of size
        // 13.
        sViewsWithIds.put(R.id.service_number, 12);
    }
    // views
    public final android.widget.RelativeLayout addrMgrBtn;
    public final android.widget.ImageView avatarIv;
    public final android.widget.RelativeLayout bussInBtn;
    public final android.widget.RelativeLayout faqBtn;
    public final android.widget.Button loginBtn;
    /**
     * The root here is a ScrollView, so the cast from bindings[0] expects that class.
     */
    private final android.widget.ScrollView mboundView0;
    public final android.widget.RelativeLayout mineCollectionBtn;
    public final android.widget.TextView mineSetting;
    public final android.widget.RelativeLayout myFeebackBtn;
    public final android.widget.RelativeLayout myMsgBtn;
    public final android.widget.RelativeLayout myPackBtn;
    public final android.widget.TextView personNameTv;
    public final android.widget.TextView serviceNumber;
    /**
     * Starts at -1 so the binding counts as pending. Traced: invalidateAll sets it to 1,
     * executeBindings sets it to 0, and hasPendingBindings then returns false.
     */
    private long mDirtyFlags = -1L;
    public FragmentMyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size must exceed every slot in sViewsWithIds. A smaller number would leave no room
        // for the higher slots, such as 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each cast follows the static map. addr_mgr_btn was put at slot 7, so addrMgrBtn reads
        // bindings[7].
        this.addrMgrBtn = (android.widget.RelativeLayout) bindings[7];
        this.avatarIv = (android.widget.ImageView) bindings[2];
        this.bussInBtn = (android.widget.RelativeLayout) bindings[11];
        this.faqBtn = (android.widget.RelativeLayout) bindings[10];
        // The login Button comes from slot 3; the views around it are TextViews, RelativeLayouts
        // and an ImageView.
        this.loginBtn = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mineCollectionBtn = (android.widget.RelativeLayout) bindings[6];
        this.mineSetting = (android.widget.TextView) bindings[1];
        this.myFeebackBtn = (android.widget.RelativeLayout) bindings[9];
        this.myMsgBtn = (android.widget.RelativeLayout) bindings[8];
        this.myPackBtn = (android.widget.RelativeLayout) bindings[5];
        this.personNameTv = (android.widget.TextView) bindings[4];
        // The last slot, 12, holds service_number.
        this.serviceNumber = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // All fields are set before this call, so the pass it schedules runs on a fully built
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false, since the constructor registered zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share the lock with invalidateAll, so a concurrent
            // invalidation cannot be half-applied.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attaches the view when attachToRoot is true.
        return (FragmentMyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    public static FragmentMyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the tag is "layout/fragment_my_0", so a root from a different layout is
        // refused and its tag is reported.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
