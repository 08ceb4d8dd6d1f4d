/*
 * Exposes twelve typed view references from the fragment_tobepickedup layout: a RecyclerView
 * inside a SmartRefreshLayout, two image views, two text views, a checkbox and five RelativeLayout
 * containers. Callers get an instance from the static inflate overloads, which build the tree from
 * R.layout.fragment_tobepickedup, or from bind, which wraps a tree already inflated from that
 * layout. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). FragmentTobepickedupBindingImpl does the view lookup and
 * passes the cast views into the protected constructor.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallenor.ninetyonegaine.R;

public abstract class FragmentTobepickedupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView NoordersImage;

  @NonNull
  public final TextView Textprobability;

  @NonNull
  public final ImageView openboxFragmentwarehouse;

  @NonNull
  public final RelativeLayout recyCleRela;

  @NonNull
  public final RelativeLayout recycleImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relaListor;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView warePickupText;

  @NonNull
  public final RelativeLayout warePickupgoods;

  @NonNull
  public final CheckBox warehouseCheckbox;

  @NonNull
  public final RelativeLayout warehouseRela;

  /**
   * Each view is stored exactly as passed, so the subclass must supply them in this parameter
   * order. Several parameters share a type (five RelativeLayouts, two ImageViews, two TextViews),
   * so swapping two of them still compiles but binds the wrong view to a field.
   */
  protected FragmentTobepickedupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView NoordersImage, TextView Textprobability,
      ImageView openboxFragmentwarehouse, RelativeLayout recyCleRela, RelativeLayout recycleImage,
      RecyclerView recycleView, RelativeLayout relaListor, SmartRefreshLayout srlRefresh,
      TextView warePickupText, RelativeLayout warePickupgoods, CheckBox warehouseCheckbox,
      RelativeLayout warehouseRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoordersImage = NoordersImage;
    this.Textprobability = Textprobability;
    this.openboxFragmentwarehouse = openboxFragmentwarehouse;
    this.recyCleRela = recyCleRela;
    this.recycleImage = recycleImage;
    this.recycleView = recycleView;
    this.relaListor = relaListor;
    this.srlRefresh = srlRefresh;
    this.warePickupText = warePickupText;
    this.warePickupgoods = warePickupgoods;
    this.warehouseCheckbox = warehouseCheckbox;
    this.warehouseRela = warehouseRela;
  }

  @NonNull
  public static FragmentTobepickedupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTobepickedupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attach flag and returns the
    // binding created for it. When attachToRoot is true, root supplies the layout params and also
    // receives the new view.
    return ViewDataBinding.<FragmentTobepickedupBinding>inflateInternal(inflater, R.layout.fragment_tobepickedup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTobepickedupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTobepickedupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTobepickedupBinding>inflateInternal(inflater, R.layout.fragment_tobepickedup, null, false, component);
  }

  public static FragmentTobepickedupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTobepickedupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to create for the view. The view
    // therefore has to come from fragment_tobepickedup for this cast to succeed.
    return (FragmentTobepickedupBinding)bind(component, view, R.layout.fragment_tobepickedup);
  }
}
