/*
 * Declares final fields for eighteen views of R.layout.fragment_homefragment. Among them are an
 * AppBarLayout, a Toolbar, an XBanner, a TabLayout and a ViewPager, plus several RelativeLayouts,
 * ImageViews and TextViews. FragmentHomefragmentBindingImpl in this package locates the views and
 * passes them to the protected constructor. Callers obtain an instance through the static inflate
 * overloads, which build the tree, or the bind overloads, which adopt an already inflated one.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import com.rallenor.ninetyonegaine.R;

public abstract class FragmentHomefragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RelativeLayout bannerRela;

  @NonNull
  public final RelativeLayout customerserviceRela;

  @NonNull
  public final TextView customerserviceText;

  @NonNull
  public final ImageView customerserviceimage;

  @NonNull
  public final LinearLayout linearLa;

  @NonNull
  public final ImageView mineHeadImage;

  @NonNull
  public final ImageView minegoldImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final XBanner noticeimage;

  @NonNull
  public final ImageView openButtonbox;

  @NonNull
  public final RelativeLayout priceRelative;

  @NonNull
  public final RelativeLayout relaHome;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, not the position of the views in
   * the layout. Five are RelativeLayouts, four are ImageViews and three are TextViews. A subclass
   * that swaps two arguments of the same type still compiles but binds, say, priceRelative to the
   * view meant for relaHome, so every argument must be matched by name.
   */
  protected FragmentHomefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView balanceText, RelativeLayout bannerRela,
      RelativeLayout customerserviceRela, TextView customerserviceText,
      ImageView customerserviceimage, LinearLayout linearLa, ImageView mineHeadImage,
      ImageView minegoldImage, TextView nameText, XBanner noticeimage, ImageView openButtonbox,
      RelativeLayout priceRelative, RelativeLayout relaHome, RelativeLayout rlBg,
      TabLayout slidingTabLayout, Toolbar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.balanceText = balanceText;
    this.bannerRela = bannerRela;
    this.customerserviceRela = customerserviceRela;
    this.customerserviceText = customerserviceText;
    this.customerserviceimage = customerserviceimage;
    this.linearLa = linearLa;
    this.mineHeadImage = mineHeadImage;
    this.minegoldImage = minegoldImage;
    this.nameText = nameText;
    this.noticeimage = noticeimage;
    this.openButtonbox = openButtonbox;
    this.priceRelative = priceRelative;
    this.relaHome = relaHome;
    this.rlBg = rlBg;
    this.slidingTabLayout = slidingTabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the container only supplies layout parameters, and the caller, not
    // this method, must add getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_homefragment and returns the binding for the new
    // tree, typed by the explicit type argument.
    return ViewDataBinding.<FragmentHomefragmentBinding>inflateInternal(inflater, R.layout.fragment_homefragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes produce no layout parameters until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentHomefragmentBinding>inflateInternal(inflater, R.layout.fragment_homefragment, null, false, component);
  }

  public static FragmentHomefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind for R.layout.fragment_homefragment. The result
    // is cast, so the view must come from that layout.
    return (FragmentHomefragmentBinding)bind(component, view, R.layout.fragment_homefragment);
  }
}
