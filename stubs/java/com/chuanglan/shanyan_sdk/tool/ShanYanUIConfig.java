// Stand-in: auth page look of the one-key login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig),
// a vendor sign-in service that cannot be had here. No auth page is shown, so the builder only
// takes the values the app sets.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Each Builder setter drops its arguments and returns the same builder, so the app's chained calls
 * compile and run but set nothing.
 */
public class ShanYanUIConfig {

    public static class Builder {
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextBold(boolean bold) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setAuthBGImgPath(Drawable drawable) { return this; }
        public Builder setLogoImgPath(Drawable drawable) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int offset) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextBold(boolean bold) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, ShanYanCustomInterface listener) { return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyOffsetBottomY(int offset) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { return this; }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return this; }
        public Builder setPrivacyTextBold(boolean bold) { return this; }
        public Builder setPrivacyCustomToast(Toast toast) { return this; }
        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) { return this; }

        /**
         * The result is an empty config that holds none of the values set before, unlike the SDK's
         * config, which styles its auth page.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
