/*
 * Checks MainActivity against the shop server. It covers the four tabs and pages built from the
 * navigation list, the fragMentid extra choosing the first tab, the sign-in gate on tabs 1 and 2,
 * and the fallback pages when the server cannot be reached. It also covers leaving on a double
 * back press, test(View), and the version prompt with its download. open builds the activity with
 * an optional fragMentid, and tab lays out the tab list so a bound row can be clicked.
 * server.setVersion sets the version the server reports, and noUpdate puts it back to 1.0.8 and 0
 * after every test so one test's version does not carry into the next.
 */
package com.rallenor.ninetyonegaine.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.AppUpdateProgressDialog;
import com.rallenor.ninetyonegaine.view.activity.LoginActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.fragment.HomeFragment;
import com.rallenor.ninetyonegaine.view.fragment.MineFragment;
import com.rallenor.ninetyonegaine.view.fragment.MoveAboutBeanFragment;
import com.rallenor.ninetyonegaine.view.fragment.WarehouseFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: the tabs from app/navigation/list, the login gate, leaving, test(View) and the update prompt. */
public class MainScreenTest extends ShopServerCase {

    @After
    public void noUpdate() {
        server.setVersion("1.0.8", 0);
    }

    /** Opens MainActivity as the splash does, with the given fragMentid (or none). */
    private static MainActivity open(String fragMentid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With no extra, the first tab is shown, as the first test checks.
        if (fragMentid != null) intent.putExtra("fragMentid", fragMentid);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity openWithTabs(String fragMentid) {
        MainActivity main = open(fragMentid);
        // Four tab rows mean the navigation list has been loaded and applied.
        waitFor("the tabs", () -> tabs(main).getAdapter().getItemCount() == 4);
        return main;
    }

    private static RecyclerView tabs(MainActivity main) {
        return main.findViewById(R.id.rvList);
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.fl_fragments);
    }

    private static View tab(MainActivity main, int position) {
        RecyclerView rv = tabs(main);
        // The tab list is measured at full width and up to 400 tall so its rows get bound before a
        // holder is looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView name(MainActivity main, int position) {
        return tab(main, position).findViewById(R.id.tvName);
    }

    private static void assertPages(MainActivity main, Class<?>... pages) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager(main).getAdapter();
        assertEquals(pages.length, adapter.getCount());
        // The page class is checked at each position, so order matters as much as count.
        for (int i = 0; i < pages.length; i++) assertEquals(pages[i], adapter.getItem(i).getClass());
    }

    private static Dialog updatePrompt() {
        // Only a dialog holding the version text counts, so another dialog shown first is not
        // taken for the prompt.
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.versionNumberText) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAndPagesComeFromTheNavigationList() {
        MainActivity main = openWithTabs(null);
        assertPages(main, HomeFragment.class, WarehouseFragment.class, MoveAboutBeanFragment.class, MineFragment.class);
        String[] names = {"首页", "仓库", "活动", "我的"};
        for (int i = 0; i < 4; i++) assertEquals(names[i], name(main, i).getText().toString());
        assertEquals(0, pager(main).getCurrentItem());
        assertEquals(Color.parseColor("#27A2FE"), name(main, 0).getCurrentTextColor());
    }

    @Test
    public void fragMentidOpensThatTab() {
        MainActivity main = openWithTabs("1");
        assertEquals(1, pager(main).getCurrentItem());
        assertEquals(Color.parseColor("#27A2FE"), name(main, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#B9B7C3"), name(main, 0).getCurrentTextColor());
    }

    @Test
    public void tabsOneAndTwoSendASignedOutUserToSignInAndOthersThrough() {
        MainActivity main = openWithTabs(null);
        tab(main, 1).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with onkeytrue set to 2.
        assertEquals("2", login.getStringExtra("onkeytrue"));
        // The gate keeps the pager where it was.
        assertEquals(0, pager(main).getCurrentItem());
        // Tab 3 is not gated and opens even while signed out.
        tab(main, 3).performClick();
        assertEquals(3, pager(main).getCurrentItem());

        signIn("13800000001");
        tab(main, 2).performClick();
        assertEquals(2, pager(main).getCurrentItem());
        // Once signed in, the gated tab opens directly and starts nothing else.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void whenTheNavigationCallFailsTheFourPagesAndTheirTabsStillCome() {
        String api = System.getProperty("shop.api");
        // Nothing listens on port 1 of the local host, so the navigation call made while the
        // activity is built fails. The finally block restores the base even if open throws.
        System.setProperty("shop.api", "http://127.0.0.1:1/");
        MainActivity main;
        try {
            main = open(null);
        } finally {
            System.setProperty("shop.api", api);
        }
        // The pager's adapter appears once the fallback pages are set up.
        waitFor("the fallback pages", () -> pager(main).getAdapter() != null);
        assertPages(main, HomeFragment.class, WarehouseFragment.class, MoveAboutBeanFragment.class, MineFragment.class);
        assertEquals(0, pager(main).getCurrentItem());
        assertEquals(4, tabs(main).getAdapter().getItemCount());
        assertEquals("我的", name(main, 3).getText().toString());
        tab(main, 3).performClick();
        assertEquals(3, pager(main).getCurrentItem());
    }

    @Test
    public void backOnceWarnsAndBackTwiceWithinTwoSecondsLeaves() {
        MainActivity main = openWithTabs(null);
        // The same key event is sent three times.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Moving the clock 2100 ms passes the two-second window, so the next press counts as a
        // first press again. The toast is reset so the next assertion sees a new toast.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowToast.reset();
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This security manager allows every permission but turns System.exit into an exception.
        // That way, the third press, inside the window of the second, can be seen without ending
        // the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.dispatchKeyEvent(back);
            fail("the app did not exit");
        } catch (SecurityException exit) {
            // The app exits with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so later tests run without it.
            System.setSecurityManager(null);
        }
        // Before exiting, the app starts the home screen.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void testViewPostsThroughHttpManagerAndHandsTheProductsToItsListener() {
        MainActivity main = openWithTabs(null);
        main.test(null);
        // Waits for the listener's log line under the MainActivity tag naming a product from the
        // server's answer.
        waitFor("the listener's answer", () -> ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.contains("name=话费卡盲盒")));
    }

    @Test
    public void aNewerVersionShowsThePromptWithItsTextAndItCanBeClosed() {
        // Flag 0 with a higher version gives the prompt that can be cancelled.
        server.setVersion("1.0.10", 0);
        open(null);
        Dialog prompt = updatePrompt();
        // The version is shown with a "V " prefix.
        assertEquals("V 1.0.10", text(prompt, R.id.versionNumberText));
        assertEquals("修复已知问题，优化使用体验。", text(prompt, R.id.describedText));
        assertTrue(shadowOf(prompt).isCancelable());
        prompt.findViewById(R.id.cancelImage).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndUpdateNowDownloadsWithProgress() throws Exception {
        // Flag 1 makes the update forced: the prompt cannot be cancelled, and both ways to skip it
        // are hidden.
        server.setVersion("1.0.9", 1);
        MainActivity main = open(null);
        Dialog prompt = updatePrompt();
        assertFalse(shadowOf(prompt).isCancelable());
        assertEquals(View.GONE, prompt.findViewById(R.id.cancelImage).getVisibility());
        assertEquals(View.GONE, prompt.findViewById(R.id.loseSightofText).getVisibility());

        // Updating closes the prompt and shows a progress dialog while the package downloads.
        prompt.findViewById(R.id.updatenowImage).performClick();
        assertFalse(prompt.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof AppUpdateProgressDialog);
        assertTrue(progress.isShowing());
        waitFor("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
        waitFor("the progress closed", () -> !progress.isShowing());
        assertEquals("下载完成，跳转到安装界面", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded package is saved as update.apk in the cache directory before the
        // installer is started.
        assertEquals("placeholder update package 1.0.9", new String(Files.readAllBytes(new File(main.getCacheDir(), "update.apk").toPath()), "UTF-8"));
    }

    @Test
    public void aFailedDownloadClosesTheProgressAndOffersTheUpdateAgain() throws Exception {
        server.setVersion("1.0.9", 1);
        open(null);
        Dialog prompt = updatePrompt();
        // Stopping the server before the click makes the download fail. startServer in finally
        // brings it back for the tests that follow.
        server.stop();
        try {
            prompt.findViewById(R.id.updatenowImage).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor("the progress closed", () -> !progress.isShowing());
            assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
            assertTrue(prompt.isShowing());
            // After a failure the prompt is shown again with its update button enabled, so the
            // user can retry.
            assertTrue(prompt.findViewById(R.id.updatenowImage).isEnabled());
        } finally {
            startServer();
        }
    }
}
