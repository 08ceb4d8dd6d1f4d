/*
 * Wraps the start-page layout, whose only id'd view is a CircularProgressView exposed as
 * textFinish. Static inflate and bind factories build the binding from
 * R.layout.activity_startuppage. The overloads without a component argument add DataBindingUtil's
 * default component, and the rest hand off to ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CircularProgressView;

/**
 * Typed holder for the id'd views of R.layout.activity_startuppage. Each field is final and is set
 * once in the constructor.
 */
public abstract class ActivityStartuppageBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView textFinish;

  /**
   * The subclass supplies textFinish already cast; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected ActivityStartuppageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView textFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFinish = textFinish;
  }

  @NonNull
  public static ActivityStartuppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartuppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot true adds the tree to root, while false uses root
    // only to build the root's LayoutParams.
    return ViewDataBinding.<ActivityStartuppageBinding>inflateInternal(inflater, R.layout.activity_startuppage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartuppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartuppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityStartuppageBinding>inflateInternal(inflater, R.layout.activity_startuppage, null, false, component);
  }

  public static ActivityStartuppageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartuppageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should be the root of an
    // activity_startuppage inflation for the cast to succeed.
    return (ActivityStartuppageBinding)bind(component, view, R.layout.activity_startuppage);
  }
}
