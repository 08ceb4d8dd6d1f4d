/*
 * Runs the checkout screen where the user pays for taking delivery of goods. It loads the payment
 * channels and keeps one of them selected. On submit it posts either the existing order ids to
 * orderPay or the item ids to saveBatchExtractOrder, then acts on the response by channel id: 1
 * closes at once, 2 signs an order string and runs the Alipay PayTask on a worker thread, and 3
 * opens an external payment link and polls the server. The shared fields channelId, payId,
 * payOrderId, payStatus and ispay carry that choice and its progress between the request
 * callbacks, the two timers, the Handler and onResume.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.PayChannelistAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.PayChannelListBean;
import com.rallenor.ninetyonegaine.bean.PayResultqueryBean;
import com.rallenor.ninetyonegaine.bean.SaveExtractBatchBean;
import com.rallenor.ninetyonegaine.databinding.ActivityCashierDeskBinding;
import com.rallenor.ninetyonegaine.utils.LoadingUtil;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.payzfb.PayResult;
import com.rallenor.ninetyonegaine.utils.util.OrderInfoUtil2_0;
import com.wega.library.loadingDialog.LoadingDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 提货 收银台
 */
public class CashierDeskActivity extends BaseActivty<ActivityCashierDeskBinding> {
    /**
     * List of payment channel rows, taken from the binding in initView and given its layout
     * manager and adapter in initDate.
     */
    private RecyclerViewDisabler disbursementRecycle;
    private TextView freightText;
    //  支付方式选中
    private Integer channelId;
    private PayChannelistAdapter payChannelistAdapter;
    /**
     * Replaced by the server's list on load, and the adapter is given that same list, so selection
     * flags set on these items are what the rows show.
     */
    private List<PayChannelListBean.DataDTO.PayChannelListDTO> payChannelList = new ArrayList<>();
    private TextView confirmpaymentText;
    /**
     * Holds the last response from either orderPay or saveBatchExtractOrder, shared by whichever
     * callback parsed it.
     */
    private SaveExtractBatchBean saveExtractBatchBean;
    private SaveExtractBatchBean.DataDTO.PayInfoDTO payInfo;
    private String appId;
    private String app_token;
    private LoadingDialog loadingDialog;
    //  订单id集合
    private List<String> ordlerIdList;
    //  id集合
    private List<Long> idList;
    //  地址id
    private String userAddressId, payId;
    //  提货的应付金额
    private String shipping_fee,payOrderId,titleedittrim, formattedShippingFee;
    /**
     * payStatus starts at "1" and takes each status returned by resultQueryHigh until it reaches
     * "pay_success", after which it no longer changes and onResume starts asking for the final
     * result. ispay is "yes" until an external payment link is opened, then "no", which makes the
     * back actions go to the order list instead of just closing.
     */
    private String payStatus = "1",ispay = "yes";
    //  商户PID
    public static final String PID = "";
    public static final String TARGET_ID = "";
    //商户私钥，pkcs8格式
    public  String RSA2_PRIVATE;
    /**
     * Both key fields receive the same privateKey string from the server payload before payV2
     * runs; payV2 uses RSA2_PRIVATE only to decide the signing mode and RSA_PRIVATE to sign.
     */
    public  String RSA_PRIVATE;
    //  应用支付的id
    public static final String APPID = "";
    /**
     * The what-code the payment worker thread puts on its result message; mHandler acts only on
     * this code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_cashier_desk;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    /**
     * Stays null until the SDK reports success code 9000, because only payresultQuery assigns it;
     * onDestroy and controllerPayresultQuery both check it for null first.
     */
    private CountDownTimer timer;
    /**
     * Builds, but does not start, a 15 second countdown that ticks every 3 seconds, so it gives
     * roughly five calls to controllerPayresultQuery; the Handler starts it right after this
     * returns.
     */
    private void payresultQuery() {
        timer = new CountDownTimer(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every network call in this screen sits behind the same proxy check, and when a
                // proxy is reported the request is skipped silently and nothing else happens.
                if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                    controllerPayresultQuery();
                }
            }

            @Override
            public void onFinish() {
                // controllerPayresultQuery also calls this directly once the result is confirmed,
                // which cancels any ticks that remain.
                timer.cancel();
            }
        };
    }
    @Override
    protected void init(){
        initView();
        initDate();
    }
    private void initView(){
        disbursementRecycle = mBinding.disbursementRecycle;
        freightText = mBinding.freightText;
        confirmpaymentText = mBinding.confirmpaymentText;
    }
    @SuppressLint("NotifyDataSetChanged")
    private void initDate(){
        // The same dialog is put into its loading state by the channel 3 paths and cancelled by
        // controllerPayresultQuery once payment is confirmed, so its back key handler must give
        // the same exit as the title bar.
        loadingDialog = LoadingUtil.showLoading(CashierDeskActivity.this);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only on the first back event, with a repeat count of 0, so holding the key
                // does not start several activities; returning false lets the dialog's own key
                // handling go on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    // "yes" means no external payment was started, so closing is enough; otherwise
                    // the user is sent to the order list and SuccessQuery is broadcast so
                    // listeners can refresh.
                    if (ispay.equals("yes")){
                        finish();
                    }else{
                        Intent intent = new Intent(CashierDeskActivity.this, MyOrderActivity.class);

                        // Start the new activity
                        startActivity(intent);
                        EventBus.getDefault().post("SuccessQuery");
                        finish();
                    }
                    loadingDialog.dismiss();
                }
                return false;
            }
        });
        // The stored token, with a default of empty, is sent as the "token" header on every
        // request in this screen.
        SpUtil spuser = new SpUtil(this,  "APP_TOKEN");
        app_token = spuser.getString("app_token", "");
        setImmersionBar(true);
        // A non-empty ordlerIdList chooses the orderPay path and otherwise idList goes to
        // saveBatchExtractOrder; shipping_fee is expected to be a numeric string because
        // userDepositoryRecoveryAmount parses it.
        ordlerIdList = (List<String>) getIntent().getSerializableExtra("ordlerIdList");
        idList = (List<Long>) getIntent().getSerializableExtra("idList");
        userAddressId = getIntent().getStringExtra("userAddressId");
        shipping_fee = getIntent().getStringExtra("shipping_fee");
        titleedittrim = getIntent().getStringExtra("Titleedittrim");
        // Mirrors the loading dialog's back key logic so both exits behave the same after a
        // payment link was opened.
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ispay.equals("yes")){
                    finish();
                }else{
                    Intent intent = new Intent(CashierDeskActivity.this, MyOrderActivity.class);

                    // Start the new activity
                    startActivity(intent);
                    EventBus.getDefault().post("SuccessQuery");
                    finish();
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        disbursementRecycle.setLayoutManager(linearLayoutManager);
        payChannelistAdapter = new PayChannelistAdapter(R.layout.adapter_paychanelist);
        disbursementRecycle.setAdapter(payChannelistAdapter);
        // Keeps exactly one row selected. Tapping an unselected row's checkbox marks it, stores
        // its id in channelId and clears every other row. Tapping the selected row changes
        // nothing, so there is no way to deselect all rows. For example, with three rows and row 0
        // selected, tapping row 2 sets channelId to row 2's id and clears rows 0 and 1.
        payChannelistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.alipay_checkbox:
                        if (payChannelList.get(position).isSelected()) {
                            // The checkbox is already selected, do nothing
                        } else {
                            // Select the clicked checkbox
                            payChannelList.get(position).setSelected(true);
                            channelId = payChannelList.get(position).getId();
                            // Deselect all other checkboxes
                            for (int i = 0; i < payChannelList.size(); i++) {
                                if (i != position){
                                    payChannelList.get(i).setSelected(false);
                                }
                            }
                            // Notify the adapter that the data set has changed
                            payChannelistAdapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });
        // When a proxy is reported the list is never loaded, so channelId stays null and the
        // submit button stays inert.
        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
            payChannelList();
        }
        //  提交支付
        confirmpaymentText.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View view) {
                // Null here means no channel list has arrived yet.
                if (channelId == null) {//支付方式未加载
                    return;
                }
                // All three channel branches pick the endpoint the same way: orderPay when order
                // ids were passed in, and saveBatchExtractOrder otherwise. The channel id only
                // changes how the response is handled, and any id other than 1, 2 or 3 sends
                // nothing.
                if (channelId == 1) {//余额支付
                    if (ordlerIdList != null && ordlerIdList.size() > 0) {
                        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            payOrderPay();
                        }
                    } else {
                        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            rsaveExtractBatch();
                        }
                    }
                } else if (channelId == 2) {//支付宝
                    if (ordlerIdList != null && ordlerIdList.size() > 0) {
                        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            payOrderPay();
                        }
                    } else {
                        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            rsaveExtractBatch();
                        }
                    }
                } else if (channelId == 3) {
                    // Resets the exit mode, so a back press before the new payment link opens just
                    // closes the screen.
                    ispay = "yes";
                    if (ordlerIdList != null && ordlerIdList.size() > 0) {
                        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            payOrderPay();
                        }
                    } else {
                        if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            rsaveExtractBatch();
                        }
                    }

                }

            }
        });
        // Runs last, after the intent extras have been read into shipping_fee.
        userDepositoryRecoveryAmount();
    }
    /**
     * 提货
     */
    private void payOrderPay() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderIdList", ordlerIdList);
        jsonObject.put("payChannelId", channelId);
        jsonObject.put("userAddressId", userAddressId);
        jsonObject.put("remarks",titleedittrim);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> request = OkGo.<String>post(Api + "app/pay/orderPay")
                .headers("token", app_token)
                .upRequestBody(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The parsed response is stored in the field, and the insufficient-balance check
                // below reads it again after the channel branch has run.
                saveExtractBatchBean = new Gson().fromJson(response.body(), SaveExtractBatchBean.class);

                if (saveExtractBatchBean.getCode().equals("Success")) {
                    // For channel 1 the server has already settled the payment, so success is
                    // shown, SuccessQuery is broadcast and the screen closes.
                    if (channelId == 1) {
                        ToastUtils.showToast("提货成功");
                        EventBus.getDefault().post("SuccessQuery");
                        finish();
                    } else if (channelId == 2) {
                        // alipayData is a JSON string carrying privateKey, subject, appId,
                        // notifyUrl and body; an empty value ends the callback without starting
                        // any payment.
                        payInfo = saveExtractBatchBean.getData().getPayInfo();
                        payId = saveExtractBatchBean.getData().getPayInfo().getPayId();
                        String alipayData = saveExtractBatchBean.getData().getPayInfo().getAlipayData();
                        if (TextUtils.isEmpty(alipayData)) {
                            return;
                        }
                        JSONObject jsondata = JSONObject.parseObject(alipayData);
                        String privateKey = jsondata.getString("privateKey");
                        String subject = jsondata.getString("subject");
                        appId = jsondata.getString("appId");
                        String notifyUrl = jsondata.getString("notifyUrl");
                        String body = jsondata.getString("body");
                        // The key is copied into both fields because payV2 checks RSA2_PRIVATE for
                        // its signing mode and signs with RSA_PRIVATE.
                        RSA2_PRIVATE = privateKey;
                        RSA_PRIVATE = privateKey;
                        OrderInfoUtil2_0 orderInfoUtil2_0 = new OrderInfoUtil2_0();
                        orderInfoUtil2_0.setBody(body);
                        orderInfoUtil2_0.setPaymentAmount(payInfo.getAmount());
                        orderInfoUtil2_0.setOut_trade_no(payInfo.getPayId());
                        orderInfoUtil2_0.setNotify_url(notifyUrl);
                        orderInfoUtil2_0.setSubject(subject);
                        payV2();
                    } else if (channelId == 3) {
                        // adapayAlipayData is JSON whose "expend" field is itself a JSON string
                        // holding the payment link in pay_info, and whose order_no becomes
                        // payOrderId for resultQueryHigh.
                        loadingDialog.loading();
                        String adapayAlipayData = saveExtractBatchBean.getData().getPayInfo().getAdapayAlipayData();
                        payId = saveExtractBatchBean.getData().getPayInfo().getPayId();
                        JSONObject jsondata = JSONObject.parseObject(adapayAlipayData);

                        String expend = jsondata.getString("expend");

                        JSONObject jsonPayData = com.alibaba.fastjson.JSON.parseObject(expend);

                        payOrderId = jsondata.getString("order_no");

                        // Polling starts before the external app opens, so it keeps running while
                        // the user is away paying.
                        countDownTimer.start();

                        //  支付链接
                        String url = jsonPayData.getString("pay_info");

                        //  跳转支付链接
                        String topic = "alipays://platformapi/startapp?saId=10000007&qrcode=";


                        // The link from pay_info is appended unchanged after the qrcode= parameter
                        // of the fixed prefix.
                        String jumpUrl = topic + url;

                        try {
                            Intent intent = new Intent();
                            // Set before startActivity, so any back action afterwards takes the
                            // order list exit.
                            ispay = "no";
                            intent.setAction("android.intent.action.VIEW");

                            Uri contentUrl = Uri.parse(jumpUrl);
                            intent.setData(contentUrl);
                            startActivity(intent);

                        } catch (Exception e) {
                            // Reached when no installed app can handle the link, so the user is
                            // asked to install the payment app; the polling timer started above
                            // keeps running.
                            e.printStackTrace();
                            ToastUtils.showToast("请先安装支付宝");
                            return;
                        }
                    }
                } else {
                    // On a non-Success code the server's own message is shown.
                    ToastUtils.showToast(saveExtractBatchBean.getMsg());
                }
                // Runs for both success and failure responses. When the message is the server's
                // insufficient-balance text, the user is also sent to MyColnsctivity.
                if (saveExtractBatchBean.getMsg().equals("用户账户余额不足")) {
                    Intent intent = new Intent(CashierDeskActivity.this, MyColnsctivity.class);
                    startActivity(intent);
                }
            }

        });
    }


    /**
     * 显示运费
     */
    private void userDepositoryRecoveryAmount() {
        Double.valueOf(shipping_fee);
        DecimalFormat df = new DecimalFormat("#####0.00");
        if (isDoubleOrFloat(shipping_fee)){
            formattedShippingFee = df.format(Double.parseDouble(shipping_fee));

        }
         freightText.setText("￥" + formattedShippingFee);
    }
    /**
     * Accepts an optional sign followed by any run of digits and dots, such as "-1.5" or "+2", and
     * rejects exponents like "1e3" and any letters.
     */
    public static boolean isDoubleOrFloat(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    // 每隔3秒查询一次支付结果
    private CountDownTimer countDownTimer = new CountDownTimer(900000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {


            if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                resultQueryHigh(payOrderId);
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Same request and response handling as payOrderPay, but it sends the raw idList to
     * saveBatchExtractOrder, which creates the pickup orders and starts payment in one call.
     */
    private void rsaveExtractBatch() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", idList);
        jsonObject.put("payChannelId", channelId);
        jsonObject.put("userAddressId", userAddressId);
        jsonObject.put("remarks", titleedittrim);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());

        PostRequest<String> request = OkGo.<String>post(Api + "app/order/saveBatchExtractOrder")
                .headers("token", app_token)
                .upRequestBody(body);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                saveExtractBatchBean = new Gson().fromJson(response.body(), SaveExtractBatchBean.class);
                if (saveExtractBatchBean.getCode().equals("Success")) {
                    if (channelId == 3) {
                        // Same channel 3 flow as in payOrderPay: keep payId, keep order_no for
                        // polling, start the timer, then open the external payment link.
                        loadingDialog.loading();
                        String adapayAlipayData = saveExtractBatchBean.getData().getPayInfo().getAdapayAlipayData();
                        payId = saveExtractBatchBean.getData().getPayInfo().getPayId();
                        JSONObject jsondata = JSONObject.parseObject(adapayAlipayData);

                        String expend = jsondata.getString("expend");

                        JSONObject jsonPayData = com.alibaba.fastjson.JSON.parseObject(expend);

                        payOrderId = jsondata.getString("order_no");
                        countDownTimer.start();
                        //  支付链接
                        String url = jsonPayData.getString("pay_info");

                        //  跳转支付链接
                        String topic = "alipays://platformapi/startapp?saId=10000007&qrcode=";

                        String jumpUrl = topic + url;

                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // Switches the back actions to the order list exit before the external
                            // app takes over.
                            ispay = "no";
                            Uri contentUrl = Uri.parse(jumpUrl);
                            intent.setData(contentUrl);
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast("请先安装支付宝");
                            return;
                        }
                    } else if (channelId == 1) {
                        // Balance payment is complete on the server, so the screen closes right
                        // away.
                        ToastUtils.showToast("提货成功");
                        EventBus.getDefault().post("SuccessQuery");
                        finish();
                    } else if (channelId == 2) {
                        // Unlike the orderPay path, alipayData is parsed here without an empty
                        // check before its fields are read.
                        payInfo = saveExtractBatchBean.getData().getPayInfo();
                        String alipayData = saveExtractBatchBean.getData().getPayInfo().getAlipayData();
                        JSONObject jsondata = JSONObject.parseObject(alipayData);
                        String privateKey = jsondata.getString("privateKey");
                        String subject = jsondata.getString("subject");
                        payId = saveExtractBatchBean.getData().getPayInfo().getPayId();
                        appId = jsondata.getString("appId");
                        String notifyUrl = jsondata.getString("notifyUrl");
                        String body = jsondata.getString("body");
                        RSA2_PRIVATE = privateKey;
                        RSA_PRIVATE = privateKey;
                        OrderInfoUtil2_0 orderInfoUtil2_0 = new OrderInfoUtil2_0();
                        orderInfoUtil2_0.setPaymentAmount(payInfo.getAmount());
                        orderInfoUtil2_0.setOut_trade_no(payInfo.getPayId());
                        orderInfoUtil2_0.setNotify_url(notifyUrl);
                        orderInfoUtil2_0.setSubject(subject);
                        orderInfoUtil2_0.setBody(body);
                        payV2();
                    }
                } else {
                    ToastUtils.showToast(saveExtractBatchBean.getMsg());
                }


                if (saveExtractBatchBean.getMsg().equals("用户账户余额不足")) {
                    Intent intent = new Intent(CashierDeskActivity.this, MyColnsctivity.class);
                    startActivity(intent);
                }
            }
            // Failures only reach the library's default handler; the user sees no message.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }
    /**
     * 回调轮询
     */
    private void resultQueryHigh(String payOrderId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payId", payOrderId);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());

        PostRequest<String> request = OkGo.<String>post(Api + "app/pay/resultQueryHigh")
                .headers("token", app_token)
                .upRequestBody(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                ResultQueryHighBean resultQueryHighBean = new Gson().fromJson(response.body(), ResultQueryHighBean.class);
                // Once paid, a poll answered earlier and delivered late neither undoes it nor repeats its steps.
                if (resultQueryHighBean.getCode().equals("Success") && !payStatus.equals("pay_success")) {
                    // The server status replaces the local one on every Success answer until it
                    // reads "pay_success".
                    payStatus = resultQueryHighBean.getData().getPayStatus();
                    Log.i("payStatus",payStatus);
                    if (payStatus.equals("pay_success")){
                        // Stops polling as soon as success is seen, so no more status requests are
                        // sent.
                        countDownTimer.cancel();
                        payStatus = "pay_success";
                        // Already back on this screen: onResume has passed, so ask for the result now.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                            controllerPayresultQuery();
                        }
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
    protected void onResume() {
        super.onResume();
        if (payStatus.equals("pay_success")){
            if (!WifiProxy.isWifiProxy(CashierDeskActivity.this)) {
                controllerPayresultQuery();
            }
        }

    }

    /**
     * Asks resultQuery about payId, the id returned by the submit call. Only a "Success" code has
     * an effect: it stops the short timer, cancels the loading dialog, broadcasts SuccessQuery and
     * closes. Other answers are ignored, so the channel 2 timer simply asks again on its next
     * tick.
     */
    private void controllerPayresultQuery() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("payId", payId);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever the JSON
            // object holds.
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));

        PostRequest<String> request = OkGo.<String>post(Api + "app/pay/resultQuery")
                .headers("token", app_token)
                .upRequestBody(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("response",response.body().toString());
                PayResultqueryBean payResultqueryBean = new Gson().fromJson(response.body(), PayResultqueryBean.class);
                if (payResultqueryBean.getCode().equals("Success")) {
                    if (timer != null) {
                        // Calls the timer's own onFinish, which cancels it, so no more result
                        // checks are sent.
                        timer.onFinish();
                    }
                    loadingDialog.cancel();
                    ToastUtils.showToast("提货成功");
                    EventBus.getDefault().post("SuccessQuery");
                    finish();
                }
            }
        });
    }
    /**
     * 获取支付方式列表
     */
    private void payChannelList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isRecharge", "");

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());

        PostRequest<String> request = OkGo.<String>post(Api + "app/payChannel/list")
                .headers("token", app_token)
                .upRequestBody(body);
        request.execute(new StringCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<String> response) {
                PayChannelListBean payChannelListBean = new Gson().fromJson(response.body(), PayChannelListBean.class);
                if (payChannelListBean.getData().getPayChannelList() != null && payChannelListBean.getData().getPayChannelList().size() > 0) {
                    payChannelList = payChannelListBean.getData().getPayChannelList();
                    payChannelistAdapter.setNewData(payChannelList);
                    // The selection is set on the same objects the adapter has just received, so
                    // the first row shows as checked.
                    payChannelList.get(0).setSelected(true);
                    channelId = payChannelList.get(0).getId();

                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failure is the only case that tells the user something went wrong while
                // loading channels.
                ToastUtils.showToast(CashierDeskActivity.this, "网络连接失败");
            }
        });


    }
    /**
     * Needs appId and at least one key, both filled from the server payload, or it shows an alert
     * and stops. The order string is the built parameters, then "&", then the signature.
     * PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread and its result
     * map goes back to mHandler as an SDK_PAY_FLAG message.
     */
    private void payV2() {

        if (TextUtils.isEmpty(appId) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            showAlert(this, getString(R.string.error_missing_appid_rsa_private));
            return;
        }
        // Because both key fields hold the same value, this is true whenever a key was received.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        Log.i("orderParam", orderParam.toString());

        String sign = OrderInfoUtil2_0.getSign(params, RSA_PRIVATE, rsa2);
        final String orderInfo = orderParam + "&" + sign;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CashierDeskActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built during activity construction on the main thread, so handleMessage runs there and can
     * show toasts and start activities using the result that the worker thread posted.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    Log.e("payResult", payResult.getResult() + "---------" + payResult.getMemo() + "--------" + payResult.getResultStatus());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payresultQuery();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        timer.start();
                    } else {
                        // 8000 and 6002 only show a toast and leave the screen open, so the user
                        // can submit again; 6001 takes the user to the order list.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(CashierDeskActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            Toast.makeText(CashierDeskActivity.this, "您取消了订单支付", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CashierDeskActivity.this, MyOrderActivity.class);
                            startActivity(intent);
                            // Depends on PickuptheGoodsdetailsActivity.instance still being set,
                            // so that the cancel path closes both the details screen and this one.
                            PickuptheGoodsdetailsActivity.instance.finish();
                            finish();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            Toast.makeText(CashierDeskActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            Toast.makeText(CashierDeskActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 显示支付宝SDK版本
     *
     * @param v
     */
    public void showSdkVersion(View v) {
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        showAlert(this, getString(R.string.alipay_sdk_version_is) + version);
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }


    /**
     * The dialog has a single confirm button with no click action; the optional dismiss listener
     * is the only hook for code that must run after the alert is closed.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }


}
