package com.rallenor.ninetyonegaine.warehouse;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.fragment.WarehouseFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.TobepickedupFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A fresh shop server for each test, and the shop calls a test makes to set up and check the server's state. */
abstract class WarehouseCase extends ShopServerCase {
    static final String U1 = "13800000001", U2 = "13800000002";

    @Before
    public void freshServer() throws Exception {
        stopServer();
        startServer();
    }

    /** Posts JSON to the shop server as the signed-in user with this mobile; returns data, failing on a non-Success code. */
    static JsonObject post(String path, String mobile, String json) {
        JsonObject r = shopCall("seed-token-" + mobile, path, json);
        if (!"Success".equals(r.get("code").getAsString())) throw new AssertionError(path + ": " + r);
        return r.getAsJsonObject("data");
    }

    /** Opens n boxes of a product from the user's balance; returns the depository ids of the goods won. */
    static List<Long> open(String mobile, int productId, int n) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < n; i++)
            ids.add(post("app/order/saveProductOrder", mobile, "{\"id\":" + productId + ",\"payChannelId\":\"1\"}").getAsJsonObject("userDepository").get("id").getAsLong());
        return ids;
    }

    /** The user's depository rows with this status, as the server has them. */
    static JsonArray items(String mobile, String status) {
        return post("app/userDepository/page", mobile, "{\"pageIndex\":1,\"pageSize\":\"100\",\"status\":\"" + status + "\"}").getAsJsonArray("list");
    }

    static BigDecimal balance(String mobile) {
        return post("app/userAccount/info", mobile, "{}").getAsJsonObject("userAccountInfo").get("amount").getAsBigDecimal();
    }

    static JsonArray orders(String mobile) {
        return post("app/order/queryExtractOrderList", mobile, "{\"pageIndex\":1,\"pageSize\":\"100\"}").getAsJsonArray("list");
    }

    static List<Long> ids(JsonArray rows) {
        List<Long> r = new ArrayList<>();
        for (JsonElement e : rows) r.add(e.getAsJsonObject().get("id").getAsLong());
        return r;
    }

    ActivityController<MainActivity> mainController;
    MainActivity main;

    /**
     * Opens the warehouse tab as the user does (bottom tab 1) and returns its waiting page once it shows n rows,
     * with select-all, sell-back and pick-up on screen and the last row reachable by scrolling.
     */
    TobepickedupFragment warehouse(int n) {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        fragment(main, WarehouseFragment.class);
        row(main.findViewById(R.id.rvList), 1).performClick();
        TobepickedupFragment waiting = fragment(main, TobepickedupFragment.class);
        waitFor(n + " waiting rows", () -> count(waiting.getView().findViewById(R.id.recycleView)) == n);
        settle();
        for (int id : new int[]{R.id.warehouse_checkbox, R.id.recyCleRela, R.id.ware_pickupgoods})
            assertTrue(onScreen(waiting.getView().findViewById(id)));
        NestedScrollView scroll = (NestedScrollView) rows(waiting).getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(rows(waiting).findViewHolderForAdapterPosition(n - 1).itemView));
        scroll.scrollTo(0, 0);
        return waiting;
    }

    /** Shown within the screen the user sees, so it can be tapped. */
    static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty();
    }

    static RecyclerView rows(TobepickedupFragment f) {
        return f.getView().findViewById(R.id.recycleView);
    }

    static void tick(TobepickedupFragment f, int position) {
        row(rows(f), position).findViewById(R.id.ware_item_checkbox).performClick();
    }

    /** Lets the answers to the requests already sent arrive (the pages reload on resume and on each visibility change). */
    static void settle() {
        long end = System.currentTimeMillis() + 800;
        waitFor("the answers", () -> System.currentTimeMillis() > end);
    }

    static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(host, type) != null && find(host, type).getView() != null);
        return find(host, type);
    }

    private static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** A list row laid out as on screen. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
