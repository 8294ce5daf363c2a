/*
 * Shows the shopping cart as a list in which each shop's items follow a header row for that shop,
 * and keeps a running total and a selected count for the rows the user checks. A list request goes
 * out through the cart-list presenter, and its callback rebuilds the display rows, the shop groups
 * and the plain item list on the UI thread, which also empties the selection. Quantity changes,
 * deletes and clears go through the add/sub presenter. Only one quantity change can be pending,
 * tracked by currentPosition, and list reloads wait until it finishes. Edit mode turns the pay
 * button into a delete button and stops pull-to-refresh and automatic reloads.
 */
package com.cn100.client.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;

import com.cn100.client.activity.CommodityInfoActivity;
import com.cn100.client.activity.OrderSubmitActivity;
import com.cn100.client.adapter.CartListAdapter;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentCartBinding;
import com.cn100.client.dialog.ModifyAmountDialog;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.presenter.AddOrSubCartPresenter;
import com.cn100.client.presenter.GetCartPresenter;
import com.cn100.client.util.PriceTextUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IAddOrSubCartView;
import com.cn100.client.view.IGetCartView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartFragment extends BaseFragment implements
        IAddOrSubCartView, IGetCartView,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, ModifyAmountDialog.ModifyAmountCallBack,
        OnItemClickListener {


    /**
     * Rows the adapter draws: for each shop a header bean with isNull set, followed by that shop's
     * items, so positions from item clicks index this list, headers included.
     */
    private List<CartBean> mCartList;
    /**
     * The items in server order, without headers; its size is what "everything selected" is
     * measured against.
     */
    private List<CartBean> orgCartList;
    /**
     * Checked item rows, never headers and never the same bean twice, because every add below is
     * guarded by contains or by a membership toggle; the total and the button count come from it.
     */
    private List<CartBean> mSelectList;
    /**
     * Shop id to that shop's rows, with the header at index 0 followed by its items in display
     * order; used to check or uncheck a whole shop and to update its header box.
     */
    private Map<Long, List<CartBean>> shopSize;
    private FragmentCartBinding mBinding;

    private GetCartPresenter getCartPresenter
            = new GetCartPresenter(this);

    private AddOrSubCartPresenter addOrSubCartPresenter
            = new AddOrSubCartPresenter(this);

    private CartListAdapter cartListAdapter;

    // 是否编辑
    private boolean isEditing = false;

    /**
     * Created on the first tap on a quantity and reused afterwards, with only its starting amount
     * reset.
     */
    private ModifyAmountDialog modifyAmountDialog;

    private SpannableStringBuilder spannableStringBuilder;

    /**
     * Mirrors the last setUserVisibleHint value, so onResume reloads only while this page is the
     * one shown.
     */
    private boolean isVisible = false;

    /**
     * Time in milliseconds of the last list request that was actually sent; 0 until the first.
     */
    private long time = 0;

    /**
     * Row in mCartList whose quantity change is in flight or whose amount dialog is open, or -1
     * for none; it blocks other quantity taps and list reloads until a success, failure or cancel
     * callback sets it back to -1. The change size for that row is kept in differ.
     */
    private int currentPosition = -1;
    // 差值
    private int differ = 0;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_cart;
    }


    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }


    /**
     * 可见时UI加载之后、无需更新的数据加载
     */
    @Override
    protected void onLazyLoad() {
        // Views are wired before the spinner is shown, and initData creates the lists before its
        // request goes out, so the response callbacks find them.
        initView();
        // The spinner is turned on by hand, since setRefreshing does not call onRefresh.
        mBinding.cartSrl.setRefreshing(true);
        initData();


    }

    private void initView() {
        mBinding.cartSrl.setColorSchemeResources(R.color.colorPrimary);
        // A pull goes to onRefresh below.
        mBinding.cartSrl.setOnRefreshListener(this);

        // The edit toggle, the pay/delete button and the select-all box all land in onClick(View).
        mBinding.editCartCommodity.setOnClickListener(this);
        mBinding.cartPayBtn.setOnClickListener(this);
        mBinding.allCkb.setOnClickListener(this);
    }

    private void initData() {
        mCartList = new ArrayList<>();
        orgCartList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        shopSize = new HashMap<>();
        // The request is sent only after all four containers exist.
        getCartList();
    }


    /**
     * 获取购物车列表，先检查时间差，防止重复请求
     */
    private void getCartList() {
        // time starts at 0, so the first call always goes out. With time=1000 and a call at 1800,
        // the gap of 800 is not over 1000, so that call is dropped and time is left unchanged.
        // A call is also dropped while a quantity change is pending, because a rebuild would move
        // the row that currentPosition points at.
        long currentTime = System.currentTimeMillis();
        if (currentTime - time > 1000 && currentPosition == -1) {
            getCartPresenter.list();
            // Stamped only when a request is really sent, which onRefresh relies on to tell
            // whether one went out.
            time = currentTime;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only after the first showing, only while this page is visible and only
        // outside edit mode, so rows checked for deletion are not wiped by a rebuild.
        if(!isFirstVisible && isVisible && !isEditing) {
            getCartList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Same edit-mode guard as onResume; the one-second gap in getCartList drops a second call
        // that comes within that time.
        if(!isEditing) getCartList();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Shows a zero total in the same price format setPay uses, before any list has loaded.
        spannableStringBuilder = PriceTextUtil.getPriceText(getContext(), "¥", 0d, 14, 18, "#fd4141");
        mBinding.cartMoneyTv.setText(spannableStringBuilder);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Keeps the stamp from before the call, since getCartList changes time only when it sends
        // a request.
        long lastTime = time;
        getCartList();
        // No request went out, so no callback will stop the spinner.
        if (time == lastTime) mBinding.cartSrl.setRefreshing(false);
    }


    /**
     * 将获取的数据按商家插入购物车列表
     *
     * @param cartBeans
     */
    private void sortCartBeanList(CartBean[] cartBeans) {
        // The three lists are emptied but shopSize is not; entries for shops in the new data are
        // replaced by put below, and keys for other shops stay without any row referring to them.
        mCartList.clear();
        orgCartList.clear();
        mSelectList.clear();
        // Replaced rather than refilled, so it holds exactly the array's items in server order.
        orgCartList = new ArrayList<>(Arrays.asList(cartBeans));
        // Runs parallel to mCartList, holding the shop id of the row at each index, headers
        // included, so lastIndexOf finds a shop's last row.
        List<Long> idList = new ArrayList<Long>();
        for (CartBean cartBean : cartBeans) {
            long shopId = cartBean.getShop_id();
            // For items from shops A, B, A in that order: after the first, rows are [A-header,
            // a1]; after the second, [A-header, a1, B-header, b1]; for the third, lastIndexOf(A)
            // is 1, so a2 goes in at 2, giving [A-header, a1, a2, B-header, b1].
            int position = idList.lastIndexOf(shopId);
            if (position == -1) {
                // A new shop gets a header bean carrying only its id and name, with isNull set so
                // the adapter and the selection code can tell it from an item.
                CartBean cart = new CartBean();
                cart.setNull(true);
                cart.setShop_id(cartBean.getShop_id());
                cart.setShop_name(cartBean.getShop_name());
                mCartList.add(cart);
                mCartList.add(cartBean);

                // Added twice to match the two rows just added and keep idList aligned with
                // mCartList.
                idList.add(shopId);
                idList.add(shopId);

                List<CartBean> tempList = new ArrayList<>();
                tempList.add(cart);
                tempList.add(cartBean);
                shopSize.put(shopId, tempList);
            } else {
                // Inserting after the shop's last row keeps its items together and in arrival
                // order; the item also joins its shop's group.
                mCartList.add(position + 1, cartBean);
                idList.add(position + 1, shopId);
                shopSize.get(shopId).add(cartBean);
            }
        }
        idList.clear();
    }


    /**
     * 加载列表
     *
     * @param carts
     */
    @Override
    public void toMainActivity(final CartBean[] carts) {
        // The lists the adapter holds are rebuilt on the UI thread, with the adapter and view
        // updates.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The rebuild comes before the adapter and total updates; setPay then sees the
                // emptied selection and shows zero.
                sortCartBeanList(carts);
                setCartListAdapter();
                setPay();
                mBinding.cartSrl.setRefreshing(false);
                // Unchecked because the rebuild emptied the selection.
                mBinding.allCkb.setChecked(false);
            }
        });
    }


    @Override
    public void onDelSuccess(final CartBean[] carts) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sortCartBeanList(carts);
                hideLoadingDialog();
                setCartListAdapter();
                setPay();
                mBinding.cartSrl.setRefreshing(false);
                mBinding.allCkb.setChecked(false);
            }
        });
    }


    @Override
    public void onClearSuccess() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                mCartList.clear();
                setCartListAdapter();
                orgCartList.clear();
                mSelectList.clear();
                setPay();
                mBinding.allCkb.setChecked(false);
            }
        });
    }


    @Override
    public void showFailedError() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                if (mBinding.cartSrl.isRefreshing()) {
                    mBinding.cartSrl.setRefreshing(false);
                }
            }
        });

    }

    /**
     * 创建适配器
     */
    private void setCartListAdapter() {
        // The first call builds the adapter around mCartList with a vertical linear layout; later
        // calls pass the list again through setCartList.
        if (cartListAdapter == null) {
            cartListAdapter = new CartListAdapter(mCartList, this);
            mBinding.cartRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.cartRv.setAdapter(cartListAdapter);
        } else {
            cartListAdapter.setCartList(mCartList);
        }
    }

    /**
     * 设置结算信息
     */
    private void setPay() {
        // An empty selection gives 0. Rows of 10.5 x 2 and 3.25 x 1 add up to 24.25.
        float result = 0;
        for (CartBean cb : mSelectList) {
            result += cb.getItem().getPrice() * cb.getItem_count();
        }
        // The float sum is rounded half-up to two places, so a sum such as 59.699997 becomes 59.7.
        result = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        spannableStringBuilder = PriceTextUtil.getPriceText(getContext(), "¥", result, 14, 18, "#fd4141");
        mBinding.cartMoneyTv.setText(spannableStringBuilder);
        // The button shows the selected count either as a delete or as a checkout label, matching
        // the edit mode.
        if (isEditing) {
            mBinding.cartPayBtn.setText(getResources().getString(R.string.delete_cart, mSelectList.size()));
        } else {
            mBinding.cartPayBtn.setText(getResources().getString(R.string.billing, mSelectList.size()));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 编辑
            case R.id.edit_cart_commodity:
                // Leaving edit mode shows the total again; entering it hides the total area while
                // keeping its space, and the button relabels with the same selected count.
                if (isEditing) {
                    // 即将设为不编辑
                    isEditing = false;
                    mBinding.editCartCommodity.setText(R.string.edit_cart);
                    mBinding.costContent.setVisibility(View.VISIBLE);
                    mBinding.cartPayBtn.setText(getResources().getString(R.string.billing, mSelectList.size()));
                } else {
                    isEditing = true;
                    mBinding.editCartCommodity.setText(R.string.finish_str);
                    mBinding.costContent.setVisibility(View.INVISIBLE);
                    mBinding.cartPayBtn.setText(getResources().getString(R.string.delete_cart, mSelectList.size()));
                }
                // Pull-to-refresh is off while editing, matching the edit-mode guards on reloads
                // in onResume and onVisible.
                mBinding.cartSrl.setEnabled(!isEditing);
                // The adapter does not exist until the first list has loaded.
                if (cartListAdapter != null) cartListAdapter.setEditing(isEditing);

                break;
            // 全选
            case R.id.all_ckb:
                // The click has already toggled the box, so isChecked is the new state; the
                // selection becomes every item of orgCartList or nothing, never header rows.
                if (cartListAdapter != null) {
                    cartListAdapter.chooseAll(mBinding.allCkb.isChecked());
                    mSelectList.clear();
                    if (mBinding.allCkb.isChecked()) {
                        mSelectList.addAll(orgCartList);
                    }
                    setPay();
                }
                break;
            case R.id.cart_pay_btn:
                // With nothing selected the button does nothing.
                if (mSelectList.size() != 0) {
                    if (isEditing) {
                        showLoadingDialog();
                        // When every item is selected, a single clear request is sent instead of a
                        // delete by ids.
                        if (mSelectList.size() == orgCartList.size()) {
                            addOrSubCartPresenter.clear();
                        } else {
                            // Ids 5 and 9 build "5,9," and the last comma is cut, giving "5,9";
                            // the selection is not empty here, so there is always a comma to cut.
                            String cartId = "";
                            for (CartBean cartBean : mSelectList) {
                                cartId += (cartBean.getId() + ",");
                            }
                            cartId = cartId.substring(0, cartId.length() - 1);
                            addOrSubCartPresenter.del(cartId);
                        }
                    } else {
                        Intent intent = new Intent(getContext(), OrderSubmitActivity.class);
                        // The selected beans go to the order screen as one serialized list, with
                        // activityType 2; the cast holds because mSelectList is an ArrayList.
                        intent.putExtra("commodity", (Serializable) mSelectList);
                        intent.putExtra("activityType", 2);
                        startActivity(intent);

                    }
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onClick(View view, int position) {
        // The position indexes mCartList, so it can be a shop header; the header's checkbox lands
        // in the shop_check_box case.
        CartBean cartBean = mCartList.get(position);

        switch (view.getId()) {
            case R.id.cart_item:
                Intent intent = new Intent(getContext(), CommodityInfoActivity.class);
                Bundle bundle = new Bundle();
                // The product id is passed as commodityId with fromSource "general".
                bundle.putLong("commodityId", cartBean.getItem().getId());
                bundle.putString("fromSource", "general");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.shop_check_box:
                // 商家条目
                CheckBox shopCheckBox = (CheckBox) view;
                cartBean.setSelectSettle(shopCheckBox.isChecked());
                // The shop's group is the header at index 0 followed by its items; the loops skip
                // the header through isNull.
                List<CartBean> temp = shopSize.get(cartBean.getShop_id());
                if (shopCheckBox.isChecked()) {
                    for (CartBean cb : temp) {
                        // The contains check keeps an already selected item from being added
                        // twice.
                        if (!mSelectList.contains(cb) && !cb.isNull()) {
                            mSelectList.add(cb);
                            cb.setSelectSettle(true);
                        }
                    }
                } else {
                    for (CartBean cb : temp) {
                        if (mSelectList.contains(cb) && !cb.isNull()) {
                            mSelectList.remove(cb);
                            cb.setSelectSettle(false);
                        }
                    }
                }
                // The whole list is redrawn because several rows of the shop can change at once.
                cartListAdapter.notifyDataSetChanged();
                // mSelectList holds each item at most once and no headers, so equal sizes mean
                // every item is checked.
                if (mSelectList.size() == orgCartList.size()) {
                    mBinding.allCkb.setChecked(true);
                } else {
                    mBinding.allCkb.setChecked(false);
                }
                setPay();
                break;

            case R.id.cart_item_ckb:
                // 添加至结算或删除
                if (mSelectList.contains(cartBean)) {
                    mSelectList.remove(cartBean);
                    cartBean.setSelectSettle(false);
                } else {
                    mSelectList.add(cartBean);
                    cartBean.setSelectSettle(true);
                }
                // 需要确认是否影响商家
                List<CartBean> tempList = shopSize.get(cartBean.getShop_id());
                // The header is always first in its group, as sortCartBeanList builds it.
                CartBean nullCartBean = tempList.get(0);
                int nullPosition = mCartList.indexOf(nullCartBean);
                // Ends true only when every item of the shop is selected; with three items and two
                // checked it becomes false, and the header box is cleared.
                boolean shopHasChange = true;
                for (CartBean cb : tempList) {
                    if (!mSelectList.contains(cb) && !cb.isNull()) {
                        shopHasChange = false;
                        break;
                    }
                }
                // The header row is redrawn only when its state really flips.
                if (nullCartBean.isSelectSettle() != shopHasChange) {
                    nullCartBean.setSelectSettle(shopHasChange);
                    cartListAdapter.notifyItemChanged(nullPosition, nullCartBean);
                }

                if (mSelectList.size() == orgCartList.size()) {
                    mBinding.allCkb.setChecked(true);
                } else {
                    mBinding.allCkb.setChecked(false);
                }
                setPay();
                break;
            case R.id.sub_count:
                // 减数量(+ID获取)
                if (currentPosition != -1) {
                    ToastKit.showLong(getContext(), "请稍后...");
                } else {
                    // A count of 1 is the floor, so a decrease there is refused instead of sent.
                    if (cartBean.getItem_count() == 1) {
                        ToastKit.showLong(getContext(), "商品不能再减少了哦");
                    } else {
                        currentPosition = position;
                        differ = 1;
                        // The product id is narrowed to int, and a null attr_ids goes as an empty
                        // string.
                        addOrSubCartPresenter.sub((int) cartBean.getItem().getId(),
                                differ, cartBean.getAttr_ids() == null ? "" : cartBean.getAttr_ids());
                    }
                }
                break;
            case R.id.current_count:
                // 改数量(+ID获取)
                if (currentPosition != -1) {
                    ToastKit.showLong(getContext(), "请稍后...");
                } else {
                    // The row is claimed when the dialog opens, so other quantity taps and reloads
                    // wait until onModifyAmount's request ends or onCancel releases it.
                    currentPosition = position;
                    if (modifyAmountDialog == null) {
                        modifyAmountDialog = new ModifyAmountDialog(getContext(), cartBean.getItem_count());
                        modifyAmountDialog.setCallBack(this);
                    } else {
                        // The reused dialog only gets this row's current count as its starting
                        // amount.
                        modifyAmountDialog.setOrgAmount(cartBean.getItem_count());
                    }
                    modifyAmountDialog.show();
                }
                break;
            case R.id.add_count:
                // 加数量(+ID获取)
                if (currentPosition != -1) {
                    ToastKit.showLong(getContext(), "请稍后...");
                } else {
                    // No upper limit is checked here; the step is 1.
                    differ = 1;
                    currentPosition = position;
                    addOrSubCartPresenter.add((int) cartBean.getItem().getId(),
                            differ, cartBean.getAttr_ids() == null ? "" : cartBean.getAttr_ids());
                }
                break;

            default:
                break;

        }
    }


    /**
     * 改变数量回调
     *
     * @param amount
     * @param differ
     * @param hasIncrease
     */
    @Override
    public void onModifyAmount(int amount, int differ, boolean hasIncrease) {
        // currentPosition was set when the dialog opened, so this is that row. With differ 3 and
        // hasIncrease true, an add of 3 is sent and, on success, the row's count grows by 3.
        CartBean cartBean = mCartList.get(currentPosition);
        this.differ = differ;
        if (hasIncrease) {
            addOrSubCartPresenter.add((int) cartBean.getItem().getId(), differ, cartBean.getAttr_ids());
        } else {
            addOrSubCartPresenter.sub((int) cartBean.getItem().getId(), differ, cartBean.getAttr_ids());
        }
    }

    @Override
    public void onCancel() {
        // Closing the dialog without a change releases the row.
        currentPosition = -1;
    }

    @Override
    public void onAddSuccess() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count changes locally by differ instead of reloading, e.g. 4 with differ 1
                // becomes 5; setPay runs again because the bean may be in mSelectList, and the row
                // is released last.
                CartBean cartBean = mCartList.get(currentPosition);
                cartBean.setItem_count(cartBean.getItem_count() + differ);
                cartListAdapter.notifyItemChanged(currentPosition);
                setPay();
                currentPosition = -1;
            }
        });

    }

    @Override
    public void onSubSuccess() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Mirrors onAddSuccess with a subtraction, e.g. 4 with differ 1 becomes 3.
                CartBean cartBean = mCartList.get(currentPosition);
                cartBean.setItem_count(cartBean.getItem_count() - differ);
                cartListAdapter.notifyItemChanged(currentPosition);
                setPay();
                currentPosition = -1;
            }
        });
    }

    @Override
    public void addOrSubAmountFailed() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the row is released and its count left as it was.
                currentPosition = -1;
                ToastKit.showLong(getContext(), "网络错误，操作失败！");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is closed and the reference dropped, so a later quantity tap
        // creates a new one.
        if (modifyAmountDialog != null) {
            if (modifyAmountDialog.isShowing()) {
                modifyAmountDialog.dismiss();
            }
            modifyAmountDialog = null;
        }
    }
}
