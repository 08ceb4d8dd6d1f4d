/*
 * Wraps the R.layout.activity_openblindfive_box layout, whose only exposed view is one ImageView
 * held in a final field. The inflate overloads build the tree from that layout id, with or without
 * a parent, and bind adopts a tree already inflated from it. Each overload lacking a component
 * passes DataBindingUtil.getDefaultComponent() on to its component-taking twin, which calls into
 * ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public abstract class ActivityOpenblindfiveBoxBinding extends ViewDataBinding {
  public final ImageView fiveEvenImage;

  /**
   * The constructor is protected and the class abstract, so instances come from a subclass that
   * locates fiveEvenImage in the view tree and hands it in.
   */
  protected ActivityOpenblindfiveBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fiveEvenImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveEvenImage = fiveEvenImage;
  }

  public static ActivityOpenblindfiveBoxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenblindfiveBoxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root as a child.
    return ViewDataBinding.<ActivityOpenblindfiveBoxBinding>inflateInternal(inflater, R.layout.activity_openblindfive_box, root, attachToRoot, component);
  }

  public static ActivityOpenblindfiveBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenblindfiveBoxBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityOpenblindfiveBoxBinding>inflateInternal(inflater, R.layout.activity_openblindfive_box, null, false, component);
  }

  public static ActivityOpenblindfiveBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenblindfiveBoxBinding bind(View view, Object component) {
    return (ActivityOpenblindfiveBoxBinding)bind(component, view, R.layout.activity_openblindfive_box);
  }
}
