/*
 * Tests for coupon claiming, the my-coupon lists and the favourites list that mix taps on the
 * screens with direct server calls through call. The server calls set up state the screens then
 * show, such as a coupon used by an order or four saved favourites. List contents are read only
 * after rv has waited for a RecyclerView to settle at a given row count, then through text on the
 * bound row views.
 */
package com.cn100.client;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.activity.CommodityInfoActivity;
import com.cn100.client.activity.CouponReceiveActivity;
import com.cn100.client.activity.MineCollectionActivity;
import com.cn100.client.activity.MineCouponActivity;
import com.cn100.client.activity.MyCouponActivity;
import com.cn100.client.activity.NewRedActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.CouponWebPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My coupons (usable / used), claiming on the coupon page, and the favourites list. */
public class CouponFavTest extends AppTestBase {

    /**
     * Polls until the adapter reports exactly rows items, has no pending updates and needs no
     * layout; for rows 0 it also waits until no child views remain, since old rows can stay
     * attached after the adapter empties. The view is looked up again on return because the screen
     * may have replaced it.
     */
    private static RecyclerView rv(Activity a, int id, int rows) {
        waitFor(rows + " rows", () -> {
            RecyclerView rv = a.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && !rv.hasPendingAdapterUpdates()
                    && !rv.isLayoutRequested() && (rows > 0 || rv.getChildCount() == 0);
        });
        return a.findViewById(id);
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows not laid out, so this is only called
     * after rv has settled the list.
     */
    private static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void couponsClaimedOnThePageAreUsableAndUsedOnesListedApart() throws Exception {
        login();
        CouponReceiveActivity page = Robolectric.buildActivity(CouponReceiveActivity.class).setup().get();
        // The page's claim buttons call the server with the session.
        assertEquals(true, call("/coupon/receive_coupon?id=2").getBoolean("ret"));
        // The first listed user coupon is the one just claimed with id 2; its user-coupon id is
        // what an order takes.
        long uc = call("/coupon/get_user_coupons2").getJSONArray("info").getJSONObject(0).getLong("id");
        // An address and an order paying with that coupon move it to the used list; coupon 1 is
        // claimed after, so usable and used each hold one row.
        long addr = call("/user/add_address?contact=A&mobile=137&province=P&address=X").getLong("info");
        call("/order/create_order?item_id=2&item_count=1&address_id=" + addr + "&coupon_ids=" + uc);
        assertEquals(true, call("/coupon/receive_coupon?id=1").getBoolean("ret"));

        // The coupon page's bridge action opens the my-coupon screen, the same route its own
        // button takes.
        this.<CouponWebPresenter>bridge(page.findViewById(R.id.receive_coupon_web_view), "couponWebPresenter").showCouponClick();
        waitFor("my coupons", () -> shadowOf(page).peekNextStartedActivity() != null);
        MyCouponActivity mine = open(next(MyCouponActivity.class));
        assertEquals("¥50.0", text(rv(mine, R.id.coupon_use_rv, 1), 0, R.id.item_coupon_use_red));
        // The used tab reuses the same RecyclerView with another row layout, so the wait is for a
        // view id only used rows carry.
        mine.findViewById(R.id.coupon_already).performClick();
        waitFor("the used list", () -> mine.findViewById(R.id.item_coupon_already_name) != null);
        assertEquals("服饰红包", text(rv(mine, R.id.coupon_use_rv, 1), 0, R.id.item_coupon_already_name));
        mine.findViewById(R.id.coupon_use).performClick();
        waitFor("the usable list again", () -> mine.findViewById(R.id.item_coupon_use_red) != null);
        assertEquals("¥50.0", text(rv(mine, R.id.coupon_use_rv, 1), 0, R.id.item_coupon_use_red));
    }

    /** The beginner gift page claims the gift, and the coupon page it opens then lists it. */
    @Test
    public void beginnerGiftClaimedAndListed() throws Exception {
        login(); // a new user is a beginner
        NewRedActivity red = Robolectric.buildActivity(NewRedActivity.class).setup().get();
        ImageView receive = red.findViewById(R.id.new_red_receive);
        // The first tap claims the gift and swaps the image to new_red_01; a second tap on the
        // swapped image opens the coupon screen.
        receive.performClick();
        waitFor("the gift", () -> shadowOf(receive.getDrawable()).getCreatedFromResId() == R.mipmap.new_red_01);
        receive.performClick();
        MineCouponActivity mine = open(next(MineCouponActivity.class));
        // The claimed gift shows as one row in each of the two coupon containers.
        assertEquals("新人红包", text(rv(mine, R.id.xiaozi_coupon_container, 1), 0, R.id.coupon_item_type_tv));
        assertEquals("生活新人券", text(rv(mine, R.id.normal_coupon_container, 1), 0, R.id.coupon_item_type_tv));
    }

    @Test
    public void favouritesListedDeletedInEditModeAndOpened() throws Exception {
        login();
        // Items 1 to 4 are saved in order, so list position 2 holds item 3.
        for (int id = 1; id <= 4; id++) call("/user/add_item_fav?item_id=" + id);
        ActivityController<MineCollectionActivity> created = Robolectric.buildActivity(MineCollectionActivity.class).create();
        // edit is tapped on and off again before the list has arrived
        created.get().findViewById(R.id.top_back_right_tv).performClick();
        created.get().findViewById(R.id.top_back_right_tv).performClick();
        // Edit was toggled twice, leaving normal mode, so a row tap opens the item rather than
        // ticking it.
        MineCollectionActivity fav = created.start().resume().visible().get();
        RecyclerView rv = rv(fav, R.id.collections_rv, 4);

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping position 2 opens the detail screen with commodityId 3.
        next(CommodityInfoActivity.class, "commodityId", 3L);

        // Edit mode rebinds the rows with checkboxes; waiting again keeps the holders below
        // current.
        fav.findViewById(R.id.top_back_right_tv).performClick();
        rv(fav, R.id.collections_rv, 4);
        // Ticking the first two rows (items 1 and 2) and deleting leaves two rows, checked by name
        // below.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_cb).performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_cb).performClick();
        fav.findViewById(R.id.delete_collection).performClick();
        rv(fav, R.id.collections_rv, 2);
        assertEquals("纯棉T恤", text(rv, 0, R.id.name_tv));
        assertEquals("跑步鞋", text(rv, 1, R.id.name_tv));

        // Select-all ticks both remaining rows, so the delete empties the list and hides the edit
        // bar.
        fav.findViewById(R.id.all_rb).performClick();
        fav.findViewById(R.id.delete_collection).performClick();
        rv(fav, R.id.collections_rv, 0);
        assertEquals(View.GONE, fav.findViewById(R.id.edit_collection_container).getVisibility());
        // The server's own favourites list is empty too, so the deletes were sent and not only
        // applied on screen.
        assertEquals(0, call("/user/get_item_fav").getJSONArray("info").length());
    }
}
