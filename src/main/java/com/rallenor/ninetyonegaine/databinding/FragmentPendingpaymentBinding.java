/*
 * Gives typed access to the fragment_pendingpayment layout: a RecyclerView and a
 * SmartRefreshLayout, held in final fields set once by the constructor. Static inflate overloads
 * create the view tree from R.layout.fragment_pendingpayment, and bind overloads wrap a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default and
 * forward to the deprecated forms, which call ViewDataBinding.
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

public abstract class FragmentPendingpaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nopayRecy;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Subclasses pass both views found in the inflated tree, in this order, plus the number of
   * observable fields they track.
   */
  protected FragmentPendingpaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView nopayRecy, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nopayRecy = nopayRecy;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentPendingpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater; the layout id selects what gets built.
    return ViewDataBinding.<FragmentPendingpaymentBinding>inflateInternal(inflater, R.layout.fragment_pendingpayment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentPendingpaymentBinding>inflateInternal(inflater, R.layout.fragment_pendingpayment, null, false, component);
  }

  public static FragmentPendingpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingpaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_pendingpayment, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentPendingpaymentBinding)bind(component, view, R.layout.fragment_pendingpayment);
  }
}
