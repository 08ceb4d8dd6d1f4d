/*
 * Holds typed references to a RecyclerViewDisabler list and a SmartRefreshLayout from the
 * fragmentchildre layout, and provides static inflate and bind entry points. Overloads without a
 * component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(), and only those counterparts name
 * R.layout.fragmentchildre. A concrete subclass supplies the looked-up views through the protected
 * constructor.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;

public abstract class FragmentchildreBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerViewDisabler childrenRecy;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  protected FragmentchildreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewDisabler childrenRecy, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenRecy = childrenRecy;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentchildreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentchildreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentchildreBinding>inflateInternal(inflater, R.layout.fragmentchildre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentchildreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentchildreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a root with no parent, which the caller must
    // place into a container later.
    return ViewDataBinding.<FragmentchildreBinding>inflateInternal(inflater, R.layout.fragmentchildre, null, false, component);
  }

  public static FragmentchildreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentchildreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, so this cast holds only
    // for a view inflated from fragmentchildre.
    return (FragmentchildreBinding)bind(component, view, R.layout.fragmentchildre);
  }
}
