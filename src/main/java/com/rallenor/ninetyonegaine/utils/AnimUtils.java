package com.rallenor.ninetyonegaine.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

public class AnimUtils {

    /*** scale to 1.1f
     * @param view
     */
    public static void scaleUp(View view){
        // Both methods animate over 200 ms from the view's current scale; scaleDown returns it to
        // 1.0.
        ViewCompat.animate(view).setDuration(200).scaleX(1.1f).scaleY(1.1f).start();
    }


    /*** scale to 1.0f
     * @param view
     */
    public static void scaleDown(View view){
        ViewCompat.animate(view).setDuration(200).scaleX(1.0f).scaleY(1.0f).start();
    }
}
