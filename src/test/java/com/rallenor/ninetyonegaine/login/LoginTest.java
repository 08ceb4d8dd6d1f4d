/*
 * Exercises sign-in and account screens under Robolectric against the shop server: the locked
 * tab's route into LoginActivity, SMS code login, the number-confirm login of SelectLoginActivity,
 * a raw code request through LoginPostApi and HttpManager, sign-out from MineFragment and account
 * deletion. Results are checked through toasts, started intents, the token kept in the APP_TOKEN
 * preferences, and by asking the server whose account a token belongs to. SMS codes are read from
 * the server's record of the last code it sent, and repeated taps on guarded views are spaced by
 * real-time sleeps.
 */
package com.rallenor.ninetyonegaine.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.bean.LoginBean;
import com.rallenor.ninetyonegaine.entity.api.LoginPostApi;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.AboutUsActivity;
import com.rallenor.ninetyonegaine.view.activity.AgreementActivity;
import com.rallenor.ninetyonegaine.view.activity.LoginActivity;
import com.rallenor.ninetyonegaine.view.activity.LogoutActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.PrivacyActivity;
import com.rallenor.ninetyonegaine.view.activity.SelectLoginActivity;
import com.rallenor.ninetyonegaine.view.fragment.MineFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in and account: one-key fallback, SMS and "this number" login, the rx code request, sign-out and deletion. */
public class LoginTest extends ShopServerCase {

    /**
     * Empty string when no token is stored, which the tests read as signed out.
     */
    private static String token() {
        return new SpUtil(RuntimeEnvironment.getApplication(), "APP_TOKEN").getString("app_token", "");
    }

    /**
     * Null when no toast has been shown since the last reset.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * peekNextStartedActivity leaves the intent in place for the wait; getNextStartedActivity then
     * consumes it, so the next call sees the next start.
     */
    private static Intent started(Activity from, Class<?> expected) {
        waitFor(expected.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Views with the app's 1 s double-tap guard take a second tap only after it. */
    private static void tapAgain(View v) throws InterruptedException {
        // 1100 ms clears the 1 s guard with a 100 ms margin; it is real time, so each call adds
        // over a second to the test.
        Thread.sleep(1100);
        v.performClick();
    }

    /** The SMS login as one-key login opens it when its page cannot open. */
    private static LoginActivity smsLogin(String onkeytrue) {
        // The onkeytrue extra tells the page how it was reached; the tests use "1" and "2".
        return Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("onkeytrue", onkeytrue)).setup().get();
    }

    /** Asks for a code as the user does, waiting for the server's answer. */
    private static void requestCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(mobile);
        // The answer comes from the server asynchronously, so success is taken from the toast.
        login.findViewById(R.id.Getverificationcode).performClick();
        waitFor("code sent", () -> "短信发送成功".equals(toast()));
    }

    /** A direct call to the shop server, to check its state. */
    private static JsonObject post(String path, String json, String token) throws IOException {
        return shopCall(token, path, json);
    }

    private static String signedInMobile(String token) throws IOException {
        // Asks the server for the user behind the token; without a valid token the data object is
        // missing and this throws.
        return post("app/user/info", "{}", token).getAsJsonObject("data").getAsJsonObject("userInfo").get("mobile").getAsString();
    }

    @Test
    public void lockedTabOpensOneKeyLoginWhichFallsBackToSmsLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.rvList);
        // The bottom bar lists four tabs, which are laid out so their holders exist.
        waitFor("tabs", () -> tabs.getAdapter().getItemCount() == 4);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        tabs.layout(0, 0, 1080, tabs.getMeasuredHeight());
        // Tab 1 is locked while signed out: it starts LoginActivity with "2" and leaves the pager
        // on page 0.
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = started(main, LoginActivity.class);
        assertEquals("2", intent.getStringExtra("onkeytrue"));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.fl_fragments)).getCurrentItem());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Reached with "2", the page hides its loginFinish icon.
        assertEquals(View.GONE, login.findViewById(R.id.loginFinish).getVisibility());

        // After a cancelled one-key page ("1") the icon tries one-key login again, which falls back likewise.
        LoginActivity cancelled = smsLogin("1");
        View retry = cancelled.findViewById(R.id.loginFinish);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals("2", started(cancelled, LoginActivity.class).getStringExtra("onkeytrue"));
    }

    @Test
    public void smsLoginSignsInWithTheCodeTheServerSent() throws IOException {
        LoginActivity login = smsLogin("2");
        requestCode(login, "13912345678");
        // Right after a sent code the button shows the 60 s countdown.
        assertEquals("60秒后重新发送", ((TextView) login.findViewById(R.id.txt_code)).getText().toString());
        ((EditText) login.findViewById(R.id.verificationCode)).setText(server.lastSmsCode("13912345678"));
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        // The activity finishes once the server accepts the code, and the stored token must then
        // belong to the number used.
        login.findViewById(R.id.login_button).performClick();
        waitFor("signed in", login::isFinishing);
        assertEquals("13912345678", signedInMobile(token()));
    }

    /** One-key login's other codes open the SMS login with no extra: it works as with "2". */
    @Test
    public void smsLoginWithoutTheExtraSignsInToo() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no extra the icon stays hidden as with "2".
        assertEquals(View.GONE, login.findViewById(R.id.loginFinish).getVisibility());
        requestCode(login, "13912340000");
        ((EditText) login.findViewById(R.id.verificationCode)).setText(server.lastSmsCode("13912340000"));
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        login.findViewById(R.id.login_button).performClick();
        waitFor("signed in", login::isFinishing);
        assertEquals("13912340000", signedInMobile(token()));
    }

    @Test
    public void smsLoginRefusesBadNumbersAnUntickedAgreementAndAWrongCode() throws Exception {
        LoginActivity login = smsLogin("2");
        View send = login.findViewById(R.id.Getverificationcode);
        EditText phone = login.findViewById(R.id.login_phone);
        // Ten digits are refused before any request is made, so the toast is there at once.
        phone.setText("1380000000");
        send.performClick();
        assertEquals("请输入正确手机号", toast());
        // Eleven digits starting with 12 are refused too; the reset makes sure the next toast is a
        // new one.
        phone.setText("12800000001");
        ShadowToast.reset();
        tapAgain(send);
        assertEquals("请输入正确手机号", toast());

        // The last tap opened a new guard window, so this waits it out before asking for a code.
        Thread.sleep(1100);
        requestCode(login, "13800000002");
        String code = server.lastSmsCode("13800000002");
        ((EditText) login.findViewById(R.id.verificationCode)).setText(code.equals("000000") ? "000001" : "000000");
        View button = login.findViewById(R.id.login_button);
        button.performClick();
        // The agreement box is checked before the code is sent to the server.
        assertEquals("请先勾选同意后再进行登录！", toast());
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        button.performClick();
        waitFor("refusal", () -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // A wrong code leaves the page open and no token stored.
        assertEquals("", token());

        // The button counts down for 60 s, then offers to send again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Idling the main looper 61 s runs the whole countdown without waiting in real time.
        assertFalse(send.isSelected());
        assertEquals("重新发送", ((TextView) login.findViewById(R.id.txt_code)).getText().toString());

        login.findViewById(R.id.userAgreementtext).performClick();
        started(login, AgreementActivity.class);
        login.findViewById(R.id.privacyAgreementtext).performClick();
        started(login, PrivacyActivity.class);
    }

    /** 147 numbers are mobile numbers too, and sign in. */
    @Test
    public void thisNumberLoginSignsInAndOpensMain() throws Exception {
        // The number starts with 147, which must be accepted as a mobile number.
        SelectLoginActivity select = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        ((EditText) select.findViewById(R.id.login_phone)).setText("14712345678");
        ((CheckBox) select.findViewById(R.id.login_checkbox)).setChecked(true);
        select.findViewById(R.id.selectButton).performClick();
        started(select, MainActivity.class);
        // On success the page starts MainActivity and closes itself.
        assertTrue(select.isFinishing());
        assertEquals("14712345678", signedInMobile(token()));
    }

    @Test
    public void thisNumberLoginChecksAgreementAndNumberAndOffersSmsLogin() throws Exception {
        SelectLoginActivity select = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        EditText phone = select.findViewById(R.id.login_phone);
        View confirm = select.findViewById(R.id.selectButton);
        phone.setText("13800000001");
        // The agreement is checked before the number, so a valid number still gets the agreement
        // toast first.
        confirm.performClick();
        assertEquals("请阅读协议并勾选！", toast());
        ((CheckBox) select.findViewById(R.id.login_checkbox)).setChecked(true);
        // An empty number and one starting with 12 get different toasts.
        phone.setText("");
        tapAgain(confirm);
        assertEquals("请先输入手机号", toast());
        phone.setText("12345678901");
        tapAgain(confirm);
        assertEquals("请输入正确手机号", toast());

        // "Other login" opens an SMS login that works.
        select.findViewById(R.id.selectElseloginButton).performClick();
        // The SMS login reached from here must be able to request a code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(select, LoginActivity.class)).setup().get();
        requestCode(login, "13800000001");
    }

    @Test
    public void loginPostApiPostsTheCodeRequestThroughHttpManager() throws Exception {
        SelectLoginActivity host = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // A fresh SMS token is taken straight from the server, as the code request needs it.
        String smsToken = post("app/sms/token", "{\"mobile\":\"13800000001\"}", null)
                .getAsJsonObject("data").getAsJsonObject("smsToken").get("token").getAsString();
        // A one-element array lets the anonymous listener hand its answer back to the test.
        LoginBean[] answer = new LoginBean[1];
        LoginPostApi api = new LoginPostApi(new HttpOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                answer[0] = loginBean;
            }
        }, host);
        api.setObject(new JSONObject().put("mobile", "13800000001").put("token", smsToken));
        HttpManager.getInstance().doHttpDeal(api);
        waitFor("answer", () -> answer[0] != null);
        assertEquals("短信发送成功", answer[0].getMsg());
        // The server must have recorded a code for the number.
        assertNotNull(server.lastSmsCode("13800000001"));
    }

    @Test
    public void signOutFromMineClearsTheTokenAndOpensSignIn() throws Exception {
        signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.getView() != null) return true;
            return false;
        });
        View logout = main.findViewById(R.id.logout_button);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        logout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and keeps the stored token.
        dialog.findViewById(R.id.dialogCannel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("seed-token-13800000002", token());

        // A second tap on the logout button needs the guard interval to pass.
        tapAgain(logout);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.conFirmText).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", token());
        // Signing out opens the SMS login with "2", as the locked tab does.
        assertEquals("2", started(main, LoginActivity.class).getStringExtra("onkeytrue"));
    }

    @Test
    public void deletingTheAccountFromAboutUsSignsOutAndRestartsMain() throws Exception {
        signIn("13800000003");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ListView list = about.findViewById(R.id.aboutListview);
        // Item 4 of the about list opens the deletion page.
        list.performItemClick(list.getChildAt(4), 4, 4);
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, started(about, LogoutActivity.class)).setup().get();
        // The deletion page shows a warning dialog as soon as it starts.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.cancellation_rela).performClick();
        assertFalse(warning.isShowing());

        View delete = logout.findViewById(R.id.removeAnaccount);
        delete.performClick();
        // Deletion needs its box ticked first.
        assertEquals("请先同意申请注销", toast());
        ((CheckBox) logout.findViewById(R.id.login_checkbox)).setChecked(true);
        tapAgain(delete);
        waitFor("deleted", logout::isFinishing);
        assertEquals("账号已注销", toast());
        assertEquals("", token());
        Intent main = started(logout, MainActivity.class);
        // The flags must be exactly CLEAR_TASK and NEW_TASK, so MainActivity restarts as a fresh
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        // The server no longer accepts the deleted account's token.
        assertEquals("请先登录", post("app/user/info", "{}", "seed-token-13800000003").get("msg").getAsString());
    }

    @Test
    public void deletingWhileSignedOutShowsTheServersRefusal() {
        // Signed out, the request reaches the server, whose refusal shows as a toast and leaves
        // the page open.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        ((CheckBox) logout.findViewById(R.id.login_checkbox)).setChecked(true);
        logout.findViewById(R.id.removeAnaccount).performClick();
        waitFor("refusal", () -> "请先登录".equals(toast()));
        assertFalse(logout.isFinishing());
    }
}
