/*
 * Holds typed references to the seventeen views of the activity_billoflading layout, and provides
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every inflate and bind path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_billoflading, and the binding that comes back fills the fields through the
 * protected constructor. The fields are final and set once, so callers can read them right after
 * inflating, as in binding.billoName.setText(...).
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

/**
 * Abstract, so instances come from the static factories below; they return a subclass that passes
 * each located view into the constructor.
 */
public abstract class ActivityBillofladingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference read
   * from it stays valid for the life of the binding.
   */
  @NonNull
  public final ImageView billoAdd;

  @NonNull
  public final RelativeLayout billoAddRe;

  @NonNull
  public final RelativeLayout billoEdittext;

  @NonNull
  public final TextView billoName;

  @NonNull
  public final TextView billoPhone;

  @NonNull
  public final RelativeLayout billoRe;

  @NonNull
  public final RelativeLayout billoSpDeta;

  @NonNull
  public final TextView billoSpNm;

  @NonNull
  public final TextView billoSpNmb;

  @NonNull
  public final TextView billoText;

  @NonNull
  public final RelativeLayout itemTitle;

  @NonNull
  public final LinearLayout nopayItem;

  /**
   * The layout's root view: the subclass fills it from slot 0 of its bindings array, the slot kept
   * for the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's CustomTitleBar, so the layout must declare that class for the titlebar view
   * or the subclass's cast fails at runtime.
   */
  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView wareItemChim;

  @NonNull
  public final ImageView wareItemPic;

  @NonNull
  public final TextView wareItemTitle;

  /**
   * Receives every view already located and cast; the subclass passes 0 for _localFieldCount
   * because it tracks no observable fields.
   */
  protected ActivityBillofladingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billoAdd, RelativeLayout billoAddRe, RelativeLayout billoEdittext,
      TextView billoName, TextView billoPhone, RelativeLayout billoRe, RelativeLayout billoSpDeta,
      TextView billoSpNm, TextView billoSpNmb, TextView billoText, RelativeLayout itemTitle,
      LinearLayout nopayItem, ScrollView scrollView, CustomTitleBar titlebar, TextView wareItemChim,
      ImageView wareItemPic, TextView wareItemTitle) {
    // The base constructor must run first so the component and root are stored before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.billoAdd = billoAdd;
    this.billoAddRe = billoAddRe;
    this.billoEdittext = billoEdittext;
    this.billoName = billoName;
    this.billoPhone = billoPhone;
    this.billoRe = billoRe;
    this.billoSpDeta = billoSpDeta;
    this.billoSpNm = billoSpNm;
    this.billoSpNmb = billoSpNmb;
    this.billoText = billoText;
    this.itemTitle = itemTitle;
    this.nopayItem = nopayItem;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.wareItemChim = wareItemChim;
    this.wareItemPic = wareItemPic;
    this.wareItemTitle = wareItemTitle;
  }

  /**
   * Inflates with no parent and no attachment, using the global default component.
   */
  @NonNull
  public static ActivityBillofladingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent here so its layout params apply to the root; with attachToRoot true, the
   * inflated tree is also added to that parent.
   */
  @NonNull
  public static ActivityBillofladingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; like the other overloads, this passes the layout id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityBillofladingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillofladingBinding>inflateInternal(inflater, R.layout.activity_billoflading, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBillofladingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillofladingBinding>inflateInternal(inflater, R.layout.activity_billoflading, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_billoflading, for example one set with
   * setContentView, instead of inflating a new one.
   */
  public static ActivityBillofladingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillofladingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityBillofladingBinding)bind(component, view, R.layout.activity_billoflading);
  }
}
