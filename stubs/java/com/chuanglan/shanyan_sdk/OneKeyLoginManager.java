// Stand-in: the one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager), a vendor
// sign-in service that cannot be had here. It lets the app's code run: init and number
// pre-fetch answer that the service is unavailable, and openLoginAuth answers that the auth page
// cannot open (code not 1000), so the app goes on to its own SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    /** The answer code of every call here; never 1000 (success). */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String UNAVAILABLE = "one-key login is not available in this build";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_UNAVAILABLE, UNAVAILABLE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    /** No auth page exists here: only the opening listener hears, with a failure code. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE);
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void removeAllListener() {
    }
}
