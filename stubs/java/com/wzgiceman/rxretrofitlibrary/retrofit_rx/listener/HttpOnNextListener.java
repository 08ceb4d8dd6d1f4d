// Stub: result callback of the Retrofit/RxJava request helper (stands in for
// com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener). Called on the main
// thread by HttpManager; T is the type the answer is read into.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

import android.util.Log;

public abstract class HttpOnNextListener<T> {

    public abstract void onNext(T t);

    /** Cached answers are not kept by this replacement, so this is never called. */
    public void onCacheNext(String cache) {
    }

    public void onError(Throwable e) {
        Log.w("HttpManager", "request failed", e);
    }

    /** The user cancelled the progress dialog. */
    public void onCancel() {
    }
}
