/*
 * Binds the two views of R.layout.activity_tryon to final fields: a plain ImageView and a
 * GifImageView from the pl.droidsonroids.gif library. The inflate overloads create a fresh tree
 * from that layout, and the bind overloads attach to one that is already inflated. Overloads that
 * take no component substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions, which do the work.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityTryonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartoonImage;

  @NonNull
  public final GifImageView tryopenboximage;

  /**
   * A subclass supplies both views in this order, cartoonImage first. Both are stored once and
   * cannot be replaced afterwards.
   */
  protected ActivityTryonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartoonImage, GifImageView tryopenboximage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartoonImage = cartoonImage;
    this.tryopenboximage = tryopenboximage;
  }

  @NonNull
  public static ActivityTryonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTryonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTryonBinding>inflateInternal(inflater, R.layout.activity_tryon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTryonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTryonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent. The caller must attach
    // binding.getRoot() itself, for example as an activity's content view.
    return ViewDataBinding.<ActivityTryonBinding>inflateInternal(inflater, R.layout.activity_tryon, null, false, component);
  }

  public static ActivityTryonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTryonBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from R.layout.activity_tryon, because the cast to this type
    // depends on the layout id matching.
    return (ActivityTryonBinding)bind(component, view, R.layout.activity_tryon);
  }
}
