/*
 * Lists the orders with status "order_pay" and isSend "0" in a pull-to-refresh RecyclerView, ten
 * per page, and opens PaidActivity for a tapped row. setUpData reads the token, installs the
 * adapter and sends the first request. onRefresh and onLoadMore then call goodsOrderList with the
 * shared page counter, and the results accumulate in nonPaylistTwo. Type gates the row click: it
 * is set to 1 on each resume and to 2 after a click, so at most one detail screen opens per
 * resume.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.PendingpaymentAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;
import com.rallenor.ninetyonegaine.databinding.FragmentPendingpaymentBinding;
import com.rallenor.ninetyonegaine.utils.RefreshUtils;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.PaidActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PendingpaymentFragment extends BaseFragment<FragmentPendingpaymentBinding> implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout srlRefresh;
    private RecyclerView nopayRecy;
    private PendingpaymentAdapter pendingpaymentAdapter;
    private String app_token;
    /**
     * List from the latest response only; each successful callback reassigns it.
     */
    private List<NopayFragementBean.DataDTO.ListDTO> nonPaylist = new ArrayList<>();
    /**
     * Accumulated rows across pages; it becomes the adapter's data, and click positions index into
     * it.
     */
    private List<NopayFragementBean.DataDTO.ListDTO> nonPaylistTwo = new ArrayList<>();
    /**
     * Click gate: 1 allows opening a detail screen, and 2 blocks further clicks until the next
     * onResume.
     */
    private int Type=1;
    /**
     * One-based page index sent as pageIndex, moved by refresh, load-more and failures.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pendingpayment;
    }

    @Override
    protected void setUpView() {
        srlRefresh = mBinding.srlRefresh;
        nopayRecy = mBinding.nopayRecy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the click gate. onResume runs again when the user returns from the opened
        // screen, so a click works once more after each return.
        Type=1;
    }

    @Override
    protected void setUpData() {
        //拿到TOKEN
        SpUtil token_sp=new SpUtil(getMContext(),"APP_TOKEN");
        // Falls back to "" when no token is stored, and that value is sent as the token header.
        app_token=token_sp.getString("app_token","");
        //调用刷新加载
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        //调用拿网络数据
        nopayRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pendingpaymentAdapter = new PendingpaymentAdapter(R.layout.adapter_pendingpayment);
        nopayRecy.setAdapter(pendingpaymentAdapter);
        // The first load is triggered here in setUpData, and only if the proxy check passes;
        // onResume does not load.
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }
        // Only taps on the child view relaOld are handled; every other child id falls through to
        // default.
        pendingpaymentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relaOld:
                        if (Type==1){
                            Intent intent=new Intent(getMContext(), PaidActivity.class);
                            // Reads nonPaylistTwo at the adapter position, relying on the
                            // adapter's data being this same list.
                            if (nonPaylistTwo.get(position)!=null&&nonPaylistTwo.size()>0) {
                                intent.putExtra("orderId",nonPaylistTwo.get(position).getOrderId());
                                intent.putExtra("imageUrl", nonPaylistTwo.get(position).getGoodsInfo().getIconImage().getUrl());
                                intent.putExtra("name", nonPaylistTwo.get(position).getGoodsInfo().getName());
                                intent.putExtra("description", nonPaylistTwo.get(position).getGoodsInfo().getDescription());
                                intent.putExtra("price", nonPaylistTwo.get(position).getGoodsInfo().getPrice() + "");
                                intent.putExtra("AddresseeAddress", nonPaylistTwo.get(position).getAddresseeAddress() + "");
                                intent.putExtra("AddresseeName", nonPaylistTwo.get(position).getAddresseeName() + "");
                                intent.putExtra("AddresseeMobile", nonPaylistTwo.get(position).getAddresseeMobile() + "");
                                intent.putExtra("WayBillNo", nonPaylistTwo.get(position).getWayBillNo() + "");
                                intent.putExtra("Status", nonPaylistTwo.get(position).getStatus() + "");
                                // Carries the extra IsSend field, which PaidFragment's rows do not
                                // send.
                                intent.putExtra("IsSend", nonPaylistTwo.get(position).getIsSend() + "");
                                getMContext().startActivity(intent);
                            }
                            // Type becomes 2 after any relaOld tap while it is 1, even when no
                            // activity was started.
                            Type=2;
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void goodsOrderList() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageIndex",page);
        jsonObject.put("pageSize","10");
        jsonObject.put("status","order_pay");
        // Filters the server list to unsent orders on top of the "order_pay" status.
        jsonObject.put("isSend","0");
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api+"app/order/queryExtractOrderList").headers("token",app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NopayFragementBean nonpayBeanNews = new Gson().fromJson(response.body(), NopayFragementBean.class);
                // Exact, case-sensitive match on the response code decides between the data path
                // and the error path.
                if(nonpayBeanNews.getCode().equals("Success")){
                    nonPaylist = nonpayBeanNews.getData().getList();// 调用接口数据  nonPaylist
                    // Only a null list is checked here. An empty list also takes this branch,
                    // clearing page 1 and appending nothing.
                    if(nonpayBeanNews.getData().getList()!=null) {
                        if (page==1){
                            nonPaylistTwo.clear();
                        }
                        // Set on each non-null response so an emptied list shows the placeholder
                        // layout.
                        pendingpaymentAdapter.setEmptyView(R.layout.item_null_layout);
                        nonPaylistTwo.addAll(nonPaylist);// 总的数组 nonPaylistTwo
                        // Passes the accumulated list, not only the new page, so earlier pages
                        // stay visible.
                        pendingpaymentAdapter.setNewData(nonPaylistTwo);//调用总数组展现数据
                        RefreshUtils.loadData(nonPaylistTwo, srlRefresh);//刷新用
                        pendingpaymentAdapter.notifyDataSetChanged();
                    }else{
                        if (nonPaylist!=null){
                            nonPaylistTwo.addAll(nonPaylist);
                        }
                        // A null list ends both refresh and load-more as having no more data, and
                        // the rows already shown are kept, even on page 1.
                        srlRefresh.finishRefreshWithNoMoreData();
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    // Any code other than "Success" shows the server msg. The list stays as it
                    // was, and the request ends as a failed one.
                    ToastUtils.showToast( nonpayBeanNews.getMsg());
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The spinners end, and a failed load-more asks for the same page next time.
                if (page > 1) page--;
                // Both finish calls run whichever action started the request; false marks it as
                // failed.
                srlRefresh.finishRefresh(false);
                srlRefresh.finishLoadMore(false);
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the request is sent. A failed load rolls it back.
        page++;
        // If this check blocks the request, page stays incremented and this method does not stop
        // the spinner.
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success path clear nonPaylistTwo before adding the fresh first
        // page.
        page=1;
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }
    }
}
