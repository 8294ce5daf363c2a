/*
 * Covers placing orders in OrderSubmitActivity and paying them in RechargePayActivity. user sets
 * up a logged-in buyer with a coupon and one address in AddressManager. open builds the order
 * screen from CartBean lines and waits until its total shows the expected price, with shipping and
 * discounts included. A coupon is chosen by clicking a red-packet row, building the
 * CouponPayActivity the order screen started, ticking its first coupon and passing the result back
 * by hand. buy presses submit and returns the PayBean given to the pay screen, which the tests
 * compare with the orders the server then lists.
 */
package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cn100.client.activity.CouponPayActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.MineAddressActivity;
import com.cn100.client.activity.OrderSubmitActivity;
import com.cn100.client.activity.RechargePayActivity;
import com.cn100.client.bean.AddressBean;
import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.util.AddressManager;
import com.cn100.client.util.JSONHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order submit (buy-now and cart), coupon choice and payment against the stand-in server. */
public class CheckoutTest extends AppTestBase {
    /**
     * Set by open and read by the coupon and buy helpers.
     */
    private OrderSubmitActivity submit;

    /** A new user with the 服饰红包 coupon (5 off per T-shirt) and one address, in 新疆 (remote shipping 20). */
    private void user() throws Exception {
        login();
        call("/coupon/receive_coupon?id=2");
        AddressBean a = new AddressBean();
        a.setContact("王五");
        a.setMobile("13700000000");
        a.setProvince("新疆");
        a.setCity("乌鲁木齐");
        a.setRegion("天山区");
        a.setAddress("人民路1号");
        // Clearing first makes the new address the only one. The wait covers the time until it
        // becomes the current address.
        AddressManager.getInstance().clearAddressData();
        AddressManager.getInstance().addAddress(a);
        waitFor("the address", () -> AddressManager.getInstance().getCurrentAddress() != null);
    }

    private void open(List<CartBean> lines, int activityType, String total) {
        // The tests pass 1 for a buy-now line and 2 for lines taken from the cart.
        Intent intent = new Intent().putExtra("commodity", (Serializable) lines).putExtra("activityType", activityType);
        submit = Robolectric.buildActivity(OrderSubmitActivity.class, intent).setup().get();
        TextView all = submit.findViewById(R.id.order_submit_all_price_tv);
        // The total is compared as exact text, with the ￥ sign and two decimals.
        waitFor("the total with shipping and discount", () -> total.equals(all.getText().toString()));
    }

    private static CartBean line(long itemId, String attrs) throws Exception {
        CartBean line = new CartBean();
        // The item comes from the server's detail call. The count is always 1, and attrs is either
        // an id list such as "6" or null.
        line.setItem(JSONHelper.parseObject(call("/item/get_item_detail?id=" + itemId)
                .getJSONObject("info"), ItemBean.class));
        line.setItem_count(1);
        line.setAttr_ids(attrs);
        return line;
    }

    /** Picks the first listed coupon for the shop row's first line in CouponPayActivity. */
    private void chooseCoupon(int shopRow) {
        // The shop's row holds its own nested list of lines. The red packet clicked belongs to
        // that list's first line.
        View shop = child(submit.findViewById(R.id.order_submit_rv), shopRow);
        child(shop.findViewById(R.id.item_order_shop_order_item_list_rv), 0).findViewById(R.id.order_submit_red_packet_rl).performClick();
        pickFirstCoupon();
    }

    /** Takes the first coupon listed by the CouponPayActivity the order screen just opened, and returns there. */
    private void pickFirstCoupon() {
        // Consumes the intent the order screen just started, which must be the coupon request.
        Intent request = shadowOf(submit).getNextStartedActivity();
        CouponPayActivity coupons = Robolectric.buildActivity(CouponPayActivity.class, request).setup().get();
        child(rows(coupons.findViewById(R.id.activity_pay_rv), 1), 0).findViewById(R.id.activity_coupon_pay_use_ck).performClick();
        bar(coupons).findViewById(R.id.top_back_iv).performClick();
        // The choice returns through the back button's result, delivered under the original
        // request intent.
        shadowOf(submit).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    private PayBean buy() {
        submit.findViewById(R.id.order_submit_buy_btn).performClick();
        Intent[] next = new Intent[1];
        // The pay screen starts only after the order has been created, so the check repeats.
        // getNextStartedActivity removes the intent it returns, so the array keeps it for the
        // checks below.
        waitFor("the pay screen", () -> (next[0] = shadowOf(submit).getNextStartedActivity()) != null);
        assertEquals(RechargePayActivity.class.getName(), next[0].getComponent().getClassName());
        return (PayBean) next[0].getSerializableExtra("pay");
    }

    @Test
    public void buyNowCreatesTheOrderWithAddressCouponAndRemark() throws Exception {
        user();
        // The T-shirt at 59 plus 20 remote shipping gives ￥79.00.
        open(new ArrayList<>(Arrays.asList(line(3, "6"))), 1, "￥79.00");
        assertEquals("(含运费￥20.00)", ((TextView) submit.findViewById(R.id.order_submit_all_shipping_tv)).getText().toString());
        assertEquals("收货人：王五", ((TextView) submit.findViewById(R.id.name)).getText().toString());
        submit.findViewById(R.id.order_submit_adress_rl).performClick();
        // The address row opens the address list in choose mode. Its result is never returned
        // here.
        next(MineAddressActivity.class, "is_choose_address", true);
        chooseCoupon(0);
        // The 5 coupon brings 79 down to 74.
        assertEquals("￥74.00", ((TextView) submit.findViewById(R.id.order_submit_all_price_tv)).getText().toString());
        ((EditText) child(submit.findViewById(R.id.order_submit_rv), 0).findViewById(R.id.remarks_edt)).setText("放门口");

        PayBean pay = buy();
        JSONObject order = call("/order/get_orders").getJSONArray("info").getJSONObject(0);
        // For a single order, the pay screen's order number is the order's id.
        assertEquals(String.valueOf(order.getLong("id")), pay.getOrderSN());
        assertEquals(74f, pay.getPrice(), 0.001);
        assertEquals("放门口", order.getString("memo"));
        assertEquals("新疆", order.getJSONObject("shipping").getString("provinceName"));
        // The order records the user's coupon id, not the coupon type's id.
        assertEquals(call("/coupon/get_user_coupons2").getJSONArray("info").getJSONObject(0).getLong("id"), order.getLong("coupon_id"));
    }

    @Test
    public void buyNowWithALifeCouponOnTheShopRowTakesItOff() throws Exception {
        user();
        call("/coupon/receive_coupon?id=4");
        // 120, less 10 full reduction, less the 30 of the 生活馆红包 chosen for the whole row
        open(new ArrayList<>(Arrays.asList(line(7, null))), 1, "￥110.00");
        ViewGroup row = (ViewGroup) child(submit.findViewById(R.id.order_submit_rv), 0);
        for (int i = 0; i < row.getChildCount(); i++) // the row's own red packet, not its lines'
            if (row.getChildAt(i).getId() == R.id.order_submit_red_packet_rl) row.getChildAt(i).performClick();
        pickFirstCoupon();
        // The 30 coupon brings 110 down to 80.
        assertEquals("￥80.00", ((TextView) submit.findViewById(R.id.order_submit_all_price_tv)).getText().toString());

        assertEquals(80f, buy().getPrice(), 0.001);
        JSONArray mine = call("/coupon/get_user_coupons2").getJSONArray("info");
        for (int i = 0; i < mine.length(); i++)
            if (mine.getJSONObject(i).getJSONObject("coupon").getLong("id") == 4) assertEquals(1, mine.getJSONObject(i).getInt("status"));
    }

    @Test
    public void cartCheckoutMakesAnOrderPerShopAndEmptiesTheCart() throws Exception {
        user();
        call("/user/add_cart?item_id=2&item_count=1&attr_ids=5");
        call("/user/add_cart?item_id=3&item_count=1&attr_ids=6");
        CartBean[] cart = JSONHelper.parseArray(call("/user/get_cart").getJSONArray("info"), CartBean.class);
        // 199 + 59, less 10 full reduction (shop 1 over 100), plus 20 remote shipping (shop 2 under 99)
        open(new ArrayList<>(Arrays.asList(cart)), 2, "￥268.00");
        RecyclerView shops = submit.findViewById(R.id.order_submit_rv);
        // Laying out up to row 1 makes both shop rows bound.
        child(shops, 1);
        // the first shop's row, recycled for the second shop as the list scrolls
        RecyclerView.ViewHolder recycled = shops.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) shops.getAdapter()).bindViewHolder(recycled, 1);
        // Holder 0, rebound to position 1, now shows shop 2. Its red packet must apply the coupon
        // to shop 2's T-shirt: 268 less 5 gives 263.
        child(recycled.itemView.findViewById(R.id.item_order_shop_order_item_list_rv), 0).findViewById(R.id.order_submit_red_packet_rl).performClick();
        pickFirstCoupon();

        PayBean pay = buy();
        JSONArray orders = call("/order/get_orders").getJSONArray("info");
        assertEquals(2, orders.length());
        // The pay screen's order number joins the two order ids with "n". The id listed second by
        // the server comes first.
        assertEquals(orders.getJSONObject(1).getLong("id") + "n" + orders.getJSONObject(0).getLong("id"), pay.getOrderSN());
        assertEquals(263f, pay.getPrice(), 0.001);
        assertEquals("新疆", orders.getJSONObject(0).getJSONObject("shipping").getString("provinceName"));
        // The coupon is used, and the server cart is emptied by the checkout.
        assertEquals(1, call("/coupon/get_user_coupons2").getJSONArray("info").getJSONObject(0).getInt("status"));
        assertEquals(0, call("/user/get_cart").getJSONArray("info").length());
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() throws Exception {
        login();
        AddressManager.getInstance().clearAddressData();
        // With no address there is no remote shipping, so the total is the plain 59.
        open(new ArrayList<>(Arrays.asList(line(3, "6"))), 1, "￥59.00");
        submit.findViewById(R.id.order_submit_buy_btn).performClick();
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        // The refusal starts no pay screen.
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    private RechargePayActivity payScreen() {
        PayBean pay = new PayBean();
        // Two order ids joined with "n", in the form a cart checkout produces.
        pay.setOrderSN("5n6");
        pay.setPrice(12.5f);
        return Robolectric.buildActivity(RechargePayActivity.class, new Intent().putExtra("pay", pay)).setup().get();
    }

    @Test
    public void payingAnswersUnpaidAndTheScreenSaysSo() {
        RechargePayActivity pay = payScreen();
        // The n between order ids is shown as a comma.
        assertEquals("5,6", ((TextView) pay.findViewById(R.id.charge_order_tv)).getText().toString());
        pay.findViewById(R.id.wechat_pay_item).performClick();
        pay.findViewById(R.id.recharge_btn).performClick();
        // WeChat pay is refused with an install prompt, and nothing is paid.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.ali_pay_item).performClick();
        pay.findViewById(R.id.recharge_btn).performClick();
        // PayTask.result as the suite leaves it answers unpaid, so Alipay reports 支付失败 and the
        // screen stays open.
        waitFor("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isFinishing());
    }

    /**
     * Records whether a PaySuccessEvent reached the subscriber. EventBus finds onEventMainThread
     * by name and calls it on the main thread.
     */
    public static class PaidListener {
        boolean paid;

        public void onEventMainThread(PaySuccessEvent event) {
            paid = true;
        }
    }

    @Test
    public void aPaidAnswerPostsPaySuccessAndOpensTheOrdersTab() {
        PaidListener listener = new PaidListener();
        // Registered before paying so that the event is not missed. The finally block unregisters
        // it and restores the unpaid answer for other tests.
        EventBus.getDefault().register(listener);
        String unpaid = PayTask.result;
        PayTask.result = "resultStatus={9000};memo={};result={}";
        try {
            RechargePayActivity pay = payScreen();
            pay.findViewById(R.id.ali_pay_item).performClick();
            pay.findViewById(R.id.recharge_btn).performClick();
            waitFor("the payment", () -> listener.paid);
            Intent main = shadowOf(pay).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // A paid answer opens MainActivity at tab 3, returns RESULT_OK and finishes the pay
            // screen.
            assertEquals(3, main.getIntExtra("position", 0));
            assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
            assertTrue(pay.isFinishing());
        } finally {
            PayTask.result = unpaid;
            EventBus.getDefault().unregister(listener);
        }
    }
}
