/*
 * Gives typed access to the eleven id'd views of the shipping-address layout: texts, a CheckBox, a
 * Button, an ImageView, a RecyclerView, a RelativeLayout and a CustomTitleBar. Callers create it
 * in one of two ways. They can inflate R.layout.activity_shipping_address through one of the
 * inflate overloads, or wrap an existing root with bind. Both routes reach ViewDataBinding, which
 * returns the concrete subclass for this layout id. All fields are fixed at construction, so a
 * holder always refers to the views of one inflation.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

/**
 * Typed holder for the id'd views of R.layout.activity_shipping_address. Each field is final and
 * is set once in the constructor.
 */
public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox addCheckbox;

  @NonNull
  public final TextView addUpdate;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView noatpresentImage;

  @NonNull
  public final TextView recePhone;

  @NonNull
  public final Button shippingButton;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final RecyclerView siTeRecycle;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final RelativeLayout wareHouseRela;

  /**
   * The parameter order here fixes the order in which a subclass must pass the views. Swapping two
   * parameters of the same type, such as two TextViews, would compile but assign the wrong view.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox addCheckbox,
      TextView addUpdate,
      TextView deleteText,
      ImageView noatpresentImage,
      TextView recePhone,
      Button shippingButton,
      TextView shippingName,
      TextView shippingText,
      RecyclerView siTeRecycle,
      CustomTitleBar titlebar,
      RelativeLayout wareHouseRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCheckbox = addCheckbox;
    this.addUpdate = addUpdate;
    this.deleteText = deleteText;
    this.noatpresentImage = noatpresentImage;
    this.recePhone = recePhone;
    this.shippingButton = shippingButton;
    this.shippingName = shippingName;
    this.shippingText = shippingText;
    this.siTeRecycle = siTeRecycle;
    this.titlebar = titlebar;
    this.wareHouseRela = wareHouseRela;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless set by the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. attachToRoot false uses root only for layout
    // parameters. A null root gives neither.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must add the returned root to a container before its
    // XML layout attributes take effect as LayoutParams.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an activity_shipping_address inflation, since the library
    // chooses the binding class by this layout id before the cast.
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
