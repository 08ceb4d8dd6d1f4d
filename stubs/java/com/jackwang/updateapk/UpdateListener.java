// Stub: download progress callback of the app-update replacement (stands in for
// com.jackwang.updateapk.UpdateListener). All calls arrive on the main thread.
package com.jackwang.updateapk;

public interface UpdateListener {

    void start();

    /** Percent downloaded, 0..100. */
    void progress(int progress);

    void downFinish();

    void downFail(Throwable throwable);
}
