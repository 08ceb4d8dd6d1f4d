/*
 * Gives typed access to the aaaa layout. The inflate overloads build a new view tree and return
 * its binding, and the bind overloads wrap a tree already inflated from that layout. Each
 * non-deprecated overload passes DataBindingUtil.getDefaultComponent() on to its deprecated twin,
 * which takes the component explicitly.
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

/**
 * Typed holder for R.layout.aaaa. The layout has no view with an id, so there are no fields.
 */
public abstract class AaaaBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; AaaaBindingImpl
   * passes 0.
   */
  protected AaaaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AaaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AaaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AaaaBinding>inflateInternal(inflater, R.layout.aaaa, root, attachToRoot, component);
  }

  @NonNull
  public static AaaaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AaaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AaaaBinding>inflateInternal(inflater, R.layout.aaaa, null, false, component);
  }

  public static AaaaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AaaaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding.
    // R.layout.aaaa tells it which binding class to build.
    return (AaaaBinding)bind(component, view, R.layout.aaaa);
  }
}
