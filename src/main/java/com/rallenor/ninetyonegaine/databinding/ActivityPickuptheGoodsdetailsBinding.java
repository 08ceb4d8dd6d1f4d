/*
 * Declares the typed view fields for the pickup-goods details layout and the static factory
 * methods for it. The inflate overloads create a new tree from
 * R.layout.activity_pickupthe_goodsdetails, and bind wraps an existing one. Overloads that take no
 * component fill in DataBindingUtil's default, so each call reaches inflateInternal or the base
 * class bind. ActivityPickuptheGoodsdetailsBindingImpl calls the constructor with views taken from
 * its slot array.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;

public abstract class ActivityPickuptheGoodsdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressAddtext;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressText;

  /**
   * Typed as the project's RecyclerViewDisabler, so callers use that class's methods on this list
   * without a cast.
   */
  @NonNull
  public final RecyclerViewDisabler designationRecycle;

  @NonNull
  public final RelativeLayout designationRela;

  @NonNull
  public final TextView designationText;

  @NonNull
  public final TextView madingPriceText;

  @NonNull
  public final TextView pickgoodsAdd;

  @NonNull
  public final RelativeLayout relativeAddre;

  @NonNull
  public final RelativeLayout remalkRela;

  @NonNull
  public final TextView remalkText;

  @NonNull
  public final TextView remalkTexton;

  @NonNull
  public final TextView textOldPriceT;

  @NonNull
  public final TextView textOpenprice;

  /**
   * The one EditText among these fields, so it is the view to read for typed input.
   */
  @NonNull
  public final EditText titleEdittext;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final RelativeLayout wareHouseRela;

  /**
   * The subclass passes views in this parameter order, taken from its slot array; for example,
   * addressAddtext comes from bindings[3] and wareHouseRela from bindings[2]. Adding or reordering
   * a field means changing this list and that argument list together, or views land in the wrong
   * fields or fail their casts.
   */
  protected ActivityPickuptheGoodsdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressAddtext, ImageView addressImage, TextView addressName,
      TextView addressPhone, TextView addressText, RecyclerViewDisabler designationRecycle,
      RelativeLayout designationRela, TextView designationText, TextView madingPriceText,
      TextView pickgoodsAdd, RelativeLayout relativeAddre, RelativeLayout remalkRela,
      TextView remalkText, TextView remalkTexton, TextView textOldPriceT, TextView textOpenprice,
      EditText titleEdittext, CustomTitleBar titlebar, RelativeLayout wareHouseRela) {
    // A local field count of 0 is passed through, since the subclass observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAddtext = addressAddtext;
    this.addressImage = addressImage;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.addressText = addressText;
    this.designationRecycle = designationRecycle;
    this.designationRela = designationRela;
    this.designationText = designationText;
    this.madingPriceText = madingPriceText;
    this.pickgoodsAdd = pickgoodsAdd;
    this.relativeAddre = relativeAddre;
    this.remalkRela = remalkRela;
    this.remalkText = remalkText;
    this.remalkTexton = remalkTexton;
    this.textOldPriceT = textOldPriceT;
    this.textOpenprice = textOpenprice;
    this.titleEdittext = titleEdittext;
    this.titlebar = titlebar;
    this.wareHouseRela = wareHouseRela;
  }

  @NonNull
  public static ActivityPickuptheGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickuptheGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityPickuptheGoodsdetailsBinding>inflateInternal(inflater, R.layout.activity_pickupthe_goodsdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickuptheGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickuptheGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a standalone tree without parent layout parameters.
    return ViewDataBinding.<ActivityPickuptheGoodsdetailsBinding>inflateInternal(inflater, R.layout.activity_pickupthe_goodsdetails, null, false, component);
  }

  public static ActivityPickuptheGoodsdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickuptheGoodsdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding created matches it, then narrows the result to this
    // type.
    return (ActivityPickuptheGoodsdetailsBinding)bind(component, view, R.layout.activity_pickupthe_goodsdetails);
  }
}
