/*
 * Shows the user's unpaid pickup orders in a paged, selectable list and lets them cancel the
 * selected orders or go on to pick them up. goodsOrderList posts the page number with status
 * order_wait, then replaces the adapter's data for page 1 or appends to it for later pages.
 * Pull-to-refresh, load-more, onResume and a "SuccessQuery" EventBus message all lead into it. The
 * pickup and batch-cancel buttons read selections back from NopayAdapter's position-to-flag map.
 * Every cancel, batch or single, goes through orderCancelOrder, which sends whatever idList holds
 * and reloads page 1 on success.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.BuildConfig;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.NopayAdapter;
import com.rallenor.ninetyonegaine.adapter.NopayFragmentAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.base.Center;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;
import com.rallenor.ninetyonegaine.bean.RecoveryAmountBean;
import com.rallenor.ninetyonegaine.databinding.FragmentNopayBinding;
import com.rallenor.ninetyonegaine.utils.ButtonUtils;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RefreshUtils;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.PickuptheGoodsdetailsActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NonpayFragment extends BaseFragment<FragmentNopayBinding> implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout srlRefresh;
    private RecyclerView nopayRecy;
    private RelativeLayout rlView;
    private CheckBox nopayCheckbox;
    private TextView cancellaTionoforder;
    private TextView topayforgoImage;
    private NopayFragmentAdapter wareitemAdapter;
    /**
     * 1-based page index sent as pageIndex; 1 means the adapter's data is replaced, anything
     * higher means the result is appended.
     */
    private int page = 1;
    private Center countDownCenter;
    /**
     * Backs wareitemAdapter; the list the RecyclerView shows is held by nopayNewsAdapter instead.
     */
    private List<NopayFragementBean> mList = new ArrayList<>();
    private NopayFragementBean nonpayBeanNews;
    private CountDownTimer timer;
    private NopayAdapter nopayNewsAdapter;
    /**
     * Selected list items, rebuilt from the adapter's check map on each pickup or batch-cancel
     * click.
     */
    private List<NopayFragementBean.DataDTO.ListDTO> cancellnonPaylistOrder = new ArrayList<>();
    /**
     * The list from the most recent successful page response, before it is merged into the
     * adapter.
     */
    private List<NopayFragementBean.DataDTO.ListDTO> nonPaylist = new ArrayList<>();
    /**
     * Order ids that orderCancelOrder serialises as orderIdList; every caller fills it immediately
     * before the call.
     */
    private List<String> idList = new ArrayList<>();

    private String app_token;
    private String hms;

    /**
     * Set to 1 after a cancel request comes back with code Success.
     */
    private int canncelType;
    private String createTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nopay;
    }

    @Override
    protected void setUpView() {
        srlRefresh = mBinding.srlRefresh;
        nopayRecy = mBinding.nopayRecy;
        rlView = mBinding.rlView;
        nopayCheckbox = mBinding.nopayCheckbox;
        cancellaTionoforder = mBinding.cancellaTionoforder;
        topayforgoImage = mBinding.topayforgoImage;
        // One listener serves both gestures: onRefresh restarts at page 1 and onLoadMore fetches
        // the next page.
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void init() {
        super.init();
        // Registered once here; onPause unregisters and onResume registers again, so events are
        // only received while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpData() {
        // The token read here goes in the "token" header of both the list and the cancel requests.
        app_token = new SpUtil(getMContext(), "APP_TOKEN").getString("app_token", "");
        setUpDataThis();
    }

    protected void setUpDataThis() {
        wareitemAdapter = new NopayFragmentAdapter(mList);
        nopayRecy.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The same Center instance is handed to the adapter and bound to the RecyclerView, and
        // onDestroy stops it with stopCountdown.
        countDownCenter = new Center(1000,true);
        nopayNewsAdapter = new NopayAdapter(R.layout.nopay_item, countDownCenter);
        countDownCenter.bindRecyclerView(nopayRecy);
        nopayRecy.setAdapter(nopayNewsAdapter);
        ((SimpleItemAnimator) nopayRecy.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.nopayCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header checkbox's new state decides whether the adapter marks every row
                // selected or clears them all.
                if (mBinding.nopayCheckbox.isChecked()) {
                    nopayNewsAdapter.selectAll();
                } else {
                    nopayNewsAdapter.unSelectAll();
                }
            }
        });
        topayforgoImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                //去提货
                Map<Integer, Boolean> checkStatus = nopayNewsAdapter.getCheckStatus();
                // getCheckStatus keys are adapter positions. For example, the map {0:true,
                // 1:false, 4:true} with three items adds item 0, and position 4 throws
                // IndexOutOfBoundsException, which the catch logs and skips.
                cancellnonPaylistOrder.clear();
                for (Map.Entry<Integer, Boolean> data : checkStatus.entrySet()) {
                    if (data.getValue()) {
                        try {
                            NopayFragementBean.DataDTO.ListDTO listDTO = nopayNewsAdapter.getData().get(data.getKey());
                            cancellnonPaylistOrder.add(listDTO);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (cancellnonPaylistOrder != null && cancellnonPaylistOrder.size() > 0) {
                    Intent intent = new Intent(getMContext(), PickuptheGoodsdetailsActivity.class);
                    // The ArrayList is passed as a Serializable extra, so
                    // PickuptheGoodsdetailsActivity receives a serialised copy rather than this
                    // list.
                    intent.putExtra("cancellnonPaylistOrder", (Serializable) cancellnonPaylistOrder);
                    getActivity().startActivity(intent);
                } else {
                    ToastUtils.showToast("请先选中商品");
                }
            }
        });
        cancellaTionoforder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                //取消订单
                CheckMap();
            }
        });
        // Each row checkbox change re-derives the header checkbox from isSelectAll, so unchecking
        // any single row also unchecks the header.
        nopayNewsAdapter.setCheckBoxListener(isChecked -> mBinding.nopayCheckbox.setChecked(nopayNewsAdapter.isSelectAll()));
        nopayNewsAdapter.setOnPlayClickListener(new NopayAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(String itemid) {
                // idList is shared with the batch cancel, which leaves its ids in it, so it is
                // emptied first. It is cleared again right after the call because
                // orderCancelOrder turns it into the JSON body before returning, so the request
                // keeps the single id.
                idList.clear();
                idList.add(itemid);
                if (!WifiProxy.isWifiProxy(getActivity())){
                   orderCancelOrder();
                }
                idList.clear();
                Log.e("TAG", "idListSize: " +idList.size());
            }
        });

        // Debug and release builds install the same handler: tapping a row's itemClick child opens
        // CommodityDetailsActivity with that row's goodsId as a string extra "indexId".
        if (BuildConfig.DEBUG) {
            //recyclerView Item子控件点击事件写法
            nopayNewsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.itemClick:
                            Intent intent = new Intent(getMContext(), CommodityDetailsActivity.class);
                            intent.putExtra("indexId", "" + nopayNewsAdapter.getData().get(position).getGoodsInfo().getGoodsId());
                            startActivity(intent);
                            break;
                    }
                }
            });

        } else {
            nopayNewsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.itemClick:
                            Intent intent = new Intent(getMContext(), CommodityDetailsActivity.class);
                            intent.putExtra("indexId", "" + nopayNewsAdapter.getData().get(position).getGoodsInfo().getGoodsId());
                            startActivity(intent);

                            break;
                    }
                }
            });
        }


    }

    /**
     * After 6 s, appends every listed order id to idList. For each loop pass where
     * isFastDoubleClick returns false, it schedules orderCancelOrder 1 s later. Each delayed call
     * sends whatever idList holds when it runs.
     */
    private void tests() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < nopayNewsAdapter.getData().size(); i++) {
                    idList.add(nopayNewsAdapter.getData().get(i).getOrderId());
                    if (!ButtonUtils.isFastDoubleClick()) {
                        Log.e("ButtonUtils", "isFastDoubleClick: ");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!WifiProxy.isWifiProxy(getActivity())){
                                    orderCancelOrder();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        }, 6000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters the subscriber, so it is registered again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each resume reloads from page 1, so returning from the pickup screen shows the current
        // list.
        if (!WifiProxy.isWifiProxy(getActivity())){
            page = 1;
            goodsOrderList();
        }

    }

    /**
     * Shared by the batch-cancel button: collects the checked rows as the pickup button does, then
     * swaps idList's contents for their order ids before sending. With nothing checked, it shows a
     * toast and sends no request.
     */
    private void CheckMap() {
        Map<Integer, Boolean> checkStatus = nopayNewsAdapter.getCheckStatus();
        cancellnonPaylistOrder.clear();
        for (Map.Entry<Integer, Boolean> data : checkStatus.entrySet()) {
            if (data.getValue()) {
                try {
                    NopayFragementBean.DataDTO.ListDTO listDTO = nopayNewsAdapter.getData().get(data.getKey());
                    cancellnonPaylistOrder.add(listDTO);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (cancellnonPaylistOrder != null && cancellnonPaylistOrder.size() > 0) {

            idList.clear();
            for (int i = 0; i < cancellnonPaylistOrder.size(); i++) {
                String orderId = cancellnonPaylistOrder.get(i).getOrderId();
                idList.add(orderId);
            }
            if (!WifiProxy.isWifiProxy(getActivity())){
                orderCancelOrder();
            }


        } else {
            ToastUtils.showToast("请先选择您要取消的订单");
        }

    }

    /**
     * EventBus delivers every posted String here on the main thread; only the exact text
     * "SuccessQuery" triggers a page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuccessQuery(String message) {
        if ("SuccessQuery".equals(message)) {
            onRefresh(srlRefresh);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nopayNewsAdapter!=null) {
            // The adapter's own timer is cancelled before the EventBus subscriber is released and
            // the shared Center's countdown is stopped.
            if (nopayNewsAdapter.countDownTimer!=null){
                nopayNewsAdapter.countDownTimer.cancel();
            }
        }
        EventBus.getDefault().unregister(this);
        countDownCenter.stopCountdown();
    }

    /**
     * The JSON body is built from idList synchronously, before the request is queued, so callers
     * may clear idList as soon as this returns.
     */
    private void orderCancelOrder() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderIdList", idList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());

        PostRequest<String> stringPostRequest = OkGo.<String>post(Api + "/app/order/cancelBatchExtractOrder").headers("token", app_token);
        stringPostRequest.upRequestBody(body).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                RecoveryAmountBean recoveryAmountBean = gson.fromJson(response.body(), RecoveryAmountBean.class);
                // Any other code, or a transport failure, leaves the list unchanged; no error is
                // shown for a failed cancel.
                if (recoveryAmountBean.getCode().equals("Success")) {
                    canncelType =1;
                    if (timer!=null) timer.cancel();
                    // autoRefresh plays the header's refresh animation, and onRefresh resets page
                    // to 1 and requests the list again.
                    srlRefresh.autoRefresh();
                    onRefresh(srlRefresh);
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        //如果窗口不可见(比如整个app退到后台)，就结束倒计时。

        EventBus.getDefault().unregister(this);

        // Stops both countdowns while the screen is hidden; onResume reloads the list, which
        // rebuilds the rows.
        if (timer != null) {
            timer.cancel();
        }
        if (nopayNewsAdapter!=null) {
            if (nopayNewsAdapter.countDownTimer!=null){
                nopayNewsAdapter.countDownTimer.cancel();
            }
        }

    }

    /**
     * Requests one page of 10 orders with status order_wait. The page size is sent as the string
     * "10", while pageIndex is sent as a number.
     */
    private void goodsOrderList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageIndex", page);
        jsonObject.put("pageSize", "10");
        jsonObject.put("status", "order_wait");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> stringPostRequest = OkGo.<String>post(Api + "app/order/queryExtractOrderList").headers("token", app_token);
        stringPostRequest.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                nonpayBeanNews = gson.fromJson(response.body(), NopayFragementBean.class);
                if (nonpayBeanNews.getCode().equals("Success")) {
                    // A new result set clears the header checkbox, and the adapter's running timer
                    // is cancelled before its rows are replaced.
                    nopayCheckbox.setChecked(false);
                    if (nopayNewsAdapter!=null) {
                        if (nopayNewsAdapter.countDownTimer!=null){
                            nopayNewsAdapter.countDownTimer.cancel();
                        }
                    }
                    nonPaylist = nonpayBeanNews.getData().getList();
                    // The empty view is set on every successful response, so an empty page 1 shows
                    // item_null_layout.
                    nopayNewsAdapter.setEmptyView(R.layout.item_null_layout);
                    // When the response list is null, the adapter keeps its current data and only
                    // RefreshUtils.loadData runs.
                    if (nonpayBeanNews.getData().getList() != null) {
                        if (page == 1) {
                            nopayNewsAdapter.setRefresh(true);
                            nopayNewsAdapter.setNewInstance(nonPaylist);
                        } else {
                            nopayNewsAdapter.setRefresh(false);
                            nopayNewsAdapter.addData(nonPaylist);
                        }
                    }
                    RefreshUtils.loadData(nonPaylist, srlRefresh);
                } else {
                    ToastUtils.showToast(nonpayBeanNews.getMsg());
                    // A non-Success code shows the server's msg, then reuses the error path, so a
                    // failed load-more also steps page back.
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The spinners end, and a failed load-more asks for the same page next time.
                if (page > 1) page--;
                srlRefresh.finishRefresh(false);
                srlRefresh.finishLoadMore(false);
            }

        });
    }


    /**
     * Formats a millisecond span as hours, minutes and seconds in GMT, so no local offset is
     * added. For example, 3,723,000 ms gives 01:02:03. Spans of 24 hours or more wrap, so
     * 90,000,000 ms gives 01:00:00.
     */
    private void timerTest(long spanMillis) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        hms = formatter.format(spanMillis);
        System.out.println(hms);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, a failed request steps it back, and onRefresh
        // sets it back to 1.
        page++;
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes goodsOrderList call setNewInstance and replace the list rather than
        // append to it.
        page = 1;
        if (!WifiProxy.isWifiProxy(getActivity())){
            goodsOrderList();
        }

    }
}
