package com.rallenor.ninetyonegaine.view.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.databinding.ActivityAgreementBinding;
import com.rallenor.ninetyonegaine.utils.SpUtil;

import java.util.List;

/**
 * 用户协议 界面
 */
public class AgreementActivity extends BaseActivty<ActivityAgreementBinding> {
    private String paramValue;//用户协议 URL
    private WebView mWVmhtml;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        mBinding.titlebar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取网页链接
        String peopleListJson = new SpUtil(this, "agreementList").getString("KEY_NewUserModel_LIST_DATA", "");
        if (!"".equals(peopleListJson)) {
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = new Gson().fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals("com_user_agreement")) {
                    paramValue = namelist.get(i).getParamValue();
                }
            }
        }
        mWVmhtml = mBinding.WVId;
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
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        //加载监听进度条
        mWVmhtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });
    }
}
