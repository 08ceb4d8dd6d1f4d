/*
 * Shows the events page in the tab's WebView. The URL comes from the parameter list cached in
 * prefs agreementList under KEY_NewUserModel_LIST_DATA: the value whose key is com_activity_url.
 * Clicked links keep loading in the same WebView, and the progress bar tracks each load until it
 * reaches 100. All the work happens in setUpView; setUpData does nothing.
 */
package com.rallenor.ninetyonegaine.view.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseFragment;
import com.rallenor.ninetyonegaine.bean.AgreementListBean;
import com.rallenor.ninetyonegaine.databinding.FragmentMoveaboutbeanBinding;
import com.rallenor.ninetyonegaine.utils.SpUtil;

import java.util.List;

/**
 * 活动: the events page (cached parameter com_activity_url) in the tab's WebView.
 */
public class MoveAboutBeanFragment extends BaseFragment<FragmentMoveaboutbeanBinding> {
    /**
     * Null until an entry with the key com_activity_url is found in the cached list.
     */
    private String paramValue;//活动 URL

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moveaboutbean;
    }

    @Override
    protected void setUpView() {
        //获取网页链接
        String peopleListJson = new SpUtil(getContext(), "agreementList").getString("KEY_NewUserModel_LIST_DATA", "");
        // An empty string, which is the default, means no list is cached yet; in that case no
        // lookup happens and paramValue stays null.
        if (!"".equals(peopleListJson)) {
            List<AgreementListBean.DataDTO.ParamListDTO> namelist = new Gson().fromJson(peopleListJson, new TypeToken<List<AgreementListBean.DataDTO.ParamListDTO>>() {
            }.getType());
            // The loop runs over the whole list without stopping, so if com_activity_url appears
            // twice, the last entry wins.
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).getParamKey().equals("com_activity_url")) {
                    paramValue = namelist.get(i).getParamValue();
                }
            }
        }
        WebView webView = mBinding.webview;
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on; the wide viewport together with overview mode
        // scales the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webView.loadUrl(paramValue);
        //链接在当前WebView中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the request here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        //加载监听进度条
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides. Any lower value shows it again, so a new page load brings
                // the bar back.
                if (newProgress == 100) {
                    mBinding.myProgressBar.setVisibility(View.GONE);
                } else {
                    mBinding.myProgressBar.setVisibility(View.VISIBLE);
                    mBinding.myProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    protected void setUpData() {

    }
}
