// Stub: request description of the Retrofit/RxJava request helper (stands in for
// com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi). A subclass builds the Observable from
// the Retrofit instance HttpManager gives it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import retrofit2.Retrofit;
import rx.Observable;

public abstract class BaseApi {

    private final HttpOnNextListener listener;
    private final RxAppCompatActivity activity;
    private boolean showProgress;
    private boolean cancel;
    private String method;

    public BaseApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public abstract Observable getObservable(Retrofit retrofit);

    public HttpOnNextListener getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return activity;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /** Shows a progress dialog on the activity while the request runs. */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCancel() {
        return cancel;
    }

    /** Lets the user cancel the request by cancelling the progress dialog. */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    /** Caching is not offered by this replacement; every request goes to the server. */
    public void setCache(boolean cache) {
    }

    public String getMethod() {
        return method;
    }

    /** The server path, for logs; the Retrofit service interface carries the real path. */
    public void setMethod(String method) {
        this.method = method;
    }
}
