/*
 * Defines typed, final references to the seventeen id'd views of the login layout, each filled
 * once by a subclass constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_login. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.MessageButton;

/**
 * Typed holder for the id'd views of R.layout.activity_login. Each field is final and is set once
 * in the constructor, in the order ActivityLoginBindingImpl passes them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MessageButton Getverificationcode;

  @NonNull
  public final LinearLayout loginAuthcodeLinear;

  @NonNull
  public final View loginAuthcodeView;

  @NonNull
  public final ImageView loginBackBanner;

  @NonNull
  public final TextView loginBoxText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final ImageView loginFinish;

  @NonNull
  public final RelativeLayout loginIdent;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final LinearLayout loginPhoneLinear;

  @NonNull
  public final View loginPhoneView;

  @NonNull
  public final Button loginSelectbutton;

  @NonNull
  public final TextView loginTitleText;

  @NonNull
  public final TextView privacyAgreementtext;

  @NonNull
  public final TextView userAgreementtext;

  @NonNull
  public final EditText verificationCode;

  /**
   * The subclass must pass views in exactly this parameter order; several parameters share a type,
   * such as two Views and two Buttons, so a swap still compiles but wires the wrong view.
   * _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageButton Getverificationcode,
      LinearLayout loginAuthcodeLinear,
      View loginAuthcodeView,
      ImageView loginBackBanner,
      TextView loginBoxText,
      Button loginButton,
      CheckBox loginCheckbox,
      ImageView loginFinish,
      RelativeLayout loginIdent,
      EditText loginPhone,
      LinearLayout loginPhoneLinear,
      View loginPhoneView,
      Button loginSelectbutton,
      TextView loginTitleText,
      TextView privacyAgreementtext,
      TextView userAgreementtext,
      EditText verificationCode) {
    // The superclass stores the root and the field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Getverificationcode = Getverificationcode;
    this.loginAuthcodeLinear = loginAuthcodeLinear;
    this.loginAuthcodeView = loginAuthcodeView;
    this.loginBackBanner = loginBackBanner;
    this.loginBoxText = loginBoxText;
    this.loginButton = loginButton;
    this.loginCheckbox = loginCheckbox;
    this.loginFinish = loginFinish;
    this.loginIdent = loginIdent;
    this.loginPhone = loginPhone;
    this.loginPhoneLinear = loginPhoneLinear;
    this.loginPhoneView = loginPhoneView;
    this.loginSelectbutton = loginSelectbutton;
    this.loginTitleText = loginTitleText;
    this.privacyAgreementtext = privacyAgreementtext;
    this.userAgreementtext = userAgreementtext;
    this.verificationCode = verificationCode;
  }

  /**
   * Inflates a fresh login layout; with a non-null root and attachToRoot true the new view is
   * added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login through the binding library and returns its binding typed
    // as ActivityLoginBinding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is not attached and gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Builds a binding for a view tree that was inflated elsewhere from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for view by layout id, and the cast
    // assumes that layout is activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
