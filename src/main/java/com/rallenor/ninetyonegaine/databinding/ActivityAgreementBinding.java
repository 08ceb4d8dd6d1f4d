/*
 * Holds the agreement layout's four id'd views, a WebView, a plain View, a ProgressBar and a
 * CustomTitleBar, with static factories. inflate builds a new view tree and returns its binding,
 * while bind wraps one already inflated from this layout. Non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones that take the component explicitly.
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
 * Typed holder for the id'd views of R.layout.activity_agreement. Each field is final and is set
 * once in the constructor.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView WVId;

  @NonNull
  public final View aboutView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Parameters follow the character order of the field names. Uppercase W sorts before lowercase
   * a, so WVId precedes aboutView, then progressBar and titlebar. ActivityAgreementBindingImpl
   * fills them from slots 4, 2, 3 and 1.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies LayoutParams for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams until
    // the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding. The layout
    // id selects which binding class is built.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
