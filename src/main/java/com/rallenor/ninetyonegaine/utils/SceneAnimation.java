/*
 * Plays a frame-by-frame animation on an ImageView by setting each drawable resource as the view's
 * background in turn. startPlay shows frame 0 at once and hands over to doPlay, which posts a
 * Runnable on the view; each run shows the current frame, notifies the listener, advances the
 * index and posts the next run. The chain goes on until the frames run out or stopImmediately sets
 * the stop flag and removes the pending Runnable. Frame delays come from one fixed duration or a
 * per-frame array, chosen by the constructor, and with repeat on play restarts from frame 0 after
 * the last frame.
 */
package com.rallenor.ninetyonegaine.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class SceneAnimation {

    public interface OnFramePlayListener {
        void onFrame(int index);

        void onEnd();
    }

    /**
     * Fixed mode: each frame waits pDuration milliseconds, scaled in getDelayTime.
     */
    public SceneAnimation(ImageView pImageView, int[] pFrameRes, int pDuration) {
        initialize(pImageView, pFrameRes);
        mDuration = pDuration;
        mSpecificDuration = true;
    }

    /**
     * Per-frame mode: pDurations[n - 1] sets the wait before frame n is shown.
     */
    public SceneAnimation(ImageView pImageView, int[] pFrameRes, int[] pDurations) {
        initialize(pImageView, pFrameRes);
        mDurations = pDurations;
        mSpecificDuration = false;
    }


    private void initialize(ImageView pImageView, int[] pFrameRes) {
        mImageView = pImageView;
        mFrameRes = pFrameRes;
        mCurrentFrame = 0;
        mStop = false;
        mRepeat = false;
    }

    /**
     * In fixed mode the first frame is not counted, as it appears at once: 10 frames at 100 ms
     * give 900. In per-frame mode it is the plain sum of the array. Neither applies the 0.65
     * factor used for the actual delays.
     */
    public long getTotalTime() {
        if (mFrameRes != null) {
            if (mSpecificDuration) {
                return mDuration * (mFrameRes.length - 1);
            } else if (mDurations != null) {
                long sum = 0;
                for (int i = 0; i < mDurations.length; i++) {
                    sum += mDurations[i];
                }

                return sum;
            }
        }

        return 0;
    }

    public void setRepeat(boolean pFlag) {
        mRepeat = pFlag;
    }

    public void setOnFramePlayListener(OnFramePlayListener pListener) {
        mListener = pListener;
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private void setBackground(View pView, Drawable pDrawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            pView.setBackgroundDrawable(pDrawable);
        } else {
            pView.setBackground(pDrawable);
        }
    }

    private void doPlay() {
        if (mImageView == null) {
            return;
        }

        mAction = new Runnable() {

            @Override
            public void run() {
                // Once the index passes the last frame, or stop is set, no frame is drawn and
                // nothing more is posted unless repeat restarts play.
                if (mCurrentFrame < mFrameRes.length && !mStop) {
                    setBackground(mImageView, ContextCompat.getDrawable(mImageView.getContext(), mFrameRes[mCurrentFrame]));

                    if (mListener != null) {
                        mListener.onFrame(mCurrentFrame);
                        // onEnd fires right after the last frame's onFrame, and only when a
                        // listener is set.
                        if (mCurrentFrame == mFrameRes.length - 1) {
                            mListener.onEnd();
                        }
                    }

                    mCurrentFrame++;
                    doPlay();
                } else {
                    if (mRepeat && !mStop) {
                        startPlay();
                    }
                }
            }
        };

        mImageView.postDelayed(mAction, getDelayTime());
    }

    private long getDelayTime() {
        if (mSpecificDuration) {
            // Actual waits are 65% of the configured value, e.g. 100 ms becomes 65 ms.
            return (long) (mDuration * 0.65);
        } else if (mCurrentFrame - 1 < mDurations.length) {
            // mCurrentFrame is at least 1 here because startPlay advances it before the first
            // doPlay, so entry 0 is the delay before frame 1.
            return (long) (mDurations[mCurrentFrame - 1] * 0.65);
        }

        return 0;
    }

    public void startPlay() {
        if (mFrameRes != null) {
            mCurrentFrame = 0;
            mStop = false;

            setBackground(mImageView, ContextCompat.getDrawable(mImageView.getContext(), mFrameRes[mCurrentFrame]));
            mCurrentFrame++;
            doPlay();
        }
    }

    /**
     * Removing the posted Runnable ends the chain at once; mStop makes any later run draw nothing
     * and post nothing.
     */
    public void stopImmediately() {
        if (mImageView != null) {
            mStop = true;
            if (mAction != null) {
                mImageView.removeCallbacks(mAction);
                mAction = null;
            }
        }
    }

    private ImageView mImageView;

    private int[] mFrameRes = null;
    private int[] mDurations = null;
    private long mDuration;
    private boolean mSpecificDuration;
    private boolean mRepeat;
    private boolean mStop;
    private int mCurrentFrame;
    private Runnable mAction = null;
    private OnFramePlayListener mListener;
}
