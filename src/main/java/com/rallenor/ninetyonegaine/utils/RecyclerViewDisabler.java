package com.rallenor.ninetyonegaine.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that the user cannot scroll: it never takes touch streams for itself, so its rows
 * still get their taps and drags go to the enclosing scroll view (with wrap_content height there,
 * it shows every row). Code may still scroll it.
 */
public class RecyclerViewDisabler extends RecyclerView {

    public RecyclerViewDisabler(Context context) {
        super(context);
    }

    public RecyclerViewDisabler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewDisabler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
