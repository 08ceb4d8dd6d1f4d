/*
 * Shows a paged list of the user's stored items with status is_recovery, along with a discount
 * value passed to the adapter through setDatePrice. Every load goes through userDepositoryPage,
 * which runs on resume, on a visibility change, on pull-to-refresh and on load-more. Each of these
 * triggers is skipped when WifiProxy.isWifiProxy returns true. The page field drives paging: page
 * 1 replaces loadedList, higher pages append to it, and a failure steps the page back. Tapping a
 * row records its goods and product ids, then productInfo fetches that product and opens
 * CommodityDetailsActivity with the images and description of the matching goods entry.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.RecycledAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.bean.ParamInfoBean;
import com.rallenor.ninetyonegaine.bean.RecycledFragmentBean;
import com.rallenor.ninetyonegaine.databinding.FragmentRecycleBinding;
import com.rallenor.ninetyonegaine.utils.RefreshUtils;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Acts as its own refresh and load-more listener, so the swipe layout's gestures arrive in
 * onRefresh and onLoadMore below.
 */
public class RecycledFragment extends BaseFragment<FragmentRecycleBinding> implements OnRefreshLoadMoreListener {

    /**
     * Index of the next page to request, counting from 1. Every reload trigger resets it to 1
     * except onLoadMore, which increments it first.
     */
    private int page = 1;
    private RecycledAdapter recycledAdapter;
    /**
     * Session token read from preferences file APP_TOKEN under key app_token, or empty when
     * absent. It is sent as the token header on both list requests.
     */
    private String app_token;
    /**
     * Holds only the latest page from the server; loadedList holds every page loaded so far and is
     * what the adapter shows.
     */
    private List<RecycledFragmentBean.DataDTO.ListDTO> addlist = new ArrayList<>();
    private List<RecycledFragmentBean.DataDTO.ListDTO> loadedList = new ArrayList<>();
    /**
     * goodsId and tappedProductId are set together by a row click and read by productInfo. A
     * second tap before the reply overwrites them, so the reply is matched against the latest tap.
     */
    private String goodsId;
    private String tappedProductId;
    /**
     * Discount value from app/param/info. It stays null until that request succeeds, which holds
     * the rows back from the adapter, and it keeps its value across later reloads.
     */
    private String paramValue;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle;
    }

    @Override
    protected void init() {
        super.init();
        app_token = new SpUtil(getMContext(), "APP_TOKEN").getString("app_token", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a token stored after init is the one sent.
        app_token = new SpUtil(getMContext(), "APP_TOKEN").getString("app_token", "");

        if (!WifiProxy.isWifiProxy(getActivity())) {
            // Each resume starts over from page 1, replacing whatever was loaded before.
            page = 1;
            userDepositoryPage();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires whenever the visibility hint changes, shown or hidden, and reloads from page 1.
        if (!WifiProxy.isWifiProxy(getActivity())) {
            page = 1;
            userDepositoryPage();
        }
    }

    private void userDepositoryPage() {
        // Fetch the recovery discount parameter, then the recycled items page
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("paramkey", "com_product_recovery_discount");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        // The two posts are not chained, so either response may arrive first. The rows reach the
        // adapter only with a discount: the items callback hands them over once paramValue is
        // known, else the discount callback does.
        OkGo.<String>post(Api + "app/param/info")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ParamInfoBean paramInfoBean = new Gson().fromJson(response.body(), ParamInfoBean.class);
                        if (paramInfoBean.getCode().equals("Success")) {
                            paramValue = paramInfoBean.getData().getParamInfo().getParamValue();
                            recycledAdapter.setDatePrice(paramValue);
                            recycledAdapter.setNewData(loadedList);
                            recycledAdapter.notifyDataSetChanged();
                        }
                    }
                });

        org.json.JSONObject addObj = new org.json.JSONObject();
        try {
            addObj.put("pageIndex", page);
            // pageSize is sent as the string "10" while pageIndex is sent as a number.
            addObj.put("pageSize", "10");
            addObj.put("status", "is_recovery");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody bodys = RequestBody.create(JSONS, String.valueOf(addObj));
        OkGo.<String>post(Api + "app/userDepository/page")
                .headers("token", app_token)
                .upRequestBody(bodys)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RecycledFragmentBean userDepositoryPageBean = new Gson().fromJson(response.body(), RecycledFragmentBean.class);
                        if (userDepositoryPageBean.getCode().equals("Success")) {
                            addlist = userDepositoryPageBean.getData().getList();
                            recycledAdapter.setEmptyView(R.layout.item_null_layout);
                            recycledAdapter.setDatePrice(paramValue);
                            if (addlist != null && addlist.size() > 0) {
                                // Example: page 1 returns 10 rows, which replace the list; a
                                // load-more for page 2 that returns 4 rows appends them, for 14 in
                                // all.
                                if (page == 1) {
                                    loadedList.clear();
                                }
                                loadedList.addAll(addlist);
                                if (paramValue != null) {
                                    recycledAdapter.setNewData(loadedList);
                                }
                                RefreshUtils.loadData(loadedList, mBinding.srlRefresh);
                                recycledAdapter.notifyDataSetChanged();
                            } else {
                                // addlist is empty or null here, so this adds nothing; an empty
                                // page 1 empties the list.
                                if (page == 1) {
                                    loadedList.clear();
                                    recycledAdapter.notifyDataSetChanged();
                                }
                                if (addlist != null) {
                                    loadedList.addAll(addlist);
                                }

                                // The same request serves both gestures, and nothing records which
                                // one started it. So both the refresh and the load-more spinners
                                // are closed and marked as having no more data.
                                mBinding.srlRefresh.finishRefreshWithNoMoreData();
                                mBinding.srlRefresh.finishLoadMoreWithNoMoreData();

                            }
                        } else {
                            // A reply whose code is not Success takes the same path as a network
                            // failure, so a rejected load-more also rolls page back.
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The spinners end, and a failed load-more asks for the same page next
                        // time.
                        if (page > 1) page--;
                        mBinding.srlRefresh.finishRefresh(false);
                        mBinding.srlRefresh.finishLoadMore(false);
                    }
                });

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        mBinding.recycleAlready.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created only here, and every load and discount callback calls into it, so
        // they rely on setUpData having run.
        recycledAdapter = new RecycledAdapter(R.layout.recycled_item);
        mBinding.recycleAlready.setAdapter(recycledAdapter);
        recycledAdapter.setEmptyView(R.layout.item_null_layout);
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);

        recycledAdapter.setOnClickMyTextView(new RecycledAdapter.onClickMyTextView() {
            @Override
            public void myTextViewClick(int position) {

                // Example: taps at 1000 ms and 1300 ms are 300 ms apart, under 500, so the second
                // is dropped. lastClickTime stays at 1000, so a tap at 1550 passes.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // position is the row in loadedList; both ids are turned into strings so they
                // compare by text later.
                goodsId = loadedList.get(position).getGoodsId() + "";
                tappedProductId = loadedList.get(position).getProductId() + "";
                if (!WifiProxy.isWifiProxy(getActivity())) {
                    productInfo();
                }
            }
        });
    }

    private void productInfo() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // Only the product id is sent; goodsId is kept to pick one entry out of the reply.
            jsonObject.put("id", tappedProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));

        OkGo.<String>post(Api + "app/product/info")
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GoodsPageBean goodsPageBean = new Gson().fromJson(response.body(), GoodsPageBean.class);
                        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> goodsList = goodsPageBean.getData().getProductInfo().getGoodsList();
                        // Walks the product's goods list and opens details for the first entry
                        // whose goods id text equals the tapped one. With no match, nothing opens.
                        for (int i = 0; i < goodsList.size(); i++) {

                            String getGoodsId = goodsList.get(i).getGoodsId() + "";
                            if (goodsId.equals(getGoodsId)) {
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO> bannerImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getBannerImageList();
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO> detailImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDetailImageList();
                                Intent intent = new Intent(getMContext(), CommodityDetailsActivity.class);
                                // The lists go as Serializable extras under keys bannerImageList
                                // and detailImageList, and the description under descriPtion.
                                // Whatever reads them must use these exact keys.
                                intent.putExtra("bannerImageList", (Serializable) bannerImageList);
                                intent.putExtra("detailImageList", (Serializable) detailImageList);
                                intent.putExtra("descriPtion", goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDescription());
                                startActivity(intent);

                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before requesting, so the request asks for the next page; onError steps it back
        // if the request fails.
        page++;
        if (!WifiProxy.isWifiProxy(getActivity())) {
            userDepositoryPage();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
            // A pull-to-refresh reloads from page 1, so the success branch clears loadedList
            // before adding the new rows.
            page = 1;
            if (!WifiProxy.isWifiProxy(getActivity())) {
                userDepositoryPage();
            }

    }

    /**
     * Time of the last accepted row tap, taken from System.currentTimeMillis. Taps that come less
     * than FAST_CLICK_DELAY_TIME milliseconds after it are ignored.
     */
    private long lastClickTime = 0L;
    private static final int FAST_CLICK_DELAY_TIME = 500;
}
