// Stub: POST request of the OkGo replacement (stands in for com.lzy.okgo.request.PostRequest).
// The call runs on an okhttp background thread; the callback is delivered on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final OkHttpClient client;
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private RequestBody body;

    public PostRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return this;
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.body = requestBody;
        return this;
    }

    /** Sends the request; a request without a body sends an empty form. */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(url)
                .headers(headers.build())
                .post(body != null ? body : new FormBody.Builder().build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<String>(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String text;
                try {
                    text = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    main.post(() -> callback.onError(new Response<String>(null, e)));
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(new Response<String>(text, null)));
                } else {
                    IOException e = new IOException("HTTP " + response.code() + " " + url);
                    main.post(() -> callback.onError(new Response<String>(text, e)));
                }
            }
        });
    }
}
