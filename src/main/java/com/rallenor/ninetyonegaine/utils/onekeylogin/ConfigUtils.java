/*
 * Builds the look of the one-key login auth page and returns it as a ShanYanUIConfig. getCConfig
 * first reads the saved agreement parameter list from preferences and keeps the user-agreement and
 * privacy-policy values in static fields. It then creates two custom text views and a centered
 * toast and passes them, with fixed sizes and offsets, into the builder. Because those fields are
 * static, each call overwrites them, and a key missing from the saved list leaves the value from
 * an earlier call, or null. setPrivacyLayoutVisible acts on a static layout and does nothing while
 * that layout is null.
 */
package com.rallenor.ninetyonegaine.utils.onekeylogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.view.activity.LoginActivity;

import java.util.List;

public class ConfigUtils {

    /**
     * Static layout that setPrivacyLayoutVisible shows; the null check there turns the call into a
     * no-op until the field holds a view.
     */
    private static RelativeLayout privacyLayout;
    private static Toast showToast;

    /**
     * Link values taken from the parsed preference list and passed to setAppPrivacyOne and
     * setAppPrivacyTwo; they outlive each call.
     */
    private static String paramValue;
    private static String paramValuePrivate;

    /**
     * Called from the page-opened callback in OneKeyLoginUtil when that callback reports code
     * 1000.
     */
    public static void setPrivacyLayoutVisible() {
        if (privacyLayout != null) {
            privacyLayout.setVisibility(View.VISIBLE);
        }
    }

    public static ShanYanUIConfig getCConfig(Context context) {

        Drawable mLoginBt = context.getResources().getDrawable(R.drawable.onekeyloginimg);
        Drawable mLoginoverimg = context.getResources().getDrawable(R.drawable.overimg);//其他账号登录
        Drawable mCustomLogo = context.getResources().getDrawable(R.drawable.loginimg);//登录Logo

        // The "agreementList" preference file holds the list as a JSON array string; the
        // empty-string default means nothing was saved, and parsing is skipped.
        SpUtil spUtil_UserModel = new SpUtil(context, "agreementList");
        String peopleListJson = spUtil_UserModel.getString("KEY_NewUserModel_LIST_DATA", "");
        if (!"".equals(peopleListJson)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ParamListDTO objects rather than plain maps.
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = gson.fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            // Each entry is tested against both keys, so if a key repeats, the last match wins; an
            // entry with a null key throws NullPointerException at the equals call.
            for (int i=0;i<namelist.size();i++){
                if (namelist.get(i).getParamKey().equals("com_user_agreement")){
                    paramValue = namelist.get(i).getParamValue();

                }
                if (namelist.get(i).getParamKey().equals("com_private_agreement")){
                    paramValuePrivate = namelist.get(i).getParamValue();

                }
            }
        }

        //其他账号
        TextView mOtherTv = new TextView(context);
        mOtherTv.setText("其他账号登录");
        mOtherTv.setGravity(Gravity.CENTER);
        mOtherTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The height and top margin go through dp2px, but the 140 side margins are raw pixels; at
        // density 3.0 the view is 150 px tall and sits 960 px from the top.
        RelativeLayout.LayoutParams otherLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp2px(context, 50));
        otherLayoutParams.setMargins(140, dp2px(context, 320), 140, 0);
        mOtherTv.setTextColor(Color.parseColor("#333333"));
        otherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mOtherTv.setLayoutParams(otherLayoutParams);
        mOtherTv.setBackground(mLoginoverimg);

        //提示协议
        showToast = Toast.makeText(context, "请先同意勾选服务条款", Toast.LENGTH_SHORT);
        showToast.setGravity(Gravity.CENTER, 0, 0);

        // Text view with no text set; it is added as a custom view whose click handler is empty.
        TextView oneLoginKeyTv = new TextView(context);
        oneLoginKeyTv.setTextColor(Color.parseColor("#333333"));
        oneLoginKeyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        RelativeLayout.LayoutParams tvLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvLayoutParams.setMargins(0, dp2px(context, 47), 0, 0);
        tvLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        oneLoginKeyTv.setLayoutParams(tvLayoutParams);

        //竖屏配置
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setNavText("")
                .setNavTextBold(true)
                .setNavTextColor(context.getResources().getColor(R.color.black))
                .setNavTextSize(18)
                .setAuthBGImgPath(context.getResources().getDrawable(R.drawable.login_back_all))
                .setLogoImgPath(mCustomLogo)
                .setLogoWidth(140)
                .setLogoHeight(140)
                .setLogoOffsetY(10)
                .setNumberColor(context.getResources().getColor(R.color.black_item33333))
                .setNumFieldOffsetY(150)
                .setNumberSize(32)
                .setNumberBold(true)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(context.getResources().getColor(R.color.white))
                .setLogBtnOffsetY(242)
                .setLogBtnTextSize(18)
                .setLogBtnHeight(52)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath(mLoginBt)
                .setSloganHidden(true)
                .addCustomView(oneLoginKeyTv, false, false, (context1, view) -> {

                })
                .addCustomView(mOtherTv, true, false, (cxt, v) -> {
                    // Uses the captured outer context, not the callback's cxt, and sets
                    // "onkeytrue" to "1", the same value OneKeyLoginUtil sends for result code
                    // 1011.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("onkeytrue","1");
                    context.startActivity(intent);
                })
                .setcheckBoxOffsetXY(0, 8)
                .setPrivacyState(false)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#333333"))
                .setAppPrivacyOne("用户协议", paramValue)
                .setAppPrivacyTwo("隐私政策", paramValuePrivate)
                .setPrivacyOffsetBottomY(100)
                .setPrivacyOffsetGravityLeft(true)
                .setCheckBoxWH(18, 18)
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.login_check_false))
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.opencheck_log_radio))
                .setCheckBoxMargin(0, 0, 0, 0)
                .setPrivacyTextBold(false)
                .setPrivacyCustomToast(showToast)
                .setPrivacyText("我已阅读并同意", "", "", "","")
                .build();
        // The two link values may be null here if no saved entry ever matched their keys.
        return uiConfig;
    }
    /**
     * dp转像素
     */
    private static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 47 dp at density 2.75 gives
        // 129.25 + 0.5 = 129.75, which truncates to 129.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
