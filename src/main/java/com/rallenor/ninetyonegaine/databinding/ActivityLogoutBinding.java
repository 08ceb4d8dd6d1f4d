/*
 * Holds final references to the views of the activity_logout layout and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and defers to the
 * overload that takes one. That overload hands R.layout.activity_logout to ViewDataBinding. The
 * fields are assigned once in the constructor, so a subclass must resolve every view before
 * calling it.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView logoutDescribe;

  @NonNull
  public final LinearLayout logoutState;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final View logoutView;

  @NonNull
  public final LinearLayout noticeLinear;

  @NonNull
  public final RelativeLayout removeAnaccount;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Callers pass views in the same order as the fields are declared, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox loginCheckbox, TextView logoutDescribe, LinearLayout logoutState,
      TextView logoutText, View logoutView, LinearLayout noticeLinear, RelativeLayout removeAnaccount,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCheckbox = loginCheckbox;
    this.logoutDescribe = logoutDescribe;
    this.logoutState = logoutState;
    this.logoutText = logoutText;
    this.logoutView = logoutView;
    this.noticeLinear = noticeLinear;
    this.removeAnaccount = removeAnaccount;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding that ViewDataBinding resolves for view and
    // R.layout.activity_logout is an ActivityLogoutBinding.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
