/*
 * Adapter item click listener that forwards at most one click per MIN_CLICK_DELAY_TIME
 * milliseconds to onNoDoubleitemClick and drops the rest.
 */
package com.rallenor.ninetyonegaine.utils;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public abstract class NoDoubleitemClickListener implements AdapterView.OnItemClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Time is measured from the last accepted click, and the comparison is strict: a click
        // 1000 ms later is dropped, while one 1001 ms later passes. The first click always passes
        // because lastClickTime starts at 0.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleitemClick(view,position);
        }
    }

    protected abstract void onNoDoubleitemClick(View view, int position);
}
