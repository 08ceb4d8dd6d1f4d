// Stand-in: the Reyun tracking SDK (com.reyun.tracking.sdk.Tracking), a tracking service that
// cannot be had here. Every call does nothing.
package com.reyun.tracking.sdk;

import android.app.Application;

public class Tracking {

    public static void initWithKeyAndChannelId(Application application, InitParameters parameters) {
    }

    public static void setLoginSuccessBusiness(String account) {
    }

    public static void setOrder(String orderId, String currency, float amount) {
    }

    public static void setPayment(String orderId, String payType, String currency, float amount) {
    }
}
