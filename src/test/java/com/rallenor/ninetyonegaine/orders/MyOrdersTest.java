/*
 * Robolectric tests of MyOrderActivity's four pages, the screens they open and the server state
 * that results, with a fresh shop started before each test. Orders come from Shop.draw followed by
 * Shop.extract: extract type 2 gives an unpaid order, and type 1 gives one to ship or, for draw
 * kind 3, card goods that go straight to receive. Helpers find a fragment's root view, wait until
 * a list holds an order and return its bound row, and consume the next started intent while
 * checking its target. Some tests shift the default time zone so that a countdown runs out, and
 * restoreZone puts it back after each test.
 */
package com.rallenor.ninetyonegaine.orders;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.adapter.GoodstobereceiveAdapter;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;
import com.rallenor.ninetyonegaine.bean.PaidfragmentBean;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.MyOrderActivity;
import com.rallenor.ninetyonegaine.view.activity.PaidActivity;
import com.rallenor.ninetyonegaine.view.activity.PickuptheGoodsdetailsActivity;
import com.rallenor.ninetyonegaine.view.fragment.MineFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.GoodstobereceivedFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.NonpayFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.PaidFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.PendingpaymentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders: the four tabs, the unpaid list with its countdown, to ship, to receive, completed and an order's details. */
public class MyOrdersTest extends ShopServerCase {
    private static final String USER = "13800000001", ADDRESS = "1001";
    /**
     * This is captured when the test instance is built, before any test changes the default, so
     * restoreZone always has the original zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void user() throws Exception {
        stopServer();                                                      // a fresh shop: each test has the whole balance
        startServer();
        // Signing in has to follow the restart so that later requests use this user.
        signIn(USER);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * potionId selects the opening page: the tests use "1" for unpaid, "2" for to ship, "3" for to
     * receive and "4" for completed.
     */
    private static MyOrderActivity orders(String potionId) {
        return Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("potionId", potionId)).setup().get();
    }

    private static <T extends Fragment> View page(FragmentActivity activity, Class<T> type) {
        // The first attached fragment of that type is used; the lookup must be scoped to it
        // because several pages share the list id nopayRecy.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        // This is thrown when the pager has not created that page.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the list shows the order; its row. */
    private static View row(RecyclerView list, String orderId) {
        // The list fills asynchronously, so the test waits until the order is in the adapter's
        // data before laying it out.
        waitFor("order " + orderId, () -> position(list, orderId) >= 0);
        // A layout up to 20000 high binds every row, so a holder exists at any position the order
        // lands on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position(list, orderId)).itemView;
    }

    private static int position(RecyclerView list, String orderId) {
        // The rows are either PaidfragmentBean or NopayFragementBean ListDTOs; any other type
        // would fail the cast.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            if (orderId.equals(o instanceof PaidfragmentBean.DataDTO.ListDTO ? ((PaidfragmentBean.DataDTO.ListDTO) o).getOrderId()
                    : ((NopayFragementBean.DataDTO.ListDTO) o).getOrderId())) return i;
        }
        // -1 means absent, which lets callers wait for an order to appear or to disappear.
        return -1;
    }

    /** Clicks again after the app's one-second double-click guard. */
    private static void clickAgain(View view) {
        try {
            // 1001 ms is just past the one-second guard, so the second click is not dropped.
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static String unpaidOrder() {
        // One item is drawn and extracted with type 2, which gives an unpaid order.
        return Shop.extract(USER, ADDRESS, 2, Shop.draw(USER, 1));
    }

    private static Intent started(Activity from, Class<?> expected) {
        // The intent is consumed, so each call sees the next activity started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void mineButtonsOpenTheirTabAndTabsFollowThePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.getView() != null) return true;
            return false;
        });
        View mine = page(main, MineFragment.class);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Buttons and tabs pair up by index, and index i is also the pager page, e.g. comPleted
        // goes with radio_paid on page 3.
        int[] buttons = {R.id.pendingPayment, R.id.tobeShipped, R.id.goodstobeReceived, R.id.comPleted};
        int[] tabs = {R.id.radio_nonpayment, R.id.tobeShipped, R.id.goodstoBereceived, R.id.radio_paid};
        for (int i = 0; i < 4; i++) {
            mine.findViewById(buttons[i]).performClick();
            MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, started(main, MyOrderActivity.class)).setup().get();
            ViewPager pager = orders.findViewById(R.id.viewpager);
            assertEquals(i, pager.getCurrentItem());
            RadioButton tab = orders.findViewById(tabs[i]);
            assertTrue(tab.isChecked());
            assertEquals(Color.parseColor("#2398FC"), tab.getCurrentTextColor());
            // (i + 1) % 4 wraps from page 3 back to 0; swiping must move the check and the blue
            // colour to the new tab and turn the old tab dark again.
            pager.setCurrentItem((i + 1) % 4);
            RadioButton next = orders.findViewById(tabs[(i + 1) % 4]);
            assertTrue(next.isChecked());
            assertEquals(Color.parseColor("#2398FC"), next.getCurrentTextColor());
            assertEquals(Color.parseColor("#0E0937"), tab.getCurrentTextColor());
        }
    }

    @Test
    public void unpaidRowCountsDownAndCancelledRowsGoBackToTheDepository() {
        String second = unpaidOrder();
        long item = Shop.draw(USER, 1);
        // Being extracted after second makes this order the newest.
        String first = Shop.extract(USER, ADDRESS, 2, item);               // the newest: the top row
        MyOrderActivity orders = orders("1");
        View page = page(orders, NonpayFragment.class);
        RecyclerView list = page.findViewById(R.id.nopayRecy);
        TextView time = row(list, first).findViewById(R.id.ware_item_chim);
        // Right after creation, a fifteen-minute window shows 00:14 or 00:15 and any seconds.
        assertTrue(time.getText().toString(), time.getText().toString().matches("剩余支付时间:00:1[45]:\\d\\d"));
        assertEquals(View.GONE, row(list, first).findViewById(R.id.topayforText).getVisibility());   // ticked rows are paid by the bottom button

        // Cancelling with no row ticked only shows the prompt.
        page.findViewById(R.id.cancellaTionoforder).performClick();
        assertEquals("请先选择您要取消的订单", ShadowToast.getTextOfLatestToast());
        row(list, first).findViewById(R.id.wareitemCheckbox).performClick();
        // clickAgain waits out the guard that the first cancel click started.
        clickAgain(page.findViewById(R.id.cancellaTionoforder));
        waitFor("the cancelled order gone", () -> position(list, first) < 0);
        assertEquals("order_cancel", Shop.order(USER, first).get("status").getAsString());
        // A cancelled order returns its item to the depository and leaves the other unpaid order
        // alone.
        assertEquals("wait", Shop.itemStatus(USER, item));
        assertEquals("order_wait", Shop.order(USER, second).get("status").getAsString());
        row(list, second);

        // Every remaining row checked by hand: the select-all box follows.
        CheckBox all = page.findViewById(R.id.nopayCheckbox);
        // Each remaining row is ticked one at a time; the select-all box must check itself once
        // all of them are ticked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CheckBox box = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.wareitemCheckbox);
            if (!box.isChecked()) box.performClick();
        }
        assertTrue(all.isChecked());
    }

    @Test
    public void anOrderPastItsFifteenMinutesIsCancelled() {
        String order = unpaidOrder();
        MyOrderActivity orders = orders("1");
        row(page(orders, NonpayFragment.class).findViewById(R.id.nopayRecy), order);
        // From the next tick on the row reads its creation time an hour earlier: its time has run out.
        TimeZone.setDefault(new SimpleTimeZone(zone.getRawOffset() + 3600000, "later"));
        // Each poll advances the looper by one second so that the row's countdown ticks and
        // notices the expiry.
        waitFor("the expired order cancelled", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "order_cancel".equals(Shop.order(USER, order).get("status").getAsString());
        });
    }

    @Test
    public void anOrderRunningOutAfterABatchCancelIsCancelledAlone() throws Exception {
        String cancelled = unpaidOrder(), late = unpaidOrder();
        MyOrderActivity orders = orders("1");
        View page = page(orders, NonpayFragment.class);
        RecyclerView list = page.findViewById(R.id.nopayRecy);
        row(list, cancelled).findViewById(R.id.wareitemCheckbox).performClick();
        page.findViewById(R.id.cancellaTionoforder).performClick();
        waitFor("the cancelled order gone", () -> position(list, cancelled) < 0);
        // The sleep lets the reloads' background requests answer, and idle delivers their results
        // before the time zone is moved.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));          // the reloads the cancel starts
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        row(list, late);
        TimeZone.setDefault(new SimpleTimeZone(zone.getRawOffset() + 3600000, "later"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));          // one tick: the order that ran out is cancelled once
        // The order that expired must end cancelled even though a batch cancel ran just before.
        waitFor("the late order cancelled", () -> "order_cancel".equals(Shop.order(USER, late).get("status").getAsString()));
    }

    @Test
    public void selectedUnpaidOrdersGoToPickUp() {
        String order = unpaidOrder();
        MyOrderActivity orders = orders("1");
        View page = page(orders, NonpayFragment.class);
        RecyclerView list = page.findViewById(R.id.nopayRecy);
        row(list, order);
        // Pressing pay with nothing ticked only shows the prompt.
        page.findViewById(R.id.topayforgoImage).performClick();
        assertEquals("请先选中商品", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.nopayCheckbox).performClick();
        // The first press started the double-click guard, so this press waits it out.
        clickAgain(page.findViewById(R.id.topayforgoImage));
        // The ticked rows travel as a serializable list under cancellnonPaylistOrder.
        List<?> chosen = (List<?>) started(orders, PickuptheGoodsdetailsActivity.class).getSerializableExtra("cancellnonPaylistOrder");
        // Select-all ticked every row, so the list sent has as many entries as the adapter.
        assertEquals(list.getAdapter().getItemCount(), chosen.size());
        assertTrue(chosen.stream().anyMatch(o -> order.equals(((NopayFragementBean.DataDTO.ListDTO) o).getOrderId())));
    }

    @Test
    public void unpaidRowOpensItsGoods() {
        String order = unpaidOrder();
        MyOrderActivity orders = orders("1");
        row(page(orders, NonpayFragment.class).findViewById(R.id.nopayRecy), order).findViewById(R.id.itemClick).performClick();
        // The goodsId in the order's goodsInfo must arrive as the indexId extra.
        assertEquals(Shop.order(USER, order).getAsJsonObject("goodsInfo").get("goodsId").getAsString(),
                started(orders, CommodityDetailsActivity.class).getStringExtra("indexId"));
    }

    @Test
    public void orderToShipOpensItsDetails() {
        // Extract type 1 on a kind-2 draw gives an order to ship, listed on page "2".
        String order = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 2));
        MyOrderActivity orders = orders("2");
        row(page(orders, PendingpaymentFragment.class).findViewById(R.id.nopayRecy), order).findViewById(R.id.relaOld).performClick();
        PaidActivity details = Robolectric.buildActivity(PaidActivity.class, started(orders, PaidActivity.class)).setup().get();
        assertEquals("待发货", ((TextView) details.findViewById(R.id.currentState)).getText().toString());
        // An order that has not shipped has no waybill, so the placeholder text is shown.
        assertEquals("暂无", ((TextView) details.findViewById(R.id.wayBillNo)).getText().toString());
        assertEquals("张三", ((TextView) details.findViewById(R.id.conSignee)).getText().toString());
        assertEquals("广东省深圳市南山区科技园路1号", ((TextView) details.findViewById(R.id.receivingInformation)).getText().toString());
        // The shown price is the order's goodsInfo price with two decimals.
        String price = Shop.order(USER, order).getAsJsonObject("goodsInfo").get("price").getAsBigDecimal().setScale(2).toPlainString();
        assertEquals("¥" + price, ((TextView) details.findViewById(R.id.marketPrice)).getText().toString());
        TextView number = details.findViewById(R.id.orderReference);
        // The order number comes from a later request, so it is awaited rather than read at once.
        waitFor("order number", () -> order.equals(number.getText().toString()));
    }

    @Test
    public void detailsOfGoodsWithoutAPriceStillOpen() {
        String order = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 2));
        Intent intent = new Intent().putExtra("orderId", order).putExtra("Status", "order_pay").putExtra("WayBillNo", "null").putExtra("price", "null");   // as the lists send a missing price
        PaidActivity details = Robolectric.buildActivity(PaidActivity.class, intent).setup().get();
        // Status order_pay shows the to-receive state even though price and waybill are the string
        // "null".
        assertEquals("待收货", ((TextView) details.findViewById(R.id.currentState)).getText().toString());
        TextView number = details.findViewById(R.id.orderReference);
        waitFor("order number", () -> order.equals(number.getText().toString()));
    }

    @Test
    public void confirmedReceiptMovesTheOrderToCompleted() {
        String order = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 2));
        // server.ship moves the order to the to-receive page.
        server.ship(order);
        MyOrderActivity orders = orders("3");
        View row = row(page(orders, GoodstobereceivedFragment.class).findViewById(R.id.nopayRecy), order);
        // Shipped physical goods offer confirm receipt, whereas card goods offer viewing the card.
        assertEquals("确认收货", ((TextView) row.findViewById(R.id.checklookText)).getText().toString());
        row.findViewById(R.id.buttonCheckLook).performClick();
        waitFor("receipt", () -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt closes the order, and it then lists under completed.
        assertEquals("order_close", Shop.order(USER, order).get("status").getAsString());

        MyOrderActivity done = orders("4");
        // On the completed page the row itself opens the details.
        row(page(done, PaidFragment.class).findViewById(R.id.paidRecy), order).performClick();
        PaidActivity details = Robolectric.buildActivity(PaidActivity.class, started(done, PaidActivity.class)).setup().get();
        assertEquals("已完成", ((TextView) details.findViewById(R.id.currentState)).getText().toString());
        // The details now show the waybill the server assigned when shipping.
        assertEquals(Shop.order(USER, order).get("wayBillNo").getAsString(), ((TextView) details.findViewById(R.id.wayBillNo)).getText().toString());
    }

    @Test
    public void aRowToReceiveWithoutGoodsInfoStillShows() {
        String order = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 2));
        server.ship(order);
        RecyclerView list = page(orders("3"), GoodstobereceivedFragment.class).findViewById(R.id.nopayRecy);
        row(list, order);
        // The list is fetched straight from the server with goodsInfo removed from each row, then
        // set on the adapter to show that binding copes with it.
        JsonObject answer = Shop.post(USER, "app/order/queryExtractOrderList", "{\"pageSize\":100}");
        for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("list")) e.getAsJsonObject().remove("goodsInfo");
        ((GoodstobereceiveAdapter) list.getAdapter()).setNewData(new Gson().fromJson(answer, NopayFragementBean.class).getData().getList());
        // The row must still bind its pick-up time label.
        assertTrue(((TextView) row(list, order).findViewById(R.id.paidTextDate)).getText().toString().startsWith("提货时间: "));
    }

    @Test
    public void cardGoodsShowNumberAndPasswordToCopy() {
        // A kind-3 draw gives card goods, which land on the to-receive page with a card number and
        // password.
        String order = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 3));
        String cardNo = Shop.order(USER, order).get("cardNo").getAsString();
        MyOrderActivity orders = orders("3");
        View row = row(page(orders, GoodstobereceivedFragment.class).findViewById(R.id.nopayRecy), order);
        assertEquals("查看卡密", ((TextView) row.findViewById(R.id.checklookText)).getText().toString());
        row.findViewById(R.id.buttonCheckLook).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("卡号:" + cardNo, ((TextView) dialog.findViewById(R.id.textNum)).getText().toString());
        assertEquals("卡密:" + Shop.order(USER, order).get("cardPassword").getAsString(), ((TextView) dialog.findViewById(R.id.textPas)).getText().toString());
        // Copying puts the card number on the clipboard, shows the success toast and closes the
        // dialog.
        dialog.findViewById(R.id.textCopyNum).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(cardNo, ((ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertFalse(dialog.isShowing());
        // Viewing the card does not change the order's status.
        assertEquals("order_pay", Shop.order(USER, order).get("status").getAsString());
    }

    /** The list's second page, loaded by a pull up. */
    private static RecyclerView twoPages(FragmentActivity activity, Class<? extends Fragment> type, int listId) {
        View page = page(activity, type);
        RecyclerView list = page.findViewById(listId);
        // A first page of exactly 10 rows is needed before a pull up can ask for the next page.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 10);
        pull(page, true);
        waitFor("second page", () -> list.getAdapter().getItemCount() > 10);
        return list;
    }

    @Test
    public void reloadsAfterLoadingMoreShowTheListAnew() throws Exception {
        String shipped = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 2));
        server.ship(shipped);
        List<String> cards = new ArrayList<>();
        // One shipped order plus ten card orders gives eleven to receive, enough for a second
        // page.
        for (int i = 0; i < 10; i++) cards.add(Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 3)));   // card goods: sent at once
        MyOrderActivity receive = orders("3");
        RecyclerView toReceive = twoPages(receive, GoodstobereceivedFragment.class, R.id.nopayRecy);
        row(toReceive, shipped).findViewById(R.id.buttonCheckLook).performClick();
        waitFor("receipt", () -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        // After the receipt the reload must drop the received order from the list that had loaded
        // two pages.
        assertEquals(-1, position(toReceive, shipped));

        // Closing the ten card orders through the API gives eleven completed orders, again two
        // pages.
        Shop.post(USER, "app/order/closeBatchExtractOrder", "{\"orderIdList\":" + new Gson().toJson(cards) + "}");
        ActivityController<MyOrderActivity> done = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("potionId", "4")).setup();
        RecyclerView completed = twoPages(done.get(), PaidFragment.class, R.id.paidRecy);
        done.pause().resume();                                             // back from an order's details
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        List<?> rows = ((BaseQuickAdapter<?, ?>) completed.getAdapter()).getData();
        // After the resume reload no order id may appear twice: the distinct count must equal the
        // row count.
        assertEquals(rows.size(), rows.stream().map(o -> ((PaidfragmentBean.DataDTO.ListDTO) o).getOrderId()).distinct().count());
    }

    @Test
    public void unpaidListComesBackFromPageOneAndStillHearsOfPayments() {
        // Eleven unpaid orders fill one page and start a second.
        for (int i = 0; i < 11; i++) Shop.extract(USER, ADDRESS, 2, Shop.draw(USER, 2));
        ActivityController<MyOrderActivity> unpaid = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("potionId", "1")).setup();
        RecyclerView list = twoPages(unpaid.get(), NonpayFragment.class, R.id.nopayRecy);
        unpaid.pause().resume();                                           // back from the cashier
        // Resuming reloads only page one, so the list drops back to 10 rows.
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 10);
        String later = unpaidOrder();
        EventBus.getDefault().post("SuccessQuery");                        // as the cashier does once a payment is through
        // The order created after the reload must show up once the event is posted.
        row(list, later);
    }

    @Test
    public void aPullForMoreThatFailsEndsAndTheSamePageComesNext() throws Exception {
        // One order is placed on each of the unpaid, to-ship and to-receive pages, each awaited
        // before the failed pulls.
        String unpaid = unpaidOrder(), toShip = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 2)), card = Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 3));
        MyOrderActivity orders = orders("2");
        List<View> pages = List.of(page(orders, NonpayFragment.class), page(orders, PendingpaymentFragment.class), page(orders, GoodstobereceivedFragment.class));
        row(pages.get(0).findViewById(R.id.nopayRecy), unpaid);
        row(pages.get(1).findViewById(R.id.nopayRecy), toShip);
        row(pages.get(2).findViewById(R.id.nopayRecy), card);
        for (View page : pages) pullForMoreWhileTheShopIsDown(page, Paths.get("stubs", "shop-seed.json"));
        // Eleven more orders of each kind give the unpaid and to-receive lists a second page.
        for (int i = 0; i < 11; i++) {
            Shop.extract(USER, ADDRESS, 1, Shop.draw(USER, 3));
            Shop.extract(USER, ADDRESS, 2, Shop.draw(USER, 2));
        }
        for (View page : List.of(pages.get(0), pages.get(2))) {           // page 2 now holds one order
            pull(page, true);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.nopayRecy)).getAdapter();
            // Two rows means the row already listed plus the one the retried pull adds.
            waitFor("the second page", () -> rows.getData().size() == 2);
        }
    }
}
