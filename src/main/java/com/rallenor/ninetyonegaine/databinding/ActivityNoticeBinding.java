/*
 * Holds typed references to the views of the R.layout.activity_notice layout, a text view and a
 * CustomTitleBar, so callers reach them as final fields. Each static factory ends in
 * ViewDataBinding: the inflate overloads build the layout from a LayoutInflater, optionally under
 * a parent, and bind wraps a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one, so both
 * paths use the same layout id.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  public final TextView descriPtion;
  public final CustomTitleBar titlebar;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriPtion, CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriPtion = descriPtion;
    this.titlebar = titlebar;
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters and the returned root view
   * is left outside it.
   */
  public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(View view, Object component) {
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
