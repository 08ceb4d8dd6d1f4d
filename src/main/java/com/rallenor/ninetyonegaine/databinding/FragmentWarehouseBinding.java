/*
 * Exposes twenty-one typed view references from the fragment_warehouse layout. Among them are a
 * CustomTitleBar, a ViewPager, a RadioGroup with two RadioButtons, an AutoScrollRecyclerViewOne
 * and a RecyclerView, a SmartRefreshLayout, a checkbox, a button and a plain View. Instances come
 * from the static inflate overloads, which build the tree from R.layout.fragment_warehouse, or
 * from bind, which wraps a tree already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * FragmentWarehouseBindingImpl does the view lookup and feeds the cast views into the protected
 * constructor.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.AutoScrollRecyclerViewOne;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class FragmentWarehouseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView NoordersImage;

  @NonNull
  public final TextView clearText;

  /**
   * The same-named field in FragmentTobepickedupBinding is an ImageView, but this one is a Button.
   * Code shared between the two bindings therefore cannot treat the field as a single type.
   */
  @NonNull
  public final Button openboxFragmentwarehouse;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNonpayment;

  @NonNull
  public final RadioButton radioPaid;

  @NonNull
  public final RelativeLayout recyCleRela;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RelativeLayout titleBackRela;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final ImageView tongzhixiaoxi;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView warePickupText;

  @NonNull
  public final RelativeLayout warePickupgoods;

  @NonNull
  public final CheckBox warehouseCheckbox;

  @NonNull
  public final RecyclerView warehouseRecyclerdown;

  /**
   * This field is typed as the app's AutoScrollRecyclerViewOne rather than RecyclerView. The
   * layout must declare that class, or the subclass's cast fails at construction.
   */
  @NonNull
  public final AutoScrollRecyclerViewOne warehouseRecyclertop;

  @NonNull
  public final RelativeLayout warehouseRela;

  @NonNull
  public final RelativeLayout warehouseRelative;

  @NonNull
  public final TextView warehouseText;

  /**
   * Declared as a plain View, so any view class in the layout satisfies the cast. Callers get only
   * View methods unless they cast it themselves.
   */
  @NonNull
  public final View warehouseView;

  /**
   * Arguments are stored exactly as given, so the subclass must pass them in this order. With five
   * RelativeLayouts, three TextViews, two RadioButtons and two ImageViews, swapping two same-typed
   * parameters still compiles but silently mismatches the fields.
   */
  protected FragmentWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView NoordersImage, TextView clearText, Button openboxFragmentwarehouse,
      RadioGroup radioGroup, RadioButton radioNonpayment, RadioButton radioPaid,
      RelativeLayout recyCleRela, SmartRefreshLayout srlRefresh, RelativeLayout titleBackRela,
      CustomTitleBar titlebar, ImageView tongzhixiaoxi, ViewPager viewpager, TextView warePickupText,
      RelativeLayout warePickupgoods, CheckBox warehouseCheckbox,
      RecyclerView warehouseRecyclerdown, AutoScrollRecyclerViewOne warehouseRecyclertop,
      RelativeLayout warehouseRela, RelativeLayout warehouseRelative, TextView warehouseText,
      View warehouseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoordersImage = NoordersImage;
    this.clearText = clearText;
    this.openboxFragmentwarehouse = openboxFragmentwarehouse;
    this.radioGroup = radioGroup;
    this.radioNonpayment = radioNonpayment;
    this.radioPaid = radioPaid;
    this.recyCleRela = recyCleRela;
    this.srlRefresh = srlRefresh;
    this.titleBackRela = titleBackRela;
    this.titlebar = titlebar;
    this.tongzhixiaoxi = tongzhixiaoxi;
    this.viewpager = viewpager;
    this.warePickupText = warePickupText;
    this.warePickupgoods = warePickupgoods;
    this.warehouseCheckbox = warehouseCheckbox;
    this.warehouseRecyclerdown = warehouseRecyclerdown;
    this.warehouseRecyclertop = warehouseRecyclertop;
    this.warehouseRela = warehouseRela;
    this.warehouseRelative = warehouseRelative;
    this.warehouseText = warehouseText;
    this.warehouseView = warehouseView;
  }

  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_warehouse with the given parent and attach flag. When
    // attachToRoot is true, root supplies the layout params and receives the new view.
    return ViewDataBinding.<FragmentWarehouseBinding>inflateInternal(inflater, R.layout.fragment_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params,
    // so the caller must add it to a container later.
    return ViewDataBinding.<FragmentWarehouseBinding>inflateInternal(inflater, R.layout.fragment_warehouse, null, false, component);
  }

  public static FragmentWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to create, so the view must come from
    // fragment_warehouse for this cast to hold.
    return (FragmentWarehouseBinding)bind(component, view, R.layout.fragment_warehouse);
  }
}
