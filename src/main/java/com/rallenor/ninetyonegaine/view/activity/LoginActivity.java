/*
 * Runs SMS-code login. Tapping the code button checks the typed phone, posts it to app/sms/token,
 * and on a "Success" reply chains a second post with the returned token to app/sms/code, which
 * starts the button's countdown. The login button needs the agreement box ticked, then posts phone
 * and code to app/user/smsLogin. On "Success" it writes the returned token into the APP_TOKEN
 * preferences and closes the screen. The phone number passes between these steps through the
 * shared lgPhone field, and each of the three posts is skipped while WifiProxy reports a proxy.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.SelectLoginBean;
import com.rallenor.ninetyonegaine.bean.SmsTokenBean;
import com.rallenor.ninetyonegaine.databinding.ActivityLoginBinding;
import com.rallenor.ninetyonegaine.utils.MessageButton;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the login button; every other control here gets its own
 * NoDoubleClickListener, which is why onClick handles a single id.
 */
public class LoginActivity extends BaseActivty<ActivityLoginBinding> implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
/**
 * Besides sending codes, this button's selected state is checked by its click handler before any
 * request is built.
 */
private MessageButton getverificationcode;//验证码
    private EditText verificationCode, loginPhone;//验证码，手机号
    private String verificationCodetrim;//验证码去空格
    private ImageView loginFinish;//一键登录跳过
    private RelativeLayout loginIdent;
    /**
     * Copy of the "onkeytrue" intent extra, set to "" when missing or empty so the equals check
     * below never sees null.
     */
    private String onkeytrue;
    /**
     * Written by both the code button and simpleDo and read later by the request builders, so it
     * holds whichever click stored it last.
     */
    private String lgPhone;
    private static Matcher m;
    private long length = 60 * 1000;
    private String afterText = "秒";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {

        Intent intent = getIntent();
        if (intent!=null)
        {
            onkeytrue = intent.getStringExtra("onkeytrue");
        }
        // Without the "onkeytrue" extra the screen works as with any value other than "1".
        if (TextUtils.isEmpty(onkeytrue))
        {
            onkeytrue = "";
        }
        // Only the exact value "1" shows the skip icon, which reopens one-key login. Any other
        // value hides it.
        if (onkeytrue.equals("1"))
        {
            loginFinish = mBinding.loginFinish;
            mBinding.loginFinish.setVisibility(View.VISIBLE);
            loginFinish.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    OneKeyLoginUtil.openLoginActivity(LoginActivity.this);
                }
            });
        }
        else
        {
            mBinding.loginFinish.setVisibility(View.GONE);
        }
        mBinding.loginButton.setOnClickListener(this);
        // Starts the agreement box unticked on every launch, so onClick rejects login until the
        // user ticks it.
        mBinding.loginCheckbox.setChecked(false);
        verificationCode = mBinding.verificationCode;
        mBinding.loginSelectbutton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
            }
        });
        loginPhone = mBinding.loginPhone;
        loginIdent = mBinding.loginIdent;
        getverificationcode = mBinding.Getverificationcode;
        getverificationcode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // While the button is selected the click returns at once, so no new code can be
                // requested then.
                if (getverificationcode.isSelected()) {
                    return;
                }
                lgPhone = loginPhone.getText().toString().trim();
                // Rejects input shorter than 11 characters after trimming; longer input is not
                // rejected by this check.
                if (lgPhone.length()<11)
                {
                    ToastUtils.showToast("请输入正确手机号");
                }
                else
                    {
                    // Taking two characters is safe because the length check above guarantees at
                    // least 11. Example: "12345678901" gives prefix "12" and is rejected, while
                    // "13812345678" gives "13" and goes on to SmsToken.
                    String phonePrefix = lgPhone.substring(0, 2);
                    if (phonePrefix.equals("11")||phonePrefix.equals("12"))
                    {
                        ToastUtils.showToast("请输入正确手机号");
                    }

                   else
                            {
                                            if (TextUtils.isEmpty(lgPhone)) {
                                                ToastUtils.showToast(context, "请先输入手机号");
                                            } else if (WifiProxy.isWifiProxy(LoginActivity.this)) {

                                            } else {
                                                // With no proxy detected, starts the two-request
                                                // chain; in the proxy branch nothing is sent and no
                                                // message is shown.
                                                SmsToken();
                                            }
                            }

            }
            }
        });
        mBinding.userAgreementtext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent AgreementActivityintent = new Intent(LoginActivity.this,AgreementActivity.class);
                startActivity(AgreementActivityintent);
            }
        });
        mBinding.privacyAgreementtext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intentUser = new Intent(LoginActivity.this, PrivacyActivity.class);
                startActivity(intentUser);
            }
        });
    }

    //短信获取
    private void SmsToken(){
        //Json的解析类对象
        JSONObject jsonObject = new JSONObject();
        //将数据添加到JSONObject对象中
        try {
            // The body carries only the phone; a JSONException is printed and the request is still
            // built from whatever was put.
            jsonObject.put("mobile", lgPhone);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        // Api is the base prefix inherited from BaseActivty, so the full URL is Api followed by
        // app/sms/token.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Api+"app/sms/token").upRequestBody(body);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d(TAG,response.body());
                    SmsTokenBean smsTokenBean = new Gson().fromJson(response.body(),SmsTokenBean.class);
                    // Only a code of exactly "Success" continues; any other code ends here without
                    // a toast, unlike SmsCode, which shows the server msg.
                    if (smsTokenBean.getCode().equals("Success"))
                    {
                        // The proxy is checked again at response time, so a proxy that appears
                        // during the first request stops the second.
                        if (!WifiProxy.isWifiProxy(LoginActivity.this)){
                            // Passes the nested data.smsToken.token value as the token for the
                            // code request.
                            SmsCode(smsTokenBean.getData().getSmsToken().getToken());
                        }
                    }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(LoginActivity.this,"网络连接失败");
            }
        });
    }
    //验证码获取
    private void SmsCode(String smsToken){
        //Json的解析类对象
        JSONObject jsonObject = new JSONObject();
        //将数据添加到JSONObject对象中
        try {
            // Reads lgPhone when the token response arrives rather than when the button was
            // tapped, so a login click in between can change the number sent here.
            jsonObject.put("mobile", lgPhone);
            jsonObject.put("token", smsToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        PostRequest<String> stringPostRequest = OkGo.<String>post(Api+"app/sms/code").upRequestBody(body);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d(TAG,response.body());
                SelectLoginBean selectLoginBean = new Gson().fromJson(response.body(),SelectLoginBean.class);
                if (selectLoginBean.getCode().equals("Success"))
                {
                    // The code button's countdown starts only after the server answers "Success",
                    // so a failed send leaves it free to tap again.
                    getverificationcode.start();
                    ToastUtils.showToast(context,"短信发送成功");
                }
                else
                    {
                        ToastUtils.showToast(context,selectLoginBean.getMsg());
                    }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(LoginActivity.this,"网络连接失败");
            }
        });
    }
    //判断手机号是否合法
    public static boolean isMobileNO(String mobiles) throws PatternSyntaxException {
        // 手机号正则匹配规则
        String regExp = "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$";

        // Accepts exactly 11 digits: a leading 1, an allowed pair of second and third digits, then
        // 8 more. Example: "13812345678" matches through 3\d, while "14412345678" fails because
        // after 4 the next digit must be 5 to 9. Each call stores its matcher in the static field
        // m.
        Pattern p = Pattern.compile(regExp);
        m = p.matcher(mobiles);
        return m.matches();
    }

    @Override
    public void onClick(View view) {
        // Only login_button is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.login_button:
                if (!mBinding.loginCheckbox.isChecked()) {
                    // 勾选同意后再进行登录！
                    Toast toast = Toast.makeText(this, "请先勾选同意后再进行登录！", Toast.LENGTH_SHORT);
                    // Centres the toast instead of leaving it at the default position.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                if (WifiProxy.isWifiProxy(LoginActivity.this)) {

                } else {
                    simpleDo();
                }

        }

    }
    private void simpleDo() {
        // Re-reads both fields at tap time, overwriting the lgPhone stored by the code button.
        lgPhone = loginPhone.getText().toString().trim();
        verificationCodetrim = verificationCode.getText().toString().trim();
        // Phone is checked before code, so with both fields empty only the phone prompt appears.
        if (TextUtils.isEmpty(lgPhone)){
            ToastUtils.showToast(context,"请先输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verificationCodetrim)){
            ToastUtils.showToast(context,"请先输入验证码");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("mobile",lgPhone);
            object.put("smsCode",verificationCodetrim);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //MediaType 设置Content-Type 标头中包含的媒体类型值
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        //创建requestBody
        RequestBody body = RequestBody.create(JSON, String.valueOf(object));
        // Unlike the code button, no length or prefix check runs on the phone before this post;
        // mobile and smsCode are sent as typed after trimming.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Api + "app/user/smsLogin").upRequestBody(body);

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectLoginBean selectLoginBean = new Gson().fromJson(response.body(),SelectLoginBean.class);

                if (selectLoginBean.getCode().equals("Success"))
                {
                    SpUtil spUtil = new SpUtil(LoginActivity.this,"APP_TOKEN");
                    // Calls clear on the APP_TOKEN store before writing app_token, the same key
                    // LogoutActivity reads at start.
                    spUtil.clear();
                    spUtil.putString("app_token",selectLoginBean.getData().getToken());
                    Tracking.setLoginSuccessBusiness("Login");//热云登录
                    // Closing the screen is the only success signal; no result is set for the
                    // caller.
                    finish();
                }
                else
                    {
                        ToastUtils.showToast(LoginActivity.this,selectLoginBean.getMsg());
                    }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(LoginActivity.this,"网络连接失败");
            }
        });
    }
}
