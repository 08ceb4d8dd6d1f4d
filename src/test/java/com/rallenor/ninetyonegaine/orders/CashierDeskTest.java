/*
 * Robolectric tests that drive CashierDeskActivity against the shop server from ShopServerCase,
 * checking both the screen and the server's item and order state afterwards. The helpers work in a
 * fixed order: build the cashier with the intent extras it reads, wait for its three pay channels
 * to load, pick a channel by clicking its row's checkbox, then confirm. The Alipay-link path hands
 * back the URI the cashier starts, whose last segment the tests pass to server.markPaid. The tests
 * cover balance payment, the Alipay link before and after the bill is marked paid, a refused
 * channel list, backing out to MyOrderActivity, the Alipay SDK alert and a short balance.
 */
package com.rallenor.ninetyonegaine.orders;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.view.activity.CashierDeskActivity;
import com.rallenor.ninetyonegaine.view.activity.MyColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier as PickuptheGoodsdetailsActivity opens it: the balance pays at once, Alipay goes through the billing stand-in. */
public class CashierDeskTest extends ShopServerCase {
    /**
     * USER is the mobile number the tests sign in with and pass to every Shop call; ADDRESS is the
     * userAddressId given both to the cashier and to Shop.extract.
     */
    private static final String USER = "13800000001", ADDRESS = "1001";

    /**
     * Reads data.totalCarriage from app/carriage/calc for a single item; the balance test expects
     * exactly this amount to be shown and deducted.
     */
    private static BigDecimal carriage(String mobile, long item) {
        return Shop.post(mobile, "app/carriage/calc", "{\"idList\":[" + item + "]}").getAsJsonObject("data").get("totalCarriage").getAsBigDecimal();
    }

    /** The cashier for new pick-ups of depository items (idList) or for unpaid orders (ordlerIdList), with its channels shown. */
    private static ActivityController<CashierDeskActivity> cashier(String mobile, String key, Serializable ids, String address, BigDecimal fee) {
        // Signing in first makes the requests the activity sends on setup belong to this user.
        signIn(mobile);
        // key is either idList (a new pick-up) or ordlerIdList (unpaid orders); the same fee goes
        // into both multPrice and shipping_fee as a string, e.g. "10".
        Intent intent = new Intent().putExtra(key, ids).putExtra("userAddressId", address).putExtra("multPrice", fee + "").putExtra("shipping_fee", fee + "");
        ActivityController<CashierDeskActivity> controller = Robolectric.buildActivity(CashierDeskActivity.class, intent).setup();
        RecyclerView channels = controller.get().findViewById(R.id.disbursementRecycle);
        // The channels arrive asynchronously; choose() needs all three rows, because it picks
        // positions 1 and 2.
        waitFor("pay channels", () -> channels.getAdapter().getItemCount() == 3);
        return controller;
    }

    private static void choose(CashierDeskActivity cashier, int channel) {
        RecyclerView channels = cashier.findViewById(R.id.disbursementRecycle);
        // Measuring 1080 wide and up to 4000 high, then laying out, makes the RecyclerView bind
        // its rows, so findViewHolderForAdapterPosition returns a holder and not null.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, channels.getMeasuredHeight());
        // channel is the adapter position: the tests use 1 for the Alipay SDK path and 2 for the
        // link path.
        channels.findViewHolderForAdapterPosition(channel).itemView.findViewById(R.id.alipay_checkbox).performClick();
    }

    /** Pays through the Alipay link channel: the link the cashier opens. */
    private static String alipayLink(CashierDeskActivity cashier) {
        choose(cashier, 2);
        cashier.findViewById(R.id.confirmpaymentText).performClick();
        // peekNextStartedActivity only looks, while getNextStartedActivity consumes the intent, so
        // a later getNextStartedActivity call sees the activity started after the Alipay link.
        waitFor("the Alipay link", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        return shadowOf(cashier).getNextStartedActivity().getData().toString();
    }

    private static ArrayList<String> unpaidOrder() {
        // Extracting with type 2 leaves the order unpaid (order_wait), as the tests check; the
        // cashier reads ordlerIdList as an ArrayList.
        return new ArrayList<>(Collections.singletonList(Shop.extract(USER, ADDRESS, 2, Shop.draw(USER, 1))));
    }

    @Test
    public void balancePaysTheShippingAndTheGoodsWaitToBeShipped() {
        long item = Shop.draw(USER, 1);
        // The balance is read before payment so that the deduction can be checked exactly.
        BigDecimal fee = carriage(USER, item), before = Shop.balance(USER);
        CashierDeskActivity cashier = cashier(USER, "idList", new ArrayList<>(Collections.singletonList(item)), ADDRESS, fee).get();
        // setScale(2) formats the fee with two decimals, e.g. 10 becomes "￥10.00"; it throws if
        // the fee had more than two decimals to round.
        assertEquals("￥" + fee.setScale(2).toPlainString(), ((TextView) cashier.findViewById(R.id.freightText)).getText().toString());
        cashier.findViewById(R.id.confirmpaymentText).performClick();
        waitFor("paid", cashier::isFinishing);
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("is_extract", Shop.itemStatus(USER, item));
        // compareTo ignores scale, so 90.0 and 90.00 count as equal where equals would not.
        assertEquals(0, before.subtract(fee).compareTo(Shop.balance(USER)));
    }

    @Test
    public void alipayLinkLeavesTheOrderUnpaidUntilTheBillingReportsIt() throws Exception {
        ArrayList<String> order = unpaidOrder();
        ActivityController<CashierDeskActivity> controller = cashier(USER, "ordlerIdList", order, ADDRESS, new BigDecimal("10"));
        CashierDeskActivity cashier = controller.get();
        String link = alipayLink(cashier);
        // The link must wrap the configured shop.api base followed by pay/; its last path segment
        // is the bill id given to markPaid below.
        assertTrue(link, link.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=" + System.getProperty("shop.api") + "pay/"));

        // The billing stand-in answers unpaid: the order keeps waiting, the screen keeps its loading dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // idleFor runs the delayed status polls on the main looper; the real sleep gives the
        // background request time to answer before the looper is idled again.
        Thread.sleep(500);
        // Pausing and resuming plays the user coming back to the cashier from Alipay.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals("order_wait", Shop.order(USER, order.get(0)).get("status").getAsString());
        assertTrue(!cashier.isFinishing());

        // Only now does the server report the bill paid, so the next poll or resume can finish the
        // pick-up.
        server.markPaid(link.substring(link.lastIndexOf('/') + 1));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        controller.pause().resume();
        waitFor("paid", cashier::isFinishing);
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("order_pay", Shop.order(USER, order.get(0)).get("status").getAsString());
    }

    @Test
    public void billingReportedWhileTheCashierIsInFrontFinishesThePickUp() {
        ArrayList<String> order = unpaidOrder();
        CashierDeskActivity cashier = cashier(USER, "ordlerIdList", order, ADDRESS, new BigDecimal("10")).get();
        String link = alipayLink(cashier);
        // There is no pause and resume here: only the poll that idleFor advances can notice the
        // payment.
        server.markPaid(link.substring(link.lastIndexOf('/') + 1));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));          // the next status poll, the user already back
        waitFor("paid", cashier::isFinishing);
        assertEquals("提货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmBeforeAnyPayChannelCameDoesNothing() {
        long item = Shop.draw(USER, 1);
        // The base URL is saved so that the finally block can restore it for the rest of the run.
        String api = System.getProperty("shop.api");
        System.setProperty("shop.api", api + "gone/");                     // the channel list is refused
        try {
            signIn(USER);
            // No multPrice extra is sent; the channel list fails before any payment could start.
            Intent intent = new Intent().putExtra("idList", new ArrayList<>(Collections.singletonList(item))).putExtra("userAddressId", ADDRESS).putExtra("shipping_fee", "10");
            CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, intent).setup().get();
            waitFor("the failure", () -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
            cashier.findViewById(R.id.confirmpaymentText).performClick();
            // With no channels loaded, the confirm click neither pays nor closes the screen.
            assertFalse(cashier.isFinishing());
        } finally {
            System.setProperty("shop.api", api);
        }
        // The item is still in the depository (wait), so nothing was charged.
        assertEquals("wait", Shop.itemStatus(USER, item));
    }

    @Test
    public void backingOutOfAnUnpaidPaymentOpensMyOrdersOnTheUnpaidTab() {
        CashierDeskActivity cashier = cashier(USER, "ordlerIdList", unpaidOrder(), ADDRESS, new BigDecimal("10")).get();
        alipayLink(cashier);
        cashier.findViewById(R.id.view_finish).performClick();
        // This is the MyOrderActivity intent, because alipayLink already consumed the Alipay
        // intent.
        Intent intent = shadowOf(cashier).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        RadioButton unpaid = orders.findViewById(R.id.radio_nonpayment);
        assertTrue(unpaid.isChecked());
        assertEquals(Color.parseColor("#2398FC"), unpaid.getCurrentTextColor());
        assertEquals(Color.parseColor("#0E0937"), ((RadioButton) orders.findViewById(R.id.radio_paid)).getCurrentTextColor());
        // The unpaid tab is page 0; the selected tab gets the blue text colour and the completed
        // tab keeps the dark one.
        assertEquals(0, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void alipaySdkWithoutMerchantDataShowsTheMissingKeyAlert() {
        ArrayList<String> order = unpaidOrder();
        CashierDeskActivity cashier = cashier(USER, "ordlerIdList", order, ADDRESS, new BigDecimal("10")).get();
        choose(cashier, 1);
        cashier.findViewById(R.id.confirmpaymentText).performClick();
        // The alert is shown after the click and is awaited as the latest dialog.
        waitFor("the alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(cashier.getString(R.string.error_missing_appid_rsa_private), message.getText().toString());
        // The failed SDK path leaves the order unpaid.
        assertEquals("order_wait", Shop.order(USER, order.get(0)).get("status").getAsString());
    }

    @Test
    public void shortBalanceSaysSoAndOpensMyCoins() {
        String user = "13800000002";
        // The second user gets their own default address, and its id is taken from data.id.
        String address = Shop.post(user, "app/userAddress/save", "{\"name\":\"李四\",\"mobile\":\"" + user + "\",\"prefixAddress\":\"北京市\",\"suffixAddress\":\"长安街1号\",\"isDefault\":1}")
                .getAsJsonObject("data").get("id").getAsString();
        long item = Shop.draw(user, 2);                                      // 20.00 - 19.90 leaves 0.10
        CashierDeskActivity cashier = cashier(user, "idList", new ArrayList<>(Collections.singletonList(item)), address, carriage(user, item)).get();
        cashier.findViewById(R.id.confirmpaymentText).performClick();
        waitFor("the answer", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        // A short balance starts MyColnsctivity and shows the insufficient-balance toast.
        assertEquals(MyColnsctivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        assertEquals("用户账户余额不足", ShadowToast.getTextOfLatestToast());
        // The item stays in the depository, so no pick-up took place.
        assertEquals("wait", Shop.itemStatus(user, item));
    }
}
