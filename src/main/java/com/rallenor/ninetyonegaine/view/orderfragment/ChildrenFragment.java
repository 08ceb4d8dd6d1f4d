/*
 * Loads one category's product list page by page into a RecyclerView, with pull-to-refresh and
 * load-more from the SmartRefreshLayout. setTitleid stores the category, type and id and starts
 * the first request, and only the first matching call does so. onRefresh and onLoadMore move the
 * shared page counter and call productList again with the stored titleid. productList merges each
 * page into productListAdd, which every adapter it builds shows. On failure the page counter is
 * stepped back. No request is sent while WifiProxy.isWifiProxy reports true.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.ChildrenFragmentAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.ProductChildrenBean;
import com.rallenor.ninetyonegaine.databinding.FragmentchildreBinding;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.RefreshUtils;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.fragment.HomeFragment;
import com.wega.library.loadingDialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChildrenFragment extends BaseFragment<FragmentchildreBinding> implements OnRefreshLoadMoreListener {
    /**
     * Holds only the most recent page from the server; it is replaced on every successful
     * response.
     */
    private List<ProductChildrenBean.DataDTO.ListDTO> productList = new ArrayList<>();
    /**
     * Holds every item loaded since the last page-1 load, and it is the list handed to each
     * adapter.
     */
    private List<ProductChildrenBean.DataDTO.ListDTO> productListAdd = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private RecyclerViewDisabler childrenRecy;
    private String titleid;
    /**
     * One-based page index, reset by onRefresh, advanced by onLoadMore and stepped back by
     * onError.
     */
    private int page = 1;
    private String Type;
    private String id;
    /**
     * One-shot gate: it flips from "1" to "2" after the first request, so later setTitleid calls
     * store their values without loading.
     */
    private String onlyTyoe = "1";

    /**
     * The fields are stored only when no proxy is detected. The load also needs a non-null id and
     * Type equal to "1". For example, a call with Type "2" stores the values but sends nothing,
     * and the gate stays open for a later call.
     */
    public void setTitleid(String titleid, String Type, String id) {
        if (!WifiProxy.isWifiProxy(getActivity())) {
            this.titleid = titleid;
            this.Type = Type;
            this.id = id;
            if (id != null) {
                if (!WifiProxy.isWifiProxy(getActivity())) {
                    if (Type.equals("1")) {
                        if (onlyTyoe.equals("1")) {
                            productList(titleid);
                            onlyTyoe = "2";
                        }
                    }

                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragmentchildre;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void setUpView() {
        childrenRecy = mBinding.childrenRecy;
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Requests page "page" for category categoryId, with 10 items per page. For example, page 3 asks
     * for items 21 to 30. A page with items is appended to productListAdd, and page 1 clears that
     * list first.
     */
    private void productList(String categoryId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageIndex", page);
        jsonObject.put("pageSize", 10);
        jsonObject.put("productCategoryId", categoryId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest postRequest = OkGo.post(Api + "app/product/list").upRequestBody(body);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A Code of "Success" is the only answer treated as data. Any other code falls
                // through to the toast and error path below.
                ProductChildrenBean productBeanNews = new Gson().fromJson(response.body(), ProductChildrenBean.class);
                if (productBeanNews.getCode().equals("Success")) {
                    // Saves the stored titleid, not the categoryId argument. Every call shown
                    // passes titleid, so the two match.
                    SpUtil spUtil = new SpUtil(getActivity(), "titleid");
                    spUtil.putString("productCategoryId", titleid);
                    productList = productBeanNews.getData().getList();
                    if (productList != null && productList.size() > 0) {
                        if (page == 1) {
                            productListAdd.clear();
                        }
                        productListAdd.addAll(productList);
                        ProductChildrenBean.DataDTO.ListDTO listDTO = productList.get(0);
                        HomeFragment homeFragment = new HomeFragment();
                        homeFragment.setProductID(listDTO.getProductId());
                        // Each non-empty page builds a new adapter over the whole accumulated list
                        // and attaches it again with a new layout manager.
                        ChildrenFragmentAdapter titleAdapter = new ChildrenFragmentAdapter(productListAdd, getContext());
                        childrenRecy.setNestedScrollingEnabled(false);
                        childrenRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
                        childrenRecy.setAdapter(titleAdapter);
                        titleAdapter.notifyDataSetChanged();
                        RefreshUtils.loadData(productListAdd, mBinding.srlRefresh);
                        titleAdapter.notifyDataSetChanged();
                    } else {
                        // A null or empty page ends both refresh and load-more with no more data.
                        // Nothing is added, because an empty page has nothing to add, and an
                        // empty page 1 empties the list.
                        if (page == 1 && childrenRecy.getAdapter() != null) {
                            productListAdd.clear();
                            childrenRecy.getAdapter().notifyDataSetChanged();
                        }
                        if (productList != null) {
                            productListAdd.addAll(productList);
                        }
                        mBinding.srlRefresh.finishRefreshWithNoMoreData();
                        mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A server-reported failure is routed through onError, so it also rolls back
                    // the page and stops the spinners.
                    ToastUtils.showToast(productBeanNews.getMsg());
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The spinners end, and a failed load-more asks for the same page next time.
                if (page > 1) page--;
                mBinding.srlRefresh.finishRefresh(false);
                mBinding.srlRefresh.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request. If the request fails, onError steps it back, so
        // the same page is asked for next time.
        page++;
        if (!WifiProxy.isWifiProxy(getActivity())) {
            productList(titleid);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes a successful response clear productListAdd before the new items are
        // added.
        page = 1;

        if (!WifiProxy.isWifiProxy(getActivity())) {
            productList(titleid);

        }
    }
}
