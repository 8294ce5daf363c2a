/*
 * Robolectric tests that drive the item detail screen through the JavaScript bridge objects its
 * web page calls, instead of through taps inside the page. Each test reaches the screen through
 * open, which goes by way of the item list's presenter, and then uses page to call buy, customer
 * service and review actions directly. Results are read from started intents, the RongIM stub's
 * public fields, toasts and the web view's last loaded URL. Tests that need a session call login
 * before opening the screen.
 */
package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.cn100.client.activity.CommodityEvaluateActivity;
import com.cn100.client.activity.CommodityInfoActivity;
import com.cn100.client.activity.ItemListActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.OrderSubmitActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cn100.R;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.jsinterface.CommodityInfoWebPresenter;
import com.cn100.client.jsinterface.CommonPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import de.greenrobot.event.EventBus;
import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: the item detail screen and the calls its page makes. */
public class CommodityInfoTest extends AppTestBase {

    /** Opens the item from the item list page, as its "查看" link does. */
    private CommodityInfoActivity open(long id) {
        // The list screen is built only so its presenter exists; the source string "item_list"
        // passed to commodityInfo comes back later as the order intent's "activity" extra.
        Activity list = Robolectric.buildActivity(ItemListActivity.class,
                new Intent().putExtra("keyword", "")).setup().get();
        ((CommonPresenter) bridge(root(list), "commonPresenter")).commodityInfo(id, "item_list");
        waitFor("the item", () -> true);
        // The detail screen is built from the intent the list just started, so the item id it
        // shows is the one passed in, with no id of its own.
        return Robolectric.buildActivity(CommodityInfoActivity.class, next(CommodityInfoActivity.class)).setup().get();
    }

    /**
     * Each call returns the bridge object registered under that name on the screen's root, so it
     * can be called between steps.
     */
    private static CommodityInfoWebPresenter page(Activity a) {
        return bridge(root(a), "commodityInfoPresenter");
    }

    @Test
    public void buyNowOpensTheOrderWithTheItemCountAndAttributes() throws Exception {
        login();
        CommodityInfoActivity a = open(1);
        Intent[] order = new Intent[1];
        // buyNow is retried inside the wait because the page may not have its item detail yet; the
        // one-slot array lets the lambda hand the started intent back out.
        waitFor("the item's detail", () -> {
            page(a).buyNow(2, "1,3");
            return (order[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(OrderSubmitActivity.class.getName(), order[0].getComponent().getClassName());
        // A single buy-now builds a one-line cart list holding the item, count 2 and attribute ids
        // "1,3" exactly as passed to buyNow.
        List<CartBean> lines = (List<CartBean>) order[0].getSerializableExtra("commodity");
        assertEquals(1, lines.size());
        assertEquals(1, lines.get(0).getItem().getId());
        assertEquals("智能手机 X1", lines.get(0).getItem().getName());
        assertEquals(2, lines.get(0).getItem_count());
        assertEquals("1,3", lines.get(0).getAttr_ids());
        assertEquals(1, order[0].getSerializableExtra("activityType"));
        assertEquals("item_list", order[0].getStringExtra("activity"));
        // The post is synchronous, so the screen has already reacted to the payment event and is
        // finishing when the next line checks.
        EventBus.getDefault().post(new PaySuccessEvent());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutLoginThePageAsksForItAndIsToldAfterwardsAndTheCartIconOpensTheCartTab() throws Exception {
        // No login here, so every account action below has to take the logged-out path.
        CommodityInfoActivity a = open(1);
        a.findViewById(R.id.ic_round_cart).performClick();
        // The cart icon opens the main screen with position 2 as its extra.
        assertEquals(2, next(MainActivity.class).getIntExtra("position", -1));
        // With no session buy-now starts the login screen and no order.
        page(a).buyNow(1, "");
        next(UserLoginActivity.class);
        ((CommonPresenter) bridge(root(a), "commonPresenter")).login("http://back/");
        waitFor("the login screen", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent loginScreen = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UserLoginActivity.class.getName(), loginScreen.getComponent().getClassName());
        // The session must exist before the OK result is delivered, so the page can go back to the
        // kept URL.
        login();
        shadowOf(a).receiveResult(loginScreen, Activity.RESULT_OK, null);
        assertEquals("http://back/", shadowOf(web(root(a))).getLastLoadedUrl());
    }

    @Test
    public void customerServiceChatsWithTheItemsAgentOrSaysThereIsNone() throws Exception {
        login();
        CommodityInfoActivity a = open(1);
        // Cleared first so the wait sees only the chat this call opens.
        RongIM.lastTargetId = null;
        page(a).customerService(1);
        waitFor("the chat", () -> RongIM.lastTargetId != null);
        assertEquals("agent_1", RongIM.lastTargetId);
        assertEquals("数码客服小数", RongIM.lastTitle);
        // Item 6 has no agent, so the page shows the no_customer_service string as a toast and
        // opens no chat.
        page(a).customerService(6);
        String none = a.getString(R.string.no_customer_service);
        waitFor("the no-agent toast", () -> none.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readReviewsOpensTheItemsReviewsWithTheUnreadDot() throws Exception {
        login();
        CommodityInfoActivity a = open(1);
        page(a).readEvaluation(1);
        CommodityEvaluateActivity e = Robolectric.buildActivity(CommodityEvaluateActivity.class,
                next(CommodityEvaluateActivity.class)).setup().get();
        // The reviews screen loads the item_comments page for the id given to readEvaluation.
        assertTrue(shadowOf(web(root(e))).getLastLoadedUrl().endsWith("/page?name=item_comments&id=1"));
        // The right-hand icon in the top bar opens a popup; its unread dot becomes visible once
        // the unread state arrives, hence the wait.
        bar(e).findViewById(R.id.top_back_right_iv).performClick();
        PopupWindow more = shadowOf(e.getApplication()).getLatestPopupWindow();
        View dot = more.getContentView().findViewById(R.id.dots_view);
        waitFor("the unread dot", () -> dot.getVisibility() == View.VISIBLE);
    }
}
