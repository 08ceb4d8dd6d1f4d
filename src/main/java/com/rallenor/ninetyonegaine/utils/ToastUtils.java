/*
 * Shows short toasts anchored to the bottom of the screen, using the application instance in
 * AppApplication.app when no context is supplied.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.rallenor.ninetyonegaine.base.AppApplication;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        // A null context falls back to the app instance; the application context is used either
        // way.
        if (context == null) {
            context = AppApplication.app;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 20, 20);
        toast.show();
    }

    public static void showToast(String text) {
        Context context = AppApplication.app;
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 20, 20);
        toast.show();
    }

}
