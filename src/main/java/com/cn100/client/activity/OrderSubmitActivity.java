/*
 * An Android order-confirmation screen. It reads the chosen cart entries from the launching intent
 * and groups them by shop into mCartList, which the adapter, the price total and every request
 * string are built from. Presenters fetch the shop's full-reduction discount and the shipping fee,
 * and each answer stores a value and redraws the total through initUIView. Coupon pickers return
 * through onActivityResult and attach coupons to cart entries. The buy button either creates one
 * order or settles the whole cart, and the resulting order or orders open the payment screen,
 * after which this screen finishes.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import com.cn100.client.adapter.SubmitOrderAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AddressBean;
import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.PayBean;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityOrderSubmitBinding;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.interfaces.OnItemClickListener;
import com.cn100.client.interfaces.OnItemTextChangeListener;
import com.cn100.client.presenter.CouponPresenter;
import com.cn100.client.presenter.CreateOrderPresenter;
import com.cn100.client.presenter.GetShippingPresenter;
import com.cn100.client.presenter.SettleCartPresenter;
import com.cn100.client.util.AddressManager;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.PriceTextUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;
import com.cn100.client.view.IGetOrdersView;
import com.cn100.client.view.IOrderView;
import com.cn100.client.view.ISettleCartView;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单 页面
 */
public class OrderSubmitActivity extends BaseActivity implements OnClickListener, ISettleCartView, IOrderView,
        IGetOrdersView, ICouponView, OnItemTextChangeListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Taken from the "activityType" extra, it picks the buy path in onClickButton: 1 orders only
     * the first entry, 2 settles every entry, and any other value (including the default 0) makes
     * the buy button do nothing once an address is set.
     */
    private int activityType;
    // 购物车结算
    private SettleCartPresenter settleCartPresenter = new SettleCartPresenter(this);
    // 创建订单
    private CreateOrderPresenter createOrderPresenter = new CreateOrderPresenter(this);

    /**
     * Its answer comes back through getShipping, which stores shippingValue and redraws the total.
     */
    private GetShippingPresenter getShippingPresenter = new GetShippingPresenter(this);
    /**
     * Serves the full-reduction request (answered in after_reduc_success/after_reduc_failed) and
     * the coupon lookup in getXiaoziCouponValue (answered in
     * coupons_by_lifec_success/coupons_by_life_failed).
     */
    private CouponPresenter couponPresenter = new CouponPresenter(this);

    private String coupon_ids = "";
    /**
     * Sent unchanged to the adapter, to the shipping-fee request and to create_order; it stays
     * empty if the intent has no "activity" extra.
     */
    private String activity = "";
    private double allFinalPrice = 0;
    /**
     * Read with -1 as the fallback when the extra holds no int.
     */
    private int total_item_price;
    // 满减
    private double afterReduceValue = 0;
    // 运费
    private double shippingValue = 0;


    private ActivityOrderSubmitBinding mActivityOrderSubmitBinding;
    private SubmitOrderAdapter submitOrderAdapter;
    private SpannableStringBuilder spannableStringBuilder ;
    /**
     * The group-level coupon picked in the one-argument onClick path. It is passed back to the
     * picker as the current choice, and its id is sent as life_coupon_id when an order is created.
     */
    private UserCouponBean xiaoZiCoupon = null;
    /**
     * Holds the text of whichever adapter text field changed last, because onTextChanged ignores
     * the row position.
     */
    private String mMemo;
    /**
     * Set in the two-argument onClick just before the picker starts; onActivityResult writes the
     * returned coupon onto it when the result is not a group one.
     */
    private CartBean currentCartBean;
    /**
     * Index of the group whose coupon picker was opened last; onActivityResult copies a group
     * coupon onto every entry of this group.
     */
    private int curPosition;
    /**
     * Groups of cart entries, one list per shop, in the order each shop first appears. dealData
     * never creates an empty group, so the many get(0) calls on a group are safe.
     */
    private List<List<CartBean>> mCartList;
    /**
     * Scratch flag used only inside getUserCouponJSON so that only the first type-2 coupon is
     * sent; it is cleared again before that method returns.
     */
    private boolean isXiaoZiCouponUse;
    private boolean isXiaoZiCoupon;
    /**
     * Shared by both coupon-picker launches, so onActivityResult tells them apart by the returned
     * "item_type" extra, not by this code.
     */
    private static final int ORDER_SUBMIT_REQUEST_CODE = 291;


    /**
     * onGetIntent must run before initData, because getFull_sub and the adapter both read
     * mCartList, which onGetIntent creates. The EventBus registration here is paired with the
     * unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityOrderSubmitBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_submit);
        mActivityOrderSubmitBinding.orderSubmitSv.smoothScrollTo(0, 20);
        initActionBar();
        onGetIntent();
        setTitle("确认订单");
        initData();
        EventBus.getDefault().register(this);
    }

    /**
     * mCartList is created before any extra is read, so it is an empty list rather than null when
     * the intent has no "commodity". The "activityType" extra must hold an Integer for the cast to
     * work.
     */
    private void onGetIntent() {
        mCartList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("commodity")) {
                List<CartBean> cartBean = (List<CartBean>) intent.getSerializableExtra("commodity");
                dealData(cartBean);
            }
            if (intent.hasExtra("activityType")) {
                activityType = (Integer) intent.getSerializableExtra("activityType");
            }
            if (intent.hasExtra("activity")) {
                activity = intent.getStringExtra("activity");
            }
            if (intent.hasExtra("total_item_price")) {
                total_item_price = intent.getIntExtra("total_item_price",-1);
            }
        }
    }

    // 获取商品是小包商品的总价格
    private void getXiaoziCouponValue() {
        // p starts at 0, so if no group's first entry has item type 4, the first group is summed.
        // Only the first entry of each group is tested.
        int p = 0;
        float price = 0;
        for (int i = 0; i < mCartList.size(); i++) {
            // 存在小包商品
            if (mCartList.get(i).get(0).getItem().getItem_type()==4) {
                p = i;
                break;
            }
        }
        // Sums price times count over the chosen group, e.g. entries at 3.5 × 2 and 1.0 × 4 give
        // 11.0, which is sent as the lookup amount.
        for (int i = 0; i < mCartList.get(p).size(); i++) {
            float price1 = mCartList.get(p).get(i).getItem().getPrice();
            price = price + (mCartList.get(p).get(i).getItem_count() * price1);
        }
        couponPresenter.get_user_coupons_by_life(price);
    }

    // 按店铺对商品分组
    private void dealData(List<CartBean> cartBeanList) {
        // The linear search puts each entry into the first group with the same shop id, keeping
        // input order, e.g. shops A, B, A give [[A1, A3], [B2]]. Entry 0 always starts the first
        // group.
        mCartList.clear();
        for (int i = 0; i <= cartBeanList.size() - 1; i++) {
            if (i != 0) {
                boolean isHave = false;
                for (int j = 0; j <= mCartList.size() - 1; j++) {
                    if (cartBeanList.get(i).getShop_id() == mCartList.get(j).get(0).getShop_id()) {
                        mCartList.get(j).add(cartBeanList.get(i));
                        isHave = true;
                        break;
                    }
                }
                if (!isHave) {
                    List<CartBean> mTalentBeanList = new ArrayList<>();
                    mTalentBeanList.add(cartBeanList.get(i));
                    mCartList.add(mTalentBeanList);
                }
            } else {
                List<CartBean> list = new ArrayList<>();
                list.add(cartBeanList.get(i));
                mCartList.add(list);
            }
        }
        Log.e("=mCartList==", "" + mCartList.size());
    }

    /**
     * getFull_sub only starts an asynchronous request, so the adapter is built at once and the
     * total is drawn later, when after_reduc_success calls initUIView.
     */
    @Override
    protected void initData() {
        getFull_sub();
        initCartAdapter();
    }


    /**
     * Shipping is fetched on every resume, so returning from the address picker recomputes the fee
     * for the newly chosen address.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getShippingFree();
    }

    // 获取运费
    private void getShippingFree() {
        // With no current address no request is made, so the total is not redrawn on this path.
        AddressBean address = AddressManager.getInstance().getCurrentAddress();
        if (address != null) {
            // itemid1,num1;itemid2,num2

            String ids = "";

            // Builds "itemId,count" pairs joined by ';', e.g. item 11 × 2 and item 12 × 1 give
            // "11,2;12,1".
            for (int i = 0; i < mCartList.size(); i++) {
                for (CartBean cartBean : mCartList.get(i)) {
                    Log.i("goodsId", "goodsId = " + cartBean.getItem().getId());
                    if (ids != "" && ids.length() > 0) {
                        ids = ids + ";" + cartBean.getItem().getId() + "," + cartBean.getItem_count();
                    } else {
                        ids = cartBean.getItem().getId() + "," + cartBean.getItem_count();
                    }
                }
            }
            Log.i("get_shipping_fee", "ids= " + ids + "addressId=" + address.getId());
            getShippingPresenter.get_shipping_fee(ids, address.getId(), activity);
        }
    }

    // 总价 收货人 地址 和 电话 显示
    private void initUIView() {
        // Called from presenter callbacks through runOnUiThread and from onActivityResult. The
        // rounding uses half-up to two places, e.g. 19.996 is shown as 20.00.
        if (mCartList != null) {
            boolean isAllShippingFree = isShippingFree();
            float allGoodsPrice = getAllGoodsPrice(isAllShippingFree);
            float roundedPrice = new BigDecimal(allGoodsPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            DecimalFormat df = new DecimalFormat("0.00");
            // Both branches draw the same price; they differ only in whether the shipping note is
            // shown, e.g. a fee of 8 reads "(含运费￥8.00)".
            if (isAllShippingFree) {
                spannableStringBuilder = PriceTextUtil.getPriceText(this, "￥", roundedPrice, 14, 18, "#fd4141");
                mActivityOrderSubmitBinding.orderSubmitAllPriceTv.setText(spannableStringBuilder);
                mActivityOrderSubmitBinding.orderSubmitAllShippingTv.setVisibility(View.GONE);

            } else {
                spannableStringBuilder = PriceTextUtil.getPriceText(this, "￥", roundedPrice, 14, 18, "#fd4141");
                mActivityOrderSubmitBinding.orderSubmitAllPriceTv.setText(spannableStringBuilder);
                mActivityOrderSubmitBinding.orderSubmitAllShippingTv.setVisibility(View.VISIBLE);
                String sipping_fee = df.format(shippingValue);
                mActivityOrderSubmitBinding.orderSubmitAllShippingTv.setText("(含运费￥" + sipping_fee + ")");
            }

            // 设置地址
            AddressBean address = AddressManager.getInstance().getCurrentAddress();
            if (address != null) {
                mActivityOrderSubmitBinding.name.setText("收货人：" + address.getContact());
                mActivityOrderSubmitBinding.address.setText(address.getLongAddress());
                mActivityOrderSubmitBinding.phone.setText(address.getMobile());
            } else {
                mActivityOrderSubmitBinding.name.setText("收货人：");
                mActivityOrderSubmitBinding.address.setText("");
                mActivityOrderSubmitBinding.phone.setText("电话：");
            }
        }
    }

    /**
     * Returns true only if every entry's item is shipping-free; an empty cart also gives true.
     */
    private boolean isShippingFree() {
        boolean isAllShippingFree = true;
        if (mCartList != null) {
            for (int i = 0; i < mCartList.size(); i++) {
                for (CartBean cartBean : mCartList.get(i)) {
                    if (!cartBean.getItem().is_shippingfree()) {
                        isAllShippingFree = false;
                    }
                }
            }
        }

        return isAllShippingFree;
    }
    //获取商家满减条件
    private void getFull_sub() {

        // Each entry becomes "itemId|count|attrIds", with nothing after the last '|' when attr ids
        // are null, joined by ';', e.g. "11|2|;12|1|5,7". The discount arrives in
        // after_reduc_success.
        String ids = "";

        for (int i = 0; i < mCartList.size(); i++) {
            for (CartBean cartBean : mCartList.get(i)) {
                if (ids != "" && ids.length() > 0) {
                    if (cartBean.getAttr_ids() == null) {
                        ids = ids + ";" + cartBean.getItem().getId() + "|" + cartBean.getItem_count() + "|";
                    } else {
                        ids = ids + ";" + cartBean.getItem().getId() + "|" + cartBean.getItem_count() + "|" + cartBean.getAttr_ids();
                    }
                } else {
                    if (cartBean.getAttr_ids() == null) {
                        ids = cartBean.getItem().getId() + "|" + cartBean.getItem_count() + "|";
                    } else {
                        ids = cartBean.getItem().getId() + "|" + cartBean.getItem_count() + "|" + cartBean.getAttr_ids();
                    }
                }
            }
        }
        couponPresenter.get_full_sub(ids);
    }

    // 获取所有商品的价格总和
    private float getAllGoodsPrice(boolean isAllShippingFree) {
        float price = 0;
        for (int j = 0; j < mCartList.size(); j++) {
            for (int i = 0; i < mCartList.get(j).size(); i++) {
                float itemCount = mCartList.get(j).get(i).getItem_count();
                price = price + (mCartList.get(j).get(i).getItem().getPrice() * itemCount);
                if (mCartList.get(j).get(i).getUserCouponBean() != null && mCartList.get(j).get(i).getUserCouponBean().getCoupon().getType()!=2) {
                    float coupon = mCartList.get(j).get(i).getUserCouponBean().getDiscount_price() * mCartList.get(j).get(i).getItem_count();
                    float reset_price = mCartList.get(j).get(i).getUserCouponBean().getReset_price();
                    if (coupon > reset_price) {
                        coupon = reset_price;
                    }
                    price = price - coupon;
                }
            }
        }
        price = (float) (price - afterReduceValue);

        if (!isAllShippingFree) {
            price = (float) (price + shippingValue);
        }
        price = (float) (price - ModelCache.xiaoZiCouponValue);
        return price;
    }


    /**
     * The first call builds the adapter and attaches the listeners and spacing once. Later calls
     * only hand the adapter mCartList again, whose entries onActivityResult has changed in place.
     */
    private void initCartAdapter() {
        if (submitOrderAdapter == null) {
            submitOrderAdapter = new SubmitOrderAdapter(this, mCartList, activity);
            submitOrderAdapter.setOnItemChildClickListener(this);
            submitOrderAdapter.setOnItemClickListener(this);
            submitOrderAdapter.setOnItemTextChangeListener(this);
            mActivityOrderSubmitBinding.orderSubmitRv.setLayoutManager(new LinearLayoutManager(this));
            mActivityOrderSubmitBinding.orderSubmitRv.addItemDecoration(new LinearSpaceItemDecoration(this, 6.0F, true));
            mActivityOrderSubmitBinding.orderSubmitRv.setAdapter(submitOrderAdapter);
        } else {
            submitOrderAdapter.setData(mCartList);
        }


    }

    /**
     * Placing an order needs a current address with a non-zero id; otherwise a toast asks the user
     * to choose an address.
     */
    public void onClickButton(View view) {

        switch (view.getId()) {
            // 地址
            case R.id.order_submit_adress_rl:
                Intent intent = new Intent(this, MineAddressActivity.class);
                intent.putExtra("is_choose_address", true);
                startActivity(intent);
                break;
            case R.id.order_submit_buy_btn:
                // 承接页面，确认下单
                if (AddressManager.getInstance().getCurrentAddress() != null && AddressManager.getInstance().getCurrentAddress().getId() != 0) {

                    AddressBean address = AddressManager.getInstance().getCurrentAddress();
                    long address_id = address.getId();
                    long life_coupon_id = 0;
                    if (xiaoZiCoupon != null) {
                        life_coupon_id = xiaoZiCoupon.getId();
                    }

                    switch (activityType) {
                        // 立即购买
                        case 1:
                            // The single-order path reads only the first entry of the first group,
                            // and the item id is narrowed to int.
                            int item_id = (int) mCartList.get(0).get(0).getItem().getId();
                            int item_count = mCartList.get(0).get(0).getItem_count();
                            String attr_ids = mCartList.get(0).get(0).getAttr_ids();
                            coupon_ids = getCoupon_ids(xiaoZiCoupon);
                            Log.e("==create_order==", "item_id:" + item_id + "    activity:" + activity + "    item_count:" + item_count + "    attr_ids:" + attr_ids + "    coupon_ids:" + coupon_ids + "    address_id:" + address_id + "    life_coupon_id:" + life_coupon_id + "    mMemo:" + mMemo);
                            createOrderPresenter.create_order(item_id, activity, item_count, attr_ids, coupon_ids, address_id, life_coupon_id, mMemo);
                            break;
                        // 购物车结算
                        case 2:
                            coupon_ids = getCoupon_ids(xiaoZiCoupon);
                            String ids = getIds();
                            // Per-shop coupons go as a JSON array; see getUserCouponJSON.
                            String paramUserCoupon=getUserCouponJSON(mCartList);
                            Log.e("==settleCat==", "ids:" + ids + "    paramUserCoupon" + paramUserCoupon);
                            settleCartPresenter.settleCat(ids, address_id, paramUserCoupon);
                            break;
                    }

                } else {
                    ToastKit.showShort(this, "请先选择地址！");
                }
                break;
        }
    }

    /**
     * The address row opens the same address picker as in onClickButton.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.order_submit_adress_rl:
                Intent intent = new Intent(this, MineAddressActivity.class);
                intent.putExtra("is_choose_address", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void toMainActivity(OrderBean[] orderBeans) {
        Intent intent = new Intent(this, RechargePayActivity.class);
        PayBean payBean = new PayBean();
        String order_sns = "";
        float price = 0;

        for (int i = 0; i < orderBeans.length; i++) {
            if (i == 0) {
                order_sns = "" + orderBeans[i].getId();
            } else {
                order_sns = order_sns + "n" + orderBeans[i].getId();
            }

            price = price + orderBeans[i].getPrice() + orderBeans[i].getShipping_fee();
        }

        payBean.setOrderSN(order_sns);
        Log.i("order_sn:", payBean.getOrderSN());
        payBean.setPrice(price);

        payBean.setItemName("商品支付");
        payBean.setItemDescription("商品支付");

        intent.putExtra("pay", payBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getOrdersList(OrderBean[] orders) {

    }

    /**
     * The toast is posted through runOnUiThread so it runs on the main thread whichever thread the
     * presenter calls from.
     */
    @Override
    public void showFailedError(final String msg) {
        Log.i("失败：", "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getApplicationContext(), "失败:" + msg);
            }
        });
    }

    /**
     * Stores the fee before the redraw, which reads shippingValue inside getAllGoodsPrice and the
     * shipping note.
     */
    @Override
    public void getShipping(float freeValue) {
        shippingValue = freeValue;
        Log.i("shipping", "freeValue = " + freeValue);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initUIView();
            }
        });
    }

    /**
     * Handles the single-order result. The payment label comes from the first line item, or a
     * fixed text when the order has no items, and the amount charged is price plus shipping fee.
     */
    @Override
    public void getOrder(int type, OrderBean order) {
        String name = "";
        String description = "";

        if (order.getItems().length > 0) {
            name = order.getItems()[0].getItem().getName();
            description = order.getItems()[0].getItem().getDescript();
        } else {
            name = "商品支付";
            description = "商品支付";
        }

        Intent intent = new Intent(this, RechargePayActivity.class);
        PayBean payBean = new PayBean();
        payBean.setOrderSN(String.valueOf(order.getId()));
        payBean.setItemName(name);
        payBean.setItemDescription(description);
        payBean.setPrice(order.getPrice() + order.getShipping_fee());
        intent.putExtra("pay", payBean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getOrders(int pay_status, OrderBean[] orders) {

    }

    @Override
    public void success() {

    }

    @Override
    public void failed(final String msg) {
        Log.i("失败：", msg);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getApplicationContext(), msg);
            }
        });

    }

    @Override
    public void del_order_success() {

    }

    @Override
    public void del_order_failed(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("OrderSubmitActivity", "xxxxxxx");
        // Only results from the coupon picker with result code 123 are handled. A missing
        // "item_type" extra leaves it 0, which takes the single-entry branch and needs
        // currentCartBean to be set.
        if (requestCode == ORDER_SUBMIT_REQUEST_CODE && resultCode == 123) {
            UserCouponBean userCouponBean = null;
            int item_type = 0;
            if (data != null && data.hasExtra("userCouponBean")) {
                userCouponBean = (UserCouponBean) data.getSerializableExtra("userCouponBean");
            }
            if (data != null && data.hasExtra("item_type")) {
                item_type = (Integer) data.getSerializableExtra("item_type");
            }
            // Item type 4 means the picker applied to a whole group. The value is cached for the
            // total, and the coupon, or null, is kept as the group coupon and copied onto every
            // item of group curPosition. Otherwise the single item chosen in onClick
            // gets the coupon, and null clears it.
            if (item_type==4) {
                xiaoZiCoupon = userCouponBean;
                if(userCouponBean != null ){
                    ModelCache.xiaoZiCouponValue = userCouponBean.getDiscount_price();
                }else{
                    ModelCache.xiaoZiCouponValue = 0;
                }
                // The cast holds because dealData builds every group as an ArrayList.
                ArrayList<CartBean> XiaoZiList = (ArrayList<CartBean>) mCartList.get(curPosition);
                for (int i = 0; i < XiaoZiList.size(); i++) {
                    XiaoZiList.get(i).setUserCouponBean(userCouponBean);
                }

            } else {
                currentCartBean.setUserCouponBean(userCouponBean);
            }
            // The total is redrawn before the list so both show the newly attached coupons.
            initUIView();
            initCartAdapter();
        }
    }

    /**
     * Gives one id per entry in group order, with 0 for an entry without a coupon, e.g. three
     * entries where only the second has coupon 55 give "0,55,0". The parameter is not read.
     */
    private String getCoupon_ids(UserCouponBean xiaoZiCoupon) {
        String ids = "";
        for (int j = 0; j <mCartList.size(); j++) {
            for (int i = 0; i < mCartList.get(j).size(); i++) {
                if (mCartList.get(j).get(i).getUserCouponBean() != null) {
                    if (ids == "") {
                        ids = mCartList.get(j).get(i).getUserCouponBean().getId() + "";
                    } else {
                        ids = ids + "," + mCartList.get(j).get(i).getUserCouponBean().getId();
                    }
                } else {
                    if (ids == "") {
                        ids = "0";
                    } else {
                        ids = ids + "," + 0;
                    }
                }
            }
        }
        return ids;
    }


    /**
     * The cached group coupon value is a static field on ModelCache, so it is reset here to keep
     * the next order screen from subtracting it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shippingValue = 0;
        afterReduceValue = 0;
        ModelCache.xiaoZiCouponValue = 0;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Through EventBus's main-thread delivery, this closes the screen once a payment success is
     * posted.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }

    @Override
    public void coupons_success(UserCouponBean[] beans) {

    }

    @Override
    public void couons_failed(String msg) {

    }

    /**
     * Stores the full-reduction amount, then redraws on the main thread so getAllGoodsPrice
     * subtracts it.
     */
    @Override
    public void after_reduc_success(double value) {
        afterReduceValue = value;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initUIView();
            }
        });

    }

    @Override
    public void after_reduc_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getApplicationContext(), "错误:" + msg);
            }
        });
    }

    @Override
    public void coupons_by_lifec_success(UserCouponBean[] beans) {

    }

    @Override
    public void coupons_by_life_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getApplicationContext(), "超市红包错误:" + msg);
            }
        });
    }


    @Override
    public void get_beginner_coupon_success() {

    }

    @Override
    public void get_beginner_coupon_failed(String msg) {

    }


    /**
     * Opens the coupon picker for one entry. currentCartBean is set first so the result can be
     * attached to that entry.
     */
    @Override
    public void onClick(View view, int parentPosition, int childPosition) {
        switch (view.getId()) {
            case R.id.order_submit_red_packet_rl:
                CartBean cartBean = mCartList.get(parentPosition).get(childPosition);
                currentCartBean = cartBean;
                Intent intent1 = new Intent(this, CouponPayActivity.class);
                intent1.putExtra("cartBean", cartBean);
                startActivityForResult(intent1, ORDER_SUBMIT_REQUEST_CODE);
                break;
        }
    }

    /**
     * Opens the coupon picker for a whole group, passing the current group coupon and the group's
     * pre-coupon total, e.g. 2 × 5.0 + 1 × 3.0 = 13.0. curPosition is set here, and the result
     * arrives later, so it is in place when onActivityResult reads it.
     */
    @Override
    public void onClick(View view, int position) {
        switch (view.getId()) {
            case R.id.order_submit_red_packet_rl:
                float price = 0;
                for (int i = 0; i < mCartList.get(position).size(); i++) {
                    float price1 = mCartList.get(position).get(i).getItem().getPrice();
                    price = price + (mCartList.get(position).get(i).getItem_count() * price1);
                }
                Intent intent2 = new Intent(this, CouponPayActivity.class);
                intent2.putExtra("xiaozicoupon", xiaoZiCoupon);
                intent2.putExtra("xiaoziprice", price);
                startActivityForResult(intent2, ORDER_SUBMIT_REQUEST_CODE);
                curPosition = position;
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after, int position) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count, int position) {
        mMemo = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s, int position) {

    }


    /**
     * Builds a JSON array with one {shop_id, id} object per entry that has a coupon, e.g.
     * [{"shop_id":3,"id":55}]. Across the whole cart only the first type-2 coupon is included.
     * Entries without a coupon leave an empty object, which the isNull check drops. On
     * JSONException the stack trace is printed and an empty string is returned.
     */
    public String getUserCouponJSON(List<List<CartBean>> mCartList) {
        String  paramUserCoupon="";
        try {
            JSONArray jsonArray = new JSONArray();
            if (mCartList != null && mCartList.size() > 0) {
                for (int i = 0; i < mCartList.size(); i++) {
                    for (int j = 0; j < mCartList.get(i).size(); j++) {
                        JSONObject jsonObject = new JSONObject();
                        if (mCartList.get(i).get(j).getUserCouponBean() != null && mCartList.get(i).get(j).getUserCouponBean() != null) {
                            if (mCartList.get(i).get(j).getUserCouponBean().getCoupon().getType()==2) {
                                if (!isXiaoZiCouponUse) {
                                    jsonObject.put("shop_id", mCartList.get(i).get(j).getShop_id());
                                    jsonObject.put("id", mCartList.get(i).get(j).getUserCouponBean().getId());
                                }
                                isXiaoZiCouponUse = true;
                            } else {
                                jsonObject.put("shop_id", mCartList.get(i).get(j).getShop_id());
                                jsonObject.put("id", mCartList.get(i).get(j).getUserCouponBean().getId());
                            }
                        }
                        if (!jsonObject.isNull("shop_id")){
                            jsonArray.put(jsonObject);
                        }

                    }
                }
            }
            isXiaoZiCouponUse = false;
            paramUserCoupon = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramUserCoupon;
    }

    /**
     * Joins the cart-entry ids (not item ids) with commas in group order, e.g. "7,8,9"; an empty
     * cart gives "".
     */
    public String getIds() {
        String ids = "";
        for (int j = 0; j <mCartList.size(); j++) {
            for (int i = 0; i < mCartList.get(j).size(); i++) {
                if (ids == "") {
                    ids = mCartList.get(j).get(i).getId() + "";
                } else {
                    ids = ids + "," + mCartList.get(j).get(i).getId();
                }
            }
        }
        return ids;
    }
}
