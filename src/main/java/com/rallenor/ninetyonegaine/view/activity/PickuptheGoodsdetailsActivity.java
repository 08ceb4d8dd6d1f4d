/*
 * Shows the goods a user chose to pick up, works out the delivery charge for the chosen address
 * and then submits the pickup. The goods arrive as one of two intent lists: depository items
 * (selectList) or unpaid orders (cancellnonPaylistOrder). Each resume re-reads those lists, takes
 * the address from stored preferences or from the server, and posts the ids to app/carriage/calc.
 * The returned total carriage gates the submit button: a positive charge hands off to
 * CashierDeskActivity, and a zero charge posts straight to the batch-extract or order-pay
 * endpoint. A successful submit posts the string "SuccessQuery" on EventBus, which this activity
 * also listens for so that it closes itself.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.PickGoodsDetailsAdapter;
import com.rallenor.ninetyonegaine.adapter.PickGoodsDetailswaitAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.CarriageBean;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;
import com.rallenor.ninetyonegaine.bean.ParamInfoBean;
import com.rallenor.ninetyonegaine.bean.SaveExtractBatchBean;
import com.rallenor.ninetyonegaine.bean.ShippingAddressBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;
import com.rallenor.ninetyonegaine.databinding.ActivityPickuptheGoodsdetailsBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickuptheGoodsdetailsActivity extends BaseActivty<ActivityPickuptheGoodsdetailsBinding> {
    /**
     * Points at the most recently initialised instance; it is set in init and never reset in this
     * class.
     */
    public  static PickuptheGoodsdetailsActivity instance = null;
    private RecyclerViewDisabler designationRecycle;
    private PickGoodsDetailsAdapter pickGoodsDetailsAdapter;
    private PickGoodsDetailswaitAdapter pickGoodsDetailswaitAdapter;
    private SpUtil appAddress;
    /**
     * Stays null until a carriage response succeeds. The submit handler returns without action
     * while it is null, so a pending or failed calc blocks submitting.
     */
    private Double totalCarriage;
    private List<UserDepositoryPageBean.DataDTO.ListDTO> selectList;
    private List<NopayFragementBean.DataDTO.ListDTO> cancellnonPaylistOrder;
    private Integer integerParamValue;
    private TextView addressName;
    private TextView addressPhone;
    private TextView addressText;
    private TextView addressAddtext;
    private RelativeLayout wareHouseRela;
    /**
     * 0 when the address came from the server's address list, 1 when the user has none; it decides
     * which address screen wareHouseRela opens. It keeps its last value when the address is taken
     * from stored preferences.
     */
    private int selectType;
    private TextView pickgoodsAdd;
    private EditText titleEdittext;
    /**
     * Trimmed remark text, captured at submit time and then sent as remarks or passed to the
     * cashier.
     */
    private String titleedittrim;
    private BigDecimal multiply;
    private String app_token;
    /**
     * Empty means no address is known, and the submit button then only shows a toast.
     */
    private String userAddressId;
    /**
     * idList holds the depository ids of selectList. idListAs collects the same ids, or the
     * depository ids of unpaid orders, and replaces idList in the carriage request when idList is
     * empty.
     */
    private List<Long> idList = new ArrayList<>();
    private List<Long> idListAs = new ArrayList<>();
    private String listDTOmobile;
    private String listDTOname;
    private String listDTOprefixAddress;
    private Double shipping_fee = 0.00;
    /**
     * Order ids of the unpaid-order list; payOrderPay sends them as orderIdList, and they are
     * forwarded to the cashier.
     */
    private List<String> ordlerIdList = new ArrayList<>();
    private Integer id;
    /**
     * String flag for the back icon: it is "true" until the first tap, which shows the confirm
     * dialog. Any later tap finishes directly, even if that dialog was dismissed.
     */
    private  String typeSpan = "true";

    /**
     * Runs on the main thread for every String posted to the default bus. Only "SuccessQuery"
     * acts, so a completed pickup posted by any code closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuccessQuery(String result) {
        if ("SuccessQuery".equals(result)) {
             finish();
        }
    }
    @Override
    protected void init() {
        setImmersionBar(true);
        instance = this;
        // Registered here and unregistered in onDestroy, so the subscription lasts for the
        // activity's whole life, not only while it is visible.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //软键盘弹出时平移窗口
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(typeSpan.equals("true")){
                    ShowDialog();
                    typeSpan="false";
                }else{
                    finish();
                }
            }
        });
        initView();
    }
    /**
     * Back-confirm dialog: the clear button finishes the activity, while the dismiss button only
     * closes the dialog. The inflated view becomes the window content after show(), once the
     * dialog's window is set up. Clearing FLAG_ALT_FOCUSABLE_IM lets views inside it take keyboard
     * input.
     */
    private void ShowDialog()
    {
        View dialog = LayoutInflater.from(PickuptheGoodsdetailsActivity.this).inflate(R.layout.back_dialog, null);
        View clearimgText = dialog.findViewById(R.id.clearimgText);
        clearimgText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(PickuptheGoodsdetailsActivity.this, R.style.CustomDialog01);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //取消按钮的点击事件
        View dismissText = dialog.findViewById(R.id.dismissText);
        dismissText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setContentView(dialog);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Caches binding views in fields. It must run before initDate, which uses designationRecycle
     * and the address views.
     */
    private void initView() {
        addressName = mBinding.addressName;
        addressPhone = mBinding.addressPhone;
        addressText = mBinding.addressText;
        designationRecycle = mBinding.designationRecycle;
        addressAddtext = mBinding.addressAddtext;
        wareHouseRela = mBinding.wareHouseRela;
        pickgoodsAdd = mBinding.pickgoodsAdd;
        titleEdittext = mBinding.titleEdittext;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initDate runs on every resume, including the return from an address screen. The address,
        // list and carriage are therefore rebuilt each time, and both click listeners are attached
        // again.
        initDate();
    }

    private void initDate() {
        SpUtil apptoken = new SpUtil(PickuptheGoodsdetailsActivity.this, "APP_TOKEN");
        app_token = apptoken.getString("app_token", "");
        // onPause calls clear() on this same store, so the address read here is one stored after
        // this screen last paused.
        appAddress = new SpUtil(PickuptheGoodsdetailsActivity.this, "APP_Address");
        userAddressId = appAddress.getString("listDTOid", "");
        listDTOmobile = appAddress.getString("listDTOmobile", "");
        listDTOname = appAddress.getString("listDTOname", "");
        listDTOprefixAddress = appAddress.getString("listDTOprefixAddress", "");
        userAddressId  = appAddress.getString("listDTOid", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PickuptheGoodsdetailsActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        designationRecycle.setLayoutManager(linearLayoutManager);
        designationRecycle.setNestedScrollingEnabled(false);
        // Unchecked casts; either extra is null when the caller passed only the other list.
        selectList = (List<UserDepositoryPageBean.DataDTO.ListDTO>) getIntent().getSerializableExtra("selectList");
        cancellnonPaylistOrder = (List<NopayFragementBean.DataDTO.ListDTO>) getIntent().getSerializableExtra("cancellnonPaylistOrder");
        if (selectList!=null&&selectList.size()>0){
            selectListPay();
        }
        // If both lists are present, this second adapter replaces the first one in the same
        // RecyclerView.
        if (cancellnonPaylistOrder!=null&&cancellnonPaylistOrder.size()>0){
            cancellnonPaylistOrderList();
        }
        // A stored mobile number marks a picked address. Otherwise the server's list is fetched,
        // unless a Wi-Fi proxy is detected, in which case no address is loaded at all.
        if (!TextUtils.isEmpty(listDTOmobile)) {
            addressName.setText(listDTOname);
            addressPhone.setText(listDTOmobile);
            addressText.setText("地址：" + listDTOprefixAddress);
            carRiage(userAddressId);
        } else {
            if(!WifiProxy.isWifiProxy(this)){
                userAddress();
            }
        }
        wareHouseRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (selectType == 0) {
                    Intent intent = new Intent(PickuptheGoodsdetailsActivity.this, ShippingAddressActivity.class);
                    intent.putExtra("shiPping", "1");
                    startActivity(intent);
                } else if (selectType == 1) {
                    Intent intent = new Intent(PickuptheGoodsdetailsActivity.this, ReceiveraddressActivity.class);
                    startActivity(intent);
                }
            }
        });
        pickgoodsAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(userAddressId)){
                    // Example: a total of 8.5 makes compareTo return 1 and goes to the cashier. A
                    // total of 0.0 returns 0 and takes the direct-submit branch, as would a
                    // negative value.
                    if (totalCarriage == null) {//运费未返回
                        return;
                    }
                    //提货
                    titleedittrim = titleEdittext.getText().toString().trim();
                    BigDecimal b1 = BigDecimal.valueOf(totalCarriage);//邮费
                    BigDecimal b2 = new BigDecimal(0);//判断金额
                    int ret = b1.compareTo(b2);//邮费大于0时返回1
                    if(ret == 1)
                    {
                        gotoCarshier(b1);
                    }else{
                        // Depository items take precedence over unpaid orders. Both calls are
                        // skipped without any message when a Wi-Fi proxy is detected.
                        if (selectList!=null&&selectList.size()>0){
                            if(!WifiProxy.isWifiProxy(PickuptheGoodsdetailsActivity.this)) {
                                rsaveExtractBatch();
                            }
                        }else if (cancellnonPaylistOrder!=null&&cancellnonPaylistOrder.size()>0){
                            if(!WifiProxy.isWifiProxy(PickuptheGoodsdetailsActivity.this)) {
                                payOrderPay();
                            }
                        }
                    }
                }else{
                    ToastUtils.showToast("请先添加收货地址");
                }

            }
        });
    }

    /**
     * The list extras are added only when non-empty. multPrice and shipping_fee carry the same
     * string. b1 + "" is BigDecimal.toString, so BigDecimal.valueOf(12.3) is sent as "12.3".
     */
    private void gotoCarshier(BigDecimal b1) {
        // In the unpaid-order path idList stays empty after carRiage, so only ordlerIdList is
        // forwarded; in the depository path only idList is.
        Intent intent = new Intent(PickuptheGoodsdetailsActivity.this, CashierDeskActivity.class);
        if (!TextUtils.isEmpty(titleedittrim)) {
            intent.putExtra("Titleedittrim", titleedittrim);
        }
        if (idList != null&&idList.size()>0) {
            intent.putExtra("idList", (Serializable) idList);
        }
        if (ordlerIdList != null&&ordlerIdList.size()>0) {
            intent.putExtra("ordlerIdList", (Serializable) ordlerIdList);
        }
        intent.putExtra("userAddressId", userAddressId);
        intent.putExtra("multPrice", b1 + "");
        intent.putExtra("shipping_fee", b1 + "");
        startActivity(intent);
    }

    /**
     * Rebuilds the id lists from the intent data and asks the server for the delivery charge to
     * addressId. The lists are cleared first because this runs on every resume and would otherwise
     * append the same ids again. Example: selectList items with ids 5 and 9 and address "3" post
     * idList [5,9] with userAddressId "3". For unpaid orders, the depository ids go out under the
     * same idList key.
     */
    private void carRiage(String addressId) {
        if (idList!=null&&idList.size()>0){
            idList.clear();
            shipping_fee=0.0;
        }
        if (idListAs!=null&&idListAs.size()>0){
            idListAs.clear();
            shipping_fee=0.0;
        }
        if (ordlerIdList!=null&&ordlerIdList.size()>0){
            ordlerIdList.clear();
        }
        if (selectList!=null&&selectList.size()>0) {
            for (int i = 0; i < selectList.size(); i++) {
                selectList.get(i).getGoodsInfo().getType();
                idList.add(Long.valueOf(selectList.get(i).getId()));
                selectList.get(i).getGoodsInfo().getCarriage();
                idListAs.add(Long.valueOf(selectList.get(i).getId()));
            }
            for (int i = 0; i < idListAs.size(); i++) {
                shipping_fee = shipping_fee + idListAs.get(i);
                Log.i("sum_num", "onHandleSuccess: " + shipping_fee);
            }
            mBinding.designationText.setText("商品列表" + " (" + "共" + selectList.size() + "件产品)");
        }else {
            if (cancellnonPaylistOrder!=null&&cancellnonPaylistOrder.size()>0){
                for (int i = 0; i < cancellnonPaylistOrder.size(); i++) {
                    ordlerIdList.add(cancellnonPaylistOrder.get(i).getOrderId());
                    // Integer.valueOf on the type string throws NumberFormatException for a
                    // non-numeric value, which ends carRiage before the request is sent.
                    String type = cancellnonPaylistOrder.get(i).getGoodsInfo().getType();
                    int type1 = Integer.valueOf(type);
                    Double carriage = Double.valueOf(cancellnonPaylistOrder.get(i).getGoodsInfo().getCarriage());
                    idListAs.add(Long.valueOf(cancellnonPaylistOrder.get(i).getUserDepositoryId()));
                }
                for (int i = 0; i < idListAs.size(); i++) {
                    shipping_fee = shipping_fee + idListAs.get(i);
                    Log.i("sum_num", "onHandleSuccess: " + shipping_fee);
                }
                mBinding.designationText.setText("商品列表" + " (" + "共" + cancellnonPaylistOrder.size() + "件产品)");
            }
        }
        JSONObject jsonObject = new JSONObject();
        if (idList.size() > 0&& idList != null) {
            jsonObject.put("idList", idList);
        } else {
            jsonObject.put("idList", idListAs);
        }
        jsonObject.put("userAddressId", addressId);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        // The token header carries the value read from the APP_TOKEN preferences in initDate.
        PostRequest<String> postr = OkGo.<String>post(Api + "app/carriage/calc").headers("token", app_token);
        postr.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only onSuccess is handled. On a failed request totalCarriage keeps its previous
                // value, which is null on the first load, and a non-Success code shows the
                // server's message.
                CarriageBean carriageBean = new Gson().fromJson(response.body(), CarriageBean.class);
                if (carriageBean.getCode().equals("Success")) {
                    totalCarriage = carriageBean.getData().getTotalCarriage();
                    // Shown with two decimals, as charged, so 12.25 displays as 12.25 and 0 as
                    // 0.00.
                    mBinding.textOldPriceT.setText("¥" + new BigDecimal(totalCarriage).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    mBinding.madingPriceText.setText(new BigDecimal(totalCarriage).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "元");
                } else {
                    ToastUtils.showToast(carriageBean.getMsg());
                }
            }
        });
    }

    /**
     * Asks for the com_gratis_carriage_num parameter and stores it as an Integer; Integer.valueOf
     * throws NumberFormatException if the value is not numeric.
     */
    private void ParamInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("paramkey", "com_gratis_carriage_num");
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> postr = OkGo.<String>post(Api + "app/param/info").headers("token", app_token);
        postr.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ParamInfoBean paramInfoBean = new Gson().fromJson(response.body(), ParamInfoBean.class);
                if (paramInfoBean.getCode().equals("Success")) {
                    String paramValue = paramInfoBean.getData().getParamInfo().getParamValue();
                    integerParamValue = Integer.valueOf(paramValue);
                }
            }
        });
    }

    /**
     * Submits depository items directly when no carriage is due. payChannelId is fixed at "1", and
     * remarks may be an empty string. On success it posts "SuccessQuery", which also reaches
     * getSuccessQuery, and then finishes.
     */
    private void rsaveExtractBatch() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", idList);
        jsonObject.put("payChannelId", "1");
        jsonObject.put("userAddressId", userAddressId);
        jsonObject.put("remarks", titleedittrim);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> postr = OkGo.<String>post(Api + "app/order/saveBatchExtractOrder").headers("token", app_token);
        postr.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SaveExtractBatchBean saveExtractBatchBean = new Gson().fromJson(response.body(), SaveExtractBatchBean.class);
                if (saveExtractBatchBean.getCode().equals("Success")) {
                    ToastUtils.showToast("提货成功");
                    EventBus.getDefault().post("SuccessQuery");
                    finish();
                }else{
                    ToastUtils.showToast(saveExtractBatchBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Same flow as rsaveExtractBatch but for unpaid orders, sending ordlerIdList as orderIdList to
     * app/pay/orderPay. A server refusal only shows its message.
     */
    private void payOrderPay() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderIdList", ordlerIdList);
        jsonObject.put("payChannelId", "1");
        jsonObject.put("userAddressId", userAddressId);
        jsonObject.put("remarks", titleedittrim);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> postr = OkGo.<String>post(Api + "app/pay/orderPay").headers("token", app_token);
        postr.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SaveExtractBatchBean saveExtractBatchBean = new Gson().fromJson(response.body(), SaveExtractBatchBean.class);
                if (saveExtractBatchBean.getCode().equals("Success")) {
                    ToastUtils.showToast("提货成功");
                    EventBus.getDefault().post("SuccessQuery");
                    finish();
                }else{
                    ToastUtils.showToast(saveExtractBatchBean.getMsg());
                }
            }
        });
    }

    /**
     * Both adapters share adapter_pickgoodsdetails, and setNewData hands each one the list taken
     * from the intent.
     */
    private void selectListPay() {
        pickGoodsDetailsAdapter = new PickGoodsDetailsAdapter(R.layout.adapter_pickgoodsdetails);
        designationRecycle.setAdapter(pickGoodsDetailsAdapter);
        pickGoodsDetailsAdapter.setNewData(selectList);
    }

    private void cancellnonPaylistOrderList() {
        pickGoodsDetailswaitAdapter = new PickGoodsDetailswaitAdapter(R.layout.adapter_pickgoodsdetails);
        designationRecycle.setAdapter(pickGoodsDetailswaitAdapter);
        pickGoodsDetailswaitAdapter.setNewData(cancellnonPaylistOrder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickupthe_goodsdetails;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // initDate reads this store on the next resume, so clearing it here keeps an old choice
        // from being reused after a later pause.
        appAddress.clear();
    }

    /**
     * Picks the server's default address, or else the first saved address; in both cases it sets
     * selectType to 0 and requests the carriage. With no addresses it sets selectType to 1, shows
     * the add prompt and ¥0, and does not call carRiage, so totalCarriage is not set and
     * userAddressId is not changed here.
     */
    private void userAddress() {
        PostRequest<String> userAddressR = OkGo.<String>post(Api + "app/userAddress/list").headers("token", app_token);
        userAddressR.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShippingAddressBean shippingAddressBean = new Gson().fromJson(response.body(), ShippingAddressBean.class);
                ShippingAddressBean.DataDTO.UserAddressDefaultDTO userAddressDefault = shippingAddressBean.getData().getUserAddressDefault();
                if (userAddressDefault != null) {
                    selectType = 0;
                    userAddressId = "" + userAddressDefault.getId();
                    addressName.setText(userAddressDefault.getName());
                    addressPhone.setText(userAddressDefault.getMobile());
                    addressText.setText("地址：" + userAddressDefault.getPrefixAddress() + userAddressDefault.getSuffixAddress());
                    addressName.setVisibility(View.VISIBLE);
                    addressPhone.setVisibility(View.VISIBLE);
                    addressText.setVisibility(View.VISIBLE);
                    addressAddtext.setVisibility(View.GONE);
                    carRiage(userAddressId);
                }else{
                    if(shippingAddressBean.getData().getUserAddressList()!=null&&shippingAddressBean.getData().getUserAddressList().size()>0) {
                        selectType = 0;
                        List<ShippingAddressBean.DataDTO.UserAddressListDTO> userAddressList = shippingAddressBean.getData().getUserAddressList();
                        userAddressId = "" + userAddressList.get(0).getId();
                        addressName.setText(userAddressList.get(0).getName());
                        addressPhone.setText(userAddressList.get(0).getMobile());
                        addressText.setText("地址：" + userAddressList.get(0).getPrefixAddress() + userAddressList.get(0).getSuffixAddress());
                        addressName.setVisibility(View.VISIBLE);
                        addressPhone.setVisibility(View.VISIBLE);
                        addressText.setVisibility(View.VISIBLE);
                        addressAddtext.setVisibility(View.GONE);
                        carRiage(userAddressId);
                    }else{
                        selectType = 1;
                        addressName.setVisibility(View.GONE);
                        addressPhone.setVisibility(View.GONE);
                        addressText.setVisibility(View.GONE);
                        addressAddtext.setVisibility(View.VISIBLE);
                        mBinding.textOldPriceT.setText("¥0");
                        mBinding.madingPriceText.setText("0元");
                    }
                }
            }
        });
    }
}
