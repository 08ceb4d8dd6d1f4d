package com.rallenor.ninetyonegaine.entity.api;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.rallenor.ninetyonegaine.api.HttpPostService;
import com.rallenor.ninetyonegaine.entity.resulte.SubjectResulte;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * Request that posts to app/product/list through HttpPostService and hands the products of every
 * category on as a List of SubjectResulte; with all set it asks for up to 100 products, else the
 * first 10.
 */
public class SubjectPostApi extends BaseApi {
    private boolean all;

    /**
     * Shows progress, can be cancelled and is never cached; the method path is app/product/list.
     */
    public SubjectPostApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
        setShowProgress(true);
        setCancel(true);
        setCache(false);
        setMethod("app/product/list");
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpPostService httpService = retrofit.create(HttpPostService.class);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageIndex", 1);
        jsonObject.put("pageSize", all ? 100 : 10);
        jsonObject.put("productCategoryId", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        return httpService.getProductList(body).map(new Func1<ResponseBody, List<SubjectResulte>>() {
            @Override
            public List<SubjectResulte> call(ResponseBody responseBody) {
                try {
                    JsonObject answer = JsonParser.parseString(responseBody.string()).getAsJsonObject();
                    // A non-Success answer carries no list; its msg goes to the listener's onError.
                    if (!"Success".equals(answer.get("code").getAsString())) {
                        throw new IllegalStateException(answer.has("msg") ? answer.get("msg").getAsString() : "");
                    }
                    return new Gson().fromJson(answer.getAsJsonObject("data").get("list"),
                            new TypeToken<List<SubjectResulte>>() {
                            }.getType());
                } catch (IOException e) {
                    throw Exceptions.propagate(e);
                }
            }
        });
    }
}
