package com.rallenor.ninetyonegaine.utils;

import android.view.View;

/**
 * Click listener that drops a click coming within 1000 ms of the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = Long.MIN_VALUE / 2; // no click yet, so the first one always passes

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
