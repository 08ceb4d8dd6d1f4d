/*
 * Holds final references to five views of R.layout.activity_topupagreement (a WebView, a plain
 * View, a ProgressBar, a TextView and a CustomTitleBar) and provides static factories for an
 * instance. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a tree that already exists. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so every
 * path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityTopupagreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView WVId;

  @NonNull
  public final View aboutView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * The class is abstract, so only a subclass calls this constructor. It must pass the five views
   * in this parameter order, and each view is stored once in a final field.
   */
  protected ActivityTopupagreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WVId, View aboutView, ProgressBar progressBar, TextView textOne,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WVId = WVId;
    this.aboutView = aboutView;
    this.progressBar = progressBar;
    this.textOne = textOne;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityTopupagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopupagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, a non-null root only
    // supplies layout parameters for the tree's top view.
    return ViewDataBinding.<ActivityTopupagreementBinding>inflateInternal(inflater, R.layout.activity_topupagreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopupagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopupagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopupagreementBinding>inflateInternal(inflater, R.layout.activity_topupagreement, null, false, component);
  }

  public static ActivityTopupagreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopupagreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTopupagreementBinding)bind(component, view, R.layout.activity_topupagreement);
  }
}
