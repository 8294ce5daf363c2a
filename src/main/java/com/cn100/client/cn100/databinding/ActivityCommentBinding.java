/*
 * Binds the comment screen layout to typed view fields. A static table maps 24 view ids to slots,
 * and the constructor gathers the tagged views into an array and casts each slot to its field.
 * invalidateAll then schedules the first rebind. Every static inflate and bind entry point ends in
 * the constructor, either through DataBindingUtil or through bind, which first checks the root
 * view's layout tag. No variables or observable fields are bound, so a rebind only clears the
 * dirty flag.
 */
package com.cn100.client.cn100.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn100.client.cn100.R;

public class ActivityCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * ids take 1 to 24, and each number must match the index the constructor reads for that view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_ll, 1);
        sViewsWithIds.put(R.id.comment_goods_iv, 2);
        sViewsWithIds.put(R.id.comment_et, 3);
        sViewsWithIds.put(R.id.comment_customer_photos_iv1, 4);
        sViewsWithIds.put(R.id.comment_customer_photos_iv2, 5);
        sViewsWithIds.put(R.id.comment_customer_photos_iv3, 6);
        sViewsWithIds.put(R.id.comment_customer_photos_add_rl, 7);
        sViewsWithIds.put(R.id.comment_customer_photos_add_iv, 8);
        sViewsWithIds.put(R.id.comment_customer_goods_description_star_iv1, 9);
        sViewsWithIds.put(R.id.comment_customer_goods_description_star_iv2, 10);
        sViewsWithIds.put(R.id.comment_customer_goods_description_star_iv3, 11);
        sViewsWithIds.put(R.id.comment_customer_goods_description_star_iv4, 12);
        sViewsWithIds.put(R.id.comment_customer_goods_description_star_iv5, 13);
        sViewsWithIds.put(R.id.comment_customer_seller_serve_star_iv1, 14);
        sViewsWithIds.put(R.id.comment_customer_seller_serve_star_iv2, 15);
        sViewsWithIds.put(R.id.comment_customer_seller_serve_star_iv3, 16);
        sViewsWithIds.put(R.id.comment_customer_seller_serve_star_iv4, 17);
        sViewsWithIds.put(R.id.comment_customer_seller_serve_star_iv5, 18);
        sViewsWithIds.put(R.id.comment_customer_logistics_serve_star_iv1, 19);
        sViewsWithIds.put(R.id.comment_customer_logistics_serve_star_iv2, 20);
        sViewsWithIds.put(R.id.comment_customer_logistics_serve_star_iv3, 21);
        sViewsWithIds.put(R.id.comment_customer_logistics_serve_star_iv4, 22);
        sViewsWithIds.put(R.id.comment_customer_logistics_serve_star_iv5, 23);
        sViewsWithIds.put(R.id.comment_submit_btn, 24);
    }
    // views
    public final android.widget.ImageView commentCustomerGoodsDescriptionStarIv1;
    /**
     * Goods, seller-service and logistics star rows have five views each, alongside the photo,
     * text and button views; all are set once in the constructor and never reassigned.
     */
    public final android.widget.ImageView commentCustomerGoodsDescriptionStarIv2;
    public final android.widget.ImageView commentCustomerGoodsDescriptionStarIv3;
    public final android.widget.ImageView commentCustomerGoodsDescriptionStarIv4;
    public final android.widget.ImageView commentCustomerGoodsDescriptionStarIv5;
    public final android.widget.ImageView commentCustomerLogisticsServeStarIv1;
    public final android.widget.ImageView commentCustomerLogisticsServeStarIv2;
    public final android.widget.ImageView commentCustomerLogisticsServeStarIv3;
    public final android.widget.ImageView commentCustomerLogisticsServeStarIv4;
    public final android.widget.ImageView commentCustomerLogisticsServeStarIv5;
    public final android.widget.ImageView commentCustomerPhotosAddIv;
    public final android.widget.RelativeLayout commentCustomerPhotosAddRl;
    public final android.widget.ImageView commentCustomerPhotosIv1;
    public final android.widget.ImageView commentCustomerPhotosIv2;
    public final android.widget.ImageView commentCustomerPhotosIv3;
    public final android.widget.ImageView commentCustomerSellerServeStarIv1;
    public final android.widget.ImageView commentCustomerSellerServeStarIv2;
    public final android.widget.ImageView commentCustomerSellerServeStarIv3;
    public final android.widget.ImageView commentCustomerSellerServeStarIv4;
    public final android.widget.ImageView commentCustomerSellerServeStarIv5;
    public final android.widget.EditText commentEt;
    public final android.widget.ImageView commentGoodsIv;
    public final android.widget.LinearLayout commentLl;
    public final android.widget.Button commentSubmitBtn;
    /**
     * The root layout, held at slot 0; it has no entry in the id table.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 25 slots: the root at 0 plus the 24 ids above. A view of the wrong class at a
        // slot fails at its cast below with ClassCastException; for example slot 24 must be a
        // Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.commentCustomerGoodsDescriptionStarIv1 = (android.widget.ImageView) bindings[9];
        this.commentCustomerGoodsDescriptionStarIv2 = (android.widget.ImageView) bindings[10];
        this.commentCustomerGoodsDescriptionStarIv3 = (android.widget.ImageView) bindings[11];
        this.commentCustomerGoodsDescriptionStarIv4 = (android.widget.ImageView) bindings[12];
        this.commentCustomerGoodsDescriptionStarIv5 = (android.widget.ImageView) bindings[13];
        this.commentCustomerLogisticsServeStarIv1 = (android.widget.ImageView) bindings[19];
        this.commentCustomerLogisticsServeStarIv2 = (android.widget.ImageView) bindings[20];
        this.commentCustomerLogisticsServeStarIv3 = (android.widget.ImageView) bindings[21];
        this.commentCustomerLogisticsServeStarIv4 = (android.widget.ImageView) bindings[22];
        this.commentCustomerLogisticsServeStarIv5 = (android.widget.ImageView) bindings[23];
        this.commentCustomerPhotosAddIv = (android.widget.ImageView) bindings[8];
        this.commentCustomerPhotosAddRl = (android.widget.RelativeLayout) bindings[7];
        this.commentCustomerPhotosIv1 = (android.widget.ImageView) bindings[4];
        this.commentCustomerPhotosIv2 = (android.widget.ImageView) bindings[5];
        this.commentCustomerPhotosIv3 = (android.widget.ImageView) bindings[6];
        this.commentCustomerSellerServeStarIv1 = (android.widget.ImageView) bindings[14];
        this.commentCustomerSellerServeStarIv2 = (android.widget.ImageView) bindings[15];
        this.commentCustomerSellerServeStarIv3 = (android.widget.ImageView) bindings[16];
        this.commentCustomerSellerServeStarIv4 = (android.widget.ImageView) bindings[17];
        this.commentCustomerSellerServeStarIv5 = (android.widget.ImageView) bindings[18];
        this.commentEt = (android.widget.EditText) bindings[3];
        this.commentGoodsIv = (android.widget.ImageView) bindings[2];
        this.commentLl = (android.widget.LinearLayout) bindings[1];
        this.commentSubmitBtn = (android.widget.Button) bindings[24];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which bind checks before this constructor runs.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Resets the flags to the single bit 0x1 under the lock, so the change is seen by
        // executeBindings, then asks for a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, since any nonzero bit
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts no variables: every id returns false, so no data can be attached through this
        // binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the empty switch falls through and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll from another thread
        // is not lost between read and reset; no view is changed here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; see the four-argument overload.
     */
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_comment through DataBindingUtil, attaching it to root only when
        // attachToRoot is true, and casts the result to this type.
        return (ActivityCommentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default component; see the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }
    public static ActivityCommentBinding bind(View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the expected layout tag; a view with a null tag throws
        // with the message ending in null.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
}
