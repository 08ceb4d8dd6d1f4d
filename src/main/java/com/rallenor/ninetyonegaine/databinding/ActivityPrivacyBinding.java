/*
 * Declares the typed view fields for the privacy screen, a WebView with a ProgressBar and a title
 * bar, plus static factory methods. The inflate overloads build the tree from
 * R.layout.activity_privacy, and bind wraps an existing root view. Overloads that take no
 * component pass DataBindingUtil's default component down, so all paths use the same layout id.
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

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final WebView WVId;

  /**
   * Typed only as View, so callers get just the View methods without a cast.
   */
  @NonNull
  public final View aboutView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Views arrive already found in the tree; each final field is set once here and kept for the
   * binding's lifetime.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WVId, View aboutView, ProgressBar progressBar, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WVId = WVId;
    this.aboutView = aboutView;
    this.progressBar = progressBar;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned tree is unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding created is for activity_privacy, then narrows the result
    // to this type.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
