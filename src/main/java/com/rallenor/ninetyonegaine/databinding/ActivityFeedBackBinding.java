/*
 * Binds the four views of the activity_feed_back layout to final fields of an AndroidX data
 * binding: a plain View, a RelativeLayout, a CusNumEditText and the title bar. The static inflate
 * overloads inflate R.layout.activity_feed_back, and bind wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take it explicitly.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CusNumEditText;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final View feedView;

  @NonNull
  public final RelativeLayout submitButton;

  @NonNull
  public final CusNumEditText textOpinion;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Stores each view exactly as the subclass hands it over. feedView is typed only as View, so any
   * widget-specific use needs a cast.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View feedView, RelativeLayout submitButton, CusNumEditText textOpinion,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedView = feedView;
    this.submitButton = submitButton;
    this.textOpinion = textOpinion;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attachToRoot unchanged. With a parent and attachToRoot false, the
    // inflater still uses the parent's layout parameters for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pins the layout id, so every inflate overload yields an activity_feed_back binding.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached for the caller to add.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view's binding through the base class by layout id and casts the
    // result.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
