/*
 * Holds the about-us layout's three id'd views, a ListView, a CustomTitleBar and a TextView, and
 * offers static factories. inflate builds a new view tree and returns its binding, while bind
 * wraps a tree already inflated from this layout. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated one that takes the component explicitly.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;

/**
 * Typed holder for the id'd views of R.layout.activity_about_us. Each field is final and is set
 * once in the constructor.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ListView aboutListview;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView versionnumberText;

  /**
   * The views arrive in alphabetical order of field name: aboutListview, titlebar,
   * versionnumberText. ActivityAboutUsBindingImpl fills them from slots 3, 1 and 2.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView aboutListview,
      CustomTitleBar titlebar,
      TextView versionnumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutListview = aboutListview;
    this.titlebar = titlebar;
    this.versionnumberText = versionnumberText;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root is used
    // only to build LayoutParams for the layout's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding.
    // R.layout.activity_about_us tells it which binding class to build.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
