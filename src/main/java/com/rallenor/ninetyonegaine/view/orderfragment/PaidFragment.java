/*
 * Shows the orders fetched with status "order_close" in a pull-to-refresh RecyclerView, ten per
 * page, and opens PaidActivity with an order's details when a row is tapped. setUpData wires the
 * refresh layout, reads the stored token and installs the adapter. goodsOrderList depends on all
 * three, and onResume, onRefresh and onLoadMore each call it. The shared field page picks which
 * page is requested. The shared list paidListOrder collects the pages that arrive and is cleared
 * whenever page 1 comes back. Every request path is skipped while WifiProxy.isWifiProxy returns
 * true.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.NopayFragmentAdapter;
import com.rallenor.ninetyonegaine.adapter.NopayNewsAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.PaidFragementBean;
import com.rallenor.ninetyonegaine.bean.PaidfragmentBean;
import com.rallenor.ninetyonegaine.databinding.FragmentPaidBinding;
import com.rallenor.ninetyonegaine.utils.RefreshUtils;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.PaidActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaidFragment extends BaseFragment<FragmentPaidBinding> implements OnRefreshLoadMoreListener{

    private RecyclerView paidRecy;

    private NopayFragmentAdapter wareitemAdapter;
    /**
     * Adapter that renders paidListOrder; its row clicks index straight into that list.
     */
    private NopayNewsAdapter nopayNewsAdapter;
    private String app_token;
    /**
     * One-based index sent as pageIndex. It is reset to 1 by resume and refresh, raised by
     * load-more and lowered again by a failed load.
     */
    private int page=1;
    private SmartRefreshLayout srlRefresh;
    /**
     * Bean parsed from the most recent response, replaced on every success callback.
     */
    private PaidfragmentBean paidBean;
    /**
     * Raw list of the latest page only, unlike paidListOrder, which accumulates across pages.
     */
    private List<PaidfragmentBean.DataDTO.ListDTO> paidList;
    /**
     * Accumulated rows across pages; after setNewData this same object is the adapter's data, so
     * adapter positions match its indexes.
     */
    private List<PaidfragmentBean.DataDTO.ListDTO> paidListOrder= new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 on every resume. No request is sent while
        // WifiProxy.isWifiProxy reports true.
        if (!WifiProxy.isWifiProxy(getActivity())){
            page = 1;
            goodsOrderList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paid;
    }

    @Override
    protected void setUpView() {
        paidRecy = mBinding.paidRecy;
    }

    @Override
    protected void setUpData() {
        // inidView must come first, because inidDate calls setOnRefreshLoadMoreListener on
        // srlRefresh, which stays null until inidView assigns it.
        inidView();

        inidDate();
        //模拟数据
        List<PaidFragementBean> newsList = new ArrayList<>();
        newsList.add(new PaidFragementBean("香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰","55.99","红色m号*1",R.drawable.ware_item_img));
        newsList.add(new PaidFragementBean("香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰","55.99","红色m号*1",R.drawable.ware_item_img));
        newsList.add(new PaidFragementBean("香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰","55.99","红色m号*1",R.drawable.ware_item_img));
        newsList.add(new PaidFragementBean("香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰","55.99","红色m号*1",R.drawable.ware_item_img));
        newsList.add(new PaidFragementBean("香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰香黛儿兔女郎情趣服饰","55.99","红色m号*1",R.drawable.ware_item_img));

    }

    private void inidDate() {
        // The fragment itself handles both pull-down refresh and pull-up load-more.
        srlRefresh.setOnRefreshLoadMoreListener( this);
        //拿到TOKEN
        SpUtil token_sp=new SpUtil(getMContext(),"APP_TOKEN");
        // With no stored token the default "" is read and later sent as the token header
        // unchanged.
        app_token=token_sp.getString("app_token","");
        paidRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        nopayNewsAdapter=new NopayNewsAdapter(R.layout.paid_item);
        paidRecy.setAdapter(nopayNewsAdapter);
        // Layout the adapter shows in place of rows while its data is empty.
        nopayNewsAdapter.setEmptyView(R.layout.item_null_layout);
        nopayNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(getMContext(), PaidActivity.class);
                if (paidListOrder.get(position)!=null&&paidListOrder.size()>0) {
                    intent.putExtra("orderId",paidListOrder.get(position).getOrderId());
                    // Walks goodsInfo, then iconImage, to reach the image URL; each step must be
                    // non-null.
                    intent.putExtra("imageUrl", paidListOrder.get(position).getGoodsInfo().getIconImage().getUrl());
                    intent.putExtra("name", paidListOrder.get(position).getGoodsInfo().getName());
                    intent.putExtra("description", paidListOrder.get(position).getGoodsInfo().getDescription());
                    // Appending "" turns each value into a String extra, so a null field arrives
                    // as the text "null".
                    intent.putExtra("price", paidListOrder.get(position).getGoodsInfo().getPrice() + "");
                    intent.putExtra("AddresseeAddress", paidListOrder.get(position).getAddresseeAddress() + "");
                    intent.putExtra("AddresseeName", paidListOrder.get(position).getAddresseeName() + "");
                    intent.putExtra("AddresseeMobile", paidListOrder.get(position).getAddresseeMobile() + "");
                    intent.putExtra("WayBillNo", paidListOrder.get(position).getWayBillNo() + "");
                    intent.putExtra("Status", paidListOrder.get(position).getStatus() + "");
                    // Started from the fragment's context rather than through
                    // startActivityForResult, so nothing comes back here.
                    getMContext().startActivity(intent);
                }
            }
        });
    }

    private void goodsOrderList() {
        JSONObject jsonObject=new JSONObject();
        // pageIndex is sent as a number while pageSize is sent as the string "10".
        jsonObject.put("pageIndex",page);
        jsonObject.put("pageSize","10");
        jsonObject.put("status","order_close");
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        // POSTs the JSON body with the token as a header. The callback then runs onSuccess or
        // onError, which may call each other.
        OkGo.<String>post(Api+"app/order/queryExtractOrderList").headers("token",app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The whole response body is mapped onto PaidfragmentBean; code, msg and data.list
                // are read from it below.
                paidBean = new Gson().fromJson(response.body(), PaidfragmentBean.class);
                // A response whose code is not exactly "Success" shows the server's msg as a toast
                // and leaves the list untouched; it ends like a failed request.
                if(paidBean.getCode().equals("Success")){
                    paidList= paidBean.getData().getList();
                    nopayNewsAdapter.setEmptyView(R.layout.item_null_layout);
                    // Non-empty page: for page 1 it replaces the rows, and for page 3 it appends
                    // up to 10 rows after the 20 already held.
                    if(paidBean.getData().getList()!=null&& paidBean.getData().getList().size()>0) {
                        if (page==1){
                            // Clearing only on page 1 is what lets later pages append instead of
                            // replace.
                            paidListOrder.clear();
                        }
                        paidListOrder.addAll(paidList);
                        // Passes the same list object each time, so the adapter keeps pointing at
                        // paidListOrder.
                        nopayNewsAdapter.setNewData(paidListOrder);
                        RefreshUtils.loadData(paidListOrder, srlRefresh);//刷新用
                        nopayNewsAdapter.notifyDataSetChanged();
                    }else{
                        // An empty or null page adds nothing, and an empty page 1 empties the
                        // list. It ends both refresh and load-more with no more data.
                        if (page==1){
                            paidListOrder.clear();
                            nopayNewsAdapter.notifyDataSetChanged();
                        }
                        if (paidList!=null){
                            paidListOrder.addAll(paidList);
                        }
                        srlRefresh.finishRefreshWithNoMoreData();
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    ToastUtils.showToast( paidBean.getMsg());
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The list is left as it is. The spinners end, and a failed load-more asks for
                // the same page next time.
                super.onError(response);
                // The guard keeps page at least 1: a failure on page 3 goes back to 2, but a
                // failure on page 1 leaves it at 1.
                if (page > 1) page--;
                srlRefresh.finishRefresh(false);
                srlRefresh.finishLoadMore(false);
            }
        });
    }

    private void inidView() {
        srlRefresh = mBinding.srlRefresh;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request. An empty load still leaves page advanced; a
        // failed one steps it back.
        page++;
        // When this check blocks the request, page stays advanced and nothing here ends the
        // load-more spinner.
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down always restarts from the first page, and the success path then clears the
        // old rows.
        page=1;
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }
    }
}
