/*
 * Shows the user's depository items in a paged, refreshable list and lets the user select items to
 * recycle for gold coins or to pick up, or tap an item to open its product details. Pages from
 * app/userDepository/page build up in listDTOlist, whose positions are the keys of the adapter's
 * check map. CheckMap turns those checks into selectList, which both action buttons read.
 * Recycling builds the confirm dialog first, because the recoveryAmount and saveBatchRecoveryOrder
 * callbacks write into its views. A ViewPager holding two child fragments is kept in step with a
 * radio group. Network calls are sent only when WifiProxy.isWifiProxy returns false.
 */
package com.rallenor.ninetyonegaine.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.WarehouseDialogAdapter;
import com.rallenor.ninetyonegaine.adapter.WareitemAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.bean.RecoveryOrderSave;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryReoveryBean;
import com.rallenor.ninetyonegaine.databinding.FragmentWarehouseBinding;
import com.rallenor.ninetyonegaine.utils.AutoPollAdapter;
import com.rallenor.ninetyonegaine.utils.AutoScrollRecyclerViewOne;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.PickuptheGoodsdetailsActivity;
import com.rallenor.ninetyonegaine.view.orderfragment.RecycledFragment;
import com.rallenor.ninetyonegaine.view.orderfragment.TobepickedupFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Implements the refresh layout's listener, so pull-to-refresh and load-more both move the shared
 * page counter before calling userDepositoryPage.
 */
public class WarehouseFragment extends BaseFragment<FragmentWarehouseBinding> implements OnRefreshLoadMoreListener {
    /**
     * Milliseconds. An item tap that comes less than this long after the last accepted tap is
     * dropped.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击的间隔
    private WareitemAdapter wareitemAdapter;
    private WarehouseDialogAdapter warehouseDialogAdapter;
    /**
     * Every row loaded so far, in page order. The adapter is given this same list after each load,
     * and its positions are what CheckMap and the tap handler look up.
     */
    private List<UserDepositoryPageBean.DataDTO.ListDTO> listDTOlist = new ArrayList<>();
    private AutoScrollRecyclerViewOne recycleTop;
    private RecyclerView recycleDown, wareDialogrecyclerview;
    /**
     * Rows that were checked when an action button was pressed. CheckMap rebuilds it, the pickup
     * dialog lists it, and it is passed on to the pickup activity.
     */
    private List<UserDepositoryPageBean.DataDTO.ListDTO> selectList = new ArrayList<>();
    /**
     * Page index sent as pageIndex, starting at 1. Load-more raises it; refresh, a saved recycle
     * and the lifecycle methods reset it to 1.
     */
    private int page = 1;
    /**
     * Ids of the rows being recycled, sent both to the amount query and in the saved order's body.
     */
    private List<Long> idList = new ArrayList<>();
    /**
     * Per-item prices of the selected rows, rebuilt on each recycle click in the same order as
     * idList.
     */
    private List<Double> listPrice = new ArrayList<>();
    private double sumPrice = 0;
    /**
     * fastjson body holding idList for saveBatchRecoveryOrder. It is built on the recycle click
     * and sent when the dialog is confirmed.
     */
    private JSONObject jsonObject;
    private AlertDialog dialogRecycle;
    private BigDecimal multiply;
    private RelativeLayout prePaidPhone;
    private AutoPollAdapter adapter;
    /**
     * The latest page's rows as returned, before they are appended to listDTOlist. A null or empty
     * value ends paging.
     */
    private List<UserDepositoryPageBean.DataDTO.ListDTO> listDtosOnly;
    private TextView recycleGoldText, recycleName, sureText, recyclingText;
    private LinearLayout buttonLinear;
    private ImageView recycleImage, viewImage;
    /**
     * Amount answered by recoveryAmount. It stays null until that call succeeds for the current
     * recycle.
     */
    private BigDecimal overAmount;
    private UserDepositoryPageBean.DataDTO.ListDTO.GoodsInfoDTO goodsInfo;
    private SmartRefreshLayout srlRefresh;
    private String app_token;
    private int clearType = 0;
    private AlertDialog pickDialog;
    private Object productId;
    private Integer id;
    private String goodsId;
    private String tappedProductId;
    /**
     * Time of the last accepted item tap, in milliseconds since the epoch.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_warehouse;
    }

    @Override
    protected void init() {
        super.init();
        // Reads the token from the APP_TOKEN preferences, falling back to the given default. It is
        // then sent as the token header of the depository, amount and save calls.
        SpUtil spUtil = new SpUtil(getContext(), "APP_TOKEN");
        app_token = spUtil.getString("app_token", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request body captures page when it is built, so this load uses the value from before
        // the reset below. After a pause, onPause has already set it to 1.
        if (!WifiProxy.isWifiProxy(getActivity())) {
            userDepositoryPage();
        }
        page = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here makes the next onResume reload ask for the first page, not the last page
        // reached by scrolling.
        page = 1;
    }

    @Override
    protected void setUpView() {

        setImmersionBar(true);
        recycleTop = mBinding.warehouseRecyclertop;
        recycleDown = mBinding.warehouseRecyclerdown;
        srlRefresh = mBinding.srlRefresh;
        radioGroup = mBinding.radioGroup;
        // Both pull-to-refresh and load-more are handled by this fragment, through onRefresh and
        // onLoadMore.
        srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.radioGroup.setOnCheckedChangeListener(mCheckedChangeListener);
        //全選
        mBinding.warehouseCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all and unselect-all change the adapter's check map, which CheckMap reads
                // when an action button is pressed.
                if (mBinding.warehouseCheckbox.isChecked()) {
                    wareitemAdapter.selectAll();
                } else {
                    wareitemAdapter.unSelectAll();
                }
            }
        });
        //去抽賞
        mBinding.openboxFragmentwarehouse.setOnClickListener(new View.OnClickListener() {
            // Switches MainActivity to tab "0". The cast requires the host activity to be
            // MainActivity.
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).setTab("0");
            }
        });
        // 回收商品
        mBinding.recyCleRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Rebuilds selectList from the current checks before the empty test, so the test
                // sees what is checked now.
                CheckMap();
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.showToast("请先选择商品");
                } else {
                    // The dialog is built before RecoveryAmount runs, because that call's callback
                    // writes the amount into recycleGoldText, a view created here.
                    AlertDialogRecycle();
                    if (listPrice != null) {
                        listPrice.clear();
                    }
                    if (idList != null && idList.size() != 0) {
                        idList.clear();
                    }
                    // idList and listPrice are filled in selectList order, so the n-th id and the
                    // n-th price belong to the same row; each id is widened to long.
                    for (int i = 0; i < selectList.size(); i++) {
                        idList.add(selectList.get(i).getId().longValue());
                        BigDecimal price = selectList.get(i).getProductInfo().getPrice();
                        listPrice.add(price.doubleValue());
                    }
                    Log.i("selectList", idList.toString() + "");
                    // sumPrice restarts from 0 on each click. With prices 12.5 and 7.5 it ends at
                    // 20.0. The amount the dialog shows comes from the server instead.
                    sumPrice = 0;
                    for (int j = 0; j < listPrice.size(); j++) {
                        sumPrice += listPrice.get(j);
                    }
                    BigDecimal bigDecimal = new BigDecimal(sumPrice);
                    // An amount from an earlier recycle must not stand for this one.
                    overAmount = null;
                    if (!WifiProxy.isWifiProxy(getActivity())) {
                        RecoveryAmount();
                    }
                    Log.e("idList", listPrice.toString());
                    // Built in the same click that opened the dialog, so it is set before any
                    // confirm click can reach recoveryOrderSave, which sends it.
                    jsonObject = new JSONObject();
                    jsonObject.put("idList", idList);
                }
            }
        });
        //提货
        mBinding.warePickupgoods.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Same selection step as the recycle button. The pickup dialog then lists
                // selectList directly.
                CheckMap();
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.showToast("请先选择商品");
                } else {
                    AlertDialogWare();
                }
            }
        });
        // This layout manager refuses vertical scrolling, so the lower list does not scroll on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Loads the first page. The response is placed into wareitemAdapter, which is created just
        // below.
        if (!WifiProxy.isWifiProxy(getActivity())) {
            userDepositoryPage();
        }
        recycleDown.setLayoutManager(linearLayoutManager);
        wareitemAdapter = new WareitemAdapter(getActivity());
        // On each row check change, the select-all box is set to whether every row is now checked.
        wareitemAdapter.setCheckBoxListener(isChecked -> {
            mBinding.warehouseCheckbox.setChecked(wareitemAdapter.isSelectAll());
        });
        wareitemAdapter.setOnClickMyTextView(new WareitemAdapter.onClickMyTextView() {
            @Override
            public void myTextViewClick(int position) {
                // Debounce. If a tap is accepted at 1000 ms, a tap at 1300 ms is dropped (300 <
                // 500) and one at 1600 ms is accepted; lastClickTime moves only on accepted taps.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // position is the row position in listDTOlist. goodsId selects the goods entry,
                // and tappedProductId is the product id sent to product info.
                goodsId = "" + (listDTOlist.get(position).getGoodsId());
                tappedProductId = "" + (listDTOlist.get(position).getProductId());
                if (!WifiProxy.isWifiProxy(getActivity())) {
                    productInfo();
                }
            }
        });
    }

    /**
     * 商品详情查询
     */
    private void productInfo() {

        // The body holds only the tapped row's product id, as a string.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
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
                        // The reply lists every goods entry of the product. The loop keeps the
                        // first entry whose goodsId, turned into text with "" + value, equals the
                        // tapped row's goodsId. If nothing matches, nothing opens.
                        GoodsPageBean goodsPageBean = new Gson().fromJson(response.body(), GoodsPageBean.class);
                        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> goodsList = goodsPageBean.getData().getProductInfo().getGoodsList();
                        for (int i = 0; i < goodsList.size(); i++) {
                            String getGoodsId = "" + (goodsList.get(i).getGoodsId());
                            if (goodsId.equals(getGoodsId)) {
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO> bannerImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getBannerImageList();
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO> detailImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDetailImageList();
                                // Banner images, detail images and the description of the matched
                                // entry go to the details screen. The return below stops after the
                                // first match, so only one screen opens.
                                Intent intent = new Intent(getMContext(), CommodityDetailsActivity.class);
                                intent.putExtra("bannerImageList", (Serializable) bannerImageList);
                                intent.putExtra("detailImageList", (Serializable) detailImageList);
                                intent.putExtra("descriPtion", goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDescription());
                                startActivity(intent);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * 查询回收总金额
     */
    private void RecoveryAmount() {
        // A local fastjson object, separate from the field of the same name that recoveryOrderSave
        // sends.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", idList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/userDepository/recoveryAmount")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserDepositoryReoveryBean userDepositoryReoveryBean = new Gson().fromJson(response.body(), UserDepositoryReoveryBean.class);
                        // Only the string code "Success" counts as success. Any other code shows
                        // the server message and leaves overAmount null.
                        if (userDepositoryReoveryBean.getCode().equals("Success")) {
                            overAmount = userDepositoryReoveryBean.getData().getAmount();
                            // The amount passes through Float and is formatted to two decimal
                            // places in the default locale, so 12.5 shows as 12.50.
                            Float amountFloat = Float.valueOf(String.valueOf(overAmount));
                            String overAmountString = String.format("%.2f", amountFloat);
                            // selectList.size() is read when the reply arrives. CheckMap ran
                            // before this call, so it is the size of the current selection.
                            recycleGoldText.setText("您的" + selectList.size() + "件商品" + "可以回收" + overAmountString + "金币");
                        } else {
                            ToastUtils.showToast(userDepositoryReoveryBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 保存批量回收订单
     */
    private void recoveryOrderSave() {
        // Sends jsonObject as built on the last recycle click. The confirm button exists only in a
        // dialog opened after that object was set.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        Log.e("jsonobject", jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/order/saveBatchRecoveryOrder")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RecoveryOrderSave recoveryOrderSave = new Gson().fromJson(response.body(), RecoveryOrderSave.class);
                        // On success the dialog becomes a result view: the title changes and the
                        // check image and sure button appear, while the confirm buttons, item
                        // image and name are hidden.
                        if (recoveryOrderSave.getCode().equals("Success")) {
                            ToastUtils.showToast("回收成功");
                            viewImage.setVisibility(View.VISIBLE);
                            sureText.setVisibility(View.VISIBLE);
                            recyclingText.setText("回收成功");
                            // Without an answered amount the total is not shown.
                            if (overAmount != null) {
                                Float amountFloat = Float.valueOf(String.valueOf(overAmount));
                                String overAmountString = String.format("%.2f", amountFloat);
                                recycleGoldText.setText("一共回收" + overAmountString + "金币");
                            }
                            buttonLinear.setVisibility(View.GONE);
                            recycleImage.setVisibility(View.GONE);
                            recycleName.setVisibility(View.GONE);
                            // page goes back to 1, so the reload replaces the whole list and
                            // clears the select-all box in the page-1 branch of the load callback.
                            clearType = 1;
                            page = 1;
                            if (!WifiProxy.isWifiProxy(getActivity())) {
                                userDepositoryPage();
                            }
                        } else {
                            ToastUtils.showToast("回收失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * Rebuilds selectList from the adapter's map of row position to checked flag. A position that
     * listDTOlist does not hold throws and is skipped after its trace is printed. The order
     * follows the map's iteration order.
     */
    private void CheckMap() {
        Map<Integer, Boolean> checkStatus = wareitemAdapter.getCheckStatus();
        // Cleared first, so rows from an earlier action do not stay.
        selectList.clear();
        for (Map.Entry<Integer, Boolean> data : checkStatus.entrySet()) {
            if (data.getValue()) {
                try {
                    UserDepositoryPageBean.DataDTO.ListDTO listDTO = listDTOlist.get(data.getKey());
                    selectList.add(listDTO);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds and shows the recycle confirm dialog from a fresh layout on each call, storing its
     * views in fields that RecoveryAmount and recoveryOrderSave update later. It reads
     * selectList.get(0), so callers need a non-empty selection, and the image and name shown
     * belong to the first selected item only.
     */
    private void AlertDialogRecycle() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog02);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recycle, null);
        recycleImage = view.findViewById(R.id.recycleImage);
        recycleImage.setVisibility(View.VISIBLE);
        recycleName = view.findViewById(R.id.recycleName);
        recyclingText = view.findViewById(R.id.RecyclingText);
        viewImage = view.findViewById(R.id.viewImage);
        sureText = view.findViewById(R.id.sureText);
        buttonLinear = view.findViewById(R.id.buttonLinear);
        // Starts in the confirm state, with buttons shown and the result image and sure button
        // hidden. recoveryOrderSave flips these on success.
        buttonLinear.setVisibility(View.VISIBLE);
        viewImage.setVisibility(View.GONE);
        sureText.setVisibility(View.GONE);
        recycleGoldText = view.findViewById(R.id.recycleGoldText);
        recyclingText.setText("回收确认");
        goodsInfo = selectList.get(0).getGoodsInfo();
        //加载图片
        Glide.with(getActivity()).
                load(goodsInfo.getIconImage().getUrl()).
                placeholder(R.mipmap.loding_image)
                .into(recycleImage);
        recycleName.setText(goodsInfo.getName());
        // Confirm saves the order. When WifiProxy.isWifiProxy returns true, nothing is sent and
        // the dialog stays open.
        view.findViewById(R.id.affirmRecrycl).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!WifiProxy.isWifiProxy(getActivity())) {
                    recoveryOrderSave();
                }
            }
        });
        // Created before the close listeners are attached. They read this field when clicked.
        dialogRecycle = builder.create();


        view.findViewById(R.id.cancelDialg).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialogRecycle.dismiss();
            }
        });

        view.findViewById(R.id.cancelTextDialog).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialogRecycle.dismiss();
            }
        });


        dialogRecycle.show();

        sureText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialogRecycle.dismiss();
            }
        });

        // The inflated view replaces the window's content after show(). Clearing
        // FLAG_ALT_FOCUSABLE_IM lets views in the dialog take keyboard input.
        dialogRecycle.getWindow().setContentView(view);
        dialogRecycle.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRecycle.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    /**
     * 提货dialog
     */
    private void AlertDialogWare() {
        // Shows the pickup dialog listing selectList. Tapping prePaidPhone moves on to
        // PickUpGoods.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog02);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alertdialogware_dialog, null);
        wareDialogrecyclerview = view.findViewById(R.id.ware_dialog_recyclerview);
        prePaidPhone = view.findViewById(R.id.prePaidPhone);

        prePaidPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PickUpGoods();
            }
        });
        warehouseDialogAdapter = new WarehouseDialogAdapter(R.layout.ware_houserdialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        wareDialogrecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter is given selectList itself, so it lists the rows chosen when the button was
        // pressed.
        warehouseDialogAdapter.setNewData(selectList);
        wareDialogrecyclerview.setAdapter(warehouseDialogAdapter);
        pickDialog = builder.create();
        pickDialog.show();
        pickDialog.getWindow().setContentView(view);
        pickDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pickDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Passes selectList to PickuptheGoodsdetailsActivity as a Serializable extra, then closes the
     * pickup dialog. It is reached only from that dialog, so pickDialog is already set.
     */
    private void PickUpGoods() {
        Intent intent = new Intent(mContext, PickuptheGoodsdetailsActivity.class);
        intent.putExtra("selectList", (Serializable) selectList);
        startActivity(intent);
        pickDialog.dismiss();
    }

    @Override
    protected void setUpData() {
        // The order of adds fixes the pager order: page 0 is TobepickedupFragment and page 1 is
        // RecycledFragment. These match the radio group's children by index.
        list.add(tobepickedupFragment);
        list.add(recycledFragment);
        mAdapter = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), list);
        mBinding.viewpager.setAdapter(mAdapter);
        mBinding.viewpager.addOnPageChangeListener(mPageChangeListener);
        mBinding.radioGroup.setOnCheckedChangeListener(mCheckedChangeListener);

        List<String> tousList = new ArrayList<>();
        WifiProxy.isWifiProxy(getActivity());
    }

    /**
     * Requests one page of ten rows for the current page value, with the user token. On success,
     * page 1 replaces listDTOlist and other pages are appended to it.
     */
    private void userDepositoryPage() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("pageIndex", page);
            // pageSize is sent as the string "10", while pageIndex is sent as a number.
            jsonObject.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/userDepository/page")
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        UserDepositoryPageBean userDepositoryPageBean = new Gson().fromJson(response.body(), UserDepositoryPageBean.class);
                        if (userDepositoryPageBean.getCode().equals("Success")) {
                            listDtosOnly = userDepositoryPageBean.getData().getList();
                            // A null or empty page marks both refresh and load-more as having no
                            // more data.
                            if (listDtosOnly == null || listDtosOnly.size() <= 0) {
                                srlRefresh.finishRefreshWithNoMoreData();
                                srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                            if (listDtosOnly != null) {
                                // Page 1 clears the rows and the select-all box first, so a
                                // refresh shows only the new rows. setRefresh gets true for page 1
                                // and false otherwise.
                                if (page == 1) {
                                    mBinding.warehouseCheckbox.setChecked(false);
                                    wareitemAdapter.setRefresh(true);
                                    listDTOlist.clear();
                                } else {
                                    wareitemAdapter.setRefresh(false);
                                }
                                listDTOlist.addAll(listDtosOnly);
                                // The empty image and the button to the draw tab show only when no
                                // rows are loaded at all, for example a page-1 reply with an empty
                                // list.
                                if (listDTOlist.size() <= 0) {
                                    mBinding.NoordersImage.setVisibility(View.VISIBLE);
                                    mBinding.openboxFragmentwarehouse.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.NoordersImage.setVisibility(View.GONE);
                                    mBinding.openboxFragmentwarehouse.setVisibility(View.GONE);

                                }
                                // The adapter is set on recycleDown again after every load, and
                                // notifyDataSetChanged redraws all rows.
                                wareitemAdapter.setList(listDTOlist);
                                recycleDown.setAdapter(wareitemAdapter);
                                wareitemAdapter.notifyDataSetChanged();
                            }
                            // Both finish calls run on every Success reply, including empty ones,
                            // so whichever gesture started this load ends.
                            srlRefresh.finishLoadMore();
                            srlRefresh.finishRefresh();
                        } else {
                            // A non-Success code is treated as a failure, so the page step-back
                            // and the failed finish calls in onError run for it too.
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed load-more asks for the same page next time.
                        if (page > 1) {
                            page--;
                        }
                        srlRefresh.finishLoadMore(false);
                        srlRefresh.finishRefresh(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page rises before the call, so the request body carries the next index. After page 2,
        // this asks for page 3.
        page++;
        if (!WifiProxy.isWifiProxy(getActivity())) {
            userDepositoryPage();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, which makes the load callback replace the list rather
        // than append to it.
        page = 1;
        if (!WifiProxy.isWifiProxy(getActivity())) {
            userDepositoryPage();
        }
    }

    /**
     * Colours the two radio labels by comparing the checked button's text with "待提货", then moves
     * the pager to the index of the checked child in the group.
     */
    private RadioGroup.OnCheckedChangeListener mCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked button is looked up by id in the activity's view tree.
            int radioButtonId = group.getCheckedRadioButtonId();
            //根据ID获取RadioButton的实例
            RadioButton rb = getActivity().findViewById(radioButtonId);
            String radioButtonLabel = rb.getText().toString();
            Log.e("radioButtonLabel", radioButtonLabel);
            if (radioButtonLabel.equals("待提货")) {
                mBinding.radioPaid.setTextColor(Color.parseColor("#333333"));
                mBinding.radioNonpayment.setTextColor(Color.parseColor("#2398FC"));

            } else {
                mBinding.radioNonpayment.setTextColor(Color.parseColor("#333333"));
                mBinding.radioPaid.setTextColor(Color.parseColor("#2398FC"));
            }
            // Child index equals pager page, so the radio group's children must be in the same
            // order as the fragments added in setUpData.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    mBinding.viewpager.setCurrentItem(i);
                    return;
                }
            }
        }
    };

    private List<Fragment> list = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;
    private TobepickedupFragment tobepickedupFragment = new TobepickedupFragment();
    private RecycledFragment recycledFragment = new RecycledFragment();
    /**
     * Assigned from mBinding.radioGroup in setUpView. onPageSelected casts its children to
     * RadioButton.
     */
    private ViewGroup radioGroup;

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Swiping the pager checks the matching radio child. That runs mCheckedChangeListener,
        // which updates the label colours and sets the same page, so labels and page stay in step.
        @Override
        public void onPageSelected(int position) {
            ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Serves the fixed list of fragments by position. A null list gives zero pages.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }
    }


}
