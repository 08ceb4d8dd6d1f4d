package com.rallenor.ninetyonegaine.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every page fragment. When the view is created the layout is bound into mBinding and
 * init(), setUpView() and setUpData() run in that order. onFragmentFirstVisible() runs once, the
 * first time the page is shown to the user (ViewPager visibility hint, or resumed while visible)
 * after its view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B mBinding;
    /** The host activity, set on attach. */
    protected Activity mContext;
    /** Base URL of the shop server, ending in "/". */
    protected String Api = AppApplication.getApi();

    private boolean isViewCreated;
    private boolean isFirstVisible = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        init();
        setUpView();
        setUpData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void dispatchFirstVisible() {
        if (isFirstVisible && isViewCreated) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    public Activity getMContext() {
        return mContext;
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected abstract void setUpView();

    protected abstract void setUpData();

    /** Lazy-load hook: called once, the first time the page becomes visible. */
    protected void onFragmentFirstVisible() {
    }

    /**
     * Immersive (transparent) status bar of the host activity; true draws its icons and text dark.
     */
    protected void setImmersionBar(boolean darkFont) {
        ImmersionBar.with(mContext).statusBarDarkFont(darkFont).init();
    }
}
