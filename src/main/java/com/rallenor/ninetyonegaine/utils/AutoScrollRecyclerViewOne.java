package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The warehouse page's top strip (a RecyclerView in its layout); the page only looks it up.
 */
public class AutoScrollRecyclerViewOne extends RecyclerView {

    public AutoScrollRecyclerViewOne(Context context) {
        super(context);
    }

    public AutoScrollRecyclerViewOne(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerViewOne(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
