/*
 * Holds typed references to the fifty-five id-bearing views of the activity_blindbox_details
 * layout, and provides static factories that inflate that layout or wrap a tree already inflated
 * from it. All factories end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_blindbox_details, and the binding returned fills every field through the
 * protected constructor in its fixed parameter order. The root view of this layout has no public
 * field; only views with ids are exposed. Several views use the app's own classes (MineScrollView,
 * RecyclerViewDisabler, BarrageView), so the layout must declare those exact classes for the casts
 * to hold.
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

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.MineScrollView;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.barrageview.BarrageView;

/**
 * Abstract, so instances come only from the static factories; each public field is final and
 * assigned once in the constructor.
 */
public abstract class ActivityBlindboxDetailsBinding extends ViewDataBinding {
  /**
   * The capitalized field name matches the view id R.id.NestedScrollView, but the field is typed
   * as the app's MineScrollView, so the layout must declare that class for this id.
   */
  @NonNull
  public final MineScrollView NestedScrollView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView baseImage;

  @NonNull
  public final ImageView blindboxBanner;

  @NonNull
  public final RelativeLayout blindboxRela;

  @NonNull
  public final ImageView cartoonImage;

  /**
   * A RecyclerViewDisabler rather than a plain RecyclerView; any behaviour it adds comes from that
   * class, not from this binding.
   */
  @NonNull
  public final RecyclerViewDisabler commodityRecycle;

  @NonNull
  public final TextView commodityText;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View commodityView;

  @NonNull
  public final RelativeLayout conalertFailrela;

  @NonNull
  public final RelativeLayout consumeRela;

  @NonNull
  public final TextView consumeText;

  @NonNull
  public final RelativeLayout customerserviceRela;

  @NonNull
  public final TextView customerserviceText;

  @NonNull
  public final ImageView customerserviceimage;

  /**
   * Same class as commodityRecycle; the two lists are told apart only by their ids.
   */
  @NonNull
  public final RecyclerViewDisabler dangradingRecycle;

  @NonNull
  public final RelativeLayout dangradingRela;

  @NonNull
  public final ImageView fiveEvenImage;

  @NonNull
  public final RelativeLayout fiveInarow;

  @NonNull
  public final RelativeLayout fiveRela;

  @NonNull
  public final TextView fiveTextprice;

  @NonNull
  public final ImageView gemstoneimage;

  @NonNull
  public final ImageView gemstoneimageone;

  @NonNull
  public final RelativeLayout homefragmenttitleimage;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final RelativeLayout listRelative;

  @NonNull
  public final RelativeLayout lookbookRela;

  @NonNull
  public final TextView lookbookText;

  @NonNull
  public final ImageView lookbookimg;

  /**
   * minegoldImage and the next field, minegoldimage, differ only in letter case and come from two
   * separate ids, so they are two different views; renaming either id changes which field a caller
   * reaches.
   */
  @NonNull
  public final ImageView minegoldImage;

  @NonNull
  public final ImageView minegoldimage;

  @NonNull
  public final ImageView moreblindBoxes;

  @NonNull
  public final ImageView motiongraphImage;

  @NonNull
  public final TextView nonageText;

  @NonNull
  public final ImageView onFiveimage;

  @NonNull
  public final ImageView onOneimage;

  @NonNull
  public final TextView oneTextprice;

  @NonNull
  public final TextView oneimageText;

  @NonNull
  public final TextView openTextbox;

  @NonNull
  public final RelativeLayout openblindboxRela;

  @NonNull
  public final RelativeLayout openblindboxSingleRela;

  /**
   * opentheboxBarragePic and opentheboxBarrageview are both BarrageView instances bound to
   * different ids; swapping them in the layout would not break any cast but would swap the views
   * behind the fields.
   */
  @NonNull
  public final BarrageView opentheboxBarragePic;

  @NonNull
  public final BarrageView opentheboxBarrageview;

  /**
   * A CheckBox, so its checked state can be read directly through isChecked without a cast.
   */
  @NonNull
  public final CheckBox opentheboxCheck;

  @NonNull
  public final ImageView outputprobabilityimage;

  @NonNull
  public final RelativeLayout priceRelative;

  @NonNull
  public final RelativeLayout relaProbability;

  @NonNull
  public final RelativeLayout singleTimeopenbox;

  @NonNull
  public final ImageView testDrive;

  @NonNull
  public final TextView textOnlyone;

  @NonNull
  public final TextView textPricete;

  @NonNull
  public final TextView textProbability;

  @NonNull
  public final RelativeLayout titlebart;

  @NonNull
  public final RelativeLayout tryRelative;

  /**
   * Takes all fifty-five views in alphabetical order of field name; the subclass passes 0 for
   * _localFieldCount because it tracks no observable fields.
   */
  protected ActivityBlindboxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineScrollView NestedScrollView, ImageView backFinish, TextView balanceText,
      ImageView baseImage, ImageView blindboxBanner, RelativeLayout blindboxRela,
      ImageView cartoonImage, RecyclerViewDisabler commodityRecycle, TextView commodityText,
      View commodityView, RelativeLayout conalertFailrela, RelativeLayout consumeRela,
      TextView consumeText, RelativeLayout customerserviceRela, TextView customerserviceText,
      ImageView customerserviceimage, RecyclerViewDisabler dangradingRecycle,
      RelativeLayout dangradingRela, ImageView fiveEvenImage, RelativeLayout fiveInarow,
      RelativeLayout fiveRela, TextView fiveTextprice, ImageView gemstoneimage,
      ImageView gemstoneimageone, RelativeLayout homefragmenttitleimage, ImageView imageShop,
      RelativeLayout listRelative, RelativeLayout lookbookRela, TextView lookbookText,
      ImageView lookbookimg, ImageView minegoldImage, ImageView minegoldimage,
      ImageView moreblindBoxes, ImageView motiongraphImage, TextView nonageText,
      ImageView onFiveimage, ImageView onOneimage, TextView oneTextprice, TextView oneimageText,
      TextView openTextbox, RelativeLayout openblindboxRela, RelativeLayout openblindboxSingleRela,
      BarrageView opentheboxBarragePic, BarrageView opentheboxBarrageview, CheckBox opentheboxCheck,
      ImageView outputprobabilityimage, RelativeLayout priceRelative,
      RelativeLayout relaProbability, RelativeLayout singleTimeopenbox, ImageView testDrive,
      TextView textOnlyone, TextView textPricete, TextView textProbability,
      RelativeLayout titlebart, RelativeLayout tryRelative) {
    // The base constructor must run first so the component and root are stored before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order here does not matter, but each parameter must land in the field of the same
    // name, since callers rely on the names.
    this.NestedScrollView = NestedScrollView;
    this.backFinish = backFinish;
    this.balanceText = balanceText;
    this.baseImage = baseImage;
    this.blindboxBanner = blindboxBanner;
    this.blindboxRela = blindboxRela;
    this.cartoonImage = cartoonImage;
    this.commodityRecycle = commodityRecycle;
    this.commodityText = commodityText;
    this.commodityView = commodityView;
    this.conalertFailrela = conalertFailrela;
    this.consumeRela = consumeRela;
    this.consumeText = consumeText;
    this.customerserviceRela = customerserviceRela;
    this.customerserviceText = customerserviceText;
    this.customerserviceimage = customerserviceimage;
    this.dangradingRecycle = dangradingRecycle;
    this.dangradingRela = dangradingRela;
    this.fiveEvenImage = fiveEvenImage;
    this.fiveInarow = fiveInarow;
    this.fiveRela = fiveRela;
    this.fiveTextprice = fiveTextprice;
    this.gemstoneimage = gemstoneimage;
    this.gemstoneimageone = gemstoneimageone;
    this.homefragmenttitleimage = homefragmenttitleimage;
    this.imageShop = imageShop;
    this.listRelative = listRelative;
    this.lookbookRela = lookbookRela;
    this.lookbookText = lookbookText;
    this.lookbookimg = lookbookimg;
    this.minegoldImage = minegoldImage;
    this.minegoldimage = minegoldimage;
    this.moreblindBoxes = moreblindBoxes;
    this.motiongraphImage = motiongraphImage;
    this.nonageText = nonageText;
    this.onFiveimage = onFiveimage;
    this.onOneimage = onOneimage;
    this.oneTextprice = oneTextprice;
    this.oneimageText = oneimageText;
    this.openTextbox = openTextbox;
    this.openblindboxRela = openblindboxRela;
    this.openblindboxSingleRela = openblindboxSingleRela;
    this.opentheboxBarragePic = opentheboxBarragePic;
    this.opentheboxBarrageview = opentheboxBarrageview;
    this.opentheboxCheck = opentheboxCheck;
    this.outputprobabilityimage = outputprobabilityimage;
    this.priceRelative = priceRelative;
    this.relaProbability = relaProbability;
    this.singleTimeopenbox = singleTimeopenbox;
    this.testDrive = testDrive;
    this.textOnlyone = textOnlyone;
    this.textPricete = textPricete;
    this.textProbability = textProbability;
    this.titlebart = titlebart;
    this.tryRelative = tryRelative;
  }

  /**
   * Inflates with no parent and no attachment, using the global default component.
   */
  @NonNull
  public static ActivityBlindboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent here so its layout params apply to the root; with attachToRoot true, the
   * inflated tree is also added to that parent.
   */
  @NonNull
  public static ActivityBlindboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; this overload passes the layout id straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityBlindboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlindboxDetailsBinding>inflateInternal(inflater, R.layout.activity_blindbox_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBlindboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlindboxDetailsBinding>inflateInternal(inflater, R.layout.activity_blindbox_details, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_blindbox_details, such as one set with
   * setContentView, instead of inflating a new one.
   */
  public static ActivityBlindboxDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindboxDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityBlindboxDetailsBinding)bind(component, view, R.layout.activity_blindbox_details);
  }
}
