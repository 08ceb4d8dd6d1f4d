/*
 * Drives the address-book screens under Robolectric against the shop server from ShopServerCase,
 * and checks both what the screens show and what the server stores afterwards. Each test seeds a
 * user through Api over HTTP and stores its token in the APP_TOKEN preferences. It then builds
 * ShippingAddressActivity or ReceiveraddressActivity, waits with waitFor for the asynchronous
 * load, clicks views, and reads the server's app/userAddress/list answer back through saved. The
 * region-picker tests find the dialog's NumberPicker wheels by walking its view tree and turn them
 * by reflection, so the cascading listeners fire. The token and the region cache must be in place
 * before an activity is built.
 */
package com.rallenor.ninetyonegaine.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.ReceiveraddressActivity;
import com.rallenor.ninetyonegaine.view.activity.ShippingAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book: list, picker mode, default, delete, edit, add with the region picker. */
public class AddressTest extends ShopServerCase {

    /** A new user signed in on the app, with a default address in Hangzhou and another one in Beijing; the token. */
    private static String userWithTwoAddresses(String mobile) {
        // The first address is saved with isDefault 1 and the second with 0. The list answer then
        // carries the first under userAddressDefault and the second as the only entry of
        // userAddressList, which the tests read as one header and one row.
        String token = Api.user(mobile);
        Api.address(token, "李四", mobile, "33", "3301", "330106", "浙江省杭州市西湖区", "文三路2号", 1);
        Api.address(token, "王五", "13700000000", "11", "1101", "110105", "北京市北京市朝阳区", "建国路8号", 0);
        // Written before any screen is built, so the screens act as this user; without a token the
        // list refuses, as the last test shows. Each test uses its own mobile, which keeps its
        // addresses apart on the shared server.
        new SpUtil(RuntimeEnvironment.getApplication(), "APP_TOKEN").putString("app_token", token);
        return token;
    }

    private static ShippingAddressActivity addresses(Intent intent) {
        // setup() runs the activity to resumed, but the addresses arrive later. The wait ends once
        // either the default header or the empty-book image is visible, which covers a filled book
        // and an empty one.
        ShippingAddressActivity screen = Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
        waitFor("the addresses", () -> screen.findViewById(R.id.wareHouseRela).getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.noatpresentImage).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static View row(ShippingAddressActivity screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.siTeRecycle);
        // The RecyclerView is measured at 1080 px wide and up to 4000 px tall, then laid out by
        // hand, so its rows are bound and findViewHolderForAdapterPosition has holders to return.
        // This runs on every lookup, so rows added or removed since the last call are rebound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(ShippingAddressActivity screen) {
        RecyclerView rv = screen.findViewById(R.id.siTeRecycle);
        // Counts adapter items rather than child views, and gives zero before an adapter is set,
        // so waitFor can poll it from the moment the screen opens.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject saved(String token) {
        return Api.post(token, "app/userAddress/list", "{}");
    }

    private static boolean hasDefault(JsonObject book) {
        // The default counts as absent both when the key is missing and when it holds JSON null;
        // after a delete or an unset, the tests accept either form.
        return book.has("userAddressDefault") && !book.get("userAddressDefault").isJsonNull();
    }

    private static ReceiveraddressActivity editor(Intent intent, String name, String phone, String detail) {
        // Only the name, phone and detail fields are filled. The region field keeps what the
        // screen put there, so tests either click it to open the picker or set its text
        // themselves.
        ReceiveraddressActivity editor = Robolectric.buildActivity(ReceiveraddressActivity.class, intent).setup().get();
        ((TextView) editor.findViewById(R.id.receAddresseesname)).setText(name);
        ((TextView) editor.findViewById(R.id.receAddresseesphone)).setText(phone);
        ((TextView) editor.findViewById(R.id.receAddresseesparticular)).setText(detail);
        return editor;
    }

    /** Turns a wheel as a finger would, so its change listener runs. */
    private static void spin(NumberPicker wheel, int value) throws Exception {
        // setValueInternal is a hidden NumberPicker method. Passing true as its second argument
        // notifies the OnValueChangeListener, which setValue would not do, so the wheels below
        // refill as they would after a swipe.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    private static void wheels(View v, List<NumberPicker> out) {
        // The depth-first walk collects wheels in view-tree order, which the picker tests take as
        // province, then city, then district.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void listShowsTheDefaultApartAndPickerModeHandsTheChoiceToThePickUpScreen() {
        // After this call the server holds one default address and one other address for this
        // mobile.
        String token = userWithTwoAddresses("13900000001");
        ShippingAddressActivity list = addresses(new Intent());
        View header = list.findViewById(R.id.wareHouseRela);
        // The header joins the prefix and suffix address into one text, and its checkbox shows the
        // default as checked.
        assertEquals("浙江省杭州市西湖区文三路2号", text(header, R.id.shipping_text));
        assertEquals("李四", text(header, R.id.shipping_name));
        assertTrue(((CheckBox) list.findViewById(R.id.addCheckbox)).isChecked());
        // The default is shown apart in the header, so the other address is the list's only row.
        waitFor("the other address", () -> rows(list) == 1);
        assertEquals("北京市北京市朝阳区建国路8号", text(row(list, 0), R.id.shipping_text));
        assertEquals("13700000000", text(row(list, 0), R.id.rece_phone));

        // The server id of the non-default address; userAddressList holds only that entry here.
        String other = saved(token).getAsJsonArray("userAddressList").get(0).getAsJsonObject().get("id").getAsString();
        // A "shiPping" extra of "1" opens the list in picker mode. In this mode a tap stores the
        // chosen address in the APP_Address preferences and finishes the screen.
        ShippingAddressActivity picker = addresses(new Intent().putExtra("shiPping", "1"));
        waitFor("the other address", () -> rows(picker) == 1);
        row(picker, 0).performClick();
        SpUtil chosen = new SpUtil(RuntimeEnvironment.getApplication(), "APP_Address");
        assertEquals(other, chosen.getString("listDTOid", ""));
        assertEquals("王五", chosen.getString("listDTOname", ""));
        assertEquals("13700000000", chosen.getString("listDTOmobile", ""));
        assertEquals("北京市北京市朝阳区建国路8号", chosen.getString("listDTOprefixAddress", ""));
        assertTrue(picker.isFinishing());

        // In picker mode, tapping the header hands over the default address the same way and
        // overwrites the earlier choice in APP_Address.
        ShippingAddressActivity again = addresses(new Intent().putExtra("shiPping", "1"));
        again.findViewById(R.id.wareHouseRela).performClick();
        assertEquals(saved(token).getAsJsonObject("userAddressDefault").get("id").getAsString(), chosen.getString("listDTOid", ""));
        assertEquals("浙江省杭州市西湖区文三路2号", chosen.getString("listDTOprefixAddress", ""));
    }

    @Test
    public void rowMadeDefaultMovesToTheHeaderAndDeletingEmptiesTheBook() {
        String token = userWithTwoAddresses("13900000002");
        ShippingAddressActivity list = addresses(new Intent());
        waitFor("the other address", () -> rows(list) == 1);
        // A row's checkbox asks the server to make that address the default. The header then shows
        // it, the former default drops into the rows, and a toast confirms.
        row(list, 0).findViewById(R.id.addAdapterCheckbox).performClick();
        waitFor("the new default", () -> text(list.findViewById(R.id.wareHouseRela), R.id.shipping_name).equals("王五"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", saved(token).getAsJsonObject("userAddressDefault").get("name").getAsString());
        assertEquals("李四", text(row(list, 0), R.id.shipping_name));
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.addAdapterCheckbox)).isChecked());

        // The row, now holding the former default, is deleted first, so only the header is left.
        row(list, 0).findViewById(R.id.deleteTextlist).performClick();
        waitFor("the row to go", () -> rows(list) == 0);
        // The header's own delete button removes the last address; the screen then hides the
        // header and shows the empty-book image.
        list.findViewById(R.id.deleteText).performClick();
        waitFor("the empty book", () -> list.findViewById(R.id.noatpresentImage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.wareHouseRela).getVisibility());
        assertFalse(hasDefault(saved(token)));
        assertEquals(0, saved(token).getAsJsonArray("userAddressList").size());
    }

    @Test
    public void headerCheckboxUnsetsTheDefaultEvenAfterARowWasTouched() {
        String token = userWithTwoAddresses("13900000003");
        ShippingAddressActivity list = addresses(new Intent());
        waitFor("the other address", () -> rows(list) == 1);
        row(list, 0).findViewById(R.id.add_update).performClick(); // opens the editor for the other address; back again
        // Consumes the editor start from the click above, so it is not left as the next started
        // activity.
        shadowOf(list).getNextStartedActivity();
        // Clicking the checked header checkbox unsets the default. The former default then joins
        // the rows, making two, and the header hides.
        list.findViewById(R.id.addCheckbox).performClick();
        waitFor("no default", () -> list.findViewById(R.id.wareHouseRela).getVisibility() == View.GONE && rows(list) == 2);
        assertFalse(hasDefault(saved(token)));
    }

    @Test
    public void editingTheDefaultKeepsItDefaultWithItsOwnRegion() {
        String token = userWithTwoAddresses("13900000004");
        ShippingAddressActivity list = addresses(new Intent());
        waitFor("the other address", () -> rows(list) == 1);
        // A row's edit button sends addressType "2" together with that row's own fields, region
        // code included.
        row(list, 0).findViewById(R.id.add_update).performClick();
        Intent other = MineTest.started(list, ReceiveraddressActivity.class);
        assertEquals("2", other.getStringExtra("addressType"));
        assertEquals("王五", other.getStringExtra("listDTOname"));
        assertEquals("110105", other.getStringExtra("regionCode"));

        // The header's edit button sends addressType "1" and its own region code, not the one of
        // the row opened just before.
        list.findViewById(R.id.add_update).performClick();
        Intent edit = MineTest.started(list, ReceiveraddressActivity.class);
        assertEquals("1", edit.getStringExtra("addressType"));
        assertEquals("330106", edit.getStringExtra("regionCode"));
        ReceiveraddressActivity editor = Robolectric.buildActivity(ReceiveraddressActivity.class, edit).setup().get();
        // The editor shows the passed prefix address as its region text before anything is picked.
        assertEquals("浙江省杭州市西湖区", text(editor.getWindow().getDecorView(), R.id.receAddresseessite));
        ((TextView) editor.findViewById(R.id.receAddresseesparticular)).setText("文三路99号");
        editor.findViewById(R.id.receButton).performClick();
        waitFor("the editor to close", editor::isFinishing);
        // Only the detail was changed, so the address stays the default and its province and
        // region codes are still those it was saved with.
        assertTrue("still the default", hasDefault(saved(token)));
        JsonObject def = saved(token).getAsJsonObject("userAddressDefault");
        assertEquals("文三路99号", def.get("suffixAddress").getAsString());
        assertEquals("33", def.get("provinceCode").getAsString());
        assertEquals("330106", def.get("regionCode").getAsString());
    }

    @Test
    public void newAddressTakesItsRegionFromTheThreeLevelPicker() throws Exception {
        MineTest.launch(); // caches the region tree of app/param/init
        String token = Api.user("13900000005");
        new SpUtil(RuntimeEnvironment.getApplication(), "APP_TOKEN").putString("app_token", token);
        ShippingAddressActivity list = addresses(new Intent());
        list.findViewById(R.id.shippingButton).performClick();
        Intent add = MineTest.started(list, ReceiveraddressActivity.class);
        // Adding passes no extras at all, unlike both edit buttons above.
        assertNull(add.getExtras());

        ReceiveraddressActivity editor = editor(add, "赵六", "13900000005", "深南大道3号");
        editor.findViewById(R.id.receAddresseessite).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // Index 2 on the province wheel. Its listener refills the city wheel, whose entry at index
        // 1 is checked next, and the city wheel does the same for the district wheel. The codes
        // saved below (44, 4403, 440304) come from the cached tree, not from the displayed text.
        spin(wheels.get(0), 2);
        assertEquals("深圳市", wheels.get(1).getDisplayedValues()[1]);
        spin(wheels.get(1), 1);
        assertEquals("福田区", wheels.get(2).getDisplayedValues()[1]);
        spin(wheels.get(2), 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals("广东省深圳市福田区", text(editor.getWindow().getDecorView(), R.id.receAddresseessite));
        // The switch makes the new address the default, which is why it is read back from
        // userAddressDefault.
        editor.findViewById(R.id.receSwitchButton).performClick();
        editor.findViewById(R.id.receButton).performClick();
        waitFor("the editor to close", editor::isFinishing);

        JsonObject def = saved(token).getAsJsonObject("userAddressDefault");
        assertEquals("赵六", def.get("name").getAsString());
        assertEquals("广东省深圳市福田区", def.get("prefixAddress").getAsString());
        assertEquals("44", def.get("provinceCode").getAsString());
        assertEquals("4403", def.get("cityCode").getAsString());
        assertEquals("440304", def.get("regionCode").getAsString());
    }

    @Test
    public void regionPickerKeepsTheProvincesAfterOneWithoutCitiesAndStaysShutWithoutProvinces() throws Exception {
        SpUtil cache = new SpUtil(RuntimeEnvironment.getApplication(), "agreementList");
        // The cached data has no province list, so clicking the region field opens no dialog.
        cache.putString("paramDictAddressEntityList", "{\"data\":{}}");
        editor(new Intent(), "赵六", "13900000007", "路1号").findViewById(R.id.receAddresseessite).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Two provinces, the first with no cities. Picking index 0 gives the bare province name,
        // and picking index 1 gives the second province plus its only city, so the city-less entry
        // does not cut off the provinces after it.
        cache.putString("paramDictAddressEntityList", "{\"data\":{\"dictAddressEntityList\":[{\"code\":\"71\",\"name\":\"台湾省\"},"
                + "{\"code\":\"44\",\"name\":\"广东省\",\"dictAddressList\":[{\"code\":\"4419\",\"name\":\"东莞市\"}]}]}}");
        String[] chosen = {"台湾省", "广东省东莞市"};
        for (int i = 0; i < chosen.length; i++) {
            ReceiveraddressActivity editor = editor(new Intent(), "赵六", "13900000007", "路1号");
            editor.findViewById(R.id.receAddresseessite).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            List<NumberPicker> wheels = new ArrayList<>();
            wheels(picker.getWindow().getDecorView(), wheels);
            // Only the province wheel is turned; the city wheel stays at its first entry.
            spin(wheels.get(0), i);
            picker.findViewById(R.id.btnSubmit).performClick();
            assertEquals(chosen[i], text(editor.getWindow().getDecorView(), R.id.receAddresseessite));
        }
    }

    @Test
    public void editorRefusesIncompleteAddressesWithItsToasts() {
        String token = Api.user("13900000006");
        new SpUtil(RuntimeEnvironment.getApplication(), "APP_TOKEN").putString("app_token", token);
        // Each case is name, phone, detail and expected toast: a seven-digit phone, an
        // eleven-digit phone starting with 12, an empty name, and then a complete form with no
        // region picked. Each case gets a fresh editor.
        String[][] cases = {
                {"赵六", "1390000", "路1号", "请输入正确手机号"},
                {"赵六", "12900000006", "路1号", "请输入正确手机号"},
                {"", "13900000006", "路1号", "请先填写收货人姓名"},
                {"赵六", "13900000006", "路1号", "请先填写收货地址"}};
        for (String[] c : cases) {
            ReceiveraddressActivity editor = editor(new Intent(), c[0], c[1], c[2]);
            editor.findViewById(R.id.receButton).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The region is now set by text and the detail left empty, so the detail check is the one
        // left to fail.
        ReceiveraddressActivity editor = editor(new Intent(), "赵六", "13900000006", "");
        ((TextView) editor.findViewById(R.id.receAddresseessite)).setText("广东省深圳市福田区");
        editor.findViewById(R.id.receButton).performClick();
        assertEquals("请先填写详细地址", ShadowToast.getTextOfLatestToast());
        // Runs the pending main-looper tasks, so any save a click had started would be done before
        // the server is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        JsonArray none = saved(token).getAsJsonArray("userAddressList");
        // None of the refused forms reached the server.
        assertEquals(0, none.size());
    }

    @Test
    public void editorReportsANetworkFailureAndStays() throws Exception {
        signIn("13800000001");
        String api = System.getProperty("shop.api");
        // Binding port 0 gets a free port. Closing the socket at once leaves that port with no
        // listener, so the editor's call fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("shop.api", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            ReceiveraddressActivity editor = editor(new Intent(), "赵六", "13900000006", "路1号");
            ((TextView) editor.findViewById(R.id.receAddresseessite)).setText("广东省深圳市福田区");
            editor.findViewById(R.id.receButton).performClick();
            waitFor("the failure", () -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(editor.isFinishing());
        } finally {
            // Restores the server address for the later tests that share this JVM property.
            System.setProperty("shop.api", api);
        }
    }

    @Test
    public void listForASignedOutUserAsksToSignInAndCloses() {
        // No token is stored here, so the list shows the sign-in toast and finishes.
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(list.isFinishing());
    }
}
