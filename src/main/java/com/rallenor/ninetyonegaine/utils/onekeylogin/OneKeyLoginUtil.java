/*
 * Opens the one-key login auth page and turns its outcome into an app session. openLoginActivity
 * applies the ConfigUtils look and then registers two callbacks. The first reports whether the
 * page opened; the second reports the login result. When the result code is 1000, the token in the
 * result JSON is kept in a static field and posted to the backend's localLogin endpoint. A
 * "Success" reply replaces the APP_TOKEN preferences with the returned token, opens MainActivity
 * and closes the auth page. Any other result code closes the page and opens LoginActivity.
 */
package com.rallenor.ninetyonegaine.utils.onekeylogin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.base.AppApplication;
import com.rallenor.ninetyonegaine.bean.SelectLoginBean;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.view.activity.LoginActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OneKeyLoginUtil {

    /**
     * Written by startResultActivity and read by localLogin, so the two must run in that order for
     * the request to carry the current token.
     */
    private static String tempToken;

    public static void openLoginActivity(Context context) {

        ShanYanUIConfig ShanUIConfig = ConfigUtils.getCConfig(context);

        // The config is set before openLoginAuth so the page opened next uses it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanUIConfig, null);
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {

                Log.i("OneKeyLogin", "code=" + code + "  -----result=" + result);// 获取界面是否拉起回调
                try {
                    // Any code other than 1000 means the page did not open; LoginActivity gets
                    // "onkeytrue" set to "2", which sets this path apart from the "1" used
                    // elsewhere.
                    if (code != 1000) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("onkeytrue","2");
                        context.startActivity(intent);
                    }else {
                        // Shows the ConfigUtils privacy layout only if one has been assigned.
                        ConfigUtils.setPrivacyLayoutVisible();

                    }
                } catch (Exception e) {
                    // Exceptions are only printed, so a failed activity start leaves the user on
                    // the current screen.
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 结果中含登录token，不写入日志
                Log.i("OneKeyLogin", "code=" + code);
                try {
                    if (code == 1000) {
                        // Passes the raw result string, whose token is extracted next.
                        startResultActivity(code, result,context);//登录成功提交数据
                    } else if (code == 1011){
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("onkeytrue","1");
                        context.startActivity(intent);
                        // LoginActivity is started before the auth page is closed.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }else {
                        // Other codes hide the loading state, close the page and open
                        // LoginActivity with no extra.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        Intent intent = new Intent (context, LoginActivity.class);
                        context.startActivity (intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取出一键登录返回的token，并用其登录
     */
    private static void startResultActivity(int code, String result,Context context) {
        // Expects the result to be a JSON object; invalid JSON throws and is caught by the
        // listener's try, and a missing "token" field leaves the token null, yet it is still
        // posted.
        JSONObject jsonObject = JSONObject.parseObject(result);
        tempToken = jsonObject.getString("token");
        localLogin(context);
    }

    private static void localLogin(Context context) {
        JSONObject jsonObject = new JSONObject();
        // Request body is {"token": ..., "type": "android"}.
        jsonObject.put("token",tempToken);
        jsonObject.put("type","android");

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON,jsonObject.toJSONString());
        // The request is asynchronous, so its callbacks run after getOneKeyLoginStatus has
        // returned, outside that method's try block.
        OkGo.<String>post(AppApplication.getApi() + "app/user/localLogin").upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectLoginBean selectLoginBean = new Gson().fromJson(response.body(), SelectLoginBean.class);
                // A reply with no code field makes this equals call throw.
                if (selectLoginBean.getCode().equals("Success")){
                    SpUtil spUtil = new SpUtil(context, "APP_TOKEN");
                    // Clearing before the put removes every other key in APP_TOKEN, leaving only
                    // app_token.
                    spUtil.clear();
                    spUtil.putString("app_token", selectLoginBean.getData().getToken());
                    Intent intent = new Intent(context, MainActivity.class);

                    context.startActivity(intent);
                    Tracking.setLoginSuccessBusiness("Login");
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    // Listeners are removed only on success; on a failure the page and its
                    // listeners stay in place.
                    OneKeyLoginManager.getInstance().removeAllListener();
                }else {
                    // On a non-success code the auth page stays open and the server's message is
                    // shown.
                    ToastUtils.showToast(selectLoginBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The auth page stays open for another try, with its loading hidden and the failure shown.
                super.onError(response);
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                ToastUtils.showToast(context, "网络连接失败");
            }
        });
    }

}
