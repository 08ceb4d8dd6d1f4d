/*
 * Lets a user cover a box price from a coin balance: it fetches the balance, shows the shortfall,
 * lists recharge amounts and pay channels, and on a tap of the prepaid area either hands productId
 * to BlindboxDetailsActivity.instance at once or first creates and pays a recharge order. OkGo
 * callbacks fill shared fields such as amount, bigDecimalPrice, channelId, rechargeAmountId and
 * payId, which later steps read. Payment goes through rechargeOrdersave, then either an Alipay app
 * jump or addProductOrder and payV2, whose SDK result returns through mHandler. Timers poll the
 * pay result; after "pay_success" the balance is refreshed and controllerPayresultQuery passes
 * productId on once the balance reaches the price.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.MyColnsAdapter;
import com.rallenor.ninetyonegaine.adapter.PayChannelistAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.bean.MyColnscBean;
import com.rallenor.ninetyonegaine.bean.PayChannelListBean;
import com.rallenor.ninetyonegaine.bean.PayResultqueryBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderfiveBean;
import com.rallenor.ninetyonegaine.bean.ProductOrdersaveBean;
import com.rallenor.ninetyonegaine.bean.SaveProductirderBean;
import com.rallenor.ninetyonegaine.bean.UserAccountinfoBean;
import com.rallenor.ninetyonegaine.databinding.ActivityPaymentColnsctivityBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.rallenor.ninetyonegaine.utils.payzfb.PayResult;
import com.rallenor.ninetyonegaine.utils.util.OrderInfoUtil2_0;
import com.wega.library.loadingDialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mBinding, Api and context are not declared here and are inherited from BaseActivty; every
 * request below sends app_token as its token header.
 */
public class PaymentColnsctivity extends BaseActivty<ActivityPaymentColnsctivityBinding> {

    private CheckBox wechatCheckbox;
    /**
     * Balance parsed back from goldText; the prepaid tap compares it with bigDecimalboxPrice to
     * choose between recharging and passing productId on.
     */
    private BigDecimal bigDecimalprice;
    private String boxPrice;
    /**
     * rechargeAmountId starts as the id of the type-1 recharge entry and is replaced by whatever
     * amount the user picks in the grid; rechargeAmountMoney only feeds the pay button text.
     */
    private String boxType , rechargeAmountId , rechargeAmountMoney ;
    /**
     * Box price from the multiplyPrice extra, set only when that extra is non-empty, so it stays
     * null without one.
     */
    private BigDecimal bigDecimalboxPrice;
    private String productId;
    private RecyclerViewDisabler recyclerViewDisabler;
    /**
     * Channels from payChannelList(); the click handler keeps exactly one entry selected and
     * mirrors its id in channelId.
     */
    private List<PayChannelListBean.DataDTO.PayChannelListDTO> payChannelList;
    public static final String APPID = "";
    /**
     * Both key fields receive the same privateKey in addProductOrder; payV2 signs with RSA_PRIVATE
     * and uses RSA2_PRIVATE only to choose the signing type.
     */
    public String RSA2_PRIVATE;
    public String RSA_PRIVATE;
    public static final String PID = "";
    public static final String TARGET_ID = "";
    /**
     * Account balance from the latest successful userAccount/info reply; null until one arrives,
     * and compared with bigDecimalPrice for the shortfall and the open check.
     */
    private BigDecimal amount;
    private PayChannelistAdapter payChannelistAdapter;
    private UserAccountinfoBean userAccountinfoBean;
    private ProductOrdersaveBean productOrdersaveBean;
    private PayResultqueryBean payResultqueryBean;
    private SaveProductirderBean saveProductirderBean;
    /**
     * Id of the chosen pay channel, sent as payChannelId; rechargeOrdersave takes the app-jump
     * path when it equals 3 and the SDK path otherwise.
     */
    private Integer channelId;
    private String appId;
    /**
     * Pay id polled by both result queries; set from order_no on the app-jump path or from payInfo
     * in addProductOrder, before polling starts.
     */
    private String payId;
    private String payOrderId;
    private RelativeLayout prepaidRela;
    /**
     * From the openBoxtype extra; sent as num in the recharge order, and the value "1" selects
     * setOnleid over setOnFiveleid.
     */
    private String openBoxtype;
    private TextView priceText, spreadTextview , goldText;
    private boolean selected;
    private LoadingDialog loadingDialog;
    private String app_token;
    /**
     * paramValue holds the com_pay_warn_desc text shown with a clickable agreement span;
     * channelParamValue holds the com_pay_channel_desc text for textTips.
     */
    private String paramValue ,channelParamValue;
    private CheckBox alipayCheckbox, Balancecheckbox;
    private List<MyColnscBean.DataDTO.RechargeAmountListDTO> rechargeAmountList    = new ArrayList<>();
    private MyColnsAdapter myColnsAdapter;
    private RecyclerViewDisabler rechargeamountRecycle ;
    // 支付方式默认未选中
    private int radioType = -1;

    @Override
    protected void init() {
        // The token is read first because the account request started just below already sends it.
        SpUtil apptoken = new SpUtil(PaymentColnsctivity.this, "APP_TOKEN");
        app_token = apptoken.getString("app_token", "");
        // Its callback uses boxPrice, spreadTextview, goldText and loadingDialog, all assigned
        // further down in init, so it relies on the reply arriving after init has returned.
        userAccountinfo();
        prepaidRela = mBinding.prepaidRela;
        priceText = mBinding.priceText;
        recyclerViewDisabler = mBinding.disbursementRecycle;
        spreadTextview = mBinding.spreadTextview;
        goldText = mBinding.goldText;
//        获取缓存的协议信息
        SpUtil agreementList = new SpUtil(this, "agreementList");
        // The cached agreement params are JSON for a list of ParamListDTO; an empty string skips
        // the lookup and leaves both texts null, so only textTips is set, to null.
        String peopleListJson = agreementList.getString("KEY_NewUserModel_LIST_DATA", "");
        if (peopleListJson != "") {
            Gson gson = new Gson();
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = gson.fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            // Neither loop breaks, so when a key occurs more than once the last matching entry
            // wins.
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals("com_pay_warn_desc")) {
                    paramValue = namelist.get(i).getParamValue();
                }
            }
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals("com_pay_channel_desc")) {
                    channelParamValue = namelist.get(i).getParamValue();
                }
            }
        }
//        设置协议文案到textview
        if (paramValue != null) {
            // The stored text carries literal backslash-n pairs; they are turned into real line
            // breaks before styling.
            String replace = paramValue.replace("\\n", "\n");
            SpannableStringBuilder privacyHintText = updateTextStyle(replace);
            mBinding.textPayment.setText(privacyHintText);
            // LinkMovementMethod is what lets the ClickableSpan built in updateTextStyle receive
            // taps inside the TextView.
            mBinding.textPayment.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mBinding.textTips.setText(channelParamValue);
        Intent intent = getIntent();
        if (intent != null) {
            boxType = getIntent().getStringExtra("boxType");
            productId = getIntent().getStringExtra("ProductId");
            boxPrice = getIntent().getStringExtra("multiplyPrice");
            openBoxtype = getIntent().getStringExtra("openBoxtype");
        }

        // Without a price extra the price text keeps its layout value and bigDecimalboxPrice stays
        // null.
        if (!TextUtils.isEmpty(boxPrice)) {
            BigDecimal decimal = new BigDecimal(boxPrice);
            bigDecimalboxPrice = new BigDecimal(boxPrice);
            priceText.setText(decimal.toString());
        }
        setImmersionBar(true);
        //LoadingDialog对象
        loadingDialog = new LoadingDialog(this);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's own window pass through to the
        // activity behind it.
        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press counts, not key repeats; the screen closes only while
                // ispay is "yes", that is before the Alipay app jump. Returning false keeps the
                // dialog's own back handling as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (ispay.equals("yes")) {
                        finish();
                    }
                }
                return false;
            }
        });
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        //点击余额区域，重新加载充值金额列表
        mBinding.residueRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Highlights the balance area and shows price minus balance on the pay button,
                // e.g. 100 minus 35.50 gives "64.5"; both values come from the account callbacks.
                // Reloading the list builds a new adapter and sets rechargeAmountId back to the
                // type-1 entry when the list has one, dropping the earlier pick.
                mBinding.residueRelative.setBackgroundResource(R.mipmap.mycolns_paycolor_shape);
                mBinding.textPay.setText("去支付¥" + bigDecimalPrice.subtract(amount).stripTrailingZeros().toPlainString());
                rechargeAmountlist();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDisabler.setLayoutManager(linearLayoutManager);
        payChannelistAdapter = new PayChannelistAdapter(R.layout.adapter_paychanelist);
        recyclerViewDisabler.setAdapter(payChannelistAdapter);
        // Single-choice channel selection: tapping an unselected entry selects it and makes its id
        // channelId, clears every other entry, and redraws the whole list.
        payChannelistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.alipay_checkbox:
                        if (payChannelList.get(position).isSelected()) {
                            /** 已经选中，不做处理 */
                        } else {
                            payChannelList.get(position).setSelected(true);
                            channelId = payChannelList.get(position).getId();
                            for (int i = 0; i < payChannelList.size(); i++) {
                                if (i != position) {
                                    payChannelList.get(i).setSelected(false);
                                }
                            }
                            payChannelistAdapter.notifyDataSetChanged();
                        }
                        break;
                }


            }
        });
        // The channel list and the recharge-amount list are requested only when
        // WifiProxy.isWifiProxy reports false.
        if (!WifiProxy.isWifiProxy(this)) {
            payChannelList();
        }
//                查询充值列表信息
        rechargeamountRecycle = mBinding.rechargeamountRecycle;
        // Recharge amounts are laid out three per row, with nested scrolling turned off for the
        // grid.
        GridLayoutManager mgr = new GridLayoutManager(context, 3);
        rechargeamountRecycle.setLayoutManager(mgr);
        rechargeamountRecycle.setNestedScrollingEnabled(false);
        if (!WifiProxy.isWifiProxy(this)) {
            rechargeAmountlist();

        }

//        alipayCheckbox
        alipayCheckbox = mBinding.alipayCheckbox;
        // The three checkboxes act as one radio group: checking any one sets radioType to 1 and
        // unchecks the other two. The listeners reference checkboxes assigned further down, which
        // are in place before any tap.
        alipayCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioType = 1;
                    if (radioType == 1) {
                        wechatCheckbox.setChecked(false);
                        Balancecheckbox.setChecked(false);
                    }
                }
            }
        });
//        wechatCheckbox
        wechatCheckbox = mBinding.checkboxWechat;
        wechatCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioType = 1;
                    if (radioType == 1) {
                        alipayCheckbox.setChecked(false);
                        Balancecheckbox.setChecked(false);
                    }

                }
            }
        });
//        Balancecheckbox
        Balancecheckbox = mBinding.checkboxBalance;
        // This runs before the balance box's listener is attached, so the default tick leaves
        // radioType at -1 and does not touch the other boxes.
        if (radioType == -1) {
            Balancecheckbox.setChecked(true);
        }
        Balancecheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioType = 1;
                    if (radioType == 1) {
                        alipayCheckbox.setChecked(false);
                        wechatCheckbox.setChecked(false);
                    }
                }
            }
        });


//        prepaidRela
        prepaidRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Re-reads the balance, then decides: a balance below bigDecimalboxPrice starts a
                // recharge order, otherwise productId goes to BlindboxDetailsActivity.instance and
                // this screen closes. Example: price 50 with balance 20 recharges; balance 50 or
                // more passes productId on.
                if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                    OkGo.<String>post(Api + "app/userAccount/info")
                            .headers("token", app_token)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                                    if (userAccountinfoBean.getCode().equals("Success")) {
                                        if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                                            amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                                            if (boxPrice != null) {
                                                bigDecimalPrice = new BigDecimal(boxPrice);
                                            }
                                            // Shortfall for spreadTextview; a negative one, where
                                            // the balance exceeds the price, is shown as "0.00".
                                            BigDecimal subtRact = bigDecimalPrice.subtract(amount);
                                            BigDecimal bigDecimalZire = new BigDecimal("0");
                                            if (subtRact.compareTo(bigDecimalZire) == -1) {
                                                spreadTextview.setText("0.00");
                                            } else {
                                                spreadTextview.setText(bigDecimalPrice.subtract(amount).stripTrailingZeros().toPlainString());
                                            }
                                            goldText.setText(amount.toString());
                                            // bigDecimalprice is parsed back from the balance just
                                            // written to goldText, so it equals amount.
                                            String trim = goldText.getText().toString().trim();
                                            bigDecimalprice = new BigDecimal(trim);
                                            if (bigDecimalprice.compareTo(bigDecimalboxPrice) == -1) {
                                                //              金币不足
                                                if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                                                    rechargeOrdersave();
                                                }
                                            } else {
                                                // openBoxtype "1" uses setOnleid; any other value
                                                // uses setOnFiveleid.
                                                if (openBoxtype.equals("1")) {
                                                    if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                                                        BlindboxDetailsActivity.instance.setOnleid(productId);
                                                        finish();
                                                    }
                                                } else {
                                                    if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                                                        BlindboxDetailsActivity.instance.setOnFiveleid(productId);
                                                        finish();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtils.showToast(PaymentColnsctivity.this, userAccountinfoBean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                }
                            });
                }
            }
        });
    }

    /**
     * Created during construction on the main thread, so the result posted from the pay thread in
     * payV2 is handled on the main thread, where toasts and timers can be used.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    Log.e("payResult", payResult.getResult() + "---------" + payResult.getMemo() + "--------" + payResult.getResultStatus());

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // payresultQuery only builds timer, so it must run before timer.start()
                        // below; the started timer then calls controllerPayresultQuery about once
                        // a second for 15 seconds.
                        if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                            payresultQuery();

                        }
                        timer.start();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PaymentColnsctivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(PaymentColnsctivity.this, "您取消了订单支付", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            Toast.makeText(PaymentColnsctivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败
                            Toast.makeText(PaymentColnsctivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
    /**
     * Set to "no" just before the Alipay app jump so the loading dialog's back key no longer
     * closes the screen while the user pays elsewhere.
     */
    private String ispay="yes";

    @Override
    protected void onResume() {

        // 更新金币数量

        super.onResume();
        // Each return to the screen, for instance from the Alipay app, re-reads the token and the
        // balance. onPayMoney replies later, so the dismiss below acts on payStatus as it stands
        // before that reply.
        if (!WifiProxy.isWifiProxy(this)) {
            SpUtil apptoken = new SpUtil(PaymentColnsctivity.this, "APP_TOKEN");
            app_token = apptoken.getString("app_token", "");
            onPayMoney();
            if (payStatus.equals("pay_success")) {

                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Refreshes only amount, leaving the views alone, and runs the paid-result check only when
     * resultQueryHigh has already recorded "pay_success".
     */
    private void onPayMoney() {
        OkGo.<String>post(Api + "app/userAccount/info")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                        if (userAccountinfoBean.getCode().equals("Success")) {
                            if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                                amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                            }
                            // The paid result compares this balance with the price, so it is asked once the balance is in.
                            if (payStatus.equals("pay_success")) {
                                controllerPayresultQuery();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both pollers are cancelled so no further tick sends a request after the screen is gone,
        // and the fields are cleared.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Builds, without starting, a poller that runs 15 seconds with one-second ticks; the caller
     * starts it. controllerPayresultQuery calls onFinish on success, whose cancel stops the ticks
     * early.
     */
    private void payresultQuery() {
        timer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                    controllerPayresultQuery();
                }
            }

            @Override
            public void onFinish() {
                timer.cancel();
            }
        };
    }

    private CountDownTimer timer;

    /**
     * Asks the server for the result of payId. On Success it stops the short poller and, if the
     * balance reaches the price, hands productId on and closes: 30 against 30 gives compareTo 0,
     * above -1, so it proceeds; 29.5 against 30 gives -1 and the screen stays. Callers refresh
     * amount first.
     */
    private void controllerPayresultQuery() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payId", payId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/pay/resultQuery")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("responseopenbox", response.body().toString());
                        payResultqueryBean = new Gson().fromJson(response.body(), PayResultqueryBean.class);
                        // The payment is reported to Tracking before the code is checked, using
                        // the order id and the money converted to Float through its string form.
                        Tracking.setPayment(payResultqueryBean.getData().getRechargeOrder().getOrderId(), "alipay", "CNY", new Float("" + payResultqueryBean.getData().getRechargeOrder().getMoney()));
                        if (payResultqueryBean.getCode().equals("Success")) {
                            try {
                                if (timer != null) {
                                    timer.onFinish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (amount.compareTo(bigDecimalPrice) > -1) {

                                if (openBoxtype.equals("1")) {
                                    if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                                        BlindboxDetailsActivity.instance.setOnleid(productId);
                                        finish();
                                    }
                                } else {
                                    if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                                        BlindboxDetailsActivity.instance.setOnFiveleid(productId);
                                        finish();
                                    }
                                }
                            }

                        } else {
                            ToastUtils.showToast(payResultqueryBean.getMsg());
                        }

                    }
                });
    }

    /**
     * Box price built from boxPrice in the account callbacks; compared with amount for the
     * shortfall and for the paid-result check.
     */
    private BigDecimal bigDecimalPrice;

    /**
     * Marks the first 《…》 title, both brackets included, as a link to TopupagreementActivity drawn
     * in #108EE8 without underline. Example: for "ab《cd》e" the begin index is 2 and the end is 5 +
     * 1 = 6, so the span covers "《cd》".
     */
    private SpannableStringBuilder updateTextStyle(String s) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(s);

        //10.自定义类
        UnderlineSpan colorSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#108EE8"));  //设置文字颜色
                ds.setUnderlineText(false);        //不显示下划线
            }
        };
        final int privacyBeginIndex = s.indexOf("《");
        final int privacyEndIndex = s.indexOf("》") + 1;

        ClickableSpan privacyClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PaymentColnsctivity.this, TopupagreementActivity.class);
                startActivity(intent);
            }
        };
        //11.设置超文本
        spannableString.setSpan(privacyClickableSpan, privacyBeginIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorSpan, privacyBeginIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Creates a recharge order for the chosen amount id, the box count from openBoxtype, productId
     * and channelId. On success, channel 3 opens the Alipay app from the adapay data, and any
     * other channel goes through addProductOrder and the SDK; both paths start countDownTimer to
     * poll resultQueryHigh.
     */
    private void rechargeOrdersave() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        jsonObject.put("id", rechargeAmountId);
        jsonObject.put("num", openBoxtype);
        jsonObject.put("productId", productId);
        jsonObject.put("payChannelId", channelId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/order/saveRechargeOrder")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        productOrdersaveBean = new Gson().fromJson(response.body(), ProductOrdersaveBean.class);

                        if (productOrdersaveBean.getCode().equals("Success")) {
                            if (productOrdersaveBean.getData() != null) {
                                if (channelId == 3) {
                                    // The loading dialog stays up while the user pays in the other
                                    // app; a paid result from polling or onResume dismisses it.
                                    loadingDialog.loading();
                                    String adapayAlipayData = productOrdersaveBean.getData().getPayInfo().getAdapayAlipayData();
                                    com.alibaba.fastjson.JSONObject jsondata = com.alibaba.fastjson.JSONObject.parseObject(adapayAlipayData);
                                    String expend = jsondata.getString("expend");
                                    // order_no becomes payId, which each countDownTimer tick
                                    // passes to resultQueryHigh, so it is set before the timer
                                    // starts.
                                    payId = jsondata.getString("order_no");
                                    countDownTimer.start();
                                    String url = com.alibaba.fastjson.JSON.parseObject(expend).getString("pay_info");
                                    // pay_info is appended to this fixed URI prefix and opened
                                    // with ACTION_VIEW; if no app handles the URI, startActivity
                                    // throws and the catch asks the user to install Alipay.
                                    String topic = "alipays://platformapi/startapp?saId=10000007&qrcode=";
                                    String jumpUrl = topic + url;
                                    try {

//                                        支付宝地址
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        ispay = "no";
                                        Uri contentUrl = Uri.parse(jumpUrl);
                                        intent.setData(contentUrl);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showToast("请先安装支付宝");
                                    }
                                } else {
                                    // addProductOrder reads productOrdersaveBean, which this
                                    // callback has just filled from the reply.
                                    addProductOrder();
                                    countDownTimer.start();
                                }
                            }
                        } else {
                            ToastUtils.showToast(productOrdersaveBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Pay status from resultQueryHigh; starts at "1" and, once "pay_success", later polls no
     * longer overwrite it.
     */
    private String payStatus = "1";

    /**
     * Polls resultQueryHigh every 3 seconds for up to 15 minutes (900000 ms), about 300 requests,
     * unless a paid result cancels it first.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(15 * 60 * 1000, 3 * 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // 在这里处理计时器的每个间隔
            if (!WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                resultQueryHigh(payId);
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Polls the server for the status of order_no; the reply updates payStatus and, when paid,
     * ends polling.
     */
    private void resultQueryHigh(String order_no) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("payId", order_no);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/pay/resultQueryHigh")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ResultQueryHighBean resultQueryHighBean = new Gson().fromJson(response.body(), ResultQueryHighBean.class);
                        // Once paid, a poll answered earlier and delivered late neither undoes it nor repeats its steps.
                        if (resultQueryHighBean.getCode().equals("Success") && !payStatus.equals("pay_success")) {
                            payStatus = resultQueryHighBean.getData().getPayStatus();
                            Log.i("payStatus", payStatus);
                            if (payStatus.equals("pay_success")) {
                                // Stops the 3-second poller; replies already in flight still
                                // arrive but the guard above ignores them.
                                countDownTimer.cancel();
                                payStatus = "pay_success";
                                // Already back on this screen: onResume has passed, so take its steps now.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !WifiProxy.isWifiProxy(PaymentColnsctivity.this)) {
                                    onPayMoney();
                                    loadingDialog.dismiss();
                                }
                            } else {
                                // Any other status leaves polling running until a paid reply or
                                // the end of the 15 minutes.
                                return;
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Orders five boxes of productId on channel "1"; when the reply lists at least one depository
     * entry, the first entry's orderId is reported to Tracking with boxPrice as the amount and the
     * screen closes.
     */
    private void fiveBoxblindIntent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
            jsonObject.put("num", "5");
            jsonObject.put("payChannelId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/order/saveBatchProductOrder")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", response.body());
                        ProductOrderfiveBean productOrderBean = new Gson().fromJson(response.body(), ProductOrderfiveBean.class);
                        if (productOrderBean.getCode().equals("Success")) {
                            if (productOrderBean.getData().getUserDepositoryList() != null && productOrderBean.getData().getUserDepositoryList().size() > 0) {
                                List<ProductOrderfiveBean.DataDTO.UserDepositoryListDTO> userDepositoryList = productOrderBean.getData().getUserDepositoryList();
                                Tracking.setOrder(productOrderBean.getData().getUserDepositoryList().get(0).getOrderId(), "CNY", new Float(boxPrice));
                                finish();
                            }
                        } else {
                            ToastUtils.showToast(productOrderBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Orders one box of productId on channel "1"; a reply with a depository entry is reported to
     * Tracking, then OpenblindBoxActivity opens with the product id, price and entry as extras and
     * this screen closes.
     */
    private void openopenBoxblind() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
            jsonObject.put("payChannelId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/order/saveProductOrder")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", response.body());
                        ProductOrderBean productOrderBean = new Gson().fromJson(response.body(), ProductOrderBean.class);
                        if (productOrderBean.getCode().equals("Success")) {
                            if (productOrderBean.getData().getUserDepository() != null) {
                                Tracking.setOrder(productOrderBean.getData().getUserDepository().getOrderId(), "CNY", new Float(boxPrice));
                                Intent intent = new Intent(PaymentColnsctivity.this, OpenblindBoxActivity.class);
                                intent.putExtra("ProductId", productId);
                                intent.putExtra("boxPrice", boxPrice);
                                intent.putExtra("UserDepository", productOrderBean.getData().getUserDepository());
                                startActivity(intent);
                                // Zero enter and exit animations make the switch to
                                // OpenblindBoxActivity immediate.
                                overridePendingTransition(0, 0);
                                finish();
                            }

                        } else {
                            ToastUtils.showToast(productOrderBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });


    }

    /**
     * Orders five boxes on the chosen channel and keeps the reply in saveProductirderBean, then
     * calls addProductOrder, which works from productOrdersaveBean, so a successful
     * rechargeOrdersave must have filled that first.
     */
    private void appSaveProductOrderFive() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
            jsonObject.put("num", "5");
            jsonObject.put("payChannelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/order/saveBatchProductOrder")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        saveProductirderBean = new Gson().fromJson(response.body(), SaveProductirderBean.class);
                        addProductOrder();
                    }
                });
    }

    /**
     * Single-box form of appSaveProductOrderFive, with the same reliance on productOrdersaveBean
     * in addProductOrder.
     */
    private void appSaveProductOrder() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("payChannelId", channelId);
        jsonObject.put("id", productId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/order/saveProductOrder")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        saveProductirderBean = new Gson().fromJson(response.body(), SaveProductirderBean.class);
                        addProductOrder();
                    }
                });
    }

    /**
     * Takes payId and the amount from the saved order's payInfo, reads privateKey, subject, appId,
     * notifyUrl and body from its alipayData JSON, fills an OrderInfoUtil2_0 instance, then calls
     * payV2. A non-Success code is shown as the toast text itself.
     */
    private void addProductOrder() {
        if (productOrdersaveBean.getCode().equals("Success")) {
            payId = productOrdersaveBean.getData().getPayInfo().getPayId();
            BigDecimal bigDecimalamount = productOrdersaveBean.getData().getPayInfo().getAmount();
            String alipayData = productOrdersaveBean.getData().getPayInfo().getAlipayData();
            com.alibaba.fastjson.JSONObject jsondata = com.alibaba.fastjson.JSONObject.parseObject(alipayData);
            String privateKey = jsondata.getString("privateKey");
            String subject = jsondata.getString("subject");
            appId = jsondata.getString("appId");
            String notifyUrl = jsondata.getString("notifyUrl");
            String body = jsondata.getString("body");
            // Both key fields get the same key, so payV2 finds RSA2_PRIVATE non-empty whenever a
            // key was sent and signs with the RSA2 setting.
            RSA2_PRIVATE = privateKey;
            RSA_PRIVATE = privateKey;
            OrderInfoUtil2_0 orderInfoUtil2_0 = new OrderInfoUtil2_0();
            orderInfoUtil2_0.setBody(body);
            orderInfoUtil2_0.setSubject(subject);
            orderInfoUtil2_0.setPaymentAmount(bigDecimalamount);
            orderInfoUtil2_0.setOut_trade_no(payId);
            orderInfoUtil2_0.setNotify_url(notifyUrl);
            payV2();
        } else {
            ToastUtils.showToast(productOrdersaveBean.getCode());
        }

    }

    /**
     * 支付宝支付业务
     */
    private void payV2() {
        // Stops with an alert when appId is empty or both key fields are empty, before any
        // signing.
        if (TextUtils.isEmpty(appId)
                || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            showAlert(this, getString(R.string.error_missing_appid_rsa_private));
            return;
        }


        // The same rsa2 flag drives both the param map and the signature, so the declared signing
        // type matches the one used.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        Log.i("orderParam", orderParam.toString());
        String sign = OrderInfoUtil2_0.getSign(params, RSA_PRIVATE, rsa2);
        // The final order string is the encoded params, then "&", then the signature string from
        // getSign.
        final String orderInfo = orderParam + "&" + sign;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentColnsctivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels as msg.obj under SDK_PAY_FLAG; handleMessage casts it
                // back on the main thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 显示支付宝SDK版本
     */
    public void showSdkVersion(View v) {
        // Reads the version from a PayTask and shows it in an alert.
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        showAlert(this, getString(R.string.alipay_sdk_version_is) + version);
    }

    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Shortcut for the three-argument form with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Message dialog with a single confirm button whose click only closes it; onDismiss may be
     * null.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * what code for SDK pay results; handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;

    /*
     *支付渠道列表
     */
    private void payChannelList() {
        // Asks for channels with isRecharge true. A non-empty list replaces the adapter data and
        // preselects the first entry, whose id becomes channelId; a null or empty list leaves
        // channelId unchanged.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("isRecharge", true);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/payChannel/list")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayChannelListBean payChannelListBean = new Gson().fromJson(response.body(), PayChannelListBean.class);
                        if (payChannelListBean.getCode().equals("Success")) {
                            if (payChannelListBean.getData().getPayChannelList() != null) {
                                if (payChannelListBean.getData().getPayChannelList().size() > 0) {
                                    payChannelList = payChannelListBean.getData().getPayChannelList();
                                    payChannelistAdapter.setNewData(payChannelList);
                                    payChannelList.get(0).setSelected(true);
                                    channelId = payChannelList.get(0).getId();
                                }
                            }
                        } else {
                            ToastUtils.showToast(payChannelListBean.getMsg());
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //用户账户余额接口
    private void userAccountinfo() {
        // Loads the balance and fills the balance views. Shortfall example: price 100 and balance
        // 35.50 give 64.50, shown as "64.5"; price 20 and balance 35 give -15, shown as "0.00".
        OkGo.<String>post(Api + "app/userAccount/info")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);

                        if (userAccountinfoBean.getCode().equals("Success")) {
                            if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                                amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                                if (boxPrice != null) {
                                    bigDecimalPrice = new BigDecimal(boxPrice);
                                }
                                BigDecimal subtRact = bigDecimalPrice.subtract(amount);
                                BigDecimal bigDecimalZire = new BigDecimal("0");
                                if (subtRact.compareTo(bigDecimalZire) == -1) {
                                    spreadTextview.setText("0.00");
                                } else {
                                    spreadTextview.setText(bigDecimalPrice.subtract(amount).stripTrailingZeros().toPlainString());
                                    // The pay button text is left as it is while the loading
                                    // dialog is showing.
                                    if (!loadingDialog.isShowing()) {
                                        mBinding.textPay.setText("去支付¥" + bigDecimalPrice.subtract(amount).stripTrailingZeros().toPlainString());
                                    }

                                }
                                goldText.setText(amount.toString());
                                String trim = goldText.getText().toString().trim();
                                bigDecimalprice = new BigDecimal(trim);
                            }
                        } else {
                            // A "Failure" code also opens the login screen; every non-Success code
                            // shows the please-log-in toast and closes this screen.
                            if (userAccountinfoBean.getCode().equals("Failure")) {
                                OneKeyLoginUtil.openLoginActivity(PaymentColnsctivity.this);
                            }
                            ToastUtils.showToast(PaymentColnsctivity.this, "请先登录");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }


    /**
     * Loads recharge amounts and builds a new MyColnsAdapter on each call, so a reload also
     * discards the previous pick.
     */
    private void rechargeAmountlist() {
        OkGo.<String>post(Api + "app/rechargeAmount/list")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    private Integer rechargeid;

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("ContentValues", response.body());
                        MyColnscBean myColnscBean = new Gson().fromJson(response.body(), MyColnscBean.class);
                        if (myColnscBean.getCode().equals("Success")) {
                            rechargeAmountList = myColnscBean.getData().getRechargeAmountList();
                            // Entries of type 1 are taken out of the grid, and their id becomes
                            // the default rechargeAmountId for rechargeOrdersave.
                            for (int i = 0; i < rechargeAmountList.size(); i++) {
                                if (rechargeAmountList.get(i).getType() == 1) {
                                    rechargeAmountId = rechargeAmountList.get(i).getId() + "";
                                    rechargeAmountList.remove(i);
                                }
                            }
                            /**自定义适配器**/
                            myColnsAdapter = new MyColnsAdapter(rechargeAmountList, PaymentColnsctivity.this);
                            rechargeamountRecycle.setAdapter(myColnsAdapter);

                            // Picking an amount sets rechargeAmountId and rechargeAmountMoney,
                            // shows that amount on the pay button and switches the balance area
                            // back to its unselected background.
                            myColnsAdapter.setMethod(new MyColnsAdapter.IJieKou() {
                                @Override
                                public void set(String id, String money) {
                                    rechargeAmountId = id;
                                    rechargeAmountMoney = money;
                                    BigDecimal bigDecimal = new BigDecimal(rechargeAmountMoney);
                                    mBinding.textPay.setText("去支付¥" + bigDecimal.stripTrailingZeros().toPlainString());
                                    mBinding.residueRelative.setBackgroundResource(R.drawable.paymentcoln_shape);
                                }
                            });
                        } else {
                            ToastUtils.showToast(PaymentColnsctivity.this, myColnscBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });


    }

    /**
     * Layout resource for this screen's binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_colnsctivity;
    }
}
