/*
 * Opens secondary screens the way their callers do and checks what each one loads. launch runs the
 * startup screen until the server parameters are cached. page builds the URL expected for a named
 * page under the shop.api base, and started takes the next started intent and checks its target.
 * The agreement rows, the contact service entry and the events tab must each load such a page in a
 * WebView. The title bar test checks that the right icon and the right text each reach their own
 * listener. The last test recharges coins from the Mine tab and expects the balance to rise only
 * after the server marks the payment paid.
 */
package com.rallenor.ninetyonegaine.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.AboutUsActivity;
import com.rallenor.ninetyonegaine.view.activity.AgreementActivity;
import com.rallenor.ninetyonegaine.view.activity.ContactUsActivity;
import com.rallenor.ninetyonegaine.view.activity.MaWebviewActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.MyColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.PrivacyActivity;
import com.rallenor.ninetyonegaine.view.activity.ServiceagreementActivity;
import com.rallenor.ninetyonegaine.view.activity.StartuppageActivity;
import com.rallenor.ninetyonegaine.view.activity.TopupagreementActivity;
import com.rallenor.ninetyonegaine.view.fragment.MineFragment;
import com.rallenor.ninetyonegaine.view.fragment.MoveAboutBeanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement pages, the web page, the events tab and my coins, each opened from its caller. */
public class ScreensTest extends ShopServerCase {

    /** The app caches the server's parameters at launch (StartuppageActivity, app/param/init). */
    private static void launch() {
        // The agreement and service URLs come from the parameters cached here, so each test that
        // opens a page calls this first.
        Robolectric.buildActivity(StartuppageActivity.class).setup();
        waitFor("cached parameters", () -> !"".equals(new SpUtil(RuntimeEnvironment.getApplication(), "agreementList").getString("KEY_NewUserModel_LIST_DATA", "")));
    }

    private static String page(String name) {
        // The expected URL is the shop.api base followed by page/ and the name, for example the
        // base plus page/user_agreement.
        return System.getProperty("shop.api") + "page/" + name;
    }

    private static Intent started(Activity from, Class<?> expected) {
        // Each call takes the next started intent off the queue, so later calls see later starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView rv, int position) {
        // Without this measure and layout pass no row is bound and the holder lookup returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aboutUsRowsOpenTheAgreementPagesWithTheirCachedUrls() {
        launch();
        Class<?>[] screens = {AgreementActivity.class, PrivacyActivity.class, TopupagreementActivity.class, ServiceagreementActivity.class};
        // Both arrays run in step with the list rows: row i opens screens[i], which loads
        // pages[i]; for example, row 2 opens TopupagreementActivity with topup_agreement.
        String[] pages = {"user_agreement", "private_agreement", "topup_agreement", "service_agreement"};
        for (int i = 0; i < screens.length; i++) {
            // A new about screen each round keeps each started intent alone in its own queue.
            AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            ListView list = about.findViewById(R.id.aboutListview);
            list.performItemClick(list.getChildAt(i), i, i);
            Intent intent = started(about, screens[i]);
            // The target screen is built with the started intent, so it gets whatever extras the
            // about screen put on it.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            WebView web = screen.findViewById(R.id.WVId);
            assertEquals(page(pages[i]), shadowOf(web).getLastLoadedUrl());
            // The title bar's back view must finish the screen.
            screen.findViewById(R.id.view_finish).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void titleBarRightIconAndTextTakeTheirOwnClicks() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        CustomTitleBar bar = about.findViewById(R.id.titlebar);
        List<String> heard = new ArrayList<>();
        bar.setRightIconOnClickListener(v -> heard.add("icon"));
        bar.setRightTextOnClickListener(v -> heard.add("text"));
        about.findViewById(R.id.iv_more).performClick();
        about.findViewById(R.id.tv_more).performClick();
        // The order of the list shows that each click reached only its own listener, and in the
        // order clicked.
        assertEquals(Arrays.asList("icon", "text"), heard);
        about.findViewById(R.id.view_finish).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void contactUsServiceOpensTheWebPage() {
        launch();
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        contact.findViewById(R.id.customerService).performClick();
        Intent intent = started(contact, MaWebviewActivity.class);
        // The service page reaches the web screen through the webUrl extra.
        assertEquals(page("online_server"), intent.getStringExtra("webUrl"));
        MaWebviewActivity web = Robolectric.buildActivity(MaWebviewActivity.class, intent).setup().get();
        ViewGroup llWeb = web.findViewById(R.id.llWeb);
        // The web screen puts its WebView into llWeb at runtime, so the WebView is found as that
        // layout's first child.
        assertEquals(page("online_server"), shadowOf((WebView) llWeb.getChildAt(0)).getLastLoadedUrl());
    }

    private static <T extends Fragment> T fragment(FragmentActivity main, Class<T> type) {
        // Waits until a fragment of this type exists and has its view, since the checks below read
        // views inside it.
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        // Returns the first fragment of the type that the manager holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError();
    }

    @Test
    public void eventsTabShowsTheEventsPage() {
        launch();
        // Tab 2 sends a signed-out user to sign in, so signing in here lets the click reach the
        // events page.
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoveAboutBeanFragment events = fragment(main, MoveAboutBeanFragment.class);
        // Row 2 of the tab bar is the events tab, and the pager moves to page 2.
        row(main.findViewById(R.id.rvList), 2).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.fl_fragments)).getCurrentItem());
        assertEquals(page("activity"), shadowOf((WebView) events.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void myCoinsRechargesThroughTheAlipayLinkOnceTheServerHasThePayment() throws Exception {
        launch();
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = fragment(main, MineFragment.class);
        ShadowActivity shadowMain = shadowOf(main);
        while (shadowMain.getNextStartedActivity() != null) ;
        mine.getView().findViewById(R.id.mine_colns).performClick();
        MyColnsctivity coins = Robolectric.buildActivity(MyColnsctivity.class, started(main, MyColnsctivity.class)).setup().get();
        TextView gold = coins.findViewById(R.id.goldText);
        RecyclerView amounts = coins.findViewById(R.id.rechargeamount_recycle);
        RecyclerView channels = coins.findViewById(R.id.disbursementRecycle);
        waitFor("balance, packages and channels", () -> gold.length() > 0 && amounts.getAdapter() != null
                && amounts.getAdapter().getItemCount() == 6 && channels.getAdapter().getItemCount() == 2);
        // This account starts at 500 coins.
        assertEquals(0, new BigDecimal("500").compareTo(new BigDecimal(gold.getText().toString())));

        row(amounts, 0).performClick();                                     // 10 coins for 10 yuan
        // Picking the 10-coin package sets the pay button to its price of 10.
        assertEquals("去支付¥10", ((TextView) coins.findViewById(R.id.textPay)).getText().toString());
        row(channels, 1).findViewById(R.id.alipay_checkbox).performClick(); // channel 3: Alipay link
        coins.findViewById(R.id.prepaid_rela).performClick();
        waitFor("the Alipay link", () -> shadowOf(coins).peekNextStartedActivity() != null);
        String link = shadowOf(coins).getNextStartedActivity().getData().toString();
        assertTrue(link, link.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=" + System.getProperty("shop.api") + "pay/"));
        // The payment id is the last path segment of the link, which markPaid takes.
        String payId = link.substring(link.lastIndexOf('/') + 1);

        // The billing stand-in answers unpaid: the polls leave the balance as it was.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(800);
        shadowOf(getMainLooper()).idle();
        // The balance must still read 500 after the polls.
        assertEquals(0, new BigDecimal("500").compareTo(new BigDecimal(gold.getText().toString())));

        server.markPaid(payId);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 500 plus the 10 recharged makes 510.
        waitFor("the credited balance", () -> new BigDecimal("510").compareTo(new BigDecimal(gold.getText().toString())) == 0);
    }
}
