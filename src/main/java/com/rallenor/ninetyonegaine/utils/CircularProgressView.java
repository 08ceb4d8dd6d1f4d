/*
 * Draws a round skip control: a half-transparent dark disc, a light grey ring and a red arc whose
 * sweep follows progress, with the label centered inside. setProgress clamps the value and asks
 * for a redraw. onDraw reads the current size and padding on every pass, so the circle fits
 * whatever size the view gets and stays centered in the padded area.
 */
package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Round "skip" button of the splash screen: a ring whose arc grows clockwise from the top with the
 * progress (0 to 100), around the word 跳过.
 */
public class CircularProgressView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final String text = "跳过";
    /**
     * Percent from 0 to 100. It starts at 0, and only setProgress changes it.
     */
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths and text size are given in dp and converted here. At density 3 the ring is
        // 9 px wide and the text is 36 px.
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.parseColor("#80000000"));
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(3 * density);
        backPaint.setColor(Color.parseColor("#DDDDDD"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(3 * density);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#FF4839"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = backPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the padded box is no larger than the stroke, which would give a
        // zero or negative radius.
        if (size <= stroke) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke is centered on the path, so subtracting its width keeps the ring's outer edge
        // inside the box. A 90 px box with a 9 px stroke gives radius 40.5, and the ring reaches
        // 45 px from the center.
        float radius = (size - stroke) / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, backPaint);
        // -90 degrees starts the arc at 12 o'clock. Progress 25 sweeps 90 degrees clockwise, to 3
        // o'clock.
        canvas.drawArc(rect, -90, 360f * progress / 100f, false, progPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent lowers the baseline
        // until the glyphs' vertical middle sits on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
