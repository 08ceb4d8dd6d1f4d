/*
 * Checks the app's first screens against the shop server from ShopServerCase. Each test launches
 * the package's launcher activity, then drives the consent dialog or a preset agreement flag, and
 * checks which activity is started next. The flag is the "isagreeAgreement" string in the
 * "spisagreeAgreement" preferences: agreed() reads it, and two tests write "1" there before
 * launching so that no dialog appears. startedMain is the common end check: the splash must have
 * started MainActivity and be finishing.
 */
package com.rallenor.ninetyonegaine.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.AgreementActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.PrivacyActivity;
import com.rallenor.ninetyonegaine.view.activity.StartuppageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Comparator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher entry, the consent dialog of the first launch and the splash countdown. */
public class StartTest extends ShopServerCase {

    /** Starts the app as a launcher does: the package's MAIN/LAUNCHER intent. */
    static Activity launch() throws Exception {
        // The launcher's intent names the first activity, so its class is loaded by name and built
        // with that same intent; setup() runs create, start and resume before the activity is
        // returned.
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Returns "" when the flag was never stored, so "" means not agreed and "1" means agreed.
     */
    private static String agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spisagreeAgreement", Context.MODE_PRIVATE).getString("isagreeAgreement", "");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call only sees activities
     * started after this check.
     */
    private static void startedMain(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * On a first launch the splash fills the "agreementList" cache from the server, shows a
     * consent dialog the user cannot cancel and starts nothing until the user agrees.
     */
    @Test
    public void firstLaunchCachesParamsAndAgreeStoresTheFlagAndCountsDownIntoMain() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof StartuppageActivity);
        SpUtil cache = new SpUtil(splash, "agreementList");
        // The parameters come from the server asynchronously, so the test polls until the
        // user-agreement list is cached before checking the address-dictionary entry.
        waitFor("cached parameters", () -> cache.getString("KEY_NewUserModel_LIST_DATA", "").contains("com_user_agreement"));
        assertTrue(cache.getString("paramDictAddressEntityList", "").contains("dictAddressEntityList"));

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertFalse(shadowOf(consent).isCancelable());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Agreeing closes the dialog and stores "1" before the looper runs again; only after
        // idling the main looper must MainActivity have been started.
        consent.findViewById(R.id.agreeButton).performClick();
        assertFalse(consent.isShowing());
        assertEquals("1", agreed());
        shadowOf(getMainLooper()).idle();
        startedMain(splash);
    }

    /**
     * Disagreeing finishes the splash without storing the flag, and no activity is started even
     * after the looper runs.
     */
    @Test
    public void disagreeClosesTheAppAndTheDialogComesBackNextLaunch() throws Exception {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.notusedTemporarily).performClick();
        assertTrue(splash.isFinishing());
        assertEquals("", agreed());
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The flag is still "", so a second launch shows the consent dialog again.
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFirstLinkOpensTheAgreementAndTheLastThePrivacyPage() throws Exception {
        Activity splash = launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.textDescribe);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // getSpans gives no ordering guarantee, so the links are sorted by where they start in the
        // text: the first link must end with the user-agreement title and the second with the
        // privacy-policy title.
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        assertEquals(2, links.length);
        assertTrue(spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString().endsWith("用户协议》"));
        assertTrue(spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString().endsWith("隐私政策》"));

        // Each link's onClick starts its own page; each intent is consumed as it is checked, so
        // the second check sees only the privacy page.
        links[0].onClick(text);
        assertEquals(AgreementActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(text);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterLaunchSkipsTheDialogAndCountsDownIntoMain() throws Exception {
        // commit() writes synchronously, so the splash built next already reads "1".
        RuntimeEnvironment.getApplication().getSharedPreferences("spisagreeAgreement", Context.MODE_PRIVATE).edit().putString("isagreeAgreement", "1").commit();
        Activity splash = launch();
        // No dialog was created at all during this launch.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        startedMain(splash);
    }

    @Test
    public void tappingTheRingSkipsTheCountdownAndStartsMainOnce() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("spisagreeAgreement", Context.MODE_PRIVATE).edit().putString("isagreeAgreement", "1").commit();
        // The controller builds the activity without running its lifecycle yet, so the tap can be
        // posted before setup starts the countdown.
        ActivityController<StartuppageActivity> controller = Robolectric.buildActivity(StartuppageActivity.class);
        // The countdown runs as soon as the main looper runs, so the tap is queued ahead of its first tick.
        new Handler(getMainLooper()).post(() -> controller.get().findViewById(R.id.textFinish).performClick());
        // Right after setup, MainActivity must already have been started by the tap; the idle then
        // lets any remaining countdown work run, and the null result shows that MainActivity was
        // not started a second time.
        Activity splash = controller.setup().get();
        startedMain(splash);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
