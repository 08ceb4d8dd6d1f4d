// Stub: small working replacement for the XBanner image carousel (com.stx.xhb.androidx.XBanner),
// which Maven does not serve. A looping ViewPager of ImageViews filled by the caller's
// XBannerAdapter, with item clicks and timed auto play. Only the members the app calls.
package com.stx.xhb.androidx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /** Time each page stays before auto play moves on. */
    private static final int AUTO_PLAY_INTERVAL = 3000;
    /** With two or more images the pager holds this many rounds, so it can go on in one direction. */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager pager;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlayAble = true;
    private boolean playing;
    private int pageChangeDuration;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (playing && autoPlayAble && models.size() > 1) {
                nextPage();
            }
            if (playing) {
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new LoopAdapter());
    }

    /** Shows one page per model. Captions (tips) are not drawn; the app passes none. */
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(this.models.size() > 1 ? this.models.size() * (LOOP_ROUNDS / 2) : 0, false);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
    }

    public void startAutoPlay() {
        playing = true;
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoPlayTask);
    }

    public void setPageTransformer(Transformer transformer) {
        // Default is the pager's own slide.
        pager.setPageTransformer(false, null);
    }

    /** Duration in ms of the slide from one page to the next during auto play. */
    public void setPageChangeDuration(int duration) {
        this.pageChangeDuration = duration;
    }

    private void nextPage() {
        final int width = pager.getWidth();
        final int target = pager.getCurrentItem() + 1;
        if (pageChangeDuration <= 0 || width == 0) {
            pager.setCurrentItem(target, true);
            return;
        }
        // Slides the next page in over the set time, then makes it the current page.
        final int startX = pager.getScrollX();
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(pageChangeDuration);
        animator.addUpdateListener(animation ->
                pager.scrollTo(startX + (Integer) animation.getAnimatedValue(), 0));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pager.setCurrentItem(target, false);
            }
        });
        animator.start();
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size() > 1 ? models.size() * LOOP_ROUNDS : models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % models.size();
            final Object model = models.get(index);
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(XBanner.this, model, v, index);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, view, index);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** Pages are rebuilt after setData or loadImage, so they show the new data. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
