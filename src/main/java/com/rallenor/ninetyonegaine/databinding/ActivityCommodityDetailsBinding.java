/*
 * Holds the eight views of activity_commodity_details as final fields of an AndroidX data binding.
 * These include an XBanner and its RelativeLayout container, a RecyclerViewDisabler, a TextView,
 * an ImageView, the title bar and two fields typed only as View. Instances come either from the
 * static inflate overloads, which inflate R.layout.activity_commodity_details, or from bind, which
 * wraps a view already inflated from that layout. In both cases a subclass constructor supplies
 * the views. The overloads without a component substitute DataBindingUtil.getDefaultComponent()
 * and delegate.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;

public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View aboutView;

  @NonNull
  public final XBanner mBanner;

  @NonNull
  public final RelativeLayout mBannerRela;

  @NonNull
  public final RecyclerViewDisabler productDescriptionrecy;

  @NonNull
  public final TextView productDescriptiontext;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final View viewBanner;

  /**
   * aboutView and viewBanner arrive typed only as View, so callers must cast them to use any
   * widget-specific method. Every field is assigned here exactly once.
   */
  protected ActivityCommodityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View aboutView, XBanner mBanner, RelativeLayout mBannerRela,
      RecyclerViewDisabler productDescriptionrecy, TextView productDescriptiontext,
      ImageView shopImage, CustomTitleBar titlebar, View viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutView = aboutView;
    this.mBanner = mBanner;
    this.mBannerRela = mBannerRela;
    this.productDescriptionrecy = productDescriptionrecy;
    this.productDescriptiontext = productDescriptiontext;
    this.shopImage = shopImage;
    this.titlebar = titlebar;
    this.viewBanner = viewBanner;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which keeps a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever the caller passes, this binding always describes
    // activity_commodity_details.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, null, false, component);
  }

  public static ActivityCommodityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this view and this layout id.
    return (ActivityCommodityDetailsBinding)bind(component, view, R.layout.activity_commodity_details);
  }
}
