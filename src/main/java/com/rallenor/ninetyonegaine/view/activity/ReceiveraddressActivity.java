/*
 * Lets the user enter or edit a delivery address and submit it to the server. init reads the
 * intent: a non-empty addressType marks an edit, which pre-fills the fields and region codes and
 * sets the default switch; otherwise the form starts empty for a new address. Tapping the region
 * field opens a cascading picker that writes the address text and region codes into fields, and
 * the switch keeps isDefault in step with its state. The submit button validates the inputs, then
 * userAddressSave posts those fields as JSON to the save or update path and closes the screen when
 * the server answers Success. Touches outside a focused text box hide the soft keyboard.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.bean.JsonBean;
import com.rallenor.ninetyonegaine.bean.UserAddressUpdateBean;
import com.rallenor.ninetyonegaine.databinding.ActivityReceiveraddressBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.PickerUtil;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.SwitchButton;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName ReceiveraddressActivity
 * @Description 个人设置收货地址
 */
public class ReceiveraddressActivity extends BaseActivty<ActivityReceiveraddressBinding> {
    private static final String TAG = "ReceiveraddressActivity";
    private TextView mBindingtext;
    private EditText receAddresseesname;
    private EditText receAddresseesphone;
    private TextView receAddresseessite;
    private EditText receAddresseesparticular;
    private String name;
    private String app_token;
    private String addresseesname;
    private String addresseesphone;
    private String addresseessite;
    private String addresseesparticular;
    private String listDTOid;
    /**
     * Sent as isDefault in the request: 1 when the address is the default, 0 otherwise. It is set
     * from addressType in init and then by the switch.
     */
    private int isDefault = 0;
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView pvOptions;
    /**
     * Region codes sent with the address. They are filled from the intent when editing and
     * replaced by each picker selection, so for a new address they stay null until the user picks
     * a region.
     */
    private String provinceCodeOlder;
    private String cityCodeOlder;
    private String districtCodeOlder;
    private List<AgreementListBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO.DictAddressListDTOAB> dictAddressEntityListDTO;
    private List<AgreementListBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO> dictAddressList;
    private List<AgreementListBean.DataDTO.DictAddressEntityListDTO.DictAddressListDTO> dictAddressListTwo;
    private List<AgreementListBean.DataDTO.DictAddressEntityListDTO> namelist;
    private String paramValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiveraddress;
    }

    List<String> countryList = new ArrayList<>();

    @Override
    protected void init() {
        super.setImmersionBar(true);
        // The saved login token, sent as the token header on the save or update request; an empty
        // string is used when none is stored.
        app_token = new SpUtil(this, "APP_TOKEN").getString("app_token", "");
        String addressType = getIntent().getStringExtra("addressType");

        // listDTOid becomes the id in the request body. For a new address no such extra is passed,
        // so it stays null and JSONObject.put leaves the id key out.
        listDTOid = getIntent().getStringExtra("listDTOid");
        String listDTOmobile = getIntent().getStringExtra("listDTOmobile");
        String listDTOname = getIntent().getStringExtra("listDTOname");
        String listDTOprefixAddress = getIntent().getStringExtra("listDTOprefixAddress");
        String listDTOsuffixAddress = getIntent().getStringExtra("listDTOsuffixAddress");

        //如果从修改按钮过来，就赋值

        provinceCodeOlder = getIntent().getStringExtra("provinceCode");
        cityCodeOlder = getIntent().getStringExtra("cityCode");
        districtCodeOlder = getIntent().getStringExtra("regionCode");

        // Only "1" turns the default switch on. Any other non-null value turns it off and leaves
        // isDefault at 0, while null leaves the switch as laid out.
        if (addressType != null) {
            if (addressType.equals("1")) {
                mBinding.receSwitchButton.setToggleOn();
                isDefault = 1;

            } else {
                mBinding.receSwitchButton.setToggleOff();
            }
        }

        receAddresseesname = mBinding.receAddresseesname;
        receAddresseesphone = mBinding.receAddresseesphone;
        receAddresseessite = mBinding.receAddresseessite;
        receAddresseesparticular = mBinding.receAddresseesparticular;

        //判断是否是修改按钮过来
        if (!TextUtils.isEmpty(addressType)) {
            receAddresseesphone.setText(listDTOmobile);
            receAddresseesname.setText(listDTOname);
            receAddresseessite.setText(listDTOprefixAddress);
            receAddresseesparticular.setText(listDTOsuffixAddress);
        }

        mBinding.receButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The values are read at tap time into fields because userAddressSave builds the
                // request from these fields rather than from parameters.
                addresseesname = receAddresseesname.getText().toString();
                addresseesphone = receAddresseesphone.getText().toString();
                addresseessite = receAddresseessite.getText().toString();
                addresseesparticular = receAddresseesparticular.getText().toString();

                // The length check runs first, so an empty number is rejected here with the phone
                // message and the empty-phone branch below is not reached. Numbers longer than
                // eleven characters pass this check.
                if (addresseesphone.length() < 11) {
                    ToastUtils.showToast("请输入正确手机号");
                    return;
                }
                //取手机号的前两位做对比，判断是否为手机号
                String phonePrefix = addresseesphone.substring(0, 2);
                // Example: "12345678901" has prefix "12" and is rejected, while "13812345678" has
                // prefix "13" and goes on to the empty-field checks.
                if (phonePrefix.equals("11") || phonePrefix.equals("12")) {
                    ToastUtils.showToast("请输入正确手机号");
                } else {

                    if (TextUtils.isEmpty(addresseesname)) {
                        ToastUtils.showToast("请先填写收货人姓名");
                    } else if (TextUtils.isEmpty(addresseesphone)) {
                        ToastUtils.showToast("请先填写收货人号码");
                    } else if (TextUtils.isEmpty(addresseessite)) {
                        ToastUtils.showToast("请先填写收货地址");
                    } else if (TextUtils.isEmpty(addresseesparticular)) {
                        ToastUtils.showToast("请先填写详细地址");
                    } else {
                        //如果是新增收货地址
                        if (TextUtils.isEmpty(addressType)) {
                            if (!WifiProxy.isWifiProxy(ReceiveraddressActivity.this)) {//判断是否使用代理
                                userAddressSave("app/userAddress/save");
                            }
                            //如果是修改收货地址
                        } else if (!TextUtils.isEmpty(addressType)) {
                            if (!WifiProxy.isWifiProxy(ReceiveraddressActivity.this)) {//判断是否使用代理
                                userAddressSave("app/userAddress/update");
                            }
                        }
                    }
                }
            }
        });

        mBinding.titlebar.setLeftIconOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Keeps isDefault at 1 or 0 to match the switch, so the next submit sends the current
        // state.
        mBinding.receSwitchButton.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                Log.e(TAG, on + "");
                if (on) {
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
            }
        });

        mBindingtext = mBinding.receAddresseessite;
        mBindingtext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showTwoPickerView();
            }
        });

    }

    /**
     * @return void
     * @Method showTwoPickerView
     * @Description 展示三级联动选择地区的弹窗
     */
    private void showTwoPickerView() {
        // onSelect carries all three levels. onSelect1 carries only province and city and leaves
        // districtCodeOlder at its previous value, which may be the code from the intent or one
        // from an earlier pick.
        PickerUtil.showDetailCityPickView(ReceiveraddressActivity.this, new PickerUtil.OnSelectThreeListener() {
            @Override
            public void onSelect(String address, String provinceCode, String cityCode, String districtCode) {

                receAddresseessite.setText(address);
                //将获取到的区域码赋值成员变量，保存地址时直接使用。
                provinceCodeOlder = provinceCode;
                cityCodeOlder = cityCode;
                districtCodeOlder = districtCode;
            }

            @Override
            public void onSelect1(String address, String provinceCode, String cityCode) {

                receAddresseessite.setText(address);
                //将获取到的区域码赋值成员变量，保存地址时直接使用。
                provinceCodeOlder = provinceCode;
                cityCodeOlder = cityCode;
            }
        });
    }

    /*
     *手机号验证字符串
     * */
    private static Matcher m;

    /**
     * Compiles the pattern on each call and keeps the matcher in the static m, so m holds the last
     * number checked by any instance.
     */
    public static boolean isMobileNO(String mobiles) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147,145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 用户添加或修改收货地址
     */
    private void userAddressSave(String path) {
        // A JSONException from put is only printed, and the request still goes out with whatever
        // keys were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", listDTOid);
            jsonObject.put("cityCode", cityCodeOlder);
            jsonObject.put("isDefault", isDefault);
            jsonObject.put("mobile", addresseesphone);
            jsonObject.put("name", addresseesname);
            jsonObject.put("prefixAddress", addresseessite);
            jsonObject.put("provinceCode", provinceCodeOlder);
            jsonObject.put("regionCode", districtCodeOlder);
            jsonObject.put("suffixAddress", addresseesparticular);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        // Api is the base URL from BaseActivty, and path selects save or update.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Api + path)
                .headers("token", app_token)
                .upRequestBody(body);
        // The body is parsed with Gson, and only a code of "Success" closes the screen. Any other
        // code leaves the form open with no message, and a transport failure shows a network error
        // toast.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //解析数据
                Gson gson = new Gson();
                //fromJSON 是将JSON转为 对象
                UserAddressUpdateBean userAddressUpdateBean = gson.fromJson(response.body(), UserAddressUpdateBean.class);

                //成功后的判断，跳转
                if (userAddressUpdateBean.getCode().equals("Success")) {
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast("网络连接失败");
            }
        });

    }

    /**
     * Converts a JSON array string into JsonBean objects one element at a time. Any parse error is
     * printed and the list built so far is returned, so malformed input yields an empty or partial
     * list instead of an exception.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析

        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }


    /**
     * @param v
     * @param ev 这里提供一个触碰输入框之外的地方，则收起软键盘且失去焦点
     * @return true & false
     * @Description: 判断触点是否在EditText区域内.若不是重写Activity分发方法，需自行调用隐藏输入法方法
     */
    public boolean isClickEt(View v, MotionEvent ev) {
        // Returns true when the touch lies outside the view's window-relative bounds, meaning the
        // user touched away from the focused EditText; a null or non-EditText view gives false.
        // The comparisons are strict, so a touch exactly on an edge counts as outside. Example: a
        // box with left 100 and width 200 has right 300, so a touch at x 350 gives true.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left) || !(ev.getX() < right) || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    /**
     * @Description: Activity重写分发方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides at the start of a tap outside the
        // focused box and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isClickEt(v, ev)) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {


            return true;
        }
        return onTouchEvent(ev);
    }


}
