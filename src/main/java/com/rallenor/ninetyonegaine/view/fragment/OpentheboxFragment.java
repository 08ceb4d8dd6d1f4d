/*
 * Runs a blind-box purchase screen. It loads the product list, shows it in two horizontal lists,
 * and opens a dialog to buy one box or five at once. The current choice is kept in shared fields
 * (profouctName, price, smallIconImage, productId or getProductId), which are written by the item
 * click handler, by productIhfo's default pick or by a preselected index, and read later by
 * openDialog and the order requests. A purchase runs openDialog, then the confirm button, then
 * userAccountinfo; that call compares the balance with the price and either posts an order
 * (openopenBoxblind or fiveBoxblindIntent) or opens PaymentColnsctivity. String events from
 * EventBus open a recycle dialog, reopen the purchase dialog for a box picked on the home page,
 * close it, or switch to try-out mode. initView and initData use the views cached in setUpView, so
 * that method must have run first.
 */
package com.rallenor.ninetyonegaine.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.bean.ProductListBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderfiveBean;
import com.rallenor.ninetyonegaine.bean.RecoveryOrderSave;
import com.rallenor.ninetyonegaine.bean.UserAccountinfoBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryBulletChatBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryReoveryBean;
import com.rallenor.ninetyonegaine.databinding.FragmentOpentheboxBinding;
import com.rallenor.ninetyonegaine.utils.CenterLayout.CenterLayoutManager;
import com.rallenor.ninetyonegaine.utils.CenterLayout.MyTopAdapter;
import com.rallenor.ninetyonegaine.utils.CenterLayout.RvlistAdapter;
import com.rallenor.ninetyonegaine.utils.CenterLayout.ScrollSpeedLinearLayoutManger;
import com.rallenor.ninetyonegaine.utils.GlideUtils;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.barrageview.BarrageView;
import com.rallenor.ninetyonegaine.utils.barrageview.BarrageViewBean;
import com.rallenor.ninetyonegaine.utils.frameloader.AnimationsContainer;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.rallenor.ninetyonegaine.view.activity.CommodityActivity;
import com.rallenor.ninetyonegaine.view.activity.OpenblindBoxActivity;
import com.rallenor.ninetyonegaine.view.activity.PaymentColnsctivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class OpentheboxFragment extends BaseFragment<FragmentOpentheboxBinding> {
    /**
     * Set from the latest userAccountinfo response and compared there with price (single open) or
     * multiply (five opens).
     */
    private BigDecimal amount;//账户金额
    private ConnectivityManager connectivityManager;
    private TextView fiverodText, evenText;
    /**
     * Store named "showCancel", read when the "goodsInfoIdOpe" event arrives; it holds the ids,
     * image url, price and name of the items to recycle.
     */
    private SpUtil showCancel;
    /**
     * app_token is read again in every onResume, and an empty value sends the user to the login
     * screen. getProductId is the product id set by an item click or by the "OpenBoxT" event; the
     * order requests send it instead of productId only once productIdSp is non-null.
     */
    private String app_token, productIhid, getProductId;
    private RelativeLayout evenRelative, fiverodRelative, regulation;
    private TextView outofpocketText, totalpricesText;
    private GoodsPageBean goodsPageBean;
    /**
     * The purchase dialog from the latest openDialog call, replaced on each call. It is dismissed
     * after an order succeeds, before the payment screen opens, or on the "OpenBoxTfinish" event.
     */
    private AlertDialog openblindBoxdialog;
    private ProductListBean productInfoBean;
    /**
     * productIhfo replaces this list with the server's list and then rebuilds both adapters, so
     * they are built from the new list and not from the empty one they started with.
     */
    private List<ProductListBean.DataDTO.ProductListDTO> Datalist = new ArrayList<>();//商品列表
    private RvlistAdapter myAdapter;
    private RecyclerView rvlist;
    private RecyclerViewDisabler rvToplist;//禁止用户滑动的RecyclerView
    private CheckBox openTheboxCheck;
    /**
     * Stays null until RecoveryAmount gets a success answer, and is reset to null each time the
     * recycle dialog opens.
     */
    private BigDecimal overAmount;//整个回收金额
    private ImageView opentheboxRetateimage, opentheboxStarimage;
    //列表id数组
    private List<Long> goodsInfoIdOpe;
    private TextView recycleGoldText, recycleName;
    private LinearLayout buttonLinear;
    /**
     * Created in initAdapterA; the item click handler uses it to scroll the top list to the
     * clicked position.
     */
    private ScrollSpeedLinearLayoutManger linearLayoutManager;
    private ImageView viewImage, recycleImage;
    private TextView sureText, recyclingText;
    /**
     * Unit price of the selected product as text. It is parsed with new BigDecimal in the
     * five-open handler and in userAccountinfo, so it must hold a plain number by then.
     */
    private String price;
    private Button opentheboxButton;
    private String aginType;
    private ImageView productdesignImage;
    private TextView profouctNametext;
    private BarrageView openthebox, barragePic;//公告页面
    private List<BarrageViewBean> pics = new ArrayList<>();
    private int[] meetPics = {R.drawable.home_animotion1, R.drawable.home_animotion2, R.drawable.home_animotion3,
            R.drawable.home_animotion4, R.drawable.home_animotion5, R.drawable.home_animotion6,
            R.drawable.home_animotion7, R.drawable.home_animotion8, R.drawable.home_animotion9,
            R.drawable.home_animotion10, R.drawable.home_animotion11, R.drawable.home_animotion12,
            R.drawable.home_animotion13, R.drawable.home_animotion14, R.drawable.home_animotion15,
            R.drawable.home_animotion16, R.drawable.home_animotion17, R.drawable.home_animotion18,
            R.drawable.home_animotion19, R.drawable.home_animotion20
    };
    private int[] meetPicstar = {R.drawable.star1, R.drawable.star2, R.drawable.star3,
            R.drawable.star4, R.drawable.star5, R.drawable.star6, R.drawable.star7, R.drawable.star8
            , R.drawable.star9, R.drawable.star10
    };
    /**
     * 1 means the open button opens the purchase dialog, 2 means try-out mode. The checkbox and
     * the "tryOn" event set it.
     */
    private int type = 1;
    /**
     * -1 while the single option is chosen and 1 while the five option is chosen. Each option's
     * handler acts only when the other option is chosen, so tapping the option already chosen does
     * nothing.
     */
    private int checkButton = -1;
    /**
     * price × 5, set only when the five option is tapped; userAccountinfo and fiveBoxblindIntent
     * read it when openBoxtype is 2.
     */
    private BigDecimal multiply;
    /**
     * Reset to 1 each time openDialog builds a dialog and in every onResume.
     */
    private int openBoxtype = 1;//默认1（单抽），2为五连抽
    private List<Long> idList;
    private String goodsInfoIdope;
    /**
     * Null until the first item click. Once set, every order and payment request sends
     * getProductId instead of productId.
     */
    private SpUtil productIdSp;
    private List<String> list = new ArrayList<>();
    private Integer preselectedIndex;
    /**
     * Raw string extra that productIhfo parses into preselectedIndex.
     */
    private String onItemClickid;
    private List<BarrageViewBean> barrageViews;//底部滚动的公告消息
    private Intent intent;
    /**
     * initPic configures and starts the image barrage only while this is 1 and then sets it to 2,
     * so later product changes only hand new data to the view.
     */
    private int annimocationType = 1;//1开启盲盒图片的第一次，2为第二次与第二次往后动画播放
    private String profouctName;//获取点击Item里面的传递的name
    /**
     * Id of the default or preselected product, taken from the product list in productIhfo or
     * openDialog.
     */
    private Integer productId;//商品ID
    private String smallIconImage, iconImageurl, recyClerprice, goodsInfoname;//图片地址/回收价格/名称
    private String goodsInfoId;//商品ID




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_openthebox;
    }

    /**
     * Caches binding views into fields so that the dialogs, the adapters and the animations can
     * reach them.
     */
    @Override
    protected void setUpView() {
        openTheboxCheck = mBinding.openthebox;
        opentheboxRetateimage = mBinding.opentheboxRetateImage;
        opentheboxStarimage = mBinding.opentheboxStarImage;
        openthebox = mBinding.opentheboxBarrageview;//结合页面
        barragePic = mBinding.opentheboxBarragePic;
        rvlist = mBinding.opentheboxRvlistRecy;//下标的列表的多样化
        rvToplist = mBinding.opentheboxRvTopRecy;
        regulation = mBinding.regulationRelative;
        opentheboxButton = mBinding.opentheboxButton;
    }


    /*
     *回收界面的弹框
     * @return*/
    private void AlertDialogRecycle() {
        // 获取AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog02);
        // The recycle dialog shows the item image and name from the fields getData just filled.
        // recycleGoldText starts empty and RecoveryAmount's callback fills it once the server
        // answers.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recycle, null);
        recycleImage = view.findViewById(R.id.recycleImage);
        recycleImage.setVisibility(View.VISIBLE);
        recycleName = view.findViewById(R.id.recycleName);
        recycleGoldText = view.findViewById(R.id.recycleGoldText);//金币文字
        Glide.with(getActivity()).load(iconImageurl).into(recycleImage);
        sureText = view.findViewById(R.id.sureText);//可爱点钟文字
        sureText.setVisibility(View.GONE);
        viewImage = view.findViewById(R.id.viewImage);//打钩
        recycleName.setText(goodsInfoname);//回收文字
        recyclingText = view.findViewById(R.id.RecyclingText);
        recyclingText.setText("回收确认");
        buttonLinear = view.findViewById(R.id.buttonLinear);//线性布局
        // Confirm posts the recovery order unless WifiProxy.isWifiProxy returns true. The dialog
        // stays open, and on success recoveryOrderSave turns it into its result state.
        view.findViewById(R.id.affirmRecrycl).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (!WifiProxy.isWifiProxy(getActivity())) {
                    recoveryOrderSave();
                }
            }
        });
        // An amount from an earlier recycle must not stand for this one.
        overAmount = null;
        // The amount request starts before the dialog is created. Its callback runs later and
        // writes into recycleGoldText, which was already found above.
        if (!WifiProxy.isWifiProxy(getActivity())) {
            RecoveryAmount();
        }
        AlertDialog dialog = builder.create();
        // sureText is hidden at first and only shown after a successful recovery, when it becomes
        // the way to close the dialog.
        sureText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.cancelDialg).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.cancelTextDialog).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The custom view is set on the window after show(), which replaces the alert's default
        // content. The builder was given no view of its own.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it finds no text input, and that keeps the
        // soft keyboard away. Clearing the flag lets views in the custom layout take keyboard
        // input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /*
     * 回收金额
     * @return*/
    private void RecoveryAmount() {
        // Sends the ids as {"idList":[...]} built with fastjson and stores the returned amount in
        // overAmount, which recoveryOrderSave later uses for its total text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", goodsInfoIdOpe);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/userDepository/recoveryAmount").headers("token", app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserDepositoryReoveryBean depositoryReoveryBean = new Gson().fromJson(response.body(), UserDepositoryReoveryBean.class);
                if (depositoryReoveryBean.getCode().equals("Success")) {
                    overAmount = depositoryReoveryBean.getData().getAmount();
                    // The BigDecimal goes through its string into a Float and is then shown with
                    // two decimals. For example, 3.456 becomes "3.46" and 12.5 becomes "12.50",
                    // and the text counts goodsInfoIdOpe.size() items.
                    Float amountFloat = Float.valueOf(String.valueOf(overAmount));
                    String overAmountString = String.format("%.2f", amountFloat);
                    recycleGoldText.setText("您的" + goodsInfoIdOpe.size() + "件商品可以回收" + overAmountString + "金币");

                } else {
                    // On a non-success code the server message is shown, and overAmount stays
                    // null.
                    ToastUtils.showToast(depositoryReoveryBean.getMsg());
                }
            }
        });
    }

    /*
     * 回收仓库参数列表
     * @return*/
    private void recoveryOrderSave() {
        JSONObject jsonObject = new JSONObject();
        if (goodsInfoIdope != null) {
            idList = Arrays.asList(Long.valueOf(goodsInfoIdope));
        }
        // Sends the same goodsInfoIdOpe list as RecoveryAmount, so the saved order covers the same
        // items whose amount was shown.
        jsonObject.put("idList", goodsInfoIdOpe);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        Log.e("jsonobject", "" + jsonObject.toJSONString());
        OkGo.<String>post(Api + "app/order/saveBatchRecoveryOrder").headers("token", app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RecoveryOrderSave recoveryOrderSave = new Gson().fromJson(response.body(), RecoveryOrderSave.class);
                if (recoveryOrderSave.getCode().equals("Success")) {
                    // On success the dialog changes in place: the check mark and the close text
                    // appear, and the buttons, product image and product name are hidden.
                    viewImage.setVisibility(View.VISIBLE);
                    sureText.setVisibility(View.VISIBLE);
                    recyclingText.setText("回收成功");
                    buttonLinear.setVisibility(View.GONE);
                    recycleImage.setVisibility(View.GONE);//商品图片
                    recycleName.setVisibility(View.GONE);//商品名称
                    ToastUtils.showToast("回收成功");
                    // The total shown is the amount fetched earlier by RecoveryAmount, not a value
                    // from this response; without an answered amount it is not shown.
                    if (overAmount != null) {
                        Float amountFloat = Float.valueOf(String.valueOf(overAmount));
                        String overAmountString = String.format("%.2f", amountFloat);
                        recycleGoldText.setText("一共回收" + overAmountString + "金币");
                    }
                } else {
                    ToastUtils.showToast("回收失败");
                }
            }

            // A failed request only runs the base callback; the dialog stays in its confirm state.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /*
     * 弹出开盲盒(单开)的回收界面
     * @return*/
    private void openDialog() {
        // Builds a fresh purchase dialog on every call. It shows the currently selected product,
        // or the preselected one, at the single-open price.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog01);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.openbox_dialog, null);
        RelativeLayout confirmButton = view.findViewById(R.id.confirm_button);//确定按钮
        totalpricesText = view.findViewById(R.id.totalprices_text);//金币
        outofpocketText = view.findViewById(R.id.outofpocket_text);//实付
        productdesignImage = view.findViewById(R.id.productdesign_image);//商品图片
        //商品名称
        profouctNametext = view.findViewById(R.id.profouctName);
        // preselectedIndex is the product index parsed from the onItemClickid extra. It preselects that
        // product once and is then cleared, so later dialogs use whatever product is currently
        // selected. This runs inside productIhfo's try block, so an index past the end of the list
        // throws and ends that handler.
        if (preselectedIndex != null) {
            profouctName = productInfoBean.getData().getProductList().get(preselectedIndex).getName();
            smallIconImage = productInfoBean.getData().getProductList().get(preselectedIndex).getSmallIconImage().getUrl();
            Glide.with(getActivity()).load(smallIconImage).into(productdesignImage);
            price = productInfoBean.getData().getProductList().get(preselectedIndex).getPrice() + "";
            outofpocketText.setText("实付:" + price + "金币");
            totalpricesText.setText("总价:" + price + "金币");
            profouctNametext.setText(profouctName);
            productId = productInfoBean.getData().getProductList().get(preselectedIndex).getProductId();
            mBinding.textPrice.setText("消耗" + price + "金币/个");
            myAdapter.setItem(preselectedIndex);
            myAdapter.notifyDataSetChanged();
            preselectedIndex = null;
        } else {
            // Uses whatever item click or productIhfo's default pick last stored in the shared
            // selection fields.
            Glide.with(getActivity()).load(smallIconImage).into(productdesignImage);
            outofpocketText.setText("实付:" + price + "金币");
            totalpricesText.setText("总价:" + price + "金币");
            profouctNametext.setText(profouctName);//默认商品
        }
        evenRelative = view.findViewById(R.id.even_relative);//平一不
        fiverodRelative = view.findViewById(R.id.fiverod_relative);//五连抽
        evenText = view.findViewById(R.id.even_text);//平一不文字
        fiverodText = view.findViewById(R.id.fiverod_text);//五连抽
        evenRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Switching back to single swaps the two backgrounds and text colours and shows
                // the unit price again.
                if (checkButton == 1) {
                    evenRelative.setBackgroundResource(R.mipmap.even_image);
                    fiverodRelative.setBackgroundResource(R.mipmap.fiverod_image);
                    evenText.setTextColor(Color.parseColor("#ffffff"));
                    fiverodText.setTextColor(Color.parseColor("#333333"));
                    checkButton = -1;
                    openBoxtype = 1;
                    outofpocketText.setText("实付:" + price + "金币");
                    totalpricesText.setText("总价:" + price + "金币");
                }
            }
        });
        fiverodRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (checkButton == -1) {
                    // Example: price "9.9" gives multiply 49.5, and both texts then show 49.5
                    // coins. The value is kept so the balance check and the order tracking use the
                    // same total.
                    BigDecimal bigDecimalprice = new BigDecimal(price);
                    BigDecimal bigDecimal = new BigDecimal(5);
                    multiply = bigDecimalprice.multiply(bigDecimal);
                    outofpocketText.setText("实付:" + multiply + "金币");
                    totalpricesText.setText("总价:" + multiply + "金币");
                    evenRelative.setBackgroundResource(R.mipmap.fiverod_image);
                    fiverodRelative.setBackgroundResource(R.mipmap.even_image);
                    fiverodText.setTextColor(Color.parseColor("#ffffff"));
                    evenText.setTextColor(Color.parseColor("#333333"));
                    checkButton = 1;
                    openBoxtype = 2;
                }
            }
        });
        openblindBoxdialog = builder.create();
        // Both the mode and checkButton are reset for each new dialog, so it always opens on
        // single whatever the previous dialog ended on.
        openBoxtype = 1;
        openblindBoxdialog.show();
        checkButton = -1;
        openblindBoxdialog.getWindow().setContentView(view);
        confirmButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Without a token the login screen opens. Otherwise the balance check starts, and
                // the "OpenState" store gets boxState "home" right away, before the request
                // answers.
                if (TextUtils.isEmpty(app_token)) {
                    OneKeyLoginUtil.openLoginActivity(getActivity());
                } else {
                    if (!WifiProxy.isWifiProxy(getActivity())) {
                        userAccountinfo();
                    }
                    new SpUtil(getMContext(), "OpenState").putString("boxState", "home");//回到首页则为刷新
                }
            }
        });
        openblindBoxdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openblindBoxdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /*
     * 账号信息
     * @return*/
    private void userAccountinfo() {
        // The branch is chosen from the balance. With price "9.9", a balance of 20 or exactly 9.9
        // gives compareTo 1 or 0, which is greater than -1, so the order is placed; a balance of 5
        // gives -1 and opens the payment screen. Five-open works the same way against multiply.
        OkGo.<String>post(Api + "app/userAccount/info").headers("token", app_token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserAccountinfoBean userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                if (userAccountinfoBean.getCode().equals("Success")) {
                    // When the response has no account info, nothing is shown and the dialog stays
                    // open.
                    if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                        amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                        if (openBoxtype == 1) {
                            if (amount.compareTo(new BigDecimal(price)) > -1) {
                                //单开盲盒
                                if (openBoxtype == 1) {
                                    if (!WifiProxy.isWifiProxy(getActivity())) {
                                        openopenBoxblind();
                                    }
                                    Log.e("openBoxtypeelse", "单次开盒");
                                }
                            } else {
                                // When the balance is too low, the dialog closes and the payment
                                // screen gets the product id, the mode "1" and the single price to
                                // pay.
                                openblindBoxdialog.dismiss();
                                Intent intent = new Intent(getActivity(), PaymentColnsctivity.class);
                                // The same rule appears in every request here: before any item
                                // click productId is sent, and after one getProductId is sent.
                                if (productIdSp == null) {
                                    intent.putExtra("ProductId", "" + productId);
                                } else {
                                    intent.putExtra("ProductId", "" + getProductId);
                                }
                                intent.putExtra("openBoxtype", "1");//单次开盒
                                intent.putExtra("multiplyPrice", price);
                                startActivity(intent);
                            }
                        } else {
                            if (amount.compareTo(multiply) > -1) {
                                if (!WifiProxy.isWifiProxy(getActivity())) {
                                    fiveBoxblindIntent();
                                }
                                Log.e("openBoxtypeelse", "多次开盒");
                            } else {
                                // The five-open shortfall case passes mode "2" and the multiplied
                                // total, e.g. "49.5", as multiplyPrice.
                                openblindBoxdialog.dismiss();
                                Intent intent = new Intent(getActivity(), PaymentColnsctivity.class);
                                if (productIdSp == null) {
                                    intent.putExtra("ProductId", "" + productId);
                                } else {
                                    intent.putExtra("ProductId", "" + getProductId);
                                }
                                intent.putExtra("openBoxtype", "2");//五连抽
                                intent.putExtra("multiplyPrice", multiply.toString());
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(getActivity(), userAccountinfoBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show a connection-failure toast; server-side failures come
                // through onSuccess with a non-success code.
                super.onError(response);
                ToastUtils.showToast(getActivity(), "网络连接失败");
            }


        });
    }


    /*
     * 单次开盒
     * */
    private void openopenBoxblind() {
        // The body is {"id":...,"payChannelId":"1"}. The id is a JSON number when productId (an
        // Integer) is sent and a JSON string when getProductId is sent.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            if (productIdSp == null) {
                jsonObject.put("id", productId);
            } else {
                jsonObject.put("id", getProductId);
            }
            jsonObject.put("payChannelId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/order/saveProductOrder").headers("token", app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("response", response.body());
                ProductOrderBean productOrderBean = new Gson().fromJson(response.body(), ProductOrderBean.class);
                if (productOrderBean.getCode().equals("Success")) {
                    // When a depository comes back, the dialog closes and the order is reported to
                    // Tracking with price as a float in CNY. OpenblindBoxActivity then starts with
                    // the product id, the box price and the depository object.
                    if (productOrderBean.getData().getUserDepository() != null) {
                        openblindBoxdialog.dismiss();
                        Tracking.setOrder(productOrderBean.getData().getUserDepository().getOrderId(), "CNY", new Float(price));
                        Intent intent = new Intent(getActivity(), OpenblindBoxActivity.class);
                        if (productIdSp == null) {
                            intent.putExtra("ProductId", "" + productId);
                        } else {
                            intent.putExtra("ProductId", "" + getProductId);
                        }
                        intent.putExtra("boxPrice", price);
                        intent.putExtra("UserDepository", productOrderBean.getData().getUserDepository());
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast(productOrderBean.getMsg());

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /*
     * 五连抽
     * @return*/
    private void fiveBoxblindIntent() {
        // Same body as the single open plus "num":"5", posted to the batch endpoint.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            if (productIdSp == null) {
                jsonObject.put("id", productId);
            } else {
                jsonObject.put("id", getProductId);
            }
            jsonObject.put("num", "5");
            jsonObject.put("payChannelId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/order/saveBatchProductOrder").headers("token", app_token).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("response", response.body());
                ProductOrderfiveBean productOrderBean = new Gson().fromJson(response.body(), ProductOrderfiveBean.class);
                if (productOrderBean.getCode().equals("Success")) {
                    // On success with at least one entry, the dialog closes and only the first
                    // entry's order id is reported, with the five-box total as the amount. No
                    // activity is started here.
                    if (productOrderBean.getData().getUserDepositoryList() != null && productOrderBean.getData().getUserDepositoryList().size() > 0) {
                        List<ProductOrderfiveBean.DataDTO.UserDepositoryListDTO> listOrder = productOrderBean.getData().getUserDepositoryList();
                        openblindBoxdialog.dismiss();
                        Tracking.setOrder(productOrderBean.getData().getUserDepositoryList().get(0).getOrderId(), "CNY", multiply.floatValue());
                    }
                } else {
                    ToastUtils.showToast(productOrderBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /*
     * 商品信息
     * */
    private void productIhfo() {
        // initAdapterB runs first so the product list has an adapter while the request is pending.
        // The response then either preselects the product from onItemClickid or defaults to the
        // first product, and both adapters are rebuilt from the server list.
        initAdapterB();
        OkGo.<String>post(Api + "app/product/list").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d(ContentValues.TAG, response.body());
                try {
                    productInfoBean = new Gson().fromJson(response.body(), ProductListBean.class);
                    if (productInfoBean.getCode().equals("Success")) {
                        try {
                            // A missing or non-numeric extra throws NumberFormatException here.
                            // The catch leaves preselectedIndex null, and the first product becomes the
                            // default.
                            preselectedIndex = Integer.valueOf(onItemClickid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (preselectedIndex != null) {
                            // With a preselected index, the purchase dialog opens at once only
                            // when the aginType extra is "1". Otherwise the index waits for the
                            // next openDialog call.
                            if (aginType.equals("1")) {
                                openDialog();
                            }
                        } else {
                            // With no preselection, the first product becomes the default
                            // selection, and its price and image feed the price label and the
                            // dialog.
                            profouctName = productInfoBean.getData().getProductList().get(0).getName();
                            price = productInfoBean.getData().getProductList().get(0).getPrice() + "";
                            if (productInfoBean.getData().getProductList() != null && productInfoBean.getData().getProductList().size() > 0) {
                                smallIconImage = productInfoBean.getData().getProductList().get(0).getSmallIconImage().getUrl();
                            }
                            mBinding.textPrice.setText("消耗" + price + "金币/个");
                            productId = productInfoBean.getData().getProductList().get(0).getProductId();
                            if (!WifiProxy.isWifiProxy(getActivity())) {
                                // Loads the goods images of the default product into the image
                                // barrage.
                                initPic(productId + "");
                            }
                        }
                        Datalist = productInfoBean.getData().getProductList();
                        initAdapterA();
                        initAdapterB();
                    } else {

                        ToastUtils.showToast(getContext(), productInfoBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getContext(), "网络连接失败");
            }
        });
    }

    /*
     * 规则
     *
     */
    private void regulationDialog() {
        // Shows the rules layout in a transparent dialog with no listeners attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog01);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.openthebox_dialog, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    protected void setUpData() {
        // Registers for the string events that getData handles; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        initView();//启动
        initData();//公告页面的消息
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in setUpData, so the event bus keeps no
        // reference after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //接收从Fragment的eEventBus传递过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(String string) {
        if ("goodsInfoIdOpe".equals(string)) {
            showCancel = new SpUtil(getMContext(), "showCancel");
            // The ids are stored as a JSON array string. For example, "[12,34]" parses into a
            // List<Long> of two ids, and the dialog later reports 2 items.
            String goodsInfoIdOpeone = showCancel.getString("goodsInfoIdOpe", "");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Long>>() {
            }.getType();
            goodsInfoIdOpe = gson.fromJson(goodsInfoIdOpeone, listType);
            iconImageurl = showCancel.getString("iconImageurl", "");
            recyClerprice = showCancel.getString("price", "");
            goodsInfoname = showCancel.getString("goodsInfoname", "");
            //商品图片价格
            AlertDialogRecycle();//弹框
        } else {
            if ("OpenBoxTfinish".equals(string)) {//Home界面完毕以后开始开盒界面
                // openblindBoxdialog is null until openDialog first runs, hence the check.
                if (openblindBoxdialog != null) {
                    openblindBoxdialog.dismiss();
                }
            } else if (string.equals("OpenBoxT")) {
                SpUtil homeIndex = new SpUtil(getActivity(), "homeIndex");
                // The home page's chosen box id is read from the "homeIndex" store, and
                // openBoxtype is set back to single before the dialog opens.
                homeOpneboxid = homeIndex.getString("homeOpneboxid", "");
                homePrice = homeIndex.getString("homePrice", "");
                oPenType = homeIndex.getString("oPenType", "");
                openBoxtype = 1;
                // The box chosen on the home page is preselected, as the onItemClickid extra is,
                // and bought whichever box was tapped here before.
                for (int i = 0; i < Datalist.size(); i++) {
                    // Ids are compared as strings, and the last match wins. For example, product
                    // ids [3,7,9] with homeOpneboxid "7" give index 1. With no match,
                    // preselectedIndex keeps its previous value.
                    if (homeOpneboxid.equals(Datalist.get(i).getProductId() + "")) {
                        preselectedIndex = i;
                        getProductId = homeOpneboxid;
                    }
                }
                openDialog();
            } else if (string.equals("tryOn")) {
                // In try-out mode the open button no longer builds the purchase dialog.
                type = 2;
            }
        }
    }


    /**
     * Filled from the "homeIndex" store when the "OpenBoxT" event arrives.
     */
    private String homeOpneboxid, homePrice, oPenType;

    //炫酷的开始动画
    private void startAnim(ImageView theboxStarimage, int[] frameIds) {
        // Plays the given frame resources on the image as a looping frame sequence built by
        // AnimationsContainer.
        AnimationsContainer.FramesSequenceAnimation animation = AnimationsContainer.getInstance().createProgressDialogAnim(theboxStarimage, frameIds);//参数：imageview，图片资源
        animation.setLoop(true);
        animation.setDuration(3000);
        animation.start();
    }

    //下标的列表轮播动画

    private void initRvTop() {
        List<Animator> animators = new ArrayList<>();
// 向上移动
        ObjectAnimator rotRvtop1 = ObjectAnimator.ofFloat(rvToplist, "translationY", -6f, 6, -6f);
        // Moves the top list from -6 to 6 and back to -6 pixels every 800 ms, repeating without
        // end.
        rotRvtop1.setDuration(800);
        rotRvtop1.setRepeatCount(ValueAnimator.INFINITE);
        rotRvtop1.start();
        animators.add(rotRvtop1);
    }

    /**
     * 初始化信息——列表；
     */
    private void initAdapterA() {
        //实例化TopAdapter
        MyTopAdapter topAdapter = new MyTopAdapter(Datalist, getActivity());
        // Each call makes a new layout manager and adapter. linearLayoutManager keeps the newest
        // manager so the item click can scroll this list, which the user cannot scroll.
        linearLayoutManager = new ScrollSpeedLinearLayoutManger(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvToplist.setLayoutManager(linearLayoutManager);
        rvToplist.setAdapter(topAdapter);
    }

    /*
     * 初始化商品列表
     * @return*/
    private void initAdapterB() {
        // Each call replaces myAdapter and attaches a new click listener, so openDialog's setItem
        // reaches the adapter currently shown.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        myAdapter = new RvlistAdapter(Datalist, getActivity());
        rvlist.setLayoutManager(centerLayoutManager);
        rvlist.setAdapter(myAdapter);
        //Item的点击事件
        myAdapter.setOnItemClickListener(new RvlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String itemText, String itemPrice, String itemProductId, String smallIconUrl, String itemName) {
                Log.e(ContentValues.TAG, "onItemClick: " + position);
                SpUtil postionId = new SpUtil(getMContext(), "PostionId");
                postionId.putString("onItemClickid", "" + position);
                productIdSp = new SpUtil(getContext(), "ProductId");
                String product = productIdSp.getString("product", "");//接收点击Item里面的id
                // On the first click the store is empty, so the item is always selected, even when
                // it matches an id that came in as an extra.
                if (TextUtils.isEmpty(product)) {
                    getProductId = itemProductId;
                    if (!WifiProxy.isWifiProxy(getActivity())) {
                        initPic(getProductId);
                    }
                } else {
                    // Example: with "5" stored and getProductId "5", clicking id "5" returns
                    // without updating or scrolling. Clicking id "8" sets getProductId to "8" and
                    // calls initPic("8").
                    if (!itemProductId.equals(getProductId)) {
                        getProductId = itemProductId;
                        if (!WifiProxy.isWifiProxy(getActivity())) {
                            initPic(getProductId);
                        }
                    } else {
                        return;
                    }
                }
                // The clicked id is stored, and from then on productIdSp is non-null, so the
                // orders use getProductId.
                productIdSp.putString("product", itemProductId);
                profouctName = itemName;//商品的名称
                price = itemPrice;//商品的价格
                smallIconImage = smallIconUrl;//商品的图片
                mBinding.textPrice.setText("消耗" + itemPrice + "金币/个");
                // Both lists scroll so the chosen position is visible, the bottom one through
                // CenterLayoutManager.
                centerLayoutManager.smoothScrollToPosition(rvlist, new RecyclerView.State(), position);//列表滚动到某一个Item
                linearLayoutManager.smoothScrollToPosition(rvToplist, new RecyclerView.State(), position);
            }
        });

    }

    /*
     * 底部滚动条的
     * @return*/
    private void initText() {
        // Starts from an empty list each call. Every entry joins the depositor's mobile field, a
        // fixed phrase and the product name, with its time interval followed by a suffix.
        barrageViews = new ArrayList<>();
        OkGo.<String>post(Api + "app/userDepository/bulletChat").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserDepositoryBulletChatBean userDepositoryBulletChatBean = new Gson().fromJson(response.body(), UserDepositoryBulletChatBean.class);
                if (userDepositoryBulletChatBean.getCode().equals("Success")) {
                    List<UserDepositoryBulletChatBean.DataDTO.DeposittoryListDTO> deposittoryList = userDepositoryBulletChatBean.getData().getDeposittoryList();
                    if (deposittoryList != null) {
                        for (int i = 0; i < deposittoryList.size(); i++) {
                            UserDepositoryBulletChatBean.DataDTO.DeposittoryListDTO.ProductInfoDTO productInfo = deposittoryList.get(i).getProductInfo();
                            barrageViews.add(new BarrageViewBean(deposittoryList.get(i).getMobile() + "开启了" + (productInfo.getName()), deposittoryList.get(i).getTimeInterval() + "前", ""));
                        }
                        //底部滚动的语句
                        barragePic.setData(barrageViews, new BarrageView.ViewHolder() {
                            @Override
                            public View getItemView(Context context, Object obj, final int index) {
                                return getItem(context, (BarrageViewBean) obj, index);
                            }
                        });
                        // The bottom barrage shows two lines, uses the given interval settings and
                        // a 6000 ms animation time, and starts only after the data is set.
                        barragePic.setDisplayLines(2);
                        barragePic.setMinIntervalTime(1500);
                        barragePic.setMaxIntervalTime(1000);
                        barragePic.setAnimationTime(6000);
                        barragePic.start();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Resumes both barrage views and resets the purchase mode. The token is read again so that
        // a login done in another screen counts when the user comes back.
        super.onResume();
        openthebox.onResume();
        barragePic.onResume();
        checkButton = -1;
        openBoxtype = 1;
        app_token = new SpUtil(getActivity(), "APP_TOKEN").getString("app_token", "");
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Log.e(ContentValues.TAG, "lazyInit: " + "1");
    }

    private void initView() {
        // The extras come from the host activity's intent and must be read before productIhfo
        // runs, because its response uses onItemClickid and aginType.
        Intent intentfrag = mContext.getIntent();
        if (intentfrag != null) {
            //接收首页的
            aginType = intentfrag.getStringExtra("aginType");
            onItemClickid = intentfrag.getStringExtra("onItemClickid");
            productIhid = intentfrag.getStringExtra("productIhid");//Item返回的位置
            getProductId = intentfrag.getStringExtra("getProductId");//Item返回的id
        }
        //网络判断
        if (!WifiProxy.isWifiProxy(getActivity())) {

            productIhfo();//商品信息
        }
        mBinding.commodityRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens CommodityActivity with no extras.
                Intent intent = new Intent(getContext(), CommodityActivity.class);
                startActivity(intent);
            }
        });
        //开启盲盒
        opentheboxButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Without a token the login screen opens. With one, a null active network shows a
                // toast and stops. Otherwise type 1 opens the purchase dialog, and type 2 only
                // opens login when the stored token is empty.
                if (TextUtils.isEmpty(app_token)) {
                    OneKeyLoginUtil.openLoginActivity(getActivity());
                } else {
                    //网络判断
                    connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo == null) {
                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        if (type == 1) {
                            openDialog();
                        } else {
                            if (type == 2) {
                                //登录判断
                                String app_token = new SpUtil(getMContext(), "APP_TOKEN").getString("app_token", "");
                                if (TextUtils.isEmpty(app_token)) {
                                    OneKeyLoginUtil.openLoginActivity(getActivity());
                                }
                            }
                        }
                    }
                }
            }
        });
        // The check is set before the listener is attached, so this initial state fires no
        // callback and type keeps its current value.
        openTheboxCheck.setChecked(true);
        openTheboxCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state sets both the button's look and type: checked gives 1 and
                // opens boxes, unchecked gives 2 for try-out.
                if (openTheboxCheck.isChecked()) {
                    opentheboxButton.setBackgroundResource(R.mipmap.opentheboxolder_button);
                    opentheboxButton.setText("开启盲盒");
                    type = 1;
                } else {
                    opentheboxButton.setBackgroundResource(R.mipmap.openthebox_button_false);
                    opentheboxButton.setText("免费试玩");
                    type = 2;
                }
            }
        });
        //游戏规则
        regulation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                regulationDialog();//游戏规则
            }
        });
    }


    private void initData() {
        //封装动画
        AnimatorSet animatorSetsuofang = new AnimatorSet();
        //添加动画
        //使用ObjectAnimator来操纵动画
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(opentheboxButton, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(opentheboxButton, "scaleY", 1f, 1.1f, 1f);
        // An AnimatorSet cannot repeat, so each child animator repeats on its own. The set's 2000
        // ms duration applies to both, which pulse the button from 1 to 1.1 and back at the same
        // time.
        objectAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatory.setRepeatCount(ValueAnimator.INFINITE);
        animatorSetsuofang.setDuration(2000);
        animatorSetsuofang.play(objectAnimatorX).with(objectAnimatory);//两个动画同时执行
        animatorSetsuofang.start();
        //地步滚动
        if (!WifiProxy.isWifiProxy(getActivity())) {
            // The bottom barrage is loaded here, apart from the product list, so it does not wait
            // for the products.
            initText();
        }
        //下标USER
        for (int i = 0; i < 6; i++) {
            // Adds "0" through "5" to list, six more entries on each initData call.
            list.add("" + i);
        }

        //轮播动画
        initAdapterA();
        // initAdapterA just above runs with Datalist as it is now, often still empty, because
        // productIhfo's response arrives later and calls it again. initRvTop then starts the
        // bobbing animation on the top list.
        initRvTop();
    }

    @Override
    public void onPause() {
        // Pausing both barrage views pairs with the onResume calls.
        super.onPause();
        openthebox.onPause();
        barragePic.onPause();
    }

    /**
     * 获取对话弹幕View
     *
     * @param context
     * @param data
     * @param index
     * @return
     */
//底部滚动的布局
    private RelativeLayout getItem(Context context, BarrageViewBean data, final int index) {
        // Each bottom barrage item is a fixed 27 dp high row with content and time text; tapping
        // it only logs its index.
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_barrageview, null);
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , dip2px(context, 27));
        itemView.setLayoutParams(itemLayoutParams);

        TextView tvContent = itemView.findViewById(R.id.tv_content);
        tvContent.setText(data.getContent());
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        tvTime.setText(data.getTime());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(ContentValues.TAG, "onClick: index:" + index);
            }
        });

        return itemView;
    }

    /*
    图片滚动的Barrageview
    * @return*/

    private void initPic(String productId) {
        // Builds a new list for each product. The request sends {"id":productId}, and on success
        // the icon url of each goods entry becomes one barrage item.
        pics = new ArrayList<>();
        pics.clear();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.<String>post(Api + "app/product/info").upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                goodsPageBean = new Gson().fromJson(response.body(), GoodsPageBean.class);
                if (goodsPageBean.getCode().equals("Success")) {
                    if (goodsPageBean.getData().getProductInfo() != null) {
                        GoodsPageBean.DataDTO.ProductInfoDTO productInfo = goodsPageBean.getData().getProductInfo();
                        for (int i = 0; i < productInfo.getGoodsList().size(); i++) {
                            pics.add(new BarrageViewBean(productInfo.getGoodsList().get(i).getIconImage().getUrl()));
                        }
                        //底部滚动的语句
                        openthebox.setData(pics, new BarrageView.ViewHolder() {
                            @Override
                            public View getItemView(Context context, Object object, int index) {
                                return getPicItem(context, (BarrageViewBean) object, index);
                            }
                        });
                        // Only the first successful load sets the lines, intervals and animation
                        // time and calls start(). Later loads only pass the new list to setData.
                        if (annimocationType == 1) {
                            openthebox.setDisplayLines(2);
                            openthebox.setMinIntervalTime(1000);
                            openthebox.setMaxIntervalTime(100);
                            openthebox.setAnimationTime(2300);
                            openthebox.start();
                            annimocationType = 2;
                        }
                    }
                }
            }
        });


    }


    /**
     * Each image barrage item is 160 dp high and loads its image from data.res through GlideUtils.
     */
    private RelativeLayout getPicItem(Context context, BarrageViewBean data, final int index) {
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_barrageview_pic, null);
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , dip2px(context, 160));
        itemView.setLayoutParams(itemLayoutParams);
        ImageView ivPic = itemView.findViewById(R.id.ivPic);
        GlideUtils.loadImage(getActivity(), data.res, ivPic);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(ContentValues.TAG, "onClick: index:" + index);
            }
        });
        return itemView;
    }

    /**
     * 根据手机分辨率从dp的单位转成为px(像素)
     */
    private int dip2px(Context context, float dpValue) {
        // Multiplies dp by the screen density and adds 0.5 before the int cast, which rounds
        // positive values to the nearest pixel. For example, 27 dp at density 3.0 gives 81.5, then
        // 81, and 160 dp at 2.75 gives 440.5, then 440.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
