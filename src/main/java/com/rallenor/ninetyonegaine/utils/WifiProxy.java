package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Build;
import android.text.TextUtils;

/**
 * Tells whether the device sends its traffic through an HTTP proxy (the app then skips its
 * requests).
 */
public class WifiProxy {

    /** true only when a proxy host is set, system-wide or on the current network; context may be null. */
    public static boolean isWifiProxy(Context context) {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            return true;
        }
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ProxyInfo proxy = manager.getDefaultProxy();
        return proxy != null && !TextUtils.isEmpty(proxy.getHost());
    }
}
