/*
 * Drives the cart tab of MainActivity, opened with position extra 2, for a user whose cart is
 * filled on the server through call. Each test checks both the rows shown and, through serverCart,
 * what the server holds after an edit. openCart sets the main and list fields that every helper
 * reads, so it runs first in each test except the logged-out one. Rows alternate between a shop
 * header and that shop's lines, so two shops with one line each give four rows, positions 0 to 3.
 */
package com.cn100.client;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.activity.CommodityInfoActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.OrderSubmitActivity;
import com.cn100.client.bean.CartBean;
import com.cn100.client.cn100.R;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The cart tab of the main screen against the stand-in server. */
public class CartTest extends AppTestBase {
    /**
     * Set by openCart, or directly in the logged-out test.
     */
    private MainActivity main;
    private RecyclerView list;

    /** Puts item 1 (shop 1, black 64G) and item 3 (shop 2, size M) in a new user's cart and opens tab 2. */
    private void openCart() throws Exception {
        login();
        call("/user/add_cart?item_id=1&item_count=1&attr_ids=1,3");
        call("/user/add_cart?item_id=3&item_count=2&attr_ids=6");
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup().get();
        list = main.findViewById(R.id.cart_rv);
        // Two shops with one line each give a header and a line apiece: four rows.
        rows(4);
    }

    private void rows(int n) {
        // the list is rebuilt off the main thread; the pay button's count shows the main thread's redraw
        TextView pay = main.findViewById(R.id.cart_pay_btn);
        // Both conditions must hold together. A correct row count with a stale button label keeps
        // the wait going.
        waitFor(n + " cart rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n
                && pay.getText().toString().endsWith("(0)"));
    }

    private View row(int position, int id) {
        // child first lays the list out at 480 by 4000, so lower rows have holders too.
        return child(list, position).findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /** item_id:count of each line of the session's cart on the server. */
    private static String serverCart() throws Exception {
        // Builds a string such as "1:2 3:2" for item 1 with count 2 and item 3 with count 2. An
        // empty cart gives "", which the deletion test expects.
        JSONArray a = call("/user/get_cart").getJSONArray("info");
        String s = "";
        for (int i = 0; i < a.length(); i++)
            s += a.getJSONObject(i).getJSONObject("item").getLong("id") + ":" + a.getJSONObject(i).getInt("item_count") + " ";
        return s.trim();
    }

    @Test
    public void linesAreListedUnderTheirShopsAndOpenTheItem() throws Exception {
        openCart();
        // Positions 0 and 2 are shop headers, and 1 and 3 are their lines.
        assertEquals("数码旗舰店", text(0, R.id.cart_list_shop_name));
        assertEquals("智能手机 X1", text(1, R.id.cart_goods_name_tv));
        assertEquals("颜色：黑色，内存：64G", text(1, R.id.cart_goods_attr_tv));
        assertEquals("潮流服饰店", text(2, R.id.cart_list_shop_name));
        assertEquals("× 2", text(3, R.id.cart_goods_count_tv));
        row(3, R.id.cart_item).performClick();
        // Tapping a line opens the item's detail page, with its id as a long, 3L.
        next(CommodityInfoActivity.class, "commodityId", 3L);
    }

    @Test
    public void plusMinusAndTheAmountDialogChangeTheCountOnTheServer() throws Exception {
        openCart();
        // The edit button shows the plus and minus controls used below.
        click(R.id.edit_cart_commodity);
        row(1, R.id.add_count).performClick();
        waitFor("the added count", () -> "2".equals(text(1, R.id.current_count)));
        // Each press changes one line's count by one on the server and leaves the other line
        // alone.
        assertEquals("1:2 3:2", serverCart());
        row(3, R.id.sub_count).performClick();
        waitFor("the subtracted count", () -> "1".equals(text(3, R.id.current_count)));
        assertEquals("1:2 3:1", serverCart());

        row(3, R.id.current_count).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_amount)).setText("5");
        // The typed amount of 5 replaces the count both on screen and on the server.
        dialog.findViewById(R.id.amount_dialog_confirm).performClick();
        waitFor("the typed count", () -> "5".equals(text(3, R.id.current_count)));
        assertEquals("1:2 3:5", serverCart());

        // the minus button in the dialog cannot confirm a count below one
        row(1, R.id.current_count).performClick();
        dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) dialog.findViewById(R.id.dialog_sub).performClick();
        dialog.findViewById(R.id.amount_dialog_confirm).performClick();
        assertEquals("商品不能再减少了哦", ShadowToast.getTextOfLatestToast());
        assertEquals("1:2 3:5", serverCart());
    }

    @Test
    public void deletingASelectedLineLeavesTheRestAndSelectingAllClears() throws Exception {
        openCart();
        click(R.id.edit_cart_commodity);
        row(1, R.id.cart_item_ckb).performClick();
        // In edit mode the pay button deletes the checked lines.
        click(R.id.cart_pay_btn);
        rows(2);
        // Deleting shop 1's only line removes its header too, leaving two rows headed by shop 2.
        assertEquals("潮流服饰店", text(0, R.id.cart_list_shop_name));
        assertEquals("3:2", serverCart());

        // Checking all lines and deleting them empties both the list and the server cart.
        click(R.id.all_ckb);
        click(R.id.cart_pay_btn);
        rows(0);
        assertEquals("", serverCart());
    }

    @Test
    public void settleHandsTheSelectedShopsLinesToOrderSubmit() throws Exception {
        openCart();
        // Outside edit mode, checking shop 2's header selects its line, and the pay button
        // settles.
        row(2, R.id.shop_check_box).performClick();
        click(R.id.cart_pay_btn);
        // OrderSubmitActivity receives activityType 2 and only that shop's line, item 3 with count
        // 2.
        List<CartBean> lines = (List<CartBean>) next(OrderSubmitActivity.class, "activityType", 2).getSerializableExtra("commodity");
        assertEquals(1, lines.size());
        assertEquals(3, lines.get(0).getItem().getId());
        assertEquals(2, lines.get(0).getItem_count());
    }

    @Test
    public void aLoggedOutUserGetsNoListAndTheSpinnerStops() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup().get();
        android.support.v4.widget.SwipeRefreshLayout srl = main.findViewById(R.id.cart_srl);
        // No login: the cart request is refused, so the refresh spinner must stop and no adapter
        // is set.
        waitFor("the refused list", () -> !srl.isRefreshing());
        assertNull(((RecyclerView) main.findViewById(R.id.cart_rv)).getAdapter());
    }
}
