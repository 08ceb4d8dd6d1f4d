/*
 * Holds final references to the views of the activity_my_order layout, including a RadioGroup with
 * its buttons, a ViewPager and a FrameLayout, and offers static inflate and bind factories.
 * Overloads without a component argument supply DataBindingUtil's default component and defer to
 * the overloads that pass R.layout.activity_my_order to ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton goodstoBereceived;

  @NonNull
  public final View myView;

  /**
   * radioGroup is a field separate from the RadioButton fields; which buttons it contains is set
   * by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNonpayment;

  @NonNull
  public final RadioButton radioPaid;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final RadioButton tobeShipped;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views must arrive in the same order the fields are declared; the four RadioButton parameters
   * share a type, so a swapped pair would compile and bind the wrong button.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, RadioButton goodstoBereceived, View myView,
      RadioGroup radioGroup, RadioButton radioNonpayment, RadioButton radioPaid,
      CustomTitleBar titlebar, RadioButton tobeShipped, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.goodstoBereceived = goodstoBereceived;
    this.myView = myView;
    this.radioGroup = radioGroup;
    this.radioNonpayment = radioNonpayment;
    this.radioPaid = radioPaid;
    this.titlebar = titlebar;
    this.tobeShipped = tobeShipped;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses a non-null root only for layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view and R.layout.activity_my_order is an
    // ActivityMyOrderBinding.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
