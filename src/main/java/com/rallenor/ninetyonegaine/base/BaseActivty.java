package com.rallenor.ninetyonegaine.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Base of every screen: binds getLayoutId() into mBinding, then calls init() once.
 */
public abstract class BaseActivty<B extends ViewDataBinding> extends RxAppCompatActivity {
    protected B mBinding;
    protected Context context;
    /** Base URL of the shop server, ending in "/". */
    protected String Api = AppApplication.getApi();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        context = this;
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /**
     * Immersive (transparent) status bar; true draws its icons and text dark, for light screens.
     */
    protected void setImmersionBar(boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
    }
}
