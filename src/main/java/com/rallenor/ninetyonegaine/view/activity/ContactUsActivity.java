/*
 * Builds the contact screen from settings parsed out of a JSON list stored through SpUtil: the
 * online service URL, the phone number, the common-problems URL and the service hours. init reads
 * that list once, then wires four expandable FAQ rows, a dial button and a button that opens the
 * service URL in MaWebviewActivity. It also sets up a WebView that shows the common-problems page
 * with a progress bar. Each FAQ row keeps its own "1"/"2" string flag that toggles its answer
 * text. MyWebViewClient keeps link navigation inside the WebView, and MyWebChromeClient copies
 * page titles into the activity title.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.databinding.ActivityContactUsBinding;
import com.rallenor.ninetyonegaine.utils.NoDoubleClickListener;
import com.rallenor.ninetyonegaine.utils.SpUtil;
import com.rallenor.ninetyonegaine.utils.ToastUtils;

import java.util.List;

/**
 * 联系我们 界面
 */
public class ContactUsActivity extends BaseActivty<ActivityContactUsBinding> {
    /**
     * Toggle flags for the four FAQ rows. "1" means the answer text is shown, which is the
     * starting state, and "2" means it is hidden; each click flips the flag and the matching
     * view's visibility.
     */
    private String oneType = "1";
    private String twoType = "1";
    private String threeType = "1";
    private String fourType = "1";
    private String paramValueUrl;//客服
    private String paramValuemobile;//电话
    private String contactUsvalue;//常见问题 URL
    private String comonlineservertime;//客服时间
    /**
     * WebView that displays the common-problems page; it is configured and loaded in init.
     */
    private WebView mWVmhtml;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        //获取网页链接
        String peopleListJson = new SpUtil(this, "agreementList").getString("KEY_NewUserModel_LIST_DATA", "");
        // Parsing runs only when a non-empty string is stored; otherwise all four setting values
        // stay null.
        if (!"".equals(peopleListJson)) {
            Gson gson = new Gson();
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = gson.fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            // Each entry is matched by paramKey. A key that appears more than once keeps the value
            // of its last entry, and keys not listed here are ignored.
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals("com_online_server")) {//客服
                    paramValueUrl = namelist.get(i).getParamValue();
                }
                if (namelist.get(i).getParamKey().equals("com_mobile_server")) {//电话
                    paramValuemobile = namelist.get(i).getParamValue();
                }
                if (namelist.get(i).getParamKey().equals("com_common_problem_url")) {
                    contactUsvalue = namelist.get(i).getParamValue();// 常见问题 URL
                }
                if (namelist.get(i).getParamKey().equals("com_online_server_time")) {
                    comonlineservertime = namelist.get(i).getParamValue();// 时间
                }
            }
        }
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.deliveryRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Example: the first click sees "1", hides aboutDeliverytext and stores "2"; the
                // next click sees "2", shows the text again and stores "1".
                if (oneType.equals("1")) {
                    mBinding.aboutDeliverytext.setVisibility(View.GONE);
                    oneType = "2";
                } else {
                    mBinding.aboutDeliverytext.setVisibility(View.VISIBLE);
                    oneType = "1";
                }

            }
        });

        mBinding.playingRela.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Same toggle as the delivery row, using twoType for aboutplayingtext.
                if (twoType.equals("1")) {
                    mBinding.aboutplayingtext.setVisibility(View.GONE);
                    twoType = "2";
                } else {
                    mBinding.aboutplayingtext.setVisibility(View.VISIBLE);
                    twoType = "1";

                }

            }
        });

        mBinding.qualityGoods.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Same toggle, using threeType for aboutqualityGoodstext.
                if (threeType.equals("1")) {
                    mBinding.aboutqualityGoodstext.setVisibility(View.GONE);
                    threeType = "2";
                } else {
                    mBinding.aboutqualityGoodstext.setVisibility(View.VISIBLE);
                    threeType = "1";

                }

            }
        });
        mBinding.winalottery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Same toggle, using fourType for aboutaboutwinalotterystext.
                if (fourType.equals("1")) {
                    mBinding.aboutaboutwinalotterystext.setVisibility(View.GONE);
                    fourType = "2";
                } else {
                    mBinding.aboutaboutwinalotterystext.setVisibility(View.VISIBLE);
                    fourType = "1";
                }

            }

        });
        mBinding.contactMoble.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in from the tel: URI; the
                // user still has to place the call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + paramValuemobile));
                startActivity(intent);
            }
        });
        mBinding.customerService.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes the service URL to MaWebviewActivity as the webUrl extra.
                Intent intent = new Intent(ContactUsActivity.this, MaWebviewActivity.class);
                intent.putExtra("webUrl", paramValueUrl);
                startActivity(intent);
            }
        });
        //客服时间
        mBinding.textTime.setText(comonlineservertime);
        //定义网页
        mWVmhtml = mBinding.WVId;
        // JavaScript and DOM storage are on so script-driven pages can run. Wide viewport together
        // with overview mode fits the page to the screen width.
        mWVmhtml.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = mWVmhtml.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //Webview加载网页图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        //WebView加载web资源
        mWVmhtml.loadUrl(contactUsvalue);
        //设置WebViewClient类
        mWVmhtml.setWebViewClient(new MyWebViewClient());
        //设置Web视图
        mWVmhtml.setWebChromeClient(new MyWebChromeClient());
        //进度点
        mWVmhtml.setWebChromeClient(new MyWebChromeClient() {
            //页面加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This client supersedes the one set just above. Because it extends
                // MyWebChromeClient, page titles still reach the activity title through
                // onReceivedTitle.
                super.onProgressChanged(view, newProgress);
                //加载完成时隐藏进度条
                if( newProgress==100){
                    // Progress 100 hides the bar. Any other value, for example 40, shows the bar
                    // with its progress set to 40.
                    mBinding.progressBar.setVisibility(View.GONE);
                }else{
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * 微信
     */
    private void conAlertDialog() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.CustomDialog01);
        View dialogview = LayoutInflater.from(this).inflate(R.layout.conalertdialog_dialog, null);
        final AlertDialog dialog = builder.create();
        TextView weChatext= dialogview.findViewById(R.id.weChat_text);
        dialogview.findViewById(R.id.conalert_cancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();

            }
        });

        dialogview.findViewById(R.id.dialog_finish).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        dialogview.findViewById(R.id.conalert_copy).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String weChat = weChatext.getText().toString().trim();
                copy(weChat,ContactUsActivity.this);
                ToastUtils.showToast(ContactUsActivity.this, "复制成功");
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(dialogview);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    //拷贝
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the trimmed text on the system clipboard as plain text. content must be non-null,
        // because trim is called on it.
        cmb.setText(content.trim());
    }
    //重写WebViewClient类
    class MyWebViewClient extends WebViewClient {
        //在当前WebView中加载链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loads each navigation in this same WebView and returns true to tell the WebView the
            // host handled it, so links handled here open in place rather than in another app.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
        //网页开始加载的调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Page start and finish are only logged under the WebView tag; they do not touch the
            // progress bar.
            Log.d("WebView", "开始访问网页");
        }
        //网页加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("WebView", "访问网页结束");
        }
    }

    //重写WebChromeClient类
    class MyWebChromeClient extends WebChromeClient {
        //获取web页面当前加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        //获取web页面的title
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page title the WebView receives becomes the activity's title.
            ContactUsActivity.this.setTitle(title);
        }
    }

}
