/*
 * Lists one category's products in a two-column grid and lets the user pick one. The category id
 * comes from the "titleid" preferences. The list is loaded with one request for page 1, size 100,
 * unless a Wi-Fi proxy is detected, in which case nothing loads. Tapping an item writes its
 * product id and big image URL to the "CommodiId" preferences and closes the screen, leaving the
 * choice for whichever screen reads those preferences.
 */
package com.rallenor.ninetyonegaine.view.activity;

import static android.content.ContentValues.TAG;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.CommodityAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;
import com.rallenor.ninetyonegaine.databinding.ActivityCommodityBinding;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommodityActivity extends BaseActivty<ActivityCommodityBinding> {

    private RecyclerView allBlindboxRecycle;
    private List<ProductChildrenBean.DataDTO.ListDTO> productList;
    private CommodityAdapter commodityAdapter;
    private String productCategoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        allBlindboxRecycle = mBinding.AllblindboxRecy;

        // With a proxy detected, productCategoryId stays null and the grid stays empty.
        if (!WifiProxy.isWifiProxy(CommodityActivity.this)) {
            SpUtil spUtil = new SpUtil(CommodityActivity.this, "titleid");
            productCategoryId = spUtil.getString("productCategoryId", "");
            // The request starts before the adapter is built; OkGo handles the response later on
            // the main thread, after init returns and commodityAdapter is set.
            Allblindbox();
        }

        GridLayoutManager mgr = new GridLayoutManager(context, 2);
        allBlindboxRecycle.setLayoutManager(mgr);

        commodityAdapter = new CommodityAdapter(R.layout.adapter_commodity);
        allBlindboxRecycle.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SpUtil commodiId = new SpUtil(CommodityActivity.this, "CommodiId");
                // productList is the list last given to the adapter, so positions line up;
                // appending "" turns the id into a string.
                commodiId.putString("commodiId", productList.get(position).getProductId() + "");
                // Stores an empty string when the product has no big image.
                commodiId.putString("detailImage", productList.get(position).getBigIconImage() != null ? productList.get(position).getBigIconImage().getUrl() : "");
                finish();
            }
        });
    }

    private void Allblindbox() {
        JSONObject jsonObject = new JSONObject();
        // Only the first page of up to 100 products is ever requested; items beyond that are not
        // fetched.
        jsonObject.put("pageIndex", 1);
        jsonObject.put("pageSize", 100);
        jsonObject.put("productCategoryId", productCategoryId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/product/list").upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the full response body under the TAG imported from ContentValues.
                Log.d(TAG, response.body());
                try {
                    ProductChildrenBean productInfoBean = new Gson().fromJson(response.body(), ProductChildrenBean.class);
                    // A non-"Success" code shows the server's message; a parse failure is caught
                    // and printed, leaving the grid empty.
                    if (productInfoBean.getCode().equals("Success")) {
                        productList = productInfoBean.getData().getList();
                        commodityAdapter.setNewData(productList);
                    } else {
                        ToastUtils.showToast(CommodityActivity.this, productInfoBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error only runs the default handling, so the grid stays empty and no
                // message is shown.
                super.onError(response);
            }
        });
    }
}
