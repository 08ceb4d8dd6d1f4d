package com.rallenor.ninetyonegaine.base;

import android.app.Application;

/**
 * The application class named in the manifest. {@link #app} is the application context that
 * ToastUtils falls back to.
 */
public class AppApplication extends Application {
    public static AppApplication app;

    /**
     * Base URL of the shop server, ending in "/": every request is Api + "app/...". It is read from
     * the system property "shop.api", so a run or test can point the app at its own server.
     */
    public static String getApi() {
        return System.getProperty("shop.api", "http://127.0.0.1:8089/");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
