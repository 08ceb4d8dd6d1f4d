/*
 * Describes one POST request for the rxretrofit BaseApi framework. The constructor fixes the
 * request options and the method path, and the caller supplies a JSONObject body through
 * setObject. getObservable then builds the Retrofit call from that body, and the results reach the
 * HttpOnNextListener passed in.
 */
package com.rallenor.ninetyonegaine.entity.api;

import com.rallenor.ninetyonegaine.api.HttpPostService;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginPostApi extends BaseApi {
    public JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public LoginPostApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
        setShowProgress(true);
        setCancel(true);
        setCache(false);
        //设置方法
        setMethod("app/sms/code");
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpPostService httpService = retrofit.create(HttpPostService.class);
        // The body must be set before the request is built, because the current value of object is
        // passed straight to getLogin.
        return httpService.getLogin(getObject());

    }
}
