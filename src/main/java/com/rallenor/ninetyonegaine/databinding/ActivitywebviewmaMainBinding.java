/*
 * Exposes three views of R.layout.activitywebviewma_main as final fields: a plain View, the
 * LinearLayout llWeb and a CustomTitleBar. Callers inflate a new tree with one of the inflate
 * overloads or wrap an existing one with bind. The component-less overloads look up
 * DataBindingUtil.getDefaultComponent() and delegate, so the overloads differ mainly in whether a
 * parent is used during inflation.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivitywebviewmaMainBinding extends ViewDataBinding {
  @NonNull
  public final View aboutView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * A subclass passes the three views in declaration order. aboutView is typed as plain View, so
   * any kind of view fits that slot.
   */
  protected ActivitywebviewmaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutView, LinearLayout llWeb, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutView = aboutView;
    this.llWeb = llWeb;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivitywebviewmaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitywebviewmaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the tree is inflated without a parent, whatever attachToRoot says. A
    // non-null root with attachToRoot false only contributes layout parameters.
    return ViewDataBinding.<ActivitywebviewmaMainBinding>inflateInternal(inflater, R.layout.activitywebviewma_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitywebviewmaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitywebviewmaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitywebviewmaMainBinding>inflateInternal(inflater, R.layout.activitywebviewma_main, null, false, component);
  }

  public static ActivitywebviewmaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitywebviewmaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class bind for R.layout.activitywebviewma_main, so the view
    // must have been inflated from that layout.
    return (ActivitywebviewmaMainBinding)bind(component, view, R.layout.activitywebviewma_main);
  }
}
