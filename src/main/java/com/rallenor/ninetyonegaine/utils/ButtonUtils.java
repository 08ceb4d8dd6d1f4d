package com.rallenor.ninetyonegaine.utils;

/**
 * App-wide guard against fast repeated taps.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime = Long.MIN_VALUE / 2; // no click yet, so the first one always passes

    /** true when called again within 1000 ms of the last call that returned false. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
