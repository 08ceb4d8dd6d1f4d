/*
 * Declares final fields for the thirty-one views of R.layout.fragment_mine. These include
 * TextViews, ImageViews, a Button, a ListView, a NestedScrollView and a set of RelativeLayout and
 * LinearLayout containers. The protected constructor takes every view in field order and stores
 * it, while a subclass performs the lookup. The static inflate overloads create a new tree from
 * the layout, and the bind overloads adopt an existing one. Component-less overloads substitute
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView IdText;

  /**
   * This field shares its name with its type. Inside this class a plain NestedScrollView in an
   * expression therefore denotes the field, not androidx.core.widget.NestedScrollView, so the
   * class's static members need the qualified class name.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RelativeLayout comPleted;

  @NonNull
  public final ImageView completedImage;

  @NonNull
  public final RelativeLayout goodstobeReceived;

  @NonNull
  public final ImageView goodstobereceivedImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout mineColns;

  @NonNull
  public final ImageView mineHeadImage;

  @NonNull
  public final RelativeLayout mineHeadRela;

  @NonNull
  public final RelativeLayout mineList;

  @NonNull
  public final LinearLayout mineMyorder;

  @NonNull
  public final TextView mineNameText;

  @NonNull
  public final RelativeLayout mineOdler;

  @NonNull
  public final View mineView;

  @NonNull
  public final TextView orderExtractCountsize;

  @NonNull
  public final RelativeLayout orderRela;

  /**
   * pendingPayment (a RelativeLayout) and pendingpayment (an ImageView, declared next) differ only
   * in letter case. They are distinct fields and must be told apart by case.
   */
  @NonNull
  public final RelativeLayout pendingPayment;

  @NonNull
  public final ImageView pendingpayment;

  @NonNull
  public final RelativeLayout relaOne;

  @NonNull
  public final RelativeLayout relaThree;

  @NonNull
  public final RelativeLayout relaTive;

  @NonNull
  public final RelativeLayout relaTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RelativeLayout tobeShipped;

  @NonNull
  public final ImageView tobeshippedImage;

  /**
   * Thirty-one parameters arrive in the same order as the fields. Many share a type: twelve
   * RelativeLayouts, eight TextViews and five ImageViews. A swapped pair of the same type still
   * compiles but binds the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IdText, NestedScrollView NestedScrollView, TextView balanceText,
      RelativeLayout comPleted, ImageView completedImage, RelativeLayout goodstobeReceived,
      ImageView goodstobereceivedImage, ListView listView, Button logoutButton,
      LinearLayout mineColns, ImageView mineHeadImage, RelativeLayout mineHeadRela,
      RelativeLayout mineList, LinearLayout mineMyorder, TextView mineNameText,
      RelativeLayout mineOdler, View mineView, TextView orderExtractCountsize,
      RelativeLayout orderRela, RelativeLayout pendingPayment, ImageView pendingpayment,
      RelativeLayout relaOne, RelativeLayout relaThree, RelativeLayout relaTive,
      RelativeLayout relaTwo, TextView textOne, TextView textOrder, TextView textThree,
      TextView textTwo, RelativeLayout tobeShipped, ImageView tobeshippedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IdText = IdText;
    this.NestedScrollView = NestedScrollView;
    this.balanceText = balanceText;
    this.comPleted = comPleted;
    this.completedImage = completedImage;
    this.goodstobeReceived = goodstobeReceived;
    this.goodstobereceivedImage = goodstobereceivedImage;
    this.listView = listView;
    this.logoutButton = logoutButton;
    this.mineColns = mineColns;
    this.mineHeadImage = mineHeadImage;
    this.mineHeadRela = mineHeadRela;
    this.mineList = mineList;
    this.mineMyorder = mineMyorder;
    this.mineNameText = mineNameText;
    this.mineOdler = mineOdler;
    this.mineView = mineView;
    this.orderExtractCountsize = orderExtractCountsize;
    this.orderRela = orderRela;
    this.pendingPayment = pendingPayment;
    this.pendingpayment = pendingpayment;
    this.relaOne = relaOne;
    this.relaThree = relaThree;
    this.relaTive = relaTive;
    this.relaTwo = relaTwo;
    this.textOne = textOne;
    this.textOrder = textOrder;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tobeShipped = tobeShipped;
    this.tobeshippedImage = tobeshippedImage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false the container only
    // contributes layout parameters, and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view carries no parent-derived layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from R.layout.fragment_mine, because the returned
    // binding is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
