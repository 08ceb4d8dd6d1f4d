// Stub: text-result callback of the OkGo replacement (stands in for
// com.lzy.okgo.callback.StringCallback). Both methods run on the Android main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /** Network failure or a non-2xx answer. The default only logs. */
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed", response.getException());
    }
}
