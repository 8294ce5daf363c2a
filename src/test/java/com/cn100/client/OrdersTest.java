/*
 * Exercises the orders tab, order details, after-sale and comment screens under Robolectric,
 * checking each action's effect on screen and in the server's own order list. Each test logs in
 * and creates orders through API calls, forcing each to a status with server.setOrderStatus, then
 * opens the list or a screen built from the order's bean. The helpers share per-test state:
 * `order` adds one address on first use and reuses it, and `page` builds MainActivity once, so
 * later calls switch pages of the same pager. `onServer` and `bean` read an order back after a
 * click, so assertions compare with what the server kept.
 */
package com.cn100.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.activity.CommentActivity;
import com.cn100.client.activity.LogisticsInfoActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.MineReviewActivity;
import com.cn100.client.activity.OrderDetailsActivity;
import com.cn100.client.activity.RechargePayActivity;
import com.cn100.client.activity.RefundApplyActivity;
import com.cn100.client.activity.RefundInfoActivity;
import com.cn100.client.activity.ServeSelectActivity;
import com.cn100.client.adapter.FragmentsPagerAdapter;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.fragment.OrderOptionFragment;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab (main tab 3), order details, after-sale and comment screens against the stand-in server. */
public class OrdersTest extends AppTestBase {
    /**
     * Id of the address made by the first order() call of a test, 0 until then. JUnit creates a
     * new instance for each test method, so each test adds its own address.
     */
    private long address;
    /**
     * Order pager of the MainActivity built by the first page() call, null until then. Every later
     * page switch in the test reuses that activity.
     */
    private ViewPager pager;

    /** A new order of item 5 (88 + 10 shipping) for the session's user, which the shop then moves to a status. */
    private long order(int status, int shipping) throws Exception {
        // create_order needs an address_id, so the first order of a test adds one address and
        // keeps the id from the call's info field. Later orders reuse it.
        if (address == 0) {
            address = call("/user/add_address?contact=张三&mobile=13700000000&province=广东&address=一路1号").getLong("info");
        }
        long id = call("/order/create_order?item_id=5&item_count=1&address_id=" + address).getJSONObject("info").getLong("id");
        // Moves the new order straight to the asked status and shipping value, so a test needs no
        // payment or shipping steps. The tests below pair status 0 with the state text 等待买家付款 and
        // status 9 with 卖家已发货.
        server.setOrderStatus(id, status, shipping);
        return id;
    }

    /** The session user's order as the server holds it, or null. */
    private static JSONObject onServer(long id) {
        // Scans the whole order list for the id. After a del_order the id no longer appears and
        // the method answers null, which the deletion tests assert.
        JSONArray a = call("/order/get_orders").optJSONArray("info");
        for (int i = 0; i < a.length(); i++) if (a.optJSONObject(i).optLong("id") == id) return a.optJSONObject(i);
        return null;
    }

    /**
     * Parses the server's JSON into the OrderBean a screen expects in its orderBean extra, so
     * screens can be opened directly without going through the list.
     */
    private static OrderBean bean(long id) throws Exception {
        return JSONHelper.parseObject(onServer(id), OrderBean.class);
    }

    /** Opens main tab 3 (once) and the order page, and waits until it lists n rows. */
    private RecyclerView page(int page, int n) {
        // The position extra 3 opens MainActivity on the orders tab. Building it only once keeps
        // the same fragments and lists across the page switches of one test.
        if (pager == null) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 3)).setup().get();
            pager = main.findViewById(R.id.order_view_pager);
        }
        // Switching without smooth scroll takes effect at once. The list is then found in the
        // fragment the adapter holds for that page and handed to rows() with the expected count.
        pager.setCurrentItem(page, false);
        return rows(((FragmentsPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.order_list), n);
    }

    private static View row(RecyclerView list, int position, int id) {
        View v = child(list, position);
        // Some ids sit inside the row's nested goods list, whose children exist only after a
        // layout pass. When the first lookup fails, that list is measured and laid out at 480 by
        // 1000 and the lookup is repeated; the result can still be null.
        if (v.findViewById(id) == null) {
            RecyclerView goods = v.findViewById(R.id.item_order_shop_order_item_list_rv);
            goods.measure(0, 0);
            goods.layout(0, 0, 480, 1000);
        }
        return v.findViewById(id);
    }

    private static String state(RecyclerView list, int position) {
        return ((TextView) row(list, position, R.id.item_shop_order_state_tv)).getText().toString();
    }

    /** The page a screen's web view loaded, fetched with the session as the web view sends it. */
    private static String loadedPage(Activity a, int id) {
        // The URL comes from the shadow's last loadUrl, so the screen must already have loaded its
        // page. Fetching it again yields the text the assertions search.
        return ApiUtil.fromGet(shadowOf(web(a.findViewById(id))).getLastLoadedUrl()).response;
    }

    /** Picks a gallery image for the screen's last "pick" request, as ACTION_GET_CONTENT answers. */
    private static void pickPhoto(Activity a) {
        // Consumes the screen's pending for-result request and checks that it asked for content
        // with ACTION_GET_CONTENT before answering it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // Registers fixed bytes under the content URI, so the screen reading that URI through its
        // ContentResolver gets data to upload. receiveResult then delivers RESULT_OK with the URI
        // as the intent's data.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC")));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Four orders at statuses 0, 1, 9 and 4 fill page 0, and pages 1 to 3 each list the one order
     * whose status belongs there. Each row button is checked by the screen it starts and the
     * extras it carries.
     */
    @Test
    public void ordersAreListedOnTheirPagesAndTheirButtonsOpenTheirScreens() throws Exception {
        login();
        long unpaid = order(0, 0);
        order(1, 0);
        long shipped = order(9, 1);
        order(4, 1);
        RecyclerView all = page(0, 4);
        TabLayout tabs = ((Activity) pager.getContext()).findViewById(R.id.order_tab_layout);
        assertEquals("待付款", tabs.getTabAt(1).getText());
        assertEquals("已评价订单", ((TextView) row(all, 0, R.id.order_list_item_button1)).getText().toString());
        row(all, 0, R.id.order_list_item_button1).performClick();
        next(MineReviewActivity.class);

        // Page 1 holds only the status-0 order, and its first button starts payment.
        RecyclerView unpaidPage = page(1, 1);
        assertEquals("等待买家付款", state(unpaidPage, 0));
        row(unpaidPage, 0, R.id.order_list_item_button1).performClick();
        PayBean pay = (PayBean) next(RechargePayActivity.class).getSerializableExtra("pay");
        assertEquals(String.valueOf(unpaid), pay.getOrderSN());
        // The pay price is the order total: item 5 at 88 plus 10 shipping gives 98, compared
        // within 0.001.
        assertEquals(98f, pay.getPrice(), 0.001);
        // Page 2 holds the order created at status 1.
        assertEquals("买家已付款", state(page(2, 1), 0));

        RecyclerView shippedPage = page(3, 1);
        assertEquals("卖家已发货", state(shippedPage, 0));
        row(shippedPage, 0, R.id.order_list_item_button2).performClick();
        // The LogisticsInfoActivity is built from the Intent the list started, so it gets the same
        // extras. Its loaded page must name the order's order_sn and show 已发货, and the page text
        // is the failure message.
        String tracking = loadedPage(Robolectric.buildActivity(LogisticsInfoActivity.class, next(LogisticsInfoActivity.class)).setup().get(),
                R.id.logistics_info_web_view);
        assertTrue(tracking, tracking.contains(onServer(shipped).getString("order_sn")) && tracking.contains("已发货"));
        // The details link passes the shown order, checked by id.
        row(shippedPage, 0, R.id.order_list_item_details).performClick();
        assertEquals(shipped, ((OrderBean) next(OrderDetailsActivity.class).getSerializableExtra("orderBean")).getId());
        page(0, 4);
        assertEquals("卖家已发货", state(page(3, 1), 0)); // a page shown again lists its orders again
    }

    /**
     * Row 1 holds the unpaid order and row 0 the shipped one, as the server assertions on each
     * show. Cancel, receipt and delete each change both the row and the server's record.
     */
    @Test
    public void cancelWithAReasonConfirmReceiptAndDeleteChangeTheOrderOnTheServerAndTheList() throws Exception {
        login();
        long unpaid = order(0, 0), shipped = order(9, 1);
        RecyclerView all = page(0, 2);
        // The cancel button is taken before the background refresh, so the click below goes to the
        // row as it was drawn.
        View cancel = row(all, 1, R.id.order_list_item_button2);
        // a list arriving on the network thread changes no row before the rows are redrawn
        OrderBean[] onlyShipped = {bean(shipped)};
        OrderOptionFragment shown = (OrderOptionFragment) ((FragmentsPagerAdapter) pager.getAdapter()).getItem(0);
        // getOrdersList is called from a plain thread with a list holding only the shipped order,
        // and join waits until it returns. The later wait for two rows checks that the call did
        // not replace the list.
        Thread refresh = new Thread(() -> shown.getOrdersList(onlyShipped));
        refresh.start();
        refresh.join();
        cancel.performClick();
        // Picking the stock-out reason in the cancel dialog sends it; the server then stores 卖家缺货
        // as cancel_reason and sets status 8.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_order_stockout_rl).performClick();
        // A cancelled order stays in the list, so the count stays 2 while row 1's state text
        // changes.
        waitFor("the cancelled order", () -> all.getAdapter().getItemCount() == 2 && "交易关闭".equals(state(all, 1)));
        assertEquals(8, onServer(unpaid).getInt("status"));
        assertEquals("卖家缺货", onServer(unpaid).getString("cancel_reason"));

        // Row 0's first button on the shipped order confirms receipt, after which the server shows
        // status 2.
        row(all, 0, R.id.order_list_item_button1).performClick();
        waitFor("the received order", () -> "交易成功".equals(state(all, 0)));
        assertEquals(2, onServer(shipped).getInt("status"));

        // Row 1's first button on the now closed order deletes it after the confirm dialog's
        // positive button. The list drops to one row and the server no longer lists the order.
        row(all, 1, R.id.order_list_item_button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor("the deleted order to leave the list", () -> all.getAdapter().getItemCount() == 1);
        assertNull(onServer(unpaid));
    }

    /**
     * The details screen of a closed order (status 8) offers deletion. A second order, deleted
     * through the API while its screen is open, shows that a refused delete leaves the screen
     * open.
     */
    @Test
    public void orderDetailsDeleteAClosedOrderAndContactTheSeller() throws Exception {
        login();
        long closed = order(8, 0);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderBean", bean(closed))).setup().get();
        // lastTargetId is static, so it is cleared first; otherwise a value left from an earlier
        // test could meet the wait below.
        RongIM.lastTargetId = null;
        details.findViewById(R.id.order_details_contact_seller_tv).performClick();
        waitFor("the chat with the shop's agent", () -> "agent_1".equals(RongIM.lastTargetId));
        assertEquals("删除订单", ((TextView) details.findViewById(R.id.order_details_button1)).getText().toString());
        details.findViewById(R.id.order_details_button1).performClick();
        waitFor("the screen to close", details::isFinishing);
        assertNull(onServer(closed));

        long gone = order(8, 0);
        OrderDetailsActivity stale = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderBean", bean(gone))).setup().get();
        // Deleting through the API leaves the screen holding a bean for an order the server no
        // longer has.
        call("/order/del_order?id=" + gone);
        stale.findViewById(R.id.order_details_button1).performClick();
        // The server's refusal text reaches the user as a toast, and the screen does not close.
        waitFor("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
    }

    /**
     * A status-2 order goes through the after-sale choice, then the refund form with a reason,
     * amount, memo and photo, then the submit. The server's record and the refund info screen must
     * then show those fields.
     */
    @Test
    public void anAfterSaleRequestReachesTheServerWithItsFields() throws Exception {
        login();
        long done = order(2, 1);
        // On a status-2 order, the first list button opens the after-sale choice screen.
        row(page(0, 1), 0, R.id.order_list_item_button1).performClick();
        ServeSelectActivity serve = Robolectric.buildActivity(ServeSelectActivity.class, next(ServeSelectActivity.class)).setup().get();
        serve.findViewById(R.id.serve_select_click_rl1).performClick();
        Intent applyIntent = shadowOf(serve).getNextStartedActivity();
        // The first choice asks the form for serveType 1, which the server later stores as
        // return_type 1.
        assertEquals(1, applyIntent.getIntExtra("serveType", 0));
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, applyIntent).setup().get();
        apply.findViewById(R.id.refund_apply_reason_rl2).performClick();
        // The reason list is a dialog, and the same dialog takes both the choice and the confirm
        // click.
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The fourth reason row is the one the server later stores as 卖家缺货.
        reasons.findViewById(R.id.dialog_string_reason_rl4).performClick();
        reasons.findViewById(R.id.dialog_string_reason_sure_btn).performClick();
        ((EditText) apply.findViewById(R.id.refund_apply_money_et)).setText("50");
        ((EditText) apply.findViewById(R.id.refund_apply_memo_et)).setText("屏幕坏了");
        apply.findViewById(R.id.refund_apply_photos_add_rl).performClick();
        pickPhoto(apply);
        apply.findViewById(R.id.refund_apply_submit_btn).performClick();
        waitFor("the request to be taken", apply::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        JSONObject o = onServer(done);
        assertEquals(5, o.getInt("status"));
        assertEquals("卖家缺货", o.getString("return_reason"));
        assertEquals(50, o.getDouble("return_money"), 0.001);
        assertEquals("屏幕坏了", o.getString("return_memo"));
        assertEquals(1, o.getInt("return_type"));
        // The photo is uploaded, and its server URL under the upload path is stored with the
        // request.
        assertTrue(o.getString("return_imgs").startsWith(Config.SERVER_IP + "/upload/"));

        RefundInfoActivity info = Robolectric.buildActivity(RefundInfoActivity.class,
                new Intent().putExtra("orderBean", bean(done))).setup().get();
        assertEquals("卖家缺货", ((TextView) info.findViewById(R.id.refund_info_tv2)).getText().toString());
        // return_type 1 is shown as 退货退款 on the refund info screen.
        assertEquals("退货退款", ((TextView) info.findViewById(R.id.refund_info_tv1)).getText().toString());
    }

    /**
     * A status-2 order's details lead to the comment screen. The three ratings, a text holding a
     * plus sign and a photo are submitted and must appear on the user's review page.
     */
    @Test
    public void aCommentWithAPhotoReachesTheServer() throws Exception {
        login();
        long done = order(2, 1);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderBean", bean(done))).setup().get();
        // For a status-2 order, the first details button starts the comment screen, built here
        // from that started Intent.
        details.findViewById(R.id.order_details_button1).performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // Tapping the fifth, fourth and third star sets the three ratings to 5, 4 and 3, which the
        // review page shows as 5/4/3.
        comment.findViewById(R.id.comment_customer_goods_description_star_iv5).performClick();
        comment.findViewById(R.id.comment_customer_seller_serve_star_iv4).performClick();
        comment.findViewById(R.id.comment_customer_logistics_serve_star_iv3).performClick();
        ((EditText) comment.findViewById(R.id.comment_et)).setText("很好吃+新鲜"); // a plus sign in a form value stays a plus sign
        comment.findViewById(R.id.comment_customer_photos_add_iv).performClick();
        pickPhoto(comment);
        comment.findViewById(R.id.comment_submit_btn).performClick();
        waitFor("the comment to be taken", comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // A taken comment moves the order from status 2 to 4.
        assertEquals(4, onServer(done).getInt("status"));
        String mine = loadedPage(Robolectric.buildActivity(MineReviewActivity.class).setup().get(), R.id.mine_review_web_view);
        // The expected fragment puts the text, the ratings and an image from the comment upload
        // path together, so the plus sign, the ratings and the photo are checked at once.
        assertTrue(mine, mine.contains("很好吃+新鲜 5/4/3<img src=\"" + Config.SERVER_IP + "/upload/comment"));
    }

    /**
     * Each refusal is shown as a toast, and the order keeps status 2 throughout.
     */
    @Test
    public void aRefundWithoutAReasonOrOverTheOrderAndACommentMissingARatingAreRefused() throws Exception {
        login();
        long done = order(2, 1);
        // One Intent carries the same bean to both the refund form and the comment screen.
        Intent withOrder = new Intent().putExtra("orderBean", bean(done));
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, withOrder).setup().get();
        ((EditText) apply.findViewById(R.id.refund_apply_money_et)).setText("10");
        // With no reason chosen, the form refuses even a valid amount of 10.
        apply.findViewById(R.id.refund_apply_submit_btn).performClick();
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.refund_apply_reason_rl2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_string_reason_rl1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_string_reason_sure_btn).performClick();
        ((EditText) apply.findViewById(R.id.refund_apply_money_et)).setText("98.5");
        apply.findViewById(R.id.refund_apply_submit_btn).performClick();
        // 98.5 is over the order's 98 (88 + 10), and the message prints the limit as 98.0.
        assertEquals("退款金额不能超过98.0", ShadowToast.getTextOfLatestToast());

        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, withOrder).setup().get();
        ((EditText) comment.findViewById(R.id.comment_et)).setText("还行");
        comment.findViewById(R.id.comment_customer_goods_description_star_iv5).performClick();
        comment.findViewById(R.id.comment_customer_seller_serve_star_iv5).performClick();
        comment.findViewById(R.id.comment_submit_btn).performClick();
        // Only the goods and seller ratings are set, so the missing logistics rating is reported.
        assertEquals("物流服务未评价", ShadowToast.getTextOfLatestToast());
        assertEquals(2, onServer(done).getInt("status"));
    }
}
