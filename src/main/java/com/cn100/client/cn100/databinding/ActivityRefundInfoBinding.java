/*
 * Gives the refund details screen typed access to its views. There are four title-and-value rows,
 * a container with three customer photo image views, and a bottom bar holding three buttons. The
 * static factories inflate or accept a root view and pass it through the tag-checking bind into
 * the constructor. The constructor walks the tree once and casts each indexed slot into a final
 * field. With no layout variables or observed fields, the dirty-flag methods only mark and clear
 * one flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn100.client.cn100.R;

public class ActivityRefundInfoBinding extends ViewDataBinding {

    /**
     * With no included layouts, all 21 slots come from views in this layout.
     */
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Maps ids to slots, with slot 0 reserved for the root. Each row takes three slots in the
     * order container, title, value: rl1 is 1, title_tv1 is 2 and tv1 is 3, and rl4 starts at 10.
     * The photo container is at 13, ahead of its images at 14 to 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_rl1, 1);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_title_tv1, 2);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_tv1, 3);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_rl2, 4);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_title_tv2, 5);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_tv2, 6);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_rl3, 7);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_title_tv3, 8);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_tv3, 9);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_rl4, 10);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_title_tv4, 11);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_tv4, 12);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_customer_photos_ll, 13);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_customer_photos_iv1, 14);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_customer_photos_iv2, 15);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_customer_photos_iv3, 16);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_bottom, 17);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_btn1, 18);
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_btn2, 19);
        // The last id sits at 20, which is why the constructor asks for 21 slots.
        sViewsWithIds.put(com.cn100.client.cn100.R.id.refund_info_btn3, 20);
    }
    // views
    private final RelativeLayout mboundView0;
    public final LinearLayout refundInfoBottom;
    public final Button refundInfoBtn1;
    public final Button refundInfoBtn2;
    public final Button refundInfoBtn3;
    public final ImageView refundInfoCustomerPhotosIv1;
    public final ImageView refundInfoCustomerPhotosIv2;
    public final ImageView refundInfoCustomerPhotosIv3;
    public final LinearLayout refundInfoCustomerPhotosLl;
    public final RelativeLayout refundInfoRl1;
    public final RelativeLayout refundInfoRl2;
    public final RelativeLayout refundInfoRl3;
    public final RelativeLayout refundInfoRl4;
    public final TextView refundInfoTitleTv1;
    public final TextView refundInfoTitleTv2;
    public final TextView refundInfoTitleTv3;
    public final TextView refundInfoTitleTv4;
    public final TextView refundInfoTv1;
    public final TextView refundInfoTv2;
    public final TextView refundInfoTv3;
    public final TextView refundInfoTv4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRefundInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local fields to the base class, since nothing in this binding is observed.
        super(bindingComponent, root, 0);
        // There are 21 slots: the root plus 20 ids. For example, refund_info_bottom was put at 17,
        // so bindings[17] becomes the LinearLayout refundInfoBottom, and the three buttons follow
        // at 18 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once bind has confirmed it, leaving the view untagged.
        this.mboundView0.setTag(null);
        this.refundInfoBottom = (LinearLayout) bindings[17];
        this.refundInfoBtn1 = (Button) bindings[18];
        this.refundInfoBtn2 = (Button) bindings[19];
        this.refundInfoBtn3 = (Button) bindings[20];
        this.refundInfoCustomerPhotosIv1 = (ImageView) bindings[14];
        this.refundInfoCustomerPhotosIv2 = (ImageView) bindings[15];
        this.refundInfoCustomerPhotosIv3 = (ImageView) bindings[16];
        // The photo container and its three image views are separate slots, so both the group and
        // each image can be reached directly.
        this.refundInfoCustomerPhotosLl = (LinearLayout) bindings[13];
        this.refundInfoRl1 = (RelativeLayout) bindings[1];
        this.refundInfoRl2 = (RelativeLayout) bindings[4];
        this.refundInfoRl3 = (RelativeLayout) bindings[7];
        this.refundInfoRl4 = (RelativeLayout) bindings[10];
        this.refundInfoTitleTv1 = (TextView) bindings[2];
        this.refundInfoTitleTv2 = (TextView) bindings[5];
        this.refundInfoTitleTv3 = (TextView) bindings[8];
        this.refundInfoTitleTv4 = (TextView) bindings[11];
        this.refundInfoTv1 = (TextView) bindings[3];
        this.refundInfoTv2 = (TextView) bindings[6];
        this.refundInfoTv3 = (TextView) bindings[9];
        this.refundInfoTv4 = (TextView) bindings[12];
        // Records this binding on the root view, then invalidates so the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0 is the only flag in the mapping at the end; setting it under the lock and requesting
     * a rebind is the whole invalidation.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flags start at -1L, so a new instance reports pending bindings until executeBindings has
     * run once.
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
     * With no declared variables, every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so changes never mark this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock. There is no expression to push into any view, so
     * nothing else changes.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRefundInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The optional parent gives layout params; when attachToRoot is true the tree is also added to
     * it.
     */
    public static ActivityRefundInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRefundInfoBinding) DataBindingUtil.<ActivityRefundInfoBinding>inflate(
                inflater, R.layout.activity_refund_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityRefundInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefundInfoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching and then calls bind, so the tag check below
        // guards this path.
        return bind(inflater.inflate(R.layout.activity_refund_info, null, false), bindingComponent);
    }

    public static ActivityRefundInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefundInfoBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, including null, fails equals and raises a
        // RuntimeException naming the tag.
        if (!"layout/activity_refund_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
