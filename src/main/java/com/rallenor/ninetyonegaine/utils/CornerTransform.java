/*
 * A Glide bitmap transformation. transform fills a bitmap of the target size, taken from the pool
 * when one is free, by painting the source through a shader that is scaled to cover the target and
 * centered. The paint is clipped to a rounded rectangle, and any corners flagged by
 * setExceptCorner are then repainted as plain squares. getId folds the radius and the flags into
 * the cache key. The radius is in pixels; dip2px converts dp to px for callers.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that center-crops the image to the target size and rounds its corners;
 * setExceptCorner keeps chosen corners square.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels. It sets both the rounding of the rectangle and the side of each
     * square corner patch.
     */
    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    /** true leaves that corner square. */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A non-positive requested size falls back to the source's own dimension.
        int width = outWidth > 0 ? outWidth : toTransform.getWidth();
        int height = outHeight > 0 ? outHeight : toTransform.getHeight();
        // The pool returns null when it holds no bitmap of this size and config, and then a new
        // bitmap is allocated.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        // Center crop: scale to cover the target, then center the overflow.
        float scale = Math.max((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        // Example: a 200x100 source into 100x100 gives scale max(0.5, 1) = 1. The image stays 200
        // px wide and is shifted -50 px, so its middle 100 px show.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - toTransform.getWidth() * scale) / 2f, (height - toTransform.getHeight() * scale) / 2f);
        // CLAMP stretches the edge pixels over any area the scaled image does not reach.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted over the rounded ones with the same shader.
        if (exceptLeftTop) {
            // Each patch is radius by radius px, covering the rounded-off corner area. It is drawn
            // with the same shader, so its pixels match the image beneath.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Glide keys cached transformed images by this id, so transforms that differ in radius or
        // in any flag get different ids. The four flags are joined as true/false words in a fixed
        // order.
        return "CornerTransform:" + radius + ":" + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}
