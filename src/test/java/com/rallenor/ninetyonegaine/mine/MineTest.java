/*
 * Tests the Mine tab inside MainActivity and the feedback, contact, about and notice screens under
 * Robolectric against the shared shop server. Server state is seeded through Api before screens
 * are built, signIn from ShopServerCase sets the user, and waitFor polls until asynchronous loads
 * show. started checks the activity that an action launched. launch runs the start-up screen so
 * the parameters it caches, such as the region tree AddressTest needs, are in preferences. Several
 * tests sleep just over a second between clicks because the screens ignore a repeat tap within
 * that window.
 */
package com.rallenor.ninetyonegaine.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.CusNumEditText;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.AboutUsActivity;
import com.rallenor.ninetyonegaine.view.activity.ContactUsActivity;
import com.rallenor.ninetyonegaine.view.activity.FeedBackActivity;
import com.rallenor.ninetyonegaine.view.activity.LogoutActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.MyOrderActivity;
import com.rallenor.ninetyonegaine.view.activity.NoticeActivity;
import com.rallenor.ninetyonegaine.view.activity.ShippingAddressActivity;
import com.rallenor.ninetyonegaine.view.activity.StartuppageActivity;
import com.rallenor.ninetyonegaine.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab and the feedback, contact-us, about-us and notice screens. */
public class MineTest extends ShopServerCase {

    /** The app caches the server's parameters at launch (StartuppageActivity, app/param/init). */
    static void launch() {
        // The start-up screen fetches parameters asynchronously. The wait ends once the cached
        // new-user entry is non-empty, and that entry is taken as the sign that the parameter
        // answer was stored.
        Robolectric.buildActivity(StartuppageActivity.class).setup();
        waitFor("cached parameters", () -> !"".equals(new SpUtil(RuntimeEnvironment.getApplication(), "agreementList").getString("KEY_NewUserModel_LIST_DATA", "")));
    }

    static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity pops the oldest intent not yet read, so earlier starts must be
        // drained first. If there is none, this throws on getComponent rather than failing the
        // assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Fragment> View page(FragmentActivity main, Class<T> type) {
        // Fragments attach and inflate after setup, so this waits for a fragment of the type that
        // already has a view.
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        // Reached only if no fragment of the type is found after the wait.
        throw new AssertionError();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheAccountAndOrderCountsAndOpensItsScreens() throws Exception {
        // Three goods drawn: two sent off unpaid (Alipay), one paid from the balance and not yet shipped.
        String token = "seed-token-13800000001";
        // Draws three of product id 2; the answer lists the three depository entries this creates.
        JsonArray drawn = Api.post(token, "app/order/saveBatchProductOrder", "{\"id\":\"2\",\"num\":\"3\"}").getAsJsonArray("userDepositoryList");
        String a = drawn.get(0).getAsJsonObject().get("id").getAsString(), b = drawn.get(1).getAsJsonObject().get("id").getAsString();
        // The first two entries go into one extract order on channel 2 and the third into one on
        // channel 1. Per the comment above, channel 2 leaves the order unpaid and channel 1 pays
        // it from the balance.
        Api.post(token, "app/order/saveBatchExtractOrder", "{\"idList\":[" + a + "," + b + "],\"payChannelId\":2,\"userAddressId\":\"1001\"}");
        Api.post(token, "app/order/saveBatchExtractOrder", "{\"idList\":[" + drawn.get(2).getAsJsonObject().get("id") + "],\"payChannelId\":1,\"userAddressId\":\"1001\"}");
        // Read after the balance payment, with the 元 suffix the tab appends, so it matches
        // whatever the server charged.
        String balance = Api.post(token, "app/userAccount/info", "{}").getAsJsonObject("userAccountInfo").get("amount").getAsBigDecimal() + "元";

        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = page(main, MineFragment.class);
        // The wait also covers the third count cell hiding, since nothing is waiting to be
        // received. The two counts then read 2 unpaid and 1 to ship.
        waitFor("account", () -> text(mine, R.id.mine_name_text).equals("13800000001") && text(mine, R.id.balanceText).equals(balance)
                && mine.findViewById(R.id.relaThree).getVisibility() == View.GONE);
        assertEquals("ID：10001", text(mine, R.id.IdText));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.relaOne).getVisibility());
        assertEquals("2", text(mine, R.id.textOne));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.relaTwo).getVisibility());
        assertEquals("1", text(mine, R.id.textTwo));

        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The four order buttons open the order screen with potionId "1" to "4" in this order.
        int[] buttons = {R.id.pendingPayment, R.id.tobeShipped, R.id.goodstobeReceived, R.id.comPleted};
        for (int i = 0; i < buttons.length; i++) {
            mine.findViewById(buttons[i]).performClick();
            assertEquals(String.valueOf(i + 1), started(main, MyOrderActivity.class).getStringExtra("potionId"));
        }
        ListView rows = mine.findViewById(R.id.list_view);
        Class<?>[] screens = {ShippingAddressActivity.class, FeedBackActivity.class, ContactUsActivity.class, AboutUsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Thread.sleep(1050); // the rows share one double-tap guard of a second
            // Passes the row's child view, its position and an id equal to the position, as the
            // list itself would report a tap.
            rows.performItemClick(rows.getChildAt(i), i, i);
            assertNull(started(main, screens[i]).getExtras());
        }
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndStoredOnceTyped() throws Exception {
        signIn("13800000002");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.submitButton).performClick();
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());

        // The counter is the widget's second child and shows typed characters over 200; the six
        // characters below give 6/200.
        CusNumEditText box = feedback.findViewById(R.id.textOpinion);
        box.getmEdText().setText("希望多上新款");
        assertEquals("6/200", ((TextView) box.getChildAt(1)).getText().toString());
        // Waits past the one-second guard started by the refused tap above.
        Thread.sleep(1050);
        feedback.findViewById(R.id.submitButton).performClick();
        waitFor("the screen to close", feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The server records feedback as the mobile, a colon and the text.
        assertTrue(server.feedback().contains("13800000002: 希望多上新款"));
    }

    @Test
    public void feedbackRefusedByTheServerShowsItsMessageAndStays() {
        // Without a session the server refuses; the screen shows the server's message and stays
        // open.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get(); // not signed in
        ((CusNumEditText) feedback.findViewById(R.id.textOpinion)).getmEdText().setText("你好");
        feedback.findViewById(R.id.submitButton).performClick();
        waitFor("the server's answer", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void contactUsFoldsTheAnswersDialsAndShowsTheFaqPage() throws Exception {
        launch();
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        int[] questions = {R.id.deliveryRela, R.id.playingRela, R.id.qualityGoods, R.id.winalottery};
        int[] answers = {R.id.aboutDeliverytext, R.id.aboutplayingtext, R.id.aboutqualityGoodstext, R.id.aboutaboutwinalotterystext};
        // Every answer starts open, and a click on its question hides it.
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, contact.findViewById(answers[i]).getVisibility());
            contact.findViewById(questions[i]).performClick();
            assertEquals(View.GONE, contact.findViewById(answers[i]).getVisibility());
        }
        // Waits out the tap guard so the second round of clicks is not ignored.
        Thread.sleep(1050);
        for (int i = 0; i < 4; i++) {
            contact.findViewById(questions[i]).performClick();
            assertEquals(View.VISIBLE, contact.findViewById(answers[i]).getVisibility());
        }

        // The phone row opens the dialer with the number rather than placing a call.
        contact.findViewById(R.id.contactMoble).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        assertEquals("在线客服时间：9:00-21:00", text(contact.getWindow().getDecorView(), R.id.textTime));
        WebView faq = contact.findViewById(R.id.WVId);
        // The FAQ page is loaded from the server base held in the shop.api property.
        assertEquals(System.getProperty("shop.api") + "page/common_problem", shadowOf(faq).getLastLoadedUrl());
        View progress = contact.findViewById(R.id.progressBar);
        // The progress bar stays visible below 100 and hides at 100.
        shadowOf(faq).getWebChromeClient().onProgressChanged(faq, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(faq).getWebChromeClient().onProgressChanged(faq, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensAccountDeletion() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V 1.0.8", text(about.getWindow().getDecorView(), R.id.versionnumberText));
        ListView list = about.findViewById(R.id.aboutListview);
        // The fifth item of the about list opens the account-deletion screen.
        list.performItemClick(list.getChildAt(4), 4, 4);
        started(about, LogoutActivity.class);
    }

    @Test
    public void noticeShowsItsTitleAndTextWithLineBreaks() {
        // Started as HomeFragment does for a category-1 banner; the server's text marks breaks with a literal \n.
        Intent intent = new Intent().putExtra("descriPtion", "今晚22点维护\\n预计1小时").putExtra("nameText", "维护公告");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        assertEquals("维护公告", text(notice.getWindow().getDecorView(), R.id.tv_title));
        // The literal backslash-n pair from the extra is shown as a real line break.
        assertEquals("今晚22点维护\n预计1小时", text(notice.getWindow().getDecorView(), R.id.descriPtion));
        // The close view finishes the screen.
        notice.findViewById(R.id.view_finish).performClick();
        assertTrue(notice.isFinishing());
    }
}
