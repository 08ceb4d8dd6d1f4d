package com.rallenor.ninetyonegaine.base;

import java.util.Observer;

/**
 * A shared countdown that list holders observe, so one timer redraws every visible row.
 */
public interface ICountDownCenter {
    void addObserver(Observer observer);

    /** Starts ticking; calling it while already running changes nothing. */
    void startCountdown();

    boolean containHolder(Observer holder);
}
