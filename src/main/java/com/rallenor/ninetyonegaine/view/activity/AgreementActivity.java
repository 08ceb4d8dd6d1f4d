/*
 * Shows the user agreement in a WebView. init hands the layout's title bar, WebView and progress
 * bar to the static load, together with the parameter key com_user_agreement. load looks that key
 * up in the parameter list cached under the agreementList preferences. It then configures the
 * WebView with JavaScript, DOM storage and wide-viewport scaling, starts loading the URL, and
 * wires link handling and progress.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.databinding.ActivityAgreementBinding;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.SpUtil;

import java.util.List;

/**
 * 用户协议 界面
 */
public class AgreementActivity extends BaseActivty<ActivityAgreementBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        load(this, mBinding.titlebar, mBinding.WVId, mBinding.progressBar, "com_user_agreement");
    }

    /**
     * Shows the page whose URL the cached parameter key carries (app/param/init), with the progress
     * bar; the title bar's back closes the screen. Shared by the agreement screens.
     */
    static void load(Activity activity, CustomTitleBar titlebar, WebView mWVmhtml, ProgressBar progressBar, String key) {
        titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // Stays null if nothing is cached or no entry has the key. When several entries share the
        // key, the last one wins, because the loop does not stop at the first match.
        String paramValue = null;
        //获取网页链接
        String peopleListJson = new SpUtil(activity, "agreementList").getString("KEY_NewUserModel_LIST_DATA", "");
        if (!"".equals(peopleListJson)) {
            // The cache holds a JSON array of parameter entries; the TypeToken lets Gson build a
            // typed List rather than a list of maps.
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = new Gson().fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals(key)) {
                    paramValue = namelist.get(i).getParamValue();
                }
            }
        }
        WebSettings webSettings = mWVmhtml.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        mWVmhtml.loadUrl(paramValue);
        //链接在当前WebView中打开
        mWVmhtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true after loading the URL in this same view marks the navigation as
                // handled, so a tapped link never leaves the WebView.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        //加载监听进度条
        mWVmhtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. The bar hides at 100 and reappears with the current
                // value whenever a new load reports less than 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }
}
