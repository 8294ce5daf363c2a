/*
 * Shows a list of collected goods. Each row has a picture, a name, a description, a struck-through
 * original price and a styled current price. setData swaps the list. Editing mode shows a checkbox
 * on each row, and a single select-all flag sets the checked state of every one. Each setter calls
 * notifyDataSetChanged so all visible rows rebind with the new state. The click listener is passed
 * to each view holder when it is created, so set it before rows are first created.
 */
package com.cn100.client.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.MineCollectionViewHolder;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.PriceTextUtil;

import java.util.List;

/**
 * 商品收藏adapter
 */
public class MineCollectionAdapter extends RecyclerView.Adapter<MineCollectionViewHolder> {
    private List<ItemBean> data;
    /**
     * When true, bound rows show their checkbox. When false, the checkbox is GONE and takes no
     * space in the row.
     */
    private boolean isEditing = false;
    /**
     * Applied to every row's checkbox on bind, so from the adapter's side the checkboxes are all
     * checked or all unchecked.
     */
    private boolean isAll = false;
    private SpannableStringBuilder spannableStringBuilder;
    private OnItemClickListener onItemClickListener;
    public MineCollectionAdapter(@NonNull List<ItemBean> mData) {
        data=mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Select-all is cleared on every switch, so entering or leaving editing always starts with all
     * boxes unchecked.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
        isAll=false;
        notifyDataSetChanged();
    }

    public void setAll(boolean all) {
        isAll = all;
        notifyDataSetChanged();
    }

    @Override
    public MineCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_collection,parent,false);
        return new MineCollectionViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MineCollectionViewHolder holder, int position) {
        ItemBean itemBean=data.get(position);
        if(isEditing){
            holder.mBinding.checkCb.setVisibility(View.VISIBLE);
            // Set on every bind because a recycled holder may still carry the checked state of
            // another row.
            holder.mBinding.checkCb.setChecked(isAll);
        }else{
            holder.mBinding.checkCb.setVisibility(View.GONE);
        }
        ImageUtil.setImageView(holder.mBinding.picIv,itemBean.getThumb());
        holder.mBinding.nameTv.setText(itemBean.getName());
        holder.mBinding.descriptionTv.setText(itemBean.getDescript());
        holder.mBinding.oldPriceTv.setText("¥"+itemBean.getOrign_price());
        holder.mBinding.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Built again for each bound row. The field only keeps the text from the most recent bind.
        spannableStringBuilder = PriceTextUtil.getPriceText(holder.mBinding.priceTv.getContext(),
                "¥", itemBean.getPrice(),12,20,"#fd4141");
        holder.mBinding.priceTv.setText(spannableStringBuilder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so after setData(null) no rows are shown and none are
        // bound.
        return data!=null? data.size():0;
    }
}
