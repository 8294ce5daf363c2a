/*
 * Tests the JavaScript bridge objects the app's web pages call, and the screens they open. Each
 * test gets a bridge by its registered name from a screen's root web view and calls its methods
 * directly, as page script would. It then checks the started Intent and its extras, or the page
 * the web view loaded. `page` checks that a screen loaded PAGE plus the given name and that
 * fetching that URL returns a given item text. Bridge calls that change views are asserted only
 * after the main looper is idled.
 */
package com.cn100.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn100.client.activity.CommodityInfoActivity;
import com.cn100.client.activity.CommodityInfoSnatchActivity;
import com.cn100.client.activity.CouponReceiveActivity;
import com.cn100.client.activity.EverydaySecKillActivity;
import com.cn100.client.activity.GrabDayActivity;
import com.cn100.client.activity.GrabWeekActivity;
import com.cn100.client.activity.LocActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.OrderSubmitActivity;
import com.cn100.client.activity.SnatchActivity;
import com.cn100.client.activity.SnatchCategoryActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.activity.XiaoZiActivity;
import com.cn100.client.activity.XiaoZiItemListActivity;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cn100.R;
import com.cn100.client.dialog.TipsDialog;
import com.cn100.client.jsinterface.CommodityInfoWebPresenter;
import com.cn100.client.jsinterface.CommonPresenter;
import com.cn100.client.jsinterface.GrabItemInfoPresenter;
import com.cn100.client.jsinterface.SnatchWebPresenter;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.XiaoZiWebPresenter;
import com.cn100.client.util.AddressManager;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: the promotions a page's common bridge opens, their pages, grab now and the life portal. */
public class PromotionsTest extends AppTestBase {

    /**
     * Returns the name unchanged so a caller can rebuild the full URL, as the grab test does.
     */
    private static String page(Activity a, String name, String item) throws Exception {
        assertEquals(PAGE + name, loaded(root(a)));
        assertTrue(fetch(PAGE + name).contains(item));
        return name;
    }

    @Test
    public void commonBridgeActsAndOpensPromotions() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This bridge belongs to the home web view of MainActivity. Each later screen has its own
        // bridge, fetched from that screen's root.
        CommonPresenter c = bridge(home(main), "commonPresenter");

        c.snatch();
        SnatchActivity snatch = open(next(SnatchActivity.class));
        page(snatch, "activity_index3", "坚果礼盒");
        // The right icon shares: it starts a chooser wrapping an intent whose text ends with the
        // page's URL.
        bar(snatch).findViewById(R.id.top_back_right_iv).performClick();
        Intent share = shadowOf(snatch).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(PAGE + "activity_index3"));
        CommonPresenter sc = bridge(root(snatch), "commonPresenter");
        sc.setTitle("夺宝");
        sc.showToast("已抢光");
        sc.showLoading();
        // The looper is idled so that work the bridge calls posted to the main thread has run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夺宝", bar(snatch).<TextView>findViewById(R.id.top_back_title_tv).getText().toString());
        assertEquals("已抢光", ShadowToast.getTextOfLatestToast());
        // The loading dialog is kept so that, after hideLoading, the same dialog can be checked as
        // no longer showing while showWarning's TipsDialog becomes the latest.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        sc.hideLoading();
        sc.showWarning("库存不足");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        this.<SnatchWebPresenter>bridge(root(snatch), "snatchPresenter").snatchItemClick();
        page(open(next(SnatchCategoryActivity.class)), "activity_sub_index", "坚果礼盒");

        // The category id is passed as an int and arrives as the long extra catId, and the page
        // URL carries it as cat=1.
        c.dayGrab(1);
        page(open(next(GrabDayActivity.class, "catId", 1L)), "grab_index&cat=1", "蓝牙耳机 B2");
        c.weekGrab(1);
        page(open(next(GrabWeekActivity.class, "catId", 1L)), "week_activity&cat=1", "跑步鞋");
        c.secKill();
        EverydaySecKillActivity kill = open(next(EverydaySecKillActivity.class));
        page(kill, "time_activity", "纯棉T恤");
        // On the seckill screen the right icon opens a popup window instead of a share.
        bar(kill).findViewById(R.id.top_back_right_iv).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The two ints arrive as the long extras commodityId and activityId, and the source string
        // is passed through as fromSource.
        c.grabCommodityInfo(3, 3, "seckill3");
        next(CommodityInfoSnatchActivity.class, "commodityId", 3L, "activityId", 3L, "fromSource", "seckill3");
        c.receiveCoupon();
        next(CouponReceiveActivity.class);
        c.commodityInfo(1, "index");
        next(CommodityInfoActivity.class, "commodityId", 1L, "fromSource", "index");
        c.xiaoZiLife(1);
        next(XiaoZiActivity.class, "id", 1L);
    }

    /**
     * The grab page is opened without a session, so grabNow first asks for a login. After login
     * the page reloads, and grabNow then opens the order confirm at the activity price.
     */
    @Test
    public void grabNowAsksALoginThenOrdersTheItemAtItsActivityPrice() throws Exception {
        CommodityInfoSnatchActivity a = open(new Intent(RuntimeEnvironment.getApplication(), CommodityInfoSnatchActivity.class)
                .putExtra("commodityId", 2L).putExtra("activityId", 1L).putExtra("fromSource", "grab1"));
        // The grab page must carry a grabNow call for activity 1. The returned name gives the full
        // URL that the login reload is checked against.
        String url = PAGE + page(a, "grab_item_detail&id=2&activity_id=1&from_source=grab1", "grabItemInfoPresenter.grabNow('1',");
        GrabItemInfoPresenter g = bridge(root(a), "grabItemInfoPresenter");
        // Without a session, the grab opens the login screen instead of the order.
        g.grabNow("1", 2, "5", 149f);
        next(UserLoginActivity.class);
        this.<CommonPresenter>bridge(root(a), "commonPresenter").login(url);
        Intent ask = next(UserLoginActivity.class);
        login();
        // Answering the login request with RESULT_OK, after login() has made a session, makes the
        // screen reload its page.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals(url, loaded(root(a))); // loaded again with the new session

        Intent[] order = {null};
        // grabNow is retried until an Intent is started, and each try idles the main looper. The
        // one-element array carries the Intent out of the lambda.
        waitFor("the item", () -> {
            g.grabNow("1", 2, "5", 149f);
            shadowOf(Looper.getMainLooper()).idle();
            return (order[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(OrderSubmitActivity.class.getName(), order[0].getComponent().getClassName());
        // The grab order carries the page's fromSource as its activity, with activityType 1.
        assertEquals("grab1", order[0].getStringExtra("activity"));
        assertEquals(1, order[0].getIntExtra("activityType", 0));
        CartBean line = ((List<CartBean>) order[0].getSerializableExtra("commodity")).get(0);
        assertEquals("蓝牙耳机 B2", line.getItem().getName());
        assertEquals(2, line.getItem_count());
        assertEquals("5", line.getAttr_ids());
        // The cart line keeps the grab count 2, attribute 5 and the activity price 149.
        assertEquals(149f, line.getItem().getPrice(), 0);
        // the grab total stays on the grab order: a later buy now on the page pays the list price
        this.<CommodityInfoWebPresenter>bridge(root(a), "commodityInfoPresenter").buyNow(1, "5");
        shadowOf(Looper.getMainLooper()).idle();
        // 199 is the item's list price, so buyNow did not reuse the grab's price.
        assertEquals(199f, ((List<CartBean>) shadowOf(a).getNextStartedActivity().getSerializableExtra("commodity")).get(0).getItem().getPrice(), 0);

        // the confirm screen's total is what the order costs: 2 × 149, less 30 off the list prices' 398
        call("/user/add_address?contact=张三&mobile=13700000000&province=广东&address=一路1号");
        // Clearing and reloading the manager makes the address just added its current one before
        // the confirm screen opens.
        AddressManager.getInstance().clearAddressData();
        AddressManager.getInstance().loadAddress();
        waitFor("the address", () -> AddressManager.getInstance().getCurrentAddress() != null);
        OrderSubmitActivity submit = open(order[0]);
        TextView total = submit.findViewById(R.id.order_submit_all_price_tv);
        // 2 × 149 = 298, and 298 − 30 = 268, the 30 being the discount on the list total of 2 ×
        // 199 = 398.
        waitFor("the total", () -> "￥268.00".equals(total.getText().toString()));
        submit.findViewById(R.id.order_submit_buy_btn).performClick();
        // The buy button starts the next screen once the order is made, and the first listed order
        // is then read back from the server.
        waitFor("the order", () -> shadowOf(submit).getNextStartedActivity() != null);
        JSONObject created = call("/order/get_orders").getJSONArray("info").getJSONObject(0);
        // Price plus shipping fee equals the 268 the screen showed.
        assertEquals(268, created.getDouble("price") + created.getDouble("shipping_fee"), 0.001);
    }

    /**
     * The life portal's bar buttons, its search and category bridges, and the location screen's
     * hot cities each open the expected screen, or nothing.
     */
    @Test
    public void lifePortalButtonsBridgesAndHotCities() throws Exception {
        XiaoZiActivity x = open(new Intent(RuntimeEnvironment.getApplication(), XiaoZiActivity.class).putExtra("id", 1L));
        page(x, "life_index&id=1", "上门洗衣");
        // The cart button opens MainActivity at tab 2, and the more button opens it at tab 1.
        bar(x).findViewById(R.id.title_cart).performClick();
        next(MainActivity.class, "position", 2);
        bar(x).findViewById(R.id.title_more_choose).performClick();
        next(MainActivity.class, "position", 1);
        this.<XiaoZiWebPresenter>bridge(root(x), "xiaoZiPresenter").search("家政");
        next(XiaoZiItemListActivity.class, "keyword", "家政");
        // Category and subcategory ids are passed as ints and arrive as long extras.
        this.<SortWebPresenter>bridge(root(x), "sortPresenter").xiaoZiCategory(5, 51);
        next(XiaoZiItemListActivity.class, "categoryId", 5L, "subCategoryId", 51L);

        bar(x).findViewById(R.id.title_location).performClick();
        LocActivity loc = open(next(LocActivity.class));
        RecyclerView hot = loc.findViewById(R.id.loc_hot_rv);
        assertEquals(9, hot.getAdapter().getItemCount());
        // Each hot-city item view is itself a TextView, and the first one holds 上海.
        View first = hot.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("上海", ((TextView) first).getText().toString());
        first.performClick(); // the hot cities take no taps
        assertNull(shadowOf(loc).getNextStartedActivity());
        assertFalse(loc.isFinishing());
        loc.findViewById(R.id.title_cart).performClick();
        assertNotNull(next(MainActivity.class, "position", 2));
    }
}
