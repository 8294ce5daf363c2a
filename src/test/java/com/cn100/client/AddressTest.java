/*
 * Drives the address book screens against the shop server, using the app's session. Activities are
 * built directly with Robolectric, and one activity's result is handed to another with
 * receiveResult, because Robolectric never starts a launched activity itself. The helpers list, rv
 * and row find rows of the address RecyclerView and wait until they are bound. save fills in the
 * add form, routes through the location picker and submits. The first test depends on step order:
 * positions 0 and 1 of AddressManager's list are the two saves in turn, and each step acts on what
 * the previous one left.
 */
package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.cn100.client.activity.LocationPickerActivity;
import com.cn100.client.activity.MineAddressActivity;
import com.cn100.client.activity.MineAddressAddActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.AddressManager;
import com.cn100.client.widget.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book: list, add with the picker's area, default, edit, delete, choose for checkout. */
public class AddressTest extends AppTestBase {

    /**
     * Opens the list, in choose mode when choose is true, and blocks until its adapter holds
     * exactly rows entries. A wrong count fails once waitFor's ten-second limit runs out.
     */
    private static MineAddressActivity list(boolean choose, int rows) {
        MineAddressActivity a = Robolectric.buildActivity(MineAddressActivity.class,
                new Intent().putExtra("is_choose_address", choose)).setup().get();
        rows(rv(a), rows);
        return a;
    }

    private static RecyclerView rv(Activity a) {
        return a.findViewById(R.id.addr_list);
    }

    private static TextView row(Activity a, int pos, int id) {
        // findViewHolderForAdapterPosition returns null until the row has been laid out and bound,
        // so the check repeats while the main looper idles. The second call then finds the holder
        // already bound.
        waitFor("row " + pos, () -> rv(a).findViewHolderForAdapterPosition(pos) != null);
        return rv(a).findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Fills the form opened by the intent, takes province p / city c from the picker and saves. */
    private static void save(Intent open, String name, int p, int c, boolean isDefault) {
        // Building from the given intent lets one helper serve both uses in the first test:
        // adding, with the intent from the list's add button, and editing, with an intent that
        // carries the modify extra.
        MineAddressAddActivity add = Robolectric.buildActivity(MineAddressAddActivity.class, open).setup().get();
        ((TextView) add.findViewById(R.id.name_et)).setText(name);
        ((TextView) add.findViewById(R.id.phone_et)).setText("13700000000");
        ((TextView) add.findViewById(R.id.address_et)).setText(name + "路1号");
        add.findViewById(R.id.location_btn).performClick();
        // The form launched the picker, but Robolectric does not run it. The picker is built from
        // the started intent, and its result goes back under that same intent below.
        Intent pick = shadowOf(add).getNextStartedActivity();
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, pick).setup().get();
        ((WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(p);
        ((WheelView) picker.findViewById(R.id.id_city)).setCurrentItem(c);
        picker.findViewById(R.id.confirm_btn).performClick();
        // receiveResult gives the picker's result code and extras to the form as if the picker had
        // finished, and that is how the form gets its area. The second test shows that a form with
        // no area is refused.
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((Switch) add.findViewById(R.id.default_address_switch)).setChecked(isDefault);
        add.findViewById(R.id.top_back_right_tv).performClick();
        // The test treats the form finishing as the end of the save. A refused form stays open, as
        // the second test checks.
        waitFor("the save", add::isFinishing);
    }

    @Test
    public void addSetDefaultEditDeleteAndChoose() throws Exception {
        login();
        // A newly logged-in user has no addresses, so the list waits for zero rows.
        MineAddressActivity list = list(false, 0);
        list.findViewById(R.id.top_back_right_iv).performClick();
        // This single add intent is reused for both saves below, and each save builds a fresh form
        // from it.
        Intent add = shadowOf(list).getNextStartedActivity();
        // Province 1 with city 1 gives 广东省深圳市福田区, and province 2 with city 0 gives 浙江省杭州市上城区, as
        // the assertions below expect.
        save(add, "甲", 1, 1, false);
        save(add, "乙", 2, 0, false);
        waitFor("two rows", () -> rv(list).getAdapter().getItemCount() == 2);
        assertEquals("广东省深圳市福田区甲路1号", row(list, 0, R.id.address).getText().toString());
        assertEquals("浙江省杭州市上城区乙路1号", row(list, 1, R.id.address).getText().toString());
        // The first address saved is the default, although both were saved with the switch off.
        assertTrue(AddressManager.getInstance().getAddressList().get(0).isDefault());

        row(list, 1, R.id.set_btn).performClick();
        // Making the second address the default must clear the first: only one default holds at a
        // time.
        waitFor("the second default", () -> AddressManager.getInstance().getAddressList().get(1).isDefault());
        assertFalse(AddressManager.getInstance().getAddressList().get(0).isDefault());

        row(list, 0, R.id.edit_tv).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The edit intent carries the tapped row's position, 0, under the modify extra.
        assertEquals(0, edit.getIntExtra("modify", -1));
        // Saving with the switch on moves the default back to position 0 and clears position 1.
        // The contact check at position 0 shows the edit replaced that entry in place.
        save(edit, "丙", 0, 1, true);
        waitFor("the edit", () -> "丙".equals(AddressManager.getInstance().getAddressList().get(0).getContact()));
        assertTrue(AddressManager.getInstance().getAddressList().get(0).isDefault());
        assertFalse(AddressManager.getInstance().getAddressList().get(1).isDefault());
        // Picker indices 0 and 1 give 北京市北京郊县密云县.
        assertEquals("北京市北京郊县密云县丙路1号", row(list, 0, R.id.address).getText().toString());

        row(list, 0, R.id.del_tv).performClick();
        // Deleting asks for confirmation in a dialog. Once it is confirmed, the 丙 row goes and 乙
        // moves up to position 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor("one row", () -> rv(list).getAdapter().getItemCount() == 1);
        assertEquals("乙", row(list, 0, R.id.name).getText().toString());

        // A second list in choose mode reads the same AddressManager data, so it must show the one
        // remaining row.
        MineAddressActivity choose = list(true, 1);
        // Called only to wait until row 0 is bound before its item view is clicked directly.
        row(choose, 0, R.id.name);
        rv(choose).findViewHolderForAdapterPosition(0).itemView.performClick();
        // In choose mode, tapping a row finishes the screen and makes that address
        // AddressManager's current one.
        assertTrue(choose.isFinishing());
        assertEquals("乙", AddressManager.getInstance().getCurrentAddress().getContact());
    }

    @Test
    public void theAddScreenOutlivesAListReloadAndRefusesAnIncompleteForm() throws Exception {
        login();
        // The form exists before the list screen is built and loaded, so the checks below run on a
        // form that has outlived that load.
        MineAddressAddActivity add = Robolectric.buildActivity(MineAddressAddActivity.class).setup().get();
        MineAddressActivity list = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        waitFor("the list", () -> rv(list).getAdapter() != null);
        // Each save with a missing field shows that field's toast, in the order name, phone, then
        // receiver address.
        add.findViewById(R.id.top_back_right_tv).performClick();
        assertEquals(add.getString(R.string.address_name_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.name_et)).setText("甲");
        add.findViewById(R.id.top_back_right_tv).performClick();
        assertEquals(add.getString(R.string.address_phone_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.phone_et)).setText("13700000000");
        ((TextView) add.findViewById(R.id.address_et)).setText("乙路1号");
        add.findViewById(R.id.top_back_right_tv).performClick();
        // The picker is never used here, so the receiver-address check fails even though the
        // street text is filled in.
        assertEquals(add.getString(R.string.address_receiver_addr_empty), ShadowToast.getTextOfLatestToast());
        // None of the refused saves finished the form.
        assertFalse(add.isFinishing());
    }

    @Test
    public void thePickerWheelsFollowTheChosenProvinceAndCity() {
        // No login: the picker works without a session.
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class).setup().get();
        WheelView province = picker.findViewById(R.id.id_province), city = picker.findViewById(R.id.id_city),
                district = picker.findViewById(R.id.id_district);
        province.setCurrentItem(1);
        city.setCurrentItem(1);
        district.setCurrentItem(1);
        // Changing the province resets the city and district wheels to their first entries, even
        // after both were moved to 1.
        province.setCurrentItem(2);
        assertEquals(0, city.getCurrentItem());
        assertEquals(0, district.getCurrentItem());
        city.setCurrentItem(1);
        district.setCurrentItem(2);
        picker.findViewById(R.id.confirm_btn).performClick();
        Intent r = shadowOf(picker).getResultIntent();
        assertEquals(LocationPickerActivity.RESULT_CODE_SUCCESS, shadowOf(picker).getResultCode());
        // Province 2, city 1 and district 2 give 浙江省宁波市北仑区 with zip 315800. The four result extras
        // are joined so that all of them are checked in one comparison.
        assertEquals("浙江省宁波市北仑区315800", r.getStringExtra("province") + r.getStringExtra("city")
                + r.getStringExtra("area") + r.getStringExtra("zipcode"));
    }
}
