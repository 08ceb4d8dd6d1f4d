/*
 * Checks the pick-up screen against the fresh shop server of WarehouseCase. Goods are opened on
 * the server, and the screen is started either from the warehouse tab or directly with a
 * "selectList" extra built by pickUpIntent; the tests then drive the address, the freight and the
 * submit button. With zero freight, submitting places the order and closes the screen; with
 * freight above zero, submitting hands the ids, the address id and the fee to CashierDeskActivity
 * without ordering anything. Outcomes are checked both on screen and on the server through items,
 * orders and balance.
 */
package com.rallenor.ninetyonegaine.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.BillofladingActivity;
import com.rallenor.ninetyonegaine.view.activity.CashierDeskActivity;
import com.rallenor.ninetyonegaine.view.activity.PickupGoodsActivity;
import com.rallenor.ninetyonegaine.view.activity.PickuptheGoodsdetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.ShippingAddressActivity;
import com.rallenor.ninetyonegaine.view.orderfragment.TobepickedupFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking goods up for shipping (PickuptheGoodsdetailsActivity), and the two screens nothing starts. */
public class PickupTest extends WarehouseCase {

    /** The pick-up screen as the warehouse starts it: extra selectList holds the user's waiting rows as the page parses them. */
    private static ActivityController<PickuptheGoodsdetailsActivity> pickUp(String mobile) {
        // Returns the controller rather than the activity, so callers can pause and resume the
        // screen as if leaving it and coming back.
        return Robolectric.buildActivity(PickuptheGoodsdetailsActivity.class, pickUpIntent(mobile)).setup();
    }

    /**
     * The extra is built from the server's own "wait" rows, parsed with Gson into the bean the
     * warehouse page uses. Gson fills the List with an ArrayList, which is why the cast to
     * Serializable holds.
     */
    private static Intent pickUpIntent(String mobile) {
        String page = "{\"code\":\"Success\",\"data\":{\"list\":" + items(mobile, "wait") + "}}";
        List<UserDepositoryPageBean.DataDTO.ListDTO> rows = new Gson().fromJson(page, UserDepositoryPageBean.class).getData().getList();
        return new Intent(RuntimeEnvironment.getApplication(), PickuptheGoodsdetailsActivity.class).putExtra("selectList", (Serializable) rows);
    }

    /**
     * Reads a TextView's text from the activity's decor view through WarehouseCase.text.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Product 3 has no carriage, so the freight shows as "0.00元". Submitting must close the screen
     * at once, place an "order_pay" order for the one good with the remark trimmed from " 请尽快 " to
     * "请尽快", and leave the balance as it was.
     */
    @Test
    public void freeFreightIsSubmittedAtOnceAndTheOrderIsPaid() {
        signIn(U1);
        List<Long> ids = open(U1, 3, 1);   // phone cards: no carriage
        BigDecimal before = balance(U1);
        TobepickedupFragment waiting = warehouse(1);
        tick(waiting, 0);
        waiting.getView().findViewById(R.id.ware_pickupgoods).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.prePaidPhone).performClick();
        PickuptheGoodsdetailsActivity screen = Robolectric.buildActivity(PickuptheGoodsdetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The freight arrives from the server asynchronously, so the test polls for it before
        // reading the default address and the goods list.
        waitFor("the freight", () -> text(screen, R.id.madingPriceText).equals("0.00元"));
        assertEquals("张三", text(screen, R.id.addressName));
        assertEquals("地址：广东省深圳市南山区科技园路1号", text(screen, R.id.addressText));
        assertEquals("商品列表 (共1件产品)", text(screen, R.id.designationText));
        assertEquals(1, count(screen.findViewById(R.id.designationRecycle)));
        ((EditText) screen.findViewById(R.id.titleEdittext)).setText(" 请尽快 ");

        screen.findViewById(R.id.pickgoodsAdd).performClick();
        waitFor("the submit", screen::isFinishing);
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, items(U1, "wait").size());
        JsonObject order = orders(U1).get(0).getAsJsonObject();
        assertEquals("order_pay", order.get("status").getAsString());
        assertEquals(ids.get(0).longValue(), order.get("userDepositoryId").getAsLong());
        assertEquals("请尽快", order.get("remarks").getAsString());
        // compareTo rather than equals, so that a different scale of the same amount still counts
        // as unchanged.
        assertEquals(0, before.compareTo(balance(U1)));
    }

    /**
     * Product 4 carries freight, so submitting goes to the cashier; the delivery address is first
     * switched to a second, non-default one.
     */
    @Test
    public void aFreightAboveZeroGoesToTheCashierToAnotherChosenAddress() {
        signIn(U1);
        List<Long> ids = open(U1, 4, 1);   // home goods: carriage 6.6 to 15.8
        // The expected freight is read from the server's own row rather than fixed, since the
        // comment above gives a range for this product.
        BigDecimal carriage = items(U1, "wait").get(0).getAsJsonObject().getAsJsonObject("goodsInfo").get("carriage").getAsBigDecimal();
        long other = post("app/userAddress/save", U1, "{\"name\":\"李四\",\"mobile\":\"13900000000\",\"prefixAddress\":\"北京市\",\"suffixAddress\":\"长安街2号\",\"isDefault\":\"0\"}").get("id").getAsLong();
        ActivityController<PickuptheGoodsdetailsActivity> controller = pickUp(U1);
        PickuptheGoodsdetailsActivity screen = controller.get();
        waitFor("the default address", () -> text(screen, R.id.addressName).equals("张三"));

        // Tapping the address area opens ShippingAddressActivity in picking mode ("shiPping" set
        // to "1"); the pick-up screen is paused and stopped while the picker is in front.
        screen.findViewById(R.id.wareHouseRela).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShippingAddressActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("1", picker.getStringExtra("shiPping"));
        controller.pause().stop();
        ShippingAddressActivity addresses = Robolectric.buildActivity(ShippingAddressActivity.class, picker).setup().get();
        RecyclerView list = addresses.findViewById(R.id.siTeRecycle);
        // Tapping the single listed row picks it and finishes the picker.
        waitFor("the other address", () -> count(list) == 1);
        row(list, 0).performClick();
        assertTrue(addresses.isFinishing());
        // On returning, the screen must show the picked address and its freight. setScale(2) gives
        // the shown form, for example 6.6 becomes "6.60元", with the same figure after "¥" as the
        // original price.
        controller.restart().resume();
        waitFor("the chosen address and its freight", () -> text(screen, R.id.addressName).equals("李四")
                && text(screen, R.id.madingPriceText).equals(carriage.setScale(2) + "元"));
        assertEquals("¥" + carriage.setScale(2), text(screen, R.id.textOldPriceT));

        screen.findViewById(R.id.pickgoodsAdd).performClick();
        Intent cashier = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier gets the opened depository ids, the new address id as a string and a fee
        // equal in value to the carriage.
        assertEquals(ids, cashier.getSerializableExtra("idList"));
        assertEquals("" + other, cashier.getStringExtra("userAddressId"));
        assertEquals(0, carriage.compareTo(new BigDecimal(cashier.getStringExtra("shipping_fee"))));
        CashierDeskActivity desk = Robolectric.buildActivity(CashierDeskActivity.class, cashier).setup().get();
        // The cashier shows the freight behind the full-width "￥" sign, unlike the "¥" on the
        // pick-up screen.
        assertEquals("￥" + carriage.setScale(2), text(desk, R.id.freightText));
        assertEquals(1, items(U1, "wait").size());   // nothing is ordered before the cashier pays
    }

    /**
     * Submitting while the freight is still unknown must neither order anything for free nor close
     * the screen.
     */
    @Test
    public void pickUpBeforeTheFreightIsKnownWaitsForIt() {
        signIn(U1);
        open(U1, 1, 1);
        Intent intent = pickUpIntent(U1);
        // Writing these "APP_Address" keys makes the screen treat address 1001 as just picked, so
        // it asks for the freight as soon as it starts.
        SpUtil picked = new SpUtil(RuntimeEnvironment.getApplication(), "APP_Address");   // an address just picked: the freight is asked at once
        picked.putString("listDTOid", "1001");
        picked.putString("listDTOmobile", U1);
        PickuptheGoodsdetailsActivity screen;
        // While the test holds the server's monitor, the freight answer does not arrive, so the
        // screen is built and submit is tapped with the freight unknown.
        synchronized (server) {                                            // the shop has not answered the freight yet
            screen = Robolectric.buildActivity(PickuptheGoodsdetailsActivity.class, intent).setup().get();
            screen.findViewById(R.id.pickgoodsAdd).performClick();
        }
        // Once the lock is released the freight shows; the good is still waiting and the screen is
        // still open.
        waitFor("the freight", () -> text(screen, R.id.madingPriceText).length() > 0);
        assertEquals(1, items(U1, "wait").size());                          // nothing ordered on the free path
        assertFalse(screen.isFinishing());
    }

    /**
     * U2 has no address, so the screen shows the add-address prompt, a freight of "0元" and no
     * name. Submitting only shows a toast.
     */
    @Test
    public void withoutAnAddressTheScreenAsksForOne() {
        signIn(U2);
        open(U2, 3, 1);
        ActivityController<PickuptheGoodsdetailsActivity> controller = pickUp(U2);
        PickuptheGoodsdetailsActivity screen = controller.get();
        waitFor("the add-address prompt", () -> screen.findViewById(R.id.addressAddtext).getVisibility() == View.VISIBLE);
        assertEquals("0元", text(screen, R.id.madingPriceText));
        assertEquals(View.GONE, screen.findViewById(R.id.addressName).getVisibility());
        screen.findViewById(R.id.pickgoodsAdd).performClick();
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(1, items(U2, "wait").size());

        // An address added meanwhile (not the default) is taken on return.
        post("app/userAddress/save", U2, "{\"name\":\"王五\",\"mobile\":\"13800000002\",\"prefixAddress\":\"上海市\",\"suffixAddress\":\"南京路3号\",\"isDefault\":\"0\"}");
        // Pausing and resuming makes the screen load addresses again, so the address added on the
        // server is shown with its freight and the prompt is hidden.
        controller.pause().resume();
        waitFor("the added address", () -> text(screen, R.id.addressName).equals("王五") && text(screen, R.id.madingPriceText).equals("0.00元"));
        assertEquals(View.GONE, screen.findViewById(R.id.addressAddtext).getVisibility());
    }

    /**
     * Both screens open without any extras, and each closes from its back arrow; the class name
     * labels whichever assertion fails.
     */
    @Test
    public void pickupGoodsAndBillOfLadingOpenDirectlyAndCloseOnTheBackArrow() {
        for (Class<? extends Activity> type : List.of(PickupGoodsActivity.class, BillofladingActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertFalse(screen.isFinishing());
            screen.findViewById(R.id.view_finish).performClick();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
