package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the box details page; the page follows its scroll position through
 * View.setOnScrollChangeListener, and its lists scroll with it.
 */
public class MineScrollView extends NestedScrollView {

    public MineScrollView(Context context) {
        super(context);
    }

    public MineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
