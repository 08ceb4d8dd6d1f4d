/*
 * Gives typed access to the twenty-two views of the activity_contact_us layout through an AndroidX
 * data binding. These are a WebView, a ProgressBar, the title bar, a LinearLayout, a TextView, two
 * ImageViews and fifteen RelativeLayouts. ActivityContactUsBindingImpl, in the same package,
 * extends this class: it locates the views and passes them to the protected constructor. The
 * static inflate and bind helpers all name R.layout.activity_contact_us, and the short overloads
 * fill in the default binding component.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * The fields run in ASCII order of their view ids, which is why WVId (uppercase first) comes
   * before the lowercase names. Screen order can be read from the slot numbers in
   * ActivityContactUsBindingImpl, where titlebar is slot 1 and WVId is slot 4.
   */
  @NonNull
  public final WebView WVId;

  @NonNull
  public final RelativeLayout aboutDelivery;

  @NonNull
  public final RelativeLayout aboutDeliverytext;

  @NonNull
  public final RelativeLayout aboutaboutwinalotterystext;

  @NonNull
  public final RelativeLayout aboutplaying;

  @NonNull
  public final RelativeLayout aboutplayingtext;

  @NonNull
  public final RelativeLayout aboutqualityGoods;

  @NonNull
  public final RelativeLayout aboutqualityGoodstext;

  @NonNull
  public final RelativeLayout aboutwinalottery;

  @NonNull
  public final RelativeLayout contactMoble;

  @NonNull
  public final RelativeLayout customerService;

  @NonNull
  public final ImageView customerserviceimage;

  @NonNull
  public final ImageView customerserviceimagecoll;

  @NonNull
  public final RelativeLayout deliveryRela;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout playingRela;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout qualityGoods;

  @NonNull
  public final RelativeLayout relaOld;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final RelativeLayout winalottery;

  /**
   * Takes the twenty-two views in the same order as the fields. Fifteen of them are
   * RelativeLayouts, so a subclass that swapped two of those arguments would still compile but
   * would attach the wrong view to a field. The call order is the only thing keeping the names
   * correct.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WVId, RelativeLayout aboutDelivery, RelativeLayout aboutDeliverytext,
      RelativeLayout aboutaboutwinalotterystext, RelativeLayout aboutplaying,
      RelativeLayout aboutplayingtext, RelativeLayout aboutqualityGoods,
      RelativeLayout aboutqualityGoodstext, RelativeLayout aboutwinalottery,
      RelativeLayout contactMoble, RelativeLayout customerService, ImageView customerserviceimage,
      ImageView customerserviceimagecoll, RelativeLayout deliveryRela, LinearLayout linear,
      RelativeLayout playingRela, ProgressBar progressBar, RelativeLayout qualityGoods,
      RelativeLayout relaOld, TextView textTime, CustomTitleBar titlebar,
      RelativeLayout winalottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WVId = WVId;
    this.aboutDelivery = aboutDelivery;
    this.aboutDeliverytext = aboutDeliverytext;
    this.aboutaboutwinalotterystext = aboutaboutwinalotterystext;
    this.aboutplaying = aboutplaying;
    this.aboutplayingtext = aboutplayingtext;
    this.aboutqualityGoods = aboutqualityGoods;
    this.aboutqualityGoodstext = aboutqualityGoodstext;
    this.aboutwinalottery = aboutwinalottery;
    this.contactMoble = contactMoble;
    this.customerService = customerService;
    this.customerserviceimage = customerserviceimage;
    this.customerserviceimagecoll = customerserviceimagecoll;
    this.deliveryRela = deliveryRela;
    this.linear = linear;
    this.playingRela = playingRela;
    this.progressBar = progressBar;
    this.qualityGoods = qualityGoods;
    this.relaOld = relaOld;
    this.textTime = textTime;
    this.titlebar = titlebar;
    this.winalottery = winalottery;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards parent and attachToRoot untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge on the base-class helper with this fixed layout id.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts the result.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
