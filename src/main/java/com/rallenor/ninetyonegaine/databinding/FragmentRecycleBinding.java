/*
 * Holds typed references to a RecyclerView and a SmartRefreshLayout from the fragment_recycle
 * layout, and offers static ways to get a binding, either by inflating that layout or by wrapping
 * a view tree already inflated from it. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), so only the
 * deprecated overloads name the layout id. The class is abstract: a concrete subclass looks up the
 * views and passes them to the protected constructor.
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

public abstract class FragmentRecycleBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycleAlready;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The two views arrive already looked up and are stored in final fields, so a binding can never
   * be pointed at different views after construction.
   */
  protected FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleAlready, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleAlready = recycleAlready;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent and no parent layout
    // params, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentRecycleBinding>inflateInternal(inflater, R.layout.fragment_recycle, null, false, component);
  }

  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycleBinding)bind(component, view, R.layout.fragment_recycle);
  }
}
