/*
 * Measures to the width offered by the parent and derives the height from the drawable's intrinsic
 * aspect ratio. With no drawable, a zero width or an unknown intrinsic size, it measures like a
 * normal image view.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that fills the available width and takes the height that keeps the picture's aspect
 * ratio (long product detail pictures).
 */
public class FullScreenImageView extends AppCompatImageView {

    public FullScreenImageView(Context context) {
        super(context);
    }

    public FullScreenImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // The size is taken whatever the spec mode, so under an UNSPECIFIED width it may be 0 and
        // fall back to the normal measure.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (drawable != null && width > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Rounded up. A 1080 px width with an 800x2000 drawable gives 2700 px. The height spec
            // is not consulted, so the view can be taller than its parent.
            int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
