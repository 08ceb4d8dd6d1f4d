/*
 * Declares typed, final references to three views of the main layout: a NoScrollViewPager, a
 * RecyclerView and a TextView. Callers get an instance through the inflate or bind factories.
 * These route to ViewDataBinding with R.layout.activity_main and use the default component unless
 * they are given one.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.NoScrollViewPager;

/**
 * Typed holder for the id'd views of R.layout.activity_main. Each field is final and is set once
 * in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager flFragments;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textFinish;

  /**
   * Parameter order is the contract with the concrete subclass, which casts each slot of its
   * bindings array into this position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager flFragments,
      RecyclerView rvList,
      TextView textFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragments = flFragments;
    this.rvList = rvList;
    this.textFinish = textFinish;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root at once; false leaves adding it to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so the view must have been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
