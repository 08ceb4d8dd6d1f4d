/*
 * Drives the coin top-up screen for one box through Robolectric against the shop server of
 * ShopServerCase. launch runs the startup screen until the agreement parameters are cached and
 * then signs in. topUp builds the screen for product 4 at 49.9 and waits until the balance, six
 * packages and two channels are shown. row lays out a list so a row can be clicked, and settle
 * advances the main looper so the screen's status polls can run. The tests cover the shown price,
 * shortfall and agreement link, a recharge credited only after the server marks it paid, an empty
 * parameter cache and a signed-out user.
 */
package com.rallenor.ninetyonegaine.orders;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.ShopServerCase;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.PaymentColnsctivity;
import com.rallenor.ninetyonegaine.view.activity.StartuppageActivity;
import com.rallenor.ninetyonegaine.view.activity.TopupagreementActivity;
import com.wega.library.loadingDialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coin top-up for a box (PaymentColnsctivity) as the box page opens it when the balance is short. */
public class PaymentColnsTest extends ShopServerCase {
    /**
     * The recharge test reads this account's balance through Shop.balance, so its starting 20 plus
     * the 10-coin package gives the 30 it waits for.
     */
    private static final String USER = "13800000002";                     // balance 20.00, 0.00 for 13800000003

    /** The cached parameters (agreement text) as the app stores them at launch. */
    private static void launch(String mobile) {
        // The startup screen is what fills the agreementList preferences; without it the agreement
        // line stays empty, as the third test shows.
        Robolectric.buildActivity(StartuppageActivity.class).setup();
        // The cache is filled after setup returns, so this waits for a non-empty value before
        // signing in.
        waitFor("cached parameters", () -> !"".equals(new SpUtil(RuntimeEnvironment.getApplication(), "agreementList").getString("KEY_NewUserModel_LIST_DATA", "")));
        signIn(mobile);
    }

    /** The top-up screen for one box of product 4 (49.9), with balance, packages and channels shown. */
    private static ActivityController<PaymentColnsctivity> topUp() {
        // These are the extras the box page passes: one box of product 4 whose total of 49.9 is
        // what the price and shortfall lines show.
        Intent intent = new Intent().putExtra("ProductId", "4").putExtra("openBoxtype", "1").putExtra("multiplyPrice", "49.9");
        ActivityController<PaymentColnsctivity> controller = Robolectric.buildActivity(PaymentColnsctivity.class, intent).setup();
        PaymentColnsctivity pay = controller.get();
        RecyclerView amounts = pay.findViewById(R.id.rechargeamount_recycle), channels = pay.findViewById(R.id.disbursementRecycle);
        // The tests click rows by index in both lists, so the screen is handed back only once both
        // lists are filled and the balance text is set.
        waitFor("balance, packages and channels", () -> text(pay, R.id.goldText).length() > 0 && amounts.getAdapter() != null
                && amounts.getAdapter().getItemCount() == 6 && channels.getAdapter().getItemCount() == 2);
        return controller;
    }

    private static String text(PaymentColnsctivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out, and without that
        // findViewHolderForAdapterPosition returns null; 1080 wide and up to 4000 tall leaves room
        // for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void settle() throws InterruptedException {
        // Runs delayed posts up to 3 seconds ahead, sleeps half a second so network work off the
        // main thread can finish, then runs whatever that work posted back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsPriceBalanceShortfallPackagesAndTheAgreement() {
        // With a balance of zero the shortfall is the whole 49.9 price.
        launch("13800000003");
        PaymentColnsctivity pay = topUp().get();
        assertEquals("49.9", text(pay, R.id.priceText));
        // Compared by value, so both 0 and 0.00 pass.
        assertEquals(0, BigDecimal.ZERO.compareTo(new BigDecimal(text(pay, R.id.goldText))));
        assertEquals("49.9", text(pay, R.id.spreadTextview));
        assertEquals("去支付¥49.9", text(pay, R.id.textPay));
        assertEquals("支付遇到问题请联系在线客服", text(pay, R.id.textTips));
        // Once a package is picked, the pay button shows the package price in place of the
        // shortfall.
        row(pay.findViewById(R.id.rechargeamount_recycle), 1).performClick();   // 30 coins for 30 yuan
        assertEquals("去支付¥30", text(pay, R.id.textPay));

        TextView agreement = pay.findViewById(R.id.textPayment);
        Spanned text = (Spanned) agreement.getText();
        // The first clickable span is the agreement link; clicking it must start the top-up
        // agreement screen.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《充值协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(agreement);
        assertEquals(TopupagreementActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rechargeStaysUnpaidUntilTheBillingReportsIt() throws Exception {
        launch(USER);
        ActivityController<PaymentColnsctivity> controller = topUp();
        PaymentColnsctivity pay = controller.get();
        // The balance of 20 plus this 10-coin package is the 30 checked at the end.
        row(pay.findViewById(R.id.rechargeamount_recycle), 0).performClick();                      // 10 coins for 10 yuan
        row(pay.findViewById(R.id.disbursementRecycle), 1).findViewById(R.id.alipay_checkbox).performClick();   // channel 3: Alipay link
        // Starts the payment on the chosen package and channel, which leads to the Alipay link.
        pay.findViewById(R.id.prepaid_rela).performClick();
        waitFor("the Alipay link", () -> shadowOf(pay).peekNextStartedActivity() != null);
        String link = shadowOf(pay).getNextStartedActivity().getData().toString();
        // The link ends in the payment id after the last '/', which is what markPaid takes below.
        assertTrue(link, link.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=" + System.getProperty("shop.api") + "pay/"));
        // Kept so the test can check that the loading dialog stays up while the payment is unpaid.
        Dialog loading = ShadowDialog.getLatestDialog();

        settle();
        // Pausing and resuming acts as the user coming back from Alipay; while unpaid, the balance
        // must stay at 20.
        controller.pause().resume();
        settle();
        assertEquals(0, new BigDecimal("20").compareTo(Shop.balance(USER)));
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());

        server.markPaid(link.substring(link.lastIndexOf('/') + 1));
        settle();                                                          // the next status poll, the user already back
        // Once the server reports the payment paid, the next poll closes the loading dialog.
        waitFor("the loading closed", () -> !loading.isShowing());
        controller.pause().resume();
        // 20 plus the 10 recharged makes 30.
        waitFor("the recharge credited", () -> new BigDecimal("30").compareTo(Shop.balance(USER)) == 0);
        settle();
        assertFalse(pay.isFinishing());                                    // 30 coins still do not pay for the box
    }

    @Test
    public void withoutCachedParametersTheTopUpStillOpens() {
        signIn(USER);                                                      // no launch: no agreement text cached
        PaymentColnsctivity pay = topUp().get();
        assertEquals("49.9", text(pay, R.id.priceText));
        // With nothing cached, the agreement line is left empty while the rest of the screen still
        // loads.
        assertEquals("", text(pay, R.id.textPayment));
    }

    @Test
    public void signedOutAsksToSignIn() {
        Robolectric.buildActivity(StartuppageActivity.class).setup();
        // The parameters are cached but nobody signs in, so the screen has no user to load.
        waitFor("cached parameters", () -> !"".equals(new SpUtil(RuntimeEnvironment.getApplication(), "agreementList").getString("KEY_NewUserModel_LIST_DATA", "")));
        Intent intent = new Intent().putExtra("ProductId", "4").putExtra("openBoxtype", "1").putExtra("multiplyPrice", "49.9");
        PaymentColnsctivity pay = Robolectric.buildActivity(PaymentColnsctivity.class, intent).setup().get();
        // The screen finishes itself and shows a sign-in toast.
        waitFor("the answer", pay::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
