/*
 * A custom view that keeps one boolean state. Its click listener flips the state, redraws and
 * calls the registered OnToggleChanged; the setters change the state and redraw without calling
 * it. onMeasure asks for 50 by 28 dp unless the parent imposes a size. onDraw paints a green or
 * grey pill with a white knob at the right or left end.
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
 * On/off switch drawn as a rounded track with a round knob. A tap flips it and reports the new
 * state to the OnToggleChanged listener; setToggleOn/Off set it without reporting.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean toggleOn;
    /**
     * Null until setOnToggleChanged is called; taps before then only flip the state.
     */
    private OnToggleChanged listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Calling setOnClickListener on this view from outside replaces this listener, and taps
        // would then no longer toggle it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the redraw and the callback, so the listener receives the
                // new value.
                toggleOn = !toggleOn;
                invalidate();
                if (listener != null) {
                    listener.onToggle(toggleOn);
                }
            }
        });
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default under UNSPECIFIED, caps it under AT_MOST and takes an
        // EXACTLY size as given. At density 2 the default is 100 by 56 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The track's ends are half-circles of radius h/2. The knob's center sits r from the
        // chosen end, and its radius of r minus 8% of h leaves a thin rim of track. For h 56, r is
        // 28 and the knob radius is 23.52.
        float r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? Color.parseColor("#4CD964") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(rect, r, r, paint);
        float inset = h * 0.08f;
        float cx = toggleOn ? w - r : r;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, r, r - inset, paint);
    }

    /**
     * Called only on user taps, with the state after the flip.
     */
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
