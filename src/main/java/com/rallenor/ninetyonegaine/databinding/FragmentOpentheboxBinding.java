/*
 * Gives typed access to the fragment_openthebox layout: fourteen views held in final fields that
 * the constructor sets once. These include two BarrageView instances, two GifImageView instances,
 * a RecyclerViewDisabler and a plain RecyclerView. Static inflate overloads create the layout from
 * R.layout.fragment_openthebox, and bind overloads wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one and forward to the deprecated forms,
 * which alone call into ViewDataBinding.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;
import com.rallenor.ninetyonegaine.utils.barrageview.BarrageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentOpentheboxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commodityRela;

  /**
   * A CheckBox, so it carries a checked state as well as click events.
   */
  @NonNull
  public final CheckBox openthebox;

  @NonNull
  public final ImageView opentheboxBacksp;

  /**
   * Both barrage fields use the project's BarrageView class; its behaviour is defined there.
   */
  @NonNull
  public final BarrageView opentheboxBarragePic;

  @NonNull
  public final BarrageView opentheboxBarrageview;

  @NonNull
  public final Button opentheboxButton;

  @NonNull
  public final ImageView opentheboxNullImage;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so this view can play animated GIFs;
   * the same holds for opentheboxStarImage.
   */
  @NonNull
  public final GifImageView opentheboxRetateImage;

  @NonNull
  public final RelativeLayout opentheboxRetateRela;

  /**
   * Typed as the project's RecyclerViewDisabler rather than a stock view, unlike
   * opentheboxRvlistRecy below.
   */
  @NonNull
  public final RecyclerViewDisabler opentheboxRvTopRecy;

  @NonNull
  public final RecyclerView opentheboxRvlistRecy;

  @NonNull
  public final GifImageView opentheboxStarImage;

  @NonNull
  public final RelativeLayout regulationRelative;

  /**
   * The one TextView in this binding.
   */
  @NonNull
  public final TextView textPrice;

  /**
   * Subclasses pass the views found in the inflated tree in exactly this parameter order, which
   * runs by field name, not by position in the layout.
   */
  protected FragmentOpentheboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commodityRela, CheckBox openthebox, ImageView opentheboxBacksp,
      BarrageView opentheboxBarragePic, BarrageView opentheboxBarrageview, Button opentheboxButton,
      ImageView opentheboxNullImage, GifImageView opentheboxRetateImage,
      RelativeLayout opentheboxRetateRela, RecyclerViewDisabler opentheboxRvTopRecy,
      RecyclerView opentheboxRvlistRecy, GifImageView opentheboxStarImage,
      RelativeLayout regulationRelative, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityRela = commodityRela;
    this.openthebox = openthebox;
    this.opentheboxBacksp = opentheboxBacksp;
    this.opentheboxBarragePic = opentheboxBarragePic;
    this.opentheboxBarrageview = opentheboxBarrageview;
    this.opentheboxButton = opentheboxButton;
    this.opentheboxNullImage = opentheboxNullImage;
    this.opentheboxRetateImage = opentheboxRetateImage;
    this.opentheboxRetateRela = opentheboxRetateRela;
    this.opentheboxRvTopRecy = opentheboxRvTopRecy;
    this.opentheboxRvlistRecy = opentheboxRvlistRecy;
    this.opentheboxStarImage = opentheboxStarImage;
    this.regulationRelative = regulationRelative;
    this.textPrice = textPrice;
  }

  @NonNull
  public static FragmentOpentheboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpentheboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal builds; root and attachToRoot go on to the
    // inflater.
    return ViewDataBinding.<FragmentOpentheboxBinding>inflateInternal(inflater, R.layout.fragment_openthebox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpentheboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpentheboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached, and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentOpentheboxBinding>inflateInternal(inflater, R.layout.fragment_openthebox, null, false, component);
  }

  public static FragmentOpentheboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpentheboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_openthebox, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentOpentheboxBinding)bind(component, view, R.layout.fragment_openthebox);
  }
}
