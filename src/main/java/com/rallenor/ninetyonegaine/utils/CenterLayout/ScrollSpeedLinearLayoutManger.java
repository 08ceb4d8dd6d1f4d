/*
 * Slows smooth scrolling for a linear list: each smoothScrollToPosition call builds a one-off
 * LinearSmoothScroller that spends 50 ms per inch and lines up the target item's start edge with
 * the list's start, in either orientation.
 */
package com.rallenor.ninetyonegaine.utils.CenterLayout;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition glides at half the default speed (50 ms per
 * inch instead of 25), with the item aligned to the start.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 50f;

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel: on a 480 dpi screen 50 / 480 ≈ 0.104 ms, so crossing 1000 px
                // takes about 104 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                // SNAP_TO_START on both axes puts the target's left or top edge at the list's
                // start, even when the item is already partly visible.
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
