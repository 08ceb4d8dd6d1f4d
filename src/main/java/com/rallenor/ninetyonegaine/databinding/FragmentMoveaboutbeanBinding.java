/*
 * Gives typed access to the fragment_moveaboutbean layout: a ProgressBar, a CustomTitleBar and a
 * WebView, held in final fields set once by the constructor. Static inflate overloads create the
 * layout, and bind overloads wrap a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default one and forward to the deprecated forms, which make the
 * ViewDataBinding call.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

public abstract class FragmentMoveaboutbeanBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass views already found in the inflated tree, in this parameter order.
   */
  protected FragmentMoveaboutbeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myProgressBar, CustomTitleBar titlebar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProgressBar = myProgressBar;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentMoveaboutbeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveaboutbeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what inflateInternal builds; root and attachToRoot go on to the
    // inflater.
    return ViewDataBinding.<FragmentMoveaboutbeanBinding>inflateInternal(inflater, R.layout.fragment_moveaboutbean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveaboutbeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveaboutbeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMoveaboutbeanBinding>inflateInternal(inflater, R.layout.fragment_moveaboutbean, null, false, component);
  }

  public static FragmentMoveaboutbeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveaboutbeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_moveaboutbean, since the lookup is
    // keyed by that layout id.
    return (FragmentMoveaboutbeanBinding)bind(component, view, R.layout.fragment_moveaboutbean);
  }
}
