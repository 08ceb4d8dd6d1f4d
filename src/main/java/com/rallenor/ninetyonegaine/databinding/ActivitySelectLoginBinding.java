/*
 * Exposes the seven id'd views of the select-login layout as public fields. It also offers static
 * factories that either inflate R.layout.activity_select_login or wrap a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind. The class is abstract with a protected
 * constructor, so callers get the concrete instance from the data binding library and never
 * construct it here.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

/**
 * Typed holder for the id'd views of R.layout.activity_select_login. Each field is final and is
 * set once in the constructor.
 */
public abstract class ActivitySelectLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView privacyAgreementtext;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final Button selectElseloginButton;

  @NonNull
  public final TextView selectThephone;

  @NonNull
  public final TextView userAgreementtext;

  /**
   * Subclasses pass each view already cast to its field type. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it may track.
   */
  protected ActivitySelectLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox loginCheckbox,
      EditText loginPhone,
      TextView privacyAgreementtext,
      Button selectButton,
      Button selectElseloginButton,
      TextView selectThephone,
      TextView userAgreementtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCheckbox = loginCheckbox;
    this.loginPhone = loginPhone;
    this.privacyAgreementtext = privacyAgreementtext;
    this.selectButton = selectButton;
    this.selectElseloginButton = selectElseloginButton;
    this.selectThephone = selectThephone;
    this.userAgreementtext = userAgreementtext;
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With attachToRoot false, root
    // only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivitySelectLoginBinding>inflateInternal(inflater, R.layout.activity_select_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The returned root is therefore detached, and its XML layout
    // attributes are not yet turned into LayoutParams.
    return ViewDataBinding.<ActivitySelectLoginBinding>inflateInternal(inflater, R.layout.activity_select_login, null, false, component);
  }

  public static ActivitySelectLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_select_login inflation, because the
    // library picks the binding class from the layout id given here.
    return (ActivitySelectLoginBinding)bind(component, view, R.layout.activity_select_login);
  }
}
