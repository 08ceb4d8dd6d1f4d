/*
 * Shows one blind-box product and runs the whole purchase flow for it. On each resume it reloads
 * the product by the id cached under "CommodiId", which fills the price, the level grid, the goods
 * list and an image barrage; once, it loads a text barrage of recent openings. Opening one or five
 * boxes always goes through userAccountinfo: when the balance covers the cost an order is placed,
 * a frame animation plays and a result dialog opens, otherwise the user is sent to
 * PaymentColnsctivity. From the result dialog the opened items can be recycled: idListsingle holds
 * their ids, RecoveryAmount quotes a value into the recycle sheet and recoveryOrderSave submits
 * them. Callbacks share state through fields such as price, productId, openBoxtype, isCheck and
 * the dialog view references, so later steps read what earlier responses stored.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.reyun.tracking.sdk.Tracking;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.DangradingAdapter;
import com.rallenor.ninetyonegaine.adapter.GoodsPageAdapter;
import com.rallenor.ninetyonegaine.adapter.OpenblindboxFiveAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.bean.GoodsPageBean;
import com.rallenor.ninetyonegaine.bean.ParamInfoBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderBean;
import com.rallenor.ninetyonegaine.bean.ProductOrderfiveBean;
import com.rallenor.ninetyonegaine.bean.RecoveryOrderSave;
import com.rallenor.ninetyonegaine.bean.UserAccountinfoBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryBulletChatBean;
import com.rallenor.ninetyonegaine.bean.UserDepositoryReoveryBean;
import com.rallenor.ninetyonegaine.databinding.ActivityBlindboxDetailsBinding;
import com.rallenor.ninetyonegaine.utils.GlideUtils;
import com.rallenor.ninetyonegaine.utils.LoadingUtil;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.barrageview.BarrageView;
import com.rallenor.ninetyonegaine.utils.barrageview.BarrageViewBean;
import com.rallenor.ninetyonegaine.utils.frameloader.AnimationsContainer;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.wega.library.loadingDialog.LoadingDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mBinding and the Api prefix used in every request URL are not declared here, so they come from
 * BaseActivty along with the layout binding.
 */
public class BlindboxDetailsActivity extends BaseActivty<ActivityBlindboxDetailsBinding> {

    /**
     * 1 while opentheboxCheck is checked and 2 while it is not; the open button only acts when
     * this is 1.
     */
    private int type = 1;
    /**
     * Static reference to the most recent instance, assigned in init.
     */
    public static BlindboxDetailsActivity instance = null;
    private ImageView blindboxBanner;
    private RecyclerViewDisabler dangradingRecycle;

    private DangradingAdapter dangradingAdapter;
    private Dialog dialog;
    private String app_token;
    private RelativeLayout openblindboxRela;
    private CheckBox opentheboxCheck;
    /**
     * Selection state inside openDialog: -1 while the single option is chosen, 1 while the five
     * option is chosen; openDialog resets it to -1 each time it shows.
     */
    private int checkButton = -1;
    private TextView recyclingText;
    private LinearLayout buttonLinear;
    /**
     * 1 for a single open, 2 for a five-box open; userAccountinfo reads it to choose between
     * comparing the balance with price or with fivemultiply.
     */
    private int openBoxtype = 1;
    /**
     * Five times price, computed when the five option is picked in openDialog and used only for
     * that dialog's labels.
     */
    private BigDecimal multiply;
    private String commodiId;
    private String detailImage;
    private ImageView moreblindBoxes;
    private RecyclerViewDisabler commodityRecycle;
    private GoodsPageAdapter goodsPageAdapter;
    private GoodsPageBean goodsPageBean;
    private AlertDialog openblindBoxdialog;
    /**
     * The constant 5 used as the multiplier for five-box totals.
     */
    private BigDecimal bigDecimalfivePrice;
    /**
     * price × 5, set in productInfo; userAccountinfo compares the balance with it and passes it to
     * PaymentColnsctivity when the balance is short.
     */
    private BigDecimal fivemultiply;
    /**
     * Twenty frames played on cartoonImage by the trial animation set up in init.
     */
    private int[] meetPicstar = {
            R.drawable.afreedemo1, R.drawable.afreedemo2, R.drawable.afreedemo3,
            R.drawable.afreedemo4, R.drawable.afreedemo5, R.drawable.afreedemo6,
            R.drawable.afreedemo7, R.drawable.afreedemo8, R.drawable.afreedemo9,
            R.drawable.afreedemo10, R.drawable.afreedemo11, R.drawable.afreedemo12,
            R.drawable.afreedemo13, R.drawable.afreedemo14, R.drawable.afreedemo15,
            R.drawable.afreedemo16, R.drawable.afreedemo17, R.drawable.afreedemo18,
            R.drawable.afreedemo19, R.drawable.afreedemo20,
    };
    private RelativeLayout singleTimeopenbox, fiveRela;
    private BigDecimal price;
    private BigDecimal amount;
    private AnimationsContainer.FramesSequenceAnimation rightAnimtye;
    private ImageView testDrive;
    private TextView probabilityText, shopPricetext, oneTextprice, fiveTextprice, sureText;
    private RecyclerView fiveRecyCle;
    /**
     * Stored by setOnleid; a non-null value also starts a single open at once.
     */
    private String Onleid;
    private AnimationsContainer.FramesSequenceAnimation singleTimerightAnim;
    private ProgressBar progressBar;
    private AlertDialog dialogFive, singleDialog;
    private TextView textprobability;
    /**
     * Recycle ratio parsed by proBability from the server parameter, kept alongside df.
     */
    private Double cangweibaifenbi;
    private DecimalFormat df;
    private TextView shopPricetextTw, recycleSize, textPriceId;
    private Integer productId;
    private String profouctName;
    private List<GoodsPageBean.DataDTO.ProductInfoDTO.ProductLevelListDTO> productCategoryList;
    private OpenblindboxFiveAdapter openblindboxFiveAdapter;
    private ImageView fiveEvenImage;
    private AnimationsContainer.FramesSequenceAnimation progressDialogAnimfive;
    private ImageView cartoonImage;
    /**
     * Twelve frames (six images played twice) for the flash over the single-open result dialog.
     */
    private int[] meetPicstaropen = {
            R.drawable.lightning1, R.drawable.lightning2, R.drawable.lightning3,
            R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6,
            R.drawable.lightning1, R.drawable.lightning2, R.drawable.lightning3,
            R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6,
    };
    private ObjectAnimator objectAnimatorX;
    private ObjectAnimator objectAnimatorY;
    private AnimationsContainer.FramesSequenceAnimation rightAnimSingle;
    private AnimationsContainer.FramesSequenceAnimation rightAnim;
    private AnimationsContainer.FramesSequenceAnimation rightAnimFive;
    /**
     * Preference store "PriceRecycle"; productInfo writes the unit price under "NewPrice" and
     * RecoveryAmount reads it back to show the amount spent.
     */
    private SpUtil priceRecycle;
    private TextView commonText;
    private ImageView recycleImage;
    private TextView recycleName;
    private ImageView viewImage;
    private TextView recycleGoldText;
    private List<Long> idList;
    private LoadingDialog loadingDialog;
    /**
     * Recycle value quoted by RecoveryAmount; recoveryOrderSave shows it once the recycle order
     * succeeds.
     */
    private BigDecimal overAmount;
    private ImageView icImage;
    private TextView icText;
    private ImageView icImagelightning;
    /**
     * Image barrage items built by initPic from each goods icon; onPause clears the list.
     */
    private List<BarrageViewBean> pics = new ArrayList<>();
    private List<BarrageViewBean> barrageViews;
    private BarrageView opentheboxBarragePic;
    private BarrageView opentheboxBarrageview;
    /**
     * Twenty frames played on motiongraphImage while a single order is being revealed.
     */
    private int[] meetPicstarBack = {R.drawable.afreedemo1, R.drawable.afreedemo2, R.drawable.afreedemo3,
            R.drawable.afreedemo4, R.drawable.afreedemo5, R.drawable.afreedemo6, R.drawable.afreedemo7,
            R.drawable.afreedemo8, R.drawable.afreedemo9, R.drawable.afreedemo10, R.drawable.afreedemo11,
            R.drawable.afreedemo12, R.drawable.afreedemo13, R.drawable.afreedemo14, R.drawable.afreedemo15,
            R.drawable.afreedemo16, R.drawable.afreedemo17, R.drawable.afreedemo18, R.drawable.afreedemo19,
            R.drawable.afreedemo20,};
    private ImageView imageShop;
    /**
     * Set to 1 when the intent carries aginType "1"; productInfo then opens openDialog as soon as
     * the product data is in.
     */
    private int OpendialogTyoe = 0;
    /**
     * Intent extra selecting the entry behaviour: "1" opens the purchase dialog after loading, "3"
     * opens the recycle sheet for the ids in goodsInfoIdOpe.
     */
    private String aginType;
    private ConnectivityManager connectivityManager;
    private SpUtil showCancel;

    private String productIhid;
    /**
     * Item ids passed in the intent for the aginType "3" recycle path.
     */
    private List<Long> goodsInfoIdOpe;
    private String goodsInfoIdope;

    /**
     * Goods id of the last demo result, as a string; TryproductInfo matches goods entries against
     * it.
     */
    private String goodsId;
    private String getProductId;
    /**
     * Twelve frames for the flash over the five-open result dialog.
     */
    private int[] meetPicstarfive = {
            R.drawable.lightning1, R.drawable.lightning2, R.drawable.lightning3,
            R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6,
            R.drawable.lightning1, R.drawable.lightning2, R.drawable.lightning3,
            R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6,
    };
    private AnimationsContainer.FramesSequenceAnimation rightAnimPicstar;
    private String OnFiveleid;
    private WebView mWVmhtml;
    private String paramValue;
    private String paramValueUrl;
    private Intent intent;
    /**
     * The five items of the last batch order, kept for the result dialog and for the five-item
     * recycle.
     */
    private List<ProductOrderfiveBean.DataDTO.UserDepositoryListDTO> userFiveDepositoryList;
    /**
     * Guard against repeating an action: handlers run only while it is true and set it to false
     * once they act; onResume, userAccountinfo, successFulopen and each new demo dialog set it
     * back to true.
     */
    private boolean isCheck = true;
    /**
     * Forty-one frames played on fiveEvenImage while a five-box order is being revealed.
     */
    private int[] meetactivityPicstar = {
            R.drawable.fiveeven0, R.drawable.fiveeven1, R.drawable.fiveeven2,
            R.drawable.fiveeven3, R.drawable.fiveeven4, R.drawable.fiveeven5,
            R.drawable.fiveeven6, R.drawable.fiveeven7, R.drawable.fiveeven8,
            R.drawable.fiveeven9, R.drawable.fiveeven10, R.drawable.fiveeven11,
            R.drawable.fiveeven12, R.drawable.fiveeven13, R.drawable.fiveeven14,
            R.drawable.fiveeven15, R.drawable.fiveeven16, R.drawable.fiveeven17,
            R.drawable.fiveeven18, R.drawable.fiveeven19, R.drawable.fiveeven20,
            R.drawable.fiveeven21, R.drawable.fiveeven22, R.drawable.fiveeven23,
            R.drawable.fiveeven24, R.drawable.fiveeven25, R.drawable.fiveeven26,
            R.drawable.fiveeven27, R.drawable.fiveeven28, R.drawable.fiveeven29,
            R.drawable.fiveeven30, R.drawable.fiveeven31, R.drawable.fiveeven32,
            R.drawable.fiveeven33, R.drawable.fiveeven34, R.drawable.fiveeven35,
            R.drawable.fiveeven36, R.drawable.fiveeven37, R.drawable.fiveeven38,
            R.drawable.fiveeven39, R.drawable.fiveeven40,
    };

    /**
     * Public entry that stores the value and, only when it is non-null, runs the same single-open
     * flow as the single button; null just clears the field.
     */
    public void setOnleid(String onleid) {
        Onleid = onleid;
        if (onleid != null) {
            singleTimeopenbox();
        }
    }

    /**
     * Same as setOnleid but starts the five-box flow for a non-null value.
     */
    public void setOnFiveleid(String onFiveleid) {
        OnFiveleid = onFiveleid;
        if (onFiveleid != null) {
            fiveOpenBox();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blindbox_details;
    }

    /**
     * Runs on every return to the screen, so the product, barrage images, login-dependent views
     * and balance are all refreshed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the cached parameter list and keeps the value whose key is "com_risk_warn_desc";
        // with several matches the last one wins, and with none the field keeps its earlier value.
        SpUtil showData = new SpUtil(this, "agreementList");
        String peopleListJson = showData.getString("KEY_NewUserModel_LIST_DATA", "");
        if (peopleListJson != "") {
            Gson gson = new Gson();
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = gson.fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            for (int i = 0; i < namelist.size(); i++) {
                String param_key = namelist.get(i).getParamKey();
                if (param_key.equals("com_risk_warn_desc")) {
                    paramValueUrl = namelist.get(i).getParamValue();
                }
            }
        }
        // The loading dialog has to exist before productInfo is called, because that request's
        // success and error callbacks both cancel it.
        loadingDialog = LoadingUtil.showLoading(this);
        loadingDialog.loading();
        // The product id cached here is the request id for both initPic and productInfo below.
        SpUtil CommodiId = new SpUtil(this, "CommodiId");
        commodiId = CommodiId.getString("commodiId", "");
        detailImage = CommodiId.getString("detailImage", "");
        initPic();
        productInfo();
        // The risk warning value is shown as plain text in textProbability.
        mBinding.textProbability.setText(paramValueUrl);
        isCheck = true;
        SpUtil spUtil = new SpUtil(this, "APP_TOKEN");
        app_token = spUtil.getString("app_token", "");
        // Login is judged only by whether a token is cached: with none, the balance and customer
        // service blocks are hidden.
        if (TextUtils.isEmpty(app_token)) {
            mBinding.priceRelative.setVisibility(View.GONE);
            mBinding.customerserviceRela.setVisibility(View.GONE);
        } else {
            mBinding.priceRelative.setVisibility(View.VISIBLE);
            mBinding.customerserviceRela.setVisibility(View.VISIBLE);
        }
        userAccountinfold();
    }

    /**
     * Wires views and listeners once and reads the intent extras that decide whether a dialog
     * opens on entry.
     */
    @Override
    protected void init() {
        // The memory figures below are only printed and logged; nothing else reads them.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        //获取当前进程可用的最大内存(MB)
        int memory = manager.getMemoryClass();
        System.out.println("memory: " + memory);

        //最大可用内存，当申请到达该内存时出现oom
        float maxMemory = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        //获取虚拟机当前申请到的总内存
        float totalMemory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
        //其中freeMemory 并不是可用内存，而是未使用的内存
        float freeMemory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));

        Log.i("maxMemory: ", maxMemory + "");
        Log.i("totalMemory:", totalMemory + "");
        Log.i("freeMemory:", freeMemory + "");
        // instance is set to this activity here.
        instance = this;
        // Registers getData for String events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        showCancel = new SpUtil(this, "showCancel");
        Intent intentdeta = getIntent();
        if (intentdeta != null) {
            aginType = intentdeta.getStringExtra("aginType");
            productIhid = intentdeta.getStringExtra("productIhid");
            goodsInfoIdOpe = (List<Long>) intentdeta.getSerializableExtra("goodsInfoIdOpe");
            iconImageurl = intentdeta.getStringExtra("iconImageurl");
            goodsInfoname = intentdeta.getStringExtra("goodsInfoname");
        }
        // aginType "3" opens the recycle sheet straight away; the token is read here because init
        // runs before onResume would load it, and proBability and RecoveryAmount send it as a
        // header.
        if (aginType != null) {
            if (aginType.equals("1")) {
                OpendialogTyoe = 1;
            }
            if (aginType.equals("3")) {
                SpUtil spUtil = new SpUtil(this, "APP_TOKEN");
                app_token = spUtil.getString("app_token", "");
                initPopupWindow();
                boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                if (wifiProxy == false) {
                    // The passed ids go into idListsingle so that RecoveryAmount quotes them and a
                    // confirm in the sheet recycles them.
                    idListsingle.addAll(goodsInfoIdOpe);
                    RecoveryAmount();
                }
            }
        }
        setImmersionBar(true);
        blindboxBanner = mBinding.blindboxBanner;
        dangradingRecycle = mBinding.dangradingRecycle;
        openblindboxRela = mBinding.openblindboxRela;
        opentheboxCheck = mBinding.opentheboxCheck;
        moreblindBoxes = mBinding.moreblindBoxes;
        fiveTextprice = mBinding.fiveTextprice;
        oneTextprice = mBinding.oneTextprice;
        imageShop = mBinding.imageShop;
        fiveRela = mBinding.fiveRela;
        fiveEvenImage = mBinding.fiveEvenImage;
        cartoonImage = mBinding.cartoonImage;
        //点击返回上一级
        mBinding.titlebart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        //多次开盒
        fiveRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                fiveOpenBox();
            }
        });
        //单次开盒
        singleTimeopenbox = mBinding.singleTimeopenbox;
        singleTimeopenbox.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                singleTimeopenbox();
            }
        });
        //精彩试玩
        testDrive = mBinding.testDrive;
        testDrive.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // A new trial animation is built on every click; if building it runs out of
                // memory, rightAnimtye keeps its previous value, and the null check below skips
                // start when there is none.
                try {
                    rightAnimtye = AnimationsContainer.getInstance().createProgressDialogAnim(cartoonImage, meetPicstar);
                    rightAnimtye.setLoop(false);
                    rightAnimtye.setDuration(3000);
                    // The animation is started below once a token is found. onAnimationEnd
                    // restores the product list, fetches a demo result and opens the trial dialog.
                    rightAnimtye.setGoBack(false);
                    rightAnimtye.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
                        @Override
                        public void onAnimationStart(AnimationsContainer.FramesSequenceAnimation animation) {

                        }

                        @Override
                        public void onAnimationEnd(AnimationsContainer.FramesSequenceAnimation animation) {
                            // productOrderDemo is requested before showAsDialog, but its answer
                            // arrives later, after showAsDialog has assigned icImage and icText
                            // for the response to fill.
                            mBinding.listRelative.setVisibility(View.VISIBLE);
                            mBinding.tryRelative.setVisibility(View.GONE);
                            boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                            if (wifiProxy == false) {
                                productOrderDemo();
                            }
                            showAsDialog();
                            rightAnimtye.cancel();
                        }

                        @Override
                        public void onAnimationStopOrCancel(AnimationsContainer.FramesSequenceAnimation animation) {
                        }
                    });
                } catch (OutOfMemoryError e) {
                    System.gc();// 回收内存
                }
                // Without a token the login screen opens and the animation is never started, so
                // onAnimationEnd and the demo dialog do not run.
                SpUtil spUtil = new SpUtil(BlindboxDetailsActivity.this, "APP_TOKEN");
                String app_token = spUtil.getString("app_token", "");
                if (TextUtils.isEmpty(app_token)) {
                    OneKeyLoginUtil.openLoginActivity(BlindboxDetailsActivity.this);
                } else if (rightAnimtye != null) {
                    // The product list is swapped for the trial area while the frames play;
                    // onAnimationEnd swaps them back.
                    mBinding.listRelative.setVisibility(View.GONE);
                    mBinding.tryRelative.setVisibility(View.VISIBLE);
                    rightAnimtye.start();
                }

            }
        });
        //更多盲盒
        moreblindBoxes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(BlindboxDetailsActivity.this, CommodityActivity.class);
                startActivity(intent);
            }
        });
        //滚动标题变色
        mBinding.homefragmenttitleimage.getBackground().setAlpha(0);
        mBinding.homefragmenttitleimage.measure(0, 0);
        mBinding.NestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title background with scroll distance: with a measured height of 100
                // and scrollY 40, scale is 0.4 and alpha 100; at or past the height alpha stays at
                // 250.
                if (scrollY <= 0) {
                    mBinding.homefragmenttitleimage.getBackground().setAlpha(0);
                } else if (scrollY > 0 && scrollY < mBinding.homefragmenttitleimage.getMeasuredHeight()) {
                    float scale = (float) scrollY / mBinding.homefragmenttitleimage.getMeasuredHeight();
                    float alpha = (250 * scale);
                    mBinding.homefragmenttitleimage.getBackground().setAlpha((int) alpha);
                } else {
                    mBinding.homefragmenttitleimage.getBackground().setAlpha(250);

                }
            }
        });
        //余额
        mBinding.priceRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(BlindboxDetailsActivity.this, MyColnsctivity.class);
                startActivity(intent);
            }
        });
        mBinding.lookbookText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                regulationDialog();
            }
        });
        TranslateAnimation anim = new TranslateAnimation(imageShop.getWidth(), imageShop.getWidth(), imageShop.getHeight(), imageShop.getHeight() + 10);
        anim.setInterpolator(new CycleInterpolator(6));
        anim.setDuration(500);
        List<Animator> animators = new ArrayList<>();
        //上下浮动，无限重复
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(imageShop, "translationY", -6, 6, -6);
        translationYAnim.setDuration(800);
        translationYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        translationYAnim.start();
        animators.add(translationYAnim);
        GridLayoutManager mgr = new GridLayoutManager(this, 5);
        dangradingRecycle.setLayoutManager(mgr);
        // A four-column vertical grid for the level list; nested scrolling is off so it scrolls
        // with the outer scroll view.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        dangradingRecycle.setLayoutManager(layoutManager);//创建布局管理器
        dangradingRecycle.setNestedScrollingEnabled(false);
        dangradingAdapter = new DangradingAdapter(R.layout.adapter_dangrading);
        dangradingRecycle.setAdapter(dangradingAdapter);
        commodityRecycle = mBinding.commodityRecycle;
        //客服
        mBinding.customerserviceRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(BlindboxDetailsActivity.this, ContactUsActivity.class);
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityRecycle.setLayoutManager(linearLayoutManager);
        commodityRecycle.setNestedScrollingEnabled(false);
        // The goods list adapter starts empty; productInfo fills it and attaches its click
        // handler.
        goodsPageAdapter = new GoodsPageAdapter(R.layout.adapter_goodspage);
        commodityRecycle.setAdapter(goodsPageAdapter);
        // bulletChat, started inside initDate, answers only after this method returns, by which
        // point initView has assigned opentheboxBarragePic for the response to use.
        initDate();
        initView();
    }


    /**
     * Builds and shows the trial result dialog; its image and name are filled later by the
     * productOrderDemo response through icImage and icText.
     */
    private void showAsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog01);
        builder.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.showas_dialog, null);
        icImage = view.findViewById(R.id.icImage);
        icText = view.findViewById(R.id.icText);
        // Closing also cancels the trial animation so it does not keep its frames running after
        // the dialog is gone.
        view.findViewById(R.id.closeImage).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
                rightAnimtye.cancel();
            }
        });
        view.findViewById(R.id.exaMineRela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (isCheck == true && goodsId != null) {
                    boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                    if (wifiProxy == false) {
                        // TryproductInfo matches against goodsId, which is only set when the
                        // productOrderDemo response has arrived. isCheck stays true if a proxy is
                        // detected or no demo result has come, so the button can be tried again.
                        TryproductInfo();
                        isCheck = false;
                    }
                }
            }
        });
        // Replays the trial: the dialog closes and the same rightAnimtye starts again, whose end
        // opens a fresh demo dialog.
        view.findViewById(R.id.againRelademo).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (isCheck == true) {
                    isCheck = false;
                    dialog.dismiss();
                    rightAnimtye.start();
                    mBinding.listRelative.setVisibility(View.GONE);
                    mBinding.tryRelative.setVisibility(View.VISIBLE);

                }
            }
        });
        dialog = builder.create();
        // A dialog just created is not showing, so this always resets isCheck to true for the new
        // dialog's buttons.
        if (dialog.isShowing() == false) {
            isCheck = true;
        }
        // Any key closes the dialog; only SEARCH is consumed, and for other keys false is returned
        // so the key continues to be handled.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_SEARCH:
                        dialog.dismiss();
                        return true;
                }
                // 默认返回 false
                dialog.dismiss();
                return false;
            }
        });
        // The content view is set after show so it replaces the dialog's default layout; the
        // transparent background lets the custom layout's shape show.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Fetches the product again by productId and opens CommodityDetailsActivity for the goods
     * entry whose id matches goodsId.
     */
    private void TryproductInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        PostRequest post = OkGo.post(Api + "app/product/info");
        post.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GoodsPageBean goodsPageBean = new Gson().fromJson(response.body(), GoodsPageBean.class);
                //选择的 ID
                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO> goodsList = goodsPageBean.getData().getProductInfo().getGoodsList();
                for (int i = 0; i < goodsList.size(); i++) {
                    // The id is turned into a string because goodsId was stored as text, so e.g.
                    // goods id 123 matches goodsId "123"; with no match nothing opens, and each
                    // matching entry opens its own screen.
                    String getGoodsId = "" + goodsList.get(i).getGoodsId();
                    if (goodsId.equals(getGoodsId)) {
                        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO> bannerImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getBannerImageList();
                        List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO> detailImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDetailImageList();
                        Intent intent = new Intent(BlindboxDetailsActivity.this, CommodityDetailsActivity.class);
                        intent.putExtra("bannerImageList", (Serializable) bannerImageList);
                        intent.putExtra("detailImageList", (Serializable) detailImageList);
                        intent.putExtra("descriPtion", goodsPageBean.getData().getProductInfo().getGoodsList().get(i).getDescription());
                        startActivity(intent);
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
     * Asks the server for a demo result for this product and shows its icon and name in the trial
     * dialog.
     */
    private void productOrderDemo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        PostRequest post = OkGo.post(Api + "app/order/demoProductOrder");
        post.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ProductOrderDemoBean productOrderDemoBean = new Gson().fromJson(response.body(), ProductOrderDemoBean.class);
                // goodsId is only set on a "Success" answer; until then the examine button in the
                // trial dialog does nothing.
                if (productOrderDemoBean.getCode().equals("Success")) {
                    Glide.with(BlindboxDetailsActivity.this).load(productOrderDemoBean.getData().getGoodsInfo().getIconImage().getUrl()).into(icImage);
                    goodsId = "" + productOrderDemoBean.getData().getGoodsInfo().getGoodsId();
                    icText.setText(productOrderDemoBean.getData().getGoodsInfo().getName());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Shows the recycle confirmation sheet at the bottom of the screen. Callers always invoke
     * RecoveryAmount after it, because that response writes into recycleSize, textPriceId and
     * shopPricetextTw, which are assigned here.
     */
    private void initPopupWindow() {
        // proBability answers later, after textprobability has been found in the view below, so
        // its text lands in this sheet.
        proBability();
        productInfoTwo();
        View myView = LayoutInflater.from(this).inflate(R.layout.recycled_dialog, null);
        myView.setPadding(0, 0, 0, 20);
        textprobability = myView.findViewById(R.id.Textprobability);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.style_dialog).setView(myView).create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        myView.findViewById(R.id.textAging).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });

        // successDialog is shown before recoveryOrderSave is sent because the recycle response
        // writes the total into commonText, which successDialog assigns.
        myView.findViewById(R.id.sureTextRecycle).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
                successDialog();
                boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                if (wifiProxy == false) {
                    recoveryOrderSave();
                }
            }
        });
        // shopPricetext and shopPricetextTw refer to the same view; RecoveryAmount writes the
        // spent amount through shopPricetextTw.
        shopPricetext = myView.findViewById(R.id.shopPricetext);
        textPriceId = myView.findViewById(R.id.textPriceId);
        shopPricetextTw = myView.findViewById(R.id.shopPricetext);

        recycleSize = myView.findViewById(R.id.recycleSize);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 10);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = d.getWidth();
        // The sheet spans the full screen width and takes the height of its content.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度铺满屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);  // 设置生效
    }

    /**
     * Loads the recycle ratio parameter and shows it as a percentage in the recycle sheet.
     */
    private void proBability() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("paramkey", "com_product_recovery_discount");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest post = OkGo.post(Api + "app/param/info");
        ((PostRequest) post.headers("token", app_token)).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ParamInfoBean paramInfoBean = new Gson().fromJson(response.body(), ParamInfoBean.class);
                if (paramInfoBean.getCode().equals("Success")) {
                    String paramValue = paramInfoBean.getData().getParamInfo().getParamValue();
                    // DecimalFormat "00%" multiplies by 100 and keeps at least two digits: "0.85"
                    // becomes "85%", "0.05" becomes "05%".
                    cangweibaifenbi = Double.valueOf(paramValue);
                    df = new DecimalFormat("00%");//格式化为百分比
                    textprobability.setText("返盲盒价格" + df.format(cangweibaifenbi));
                }
            }
        });
    }

    private void productInfoTwo() {
    }

    /**
     * 回收成功
     */
    private void successDialog() {
        // Shows the recycle result; recoveryOrderSave fills commonText with the total once the
        // server confirms.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomDialog02);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogrecycle_success, null);
        commonText = view.findViewById(R.id.commonText);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        view.findViewById(R.id.sureTextQr).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setContentView(view);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * 规则弹窗
     */
    private void regulationDialog() {
        // Shows the rules page in a full-width bottom dialog; mWVmhtml and progressBar must be
        // assigned before getPrivacyWeb, which configures and loads them.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog01);
        View view = LayoutInflater.from(this).inflate(R.layout.openthebox_dialog, null);
        AlertDialog dialog = builder.create();

        dialog.show();
        mWVmhtml = view.findViewById(R.id.WVId);
        progressBar = view.findViewById(R.id.progressBar);
        getPrivacyWeb();

        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 10);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = d.getWidth();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度铺满屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);  // 设置生效
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Takes the rules URL from the cached parameter list under "com_rule_android_agreement" (last
     * match wins) and loads it in the dialog's WebView.
     */
    private void getPrivacyWeb() {
        SpUtil showData = new SpUtil(this, "agreementList");
        String peopleListJson = showData.getString("KEY_NewUserModel_LIST_DATA", "");
        if (peopleListJson != "") {
            Gson gson = new Gson();
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = gson.fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            for (int i = 0; i < namelist.size(); i++) {
                String param_key = namelist.get(i).getParamKey();
                if (param_key.equals("com_rule_android_agreement")) {
                    paramValue = namelist.get(i).getParamValue();
                }
            }
        }
        // JavaScript and DOM storage are enabled for the page; overview mode with a wide viewport
        // scales it to the screen width.
        mWVmhtml.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = mWVmhtml.getSettings();
        //页面缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        //使用宽视口
        webSettings.setUseWideViewPort(true);
        mWVmhtml.loadUrl(paramValue);
        mWVmhtml.setWebViewClient(new MyWebViewClient());
        mWVmhtml.setWebChromeClient(new MyWebChromeClient());
        //加载监听进度条
        mWVmhtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Keeps navigation inside the dialog: every link is loaded into the same WebView and returning
     * true stops the system from handling it.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("WebView", "开始访问网页");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("WebView", "访问网页结束");

        }
    }

    /**
     * 监听WebChromeClient
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //设置网页的标题
            setTitle(title);
        }

    }


    /**
     * 多次开盒
     */
    private void fiveOpenBox() {
        // Marks the open state as "Blindbox", sets openBoxtype to 2 and, unless
        // WifiProxy.isWifiProxy reports true, lets userAccountinfo decide between ordering and
        // payment.
        SpUtil openState = new SpUtil(this, "OpenState");
        openState.putString("boxState", "Blindbox");
        openBoxtype = 2;
        boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
        if (wifiProxy == false) {
            userAccountinfo();
        }
        // The product type is written right away, before the balance response arrives.
        SpUtil productTypeBlindbox = new SpUtil(this, "productTypeBlindbox");
        productTypeBlindbox.putString("productType", "1");

    }

    private void singleTimeopenbox() {
        // Same steps as fiveOpenBox with openBoxtype 1, so userAccountinfo compares the balance
        // with the single price.
        SpUtil openState = new SpUtil(this, "OpenState");
        openState.putString("boxState", "Blindbox");
        openBoxtype = 1;
        boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
        if (wifiProxy == false) {
            userAccountinfo();
        }
        SpUtil productTypeBlindbox = new SpUtil(this, "productTypeBlindbox");
        productTypeBlindbox.putString("productType", "1");

    }


    /**
     * Binds the two barrage views; initPic and bulletChat use them when their responses arrive.
     */
    private void initView() {
        opentheboxBarragePic = mBinding.opentheboxBarragePic;
        opentheboxBarrageview = mBinding.opentheboxBarrageview;
    }

    private void AlertDialogRecycle() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog02);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycle, null);
        recycleImage = view.findViewById(R.id.recycleImage);
        recycleImage.setVisibility(View.VISIBLE);
        recycleName = view.findViewById(R.id.recycleName);
        recycleGoldText = view.findViewById(R.id.recycleGoldText);

        Glide.with(this).load(iconImageurl).into(recycleImage);

        sureText = view.findViewById(R.id.sureText);
        sureText.setVisibility(View.GONE);
        viewImage = view.findViewById(R.id.viewImage);
        recycleName.setText(goodsInfoname);
        recyclingText = view.findViewById(R.id.RecyclingText);
        recyclingText.setText("回收确认");
        buttonLinear = view.findViewById(R.id.buttonLinear);
        view.findViewById(R.id.affirmRecrycl).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                if (wifiProxy == false) {
                    recoveryOrderSave();
                }
            }
        });
        AlertDialog dialog = builder.create();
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
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(String tag) {
        if ("OpenBoxO".equals(tag)) {
            singleTimeopenbox();
        } else if ("OpenBoxF".equals(tag)) {
            fiveOpenBox();
        } else if ("tryOnblindBox".equals(tag)) {
        }
    }

    /**
     * Name and icon of the item shown in the single result dialog; set from the intent extras and
     * replaced by productOrderSave after each single open.
     */
    private String iconImageurl;
    private String goodsInfoname;

    /**
     * Ids of the items to recycle; productOrderSave replaces it with one id, the five-item recycle
     * handler with the batch ids, and init with the goodsInfoIdOpe extra.
     */
    private List<Long> idListsingle = new ArrayList<>();


    /**
     * Submits the recycle order for idListsingle with the token; on success it writes the quoted
     * total into the success dialog and refreshes the balance, otherwise it shows a failure toast.
     */
    private void recoveryOrderSave() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        if (goodsInfoIdope != null) {
            idList = Arrays.asList(Long.valueOf(goodsInfoIdope));
        }
        // The body always carries idListsingle, which productOrderSave, the five-box recycle
        // handler or init (aginType "3") filled with the ids just opened.
        jsonObject.put("idList", idListsingle);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        Log.e("jsonobject", jsonObject.toJSONString());
        PostRequest post = OkGo.post(Api + "app/order/saveBatchRecoveryOrder");
        ((PostRequest) post.headers("token", app_token)).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RecoveryOrderSave recoveryOrderSave = new Gson().fromJson(response.body(), RecoveryOrderSave.class);
                if (recoveryOrderSave.getCode().equals("Success")) {


                    Float aFloat = Float.valueOf("" + String.valueOf(overAmount));
                    String.format("%.2f", aFloat);
                    // toPlainString keeps the value as quoted, e.g. 12.50 is shown as "12.50"
                    // without exponent notation.
                    commonText.setText("一共回收" + overAmount.toPlainString() + "魔石");
                    userAccountinfold();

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
     * Asks the server for the recycle value of the ids in idListsingle. When reached from init
     * with aginType "3", the list holds the goodsInfoIdOpe extra.
     */
    private void RecoveryAmount() {
        // The request carries every id in idListsingle; its count is shown in recycleSize.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("idList", idListsingle);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest post = OkGo.post(Api + "app/userDepository/recoveryAmount");
        ((PostRequest) post.headers("token", app_token)).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserDepositoryReoveryBean userDepositoryReoveryBean = new Gson().fromJson(response.body(), UserDepositoryReoveryBean.class);
                if (userDepositoryReoveryBean.getCode().equals("Success")) {
                    overAmount = userDepositoryReoveryBean.getData().getAmount();
                    // The quote is rounded to two decimals and trailing zeros are stripped: 12.5
                    // gives "12.50" then "12.5", and 3.456 gives "3.46".
                    Float aFloat = Float.valueOf("" + String.valueOf(overAmount));
                    String s = String.format("%.2f", aFloat);
                    recycleSize.setText("" + idListsingle.size());
                    textPriceId.setText("" + new BigDecimal(s).stripTrailingZeros().toPlainString());
                    // NewPrice is the unit price productInfo stored; it is multiplied out to show
                    // what the items cost.
                    String newPrice = priceRecycle.getString("NewPrice", "");
                    BigDecimal bigDecimalnewPrice = new BigDecimal(newPrice);
                    bigDecimalfivePrice = new BigDecimal(5);
                    // The spent amount is only written for one or five items, e.g. a price of 9.9
                    // with five ids shows 49.5; any other count leaves the text unchanged.
                    if (idListsingle.size() == 1) {
                        shopPricetextTw.setText("消费金额: " + bigDecimalnewPrice.stripTrailingZeros().toPlainString());

                    } else if (idListsingle.size() == 5) {
                        shopPricetextTw.setText("消费金额: " + bigDecimalnewPrice.multiply(bigDecimalfivePrice).stripTrailingZeros().toPlainString());
                    }
                } else {
                    ToastUtils.showToast(userDepositoryReoveryBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (rightAnim != null) {
            rightAnim.stop();

        }
        if (opentheboxBarragePic != null) {
            opentheboxBarragePic.cancle();
        }
        if (opentheboxBarrageview != null) {
            opentheboxBarrageview.cancle();
        }
        if (singleTimerightAnim != null) {
            singleTimerightAnim.cancel();
        }
        if (progressDialogAnimfive != null) {
            progressDialogAnimfive.cancel();
        }
        rightAnim = null;
        singleTimerightAnim = null;
        progressDialogAnimfive = null;
        opentheboxBarrageview = null;
        opentheboxBarragePic = null;
        meetPicstar = null;
        meetPicstaropen = null;
        meetPicstarBack = null;
        meetPicstarfive = null;
        meetactivityPicstar = null;
        System.gc();
    }

    private void initDate() {

        // Created here in init, before onResume's productInfo writes NewPrice into it.
        priceRecycle = new SpUtil(this, "PriceRecycle");
        barrageViews = new ArrayList<>();
        // Loaded once per activity, while the image barrage in initPic reloads on every resume.
        bulletChat();
        openblindboxRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // A null active network counts as offline and only shows a toast; nothing else
                // runs.
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    Toast.makeText(BlindboxDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    // With the box checked and a token present the purchase dialog opens; without
                    // a token the login screen opens; when unchecked the click does nothing.
                    if (type == 1) {
                        SpUtil spUtil = new SpUtil(BlindboxDetailsActivity.this, "APP_TOKEN");
                        app_token = spUtil.getString("app_token", "");

                        if (TextUtils.isEmpty(app_token)) {
                            OneKeyLoginUtil.openLoginActivity(BlindboxDetailsActivity.this);
                        } else {
                            openDialog();
                        }
                    } else if (type == 2) {

                    }
                }
            }
        });
        // Set before the listener is attached, so it does not fire; type keeps its starting value
        // of 1 to match the checked state.
        opentheboxCheck.setChecked(true);
        opentheboxCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switches the button image and label and sets type: 1 for opening, 2 for the free
                // trial label.
                if (opentheboxCheck.isChecked()) {
                    openblindboxRela.setBackgroundResource(R.mipmap.openthebox_button);
                    mBinding.openTextbox.setText("开启盲盒");
                    type = 1;
                } else {
                    openblindboxRela.setBackgroundResource(R.mipmap.openthebox_button_false);
                    type = 2;
                    mBinding.openTextbox.setText("免费试玩");
                }
            }
        });


    }

    /**
     * Only refreshes the balance label; unlike userAccountinfo it never starts an order or
     * payment.
     */
    private void userAccountinfold() {
        PostRequest post = OkGo.post(Api + "app/userAccount/info");
        post.headers("token", app_token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserAccountinfoBean userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                if (userAccountinfoBean.getCode().equals("Success")) {
                    if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                        BigDecimal amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                        mBinding.balanceText.setText(amount.toString());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    private void initPic() {
        // A fresh list is built on each resume so images from a previous load are not shown twice.
        pics = new ArrayList<>();
        pics.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", commodiId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        PostRequest post = OkGo.post(Api + "app/product/info");
        post.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                goodsPageBean = new Gson().fromJson(response.body(), GoodsPageBean.class);
                if (goodsPageBean.getCode().equals("Success")) {

                    GoodsPageBean.DataDTO.ProductInfoDTO.BigIconImageDTO bigIconImage = goodsPageBean.getData().getProductInfo().getBigIconImage();
                    if (bigIconImage != null) {
                        try {
                            Glide.with(BlindboxDetailsActivity.this).load(bigIconImage.getUrl()).into(imageShop);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        imageShop.setImageResource(R.mipmap.loding_image);
                    }
                    // Each goods entry's icon URL becomes one barrage item; with no goods the
                    // barrage gets no new data but is still configured and started.
                    if (goodsPageBean.getData().getProductInfo() != null) {
                        GoodsPageBean.DataDTO.ProductInfoDTO productInfo = goodsPageBean.getData().getProductInfo();
                        if (productInfo.getGoodsList() != null) {
                            if (productInfo.getGoodsList().size() > 0) {
                                for (int i = 0; i < productInfo.getGoodsList().size(); i++) {
                                    GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO goodsListDTO = productInfo.getGoodsList().get(i);
                                    BarrageViewBean barrageViewBean = new BarrageViewBean(goodsListDTO.getIconImage().getUrl());
                                    pics.add(barrageViewBean);
                                }
                                opentheboxBarrageview.setData(pics, new BarrageView.ViewHolder() {
                                    @Override
                                    public View getItemView(Context context, Object item, int index) {
                                        return getPicItem(context, (BarrageViewBean) item, index);
                                    }
                                });
                            }
                        }
                        // The image barrage runs on two lines, each item animating for 2300 ms.
                        opentheboxBarrageview.setDisplayLines(2);
                        opentheboxBarrageview.setMinIntervalTime(1000);
                        opentheboxBarrageview.setMaxIntervalTime(100);
                        opentheboxBarrageview.setAnimationTime(2300);
                        opentheboxBarrageview.start();
                    }
                }
            }
        });
    }

    /**
     * Inflates one image barrage item, 160 dp tall, and loads the item's image URL into it; clicks
     * are only logged with their index.
     */
    private RelativeLayout getPicItem(Context context, BarrageViewBean item, final int index) {
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_barrageview_pic, null);
        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(context, 160));
        itemView.setLayoutParams(itemLayoutParams);

        ImageView ivPic = itemView.findViewById(R.id.ivPic);
        GlideUtils.loadImage(this, item.res, ivPic);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ContentValues", "onClick: index:" + index);
            }
        });

        return itemView;
    }

    /**
     * Builds the text barrage from recent openings: each entry becomes the phone field plus the
     * product name, with its time interval as the time label; entries without product info are
     * left out.
     */
    private void bulletChat() {
        OkGo.post(Api + "app/userDepository/bulletChat").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserDepositoryBulletChatBean userDepositoryBulletChatBean = new Gson().fromJson(response.body(), UserDepositoryBulletChatBean.class);
                if (userDepositoryBulletChatBean.getCode().equals("Success")) {
                    List<UserDepositoryBulletChatBean.DataDTO.DeposittoryListDTO> deposittoryList = userDepositoryBulletChatBean.getData().getDeposittoryList();
                    if (deposittoryList != null) {
                        for (int i = 0; i < deposittoryList.size(); i++) {
                            UserDepositoryBulletChatBean.DataDTO.DeposittoryListDTO.ProductInfoDTO productInfo = deposittoryList.get(i).getProductInfo();
                            if (productInfo != null) {
                                barrageViews.add(new BarrageViewBean(deposittoryList.get(i).getMobile() + "开启了" + productInfo.getName(), deposittoryList.get(i).getTimeInterval() + "前", ""));

                            }
                        }
                        opentheboxBarragePic.setData(barrageViews, new BarrageView.ViewHolder() {
                            @Override
                            public View getItemView(Context context, Object item, final int index) {
                                return getItem(context, (BarrageViewBean) item, index);
                            }
                        });
                        // Two lines, each item crossing in 6000 ms.
                        opentheboxBarragePic.setDisplayLines(2);
                        opentheboxBarragePic.setMinIntervalTime(2500);
                        opentheboxBarragePic.setMaxIntervalTime(2000);
                        opentheboxBarragePic.setAnimationTime(6000);
                        opentheboxBarragePic.start();
                    }
                }
            }
        });

    }

    /**
     * Inflates one text barrage item, 27 dp tall, with the content and time from the bean.
     */
    private RelativeLayout getItem(Context context, BarrageViewBean item, final int index) {
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_barrageview, null);

        RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(context, 27));
        itemView.setLayoutParams(itemLayoutParams);

        TextView tvContent = itemView.findViewById(R.id.tv_content);
        tvContent.setText(item.getContent());
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        tvTime.setText(item.getTime());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ContentValues", "onClick: index:" + index);
            }
        });

        return itemView;
    }

    /**
     * Converts dp to pixels rounded to the nearest whole: at density 3.0, 27 dp is 81 + 0.5
     * truncated to 81, and at 2.75, 160 dp is 440.5 truncated to 440.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Purchase dialog: shows the product image, name and price, lets the user switch between one
     * and five boxes, and on confirm hands over to userAccountinfo, which checks the balance
     * before any order is placed.
     */
    private void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog01);
        View view = LayoutInflater.from(this).inflate(R.layout.openbox_dialog, null);
        RelativeLayout confirmButton = view.findViewById(R.id.confirm_button);
        TextView totalpricestext = view.findViewById(R.id.totalprices_text);
        TextView outofpocketText = view.findViewById(R.id.outofpocket_text);
        ImageView productdesignImage = view.findViewById(R.id.productdesign_image);
        TextView profouctNametext = view.findViewById(R.id.profouctName);
        Glide.with(this).load(smallIconImage).into(productdesignImage);
        // price is shown with BigDecimal's own scale, e.g. 9.90 stays "9.90".
        outofpocketText.setText("实付:" + price + "金币");
        totalpricestext.setText("总价:" + price + "金币");
        profouctNametext.setText(profouctName);

        RelativeLayout evenRelative = view.findViewById(R.id.even_relative);
        RelativeLayout fiverodRelative = view.findViewById(R.id.fiverod_relative);
        TextView eventext = view.findViewById(R.id.even_text);
        TextView fiverodText = view.findViewById(R.id.fiverod_text);

        evenRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // Acts only when five is selected: it restores single pricing, swaps the
                // backgrounds and text colours back, and sets openBoxtype to 1.
                if (checkButton == 1) {
                    evenRelative.setBackgroundResource(R.mipmap.even_image);
                    fiverodRelative.setBackgroundResource(R.mipmap.fiverod_image);
                    eventext.setTextColor(Color.parseColor("#ffffff"));
                    fiverodText.setTextColor(Color.parseColor("#333333"));
                    checkButton = -1;
                    openBoxtype = 1;
                    outofpocketText.setText("实付:" + String.valueOf(price) + "金币");
                    totalpricestext.setText("总价:" + String.valueOf(price) + "金币");

                }
            }
        });
        fiverodRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // Acts only when single is selected: shows price × 5 (9.90 gives 49.50, the scale
                // kept) and sets openBoxtype to 2.
                if (checkButton == -1) {
                    BigDecimal bigDecimal = new BigDecimal(5);
                    multiply = price.multiply(bigDecimal);
                    totalpricestext.setText("总价:" + String.valueOf(multiply) + "金币");
                    outofpocketText.setText("实付:" + String.valueOf(multiply) + "金币");
                    evenRelative.setBackgroundResource(R.mipmap.fiverod_image);
                    fiverodRelative.setBackgroundResource(R.mipmap.even_image);
                    fiverodText.setTextColor(Color.parseColor("#ffffff"));
                    eventext.setTextColor(Color.parseColor("#333333"));
                    checkButton = 1;
                    openBoxtype = 2;
                }
            }
        });
        openblindBoxdialog = builder.create();
        // Every time the dialog opens, single is the starting choice, whatever was picked last
        // time.
        openBoxtype = 1;
        openblindBoxdialog.show();
        checkButton = -1;

        openblindBoxdialog.getWindow().setContentView(view);
        confirmButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The click only closes the dialog and runs the balance check; openBoxtype as left
                // by the toggles decides which order userAccountinfo places.
                openblindBoxdialog.dismiss();
                SpUtil openState = new SpUtil(BlindboxDetailsActivity.this, "OpenState");
                openState.putString("boxState", "Blindbox");
                boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                if (wifiProxy == false) {
                    userAccountinfo();
                }
                SpUtil productTypeBlindbox = new SpUtil(BlindboxDetailsActivity.this, "productTypeBlindbox");
                productTypeBlindbox.putString("productType", "1");

            }
        });

        openblindBoxdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        openblindBoxdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    /**
     * Fetches the balance, then decides: when it covers the cost the matching order request is
     * sent, otherwise PaymentColnsctivity opens with the product id, "1" or "5", and the amount
     * due.
     */
    private void userAccountinfo() {
        // Reset first so the result dialog built after this order accepts its buttons again.
        isCheck = true;
        PostRequest post = OkGo.post(Api + "app/userAccount/info");
        post.headers("token", app_token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserAccountinfoBean userAccountinfoBean = new Gson().fromJson(response.body(), UserAccountinfoBean.class);
                if (userAccountinfoBean.getCode().equals("Success")) {
                    if (userAccountinfoBean.getData().getUserAccountInfo() != null) {
                        amount = userAccountinfoBean.getData().getUserAccountInfo().getAmount();
                        if (openBoxtype == 1) {
                            // compareTo gives -1, 0 or 1, so "> -1" means the balance is at least
                            // the price: a balance of 10 against 9.9 orders, 9 against 9.9 goes to
                            // payment.
                            int i = amount.compareTo(price);
                            if (i > -1) {
                                if (openBoxtype == 1) {
                                    boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                                    if (wifiProxy == false) {
                                        openopenBoxblind();
                                    }
                                    Log.e("openBoxtypeelse", "单次开盒");
                                }
                            } else {
                                Intent intent = new Intent(BlindboxDetailsActivity.this, PaymentColnsctivity.class);
                                intent.putExtra("ProductId", "" + String.valueOf(productId));
                                intent.putExtra("openBoxtype", "1");
                                intent.putExtra("multiplyPrice", "" + String.valueOf(price));
                                startActivity(intent);
                            }
                        } else {
                            // Five-box path: compares with fivemultiply, e.g. a price of 9.9 needs
                            // a balance of at least 49.5.
                            int i = amount.compareTo(fivemultiply);
                            if (i > -1) {
                                boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                                if (wifiProxy == false) {
                                    fiveBoxblindIntent();
                                }
                                Log.e("openBoxtypeelse", "多次开盒");
                            } else {
                                Intent intent = new Intent(BlindboxDetailsActivity.this, PaymentColnsctivity.class);
                                intent.putExtra("ProductId", "" + String.valueOf(productId));
                                intent.putExtra("openBoxtype", "5");
                                intent.putExtra("multiplyPrice", "" + fivemultiply.toString());
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    // Any non-"Success" code shows the login toast; only "Failure" also opens the
                    // login screen.
                    if (userAccountinfoBean.getCode().equals("Failure")) {
                        OneKeyLoginUtil.openLoginActivity(BlindboxDetailsActivity.this);
                    }
                    ToastUtils.showToast(BlindboxDetailsActivity.this, "请先登录");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    // 单次开盒下单
    private void openopenBoxblind() {
        // Places a single order paid from the account balance; on success it stores the returned
        // item, shows the single-open area and plays the reveal animation.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
            jsonObject.put("payChannelId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        PostRequest post = OkGo.post(Api + "app/order/saveProductOrder");
        ((PostRequest) post.headers("token", app_token)).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("response", response.body());
                ProductOrderBean productOrderBean = new Gson().fromJson(response.body(), ProductOrderBean.class);
                if (productOrderBean.getCode().equals("Success")) {
                    if (productOrderBean.getData().getUserDepository() != null) {

                        // The order is reported through Tracking.setOrder with the product price
                        // as a Float.
                        Tracking.setOrder(productOrderBean.getData().getUserDepository().getOrderId(), "CNY", new Float("" + String.valueOf(price)));
                        //存储
                        userDepositoryDTO = productOrderBean.getData().getUserDepository();


                        // The list is hidden while the reveal plays; successFulopen shows it
                        // again.
                        mBinding.listRelative.setVisibility(View.GONE);
                        mBinding.openblindboxSingleRela.setVisibility(View.VISIBLE);
                        try {
                            aniMationstart();
                        } catch (OutOfMemoryError e) {
                            System.gc();// 回收内存
                        }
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
     * Item returned by the last single order; productOrderSave reads its name, icon and id.
     */
    private ProductOrderBean.DataDTO.UserDepositoryDTO userDepositoryDTO;

    private void aniMationstart() {
        // Plays the 20 reveal frames once over 2500 ms; when they end, productOrderSave records
        // the item and opens the result dialog.
        singleTimerightAnim = AnimationsContainer.getInstance().createProgressDialogAnim(mBinding.motiongraphImage, meetPicstarBack);
        singleTimerightAnim.setLoop(false);
        singleTimerightAnim.setDuration(2500);
        //是否 是返回播放
        singleTimerightAnim.setGoBack(false);
        singleTimerightAnim.start();
        singleTimerightAnim.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationStart(AnimationsContainer.FramesSequenceAnimation animation) {

            }

            @Override
            public void onAnimationEnd(AnimationsContainer.FramesSequenceAnimation animation) {
                singleTimerightAnim.cancel();
                productOrderSave();
            }

            @Override
            public void onAnimationStopOrCancel(AnimationsContainer.FramesSequenceAnimation animation) {

            }
        });
    }

    private Integer goodsInfoId;

    /**
     * Copies the opened item into the fields the result and recycle dialogs read, and makes
     * idListsingle hold only its id so a recycle targets just this item.
     */
    private void productOrderSave() {
        if (userDepositoryDTO != null) {
            goodsInfoname = userDepositoryDTO.getGoodsInfo().getName();
            iconImageurl = userDepositoryDTO.getGoodsInfo().getIconImage().getUrl();
            goodsInfoId = userDepositoryDTO.getId();
        }
        if (idListsingle != null && idListsingle.size() > 0) {
            idListsingle.clear();
        }
        idListsingle.add(Long.valueOf(goodsInfoId.intValue()));

        successFulopen();
    }

    /**
     * Shows the single result dialog with the item's name and icon and restores the product list;
     * the recycle ratio and balance are refreshed in the background.
     */
    private void successFulopen() {
        isCheck = true;
        mBinding.listRelative.setVisibility(View.VISIBLE);
        mBinding.openblindboxSingleRela.setVisibility(View.GONE);
        // Its response arrives after probabilityText is assigned below, so the ratio lands in this
        // dialog.
        proBabilitysingle();
        userAccountinfold();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog01);
        View view = LayoutInflater.from(this).inflate(R.layout.successfulopenbox, null);
        icImagelightning = view.findViewById(R.id.icImagelightning);
        probabilityText = view.findViewById(R.id.probabilityText);
        ImageView icImage = view.findViewById(R.id.icImage);
        TextView icText = view.findViewById(R.id.icText);

        // Opening again closes the dialog and starts a new single open, once until isCheck is
        // reset.
        view.findViewById(R.id.againRela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                singleDialog.dismiss();
                if (isCheck == true) {
                    singleTimeopenbox();
                    isCheck = false;
                }

            }
        });
        view.findViewById(R.id.closeImagesingle).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                singleDialog.dismiss();

            }
        });
        // Goes to MainActivity with "fragMentid" set to "1" and closes this screen.
        view.findViewById(R.id.warehouse_rela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(BlindboxDetailsActivity.this, MainActivity.class);
                intent.putExtra("fragMentid", "1");
                startActivity(intent);
                finish();
            }
        });
        icText.setText(goodsInfoname);
        Glide.with(this).load(iconImageurl).into(icImage);


        RelativeLayout recycleRelative = view.findViewById(R.id.recycleRelative);
        //单次开盒的回收事件
        recycleRelative.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                singleDialog.dismiss();
                if (isCheck == true) {
                    isCheck = false;
                    boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                    if (wifiProxy == false) {
                        initPopupWindow();
                        RecoveryAmount();
                    }
                }

            }
        });


        singleDialog = builder.create();
        singleDialog.setCanceledOnTouchOutside(false);
        // Plays the flash frames once over 2000 ms on top of the dialog, then hides that image.
        rightAnimPicstar = AnimationsContainer.getInstance().createProgressDialogAnim(icImagelightning, meetPicstaropen);
        rightAnimPicstar.setLoop(false);
        rightAnimPicstar.setDuration(2000);
        rightAnimPicstar.start();
        rightAnimPicstar.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationStart(AnimationsContainer.FramesSequenceAnimation animation) {

            }

            @Override
            public void onAnimationEnd(AnimationsContainer.FramesSequenceAnimation animation) {
                rightAnimPicstar.cancel();
                icImagelightning.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStopOrCancel(AnimationsContainer.FramesSequenceAnimation animation) {

            }
        });


        singleDialog.show();
        singleDialog.getWindow().setContentView(view);
        singleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        singleDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    /**
     * Same request as proBability, but formats into probabilityText, the label of whichever result
     * dialog was built last.
     */
    private void proBabilitysingle() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("paramkey", "com_product_recovery_discount");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest post = OkGo.post(Api + "app/param/info");
        ((PostRequest) post.headers("token", app_token)).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ParamInfoBean paramInfoBean = new Gson().fromJson(response.body(), ParamInfoBean.class);
                if (paramInfoBean.getCode().equals("Success")) {
                    String paramValue = paramInfoBean.getData().getParamInfo().getParamValue();
                    double cangweibaifenbi = Double.valueOf(paramValue);
                    DecimalFormat df = new DecimalFormat("00%");//格式化为百分比
                    probabilityText.setText("返盲盒价格" + df.format(cangweibaifenbi));
                }
            }
        });
    }

    /**
     * Places a five-box order ("num" "5") paid from the balance; on success it keeps the returned
     * items, reports the first order id, hides the list and plays the five-box reveal.
     */
    private void fiveBoxblindIntent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", productId);
            jsonObject.put("num", "5");
            jsonObject.put("payChannelId", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        PostRequest post = OkGo.post(Api + "app/order/saveBatchProductOrder");
        ((PostRequest) post.headers("token", app_token)).upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("response", response.body());
                ProductOrderfiveBean productOrderBean = new Gson().fromJson(response.body(), ProductOrderfiveBean.class);
                if (productOrderBean.getCode().equals("Success")) {
                    // The result dialog reads entries 0 to 4, so a successful answer is expected
                    // to carry at least five items.
                    if (productOrderBean.getData().getUserDepositoryList() != null && productOrderBean.getData().getUserDepositoryList().size() > 0) {
                        userFiveDepositoryList = productOrderBean.getData().getUserDepositoryList();

                        Tracking.setOrder(productOrderBean.getData().getUserDepositoryList().get(0).getOrderId(), "CNY", new Float("" + String.valueOf(price)));

                        mBinding.listRelative.setVisibility(View.GONE);
                        mBinding.fiveInarow.setVisibility(View.VISIBLE);
                        try {
                            fiveStartanim();
                        } catch (OutOfMemoryError e) {
                            System.gc();// 回收内存
                        }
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

    private void fiveStartanim() {
        // Plays the 41 reveal frames once; when they end, successFiveFulopen shows the batch.
        progressDialogAnimfive = AnimationsContainer.getInstance().createProgressDialogAnim(fiveEvenImage, meetactivityPicstar);
        progressDialogAnimfive.setLoop(false);
        progressDialogAnimfive.setGoBack(false);
        progressDialogAnimfive.start();
        progressDialogAnimfive.setDuration(5000);
        progressDialogAnimfive.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationStart(AnimationsContainer.FramesSequenceAnimation animation) {

            }

            @Override
            public void onAnimationEnd(AnimationsContainer.FramesSequenceAnimation animation) {
                progressDialogAnimfive.cancel();
                successFiveFulopen();
            }

            @Override
            public void onAnimationStopOrCancel(AnimationsContainer.FramesSequenceAnimation animation) {

            }
        });


    }

    /**
     * Shows the five-box result: the five icons fly in one by one 600 ms apart and the batch is
     * also listed in a five-column grid.
     */
    private void successFiveFulopen() {
        proBabilitysingle();
        userAccountinfold();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog01);
        View view = LayoutInflater.from(this).inflate(R.layout.successfulfiveopenbox, null);
        icImagelightning = view.findViewById(R.id.icImagelightning);
        probabilityText = view.findViewById(R.id.textPricerecycle);
        TextView icText = view.findViewById(R.id.icText);
        fiveRecyCle = view.findViewById(R.id.fiveRecyClere);
        // Opening again runs the five-box flow once until isCheck is reset.
        view.findViewById(R.id.againRela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialogFive.dismiss();
                if (isCheck == true) {

                    isCheck = false;
                    fiveOpenBox();
                }
            }
        });
        //5个物品的回收事件
        view.findViewById(R.id.recycleRelative).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialogFive.dismiss();
                if (isCheck == true) {
                    isCheck = false;
                    // Replaces idListsingle with every id of the batch, so a recycle here targets
                    // all five items together.
                    if (userFiveDepositoryList != null && userFiveDepositoryList.size() > 0) {
                        if (idListsingle != null && idListsingle.size() > 0) {
                            idListsingle.clear();
                        }
                        for (int i = 0; i < userFiveDepositoryList.size(); i++) {
                            idListsingle.add(Long.valueOf(userFiveDepositoryList.get(i).getId().intValue()));
                        }
                    }
                    boolean wifiProxy = WifiProxy.isWifiProxy(BlindboxDetailsActivity.this);
                    if (wifiProxy == false) {
                        initPopupWindow();
                        RecoveryAmount();
                    }
                }
            }
        });
        // With no batch list the five image views still animate in, without icons.
        if (userFiveDepositoryList == null) {
            ImageView viewIamge = view.findViewById(R.id.viewImage);
            // First image moves 130 px left and 170 px up, the next 130 px right and up, then two
            // move sideways 200 px and one stays centred, each starting 600 ms after the previous.
            startPopsAnimTrans(0, -130, 0, -170, viewIamge);
            viewIamge.setVisibility(View.VISIBLE);
            ImageView viewImageOne = view.findViewById(R.id.viewImageOne);
            viewImageOne.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageOne.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, 130, 0, -170, viewImageOne);
                }
            }, 600);
            ImageView viewImageTwo = view.findViewById(R.id.viewImageTwo);
            viewImageTwo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageTwo.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, -200, 0, 0, viewImageTwo);
                }
            }, 1200);
            ImageView viewImageThree = view.findViewById(R.id.viewImageThree);
            viewImageThree.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageThree.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, 0, 0, 0, viewImageThree);
                }
            }, 1800);
            ImageView viewImageFour = view.findViewById(R.id.viewImageFour);
            viewImageFour.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageFour.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, 200, 0, 0, viewImageFour);
                }
            }, 2400);
        } else {
            ImageView viewIamge = view.findViewById(R.id.viewImage);
            Glide.with(this).load(userFiveDepositoryList.get(0).getGoodsInfo().getIconImage().getUrl()).into(viewIamge);

            startPopsAnimTrans(0, -130, 0, -170, viewIamge);
            viewIamge.setVisibility(View.VISIBLE);
            ImageView viewImageOne = view.findViewById(R.id.viewImageOne);
            Glide.with(this).load(userFiveDepositoryList.get(1).getGoodsInfo().getIconImage().getUrl()).into(viewImageOne);
            viewImageOne.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageOne.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, 130, 0, -170, viewImageOne);
                }
            }, 600);
            ImageView viewImageTwo = view.findViewById(R.id.viewImageTwo);
            Glide.with(this).load(userFiveDepositoryList.get(2).getGoodsInfo().getIconImage().getUrl()).into(viewImageTwo);
            viewImageTwo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageTwo.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, -200, 0, 0, viewImageTwo);
                }
            }, 1200);
            ImageView viewImageThree = view.findViewById(R.id.viewImageThree);
            Glide.with(this).load(userFiveDepositoryList.get(3).getGoodsInfo().getIconImage().getUrl()).into(viewImageThree);
            viewImageThree.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageThree.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, 0, 0, 0, viewImageThree);
                }
            }, 1800);
            ImageView viewImageFour = view.findViewById(R.id.viewImageFour);
            Glide.with(this).load(userFiveDepositoryList.get(4).getGoodsInfo().getIconImage().getUrl()).into(viewImageFour);
            viewImageFour.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewImageFour.setVisibility(View.VISIBLE);
                    startPopsAnimTrans(0, 200, 0, 0, viewImageFour);
                }
            }, 2400);

        }

        // The grid shows the batch items in one row of five.
        GridLayoutManager mgr = new GridLayoutManager(this, 5);
        fiveRecyCle.setLayoutManager(mgr);
        openblindboxFiveAdapter = new OpenblindboxFiveAdapter(R.layout.item_fiveopenbox);
        fiveRecyCle.setAdapter(openblindboxFiveAdapter);
        openblindboxFiveAdapter.setNewData(userFiveDepositoryList);
        view.findViewById(R.id.closeImage).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialogFive.dismiss();

            }
        });
        view.findViewById(R.id.warehouse_rela).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(BlindboxDetailsActivity.this, MainActivity.class);
                intent.putExtra("fragMentid", "1");
                startActivity(intent);
                finish();
            }
        });
        // goodsInfoname is the name from the last single open or the intent extra, not one of this
        // batch.
        icText.setText(goodsInfoname);
        dialogFive = builder.create();
        dialogFive.setCanceledOnTouchOutside(false);
        rightAnimFive = AnimationsContainer.getInstance().createProgressDialogAnim(icImagelightning, meetPicstarfive);
        rightAnimFive.setLoop(false);
        rightAnimFive.setDuration(2000);
        rightAnimFive.start();
        rightAnimFive.setOnAnimStopListener(new AnimationsContainer.OnAnimationListener() {
            @Override
            public void onAnimationStart(AnimationsContainer.FramesSequenceAnimation animation) {

            }

            @Override
            public void onAnimationEnd(AnimationsContainer.FramesSequenceAnimation animation) {
                rightAnimFive.cancel();
                icImagelightning.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStopOrCancel(AnimationsContainer.FramesSequenceAnimation animation) {

            }
        });


        dialogFive.show();
        // The product list returns once the dialog is up, and the five-box animation area is
        // hidden again.
        mBinding.listRelative.setVisibility(View.VISIBLE);
        mBinding.fiveInarow.setVisibility(View.GONE);
        dialogFive.getWindow().setContentView(view);
        dialogFive.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogFive.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    //开启图片动画
    private void startPopsAnimTrans(float fromX, float toX, float fromY, float toY, ImageView viewIamge) {
        // Each image shrinks from twice its size to normal over 1500 ms while sliding from its
        // offset to the given translation over 1000 ms; values are pixels, so (0, -130, 0, -170)
        // ends 130 px left and 170 px up.
        ObjectAnimator scaleXAniator = ObjectAnimator.ofFloat(viewIamge, "scaleX", 2f, 1f);
        ObjectAnimator scaleYAniator = ObjectAnimator.ofFloat(viewIamge, "scaleY", 2f, 1f);
        float[] FloatX = new float[2];
        FloatX[0] = fromX;
        FloatX[1] = toX;
        float[] FloatY = new float[2];
        FloatY[0] = fromY;
        FloatY[1] = toY;
        // The fields hold only the latest pair of animators; earlier ones keep running on their
        // own views.
        objectAnimatorX = ObjectAnimator.ofFloat(viewIamge, "translationX", FloatX);
        objectAnimatorX.setDuration(1000);
        objectAnimatorY = ObjectAnimator.ofFloat(viewIamge, "translationY", FloatY);
        objectAnimatorY.setDuration(1000);
        objectAnimatorX.start();
        objectAnimatorY.start();
        scaleXAniator.setDuration(1500);
        scaleXAniator.start();
        scaleYAniator.setDuration(1500);
        scaleYAniator.start();
    }

    @Override
    protected void onPause() {
        // Clears the image barrage items so the next resume rebuilds them, and posts
        // "OpenBoxTfinish" on the default EventBus.
        super.onPause();
        pics.clear();
        EventBus.getDefault().post("OpenBoxTfinish");

        if (rightAnim != null) {
            rightAnim.stop();
        }

    }

    /**
     * Small product image URL from productInfo, shown in openDialog.
     */
    private String smallIconImage;

    /**
     * Loads the product by the cached id and fills the screen: description, price labels, level
     * grid and goods list, and stores the price values the purchase and recycle flows read.
     */
    private void productInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", commodiId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        PostRequest post = OkGo.post(Api + "app/product/info");
        post.upRequestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                goodsPageBean = new Gson().fromJson(response.body(), GoodsPageBean.class);
                // The loading dialog from onResume is cancelled on any answer, and on a failure.
                loadingDialog.cancel();
                if (goodsPageBean.getCode().equals("Success")) {
                    if (goodsPageBean.getData().getProductInfo().getSmallIconImage() != null) {
                        smallIconImage = goodsPageBean.getData().getProductInfo().getSmallIconImage().getUrl();
                    }
                    goodsPageBean.getData().getProductInfo().getBigIconImage();

                    mBinding.nonageText.setText(goodsPageBean.getData().getProductInfo().getDescription());

                    // From a price of 9.90: NewPrice stores "9.90", consumeText shows "9.9元",
                    // fivemultiply is 49.50 and fiveTextprice shows "49.5".
                    price = goodsPageBean.getData().getProductInfo().getPrice();
                    priceRecycle.putString("NewPrice", "" + String.valueOf(price));
                    mBinding.consumeText.setText(price.stripTrailingZeros().toPlainString() + "元");


                    bigDecimalfivePrice = new BigDecimal(5);
                    fivemultiply = price.multiply(bigDecimalfivePrice);
                    fiveTextprice.setText("" + price.multiply(bigDecimalfivePrice).stripTrailingZeros().toPlainString());

                    oneTextprice.setText("" + price.stripTrailingZeros().toPlainString());
                    // productId is needed by every order and demo request; until this answer
                    // arrives those requests carry no id.
                    productId = goodsPageBean.getData().getProductInfo().getProductId();
                    profouctName = goodsPageBean.getData().getProductInfo().getName();
                    productCategoryList = goodsPageBean.getData().getProductInfo().getProductLevelList();
                    dangradingAdapter.setNewData(productCategoryList);
                    // Opens the purchase dialog here, once price and name are known, for the
                    // aginType "1" entry.
                    if (OpendialogTyoe == 1) {
                        openDialog();
                    }
                    goodsPageAdapter.setNewData(goodsPageBean.getData().getProductInfo().getGoodsList());
                    goodsPageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Opens the goods detail screen once; isCheck stays false until
                            // onResume resets it on return.
                            if (isCheck == true) {
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.BannerImageListDTO> bannerImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(position).getBannerImageList();
                                List<GoodsPageBean.DataDTO.ProductInfoDTO.GoodsListDTO.DetailImageListDTO> detailImageList = goodsPageBean.getData().getProductInfo().getGoodsList().get(position).getDetailImageList();
                                Intent intent = new Intent(BlindboxDetailsActivity.this, CommodityDetailsActivity.class);
                                intent.putExtra("bannerImageList", (Serializable) bannerImageList);
                                intent.putExtra("detailImageList", (Serializable) detailImageList);
                                intent.putExtra("descriPtion", goodsPageBean.getData().getProductInfo().getGoodsList().get(position).getDescription());
                                startActivity(intent);
                                isCheck = false;
                            }
                        }
                    });

                } else {
                    ToastUtils.showToast(BlindboxDetailsActivity.this, goodsPageBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.cancel();
            }
        });
    }

}
