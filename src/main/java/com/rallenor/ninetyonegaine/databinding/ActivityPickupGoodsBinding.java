/*
 * Declares the typed view fields for the pickup-goods layout and the static ways to get them. The
 * inflate overloads build a new view tree from R.layout.activity_pickup_goods, while the bind
 * overloads wrap a view that already exists. Overloads without a component pass DataBindingUtil's
 * default component on, so every path ends in inflateInternal or the base class bind with this
 * same layout id.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityPickupGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delivergoodsText;

  @NonNull
  public final ImageView successfullyImage;

  @NonNull
  public final TextView successfullyText;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Callers pass views already located in the tree. Each field is final and assigned only here, so
   * it points at one view for the life of the binding.
   */
  protected ActivityPickupGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delivergoodsText, ImageView successfullyImage, TextView successfullyText,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivergoodsText = delivergoodsText;
    this.successfullyImage = successfullyImage;
    this.successfullyText = successfullyText;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityPickupGoodsBinding>inflateInternal(inflater, R.layout.activity_pickup_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityPickupGoodsBinding>inflateInternal(inflater, R.layout.activity_pickup_goods, null, false, component);
  }

  public static ActivityPickupGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickupGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built matches this layout; the cast narrows the base
    // class result to this type.
    return (ActivityPickupGoodsBinding)bind(component, view, R.layout.activity_pickup_goods);
  }
}
