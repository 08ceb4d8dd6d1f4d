/*
 * Shows the service agreement: it sets the immersive status bar, then hands the title bar,
 * WebView, progress bar and the parameter key com_service_agreement to AgreementActivity.load, as
 * the other agreement screens do.
 */
package com.rallenor.ninetyonegaine.view.activity;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.base.BaseActivty;
import com.rallenor.ninetyonegaine.databinding.ActivityServiceagreementBinding;

/**
 * 服务协议 界面
 */
public class ServiceagreementActivity extends BaseActivty<ActivityServiceagreementBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serviceagreement;
    }

    @Override
    protected void init() {
        setImmersionBar(true);
        AgreementActivity.load(this, mBinding.titlebar, mBinding.WVId, mBinding.progressBar, "com_service_agreement");
    }
}
