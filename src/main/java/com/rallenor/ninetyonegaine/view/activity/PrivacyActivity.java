/*
 * Shows the privacy agreement: it sets the immersive status bar, then hands the title bar,
 * WebView, progress bar and the parameter key com_private_agreement to AgreementActivity.load.
 */
package com.rallenor.ninetyonegaine.view.activity;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivityPrivacyBinding;

/**
 * 隐私协议 界面
 */
public class PrivacyActivity extends BaseActivty<ActivityPrivacyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        AgreementActivity.load(this, mBinding.titlebar, mBinding.WVId, mBinding.progressBar, "com_private_agreement");
    }
}
