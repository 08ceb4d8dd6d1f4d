/*
 * Coin recharge screen. init reads the token and fills the pay notes from the cached parameter
 * list; when no Wi-Fi proxy is detected, it loads the pay channels and recharge packages. onResume
 * refreshes the balance. Picking a package sets rechargeAmountId and picking a channel sets
 * channelId; the pay button posts both to create an order and keeps payId from the reply. Channel
 * 3 passes a pay link to the Alipay app, while other channels sign and run an Alipay SDK payment
 * on a worker thread. Either way a timer polls resultQueryHigh until the server reports
 * pay_success; then resultQuery confirms the payment and the balance reloads.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.MyColnsAdapter;
import com.rallenor.ninetyonegaine.adapter.PayChannelistAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.bean.MyColnscBean;
import com.rallenor.ninetyonegaine.bean.PayChannelListBean;
import com.rallenor.ninetyonegaine.bean.PayResultqueryBean;
import com.rallenor.ninetyonegaine.bean.ProductOrdersaveBean;
import com.rallenor.ninetyonegaine.bean.UserAccountinfoBean;
import com.rallenor.ninetyonegaine.databinding.ActivityMyColnsctivityBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.rallenor.ninetyonegaine.utils.payzfb.PayResult;
import com.rallenor.ninetyonegaine.utils.util.OrderInfoUtil2_0;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的金币: balance, recharge packages and pay channels; recharges with the same calls as
 * PaymentColnsctivity (saveRechargeOrder, then the pay result queries).
 */
public class MyColnsctivity extends BaseActivty<ActivityMyColnsctivityBinding> {

    /**
     * The what value for messages from the pay thread; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Read once in init and sent as the token header on every request.
     */
    private String app_token;
    /**
     * Set by the package adapter's callback. It is null until the user picks a package and is sent
     * as id when the order is saved.
     */
    private String rechargeAmountId;
    /**
     * Id of the selected pay channel. It is preset to the first channel when the list loads and
     * compared with 3 to choose the pay path.
     */
    private Integer channelId;
    /**
     * Payment id of the latest order: order_no on channel 3, otherwise payInfo's payId. Every
     * result query sends it.
     */
    private String payId;
    /**
     * The same list the adapter shows; selection flags are changed on it directly, then
     * notifyDataSetChanged redraws the rows.
     */
    private List<PayChannelListBean.DataDTO.PayChannelListDTO> payChannelList;
    private PayChannelistAdapter payChannelistAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_colnsctivity;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        app_token = new SpUtil(this, "APP_TOKEN").getString("app_token", "");
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 余额差额一栏只属于开盒支付
        mBinding.residueRelative.setVisibility(View.GONE);
//        获取缓存的协议信息
        String peopleListJson = new SpUtil(this, "agreementList").getString("KEY_NewUserModel_LIST_DATA", "");
        // An empty string means nothing was cached, so the layout's default texts remain.
        if (!"".equals(peopleListJson)) {
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = new Gson().fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals("com_pay_warn_desc")) {
                    // The cached text carries the two characters backslash and n; they are turned
                    // into real line breaks.
                    mBinding.textPayment.setText(namelist.get(i).getParamValue().replace("\\n", "\n"));
                }
                if (namelist.get(i).getParamKey().equals("com_pay_channel_desc")) {
                    mBinding.textTips.setText(namelist.get(i).getParamValue());
                }
            }
        }
        mBinding.agreementText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(MyColnsctivity.this, TopupagreementActivity.class));
            }
        });
        // Packages show three per row; nested scrolling is turned off so the grid does not scroll
        // on its own inside its parent.
        mBinding.rechargeamountRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rechargeamountRecycle.setNestedScrollingEnabled(false);
        mBinding.disbursementRecycle.setLayoutManager(new LinearLayoutManager(this));
        payChannelistAdapter = new PayChannelistAdapter(R.layout.adapter_paychanelist);
        mBinding.disbursementRecycle.setAdapter(payChannelistAdapter);
        payChannelistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the checkbox of an unselected channel acts; e.g. tapping row 2 of
                // three clears rows 0 and 1 and selects row 2. Tapping the already selected row
                // does nothing, so a selection is never cleared.
                if (view.getId() == R.id.alipay_checkbox && !payChannelList.get(position).isSelected()) {
                    for (int i = 0; i < payChannelList.size(); i++) {
                        payChannelList.get(i).setSelected(i == position);
                    }
                    channelId = payChannelList.get(position).getId();
                    payChannelistAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.prepaidRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // No order is created while a Wi-Fi proxy is detected, and the tap is ignored
                // without a message.
                if (!WifiProxy.isWifiProxy(MyColnsctivity.this)) {
                    rechargeOrdersave();
                }
            }
        });
        // The lists load once, here. The balance reloads on every onResume, so it updates after
        // returning from the Alipay app.
        if (!WifiProxy.isWifiProxy(this)) {
            payChannelList();
            rechargeAmountlist();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 更新金币数量
        if (!WifiProxy.isWifiProxy(this)) {
            userAccountinfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so no more queries start for a closed screen.
        countDownTimer.cancel();
    }

    private RequestBody jsonBody(com.alibaba.fastjson.JSONObject jsonObject) {
        // Every JSON request body goes through here as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
    }

    //用户账户余额接口
    private void userAccountinfo() {
        OkGo.<String>post(Api + "app/userAccount/info")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserAccountinfoBean userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                        // A Success code with no account info leaves the balance text unchanged.
                        if (userAccountinfoBean.getCode().equals("Success")) {
                            if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                                mBinding.goldText.setText(userAccountinfoBean.getData().getUserAccountInfo().getAmount().toString());
                            }
                        } else {
                            // Only the Failure code opens the login screen, but any code other
                            // than Success shows the login toast and closes this screen.
                            if (userAccountinfoBean.getCode().equals("Failure")) {
                                OneKeyLoginUtil.openLoginActivity(MyColnsctivity.this);
                            }
                            ToastUtils.showToast(MyColnsctivity.this, "请先登录");
                            finish();
                        }
                    }
                });
    }

    //充值金额列表
    private void rechargeAmountlist() {
        OkGo.<String>post(Api + "app/rechargeAmount/list")
                .headers("token", app_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyColnscBean myColnscBean = new Gson().fromJson(response.body(), MyColnscBean.class);
                        if (myColnscBean.getCode().equals("Success")) {
                            List<MyColnscBean.DataDTO.RechargeAmountListDTO> rechargeAmountList = myColnscBean.getData().getRechargeAmountList();
                            // type 1 是开盒时补差额的套餐, 这里没有盲盒
                            for (int i = rechargeAmountList.size() - 1; i >= 0; i--) {
                                if (rechargeAmountList.get(i).getType() == 1) {
                                    rechargeAmountList.remove(i);
                                }
                            }
                            MyColnsAdapter myColnsAdapter = new MyColnsAdapter(rechargeAmountList, MyColnsctivity.this);
                            mBinding.rechargeamountRecycle.setAdapter(myColnsAdapter);
                            myColnsAdapter.setMethod(new MyColnsAdapter.IJieKou() {
                                @Override
                                public void set(String id, String money) {
                                    rechargeAmountId = id;
                                    // stripTrailingZeros drops zero decimals and toPlainString
                                    // avoids exponent form: money 30.00 shows ¥30 rather than
                                    // ¥3E+1, and 9.90 shows ¥9.9.
                                    mBinding.textPay.setText("去支付¥" + new BigDecimal(money).stripTrailingZeros().toPlainString());
                                }
                            });
                        } else {
                            ToastUtils.showToast(MyColnsctivity.this, myColnscBean.getMsg());
                        }
                    }
                });
    }

    //支付渠道列表
    private void payChannelList() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("isRecharge", true);
        OkGo.<String>post(Api + "app/payChannel/list")
                .headers("token", app_token)
                .upRequestBody(jsonBody(jsonObject))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayChannelListBean payChannelListBean = new Gson().fromJson(response.body(), PayChannelListBean.class);
                        if (payChannelListBean.getCode().equals("Success")) {
                            // An empty or missing list leaves channelId null and the adapter
                            // empty.
                            if (payChannelListBean.getData().getPayChannelList() != null && payChannelListBean.getData().getPayChannelList().size() > 0) {
                                payChannelList = payChannelListBean.getData().getPayChannelList();
                                // The first channel is preselected, so an order can be placed
                                // without a tap.
                                payChannelList.get(0).setSelected(true);
                                channelId = payChannelList.get(0).getId();
                                payChannelistAdapter.setNewData(payChannelList);
                            }
                        } else {
                            ToastUtils.showToast(payChannelListBean.getMsg());
                        }
                    }
                });
    }

    //充值下单
    private void rechargeOrdersave() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("id", rechargeAmountId);
        jsonObject.put("payChannelId", channelId);
        OkGo.<String>post(Api + "app/order/saveRechargeOrder")
                .headers("token", app_token)
                .upRequestBody(jsonBody(jsonObject))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductOrdersaveBean productOrdersaveBean = new Gson().fromJson(response.body(), ProductOrdersaveBean.class);
                        if (!productOrdersaveBean.getCode().equals("Success")) {
                            ToastUtils.showToast(productOrdersaveBean.getMsg());
                        } else if (productOrdersaveBean.getData() != null) {
                            ProductOrdersaveBean.DataDTO.PayInfoDTO payInfo = productOrdersaveBean.getData().getPayInfo();
                            // Channel 3 gets its pay data as the adapayAlipayData JSON string,
                            // whose expend.pay_info is handed to the Alipay app. Any other channel
                            // is paid through the SDK with payInfo.
                            if (channelId == 3) {
                                com.alibaba.fastjson.JSONObject jsondata = com.alibaba.fastjson.JSONObject.parseObject(payInfo.getAdapayAlipayData());
                                payId = jsondata.getString("order_no");
                                String url = com.alibaba.fastjson.JSON.parseObject(jsondata.getString("expend")).getString("pay_info");
                                // The timer starts before the Alipay app is opened, so polling
                                // begins even if the launch below fails.
                                countDownTimer.start();
                                try {
//                                    支付宝地址
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + url)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast("请先安装支付宝");
                                }
                            } else {
                                payId = payInfo.getPayId();
                                // payV2 returns as soon as it has started its thread, so the timer
                                // starts while the SDK payment is still in progress. If payV2
                                // returns early on missing keys, polling still runs.
                                payV2(payInfo);
                                countDownTimer.start();
                            }
                        }
                    }
                });
    }

    /**
     * 支付宝支付业务
     */
    private void payV2(ProductOrdersaveBean.DataDTO.PayInfoDTO payInfo) {
        // The server's alipayData carries the app id, private key, subject, body and notify URL;
        // from these the order is built and signed on the device.
        com.alibaba.fastjson.JSONObject jsondata = com.alibaba.fastjson.JSONObject.parseObject(payInfo.getAlipayData());
        String appId = jsondata.getString("appId");
        String privateKey = jsondata.getString("privateKey");
        // Without both the id and the key no order can be signed, so an error dialog shows and no
        // payment starts.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(privateKey)) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.error_missing_appid_rsa_private))
                    .setPositiveButton(R.string.confirm, null)
                    .show();
            return;
        }
        // The setters store into static fields, so they must run before buildOrderParamMap. payId
        // must already hold this order's id, because it becomes out_trade_no.
        OrderInfoUtil2_0 orderInfoUtil2_0 = new OrderInfoUtil2_0();
        orderInfoUtil2_0.setBody(jsondata.getString("body"));
        orderInfoUtil2_0.setSubject(jsondata.getString("subject"));
        orderInfoUtil2_0.setPaymentAmount(payInfo.getAmount());
        orderInfoUtil2_0.setOut_trade_no(payId);
        orderInfoUtil2_0.setNotify_url(jsondata.getString("notifyUrl"));
        // true selects RSA2: sign_type RSA2 in the map and SHA256withRSA in getSign, which must
        // agree.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, true);
        final String orderInfo = OrderInfoUtil2_0.buildOrderParam(params) + "&" + OrderInfoUtil2_0.getSign(params, privateKey, true);
        // 必须异步调用
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument, true, lets the SDK show its loading indicator.
                Map<String, String> result = new PayTask(MyColnsctivity.this).payV2(orderInfo, true);
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    /**
     * Created on the main thread with the activity, so its messages and the toasts they trigger
     * run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != SDK_PAY_FLAG) {
                return;
            }
            @SuppressWarnings("unchecked")
            String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
            // 判断resultStatus 为9000则代表支付成功, 以服务端结果为准
            if (TextUtils.equals(resultStatus, "9000")) {
                // When the SDK reports success, the server query runs at once instead of waiting
                // for the next poll.
                controllerPayresultQuery();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 8000 and the other codes only show a toast. Polling continues and can still
                // confirm the payment.
                Toast.makeText(MyColnsctivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                Toast.makeText(MyColnsctivity.this, "您取消了订单支付", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(resultStatus, "6002")) {
                Toast.makeText(MyColnsctivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MyColnsctivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    // 每3秒查询一次支付状态, 最多15分钟
    private CountDownTimer countDownTimer = new CountDownTimer(15 * 60 * 1000, 3 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!WifiProxy.isWifiProxy(MyColnsctivity.this)) {
                // While a proxy is detected, that tick's query is skipped but the timer keeps
                // running.
                resultQueryHigh();
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Polls the pay status for payId. Only pay_success stops the timer; other statuses or failed
     * calls wait for the next tick.
     */
    private void resultQueryHigh() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("payId", payId);
        OkGo.<String>post(Api + "app/pay/resultQueryHigh")
                .headers("token", app_token)
                .upRequestBody(jsonBody(jsonObject))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultQueryHighBean resultQueryHighBean = new Gson().fromJson(response.body(), ResultQueryHighBean.class);
                        // The code is checked before the status, so getData is not read on an
                        // error reply.
                        if (resultQueryHighBean.getCode().equals("Success") && "pay_success".equals(resultQueryHighBean.getData().getPayStatus())) {
                            countDownTimer.cancel();
                            controllerPayresultQuery();
                        }
                    }
                });
    }

    //支付结果: 服务端确认后入账, 刷新余额
    private void controllerPayresultQuery() {
        // Asks the server for the final pay result. Its message is shown whatever the code, and on
        // Success the balance reloads.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("payId", payId);
        OkGo.<String>post(Api + "app/pay/resultQuery")
                .headers("token", app_token)
                .upRequestBody(jsonBody(jsonObject))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayResultqueryBean payResultqueryBean = new Gson().fromJson(response.body(), PayResultqueryBean.class);
                        ToastUtils.showToast(payResultqueryBean.getMsg());
                        if (payResultqueryBean.getCode().equals("Success")) {
                            // Reloads the balance so goldText shows the credited coins.
                            userAccountinfo();
                        }
                    }
                });
    }
}
