/*
 * Hosts the main screen: a paged set of tab fragments with a bottom tab grid, plus an app update
 * check that runs at start. init registers with EventBus and requests the navigation menu. The
 * reply either builds pages from the server's URL keys or falls back to four fixed pages. It also
 * reads the installed versionName and, unless the intent says otherwise, fetches a server version,
 * compares the two and may show an update prompt. Starting an update downloads through UpdateApp,
 * while a background thread polls the volatile progress field and posts it through myHandler to a
 * progress dialog.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jackwang.updateapk.UpdateApp;
import com.jackwang.updateapk.UpdateListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.adapter.FragmentAdapter;
import com.rallenor.ninetyonegaine.adapter.MainTottomTagAdapter;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.MenuListBean;
import com.rallenor.ninetyonegaine.bean.ParamVersionInfoBean;
import com.rallenor.ninetyonegaine.bean.VersionInfoBean;
import com.rallenor.ninetyonegaine.databinding.ActivityMainBinding;
import com.rallenor.ninetyonegaine.entity.api.SubjectPostApi;
import com.rallenor.ninetyonegaine.entity.resulte.SubjectResulte;
import com.rallenor.ninetyonegaine.utils.AppUpdateProgressDialog;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.NoScrollViewPager;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.WifiProxy;
import com.rallenor.ninetyonegaine.utils.onekeylogin.OneKeyLoginUtil;
import com.rallenor.ninetyonegaine.view.fragment.HomeFragment;
import com.rallenor.ninetyonegaine.view.fragment.MineFragment;
import com.rallenor.ninetyonegaine.view.fragment.MoveAboutBeanFragment;
import com.rallenor.ninetyonegaine.view.fragment.WarehouseFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivty<ActivityMainBinding> {
    private static final String TAG = "MainActivity";
    /**
     * Assigned to the current activity in init and nowhere else in this class.
     */
    public static MainActivity instance = null;
    /**
     * Pages behind the view pager; a tab's position in the grid is the index of its page here.
     * setBottomData clears and refills it from the menu, while mainFragment appends the four fixed
     * pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private NavigationController navigationController;
    private PageNavigationView mainTabPage;
    private FragmentAdapter fragmentAdapter;
    private NoScrollViewPager flFragments;
    private String version;
    private String paramValue;
    private String remark;
    private Integer isForce;
    private String content;
    private String androidUrl;
    private String indexType;
    /**
     * Preferences store named "paramMenType", read only for the key indexType.
     */
    private SpUtil paramMenType;
    private TextView textFinish;
    /**
     * Three-second countdown created in init. onDestroy, the skip label and setBottomData cancel
     * it. The menu callbacks that reach setBottomData run later on the main thread, after init has
     * created it.
     */
    private CountDownTimer timer;
    private MainTottomTagAdapter mainTottomTagAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Navigation entries from the server; the same list feeds the tab adapter.
     */
    private List<MenuListBean.DataDTO.NavigationListDTO> menuList;

    //退出程序双击返回
    boolean isExit;
    private String apkUrl = "https://qd.myapp.com/myapp/qqteam/QQ_JS/qqlite_4.0.0.1025_537062065.apk";
    private AppUpdateProgressDialog dialog = null;
    private AppUpdateProgressDialog dialogAppUpdate;
    /**
     * Written by the download listener and read by the polling thread started in showDialog;
     * volatile makes each write visible to that thread.
     */
    private volatile int mProgress = 0; // 初始进度
    /**
     * Set to 100 in init. The polling loop stops at this value, and downFinish sets mProgress to
     * it, which matches the literal 100 checked in myHandler.
     */
    private int mMaxProgress = 0; // 最大进度
    /**
     * "0", or null (treated as "0"), lets init run the version check; any other value skips it.
     */
    private String isType = "0";//0显示版本弹框
    /**
     * Read from the intent in setBottomData. It picks the starting page, and versionInfo shows the
     * update prompt only when it is null or "0".
     */
    private String fragMentid;
    private String aginType;
    /**
     * The update prompt; it is dismissed when the download starts and shown again after a failed
     * download.
     */
    private AlertDialog dialogone;

    //弹窗
    private TextView updatenowImage;

    /**
     * Replaces only the list reference; an adapter reads whichever list is held when setBottomData
     * or mainFragment builds it.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    /**
     * Back is sent to exit() and super is skipped, so back never finishes the activity directly;
     * other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press sets isExit, shows a toast and schedules a message in 2000 ms that clears
     * the flag. A press inside that window opens the home screen and ends the process with
     * System.exit(0). Example: presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only show
     * the toast twice.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

    /**
     * Any message clears isExit; only exit() sends to it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Unregisters from EventBus to pair with the register call in init, so the bus no longer holds
     * this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives Boolean events posted on EventBus, delivered on the main thread; it only logs them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkState(Boolean b) {
        Log.e(TAG, "netWorkState: " + b);
    }

    @Override
    protected void init() {
        instance = this;
        EventBus.getDefault().register(this);

        // The menu request is skipped when a Wi-Fi proxy is detected; then neither setBottomData
        // nor mainFragment runs, and pager and tabs get no pages.
        if (!WifiProxy.isWifiProxy(this)) {
            menuList();
        }

        // An empty stored value becomes "0". On the first pass through init the timer is still
        // null, so the else branch only matters if it already exists.
        paramMenType = new SpUtil(this, "paramMenType");
        indexType = paramMenType.getString("indexType", "");
        if (TextUtils.isEmpty(indexType)) {
            indexType = "0";
        } else {
            // 倒计时在下面才创建，此时可能为空
            if (timer != null) {
                timer.cancel();
            }
        }
        flFragments = mBinding.flFragments;
        textFinish = mBinding.textFinish;
        // onFinish is empty, so cancelling only stops the label updates.
        textFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.cancel();
            }
        });

        //倒计时
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textFinish.setText("跳过" + millisUntilFinished / 1000);
            }

            //倒计时结束时执行的方法
            @Override
            public void onFinish() {

            }
        };


        ImmersionBar.with(MainActivity.this)
                .init();
        //弹出框
        mMaxProgress = 100;

        // Sets the version field; if lookup fails the error is printed and version stays null.
        try {
            getVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            isType = getIntent().getStringExtra("isType");
            aginType = getIntent().getStringExtra("aginType");
        }

        // aginType "3" skips the version check entirely. Otherwise a null isType is treated as
        // "0", and only "0" leads to paramVersionInfo, again only without a Wi-Fi proxy.
        if (aginType != null && aginType.equals("3")) {
            if (dialogone != null) {
                dialogone.dismiss();
            }
        } else {
            if (null == isType) {
                isType = "0";
            }
            if (isType.equals("0")) {
                if (!WifiProxy.isWifiProxy(this)) {
                    paramVersionInfo();
                }
            }
        }

        initBottomTab();
    }

    /**
     * The grid starts with four columns; setBottomData later sets one column per menu entry.
     * Turning off change animations stops the cross-fade when setSelectPos redraws a tab.
     */
    private void initBottomTab() {
        mainTottomTagAdapter = new MainTottomTagAdapter(R.layout.item_bottom_tab);
        gridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.rvList.setLayoutManager(gridLayoutManager);
        mBinding.rvList.setAdapter(mainTottomTagAdapter);
        ((SimpleItemAnimator) mBinding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The highlight moves first. Positions 1 and 2 need a stored app_token. Without one, the
        // login screen opens once per resume (guarded by SelectType), tab 0 is selected and the
        // pager stays put. Otherwise the pager moves, and the bar flag is true only for position
        // 1.
        mainTottomTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mainTottomTagAdapter.setSelectPos(position);
                if (position == 1 || position == 2) {
                    SpUtil spUtil = new SpUtil(MainActivity.this, "APP_TOKEN");
                    String app_token = spUtil.getString("app_token", "");
                    if (TextUtils.isEmpty(app_token)) {
                        if (SelectType){
                            OneKeyLoginUtil.openLoginActivity(MainActivity.this);
                            setTab("0");
                            SelectType = false;
                        }
                        return;
                    }
                }

                if (position == 1) {
                    setImmersionBar(true);
                } else {
                    setImmersionBar(false);
                }
                flFragments.setCurrentItem(position);
            }
        });
    }

    /**
     * POSTs to Api plus the list path. A "Success" code builds pages from the returned list. Any
     * other code or a network error falls back to mainFragment. Every branch then calls
     * initNavigation.
     */
    private void menuList() {
        OkGo.<String>post(Api + "app/navigation/list").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MenuListBean menuListBean = new Gson().fromJson(response.body(), MenuListBean.class);
                if (menuListBean.getCode().equals("Success")) {
                    menuList = menuListBean.getData().getNavigationList();
                    setBottomData(menuList);
                    initNavigation();
                } else {
                    mainFragment();
                    initNavigation();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mainFragment();
                initNavigation();
            }
        });
    }

    /**
     * Maps the URL keys home, depository, organization and my to their fragments. The adapter is
     * rebuilt on the cleared list, and the tab adapter receives every entry. Example: entries
     * [home, my] give two pages and a span count of 2. A null or empty list leaves pager and tabs
     * untouched.
     */
    private void setBottomData(List<MenuListBean.DataDTO.NavigationListDTO> menuList) {
        if (menuList != null && menuList.size() > 0) {
            fragmentList.clear();
            for (MenuListBean.DataDTO.NavigationListDTO menuListDTO : menuList) {
                if (TextUtils.equals("home", menuListDTO.getUrl())) {
                    fragmentList.add(new HomeFragment());
                } else if (TextUtils.equals("depository", menuListDTO.getUrl())) {
                    fragmentList.add(new WarehouseFragment());

                } else if (TextUtils.equals("organization", menuListDTO.getUrl())) {
                    fragmentList.add(new MoveAboutBeanFragment());

                } else if (TextUtils.equals("my", menuListDTO.getUrl())) {
                    fragmentList.add(new MineFragment());
                }
            }
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
            flFragments.setAdapter(fragmentAdapter);
            fragmentAdapter.notifyDataSetChanged();
            gridLayoutManager.setSpanCount(menuList.size());
            mainTottomTagAdapter.addData(menuList);

            // With no fragMentid the pager opens on page 0. Otherwise the countdown is cancelled
            // and the parsed index selects both page and tab. A non-numeric value throws
            // NumberFormatException.
            fragMentid = getIntent().getStringExtra("fragMentid");
            // Setting the offscreen limit to the page count keeps every page alive while the user
            // switches tabs.
            flFragments.setOffscreenPageLimit(fragmentList.size());
            if (TextUtils.isEmpty(fragMentid)) {
                flFragments.setCurrentItem(0);
                setImmersionBar(true);
            } else {
                timer.cancel();
                int i = Integer.parseInt(fragMentid);
                flFragments.setCurrentItem(i);
                mainTottomTagAdapter.setSelectPos(i);
            }
        }
    }

    /**
     * Builds four fixed items with gray idle text and a blue checked color. Any exception is
     * caught and printed, so the menu callback that calls it carries on.
     */
    private void initNavigation() {
        try {
            navigationController = mainTabPage.custom()
                    .addItem(newItem(R.mipmap.warehouse_no, R.mipmap.warehouse_yes, "开盒", Color.parseColor("#27A2FE")))
                    .addItem(newItem(R.mipmap.openthebox_no, R.mipmap.openthebox_yes, "仓库", Color.parseColor("#27A2FE")))
                    .addItem(newItem(R.mipmap.mine_no, R.mipmap.mine_yes, "活动", Color.parseColor("#27A2FE")))
                    .addItem(newItem(R.mipmap.mine_no, R.mipmap.mine_yes, "我的", Color.parseColor("#27A2FE")))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //参数值版本信息
    private void paramVersionInfo() {
        // Sends {"appType":"android"}. On "Success" it stores paramValue and remark. It asks
        // versionInfo only when the installed version is older. Example: installed "1.0.8" against
        // "1.0.10" compares to -1, so the details are fetched; an equal or newer install stops
        // here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appType", "android");
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> request = OkGo.<String>post(Api + "app/version/version")
                .upRequestBody(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ParamVersionInfoBean paramVersionInfoBean = new Gson().fromJson(response.body(), ParamVersionInfoBean.class);
                if (paramVersionInfoBean.getCode().equals("Success")) {
                    ParamVersionInfoBean.DataDTO.ParamVersionNoDTO configInfo = paramVersionInfoBean.getData().getParamVersionNo();
                    paramValue = configInfo.getParamValue();
                    remark = configInfo.getRemark();
                    if (compareVersion(version, paramValue) < 0) {
                        if (!WifiProxy.isWifiProxy(MainActivity.this)) {
                            versionInfo();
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

    //app版本信息
    private void versionInfo() {
        // Sends the server version with the app type. On success with details present it stores
        // isForce and content. Only when fragMentid is null or "0" does it store the download URL
        // and show the prompt.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("versionNo", paramValue);
        jsonObject.put("appType", "android");
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());
        PostRequest<String> request = OkGo.<String>post(Api + "app/version/info")
                .upRequestBody(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                VersionInfoBean versionInfoBean = new Gson().fromJson(response.body(), VersionInfoBean.class);
                if (versionInfoBean.getCode().equals("Success")) {
                    VersionInfoBean.DataDTO.VersionInfoDTO versionInfo = versionInfoBean.getData().getVersionInfo();
                    if (versionInfo != null) {
                        isForce = versionInfo.getIsForce();
                        content = versionInfo.getContent();
                        if (null == fragMentid || fragMentid.equals("0")) {
                            androidUrl = versionInfo.getDownloadUrl();
                            AlertDialogShow();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the custom layout with the version and the description. isForce 1 hides both close
     * controls and makes the dialog non-cancelable; any other value shows them and allows
     * dismissing by touch or back. Both close controls dismiss it and call setImmersionBar(false).
     */
    private void AlertDialogShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog02);
        View view = LinearLayout.inflate(this, R.layout.updatetip_layout, null);
        //版本号 描述
        TextView versionNumberText = view.findViewById(R.id.versionNumberText);
        TextView describedText = view.findViewById(R.id.describedText);
        versionNumberText.setText("V "+paramValue);
        describedText.setText(content);


        //立即更新
        updatenowImage = view.findViewById(R.id.updatenowImage);
        updatenowImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                UpdateAppDialog();
            }
        });
        dialogone = builder.create();

        if (isForce == 1) {
            view.findViewById(R.id.loseSightofText).setVisibility(View.GONE);
            view.findViewById(R.id.cancelImage).setVisibility(View.GONE);
            dialogone.setCanceledOnTouchOutside(false);
            dialogone.setCancelable(false);
        } else {
            view.findViewById(R.id.loseSightofText).setVisibility(View.VISIBLE);
            view.findViewById(R.id.cancelImage).setVisibility(View.VISIBLE);
            dialogone.setCanceledOnTouchOutside(true);
            dialogone.setCancelable(true);
        }

        view.findViewById(R.id.loseSightofText).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialogone.dismiss();
                setImmersionBar(false);
            }
        });
        view.findViewById(R.id.cancelImage).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialogone.dismiss();
                setImmersionBar(false);
            }
        });
        dialogone.show();
        // The view is set on the window after show(), so it replaces the layout the dialog
        // installs when shown; the transparent background lets the layout's own shape show.
        dialogone.getWindow().setContentView(view);
        dialogone.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // AlertDialog can set this flag, which keeps the soft keyboard from focusing its views;
        // clearing it lets inputs in the custom layout use the keyboard.
        dialogone.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }


    //立即更新
    private void UpdateAppDialog() {
        // Configures the UpdateApp singleton for automatic install and starts downloading
        // androidUrl. start disables the button and opens the progress dialog, progress stores the
        // percentage, downFinish jumps to the maximum, and downFail resets progress and restores
        // the prompt.
        UpdateApp.getInstance()
                .setAutoInatall(true)
                .setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        updatenowImage.setEnabled(false);
                        // 开始下载，这里显示弹窗
                        showDialog();
                    }

                    @Override
                    public void progress(int progress) {
                        mProgress = progress; // 当前下载的百分比
                    }

                    @Override
                    public void downFinish() {
                        mProgress = mMaxProgress;
                        // The polling loop stops as soon as mProgress reaches the maximum and may
                        // never send 100 itself. Posting it here lets myHandler close the dialog.
                        if (dialogAppUpdate.isShowing()) myHandler.obtainMessage(100, mProgress).sendToTarget();
                    }

                    @Override
                    public void downFail(Throwable throwable) {
                        Log.i("ftyfyfy", "失败" + throwable.getMessage());
                        // Closes the progress and offers the update again.
                        mProgress = 0;
                        dialogAppUpdate.dismiss();
                        updatenowImage.setEnabled(true);
                        dialogone.show();
                        Toast.makeText(MainActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }).downloadApp(this, androidUrl, R.mipmap.app_ic_launcher, R.mipmap.app_ic_launcher);
    }

    /* 显示Dialog的method */
    private void showDialog() {
        // Closes the prompt before opening the progress dialog. A first back press (repeat count
        // 0) is consumed with a toast; other keys are not handled.
        dialogone.dismiss();
        dialogAppUpdate = new AppUpdateProgressDialog(MainActivity.this);
        dialogAppUpdate.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    Toast.makeText(MainActivity.this,"正在下载请稍后",Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        dialogAppUpdate.show();
        // Sends the current percentage to myHandler every 200 ms while the download is below the
        // maximum and the dialog is open. Example: at 40 the dialog shows 40 until the next
        // sample.
        new Thread(new Runnable() {
            public void run() {
                // Shows the download's own progress until it completes or fails.
                while (mProgress < mMaxProgress && dialogAppUpdate.isShowing()) {
                    try {
                        Message msg = myHandler.obtainMessage();
                        msg.what = 100;
                        msg.obj = mProgress;
                        myHandler.sendMessage(msg);
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Created during construction, so it is bound to the main thread's looper and may touch the
     * dialog. Only what 100 is handled; the object is the percentage boxed as an Integer. Exactly
     * 100 closes the dialog and shows the install toast.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    int progress = (int) msg.obj;
                    dialogAppUpdate.setProgress(progress);
                    if (100 == progress) {
                        dialogAppUpdate.dismiss();
                        Toast.makeText(MainActivity.this, "下载完成，跳转到安装界面", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /** Compares dotted versions part by part as numbers, so 1.0.10 is newer than 1.0.8. */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * Stores the installed versionName in version as a side effect for paramVersionInfo. It throws
     * if the package lookup fails.
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //获取当前应用的包信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        version = packInfo.versionName;
        return packInfo.versionName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Used when the menu request fails or returns no success code. Each tab entry comes from Gson
     * parsing a one-field JSON object, so only its name is set.
     */
    private void mainFragment() {
        //首页
        fragmentList.add(new HomeFragment());
        //仓库
        fragmentList.add(new WarehouseFragment());
        //活动
        fragmentList.add(new MoveAboutBeanFragment());
        //我的
        fragmentList.add(new MineFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        flFragments.setAdapter(fragmentAdapter);
        flFragments.setOffscreenPageLimit(fragmentList.size());
        // The bottom tabs of the same four pages, by name
        for (String name : new String[]{"首页", "仓库", "活动", "我的"}) {
            mainTottomTagAdapter.addData(new Gson().fromJson("{\"name\":\"" + name + "\"}", MenuListBean.DataDTO.NavigationListDTO.class));
        }
    }

    /**
     * The string must parse as an int and should be a valid page index; pager and tab highlight
     * move together.
     */
    public void setTab(String fragmentindex) {
        flFragments.setCurrentItem(Integer.parseInt(fragmentindex));
        mainTottomTagAdapter.setSelectPos(Integer.parseInt(fragmentindex));
    }

    /**
     * Relies on navigationController, which exists only if initNavigation completed its build.
     */
    public void setToFragment(int position) {
        setFragment(position);
        navigationController.setSelect(position);
    }

    /**
     * Limits the login screen to one opening per resume; onResume sets it back to true.
     */
    private boolean SelectType = true;

    /**
     * Swaps the container's content for the page at position, which must be within fragmentList.
     * The flag is true for positions 1 and 2.
     */
    private void setFragment(int position) {
        if (position == 1 || position == 2) {
            setImmersionBar(true);
        } else {
            setImmersionBar(false);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_fragments, fragmentList.get(position));
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means that after coming back from the login screen, a locked tab can open
        // it again.
        SelectType = true;


    }

    private void setBottomNavigation() {
        // Unlike the grid click, the pager moves before the token check; setTab("0") then moves it
        // back to the first page.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                flFragments.setCurrentItem(index);

                if (index == 1 || index == 2) {
                    SpUtil spUtil = new SpUtil(MainActivity.this, "APP_TOKEN");
                    String app_token = spUtil.getString("app_token", "");
                    if (TextUtils.isEmpty(app_token)) {
                        if (SelectType){
                            OneKeyLoginUtil.openLoginActivity(MainActivity.this);
                            setTab("0");
                            SelectType = false;
                        }

                        return;
                    }
                }

                if (index == 1) {
                    setImmersionBar(true);
                } else {
                    setImmersionBar(false);
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, int textColor) {
        // The item shows drawable when idle and checkedDrawable when selected; text is gray until
        // checked, then textColor.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(textColor);
        return normalItemView;
    }

    /**
     * 异步回调 使用时写入网络请求类PostEntity实例，结果处理接口实例
     */
    private HttpOnNextListener simpleOnNextListener = new HttpOnNextListener<List<SubjectResulte>>() {

        @Override
        public void onNext(List<SubjectResulte> subjects) {
            Log.e(TAG, "网络返回：\n" + subjects.toString());

        }

        @Override
        public void onCacheNext(String cache) {
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: " + e.getMessage());


        }

        @Override
        public void onCancel() {
            super.onCancel();

        }
    };

    /**
     * 点击改变数据
     */
    public void test(View view) {
        // Takes a View so it fits a layout onClick attribute; it only starts simpleDo.
        simpleDo();
    }

    /**
     * 请求处理
     */
    private void simpleDo() {
        // Wraps the listener and this activity in a SubjectPostApi, sets its all flag, and passes
        // it to the HttpManager singleton, which reports back through simpleOnNextListener.
        SubjectPostApi postEntity = new SubjectPostApi(simpleOnNextListener, this);
        postEntity.setAll(true);
        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDeal(postEntity);
    }
}
