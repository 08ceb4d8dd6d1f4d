/*
 * Binds the R.layout.activity_paid layout, exposing sixteen views as final fields: twelve
 * TextViews, an ImageView, a LinearLayout, a RelativeLayout and a CustomTitleBar.
 * ActivityPaidBindingImpl finds these views in the inflated tree and passes them into the
 * protected constructor, which only stores them. The static inflate and bind overloads resolve to
 * ViewDataBinding with the same layout id, the component-free ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityPaidBinding extends ViewDataBinding {
  public final TextView cellphoneNumber;

  public final TextView conSignee;

  public final TextView currentState;

  public final TextView dateofDelivery;

  public final TextView marketPrice;

  public final LinearLayout nopayItem;

  public final TextView orderReference;

  public final RelativeLayout paidLiner;

  public final TextView receivingInformation;

  public final TextView receivingInformationText;

  public final TextView textPrice;

  public final CustomTitleBar titlebar;

  public final TextView wareItemChim;

  public final ImageView wareItemPic;

  public final TextView wareItemTitle;

  public final TextView wayBillNo;

  /**
   * Parameters follow the fields' declared order, and ActivityPaidBindingImpl passes its bindings
   * array slots in exactly this order, so adding, removing or renaming a view means changing both
   * argument lists together; swapping two TextView arguments would still compile but attach each
   * field to the wrong view.
   */
  protected ActivityPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellphoneNumber, TextView conSignee, TextView currentState, TextView dateofDelivery,
      TextView marketPrice, LinearLayout nopayItem, TextView orderReference,
      RelativeLayout paidLiner, TextView receivingInformation, TextView receivingInformationText,
      TextView textPrice, CustomTitleBar titlebar, TextView wareItemChim, ImageView wareItemPic,
      TextView wareItemTitle, TextView wayBillNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellphoneNumber = cellphoneNumber;
    this.conSignee = conSignee;
    this.currentState = currentState;
    this.dateofDelivery = dateofDelivery;
    this.marketPrice = marketPrice;
    this.nopayItem = nopayItem;
    this.orderReference = orderReference;
    this.paidLiner = paidLiner;
    this.receivingInformation = receivingInformation;
    this.receivingInformationText = receivingInformationText;
    this.textPrice = textPrice;
    this.titlebar = titlebar;
    this.wareItemChim = wareItemChim;
    this.wareItemPic = wareItemPic;
    this.wareItemTitle = wareItemTitle;
    this.wayBillNo = wayBillNo;
  }

  public static ActivityPaidBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The component-taking overloads are the only places that name R.layout.activity_paid, so a
    // layout rename touches just these three calls.
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, root, attachToRoot, component);
  }

  public static ActivityPaidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_paid, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ActivityPaidBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidBinding bind(View view, Object component) {
    return (ActivityPaidBinding)bind(component, view, R.layout.activity_paid);
  }
}
