package com.rallenor.ninetyonegaine.base;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Countdown center: every interval ms on the main thread it notifies its observers with the
 * range of adapter positions visible in the bound RecyclerView (a {@link PostionFL}), so only the
 * rows on screen redraw their timers.
 */
public class Center extends Observable implements ICountDownCenter {
    private final long interval;
    /** true: tick every interval until stopCountdown(); false: notify once, one interval after start. */
    private final boolean loop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Observer> holders = new HashSet<>();
    private RecyclerView recyclerView;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            setChanged();
            notifyObservers(visibleRange());
            if (loop) {
                handler.postDelayed(this, interval);
            } else {
                running = false;
            }
        }
    };

    public Center(long interval, boolean loop) {
        this.interval = interval;
        this.loop = loop;
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public synchronized void addObserver(Observer o) {
        super.addObserver(o);
        holders.add(o);
    }

    @Override
    public synchronized void deleteObserver(Observer o) {
        super.deleteObserver(o);
        holders.remove(o);
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        holders.clear();
    }

    @Override
    public synchronized boolean containHolder(Observer holder) {
        return holders.contains(holder);
    }

    @Override
    public void startCountdown() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, interval);
    }

    public void stopCountdown() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Visible positions of the bound list, both ends inclusive; all positions when none is known. */
    private PostionFL visibleRange() {
        PostionFL fl = new PostionFL();
        fl.frist = 0;
        fl.last = Integer.MAX_VALUE;
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                fl.frist = first;
                fl.last = last;
            }
        }
        return fl;
    }

    /** Range of positions to redraw, frist to last inclusive. */
    public static class PostionFL {
        public int frist;
        public int last;

        @Override
        public String toString() {
            return "PostionFL{frist=" + frist + ", last=" + last + "}";
        }
    }
}
