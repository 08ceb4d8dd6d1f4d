/*
 * Wraps R.layout.fragment_goodstobereced and exposes two of its views as final fields: the
 * RecyclerView nopayRecy and the SmartRefreshLayout srlRefresh. The static inflate overloads
 * create the tree, and the bind overloads adopt one that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts, which
 * call into ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallenor.ninetyonegaine.R;

public abstract class FragmentGoodstoberecedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nopayRecy;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Called by a subclass with the RecyclerView before the SmartRefreshLayout. Both fields are
   * final, so the binding keeps the same two views for its whole lifetime.
   */
  protected FragmentGoodstoberecedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView nopayRecy, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nopayRecy = nopayRecy;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentGoodstoberecedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false lets the tree take that container's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodstoberecedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodstoberecedBinding>inflateInternal(inflater, R.layout.fragment_goodstobereced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodstoberecedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodstoberecedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodstoberecedBinding>inflateInternal(inflater, R.layout.fragment_goodstobereced, null, false, component);
  }

  public static FragmentGoodstoberecedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodstoberecedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only sound for views inflated from R.layout.fragment_goodstobereced.
    return (FragmentGoodstoberecedBinding)bind(component, view, R.layout.fragment_goodstobereced);
  }
}
