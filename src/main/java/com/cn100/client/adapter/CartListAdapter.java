/*
 * Binds a flat list of cart entries to a RecyclerView in which shop header rows and item rows are
 * mixed. An entry whose isNull() is true becomes a header with the shop name and its own check
 * state. Every other entry becomes an item row with image, name, joined attribute text, price and
 * count. chooseAll and setEditing change shared state and then redraw every row. Clicks from both
 * row types go to the one listener passed to the constructor.
 */
package com.cn100.client.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.adapter.viewholder.CartHeaderViewHolder;
import com.cn100.client.adapter.viewholder.CartItemViewHolder;
import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.cn100.R;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.PriceTextUtil;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Headers and items share this one list in display order, so each adapter position maps
     * directly to one entry.
     */
    private List<CartBean> cartList;
    /**
     * The two values only need to differ; getItemViewType returns them and onCreateViewHolder
     * branches on them.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private OnItemClickListener onItemClickListener;

    /**
     * Reused across binds; it holds only the most recently built price text.
     */
    private SpannableStringBuilder spannableStringBuilder;

    /**
     * Read in onBindViewHolder: when true, item rows show quantity controls instead of the count
     * label.
     */
    private boolean isEditing = false;

    public CartListAdapter(List<CartBean> cartList, OnItemClickListener onItemClickListener) {
        this.cartList = cartList;
        this.onItemClickListener = onItemClickListener;
    }

    public void setCartList(List<CartBean> cartList) {
        this.cartList = cartList;
        notifyDataSetChanged();
    }

    /**
     * Sets the settle flag on every entry, headers included, so shop check boxes follow along.
     */
    public void chooseAll(boolean isAll) {
        for (CartBean cartBean : cartList) {
            cartBean.setSelectSettle(isAll);
        }
        notifyDataSetChanged();
    }

    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        CartBean cartBean = cartList.get(position);
        // The type is decided per entry rather than by position, so a header may appear anywhere
        // in the list.
        return cartBean.isNull() ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_header, parent, false);
            holder = new CartHeaderViewHolder(headerView, onItemClickListener);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_item, parent, false);
            holder = new CartItemViewHolder(itemView, onItemClickListener);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CartBean cartBean = cartList.get(position);
        // Uses the holder's type, which getItemViewType gave for this same entry.
        if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            CartHeaderViewHolder headerViewHolder = (CartHeaderViewHolder) holder;
            headerViewHolder.headerBinding.cartListShopName.setText(cartBean.getShop_name());
            headerViewHolder.headerBinding.shopCheckBox.setChecked(cartBean.isSelectSettle());
        } else {
            ItemBean itemBean = cartBean.getItem();
            // Only entries that carry an ItemBean get their item row filled in.
            if (itemBean != null) {
                CartItemViewHolder itemViewHolder = (CartItemViewHolder) holder;
                itemViewHolder.itemBinding.cartItemCkb.setChecked(cartBean.isSelectSettle());
                ImageUtil.setImageView(itemViewHolder.itemBinding.cartGoodsIcIv, itemBean.getThumb());
                itemViewHolder.itemBinding.cartGoodsNameTv.setText(itemBean.getName());
                String attr = getAttrString(cartBean);
                itemViewHolder.itemBinding.cartGoodsAttrTv.setText(attr);
                spannableStringBuilder = PriceTextUtil.getPriceText(itemViewHolder.itemBinding.cartGoodsAttrTv.getContext(),
                        "¥",
                        itemBean.getPrice(),
                        12,
                        14,
                        "#fd4141");
                itemViewHolder.itemBinding.cartGoodsMoneyTv.setText(spannableStringBuilder);

                // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout does
                // not shift when edit mode toggles.
                if (isEditing) {
                    itemViewHolder.itemBinding.cartGoodsCountTv.setVisibility(View.INVISIBLE);
                    itemViewHolder.itemBinding.changeCount.setVisibility(View.VISIBLE);
                    itemViewHolder.itemBinding.currentCount.setText(String.valueOf(cartBean.getItem_count()));
                } else {
                    itemViewHolder.itemBinding.changeCount.setVisibility(View.INVISIBLE);
                    itemViewHolder.itemBinding.cartGoodsCountTv.setText("× " + cartBean.getItem_count());
                    itemViewHolder.itemBinding.cartGoodsCountTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Builds the attribute label from the comma-separated ids in attr_ids, taken in order,
     * appending name：value for each item attribute whose id matches. For example, attr_ids "3,7"
     * with attribute 3 color/red and attribute 7 size/L gives "color：red，size：L". Ids are compared
     * as exact strings, so spaces around commas prevent a match. Unmatched ids add nothing, and a
     * repeated id is appended twice. A null attr_ids or item returns the empty string.
     */
    private String getAttrString(CartBean cartBean) {
        String msg = "";
        if (cartBean.getAttr_ids() != null && cartBean.getItem() != null) {
            String[] sourceStrArray = cartBean.getAttr_ids().split(",");
            for (String attrId : sourceStrArray) {
                for (int j = 0; j < cartBean.getItem().getAttr().length; j++) {
                    if (attrId.equals(String.valueOf(cartBean.getItem().getAttr()[j].getId()))) {
                        // The first match has no leading separator; later ones are joined with a
                        // full-width comma.
                        if ("".equals(msg)) {
                            msg += cartBean.getItem().getAttr()[j].getAttr_cat().getName() + "："
                                    + cartBean.getItem().getAttr()[j].getAttr_value();
                        } else {
                            msg += "，" + cartBean.getItem().getAttr()[j].getAttr_cat().getName() + "："
                                    + cartBean.getItem().getAttr()[j].getAttr_value();
                        }
                    }
                }
            }
        }
        return msg;
    }
}
