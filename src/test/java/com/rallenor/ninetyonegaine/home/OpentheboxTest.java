/*
 * Hosts OpentheboxFragment in a plain AppCompatActivity and drives purchase and sell-back against
 * the shop server, using helpers imported from BlindboxTest. Each test signs in the RICH account,
 * pauses Robolectric's choreographer and checks the ProductId extra of the intent that starts
 * OpenblindBoxActivity; the first also checks balance and item lists on the server. The three
 * tests choose the box in different ways: by intent extras the fragment reads from its activity,
 * by the home page's stored choice announced through an EventBus string, and by a tap on a list
 * row.
 */
package com.rallenor.ninetyonegaine.home;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.OpenblindBoxActivity;
import com.rallenor.ninetyonegaine.view.fragment.OpentheboxFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;

import static com.rallenor.ninetyonegaine.home.BlindboxTest.RICH;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.dialogWith;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.await;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.balance;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.items;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.row;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.started;
import static com.rallenor.ninetyonegaine.home.BlindboxTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** OpentheboxFragment, which nothing hosts, hosted directly with the extras it reads from its activity. */
public class OpentheboxTest extends ShopServerCase {

    @Test
    public void hostedFragmentOpensThePreselectedBoxAndSellsTheResultBack() throws IOException {
        ShadowChoreographer.setPaused(true);
        signIn(RICH);
        // These extras make the fragment open the purchase dialog for list entry 1 by itself, with
        // no tap.
        Intent host = new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class).putExtra("aginType", "1").putExtra("onItemClickid", "1");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class, host).setup().get();
        OpentheboxFragment fragment = new OpentheboxFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The dialog is recognised by its outofpocket_text view, so another dialog shown first
        // does not end the wait.
        await("the purchase dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.outofpocket_text) != null);
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertEquals("家居好物盲盒", text(purchase, R.id.profouctName));            // product list entry 1
        assertEquals("实付:49.9金币", text(purchase, R.id.outofpocket_text));
        // The balance is read from the server before buying, so the later checks compare amounts
        // moved rather than fixed totals.
        BigDecimal before = balance(RICH);

        purchase.findViewById(R.id.confirm_button).performClick();
        await("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = started(activity, OpenblindBoxActivity.class);
        assertEquals("4", intent.getStringExtra("ProductId"));
        // compareTo is used because BigDecimal.equals also compares scale, so 49.9 and 49.90 would
        // not be equal.
        assertEquals(0, before.subtract(new BigDecimal("49.9")).compareTo(balance(RICH)));
        // The result screen is built from the very intent the fragment started, so it opens the
        // box just bought.
        OpenblindBoxActivity result = Robolectric.buildActivity(OpenblindBoxActivity.class, intent).setup().get();
        Dialog won = dialogWith(R.id.probabilityText);
        JsonArray wait = items(RICH, "wait");
        // The won item shown must be the first item the server now lists as waiting.
        assertEquals(wait.get(0).getAsJsonObject().getAsJsonObject("goodsInfo").get("name").getAsString(), text(won, R.id.icText));

        won.findViewById(R.id.recycleRelative).performClick();             // sell back: handed to the fragment
        Dialog recycle = dialogWith(R.id.affirmRecrycl);
        await("the value", () -> "您的1件商品可以回收39.92金币".equals(text(recycle, R.id.recycleGoldText)));
        recycle.findViewById(R.id.affirmRecrycl).performClick();
        await("recycled", () -> "一共回收39.92金币".equals(text(recycle, R.id.recycleGoldText)));
        // The purchase cost 49.9 and the sale returned 39.92, so the balance ends 49.9 − 39.92 =
        // 9.98 below where it started.
        assertEquals(0, before.subtract(new BigDecimal("9.98")).compareTo(balance(RICH)));
        // The sold item moves from the waiting list to the recovered list under the same id.
        assertEquals(wait.get(0).getAsJsonObject().get("id"), items(RICH, "is_recovery").get(0).getAsJsonObject().get("id"));
    }

    @Test
    public void theBoxChosenOnTheHomePageIsTheOneOfferedAndBought() {
        ShadowChoreographer.setPaused(true);
        signIn(RICH);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OpentheboxFragment()).commitNow();
        RecyclerView boxes = activity.findViewById(R.id.openthebox_rvlist_recy);
        await("the boxes", () -> boxes.getAdapter() != null && boxes.getAdapter().getItemCount() == 4);
        // Row 0 is tapped first, so the later dialog shows that the home page's choice replaces
        // the tapped one.
        row(boxes, 0).performClick();                                       // 话费卡盲盒 picked here first
        SpUtil homeIndex = new SpUtil(activity, "homeIndex");
        homeIndex.putString("homeOpneboxid", "4");
        homeIndex.putString("homePrice", "49.9");
        // The dialog is read right after posting, so this relies on the subscriber running during
        // post.
        EventBus.getDefault().post("OpenBoxT");
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertEquals("家居好物盲盒", text(purchase, R.id.profouctName));
        assertEquals("实付:49.9金币", text(purchase, R.id.outofpocket_text));
        purchase.findViewById(R.id.confirm_button).performClick();
        await("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("4", started(activity, OpenblindBoxActivity.class).getStringExtra("ProductId"));
    }

    @Test
    public void aTapBuysTheTappedBoxAlsoWhenAnEarlierLaunchKeptItsId() {
        ShadowChoreographer.setPaused(true);
        signIn(RICH);
        // An id is stored in the ProductId preferences before the activity starts, as an earlier
        // launch would leave it.
        new SpUtil(RuntimeEnvironment.getApplication(), "ProductId").putString("product", "4");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OpentheboxFragment()).commitNow();
        RecyclerView boxes = activity.findViewById(R.id.openthebox_rvlist_recy);
        await("the boxes", () -> boxes.getAdapter() != null && boxes.getAdapter().getItemCount() == 4);
        row(boxes, 1).performClick();                                       // 家居好物盲盒, product 4
        // The open button offers the box from the tapped row.
        activity.findViewById(R.id.openthebox_button).performClick();
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertEquals("家居好物盲盒", text(purchase, R.id.profouctName));
        purchase.findViewById(R.id.confirm_button).performClick();
        await("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("4", started(activity, OpenblindBoxActivity.class).getStringExtra("ProductId"));
    }
}
