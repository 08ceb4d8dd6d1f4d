/*
 * Loads an image URI into an ImageView with Glide, without the default transition, skipping the
 * request when the activity is null or already destroyed.
 */
package com.rallenor.ninetyonegaine.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadImage(Activity activity,String uri, ImageView imageView){
        // Glide rejects loads started for a destroyed activity, so those calls are skipped.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(uri).dontAnimate().into(imageView);
        }
    }
}
