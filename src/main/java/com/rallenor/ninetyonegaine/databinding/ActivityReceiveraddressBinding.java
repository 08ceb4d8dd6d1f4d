/*
 * Declares the typed view fields for the receiver-address form and the static ways to get them.
 * The form's fields are EditTexts for name, detail and phone, a SwitchButton, a Button, the row
 * layouts and several plain divider-style Views. The inflate overloads create the tree from
 * R.layout.activity_receiveraddress, and bind wraps an existing root. Component-free overloads
 * pass DataBindingUtil's default component on, so each path reaches inflateInternal or the base
 * class bind with this one layout id.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.SwitchButton;

public abstract class ActivityReceiveraddressBinding extends ViewDataBinding {
  /**
   * Typed only as View, as are particularView, phView, receView and siteView, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView detailedText;

  @NonNull
  public final View particularView;

  @NonNull
  public final View phView;

  /**
   * One of three EditText fields, with receAddresseesparticular and receAddresseesphone; these are
   * the fields that accept typed input.
   */
  @NonNull
  public final EditText receAddresseesname;

  @NonNull
  public final EditText receAddresseesparticular;

  @NonNull
  public final EditText receAddresseesphone;

  @NonNull
  public final RelativeLayout receAddresseesre;

  @NonNull
  public final TextView receAddresseessite;

  @NonNull
  public final TextView receBddresseesText;

  @NonNull
  public final Button receButton;

  @NonNull
  public final RelativeLayout receParticularre;

  @NonNull
  public final RelativeLayout recePhonere;

  @NonNull
  public final RelativeLayout receRecyname;

  @NonNull
  public final RelativeLayout receRecyparticular;

  @NonNull
  public final RelativeLayout receRecyphone;

  @NonNull
  public final RelativeLayout receRecysite;

  @NonNull
  public final RelativeLayout receSitere;

  /**
   * Typed as the project's SwitchButton rather than a platform widget, so its own methods are
   * usable directly.
   */
  @NonNull
  public final SwitchButton receSwitchButton;

  @NonNull
  public final View receView;

  @NonNull
  public final TextView recetextDefault;

  @NonNull
  public final View siteView;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * The parameters are in alphabetical order of field name, and callers must pass views in that
   * order. Two views of the same type passed the wrong way round would compile, but they would
   * bind to the wrong fields.
   */
  protected ActivityReceiveraddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addView, TextView addressText, TextView detailedText,
      View particularView, View phView, EditText receAddresseesname,
      EditText receAddresseesparticular, EditText receAddresseesphone,
      RelativeLayout receAddresseesre, TextView receAddresseessite, TextView receBddresseesText,
      Button receButton, RelativeLayout receParticularre, RelativeLayout recePhonere,
      RelativeLayout receRecyname, RelativeLayout receRecyparticular,
      RelativeLayout receRecyphone, RelativeLayout receRecysite, RelativeLayout receSitere,
      SwitchButton receSwitchButton, View receView, TextView recetextDefault, View siteView,
      CustomTitleBar titlebar) {
    // The local field count is passed straight to the base class and sets how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.addressText = addressText;
    this.detailedText = detailedText;
    this.particularView = particularView;
    this.phView = phView;
    this.receAddresseesname = receAddresseesname;
    this.receAddresseesparticular = receAddresseesparticular;
    this.receAddresseesphone = receAddresseesphone;
    this.receAddresseesre = receAddresseesre;
    this.receAddresseessite = receAddresseessite;
    this.receBddresseesText = receBddresseesText;
    this.receButton = receButton;
    this.receParticularre = receParticularre;
    this.recePhonere = recePhonere;
    this.receRecyname = receRecyname;
    this.receRecyparticular = receRecyparticular;
    this.receRecyphone = receRecyphone;
    this.receRecysite = receRecysite;
    this.receSitere = receSitere;
    this.receSwitchButton = receSwitchButton;
    this.receView = receView;
    this.recetextDefault = recetextDefault;
    this.siteView = siteView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityReceiveraddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the caller only picks the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveraddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityReceiveraddressBinding>inflateInternal(inflater, R.layout.activity_receiveraddress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveraddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveraddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a standalone tree without parent layout parameters.
    return ViewDataBinding.<ActivityReceiveraddressBinding>inflateInternal(inflater, R.layout.activity_receiveraddress, null, false, component);
  }

  public static ActivityReceiveraddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveraddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding built matches activity_receiveraddress, then narrows
    // the base class result to this type.
    return (ActivityReceiveraddressBinding)bind(component, view, R.layout.activity_receiveraddress);
  }
}
