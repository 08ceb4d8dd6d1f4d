/*
 * Drives the box page end to end against the shop server. Each test signs in a seeded user by
 * mobile and starts screens the way the app does, with the product id in prefs and extras as
 * callers send them. It clicks views and waits by advancing the paused main-looper clock. Server
 * state is set up and read through direct calls made as the same user's other client, so balances
 * and depository items can be compared with what the screens show. For example, opening one box
 * charges 29.9 and selling it back credits 80%, which is 23.92.
 */
package com.rallenor.ninetyonegaine.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.adapter.CommodityAdapter;
import com.rallenor.ninetyonegaine.adapter.GoodsPageAdapter;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO;
import com.rallenor.ninetyonegaine.bean.ProductOrderBean;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.BlindboxDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.CommodityActivity;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.LoginActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.OpenblindBoxActivity;
import com.rallenor.ninetyonegaine.view.activity.PaymentColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.StartuppageActivity;
import com.wega.library.loadingDialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The box page: product, goods, rules, opening one or five, selling back, the free trial, more boxes and paying a short balance. */
public class BlindboxTest extends ShopServerCase {
    /**
     * These are seeded users by mobile. SMALL starts with 20.00 and POOR with 0.00, as the
     * short-balance tests rely on; the other tests open boxes as RICH.
     */
    static final String RICH = "13800000001", SMALL = "13800000002", POOR = "13800000003";

    /**
     * Frames only as the clock is advanced (endless barrages and floating images would otherwise run
     * the clock on forever), then the parameters the app caches at launch (StartuppageActivity, app/param/init).
     */
    @Before
    public void launch() {
        // This must run before any activity is built. With frames paused, only advance and await
        // move animations and layout forward, so waits come to an end instead of the clock running
        // on forever.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(StartuppageActivity.class).setup();
        // This is the same prefs file and key that the events fragment reads its URL from. An
        // empty string means the startup call has not stored the list yet.
        await("cached parameters", () -> !"".equals(new SpUtil(RuntimeEnvironment.getApplication(), "agreementList").getString("KEY_NewUserModel_LIST_DATA", "")));
    }

    /** The box page as its callers start it: the product id in prefs CommodiId/commodiId, no extras. */
    static ActivityController<BlindboxDetailsActivity> boxPage(String productId, Intent intent) {
        // The page reads the product id only from prefs, so the id must be written before setup. A
        // later page in the same test reads whatever id was written last.
        new SpUtil(RuntimeEnvironment.getApplication(), "CommodiId").putString("commodiId", productId);
        ActivityController<BlindboxDetailsActivity> c = Robolectric.buildActivity(BlindboxDetailsActivity.class, intent).setup();
        TextView one = c.get().findViewById(R.id.oneTextprice);
        // The price text stays empty until the product answer arrives, so a non-empty one-open
        // price marks the page as loaded.
        await("the box", () -> one.length() > 0);
        return c;
    }

    static BlindboxDetailsActivity boxPage(String productId) {
        // With no intent the page gets no extras, matching how its callers start it.
        return boxPage(productId, null).get();
    }

    /** As waitFor, but the clock moves on too, so paused frames (and the traversals that hold messages back) come. */
    static void await(String what, BooleanSupplier condition) {
        // The limit is 15 seconds of wall-clock time. The condition is checked before each step,
        // so a condition that is already true costs no clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // Each round moves the simulated clock 20 ms and sleeps 10 ms of real time, so answers
            // from network threads can be posted to the main looper in between rounds.
            advance(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the clock on in frame-sized steps, so each paused frame and what it lets through come in time. */
    static void advance(long ms) {
        // The steps round up to whole 20 ms: advance(3500) runs 175 steps, while advance(30) runs
        // two, which is 40 ms.
        for (long t = 0; t < ms; t += 20) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView rv, int position) {
        // A RecyclerView that has not been measured and laid out has no children. Measuring 1080
        // wide exactly and up to 8000 high lays out the rows that fit, so only rows within that
        // height get a view holder here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity takes the intent off the queue, so each started intent can be
        // checked only once; callers that only need to wait use peekNextStartedActivity instead.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The result dialog once the open's frame animation has played. */
    static Dialog resultAfter(BlindboxDetailsActivity box, int layer) {
        // The one-open or five-open layer turns visible once the order answer arrives; the result
        // dialog comes after that.
        await("the order", () -> box.findViewById(layer).getVisibility() == View.VISIBLE);
        // The five-result dialog shows its sell-back text in textPricerecycle, while the
        // single-result dialog uses probabilityText.
        int discount = layer == R.id.fiveInarow ? R.id.textPricerecycle : R.id.probabilityText;
        Dialog d = dialogWith(discount);
        // The 80% sell-back text appears only after its answer arrives, so waiting for it means
        // the dialog's data has come in.
        await("the discount", () -> "返盲盒价格80%".equals(text(d, discount)));
        return d;
    }

    /** The dialog showing now that has this view. */
    static Dialog dialogWith(int id) {
        // It searches twice: first until some showing dialog matches, then once more to return
        // that dialog.
        await("a dialog", () -> shown(id) != null);
        return shown(id);
    }

    private static Dialog shown(int id) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // The search goes newest first, so when several showing dialogs have this view, the latest
        // one wins; isShowing skips dialogs already dismissed.
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).isShowing() && all.get(i).findViewById(id) != null) return all.get(i);
        return null;
    }

    /** A call to the shop server as the seeded user's other client. */
    static JsonObject call(String path, String mobile, String json) throws IOException {
        // The token matches what signIn stores for the app, so the server calls and the app act as
        // the same user.
        return shopCall("seed-token-" + mobile, path, json);
    }

    static BigDecimal balance(String mobile) throws IOException {
        // This reads data.userAccountInfo.amount. As a BigDecimal it keeps its scale, which
        // matters wherever the page's text is compared with its toString.
        return call("app/userAccount/info", mobile, "{}").getAsJsonObject("data").getAsJsonObject("userAccountInfo").get("amount").getAsBigDecimal();
    }

    /** The user's depository items with this status, latest first. */
    static JsonArray items(String mobile, String status) throws IOException {
        // A pageSize of 100 returns every item on one page. Won goods carry the status wait; goods
        // sold back carry is_recovery.
        return call("app/userDepository/page", mobile, "{\"status\":\"" + status + "\",\"pageSize\":100}").getAsJsonObject("data").getAsJsonArray("list");
    }

    static String goodsName(JsonArray items, int i) {
        return items.get(i).getAsJsonObject().getAsJsonObject("goodsInfo").get("name").getAsString();
    }

    static void assertBalance(String expected, String mobile) throws IOException {
        // compareTo ignores scale, so an expected 6.12 equals 6.120 from the server.
        assertEquals(0, new BigDecimal(expected).compareTo(balance(mobile)));
    }

    @Test
    public void boxPageShowsTheProductItsGoodsTheRulesAndGoodsDetails() throws IOException {
        signIn(RICH);
        BlindboxDetailsActivity box = boxPage("1");
        assertEquals("29.9", text(box, R.id.oneTextprice));
        // The five-open price is 5 × 29.9 = 149.5.
        assertEquals("149.5", text(box, R.id.fiveTextprice));
        assertEquals("29.9元", text(box, R.id.consumeText));
        assertEquals("耳机、手表、音箱等你来开", text(box, R.id.nonage_text));
        assertEquals("盲盒商品随机抽取，请理性消费，未成年人禁止购买。", text(box, R.id.textProbability));
        String balance = balance(RICH).toString();
        // The page shows the balance in the server amount's toString form, so the scale has to
        // match as well.
        await("balance", () -> balance.equals(text(box, R.id.balanceText)));
        RecyclerView levels = box.findViewById(R.id.dangradingRecycle), goods = box.findViewById(R.id.commodityRecycle);
        assertEquals(4, levels.getAdapter().getItemCount());
        // Box 1 has four price levels and four goods.
        assertEquals(4, goods.getAdapter().getItemCount());
        View headphones = row(goods, 0);
        assertEquals("无线降噪耳机", ((TextView) headphones.findViewById(R.id.productnameText)).getText().toString());
        assertEquals("王者款", ((TextView) headphones.findViewById(R.id.danGrading)).getText().toString());
        await("the goods barrage", () -> ((ViewGroup) box.findViewById(R.id.opentheboxBarrageview)).getChildCount() > 0);

        box.findViewById(R.id.lookbookText).performClick();
        WebView rules = ShadowDialog.getLatestDialog().findViewById(R.id.WVId);
        // The rules dialog loads page/rule relative to the same server address the Api uses.
        assertEquals(System.getProperty("shop.api") + "page/rule", shadowOf(rules).getLastLoadedUrl());

        headphones.performClick();
        Intent intent = started(box, CommodityDetailsActivity.class);
        // The goods description travels to the details screen as an intent extra.
        assertEquals("主动降噪，续航30小时", intent.getStringExtra("descriPtion"));
        CommodityDetailsActivity details = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        assertEquals("主动降噪，续航30小时", text(details, R.id.productDescriptiontext));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.productDescriptionrecy)).getAdapter().getItemCount());

        // The title bar's back button finishes the page.
        box.findViewById(R.id.titlebart).performClick();
        assertTrue(box.isFinishing());
    }

    @Test
    public void goodsDetailsByGoodsIdLoadTheGoodsImages() {
        // With only a goods id, the details screen fetches the goods itself. Goods 101 has two
        // detail images; goods 999 is unknown, and the server's error reaches the user as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("indexId", "101");
        CommodityDetailsActivity details = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        RecyclerView images = details.findViewById(R.id.productDescriptionrecy);
        await("detail images", () -> images.getAdapter().getItemCount() == 2);

        intent.putExtra("indexId", "999");
        Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup();
        await("the error", () -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void goodsDetailsWithImagesAndAGoodsIdShowTheGoodsImagesOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("indexId", "101")
                .putExtra("bannerImageList", new ArrayList<>(Arrays.asList(new Gson().fromJson("[{\"url\":\"b\"}]", GoodsListDTO.BannerImageListDTO[].class))))
                .putExtra("detailImageList", new ArrayList<>(Arrays.asList(new Gson().fromJson("[{\"url\":\"d\"}]", GoodsListDTO.DetailImageListDTO[].class))));
        CommodityDetailsActivity details = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        RecyclerView images = details.findViewById(R.id.productDescriptionrecy);
        // The intent passes one banner image and one detail image alongside goods id 101. The
        // detail list ends with the goods' two images, not three, so the passed detail image is
        // not added on top of the fetched ones.
        await("the goods' two detail images", () -> images.getAdapter().getItemCount() == 2);
        ViewPager banner = (ViewPager) ((ViewGroup) details.findViewById(R.id.mBanner)).getChildAt(0);
        assertEquals(2 * 1000, banner.getAdapter().getCount());          // two banner images, each round of the loop
    }

    @Test
    public void openOneShowsTheWonGoodsAndChargesThePrice() throws IOException {
        signIn(RICH);
        BlindboxDetailsActivity box = boxPage("1");
        BigDecimal before = balance(RICH);
        // singleTimeopenbox opens one box at once, without the purchase dialog that the main
        // button shows.
        box.findViewById(R.id.singleTimeopenbox).performClick();
        Dialog result = resultAfter(box, R.id.openblindboxSingleRela);
        // Exactly one price is charged: the balance before minus 29.9.
        assertEquals(0, before.subtract(new BigDecimal("29.9")).compareTo(balance(RICH)));
        // Items are listed latest first, so the newest won item names the goods in the dialog.
        assertEquals(goodsName(items(RICH, "wait"), 0), text(result, R.id.icText));
        assertEquals(View.VISIBLE, box.findViewById(R.id.listRelative).getVisibility());

        result.findViewById(R.id.againRela).performClick();                 // again
        assertFalse(result.isShowing());
        // A second open brings a new dialog, and the two charges now total 2 × 29.9 = 59.8.
        Dialog again = resultAfter(box, R.id.openblindboxSingleRela);
        assertNotEquals(result, again);
        assertEquals(0, before.subtract(new BigDecimal("59.8")).compareTo(balance(RICH)));
        again.findViewById(R.id.closeImagesingle).performClick();
        assertFalse(again.isShowing());

        box.findViewById(R.id.openblindbox_rela).performClick();           // the main button's purchase dialog
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertEquals("实付:29.9金币", text(purchase, R.id.outofpocket_text));
        // Confirming closes the purchase dialog and opens one more box, the third charge.
        purchase.findViewById(R.id.confirm_button).performClick();
        assertFalse(purchase.isShowing());
        Dialog third = resultAfter(box, R.id.openblindboxSingleRela);
        third.findViewById(R.id.warehouse_rela).performClick();
        // The warehouse button goes to MainActivity with fragMentid 1 and finishes this page.
        assertEquals("1", started(box, MainActivity.class).getStringExtra("fragMentid"));
        assertTrue(box.isFinishing());
    }

    @Test
    public void openFiveShowsFiveResultsAndSellsThemBack() throws IOException {
        signIn(RICH);
        BlindboxDetailsActivity box = boxPage("1");
        BigDecimal before = balance(RICH);
        box.findViewById(R.id.openblindbox_rela).performClick();
        Dialog purchase = ShadowDialog.getLatestDialog();
        // Switching the dialog to five shows the total 5 × 29.9 = 149.5.
        purchase.findViewById(R.id.fiverod_relative).performClick();
        assertEquals("总价:149.5金币", text(purchase, R.id.totalprices_text));
        purchase.findViewById(R.id.confirm_button).performClick();
        Dialog result = resultAfter(box, R.id.fiveInarow);
        // Three more seconds of clock pass before the results are read.
        advance(3000);
        assertEquals(0, before.subtract(new BigDecimal("149.5")).compareTo(balance(RICH)));
        JsonArray won = items(RICH, "wait");
        // All five won items share one orderId, so they come from a single order, not five.
        for (int i = 1; i < 5; i++) assertEquals(won.get(0).getAsJsonObject().get("orderId"), won.get(i).getAsJsonObject().get("orderId"));
        assertEquals(5, ((RecyclerView) result.findViewById(R.id.fiveRecyClere)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, result.findViewById(R.id.viewImageFour).getVisibility());

        result.findViewById(R.id.recycleRelative).performClick();
        Dialog popup = dialogWith(R.id.sureTextRecycle);
        // Selling back all five at 80% gives 149.5 × 0.8 = 119.6.
        await("the value of five", () -> "119.6".equals(text(popup, R.id.textPriceId)));
        assertEquals("5", text(popup, R.id.recycleSize));
        assertEquals("消费金额: 149.5", text(popup, R.id.shopPricetext));
        popup.findViewById(R.id.sureTextRecycle).performClick();
        Dialog done = dialogWith(R.id.commonText);
        // The confirmation prints the amount with two decimals, 119.60.
        await("recycled", () -> "一共回收119.60魔石".equals(text(done, R.id.commonText)));
        // The net cost after selling back is 149.5 − 119.6 = 29.9 below the starting balance.
        assertEquals(0, before.subtract(new BigDecimal("29.9")).compareTo(balance(RICH)));
    }

    @Test
    public void sellBackWhatWasJustWonCreditsItsValue() throws IOException {
        signIn(RICH);
        BlindboxDetailsActivity box = boxPage("1");
        box.findViewById(R.id.singleTimeopenbox).performClick();
        Dialog result = resultAfter(box, R.id.openblindboxSingleRela);
        BigDecimal before = balance(RICH);
        // The won item's id is kept to check that this same item moves to is_recovery.
        int id = items(RICH, "wait").get(0).getAsJsonObject().get("id").getAsInt();

        result.findViewById(R.id.recycleRelative).performClick();
        Dialog popup = dialogWith(R.id.sureTextRecycle);
        // The value is 29.9 × 0.8 = 23.92. Both the value and the 80% text must have arrived
        // before the popup is read.
        await("the value", () -> "23.92".equals(text(popup, R.id.textPriceId)) && "返盲盒价格80%".equals(text(popup, R.id.Textprobability)));
        assertEquals("1", text(popup, R.id.recycleSize));
        assertEquals("消费金额: 29.9", text(popup, R.id.shopPricetext));
        popup.findViewById(R.id.sureTextRecycle).performClick();
        assertFalse(popup.isShowing());
        Dialog done = dialogWith(R.id.commonText);
        await("recycled", () -> "一共回收23.92魔石".equals(text(done, R.id.commonText)));
        assertEquals(0, before.add(new BigDecimal("23.92")).compareTo(balance(RICH)));
        assertEquals(id, items(RICH, "is_recovery").get(0).getAsJsonObject().get("id").getAsInt());
        // The page's balance refreshes to the credited amount, shown in toString form.
        await("balance", () -> text(box, R.id.balanceText).equals(before.add(new BigDecimal("23.92")).toString()));
    }

    @Test
    public void freeTrialDrawsWithoutChargeAndViewShowsThatGoods() throws IOException {
        signIn(RICH);
        BlindboxDetailsActivity box = boxPage("1");
        BigDecimal before = balance(RICH);
        int owned = items(RICH, "wait").size();
        box.findViewById(R.id.testDrive).performClick();
        // tryRelative shows while the trial runs and is gone once the trial dialog has its goods.
        assertEquals(View.VISIBLE, box.findViewById(R.id.tryRelative).getVisibility());
        Dialog trial = dialogWith(R.id.exaMineRela);
        await("the trial goods", () -> ((TextView) trial.findViewById(R.id.icText)).length() > 0);
        assertEquals(View.GONE, box.findViewById(R.id.tryRelative).getVisibility());
        // A trial charges nothing and adds no item to the depository.
        assertEquals(0, before.compareTo(balance(RICH)));
        assertEquals(owned, items(RICH, "wait").size());

        String won = text(trial, R.id.icText);
        trial.findViewById(R.id.exaMineRela).performClick();
        await("goods details", () -> shadowOf(box).peekNextStartedActivity() != null);
        String description = started(box, CommodityDetailsActivity.class).getStringExtra("descriPtion");
        JsonArray goods = call("app/product/info", RICH, "{\"id\":1}").getAsJsonObject("data").getAsJsonObject("productInfo").getAsJsonArray("goodsList");
        // The details screen's description must match the description of the product goods whose
        // name the trial showed.
        for (int i = 0; i < goods.size(); i++) {
            JsonObject g = goods.get(i).getAsJsonObject();
            if (g.get("name").getAsString().equals(won)) assertEquals(g.get("description").getAsString(), description);
        }
    }

    @Test
    public void signedOutUserIsSentToLoginToOpenOrTry() {
        BlindboxDetailsActivity box = boxPage("1");
        box.findViewById(R.id.singleTimeopenbox).performClick();
        await("login", () -> shadowOf(box).peekNextStartedActivity() != null);
        started(box, LoginActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A refused open leaves the list visible.
        assertEquals(View.VISIBLE, box.findViewById(R.id.listRelative).getVisibility());

        Dialog before = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.testDrive).performClick();
        await("login", () -> shadowOf(box).peekNextStartedActivity() != null);
        started(box, LoginActivity.class);
        advance(3500);
        assertEquals(before, ShadowDialog.getLatestDialog());            // no trial result without signing in
    }

    @Test
    public void moreBoxesPicksAnotherBoxForThePage() {
        ActivityController<BlindboxDetailsActivity> c = boxPage("1", null);
        c.get().findViewById(R.id.moreblindBoxes).performClick();
        // The list screen is started with the intent the box page sent, as the app would start it.
        CommodityActivity more = Robolectric.buildActivity(CommodityActivity.class, started(c.get(), CommodityActivity.class)).setup().get();
        RecyclerView grid = more.findViewById(R.id.AllblindboxRecy);
        await("all boxes", () -> grid.getAdapter().getItemCount() == 4);
        View home = row(grid, 1);
        assertEquals("实用家居好物随机开", ((TextView) home.findViewById(R.id.product_name)).getText().toString());
        home.performClick();
        assertTrue(more.isFinishing());
        // The picked box appears only after the page passes through pause and resume; its one-open
        // price is 49.9.
        c.pause().resume();
        await("the other box", () -> "49.9".equals(text(c.get(), R.id.oneTextprice)));
    }

    @Test
    public void moreBoxesShowsABoxThatHasNoBigIcon() throws IOException {
        RecyclerView grid = Robolectric.buildActivity(CommodityActivity.class).setup().get().findViewById(R.id.AllblindboxRecy);
        await("all boxes", () -> grid.getAdapter().getItemCount() == 4);
        JsonObject answer = call("app/product/list", RICH, "{\"pageIndex\":1,\"pageSize\":100,\"productCategoryId\":\"\"}");
        // This drops bigIconImage from the first box, then feeds the list straight to the adapter,
        // so the row has to bind without that field.
        answer.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().remove("bigIconImage");
        ((CommodityAdapter) grid.getAdapter()).setNewData(new Gson().fromJson(answer, ProductChildrenBean.class).getData().getList());
        assertEquals("最高开出100元话费卡", ((TextView) row(grid, 0).findViewById(R.id.product_name)).getText().toString());
    }

    @Test
    public void theGoodsListAppendsAnotherPage() throws IOException {
        RecyclerView goods = boxPage("1").findViewById(R.id.commodityRecycle);
        JsonObject answer = call("app/product/info", RICH, "{\"id\":\"2\"}");
        ((GoodsPageAdapter) goods.getAdapter()).add(new Gson().fromJson(answer, GoodsPageBean.class).getData().getProductInfo().getGoodsList());
        assertEquals(8, goods.getAdapter().getItemCount());
        assertEquals("钥匙扣", ((TextView) row(goods, 7).findViewById(R.id.productnameText)).getText().toString());
    }

    @Test
    public void moreBoxesListsTheCategoryLastShownOnTheHomePage() {
        // The category id is stored under titleid/productCategoryId; category 2 has exactly one
        // box.
        new SpUtil(RuntimeEnvironment.getApplication(), "titleid").putString("productCategoryId", "2");
        CommodityActivity more = Robolectric.buildActivity(CommodityActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.AllblindboxRecy);
        await("the category's boxes", () -> grid.getAdapter().getItemCount() == 1);
        assertEquals("耳机、手表、音箱等你来开", ((TextView) row(grid, 0).findViewById(R.id.product_name)).getText().toString());
    }

    @Test
    public void shortBalanceGoesToPaymentWhereAMadeGoodBalanceOpensTheBox() throws IOException {
        JsonObject order = call("app/order/saveProductOrder", SMALL, "{\"id\":2,\"payChannelId\":\"1\"}");   // 20.00 - 19.9
        // The bought item's id is kept so it can be sold back later to make the balance good.
        String kept = order.getAsJsonObject("data").getAsJsonObject("userDepository").get("id").getAsString();
        signIn(SMALL);
        // Box 3 costs 9.9 while SMALL now holds 0.10, so both the one-open and the five-open go to
        // payment.
        BlindboxDetailsActivity box = boxPage("3");
        box.findViewById(R.id.fiveRela).performClick();
        await("payment", () -> shadowOf(box).peekNextStartedActivity() != null);
        Intent five = started(box, PaymentColnsctivity.class);
        assertEquals("5", five.getStringExtra("openBoxtype"));
        // Five opens at 9.9 come to 49.5.
        assertEquals("49.5", five.getStringExtra("multiplyPrice"));
        box.findViewById(R.id.singleTimeopenbox).performClick();
        await("payment", () -> shadowOf(box).peekNextStartedActivity() != null);
        Intent one = started(box, PaymentColnsctivity.class);
        assertEquals("3", one.getStringExtra("ProductId"));
        assertEquals("1", one.getStringExtra("openBoxtype"));
        assertEquals("9.9", one.getStringExtra("multiplyPrice"));

        call("app/order/saveBatchRecoveryOrder", SMALL, "{\"idList\":[" + kept + "]}");          // sold back elsewhere: 0.10 + 15.92
        // After selling back, the balance is 0.10 + 15.92 = 16.02, since 80% of 19.9 is 15.92;
        // that is enough for 9.9.
        PaymentColnsctivity pay = Robolectric.buildActivity(PaymentColnsctivity.class, one).setup().get();
        pay.findViewById(R.id.prepaid_rela).performClick();
        await("payment closes", pay::isFinishing);
        Dialog result = resultAfter(box, R.id.openblindboxSingleRela);
        assertEquals(goodsName(items(SMALL, "wait"), 0), text(result, R.id.icText));
        // The final balance is 16.02 − 9.9 = 6.12.
        assertBalance("6.12", SMALL);
    }

    @Test
    public void shortfallToppedUpThroughTheBillingOpensTheBox() throws Exception {
        signIn(POOR);                                                      // 0.00 for a 49.9 box
        BlindboxDetailsActivity box = boxPage("4");
        box.findViewById(R.id.singleTimeopenbox).performClick();
        await("payment", () -> shadowOf(box).peekNextStartedActivity() != null);
        ActivityController<PaymentColnsctivity> c = Robolectric.buildActivity(PaymentColnsctivity.class, started(box, PaymentColnsctivity.class)).setup();
        PaymentColnsctivity pay = c.get();
        RecyclerView channels = pay.findViewById(R.id.disbursementRecycle);
        // There are two payment channels, and row 1 holds the Alipay checkbox.
        await("the channels", () -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        row(channels, 1).findViewById(R.id.alipay_checkbox).performClick();   // the shortfall, by the Alipay link
        pay.findViewById(R.id.prepaid_rela).performClick();
        await("the Alipay link", () -> shadowOf(pay).peekNextStartedActivity() != null);
        // The started intent's data is the payment link, and its last path segment names the
        // payment for the server.
        String link = shadowOf(pay).getNextStartedActivity().getData().toString();
        c.pause();                                                         // off to Alipay
        // The server marks the payment paid while the page is paused, as if the user paid in
        // Alipay.
        server.markPaid(link.substring(link.lastIndexOf('/') + 1));
        advance(3500);                                                     // the payment's status poll
        // This real-time sleep lets the poll's answer arrive on its network thread; the 20 ms
        // advance that follows delivers it to the main looper.
        Thread.sleep(500);
        advance(20);
        c.resume();                                                        // back from Alipay
        await("payment closes", pay::isFinishing);
        Dialog result = resultAfter(box, R.id.openblindboxSingleRela);
        assertEquals(goodsName(items(POOR, "wait"), 0), text(result, R.id.icText));
        // The whole 49.9 came from Alipay and went into the box, so the balance stays at 0.
        assertBalance("0", POOR);
    }

    @Test
    public void resultScreenStartedDirectlyActsOnItsButtons() throws IOException {
        signIn(RICH);
        ActivityController<BlindboxDetailsActivity> page = boxPage("1", null);
        // This prefs value is set before the result screen starts, as the box page would leave it.
        new SpUtil(RuntimeEnvironment.getApplication(), "OpenState").putString("boxState", "Blindbox");
        BigDecimal before = balance(RICH);
        // The order placed through the server charges 29.9 before the screen starts.
        OpenblindBoxActivity result = openedElsewhere("1");
        Dialog dialog = dialogWith(R.id.probabilityText);
        JsonArray wait = items(RICH, "wait");
        assertEquals(goodsName(wait, 0), text(dialog, R.id.icText));

        dialog.findViewById(R.id.recycleRelative).performClick();          // sell back: the box page comes again with the ids
        // Selling back from the result screen finishes the old box page.
        assertTrue(page.get().isFinishing());
        page.destroy();                                                    // gone, as a finished screen is: it hears no more events
        Intent again = started(result, BlindboxDetailsActivity.class);
        // The new page started with aginType 3 shows the sell-back popup for the item just won.
        assertEquals("3", again.getStringExtra("aginType"));
        BlindboxDetailsActivity recycle = boxPage("1", again).get();
        Dialog popup = dialogWith(R.id.sureTextRecycle);
        await("the value", () -> "23.92".equals(text(popup, R.id.textPriceId)));
        assertEquals("1", text(popup, R.id.recycleSize));
        popup.findViewById(R.id.sureTextRecycle).performClick();
        Dialog done = dialogWith(R.id.commonText);
        await("recycled", () -> "一共回收23.92魔石".equals(text(done, R.id.commonText)));
        // The net change is −29.9 for the open and +23.92 for selling it back.
        assertEquals(0, before.subtract(new BigDecimal("29.9")).add(new BigDecimal("23.92")).compareTo(balance(RICH)));
        assertEquals(wait.get(0).getAsJsonObject().get("id"), items(RICH, "is_recovery").get(0).getAsJsonObject().get("id"));

        OpenblindBoxActivity second = openedElsewhere("1");
        dialogWith(R.id.probabilityText).findViewById(R.id.againRela).performClick();   // again: the box page opens one more
        assertTrue(second.isFinishing());
        // The page opened for the sell-back is the one that opens the next box.
        await("the order", () -> recycle.findViewById(R.id.openblindboxSingleRela).getVisibility() == View.VISIBLE);
    }

    @Test
    public void resultScreenPausedWhileOpeningStillShowsTheResultAndBackThenLeaves() throws IOException {
        signIn(RICH);
        ActivityController<OpenblindBoxActivity> c = Robolectric.buildActivity(OpenblindBoxActivity.class, opened("1")).setup();
        // One second into the opening the screen pauses; three more seconds pass before it
        // resumes.
        advance(1000);
        c.pause();                                                         // a call comes in while the box opens
        advance(3000);
        c.resume();
        // The result still shows after the screen resumes.
        assertEquals(goodsName(items(RICH, "wait"), 0), text(dialogWith(R.id.probabilityText), R.id.icText));

        OpenblindBoxActivity left = Robolectric.buildActivity(OpenblindBoxActivity.class, opened("1")).setup().get();
        // Pressing back during the opening finishes the screen at once.
        left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));   // back while it opens
        assertTrue(left.isFinishing());
    }

    @Test
    public void aBoxTheShopNoLongerHasLetsGoOfTheLoading() {
        // There is no product 999, so the loading dialog must still close when the error arrives.
        new SpUtil(RuntimeEnvironment.getApplication(), "CommodiId").putString("commodiId", "999");
        Robolectric.buildActivity(BlindboxDetailsActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        await("the answer", () -> "盲盒不存在".equals(ShadowToast.getTextOfLatestToast()) && !loading.isShowing());
    }

    /** OpenblindBoxActivity's intent as its callers send it, for an order placed through the server. */
    static Intent opened(String productId) throws IOException {
        // This places a real order for RICH, so the item is already in the depository when the
        // screen starts. boxPrice is 29.9 whichever product id is passed.
        JsonObject order = call("app/order/saveProductOrder", RICH, "{\"id\":" + productId + ",\"payChannelId\":\"1\"}");
        ProductOrderBean bean = new Gson().fromJson(order, ProductOrderBean.class);
        return new Intent(RuntimeEnvironment.getApplication(), OpenblindBoxActivity.class)
                .putExtra("ProductId", productId).putExtra("boxPrice", "29.9").putExtra("UserDepository", bean.getData().getUserDepository());
    }

    /** OpenblindBoxActivity as its callers start it, for an order placed through the server. */
    static OpenblindBoxActivity openedElsewhere(String productId) throws IOException {
        Intent intent = opened(productId);
        // The list is copied before starting, so the wait ends only on a result dialog that was
        // not already showing.
        List<Dialog> earlier = new ArrayList<>(ShadowDialog.getShownDialogs());
        OpenblindBoxActivity a = Robolectric.buildActivity(OpenblindBoxActivity.class, intent).setup().get();
        await("the result", () -> shown(R.id.probabilityText) != null && !earlier.contains(shown(R.id.probabilityText)));
        // Once the sell-back text is filled in, the dialog's data has arrived.
        await("the discount", () -> "返盲盒价格80%".equals(text(shown(R.id.probabilityText), R.id.probabilityText)));
        return a;
    }
}
