/*
 * Data-binding holder for the recycled_dialog layout. It keeps sixteen view references as final
 * fields, assigned once through the protected constructor by a concrete subclass. Its static
 * factories either inflate the layout or attach to an existing view, and each returns the binding
 * tied to that view tree. The overloads without a component delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public abstract class RecycledDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a reference never changes
   * for the life of the binding.
   */
  @NonNull
  public final TextView Textprobability;

  @NonNull
  public final RelativeLayout centerRelative;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final LinearLayout linearLa;

  @NonNull
  public final ImageView mineGoldImage;

  @NonNull
  public final RelativeLayout recycleImage;

  @NonNull
  public final TextView recycleSize;

  @NonNull
  public final TextView recycleSizeO;

  @NonNull
  public final TextView recycleSizet;

  @NonNull
  public final RelativeLayout relatiPrice;

  @NonNull
  public final RelativeLayout relativePreiceCen;

  @NonNull
  public final TextView shopPricetext;

  @NonNull
  public final TextView sureTextRecycle;

  @NonNull
  public final TextView textAging;

  @NonNull
  public final TextView textPriceId;

  @NonNull
  public final ImageView tworecycleimage;

  /**
   * The view arguments follow the same order as the field declarations and are stored as they
   * arrive; _localFieldCount is the number of observable local fields the binding tracks.
   */
  protected RecycledDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Textprobability, RelativeLayout centerRelative, ImageView imgDialog,
      LinearLayout linearLa, ImageView mineGoldImage, RelativeLayout recycleImage,
      TextView recycleSize, TextView recycleSizeO, TextView recycleSizet,
      RelativeLayout relatiPrice, RelativeLayout relativePreiceCen, TextView shopPricetext,
      TextView sureTextRecycle, TextView textAging, TextView textPriceId,
      ImageView tworecycleimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Textprobability = Textprobability;
    this.centerRelative = centerRelative;
    this.imgDialog = imgDialog;
    this.linearLa = linearLa;
    this.mineGoldImage = mineGoldImage;
    this.recycleImage = recycleImage;
    this.recycleSize = recycleSize;
    this.recycleSizeO = recycleSizeO;
    this.recycleSizet = recycleSizet;
    this.relatiPrice = relatiPrice;
    this.relativePreiceCen = relativePreiceCen;
    this.shopPricetext = shopPricetext;
    this.sureTextRecycle = sureTextRecycle;
    this.textAging = textAging;
    this.textPriceId = textPriceId;
    this.tworecycleimage = tworecycleimage;
  }

  /**
   * Convenience overload that uses whatever default component DataBindingUtil holds, which is null
   * unless the app installs one.
   */
  @NonNull
  public static RecycledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recycled_dialog and returns its binding; root supplies
    // layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<RecycledDialogBinding>inflateInternal(inflater, R.layout.recycled_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is returned unattached.
   */
  @NonNull
  public static RecycledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout_* attributes of the layout's
    // root view.
    return ViewDataBinding.<RecycledDialogBinding>inflateInternal(inflater, R.layout.recycled_dialog, null, false, component);
  }

  /**
   * For a view that was already inflated from recycled_dialog, this returns the binding for it
   * instead of inflating again.
   */
  public static RecycledDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycledDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view tree; the
    // result comes back as ViewDataBinding and is cast down.
    return (RecycledDialogBinding)bind(component, view, R.layout.recycled_dialog);
  }
}
