/*
 * Exercises the web-page tabs and the screens they open. Each test builds MainActivity or a single
 * screen, reads the URL its WebView loaded through loaded (which also checks that the page got the
 * app's session cookie), and fetches that page from the server to check its content. The
 * JavaScript bridges a page would call are taken from the WebView by name and invoked directly.
 * next then asserts which screen was started, with which extras, and open builds that screen.
 * Tests that need a user call login first; the rest run with the session the base class cleared.
 */
package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cn100.client.activity.AlbumsActActivity;
import com.cn100.client.activity.BrandsActivity;
import com.cn100.client.activity.BusinessActivity;
import com.cn100.client.activity.CategoryActivity;
import com.cn100.client.activity.ChannelActivity;
import com.cn100.client.activity.HomeCateActivity;
import com.cn100.client.activity.ItemListActivity;
import com.cn100.client.activity.LocationActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.RechargePayActivity;
import com.cn100.client.activity.SearchActivity;
import com.cn100.client.activity.SupermarketActivity;
import com.cn100.client.activity.WebActivity;
import com.cn100.client.activity.XiaoZiItemListActivity;
import com.cn100.client.bean.PayBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.AlbumWebPresenter;
import com.cn100.client.jsinterface.BusinessPresenter;
import com.cn100.client.jsinterface.ChannelWebPresenter;
import com.cn100.client.jsinterface.HomeWebViewPresenter;
import com.cn100.client.jsinterface.RedirectionPresenter;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.XiaoZiWebPresenter;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.ApiUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 and J17: the tabs' pages, the bridges the pages call, the screens those open and their pages. */
public class BrowseTest extends AppTestBase {
    /**
     * UTF-8 URL encoding, the form Chinese words take in the loaded URLs; for example 洗衣 becomes
     * %E6%B4%97%E8%A1%A3.
     */
    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    @Test
    public void homeTabOpensShopCategoryLifeSearchSupermarketAndAlbum() throws Exception {
        // Logging in first means loaded compares the WebView cookie with the new user's session
        // rather than the empty one.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        assertEquals(PAGE + "index", loaded(home)); // with the logged-in user's session
        // The fetched home page must contain the exact bridge call that the test then makes
        // itself.
        assertTrue(fetch(PAGE + "index").contains("homePresenter.typeItemClick(3,'食品')"));

        this.<HomeWebViewPresenter>bridge(home, "homePresenter").typeItemClick(3, "食品");
        // next compares the extras with assertEquals, so their types matter: the id must arrive as
        // an int 3 here.
        HomeCateActivity cate = open(next(HomeCateActivity.class, "id", 3, "title", "食品"));
        assertEquals(PAGE + "shop_cats&id=3", loaded(root(cate)));
        assertTrue(fetch(PAGE + "shop_cats&id=3").contains("坚果礼盒"));
        // The title bar's cart and category buttons both return to MainActivity, at tab positions
        // 2 and 1.
        bar(cate).findViewById(R.id.home_cate_cart).performClick();
        next(MainActivity.class, "position", 2);
        bar(cate).findViewById(R.id.home_cate_category).performClick();
        next(MainActivity.class, "position", 1);
        // The category page's search opens the life-service list with the keyword.
        this.<XiaoZiWebPresenter>bridge(root(cate), "xiaoZiPresenter").search("洗衣");
        String life = loaded(root(open(next(XiaoZiItemListActivity.class, "keyword", "洗衣"))));
        assertEquals(PAGE + "life_item_list&keyword=" + enc("洗衣"), life);
        String html = fetch(life);
        // The fetched list must hold 上门洗衣 but not 家政保洁, so the server filters by keyword.
        assertTrue(html.contains("上门洗衣") && !html.contains("家政保洁"));

        this.<HomeWebViewPresenter>bridge(home, "homePresenter").enterSupermarket();
        assertEquals(PAGE + "supermarket", loaded(root(open(next(SupermarketActivity.class)))));
        this.<AlbumWebPresenter>bridge(home, "albumPresenter").albumAct(1, "新品推荐");
        // The album id arrives as a long, 1L. An Integer 1 would not equal it under assertEquals.
        Activity album = open(next(AlbumsActActivity.class, "albumActId", 1L, "albumActTitle", "新品推荐"));
        assertEquals(PAGE + "album&id=1", loaded(root(album)));
        assertTrue(fetch(PAGE + "album&id=1").contains("跑步鞋"));
    }

    @Test
    public void categoryTabOpensChannelCategoryBrandAndLifeList() throws Exception {
        // No login, so loaded expects the cookie to be the bare SID= of an empty session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 holds the sort page. Passing false switches tabs without smooth scrolling.
        main.<ViewPager>findViewById(R.id.main_view_pager).setCurrentItem(1, false);
        View sort = main.findViewById(R.id.sort_web_view);
        assertEquals(PAGE + "cats", loaded(sort));
        SortWebPresenter p = bridge(sort, "sortPresenter");

        p.channel(1, "数码频道");
        // The channel id arrives as an int, while the album id the channel page opens below
        // arrives as a long.
        ChannelActivity channel = open(next(ChannelActivity.class, "channelId", 1, "channelTitle", "数码频道"));
        assertEquals(PAGE + "channel&id=1", loaded(root(channel)));
        assertTrue(fetch(PAGE + "channel&id=1").contains("channelPresenter.channelActivity(1,'新品推荐')"));
        this.<ChannelWebPresenter>bridge(root(channel), "channelPresenter").channelActivity(1, "新品推荐");
        next(AlbumsActActivity.class, "albumActId", 1L, "albumActTitle", "新品推荐");

        p.category(1, 12);
        // category(1, 12) becomes two long extras, and sub_id=12 in the page URL.
        Activity cat = open(next(CategoryActivity.class, "categoryId", 1L, "subCategoryId", 12L));
        assertEquals(PAGE + "category&id=1&sub_id=12", loaded(root(cat)));
        String html = fetch(PAGE + "category&id=1&sub_id=12");
        // Only sub-category 12's goods may appear: 蓝牙耳机 B2 must be there and 智能手机 X1 must not.
        assertTrue(html.contains("蓝牙耳机 B2") && !html.contains("智能手机 X1"));

        p.brand(2, "跑跑");
        // Brands and life-service categories likewise map their arguments to long extras and URL
        // parameters.
        assertEquals(PAGE + "brand&id=2", loaded(root(open(next(BrandsActivity.class, "brandId", 2L, "brandTitle", "跑跑")))));
        p.xiaoZiCategory(5, 52);
        Activity life = open(next(XiaoZiItemListActivity.class, "categoryId", 5L, "subCategoryId", 52L));
        assertEquals(PAGE + "life_item_list&cat=5&sub_cat=52", loaded(root(life)));
        assertTrue(fetch(PAGE + "life_item_list&cat=5&sub_cat=52").contains("家政保洁 2小时"));
    }

    @Test
    public void itemListSearchesAgainAndRecordsTheWord() throws Exception {
        // Built straight from an intent with category 1 and keyword 耳机. The URL carries cat first,
        // then keyword.
        ItemListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class)
                .putExtra("categoryId", 1L).putExtra("keyword", "耳机"));
        String url = PAGE + "item_list&cat=1&keyword=";
        assertEquals(url + enc("耳机"), loaded(root(list)));
        EditText box = bar(list).findViewById(R.id.search_view);
        box.setText("手机");
        // Sending the search action from the bar's box reloads this same screen with the new word
        // instead of starting another screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(url + enc("手机"), loaded(root(list)));
        String html = fetch(url + enc("手机"));
        assertTrue(html.contains("智能手机 X1") && !html.contains("蓝牙耳机"));
        // A one-slot array holds the presenter's callback result, because the lambdas may capture
        // only effectively final locals.
        String[][] records = {null};
        // The outer wait retries because the word may reach the history later. Each round clears
        // the slot, runs a fresh query and waits for its answer, and the next round checks it for
        // 手机.
        waitFor("the word in the history", () -> {
            if (records[0] != null && Arrays.asList(records[0]).contains("手机")) return true;
            records[0] = null;
            new SearchRecordPresenter(list, r -> records[0] = r).queryRecords();
            waitFor("the query", () -> records[0] != null);
            return false;
        });
    }

    @Test
    public void homeTabHelpLinkOpensTheServerPathInWebActivity() throws Exception {
        // The controller is kept so that the main screen can be paused, stopped and destroyed at
        // the end.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        this.<RedirectionPresenter>bridge(home(main.get()), "redirectionPresenter").redirectionWeb("page?name=wx_my_helpcenter", "帮助中心");
        // The url extra keeps the relative path exactly as the bridge received it.
        Activity w = open(next(WebActivity.class, "url", "page?name=wx_my_helpcenter", "title", "帮助中心"));
        // The server address and a slash are put in front of that path only when the page is
        // loaded.
        assertEquals(PAGE + "wx_my_helpcenter", loaded(root(w)));
        assertTrue(fetch(PAGE + "wx_my_helpcenter").contains("运费怎么算？"));
        main.pause().stop().destroy();
    }

    @Test
    public void supermarketButtonsAndTheChosenPlace() throws Exception {
        SupermarketActivity s = open(new Intent(RuntimeEnvironment.getApplication(), SupermarketActivity.class));
        bar(s).findViewById(R.id.supermarket_search).performClick();
        next(SearchActivity.class);
        bar(s).findViewById(R.id.supermarket_category).performClick();
        next(MainActivity.class, "position", 1);
        bar(s).findViewById(R.id.choose_location).performClick();
        // The request intent is kept so that the location screen's result can be returned under
        // it.
        Intent ask = next(LocationActivity.class);
        LocationActivity loc = open(ask);
        assertEquals(PAGE + "location", loaded(root(loc)));
        assertTrue(fetch(PAGE + "location").contains("locationPresenter.select('上海')"));
        // LocationActivity is itself its page's bridge under the name locationPresenter. select
        // finishes the screen.
        this.<LocationActivity>bridge(root(loc), "locationPresenter").select("上海");
        assertTrue(loc.isFinishing());
        shadowOf(s).receiveResult(ask, shadowOf(loc).getResultCode(), shadowOf(loc).getResultIntent());
        // The returned result sets the supermarket's location label to the chosen place.
        assertEquals("上海", bar(s).<TextView>findViewById(R.id.choose_location).getText().toString());
    }

    @Test
    public void merchantSignUpPageFollowsTheSessionAndPays() throws Exception {
        UserBean user = login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 holds the merchant sign-up button.
        main.<ViewPager>findViewById(R.id.main_view_pager).setCurrentItem(4, false);
        main.findViewById(R.id.buss_in_btn).performClick();
        BusinessActivity b = open(next(BusinessActivity.class));
        assertEquals(PAGE + "business", loaded(root(b)));
        // The business page is rendered for the session, so it embeds 'BIZ' followed by the
        // logged-in user's id.
        assertTrue(fetch(PAGE + "business").contains("'BIZ" + user.getId() + "'"));

        BusinessPresenter p = bridge(root(b), "businessPresenter");
        p.addPicture("onPicture");
        // addPicture opens a popup window for choosing a picture.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        p.toPay("onPaid", "BIZ" + user.getId(), 100);
        Intent pay = next(RechargePayActivity.class);
        // toPay opens the pay screen with the order number the page passed in.
        assertEquals("BIZ" + user.getId(), ((PayBean) pay.getSerializableExtra("pay")).getOrderSN());
        // PayTask.result is a static shared by the whole suite, so it is saved and restored in the
        // finally block. Otherwise later tests would see a paid answer.
        String unpaid = PayTask.result;
        PayTask.result = "resultStatus={9000};memo={};result={}"; // paid, set by this test alone
        try {
            RechargePayActivity r = open(pay);
            r.findViewById(R.id.ali_pay_item).performClick();
            r.findViewById(R.id.recharge_btn).performClick();
            waitFor("the payment", r::isFinishing);
            assertNull(shadowOf(r).getNextStartedActivity()); // the deposit is no order: no orders tab
            // Returning the pay screen's result under the original intent lets BusinessActivity
            // run the callback that toPay named.
            shadowOf(b).receiveResult(pay, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        } finally {
            PayTask.result = unpaid;
        }
        // The callback name onPaid becomes a javascript: URL loaded in the page.
        assertEquals("javascript:onPaid()", shadowOf(web(root(b))).getLastLoadedUrl());

        // after a logout the page no longer gets the old session
        ApiUtil.sessionId = "";
        UserCache.user = null;
        // After session and user are cleared, a freshly built screen must send no session cookie.
        b = open(new Intent(b, BusinessActivity.class));
        assertEquals(PAGE + "business", loaded(root(b)));
        String html = fetch(PAGE + "business");
        // The page now embeds 'BIZ0' instead of the old user's id.
        assertTrue(html.contains("'BIZ0'"));
        assertFalse(html.contains("'BIZ" + user.getId() + "'"));
    }
}
