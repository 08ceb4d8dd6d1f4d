// Stub: small working replacement for the OkGo HTTP library (com.lzy.okgo), which Maven does not
// serve. Only the members the app calls: OkGo.post(url) builds a PostRequest sent through okhttp3.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(CLIENT, url);
    }
}
