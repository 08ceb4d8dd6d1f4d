/*
 * Shows one order's goods and delivery details, mostly from intent extras and partly from the
 * server. init reads the token and all extras. initView then requests the order number and
 * creation time, while initDate fills the picture, titles, address, waybill, status label and
 * price directly from the extras. The two steps fill separate views, so their order does not
 * matter.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.OrderGoodsInfoBean;
import com.rallenor.ninetyonegaine.databinding.ActivityPaidBinding;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class PaidActivity extends BaseActivty<ActivityPaidBinding> {
    /**
     * All are raw intent extras. isSend is only tested for null to choose the status label.
     */
    private String orderId, name, description, price, imageUrl, isSend;
    private String app_token;
    private String formattedPrice;
    private OrderGoodsInfoBean orderGoodsInfoBean;
    private String addresseeAddress, addresseeName, addresseeMobile, wayBillNo,status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paid;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        SpUtil apptoken = new SpUtil(this, "APP_TOKEN");
        app_token = apptoken.getString("app_token", "");
        Intent intent = getIntent();
        if (intent != null){
            orderId = intent.getStringExtra("orderId");
            name = intent.getStringExtra("name");
            description = intent.getStringExtra("description");
            price = intent.getStringExtra("price");
            imageUrl = intent.getStringExtra("imageUrl");
            addresseeAddress = intent.getStringExtra("AddresseeAddress");
            addresseeName = intent.getStringExtra("AddresseeName");
            addresseeMobile = intent.getStringExtra("AddresseeMobile");
            wayBillNo = intent.getStringExtra("WayBillNo");
            status = intent.getStringExtra("Status");
            isSend = intent.getStringExtra("IsSend");
        }
        initView();
        initDate();
    }

    private void initDate() {
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.loding_image).into(mBinding.wareItemPic);
        mBinding.wareItemTitle.setText(description);
        mBinding.wareItemChim.setText(name);
        mBinding.receivingInformation.setText(addresseeAddress);
        mBinding.conSignee.setText(addresseeName);
        mBinding.cellphoneNumber.setText(addresseeMobile);
        // The text "null" arrives when no waybill exists and is shown as a fixed placeholder
        // label.
        if (wayBillNo.equals("null") ||wayBillNo =="null" ){
                mBinding.wayBillNo.setText("暂无");
        }else {
            mBinding.wayBillNo.setText(wayBillNo);
        }
        // "order_pay" with an IsSend extra present, "order_pay" without it, and "order_close" each
        // map to their own label. Any other status leaves the layout's default text.
        if (status.equals("order_pay")&&isSend!=null){
            mBinding.currentState.setText("待发货");
        }else if (status.equals("order_pay")){
            mBinding.currentState.setText("待收货");
        }else if (status.equals("order_close")){
            mBinding.currentState.setText("已完成");
        }
        // Always two decimals with at least one integer digit: "12.5" becomes "12.50" and ".5"
        // becomes "0.50".
        DecimalFormat df = new DecimalFormat("#####0.00");
        // If the text is empty, missing or does not match, formattedPrice stays null and the label reads "¥null".
        if (!TextUtils.isEmpty(price) && isDoubleOrFloat(price)) {
            formattedPrice = df.format(Double.parseDouble(price));
        }
        mBinding.marketPrice.setText("¥" + formattedPrice);
    }

    /**
     * Accepts an optional sign followed only by digits and dots. The empty string also matches,
     * which is why initDate checks TextUtils.isEmpty first.
     */
    public static boolean isDoubleOrFloat(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    private void initView() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", orderId);
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, jsonObject.toJSONString());
        // The request is sent only when WifiProxy.isWifiProxy returns false. Otherwise the order
        // number and date keep their layout defaults.
        if (!WifiProxy.isWifiProxy(this)) {
            OkGo.<String>post(Api + "app/order/queryExtractOrderInfo").headers("token", app_token).upRequestBody(body).execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    Gson gson = new Gson();
                    orderGoodsInfoBean = gson.fromJson(response.body(), OrderGoodsInfoBean.class);
                    if (orderGoodsInfoBean.getCode().equals("Success")) {
                        mBinding.orderReference.setText(orderGoodsInfoBean.getData().getOrderInfo().getOrderId());
                        // Concatenation turns the creation time, whatever its type, into the
                        // displayed text.
                        mBinding.dateofDelivery.setText(orderGoodsInfoBean.getData().getOrderInfo().getCreateTime() + "");
                    } else {
                        // Any code other than "Success" shows the server's msg as a toast and
                        // leaves both fields unchanged.
                        ToastUtils.showToast(orderGoodsInfoBean.getMsg());
                    }
                }
            });
        }

    }

}
