/*
 * Gives typed access to the fragment_nopay layout: a CheckBox, a RecyclerView, a RelativeLayout, a
 * SmartRefreshLayout and two TextViews, held in final fields set once by the constructor. Static
 * inflate overloads build the tree from R.layout.fragment_nopay, and bind overloads wrap an
 * existing one. Overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated forms that call ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallenor.ninetyonegaine.R;

public abstract class FragmentNopayBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellaTionoforder;

  @NonNull
  public final CheckBox nopayCheckbox;

  @NonNull
  public final RecyclerView nopayRecy;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Declared as a TextView, so callers must use it as one.
   */
  @NonNull
  public final TextView topayforgoImage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the six views must be
   * passed in this order.
   */
  protected FragmentNopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancellaTionoforder, CheckBox nopayCheckbox, RecyclerView nopayRecy,
      RelativeLayout rlView, SmartRefreshLayout srlRefresh, TextView topayforgoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellaTionoforder = cancellaTionoforder;
    this.nopayCheckbox = nopayCheckbox;
    this.nopayRecy = nopayRecy;
    this.rlView = rlView;
    this.srlRefresh = srlRefresh;
    this.topayforgoImage = topayforgoImage;
  }

  @NonNull
  public static FragmentNopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater; with attachToRoot true the inflated tree is also
    // added to root.
    return ViewDataBinding.<FragmentNopayBinding>inflateInternal(inflater, R.layout.fragment_nopay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentNopayBinding>inflateInternal(inflater, R.layout.fragment_nopay, null, false, component);
  }

  public static FragmentNopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNopayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.fragment_nopay, so the view must come from that layout for
    // the cast to hold.
    return (FragmentNopayBinding)bind(component, view, R.layout.fragment_nopay);
  }
}
