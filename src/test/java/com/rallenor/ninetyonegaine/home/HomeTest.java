/*
 * Drives the home tab of MainActivity under Robolectric against the inherited shop test server,
 * checking the account header, category tabs, product rows, paging, where each tap leads and the
 * loading dialog. The static helpers find the HomeFragment once its view exists, take a category
 * page's RecyclerView by its index among the child fragments, and force a layout so view holders
 * exist before rows are read. Tests that need other data rewrite a copy of the seed JSON through
 * restartOn, which replaces the shared server, and each restores the default one with stop and
 * startServer in a finally block so later tests see the normal seed.
 */
package com.rallenor.ninetyonegaine.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.adapter.ChildrenFragmentAdapter;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.BlindboxDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.ContactUsActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.MyColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.NoticeActivity;
import com.rallenor.ninetyonegaine.view.fragment.HomeFragment;
import com.stx.xhb.androidx.XBanner;
import com.wega.library.loadingDialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner, account, category tabs with their product lists, and the ways into a box page. */
public class HomeTest extends ShopServerCase {

    /**
     * The fragment is created asynchronously, so this first waits until some HomeFragment has a
     * view; only then is the first HomeFragment in the manager returned.
     */
    private static HomeFragment home(MainActivity main) {
        waitFor("home", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError();
    }

    /**
     * Relies on the child fragment manager listing category pages in tab order and on that page's
     * view already existing; otherwise getView() is null and the lookup throws.
     */
    private static RecyclerView list(HomeFragment home, int tab) {
        Fragment page = home.getChildFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.childrenRecy);
    }

    /**
     * RecyclerView only creates holders during layout, so a pass 1080 px wide and up to 8000 px
     * tall runs first; a position that does not fit in that height has no holder and the call
     * throws on null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The box id that click handlers last stored in the CommodiId preferences, or an empty string
     * if none was stored.
     */
    private static String commodiId() {
        return new SpUtil(RuntimeEnvironment.getApplication(), "CommodiId").getString("commodiId", "");
    }

    @Test
    public void homeShowsAccountTabsAndProductsOfEachCategory() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        View v = home.getView();
        TextView name = v.findViewById(R.id.nameText), balance = v.findViewById(R.id.balanceText);
        TabLayout tabs = v.findViewById(R.id.slidingTabLayout);
        // Name, balance and the three category tabs all arrive from the server asynchronously, so
        // they are polled together in one condition.
        waitFor("account and tabs", () -> "13800000001".equals(name.getText().toString()) && "500.00元".equals(balance.getText().toString()) && tabs.getTabCount() == 3);
        waitFor("first category", () -> list(home, 0).getAdapter() != null && list(home, 0).getAdapter().getItemCount() == 2);
        // The first category's first row must be laid out before its texts can be read.
        View first = row(list(home, 0), 0);
        assertEquals("话费卡盲盒", ((TextView) first.findViewById(R.id.textTh)).getText().toString());
        assertEquals("9.9元", ((TextView) first.findViewById(R.id.textPricete)).getText().toString());
        assertEquals("5~100", ((TextView) first.findViewById(R.id.highandlowText)).getText().toString());
        assertEquals("已减3魔力石", ((TextView) first.findViewById(R.id.textDownNum)).getText().toString());

        // Selecting tab 2 must also move the ViewPager to page 2, which is checked once that
        // page's list has its one box.
        tabs.getTabAt(2).select();
        waitFor("third category", () -> list(home, 2).getAdapter() != null && list(home, 2).getAdapter().getItemCount() == 1);
        assertEquals(2, ((ViewPager) v.findViewById(R.id.viewPager)).getCurrentItem());
        View toy = row(list(home, 2), 0);
        assertEquals("潮玩手办盲盒", ((TextView) toy.findViewById(R.id.textTh)).getText().toString());
        // This box hides its relaDowm area, whereas the first category's row showed its reduction
        // text.
        assertEquals(View.GONE, toy.findViewById(R.id.relaDowm).getVisibility());

        // getNextStartedActivity consumes the intent it returns, so each of the two checks sees
        // only the activity its own click started.
        v.findViewById(R.id.priceRelative).performClick();
        assertEquals(MyColnsctivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        v.findViewById(R.id.customerserviceRela).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullsBringACategorysNextPageAndRefreshIt() throws Exception {
        // The seed gets ten copies of its first product with ids 100 to 109, more than the page
        // size of 10 the list first loads.
        Path file = restartOn(seed -> {
            JsonArray products = seed.getAsJsonArray("products");
            for (int i = 0; i < 10; i++) {                                 // 12 boxes in the first category
                JsonObject copy = products.get(0).getAsJsonObject().deepCopy();
                copy.addProperty("productId", 100 + i);
                products.add(copy);
            }
        });
        try {
            HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
            waitFor("the first page", () -> list(home, 0).getAdapter() != null && list(home, 0).getAdapter().getItemCount() == 10);
            View page = home.getChildFragmentManager().getFragments().get(0).getView();
            // A pull for more is tried first with the server down; the next, working pull must
            // then still bring the two remaining boxes.
            pullForMoreWhileTheShopIsDown(page, file);
            pull(page, true);
            waitFor("the next page", () -> list(home, 0).getAdapter().getItemCount() == 12);
            // A refresh replaces the list with the first page only, so the count falls from 12
            // back to 10.
            pull(page, false);
            waitFor("the first page again", () -> list(home, 0).getAdapter().getItemCount() == 10);
        } finally {
            // The changed seed must not leak into later tests, so the default server comes back
            // even when an assertion fails.
            server.stop();
            startServer();
        }
    }

    @Test
    public void rowsTheOpenButtonAndBannersLeadToTheirPages() {
        // No signIn here, so the balance area is expected hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        View v = home.getView();
        waitFor("first category", () -> list(home, 0).getAdapter() != null && list(home, 0).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, v.findViewById(R.id.priceRelative).getVisibility());

        // The second row of the first category is box 4, which the click stores before opening the
        // details page.
        row(list(home, 0), 1).findViewById(R.id.relativeRela).performClick();
        assertEquals(BlindboxDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4", commodiId());

        v.findViewById(R.id.openButtonbox).performClick();
        assertEquals(BlindboxDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", commodiId());

        XBanner banner = v.findViewById(R.id.noticeimage);
        // The XBanner's first child is taken to be its ViewPager; the test waits until it has more
        // than two pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitFor("banner", () -> pages.getAdapter().getCount() > 2);
        // A fixed 1080 by 400 layout gives the banner pages positions, which shown needs to find
        // the page on screen.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        shown(pages).performClick();                      // the digital box banner
        assertEquals(BlindboxDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", commodiId());
        // Jumping one page without animation and laying out again puts the next banner page at the
        // scroll offset.
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        banner.layout(0, 0, 1080, 400);
        shown(pages).performClick();                      // the notice banner
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("平台公告", notice.getStringExtra("nameText"));
        assertTrue(notice.getStringExtra("descriPtion").startsWith("欢迎来到盲盒商城"));
    }

    /** The last home's loading dialog was shown and has closed. */
    private static boolean loadingClosed() {
        // Each iteration overwrites closed, so only the last LoadingDialog shown counts; null
        // means none was shown yet, which counts as not closed and keeps the wait polling.
        Boolean closed = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LoadingDialog) closed = !d.isShowing();
        return closed != null && closed;
    }

    /** Restarts the shop server on a copy of the seed, changed as given; the copy. */
    private static Path restartOn(Consumer<JsonObject> change) throws Exception {
        // The seed path is relative to the process's working directory.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "shop-seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        Path file = Files.createTempFile("shop-seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The old server stops first; the new one starts on port 0 and its actual port is then
        // read back into shop.api for clients created afterwards.
        server.stop();
        server = ShopServer.start(0, file);
        System.setProperty("shop.api", "http://127.0.0.1:" + server.port() + "/");
        return file;
    }

    /** Restarts the shop server with the seed as changed, and opens the home tab on it. */
    private static HomeFragment homeOn(Consumer<JsonObject> change) throws Exception {
        // Activities built after the restart read the updated shop.api.
        restartOn(change);
        return home(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void theLoadingDialogClosesWhenTheCategoriesAreRefused() {
        // Every path under the gone/ prefix answers 404; the property is put back before the wait,
        // so the test relies on the category request going out during setup.
        String api = System.getProperty("shop.api");
        System.setProperty("shop.api", api + "gone/");                  // the server answers 404 to every path
        try {
            home(Robolectric.buildActivity(MainActivity.class).setup().get());
        } finally {
            System.setProperty("shop.api", api);
        }
        waitFor("the loading dialog to close", HomeTest::loadingClosed);
    }

    @Test
    public void aHomeWithNoCategoriesOrAnEmptyFirstOneNeitherCrashesNorHangs() throws Exception {
        // Both restarts change the seed, so the default server is restored in finally.
        try {
            homeOn(seed -> seed.add("categories", new JsonArray()));
            waitFor("the loading dialog to close", HomeTest::loadingClosed);

            // The first category is replaced by one with id 9, which the test expects to have no
            // boxes.
            HomeFragment home = homeOn(seed -> {
                JsonObject empty = new JsonObject();
                empty.addProperty("productCategoryId", 9);
                empty.addProperty("name", "新品");
                seed.getAsJsonArray("categories").set(0, empty);
            });
            // Waiting on the loading dialog rather than on rows, since an empty category yields
            // none.
            waitFor("the first category's boxes", HomeTest::loadingClosed);
            // With no box in the first category the open button must start nothing.
            home.getView().findViewById(R.id.openButtonbox).performClick();
            assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        } finally {
            server.stop();
            startServer();
        }
    }

    @Test
    public void aReusedRowWithoutGoodsShowsNoneOfTheRowBefore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Category 3's first page is fetched straight from the server and bound to a standalone
        // list, outside any fragment.
        JsonObject answer = shopCall(null, "app/product/list", "{\"pageIndex\":1,\"pageSize\":10,\"productCategoryId\":\"3\"}");
        List<ProductChildrenBean.DataDTO.ListDTO> rows = new Gson().fromJson(answer, ProductChildrenBean.class).getData().getList();
        RecyclerView list = new RecyclerView(main);                    // a category's list, as ChildrenFragment builds it
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(new ChildrenFragmentAdapter(rows, main));
        assertEquals(4, ((RecyclerView) row(list, 0).findViewById(R.id.childrenTwoRecy)).getAdapter().getItemCount());
        // Removing goodsList from the JSON and parsing again gives row 0 without goods;
        // notifyDataSetChanged then rebinds the same holder, whose nested list must lose the
        // adapter from the previous bind.
        answer.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().remove("goodsList");
        rows.set(0, new Gson().fromJson(answer, ProductChildrenBean.class).getData().getList().get(0));
        list.getAdapter().notifyDataSetChanged();
        assertNull(((RecyclerView) row(list, 0).findViewById(R.id.childrenTwoRecy)).getAdapter());
    }

    /** The banner page now on screen. */
    private static View shown(ViewPager pages) {
        // The page whose left edge equals the pager's scroll offset is the one on screen; this
        // needs the layout done by the caller.
        for (int i = 0; i < pages.getChildCount(); i++) if (pages.getChildAt(i).getLeft() == pages.getScrollX()) return pages.getChildAt(i);
        throw new AssertionError("no page shown");
    }
}
