// Stub: request runner of the Retrofit/RxJava request helper (stands in for
// com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager), which Maven does not serve.
// Builds Retrofit (RxJava 1 call adapter, JSON bodies through Gson) on the shop server address,
// runs the api's Observable on an io thread and gives the answer to its listener on the main
// thread, bound to the activity's lifecycle.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.http;

import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /** The shop server, the same setting the app's Api reads. */
    private static String baseUrl() {
        return System.getProperty("shop.api", "http://127.0.0.1:8089/");
    }

    @SuppressWarnings("unchecked")
    public void doHttpDeal(final BaseApi api) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(new GsonJsonFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        final HttpOnNextListener listener = api.getListener();
        final RxAppCompatActivity activity = api.getRxAppCompatActivity();
        final ProgressDialog progress = api.isShowProgress() && activity != null ? new ProgressDialog(activity) : null;

        Observable<Object> observable = api.getObservable(retrofit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (activity != null) {
            observable = observable.compose(activity.bindToLifecycle());
        }
        final Subscription subscription = observable.subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object o) {
                if (listener != null) {
                    listener.onNext(toListenerType(listener, o));
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.w("HttpManager", "request failed: " + api.getMethod());
                dismiss(progress);
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onCompleted() {
                dismiss(progress);
            }
        });
        if (progress != null) {
            progress.setCancelable(api.isCancel());
            progress.setOnCancelListener(dialog -> {
                subscription.unsubscribe();
                if (listener != null) {
                    listener.onCancel();
                }
            });
            progress.show();
        }
    }

    private static void dismiss(ProgressDialog progress) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** A text answer is read into the listener's declared type (its HttpOnNextListener<T>). */
    private Object toListenerType(HttpOnNextListener listener, Object value) {
        if (!(value instanceof String)) {
            return value;
        }
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == HttpOnNextListener.class) {
                Type wanted = ((ParameterizedType) type).getActualTypeArguments()[0];
                return wanted == String.class ? value : gson.fromJson((String) value, wanted);
            }
        }
        return value;
    }

    /** JSON in both directions: org.json objects and text are sent as they are, others via Gson. */
    private class GsonJsonFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                String text = body.string();
                return type == String.class ? text : gson.fromJson(text, type);
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(JSON,
                    value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                            ? value.toString() : gson.toJson(value));
        }
    }
}
