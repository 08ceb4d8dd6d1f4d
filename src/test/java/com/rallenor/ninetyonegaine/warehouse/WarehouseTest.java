/*
 * Checks the warehouse tab of MainActivity against a fresh shop server for each test. It covers
 * the waiting page (TobepickedupFragment), the sold-back page (RecycledFragment) and the tab's own
 * list in WarehouseFragment. Each test seeds goods through WarehouseCase's server calls and opens
 * the tab with warehouse(n). It then taps rows, checkboxes and the sell-back and pick-up buttons,
 * and checks screens, toasts, dialogs and server state. Some tests stop the server and start a new
 * one on the same port so that requests fail. Others feed adapters rows parsed with Gson from
 * page() to check that a reused row is rebound fully.
 */
package com.rallenor.ninetyonegaine.warehouse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.view.fragment.WarehouseFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallenor.ninetyonegaine.adapter.RecycledAdapter;
import com.rallenor.ninetyonegaine.adapter.WarehouseDialogAdapter;
import com.rallenor.ninetyonegaine.adapter.WareitemAdapter;
import com.rallenor.ninetyonegaine.bean.RecycledFragmentBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.PickuptheGoodsdetailsActivity;
import com.rallenor.ninetyonegaine.view.orderfragment.RecycledFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.TobepickedupFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The warehouse tab: its two pages, selecting goods, goods details, selling goods back and starting a pick-up. */
public class WarehouseTest extends WarehouseCase {
    /** A page answer of U1's rows with this status; bare: as if sent without level names and product info. */
    private static String page(String status, boolean bare) {
        // With bare set, productInfo and goodsInfo.productLevelName are removed from each row
        // before the rows are wrapped in a Success answer. This yields rows with and without grade
        // data for the same goods.
        JsonArray rows = items(U1, status);
        if (bare) for (JsonElement e : rows) {
            e.getAsJsonObject().remove("productInfo");
            e.getAsJsonObject().getAsJsonObject("goodsInfo").remove("productLevelName");
        }
        return "{\"code\":\"Success\",\"data\":{\"list\":" + rows + "}}";
    }

    /**
     * Parsed into the bean type that the waiting page and the pick-up dialog bind.
     */
    private static List<UserDepositoryPageBean.DataDTO.ListDTO> waitingRows(boolean bare) {
        return new Gson().fromJson(page("wait", bare), UserDepositoryPageBean.class).getData().getList();
    }
    /**
     * The seed file handed to pullForMoreWhileTheShopIsDown.
     */
    private static final Path SEED = Paths.get("stubs", "shop-seed.json");

    /**
     * Three boxes of product 3 are opened and one is sold back, so the waiting page must show two
     * rows, then three after a refresh once a fourth box is opened.
     */
    @Test
    public void warehouseTabShowsTheWaitingAndTheSoldBackGoods() {
        signIn(U1);
        List<Long> ids = open(U1, 3, 3);
        post("app/order/saveBatchRecoveryOrder", U1, "{\"idList\":[" + ids.get(0) + "]}");
        TobepickedupFragment waiting = warehouse(2);
        // Item 1 of the bottom pager is the warehouse tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.fl_fragments)).getCurrentItem());
        waitFor("the discount", () -> text(waiting.getView(), R.id.Textprobability).equals("返盲盒价格80%"));
        assertTrue(text(row(rows(waiting), 0), R.id.textOpentime).startsWith("开盒时间: "));
        open(U1, 3, 1);
        pull(waiting.getView(), false);
        waitFor("the new goods", () -> count(rows(waiting)) == 3);

        // The sold-back radio button switches the inner pager to item 1. The test waits until the
        // row's price view is bound, not just until the row count is 1.
        main.findViewById(R.id.radio_paid).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView sold = fragment(main, RecycledFragment.class).getView().findViewById(R.id.recycleAlready);
        waitFor("the sold-back row", () -> count(sold) == 1 && row(sold, 0).findViewById(R.id.wareItemprice) != null);
        View soldRow = row(sold, 0);
        assertEquals("7.92", text(soldRow, R.id.wareItemprice));   // box price 9.9 at the 0.8 discount
        assertEquals("9.9", text(soldRow, R.id.textPriceSpan));
        assertTrue(text(soldRow, R.id.textRecycletime).startsWith("回收时间: "));
    }

    /**
     * Two of three goods are ticked and sold back. The sheet, the success dialog, the balance and
     * the server's "is_recovery" rows must all agree on 2 × 9.9 × 0.8 = 15.84.
     */
    @Test
    public void sellingSelectedGoodsBackMovesThemToTheSoldBackPageAndPaysTheBalance() {
        signIn(U1);
        open(U1, 3, 3);
        BigDecimal before = balance(U1);
        TobepickedupFragment waiting = warehouse(3);
        // The discount must be known before the sheet is opened.
        waitFor("the discount", () -> text(waiting.getView(), R.id.Textprobability).length() > 0);
        tick(waiting, 0);
        tick(waiting, 1);
        waiting.getView().findViewById(R.id.recyCleRela).performClick();
        // The sheet dialog's root view is reached from its confirm button, so its texts can be
        // read by id.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.sureTextRecycle).getRootView();
        waitFor("the value", () -> text(sheet, R.id.textPriceId).length() > 0);
        assertEquals("15.8", text(sheet, R.id.textPriceId));   // 2 x 9.9 at 0.8 = 15.84
        assertEquals("2", text(sheet, R.id.recycleSize));
        assertEquals("消费金额: 19.8", text(sheet, R.id.shopPricetext));
        assertEquals("返盲盒价格80%", text(sheet, R.id.Textprobability));

        sheet.findViewById(R.id.sureTextRecycle).performClick();
        waitFor("one waiting row", () -> count(rows(waiting)) == 1);
        View done = ShadowDialog.getLatestDialog().findViewById(R.id.commonText).getRootView();
        // The success dialog shows the full 15.84, while the sheet showed it cut to 15.8.
        assertEquals("一共回收15.84魔石", text(done, R.id.commonText));
        assertEquals(0, before.add(new BigDecimal("15.84")).compareTo(balance(U1)));
        assertEquals(2, items(U1, "is_recovery").size());

        // The ticks of the rows sold are gone: ticking the one row left ticks select-all.
        tick(waiting, 0);
        assertTrue(((CheckBox) waiting.getView().findViewById(R.id.warehouse_checkbox)).isChecked());
    }

    /**
     * The good is sold on the server after the sheet has its value, so confirming must end in a
     * "回收失败" toast with no success dialog and the row still listed.
     */
    @Test
    public void aSaleTheServerRefusesShowsNoSuccess() {
        signIn(U1);
        List<Long> ids = open(U1, 3, 1);
        TobepickedupFragment waiting = warehouse(1);
        waitFor("the discount", () -> text(waiting.getView(), R.id.Textprobability).length() > 0);
        tick(waiting, 0);
        waiting.getView().findViewById(R.id.recyCleRela).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor("the value", () -> text(sheet.findViewById(R.id.textPriceId).getRootView(), R.id.textPriceId).length() > 0);
        post("app/order/saveBatchRecoveryOrder", U1, "{\"idList\":[" + ids.get(0) + "]}");   // sold meanwhile elsewhere
        sheet.findViewById(R.id.sureTextRecycle).performClick();
        waitFor("the failure", () -> "回收失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.commonText));   // no "回收成功" dialog
        assertEquals(1, count(rows(waiting)));
    }

    /**
     * The first sheet is dismissed for one good. That good is then put on an unpaid shipping
     * order, and the second good is ticked as well, so the new sheet covers both and the server
     * refuses its value. After the shipping order is cancelled, confirming sells both goods, and
     * the success text must be empty rather than the first sheet's one-good figure.
     */
    @Test
    public void aSaleShowsNoAmountOfAnEarlierSelection() throws Exception {
        signIn(U1);
        List<Long> ids = open(U1, 2, 2);
        TobepickedupFragment waiting = warehouse(2);
        tick(waiting, 0);
        waiting.getView().findViewById(R.id.recyCleRela).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        waitFor("the value", () -> text(first.findViewById(R.id.textPriceId).getRootView(), R.id.textPriceId).length() > 0);
        first.findViewById(R.id.textAging).performClick();                 // not now
        post("app/order/saveBatchExtractOrder", U1, "{\"idList\":[" + ids.get(0) + "],\"payChannelId\":2,\"userAddressId\":\"1001\"}");   // being shipped, unpaid
        tick(waiting, 1);
        // Sleeps just over one second so the second tap on the sell-back button is not ignored.
        Thread.sleep(1001);                                                // past the button's double-click guard
        waiting.getView().findViewById(R.id.recyCleRela).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor("the refused value", () -> "商品不存在或已处理".equals(ShadowToast.getTextOfLatestToast()));
        // The shipping order is called off elsewhere: the goods are back in the warehouse.
        post("app/order/cancelBatchExtractOrder", U1, "{\"orderIdList\":[\"" + orders(U1).get(0).getAsJsonObject().get("orderId").getAsString() + "\"]}");
        sheet.findViewById(R.id.sureTextRecycle).performClick();
        waitFor("both sold", () -> count(rows(waiting)) == 0);
        // Two goods were sold: the figure of the first selection (one) is not shown for them.
        assertEquals("", text(ShadowDialog.getLatestDialog().findViewById(R.id.commonText).getRootView(), R.id.commonText));
        assertEquals(2, items(U1, "is_recovery").size());
    }

    /**
     * The server is stopped before MainActivity starts, so the page's discount request fails. The
     * server is then started again on the same port before any goods are opened.
     */
    @Test
    public void theSaleSheetOpensWhileTheDiscountIsUnknown() throws Exception {
        signIn(U1);
        int port = server.port();
        server.stop();                                                     // out of reach as the app starts
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        TobepickedupFragment waiting = fragment(mainController.get(), TobepickedupFragment.class);
        settle();
        server = ShopServer.start(port);
        open(U1, 3, 1);
        pull(waiting.getView(), false);                                    // the goods come; the discount is still unknown
        waitFor("the goods", () -> count(rows(waiting)) == 1);
        tick(waiting, 0);
        waiting.getView().findViewById(R.id.recyCleRela).performClick();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.sureTextRecycle).getRootView();
        // The expected 7.9 is 9.9 × 0.8 = 7.92 cut to one decimal, the figure a known discount
        // gives.
        waitFor("the value", () -> text(sheet, R.id.textPriceId).equals("7.9"));
    }

    /**
     * After a load-more that fails while the shop is down, the next load-more must add the next
     * page's item to the one row shown, so the list grows to two rows. The same is then checked on
     * the sold-back page.
     */
    @Test
    public void aPullForMoreThatFailsEndsAndTheSamePageComesNext() throws Exception {
        signIn(U1);
        open(U1, 3, 1);
        TobepickedupFragment waiting = warehouse(1);
        pullForMoreWhileTheShopIsDown(waiting.getView(), SEED);
        List<Long> ids = open(U1, 3, 11);
        pull(waiting.getView(), true);                                     // page 2 holds one item
        waitFor("the second waiting page", () -> count(rows(waiting)) == 2);

        post("app/order/saveBatchRecoveryOrder", U1, "{\"idList\":[" + ids.get(0) + "]}");
        main.findViewById(R.id.radio_paid).performClick();
        RecycledFragment soldPage = fragment(main, RecycledFragment.class);
        BaseQuickAdapter<?, ?> sold = (BaseQuickAdapter<?, ?>) ((RecyclerView) soldPage.getView().findViewById(R.id.recycleAlready)).getAdapter();
        waitFor("the sold row", () -> sold.getData().size() == 1);
        settle();
        pullForMoreWhileTheShopIsDown(soldPage.getView(), SEED);
        // open() returns a List, whose toString "[a, b, …]" is a valid JSON array of ids, so all
        // eleven new goods are sold back in one call.
        post("app/order/saveBatchRecoveryOrder", U1, "{\"idList\":" + open(U1, 3, 11) + "}");
        pull(soldPage.getView(), true);
        waitFor("the second sold page", () -> sold.getData().size() == 2);
    }

    /** U1 has sold one of two new goods back; the warehouse's sold-back list, once that row shows with its price. */
    private RecyclerView soldOneOfTwo() {
        signIn(U1);
        List<Long> ids = open(U1, 3, 2);
        post("app/order/saveBatchRecoveryOrder", U1, "{\"idList\":[" + ids.get(0) + "]}");
        warehouse(1);
        main.findViewById(R.id.radio_paid).performClick();
        RecyclerView sold = fragment(main, RecycledFragment.class).getView().findViewById(R.id.recycleAlready);
        waitFor("the sold-back row", () -> count(sold) == 1 && row(sold, 0).findViewById(R.id.wareItemprice) != null);
        return sold;
    }

    /**
     * After U2 signs in and MainActivity comes back to the front, the sold-back list must drop
     * U1's row and show nothing.
     */
    @Test
    public void theSoldBackPageEmptiesForAUserWhoSoldNothing() {
        RecyclerView sold = soldOneOfTwo();
        signIn(U2);                                                        // another user signed in meanwhile
        mainController.pause().stop().restart().resume();
        waitFor("no sold rows", () -> ((BaseQuickAdapter<?, ?>) sold.getAdapter()).getData().isEmpty());
    }

    /**
     * There are 12 waiting and 12 sold goods. Each page first shows 10 rows and then 12 after a
     * load-more. Coming back to MainActivity must reload each page to its first 10 rows, and
     * settle() checks that no late answer appends the rest again.
     */
    @Test
    public void returningToTheWarehouseAfterLoadingMoreShowsTheFirstPagesAgain() {
        signIn(U1);
        List<Long> ids = open(U1, 3, 24);
        post("app/order/saveBatchRecoveryOrder", U1, "{\"idList\":" + ids.subList(0, 12) + "}");
        TobepickedupFragment waiting = warehouse(10);
        pull(waiting.getView(), true);
        waitFor("12 waiting rows", () -> count(rows(waiting)) == 12);
        mainController.pause().stop().restart().resume();   // back from another screen
        waitFor("the first waiting page", () -> count(rows(waiting)) == 10);
        settle();
        assertEquals(10, count(rows(waiting)));

        main.findViewById(R.id.radio_paid).performClick();
        RecycledFragment soldPage = fragment(main, RecycledFragment.class);
        RecyclerView sold = soldPage.getView().findViewById(R.id.recycleAlready);
        waitFor("10 sold rows", () -> count(sold) == 10);
        settle();
        pull(soldPage.getView(), true);
        waitFor("12 sold rows", () -> count(sold) == 12);
        mainController.pause().stop().restart().resume();
        waitFor("the first sold page", () -> count(sold) == 10);
        settle();
        assertEquals(10, count(sold));
    }

    /**
     * The tab's own list sits in a SmartRefreshLayout. A load-more while the server is down must
     * return the layout to RefreshState.None, and a later load-more must fill the list to 12 rows.
     */
    @Test
    public void aFailedLoadMoreOfTheTabsOwnListStopsItsSpinnerAndAsksThatPageAgain() throws Exception {
        signIn(U1);
        open(U1, 3, 12);
        warehouse(10);
        RecyclerView list = fragment(main, WarehouseFragment.class).getView().findViewById(R.id.warehouse_recyclerdown);
        SmartRefreshLayout srl = (SmartRefreshLayout) list.getParent();
        waitFor("the first page", () -> count(list) == 10);
        int port = server.port();
        server.stop();
        srl.autoLoadMore();
        waitFor("the spinner to stop", () -> {
            // Each poll advances the main looper by 100 ms, so the delayed work that stops the
            // spinner can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return srl.getState() == RefreshState.None;
        });
        // The new server starts from the seed, so twelve goods are opened again before loading
        // more.
        server = ShopServer.start(port);                         // back, as seeded
        open(U1, 3, 12);
        srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the second page", () -> count(list) == 12);
    }

    /**
     * With nothing ticked, both buttons only show the "请先选择商品" toast and nothing leaves the
     * warehouse.
     */
    @Test
    public void nothingSelectedGivesTheToastForSellingAndPickingUp() {
        signIn(U1);
        open(U1, 3, 1);
        TobepickedupFragment waiting = warehouse(1);
        waiting.getView().findViewById(R.id.recyCleRela).performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        // Clears the first toast, so the second check sees only the toast from the pick-up button.
        ShadowToast.reset();
        waiting.getView().findViewById(R.id.ware_pickupgoods).performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, items(U1, "wait").size());
    }

    /**
     * Tapping a row's itemClick view opens CommodityDetailsActivity with the goods' description
     * and its one banner image.
     */
    @Test
    public void aRowOpensItsGoodsDetails() {
        signIn(U1);
        open(U1, 3, 1);
        String description = items(U1, "wait").get(0).getAsJsonObject().getAsJsonObject("goodsInfo").get("description").getAsString();
        TobepickedupFragment waiting = warehouse(1);
        row(rows(waiting), 0).findViewById(R.id.itemClick).performClick();
        // peekNextStartedActivity does not remove the intent, so polling with it leaves the intent
        // for the check that follows.
        waitFor("the details screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(description, details.getStringExtra("descriPtion"));
        assertEquals(1, ((List<?>) details.getSerializableExtra("bannerImageList")).size());
    }

    /**
     * Select-all ticks every row. Unticking one row clears select-all, and ticking it again sets
     * it. The pick-up dialog then lists all three goods and passes them in "selectList".
     */
    @Test
    public void selectAllSendsEveryRowToThePickUpScreen() {
        signIn(U1);
        open(U1, 3, 3);
        TobepickedupFragment waiting = warehouse(3);
        CheckBox all = waiting.getView().findViewById(R.id.warehouse_checkbox);
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) assertTrue(((CheckBox) row(rows(waiting), i).findViewById(R.id.ware_item_checkbox)).isChecked());
        tick(waiting, 2);
        assertFalse(all.isChecked());
        tick(waiting, 2);
        assertTrue(all.isChecked());

        waiting.getView().findViewById(R.id.ware_pickupgoods).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView listed = pick.findViewById(R.id.ware_dialog_recyclerview);
        assertEquals(3, count(listed));
        pick.findViewById(R.id.prePaidPhone).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PickuptheGoodsdetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, ((List<?>) intent.getSerializableExtra("selectList")).size());
        assertFalse(pick.isShowing());
    }

    /**
     * The same row view is bound first with bare rows and then with full rows, in the waiting list
     * and in the pick-up dialog's list. The grade badge must be hidden for the bare data and shown
     * again for the full data.
     */
    @Test
    public void aReusedRowShowsTheGradeBadgeOfItsNewGoods() {
        signIn(U1);
        open(U1, 3, 1);
        TobepickedupFragment waiting = warehouse(1);
        WareitemAdapter adapter = (WareitemAdapter) rows(waiting).getAdapter();
        adapter.setList(waitingRows(true));
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, row(rows(waiting), 0).findViewById(R.id.dangraRela).getVisibility());
        adapter.setList(waitingRows(false));
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, row(rows(waiting), 0).findViewById(R.id.dangraRela).getVisibility());

        tick(waiting, 0);
        waiting.getView().findViewById(R.id.ware_pickupgoods).performClick();
        RecyclerView listed = ShadowDialog.getLatestDialog().findViewById(R.id.ware_dialog_recyclerview);
        WarehouseDialogAdapter picked = (WarehouseDialogAdapter) listed.getAdapter();
        picked.setNewData(waitingRows(true));
        assertEquals(View.GONE, row(listed, 0).findViewById(R.id.dangraRela).getVisibility());
        picked.setNewData(waitingRows(false));
        assertEquals(View.VISIBLE, row(listed, 0).findViewById(R.id.dangraRela).getVisibility());
    }

    /**
     * Bound with bare rows, a sold-back row shows empty prices and a tap starts nothing. Bound
     * again with full rows, its grade badge shows.
     */
    @Test
    public void aReusedSoldRowKeepsNoPriceTapOrHiddenBadgeOfTheRowBefore() {
        RecyclerView sold = soldOneOfTwo();
        settle();
        RecycledAdapter adapter = (RecycledAdapter) sold.getAdapter();
        adapter.setNewData(new Gson().fromJson(page("is_recovery", true), RecycledFragmentBean.class).getData().getList());
        View bare = row(sold, 0);
        assertEquals("", text(bare, R.id.wareItemprice));
        assertEquals("", text(bare, R.id.textPriceSpan));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        bare.performClick();
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());

        adapter.setNewData(new Gson().fromJson(page("is_recovery", false), RecycledFragmentBean.class).getData().getList());
        assertEquals(View.VISIBLE, row(sold, 0).findViewById(R.id.dangraRela).getVisibility());
    }
}
