/*
 * Holds the four id'd views of the service-agreement layout, including a WebView, a ProgressBar
 * and a CustomTitleBar, as public fields. Static inflate and bind factories create an instance
 * from R.layout.activity_serviceagreement. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), which then calls into
 * ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

/**
 * Typed holder for the id'd views of R.layout.activity_serviceagreement. Each field is final and
 * is set once in the constructor.
 */
public abstract class ActivityServiceagreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView WVId;

  @NonNull
  public final View aboutView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Receives views the subclass has already cast. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityServiceagreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WVId,
      View aboutView,
      ProgressBar progressBar,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WVId = WVId;
    this.aboutView = aboutView;
    this.progressBar = progressBar;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityServiceagreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with true, the tree is added to root;
    // with false, root only shapes the layout parameters.
    return ViewDataBinding.<ActivityServiceagreementBinding>inflateInternal(inflater, R.layout.activity_serviceagreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned view is attached to nothing and its root layout attributes
    // have no parent to produce LayoutParams from.
    return ViewDataBinding.<ActivityServiceagreementBinding>inflateInternal(inflater, R.layout.activity_serviceagreement, null, false, component);
  }

  public static ActivityServiceagreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceagreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from this layout id, so the view passed in should be
    // the root of this same layout.
    return (ActivityServiceagreementBinding)bind(component, view, R.layout.activity_serviceagreement);
  }
}
