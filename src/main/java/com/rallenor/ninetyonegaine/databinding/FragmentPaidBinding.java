/*
 * Gives typed access to the fragment_paid layout, exposing a RecyclerView and a SmartRefreshLayout
 * as final fields set once by the constructor. Static inflate overloads build the view tree from
 * R.layout.fragment_paid, and bind overloads wrap an existing one. Those without a component fill
 * in DataBindingUtil's default and forward to the deprecated forms that call ViewDataBinding.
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

public abstract class FragmentPaidBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paidRecy;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Subclasses pass both views found in the tree, in this order, with the count of observable
   * fields they track.
   */
  protected FragmentPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paidRecy, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidRecy = paidRecy;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<FragmentPaidBinding>inflateInternal(inflater, R.layout.fragment_paid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentPaidBinding>inflateInternal(inflater, R.layout.fragment_paid, null, false, component);
  }

  public static FragmentPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_paid.
    return (FragmentPaidBinding)bind(component, view, R.layout.fragment_paid);
  }
}
