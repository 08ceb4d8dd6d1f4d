/*
 * Shows the user's depository items with status "wait" in a paged, pull-to-refresh list and lets
 * the user act on a checked subset of them. Each action tap first copies the checked rows out of
 * the adapter into selectList through CheckMap. Recycling then fetches a recovery amount, shows a
 * bottom confirm dialog and posts the idList body built at that tap; picking up hands the
 * selection to PickuptheGoodsdetailsActivity. The paging state (page and listDTOlist) is shared by
 * onRefresh, onLoadMore, the visibility callbacks and the save success, and each of them sets page
 * before calling userDepositoryPage. Every call site that starts an OkGo request first checks that
 * WifiProxy.isWifiProxy returns false.
 */
package com.rallenor.ninetyonegaine.view.orderfragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.WarehouseDialogAdapter;
import com.rallenor.ninetyonegaine.adapter.WareitemAdapter;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.bean.ParamInfoBean;
import com.rallenor.ninetyonegaine.bean.RecoveryOrderSave;
import com.rallenor.ninetyonegaine.bean.UserDepositoryPageBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryReoveryBean;
import com.rallenor.ninetyonegaine.databinding.FragmentTobepickedupBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.view.activity.CommodityDetailsActivity;
import com.rallenor.ninetyonegaine.view.activity.MainActivity;
import com.rallenor.ninetyonegaine.view.activity.PickuptheGoodsdetailsActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * 待回收
 */
public class TobepickedupFragment extends BaseFragment<FragmentTobepickedupBinding>implements OnRefreshLoadMoreListener {
    /**
     * Holds the per-row check state that CheckMap reads back as a position-to-boolean map.
     */
    private WareitemAdapter wareitemAdapter;
    private WarehouseDialogAdapter warehouseDialogAdapter;
    private GoodsPageBean goodsPageBean;
    /**
     * Time of the last accepted item tap. It is updated only when a tap gets through, so a burst
     * of rapid taps keeps being measured from the first one.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap between accepted item taps. For example, a tap at 1000 ms is accepted, one at
     * 1300 ms (300 ms later) is dropped, and one at 1600 ms (600 ms later) is accepted.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;
    /**
     * String form of the tapped row's goods id, compared against each entry's id in productInfo's
     * response.
     */
    private String goodsId;
    private String tappedProductId;
    private UserDepositoryPageBean.DataDTO.ListDTO.GoodsInfoDTO goodsInfo;
    /**
     * These dialog views are reassigned each time a dialog is inflated, so later callbacks always
     * write into the most recently shown dialog.
     */
    private RecyclerView wareDialogrecyclerview;
    private RelativeLayout relaDialog,prePaidPhone;
    private AlertDialog dialogRecycle,pickDialog;
    private TextView recyclingText,commonText,sureText,recycleGoldText,recycleName,probabilityText,recycleSize,textPriceId,shopPricetext,shopPricetextTw;
    private ImageView recycleImage,viewImage;
    private LinearLayout buttonLinear;
    /**
     * Rate read from the param request and shown through df as a percentage.
     */
    private double cangweibaifenbi;
    private DecimalFormat df;
    /**
     * 1-based page index sent as pageIndex. onRefresh, onResume, setUserVisibleHint and the save
     * success set it to 1; onLoadMore advances it.
     */
    private int page = 1;
    /**
     * Holds every page loaded so far, in order. Its positions are the keys of the adapter's check
     * map.
     */
    private List<UserDepositoryPageBean.DataDTO.ListDTO> listDTOlist= new ArrayList<>();//展示数据
    private List<UserDepositoryPageBean.DataDTO.ListDTO> selectList = new ArrayList<>();//选中的数据
    /**
     * The raw list from the most recent page response, before it is merged into listDTOlist.
     */
    private List<UserDepositoryPageBean.DataDTO.ListDTO> listDtosOnly;
    /**
     * Rebuilt on each recycle tap from the prices of the selected rows, in selectList order.
     */
    private List<Double> listPrice =new ArrayList<>();//消耗金额列表
    /**
     * Rebuilt on each recycle tap from the ids of the selected rows, and sent as both the amount
     * request body and the save body.
     */
    private List<Long> idList =new ArrayList<>();//id列表
    private double sumPrice=0;//消耗结算
    /**
     * overAmount stays null until the recovery amount request for the current selection succeeds.
     */
    private BigDecimal bigDecimalPice,overAmount;
    /**
     * Body for the batch save request, built on the recycle tap. recoveryOrderSave reads it, so a
     * recycle tap must happen before any save.
     */
    private JSONObject jsonObject;
    private int clearType = 0;
    /**
     * Read from the "APP_TOKEN" preferences with "" as the default, and sent as the token header
     * on most requests.
     */
    private String app_token;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tobepickedup;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The token is read again here so that a token stored while the fragment was paused is
        // used by the reloads below.
        app_token = new SpUtil(getContext(),"APP_TOKEN").getString("app_token","");
        if(!WifiProxy.isWifiProxy(getActivity())){
            page=1;
            userDepositoryPage();
            proBability();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The reload runs whether the fragment is being shown or hidden, because isVisibleToUser
        // is not checked.
        if(!WifiProxy.isWifiProxy(getActivity())){
            page=1;
            userDepositoryPage();
            proBability();
        }
    }

    @Override
    protected void init() {
        super.init();
        //获取本地token
        app_token = new SpUtil(getContext(),"APP_TOKEN").getString("app_token","");
    }
    @Override
    protected void setUpView() {
    }

    @Override
    protected void setUpData() {
        // The layout manager refuses vertical scrolling, so the RecyclerView never scrolls itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        wareitemAdapter = new WareitemAdapter(getActivity());
        // After any row changes, the header checkbox is set to checked only when the adapter
        // reports that every row is selected.
        wareitemAdapter.setCheckBoxListener(isChecked -> {
            mBinding.warehouseCheckbox.setChecked(wareitemAdapter.isSelectAll());
        });
        wareitemAdapter.setOnClickMyTextView(new WareitemAdapter.onClickMyTextView() {
            @Override
            public void myTextViewClick(int position) {
                //500毫秒内不重复执行操作
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) return;
                lastClickTime = System.currentTimeMillis();
                // position is a row of listDTOlist. goodsId is kept so productInfo can
                // pick the matching entry out of the product's goods list.
                goodsId = listDTOlist.get(position).getGoodsId()+"";
                tappedProductId = listDTOlist.get(position).getProductId()+"";
                if(!WifiProxy.isWifiProxy(getActivity())){
                    productInfo();
                }
            }
        });
        mBinding.warehouseCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the checkbox has already toggled, so its new state
                // decides between select all and unselect all.
                if (mBinding.warehouseCheckbox.isChecked()) {
                    wareitemAdapter.selectAll();
                } else {
                    wareitemAdapter.unSelectAll();
                }
            }
        });
        //回收条件
        mBinding.recyCleRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CheckMap();//选中的对象集合
                // When nothing is checked, the user gets a toast and no dialog or request follows.
                if(selectList==null||selectList.size()==0){
                    ToastUtils.showToast("请先选择商品");
                } else{
                    // The popup is inflated before RecoveryAmount is sent, because that request's
                    // callback writes into textPriceId, recycleSize and shopPricetextTw from this
                    // popup.
                    initPopupWindow();
                    if(listPrice!=null){
                        listPrice.clear();
                    }
                    if(idList!=null&&idList.size()!=0){
                        idList.clear();
                    }
                    // For each selected row, its id is added to idList and its product price to
                    // listPrice. For example, two rows priced 12.5 and 7.3 give listPrice [12.5,
                    // 7.3], and the loop below makes sumPrice 19.8.
                    for (int i = 0; i < selectList.size(); i++) {
                        idList.add(Long.valueOf(selectList.get(i).getId().intValue()));
                        BigDecimal price = selectList.get(i).getProductInfo().getPrice();
                        listPrice.add(price.doubleValue());
                    }
                    Log.i("selectList",idList.toString());
                    sumPrice=0;
                    for (int i = 0; i < listPrice.size(); i++) {
                        sumPrice+=listPrice.get(i);
                    }
                    //使用BigDecimal
                    bigDecimalPice=new BigDecimal(sumPrice);
                    // Cleared so that an earlier selection's amount is never shown for this one.
                    overAmount=null;
                    if(!WifiProxy.isWifiProxy(getActivity())){
                        RecoveryAmount();//回收金额
                    }
                    Log.e("idList",listPrice.toString());
                    // The body holds only the id list, for example {"idList":[3,7]}, and it stays
                    // as is until the next recycle tap.
                    jsonObject=new JSONObject();
                    jsonObject.put("idList",idList);
                }
            }
        });
        //取实物
        mBinding.warePickupgoods.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CheckMap();//选中的对象集合
                if(selectList==null||selectList.size()==0){
                    ToastUtils.showToast("请先选择商品");
                }else{
                    // Picking up needs no request first; the dialog simply lists the rows in
                    // selectList.
                    AlertDialogWare();
                }
            }
        });
        // Tapping the empty-state view asks the host to switch to tab "0". The cast requires the
        // fragment to be hosted by MainActivity.
        mBinding.relaListor.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Log.i("adadadada","aaaaaaaaaaaa");
                ((MainActivity) getActivity()).setTab("0");
            }
        });

    }
    /**
     * Asks app/param/info for the com_product_recovery_discount parameter and shows its value as a
     * percentage in the page header.
     */
    private void proBability() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("paramkey","com_product_recovery_discount");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api+"app/param/info")//请求方式和请求url
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response){
                        Gson gson = new Gson();
                        ParamInfoBean paramInfoBean = gson.fromJson(response.body(), ParamInfoBean.class);
                        // Any code other than "Success" is ignored, so cangweibaifenbi and df keep
                        // their earlier values.
                        if(paramInfoBean.getCode().equals("Success")){
                            String paramValue = paramInfoBean. getData().getParamInfo().getParamValue();
                            cangweibaifenbi = Double.valueOf(paramValue);
                            // The "00%" pattern multiplies by 100 and pads to two digits, so 0.8
                            // shows as "80%" and 0.05 as "05%". df is only set here after a Success
                            // response; until then initPopupWindow leaves the rate out.
                            df = new DecimalFormat("00%");
                           mBinding.Textprobability.setText("返盲盒价格"+df.format(cangweibaifenbi));
                        }
                    }
                });
    }
    /**
     * Shows the recycle confirm sheet at the bottom of the screen and stores its price and count
     * views in fields for RecoveryAmount to fill in.
     */
    private void  initPopupWindow(){
        View myView = LayoutInflater.from(getActivity()).inflate(R.layout.recycled_dialog, null);
        myView.setPadding( 0, 0, 0, 20);
        probabilityText = myView.findViewById(R.id.Textprobability);
        if (df != null) {
            probabilityText.setText("返盲盒价格"+df.format(cangweibaifenbi));
        }
        Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.style_dialog)
                .setView(myView)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // This view only closes the sheet; nothing is saved.
        myView.findViewById(R.id.textAging).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });
        myView.findViewById(R.id.sureTextRecycle).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The save's success callback opens successDialog and writes the total into its
                // commonText.
                dialog.dismiss();
                if(!WifiProxy.isWifiProxy(getActivity())){
                    recoveryOrderSave();
                }

            }
        });
        // shopPricetext and shopPricetextTw are bound to the same view id, so the spending total
        // that RecoveryAmount writes appears in that single view.
        shopPricetext = myView.findViewById(R.id.shopPricetext);
        textPriceId = myView.findViewById(R.id.textPriceId);
        recycleSize = myView.findViewById(R.id.recycleSize);
        shopPricetextTw = myView.findViewById(R.id.shopPricetext);
        Window window = dialog.getWindow();
        // Pins the sheet to the bottom edge and, with the parameters below, makes it full width
        // and as tall as its content.
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.getDecorView().setPadding(0,0,0,10);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay(); //获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth(); //宽度设置为屏幕
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置高度
        dialog.getWindow().setAttributes(layoutParams);
    }
    //成功
    private void successDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog02);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogrecycle_success, null);
        commonText = view.findViewById(R.id.commonText);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        view.findViewById(R.id.sureTextQr).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                alertDialog.dismiss();
            }
        });
        // The custom view is set on the window after show(), replacing the content the AlertDialog
        // installs when it is shown.
        alertDialog.getWindow().setContentView(view);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    //下阶弹窗
    private void AlertDialogWare() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog02);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.alertdialogware_dialog, null);
        wareDialogrecyclerview = view.findViewById(R.id.ware_dialog_recyclerview);
        prePaidPhone = view.findViewById(R.id.prePaidPhone);
        prePaidPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                PickUpGoods();
            }
        });
        warehouseDialogAdapter = new WarehouseDialogAdapter(R.layout.ware_houserdialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wareDialogrecyclerview.setLayoutManager(linearLayoutManager);
        warehouseDialogAdapter.setNewData(selectList);
        wareDialogrecyclerview.setAdapter(warehouseDialogAdapter);
        pickDialog = builder.create();
        pickDialog.show();
        pickDialog.getWindow().setContentView(view);
        pickDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pickDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    //点击跳转到取实物详情界面
    private void PickUpGoods() {
        Intent intent = new Intent(mContext, PickuptheGoodsdetailsActivity.class);
        intent.putExtra("selectList", (Serializable) selectList);
        startActivity(intent);
        pickDialog.dismiss();
    }
    //回收金额
    private void RecoveryAmount() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList",idList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api+"app/userDepository/recoveryAmount")//请求方式和请求url
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response){
                        Gson gson = new Gson();
                        UserDepositoryReoveryBean userDepositoryReoveryBean = gson.fromJson(response.body(), UserDepositoryReoveryBean.class);
                        if(userDepositoryReoveryBean.getCode().equals("Success")){
                            overAmount = userDepositoryReoveryBean.getData().getAmount();
                            // The amount goes through Float and two-decimal formatting, then is
                            // rounded half up to one decimal. For example, 15.27 becomes "15.27"
                            // and then 15.3.
                            Float amountFloat = Float.valueOf(overAmount+"");
                            String overAmountString = String.format("%.2f", amountFloat);
                            textPriceId.setText(""+ new BigDecimal(overAmountString).setScale(1, BigDecimal.ROUND_HALF_UP));
                            // The count shown is the size of selectList at the time the response
                            // arrives.
                            recycleSize.setText(""+selectList.size());
                            // The displayed spend is the client-side sum of the selected prices
                            // rounded to one decimal. For example, a sumPrice of 19.8 shows as
                            // 19.8, and 19.85 as 19.9 if its double value is at or above the
                            // midpoint.
                            shopPricetextTw.setText("消费金额: "+ new BigDecimal(sumPrice).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
                        }else{
                            ToastUtils.showToast(userDepositoryReoveryBean.getMsg());
                        }
                    }
                });
    }
    //二层弹窗
    private void AlertDialogRecycle() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog02);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recycle, null);
        recycleImage = view.findViewById(R.id.recycleImage);
         recycleImage.setVisibility(View.VISIBLE);
         recycleName = view.findViewById(R.id.recycleName);
         recyclingText = view.findViewById(R.id.RecyclingText);
         viewImage = view.findViewById(R.id.viewImage);
         sureText = view.findViewById(R.id.sureText);
         buttonLinear = view.findViewById(R.id.buttonLinear);
         buttonLinear.setVisibility(View.VISIBLE);
         viewImage.setVisibility(View.GONE);
         sureText.setVisibility(View.GONE);
         relaDialog = view.findViewById(R.id.relaDialog);
         recycleGoldText = view.findViewById(R.id.recycleGoldText);
         recyclingText.setText("回收确认");
         // Only the first selected row is pictured, even when several are selected.
         goodsInfo = selectList.get(0).getGoodsInfo();
        Glide.with(getActivity()).load(goodsInfo.getIconImage().getUrl()).placeholder(R.mipmap.loding_image).into(recycleImage);
        recycleName.setText(goodsInfo.getName());
        view.findViewById(R.id.affirmRecrycl).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if(!WifiProxy.isWifiProxy(getActivity())){
                    recoveryOrderSave();
                }
            }
        });
        dialogRecycle = builder.create();
         view.findViewById(R.id.cancelDialg).setOnClickListener(new NoDoubleClickListener() {
             @Override
             public void onNoDoubleClick(View view) {
                 dialogRecycle.dismiss();
             }
         });
         view.findViewById(R.id.cancelTextDialog).setOnClickListener(new NoDoubleClickListener() {
             @Override
             public void onNoDoubleClick(View view) {
                 dialogRecycle.dismiss();
             }
         });
         dialogRecycle.show();
        sureText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialogRecycle.dismiss();
            }
        });
         dialogRecycle.getWindow().setContentView(view);
         dialogRecycle.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
         dialogRecycle.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    //回收订单保存
    private  void recoveryOrderSave(){
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        Log.e("jsonobject",jsonObject.toJSONString());
        OkGo.<String>post(Api+"app/order/saveBatchRecoveryOrder")//请求方式和请求url
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response){
                        Gson gson = new Gson();
                        RecoveryOrderSave recoveryOrderSave = gson.fromJson(response.body(), RecoveryOrderSave.class);
                        if(recoveryOrderSave.getCode().equals("Success")){
                            successDialog();
                            // The figure shown is overAmount from this selection's
                            // recoveryAmount response, not a value taken from the save response.
                            // Without that answer the dialog shows no figure.
                            if (overAmount != null) {
                                Float amountFloat = Float.valueOf(overAmount+"");
                                String overAmountString = String.format("%.2f", amountFloat);
                                commonText.setText("一共回收"+overAmountString+"魔石");
                            }
                            // After a successful save, page 1 is reloaded so the list matches the
                            // new state.
                            clearType =1;
                            page = 1;
                            if(!WifiProxy.isWifiProxy(getActivity())){
                                userDepositoryPage();
                            }
                        }else{
                            // A save that the server rejects shows a fixed failure toast instead
                            // of the server's message.
                            ToastUtils.showToast("回收失败");
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }
    /*查询选中集合里面内容Map中的数据是否被选中的对象集合*/
    private void CheckMap() {
        // The map keys are positions in listDTOlist. A checked position that is past the current
        // list end throws and is skipped by the catch, so selectList holds only rows that still
        // exist.
        Map<Integer, Boolean> checkStatus = wareitemAdapter.getCheckStatus();
        // Clearing selectList first means each action sees only the rows checked right now.
        selectList.clear();
        for (Map.Entry<Integer, Boolean> data : checkStatus.entrySet()) {
            if (data.getValue()) {
                try {
                    UserDepositoryPageBean.DataDTO.ListDTO listDTO = listDTOlist.get(data.getKey());
                    selectList.add(listDTO);//遍历后的数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //获取商品banner轮播、详情页介绍
    private void productInfo(){
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // The request is keyed by the product id (tappedProductId), not the goods id. This
            // request carries no token header.
            jsonObject.put("id",tappedProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api+"app/product/info")//请求方式和请求url
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response){
                        Gson gson = new Gson();
                        goodsPageBean = gson.fromJson(response.body(), GoodsPageBean.class);
                        if(goodsPageBean.getCode().equals("Success")){
                            if(goodsPageBean.getData().getProductInfo()!=null){
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> goodsList = goodsPageBean.getData().getProductInfo().getGoodsList();
                                // The first entry whose id matches opens the details screen and
                                // returns. When no entry matches, or productInfo is null, nothing
                                // happens.
                                for (int i = 0; i <goodsList.size() ; i++) {
                                    // The id is turned into a string by concatenation, so a
                                    // numeric id of 42 compares as "42" against goodsId.
                                    String getGoodsId=goodsList.get(i).getGoodsId()+"";
                                    if(goodsId.equals(getGoodsId)){
                                        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO> bannerImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getBannerImageList();
                                        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO> detailImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDetailImageList();
                                        Intent intent = new Intent(getMContext(), CommodityDetailsActivity.class);
                                        intent.putExtra("bannerImageList", (Serializable) bannerImageList);
                                        intent.putExtra("detailImageList", (Serializable) detailImageList);
                                        intent.putExtra("descriPtion",goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDescription());
                                        startActivity(intent);
                                        return;
                                    }
                                }
                            }
                        }else{
                            ToastUtils.showToast(goodsPageBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /*待回收仓库数据*/
    private void userDepositoryPage(){
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // For example, page 2 sends {"pageIndex":2,"pageSize":"10","status":"wait"}, with the
            // page size sent as a string.
            jsonObject.put("pageIndex", page);
            jsonObject.put("pageSize","10");
            jsonObject.put("status","wait");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api+"app/userDepository/page")//请求方式和请求url
                .headers("token", app_token)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response){
                        Gson gson = new Gson();
                        UserDepositoryPageBean userDepositoryPageBean = gson.fromJson(response.body(), UserDepositoryPageBean.class);
                        if(userDepositoryPageBean.getCode().equals("Success")){
                            listDtosOnly = userDepositoryPageBean.getData().getList();
                            // An empty or missing list marks both refresh and load-more as having
                            // no more data.
                            if (listDtosOnly == null || listDtosOnly.size() <= 0) {
                                mBinding.srlRefresh.finishRefreshWithNoMoreData();
                                mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                            }
                            if (listDtosOnly!=null) {
                                // A first page clears the old rows and unchecks the header box,
                                // and the adapter is told whether this load is a first page.
                                if (page == 1) {
                                    mBinding.warehouseCheckbox.setChecked(false);
                                    wareitemAdapter.setRefresh(true);
                                    listDTOlist.clear();
                                } else {
                                    wareitemAdapter.setRefresh(false);
                                }
                                listDTOlist.addAll(listDtosOnly);
                                // The empty-state view is shown only when the merged list has no
                                // rows at all. An empty later page leaves the earlier rows on
                                // screen.
                                if(listDTOlist.size()<=0){
                                    //空数据
                                    mBinding.relaListor.setVisibility(View.VISIBLE);
                                }else{
                                    //有数据
                                    mBinding.relaListor.setVisibility(View.GONE);
                                }
                                wareitemAdapter.setList(listDTOlist);
                                mBinding.recycleView.setAdapter(wareitemAdapter);
                                wareitemAdapter.notifyDataSetChanged();
                            }
                            mBinding.srlRefresh.finishLoadMore();
                            mBinding.srlRefresh.finishRefresh();
                        }else{
                            // A non-"Success" code is handled like a network failure, so the page
                            // is stepped back and the spinners end as failed.
                            onError(response);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The spinners end, and a failed load-more asks for the same page next
                        // time.
                        if (page > 1) page--;
                        mBinding.srlRefresh.finishLoadMore(false);
                        mBinding.srlRefresh.finishRefresh(false);
                    }
                });
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request is sent, so the request asks for the next
        // page. A failed request steps it back, and onRefresh sets it back to 1.
        page = page + 1;
        if(!WifiProxy.isWifiProxy(getActivity())){
            userDepositoryPage();
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always starts over from page 1, and userDepositoryPage then replaces the
        // list.
        page = 1;
        if(!WifiProxy.isWifiProxy(getActivity())){
            userDepositoryPage();
        }
    }
}
