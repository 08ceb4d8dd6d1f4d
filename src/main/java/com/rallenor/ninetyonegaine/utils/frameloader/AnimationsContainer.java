package com.rallenor.ninetyonegaine.utils.frameloader;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Frame-by-frame animations: a sequence of drawable ids shown one after another on an ImageView,
 * driven by a main-thread Handler.
 */
public class AnimationsContainer {
    private static AnimationsContainer instance;

    public static synchronized AnimationsContainer getInstance() {
        if (instance == null) {
            instance = new AnimationsContainer();
        }
        return instance;
    }

    /** A new, not yet started animation of the given frames on imageView. */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView, int[] frames) {
        return new FramesSequenceAnimation(imageView, frames);
    }

    /**
     * Plays the frames in order over the set duration (each frame shows duration / frame count
     * ms). With loop it starts again after the last frame; with goBack it plays back down to the
     * first frame after reaching the last. Without loop it stops on its last frame and reports
     * onAnimationEnd.
     */
    public static class FramesSequenceAnimation {
        private static final int DEFAULT_DURATION = 1000;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final ImageView imageView;
        private final int[] frames;
        private boolean loop;
        private boolean goBack;
        private int duration = DEFAULT_DURATION;
        private boolean running;
        private boolean started;
        private int index;
        private int step;
        private OnAnimationListener listener;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onAnimationStart(FramesSequenceAnimation.this);
                    }
                }
                if (index < 0) {
                    // The last frame has had its time.
                    running = false;
                    if (listener != null) {
                        listener.onAnimationEnd(FramesSequenceAnimation.this);
                    }
                    return;
                }
                imageView.setImageResource(frames[index]);
                if (!advance()) {
                    index = -1;
                }
                handler.postDelayed(this, frameTime());
            }
        };

        FramesSequenceAnimation(ImageView imageView, int[] frames) {
            this.imageView = imageView;
            this.frames = frames == null ? new int[0] : frames;
        }

        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        public void setGoBack(boolean goBack) {
            this.goBack = goBack;
        }

        /** Total time of one pass through the frames, in ms; may be changed while running. */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setOnAnimStopListener(OnAnimationListener listener) {
            this.listener = listener;
        }

        /** Starts from the first frame; does nothing while already running. */
        public void start() {
            if (running || frames.length == 0) {
                return;
            }
            running = true;
            started = false;
            index = 0;
            step = 1;
            // Posted, so a listener set right after start() still hears the start.
            handler.post(tick);
        }

        /** Halts on the frame now shown. */
        public void stop() {
            halt();
        }

        /** Halts on the frame now shown. */
        public void cancel() {
            halt();
        }

        private void halt() {
            handler.removeCallbacks(tick);
            if (running) {
                running = false;
                if (listener != null) {
                    listener.onAnimationStopOrCancel(this);
                }
            }
        }

        private long frameTime() {
            return Math.max(1, duration / frames.length);
        }

        /** Moves index to the next frame to show; false when the sequence is over. */
        private boolean advance() {
            int next = index + step;
            if (next >= 0 && next < frames.length) {
                index = next;
                return true;
            }
            if (goBack && step > 0 && frames.length > 1) {
                step = -1;
                index = frames.length - 2;
                return true;
            }
            if (loop) {
                // After a backward pass frame 0 was just shown, so go on with frame 1.
                index = step < 0 && frames.length > 1 ? 1 : 0;
                step = 1;
                return true;
            }
            return false;
        }
    }

    public interface OnAnimationListener {
        void onAnimationStart(FramesSequenceAnimation animation);

        void onAnimationEnd(FramesSequenceAnimation animation);

        void onAnimationStopOrCancel(FramesSequenceAnimation animation);
    }
}
