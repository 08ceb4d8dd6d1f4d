/*
 * Exposes the two views of the R.layout.activity_openblind_box layout, an ImageView and a
 * RelativeLayout, as final fields set once in the constructor. The inflate overloads create the
 * view tree from the layout id, and bind attaches to a tree already inflated from that same
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so R.layout.activity_openblind_box appears only in the component-taking versions.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public abstract class ActivityOpenblindBoxBinding extends ViewDataBinding {
  public final ImageView motiongraphImage;
  public final RelativeLayout openblindboxRela;

  protected ActivityOpenblindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView motiongraphImage, RelativeLayout openblindboxRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motiongraphImage = motiongraphImage;
    this.openblindboxRela = openblindboxRela;
  }

  public static ActivityOpenblindBoxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenblindBoxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOpenblindBoxBinding>inflateInternal(inflater, R.layout.activity_openblind_box, root, attachToRoot, component);
  }

  public static ActivityOpenblindBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenblindBoxBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityOpenblindBoxBinding>inflateInternal(inflater, R.layout.activity_openblind_box, null, false, component);
  }

  public static ActivityOpenblindBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenblindBoxBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from activity_openblind_box.
    return (ActivityOpenblindBoxBinding)bind(component, view, R.layout.activity_openblind_box);
  }
}
