/*
 * Shows the signed-in user's extract orders, filtered by status "order_pay" and isSend "1", as a
 * paged list with refresh and load-more. setUpData reads the token, wires the adapter and its
 * click handler, and then loads page 1. goodsOrderList adds each page to nonPaylistTwo, and the
 * click handler reads the tapped row from that same list by position. A row with goods type "2"
 * opens a dialog with its card number and password, which can be copied. A row with goods type "1"
 * sends its order id to closeBatchExtractOrder to confirm receipt, then reloads the list. Tapping
 * the row itself opens PaidActivity, gated by the Type flag.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.GoodstobereceiveAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.CloseBatchExtractOrderBean;
import com.rallenor.ninetyonegaine.bean.NopayFragementBean;
import com.rallenor.ninetyonegaine.databinding.FragmentGoodstoberecedBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RefreshUtils;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.PaidActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodstobereceivedFragment extends BaseFragment<FragmentGoodstoberecedBinding> implements OnRefreshLoadMoreListener {
    /**
     * Read once in setUpData and sent as the "token" header on both requests. It is an empty
     * string when nothing was saved.
     */
    private String app_token;
    private GoodstobereceiveAdapter goodstobereceiveAdapter;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView nopayRecy;
    private List<NopayFragementBean.DataDTO.ListDTO> nonPaylist = new ArrayList<>();
    /**
     * Accumulated rows since the last page-1 load. The adapter is given this same list, so item
     * positions index into it.
     */
    private List<NopayFragementBean.DataDTO.ListDTO> nonPaylistTwo = new ArrayList<>();
    /**
     * 1 allows opening PaidActivity. A row tap sets it to 2, blocking further opens until onResume
     * sets it back to 1, for example after returning from PaidActivity.
     */
    private int Type = 1;
    private int page = 1;
    /**
     * Copied from the tapped row just before showDialog, which reads them to build its labels.
     */
    private String cardPassword;
    private String cardNo;
    /**
     * Kept as a field so the copy listeners inside showDialog can dismiss the dialog they belong
     * to.
     */
    private AlertDialog dialog;
    /**
     * Cleared and refilled on each confirm tap, so the request carries only the tapped order's id.
     */
    private List<String> idList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodstobereced;
    }

    @Override
    protected void setUpView() {
        srlRefresh = mBinding.srlRefresh;
        nopayRecy = mBinding.nopayRecy;
    }

    @Override
    public void onResume() {
        super.onResume();
        Type = 1;
    }

    @Override
    protected void setUpData() {
        SpUtil spUtil = new SpUtil(getMContext(), "APP_TOKEN");
        app_token = spUtil.getString("app_token", "");

        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        nopayRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodstobereceiveAdapter = new GoodstobereceiveAdapter(R.layout.adapter_goodstobereceive);
        goodstobereceiveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.buttonCheckLook:
                        // The goods type decides the action. A type "2" row shows its card
                        // details, and a type "1" row confirms receipt. Rows without goodsInfo, or
                        // with another type, do nothing.
                        if (nonPaylistTwo.get(position).getGoodsInfo() != null && nonPaylistTwo.get(position).getGoodsInfo().getType().equals("2")) {
                            cardPassword = nonPaylistTwo.get(position).getCardPassword();
                            cardNo = nonPaylistTwo.get(position).getCardNo();
                            showDialog();
                        } else if (nonPaylistTwo.get(position).getGoodsInfo() != null && nonPaylistTwo.get(position).getGoodsInfo().getType().equals("1")) {
                            String orderId = nonPaylistTwo.get(position).getOrderId();
                            if (idList.size() > 0 && idList != null) {
                                idList.clear();
                            }
                            idList.add(orderId);
                            closeBatchExtractOrder();
                        }
                        break;
                    case R.id.oldRelagoodstobere:
                        if (Type == 1) {
                            Intent intent = new Intent(getMContext(), PaidActivity.class);
                            // Extras are filled only when the row and its goodsInfo are non-null.
                            // Type still becomes 2 even when no activity was started.
                            if (nonPaylistTwo.get(position) != null && nonPaylistTwo.size() > 0 && nonPaylistTwo.get(position).getGoodsInfo() != null) {
                                intent.putExtra("orderId", nonPaylistTwo.get(position).getOrderId());
                                intent.putExtra("imageUrl", nonPaylistTwo.get(position).getGoodsInfo().getIconImage().getUrl());
                                intent.putExtra("name", nonPaylistTwo.get(position).getGoodsInfo().getName());
                                intent.putExtra("description", nonPaylistTwo.get(position).getGoodsInfo().getDescription());
                                // Concatenating with "" turns each value into text, so a missing
                                // value arrives as the string "null".
                                intent.putExtra("price", nonPaylistTwo.get(position).getGoodsInfo().getPrice() + "");
                                intent.putExtra("AddresseeAddress", nonPaylistTwo.get(position).getAddresseeAddress() + "");
                                intent.putExtra("AddresseeName", nonPaylistTwo.get(position).getAddresseeName() + "");
                                intent.putExtra("AddresseeMobile", nonPaylistTwo.get(position).getAddresseeMobile() + "");
                                intent.putExtra("WayBillNo", nonPaylistTwo.get(position).getWayBillNo() + "");
                                intent.putExtra("Status", nonPaylistTwo.get(position).getStatus() + "");
                                getMContext().startActivity(intent);
                            }
                            Type = 2;
                        }
                        break;
                }
            }
        });
        // The empty layout shows whenever the adapter holds no rows, before and after loading.
        goodstobereceiveAdapter.setEmptyView(R.layout.item_null_layout);
        nopayRecy.setAdapter(goodstobereceiveAdapter);

        if (!WifiProxy.isWifiProxy(getActivity())) {
            goodsOrderList();
        }
    }


    //收货
    private void closeBatchExtractOrder() {
        // Sends idList as "orderIdList". On success the list is requested again from page 1.
        JSONObject jsonObject = new JSONObject();
        // fastjson writes the list as a JSON array, so one tapped order sends an array with one
        // id.
        jsonObject.put("orderIdList", idList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest postRequest = OkGo.post(Api + "app/order/closeBatchExtractOrder").headers("token", app_token).upRequestBody(body);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CloseBatchExtractOrderBean closeBatchExtractOrderBean = new Gson().fromJson(response.body(), CloseBatchExtractOrderBean.class);
                if (closeBatchExtractOrderBean.getCode().equals("Success")) {
                    ToastUtils.showToast("收货成功");
                    //界面刷新
                    page = 1;
                    // This reload uses the same token. No onError is overridden here, so a failed
                    // confirm shows nothing and does not reload.
                    goodsOrderList();
                } else {
                    ToastUtils.showToast(closeBatchExtractOrderBean.getMsg());
                }
            }
        });

    }

    private void showDialog() {
        // The dialog uses the CustomDialog01 style, and its layout is inflated with no parent
        // because the dialog window becomes its parent.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog01);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_checklook, null);
        TextView textNum = inflate.findViewById(R.id.textNum);
        textNum.setText("卡号:" + cardNo);
        // The empty check tests the label text, which carries a prefix, while the copy itself uses
        // cardNo directly.
        inflate.findViewById(R.id.textCopyNum).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                String textNumber = textNum.getText().toString().trim();
                if (!TextUtils.isEmpty(textNumber)) {
                    copy(cardNo, getActivity());
                    ToastUtils.showToast(getActivity(), "复制成功");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        TextView textPas = inflate.findViewById(R.id.textPas);
        textPas.setText("卡密:" + cardPassword);
        // Mirrors the card-number listener, but copies cardPassword.
        inflate.findViewById(R.id.textCopy).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                String textPasK = textPas.getText().toString().trim();
                if (!TextUtils.isEmpty(textPasK)) {
                    copy(cardPassword, getActivity());
                    ToastUtils.showToast(getActivity(), "复制成功");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // The content view is set after show(). AlertDialog installs its own layout when first
        // shown, so setting it earlier would be replaced. The transparent background lets the
        // custom layout's own background show.
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Static, and it needs only a Context. The text is trimmed before it goes to the clipboard as
     * plain text.
     */
    public static void copy(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(content.trim());
    }

    private void goodsOrderList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageIndex", page);
        // pageSize is sent as the string "10", while pageIndex is sent as a number.
        jsonObject.put("pageSize", "10");
        jsonObject.put("status", "order_pay");
        jsonObject.put("isSend", "1");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest postRequest = OkGo.post(Api + "app/order/queryExtractOrderList").headers("token", app_token).upRequestBody(body);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NopayFragementBean nonpayBeanNews = new Gson().fromJson(response.body(), NopayFragementBean.class);
                if (nonpayBeanNews.getCode().equals("Success")) {
                    nonPaylist = nonpayBeanNews.getData().getList();
                    // Any non-null list, even an empty one, takes this branch. So an empty page
                    // still goes through RefreshUtils.loadData instead of the no-more-data calls
                    // below.
                    if (nonpayBeanNews.getData().getList() != null) {
                        if (page == 1) {
                            nonPaylistTwo.clear();
                        }
                        goodstobereceiveAdapter.setEmptyView(R.layout.item_null_layout);
                        nonPaylistTwo.addAll(nonPaylist);
                        // The adapter is given the same list instance each time, so later clear
                        // and addAll calls change what it shows.
                        goodstobereceiveAdapter.setNewData(nonPaylistTwo);
                        RefreshUtils.loadData(nonPaylistTwo, srlRefresh);
                        goodstobereceiveAdapter.notifyDataSetChanged();
                    } else {
                        if (nonPaylist != null) {
                            nonPaylistTwo.addAll(nonPaylist);
                        }
                        // Reached only when the server returns no list at all. This ends both
                        // spinners in the no-more-data state.
                        srlRefresh.finishRefreshWithNoMoreData();
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A non-Success code is shown as a toast and then treated as a failure, which
                    // rolls back the page and stops the spinners.
                    ToastUtils.showToast(nonpayBeanNews.getMsg());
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


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances even when a proxy blocks the request. A failed request steps it back
        // in onError.
        page++;
        if (!WifiProxy.isWifiProxy(getActivity())) {
            goodsOrderList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes a successful response clear nonPaylistTwo before the fresh
        // rows are added.
        page = 1;
        if (!WifiProxy.isWifiProxy(getActivity())) {
            goodsOrderList();
        }
    }
}
