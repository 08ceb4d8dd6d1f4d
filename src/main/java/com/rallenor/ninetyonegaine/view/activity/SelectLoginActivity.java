/*
 * Lets the user log in with a phone number typed into the form. Links open the user and privacy
 * agreement screens, and another button opens LoginActivity with onkeytrue set to "2". When
 * WifiProxy reports no proxy, the confirm button runs simpleDo. simpleDo requires the agreement
 * checkbox, checks the number against isMobileNO's pattern through the static matcher m, and posts
 * it as JSON to the local login path. On a Success code it stores the returned token, records a
 * login event, opens MainActivity and closes this screen.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.LoginBean;
import com.rallenor.ninetyonegaine.bean.SelectLoginBean;
import com.rallenor.ninetyonegaine.databinding.ActivitySelectLoginBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectLoginActivity extends BaseActivty<ActivitySelectLoginBinding> implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "SelectLoginActivity";
    private EditText loginPhone;
    private String line1Number;
    private TelephonyManager phoneMgr;
    private TextView selectThephone;
    private Context context;
    private JSONObject jsonObject;

    //申请READ_PHONE_STATE权限需要用到的请求码。
    public static final int REQUEST_READ_PHONE_STATE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_login;
    }
    @Override
    protected void init() {
        super.setImmersionBar(true);
        loginPhone = mBinding.loginPhone;

        mBinding.userAgreementtext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent AgreementActivityintent = new Intent(SelectLoginActivity.this, AgreementActivity.class);
                startActivity(AgreementActivityintent);

            }
        });

        mBinding.privacyAgreementtext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intentUser = new Intent(SelectLoginActivity.this, PrivacyActivity.class);
                startActivity(intentUser);
            }
        });

        //使用本机号码登录
        selectThephone = mBinding.selectThephone;

        //其他登录方式
        mBinding.selectElseloginButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(SelectLoginActivity.this, LoginActivity.class);
                intent.putExtra("onkeytrue", "2");
                startActivity(intent);
            }
        });

        //确认
        mBinding.selectButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!WifiProxy.isWifiProxy(SelectLoginActivity.this)) {
                    simpleDo();
                }
            }
        });
    }

    private void simpleDo() {
        // The checkbox is checked first, so without it no number is checked and nothing is sent.
        if (!mBinding.loginCheckbox.isChecked()) {
            ToastUtils.showToast(this,"请阅读协议并勾选！");
        }else {
            String lgPhone = loginPhone.getText().toString();
            // The return value is ignored here. The call matters because it sets the static m that
            // the m.matches() test below reads, so it must run before that test.
            isMobileNO(lgPhone);
            object = new JSONObject();
            if (TextUtils.isEmpty(lgPhone)) {
                ToastUtils.showToast(context, "请先输入手机号");
                return;
            } else if (!m.matches()) {
                ToastUtils.showToast("请输入正确手机号");
                return;
            } else {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobile", lgPhone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
            // This request carries no token header, unlike the calls made after login.
            PostRequest<String> stringPostRequest = OkGo.<String>post(Api + "app/user/localLogin")
                    .upRequestBody(body);
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    //解析数据
                    Log.d(TAG, response.body());
                    Gson gson = new Gson();
                    //fromJSON 是将JSON转为 对象
                    SelectLoginBean selectLoginBean = gson.fromJson(response.body(), SelectLoginBean.class);

                    //成功后的判断，跳转
                    if (selectLoginBean.getCode().equals("Success")) {
                        //把获取到的token存入本地
                        SpUtil spUtil = new SpUtil(SelectLoginActivity.this, "APP_TOKEN");
                        // The token store is cleared before the new token is written, so any other
                        // value kept under APP_TOKEN is dropped at each login.
                        spUtil.clear();
                        spUtil.putString("app_token", selectLoginBean.getData().getToken());

                        //登录成功打点方法
                        Tracking.setLoginSuccessBusiness("Login");


                    Intent intent = new Intent(SelectLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    } else {
                        // On any code other than Success the server's message is shown and the
                        // user stays on this screen.
                        ToastUtils.showToast(SelectLoginActivity.this, selectLoginBean.getMsg());
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    ToastUtils.showToast(SelectLoginActivity.this, "网络连接失败");

                }
            });

        }
    }

    private static Matcher m;
    private JSONObject object;

    /**
     * Same static-matcher approach: each call replaces m, and m.matches() re-runs the match on the
     * last input.
     */
    public static boolean isMobileNO(String mobiles) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147|145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        m = p.matcher(mobiles);
        return m.matches();
    }
    /**
     * 回调接口
     */
    private HttpOnNextListener simpleOnNextListener = new HttpOnNextListener<LoginBean>() {
        @Override
        public void onNext(LoginBean loginBeans) {
            Log.e(TAG, "onError: " + loginBeans.getMsg() );

        }
        @Override
        public void onCacheNext(String cache) {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: " + e.getMessage() );
        }

        @Override
        public void onCancel() {
            super.onCancel();
        }
    };
}
