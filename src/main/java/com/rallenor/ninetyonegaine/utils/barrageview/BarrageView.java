package com.rallenor.ninetyonegaine.utils.barrageview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Barrage: item views, made by the ViewHolder from the data in turn, enter at the right edge and
 * move across to the left, on displayLines rows. A new item starts after a random pause between
 * the min and max interval; each crossing takes animationTime ms. The data repeats without end.
 */
public class BarrageView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Animator> animators = new ArrayList<>();
    private List<?> data = new ArrayList<>();
    private ViewHolder viewHolder;
    private int displayLines = 1;
    private int minIntervalTime = 500;
    private int maxIntervalTime = 1000;
    private int animationTime = 3000;
    private int next;
    private int line;
    private boolean started;
    private boolean paused;

    private final Runnable emit = new Runnable() {
        @Override
        public void run() {
            if (!started || paused) {
                return;
            }
            showNext();
            handler.postDelayed(this, nextInterval());
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The list is read as it is at each new item, so items added to it later show too. */
    public void setData(List<?> data, ViewHolder viewHolder) {
        this.data = data == null ? new ArrayList<>() : data;
        this.viewHolder = viewHolder;
    }

    public void setDisplayLines(int displayLines) {
        this.displayLines = Math.max(1, displayLines);
    }

    public void setMinIntervalTime(int minIntervalTime) {
        this.minIntervalTime = minIntervalTime;
    }

    public void setMaxIntervalTime(int maxIntervalTime) {
        this.maxIntervalTime = maxIntervalTime;
    }

    public void setAnimationTime(int animationTime) {
        this.animationTime = animationTime;
    }

    /** Starts sending items; does nothing while already started. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        paused = false;
        handler.post(emit);
    }

    /** Stops and removes every item. */
    public void cancle() {
        started = false;
        handler.removeCallbacks(emit);
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        removeAllViews();
    }

    /** Holds the items where they are until onResume. */
    public void onPause() {
        if (!started || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(emit);
        for (Animator animator : animators) {
            animator.pause();
        }
    }

    public void onResume() {
        if (!started || !paused) {
            return;
        }
        paused = false;
        for (Animator animator : animators) {
            animator.resume();
        }
        handler.postDelayed(emit, nextInterval());
    }

    private long nextInterval() {
        int low = Math.min(minIntervalTime, maxIntervalTime);
        int high = Math.max(minIntervalTime, maxIntervalTime);
        return low + (high > low ? random.nextInt(high - low + 1) : 0);
    }

    private void showNext() {
        if (viewHolder == null || data.isEmpty() || getWidth() == 0) {
            return;
        }
        if (next >= data.size()) {
            next = 0;
        }
        int index = next++;
        final View item = viewHolder.getItemView(getContext(), data.get(index), index);
        if (item == null) {
            return;
        }
        ViewGroup.LayoutParams source = item.getLayoutParams();
        LayoutParams params = source == null
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(source);
        params.topMargin = getHeight() * line / displayLines;
        line = (line + 1) % displayLines;
        addView(item, params);

        // Measured now, so the item can start just beyond the right edge.
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                params.height > 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", getWidth(), -item.getMeasuredWidth());
        animator.setDuration(animationTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animation);
                removeView(item);
            }
        });
        animators.add(animator);
        animator.start();
    }

    /** Makes the view of one item. */
    public interface ViewHolder {
        View getItemView(Context context, Object item, int index);
    }
}
