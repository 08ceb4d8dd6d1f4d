/*
 * Single-page browser screen. init builds the WebView in code, turns on JavaScript, DOM storage
 * and wide-viewport scaling, and loads the URL from the intent. Link taps stay in that view, and
 * each page's title is mirrored into the title bar, whose back button closes the screen.
 */
package com.rallenor.ninetyonegaine.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivitywebviewmaMainBinding;

/**
 * 网页 界面: shows the "webUrl" extra (the online service page from ContactUsActivity) in a
 * WebView made here and added to llWeb.
 */
public class MaWebviewActivity extends BaseActivty<ActivitywebviewmaMainBinding> {
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activitywebviewma_main;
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
        String webUrl = getIntent().getStringExtra("webUrl");
        mWebView = new WebView(this);
        // MATCH_PARENT on both axes makes the WebView fill its container.
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.llWeb.addView(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport zooms out so the page's full width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        mWebView.loadUrl(webUrl);
        //链接在当前WebView中打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true marks the navigation as handled after reloading it here, so no
                // external browser opens.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        //标题跟随网页标题
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs each time a loaded page reports its title, so the title bar follows
                // navigation inside the WebView.
                mBinding.titlebar.setTitle(title);
            }
        });
    }
}
