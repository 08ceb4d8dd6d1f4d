package com.rallenor.ninetyonegaine.api;

import com.rallenor.ninetyonegaine.bean.LoginBean;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit calls of the rx request classes in entity.api, relative to the shop server's base URL.
 */
public interface HttpPostService {

    /**
     * Posts the JSON of LoginPostApi (mobile and sms token) to app/sms/code.
     */
    @POST("app/sms/code")
    Observable<LoginBean> getLogin(@Body JSONObject object);

    /**
     * Posts a product-list query to app/product/list; SubjectPostApi reads the raw answer.
     */
    @POST("app/product/list")
    Observable<ResponseBody> getProductList(@Body RequestBody body);
}
