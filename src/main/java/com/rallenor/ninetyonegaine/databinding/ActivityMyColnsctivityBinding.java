/*
 * Holds final references to the views of the activity_my_colnsctivity layout, one field per view
 * that carries an id, and offers inflate and bind factories. The overloads without a component
 * supply DataBindingUtil's default component and defer to overloads that pass
 * R.layout.activity_my_colnsctivity to ViewDataBinding. Fields are declared sorted by name rather
 * than in layout order. The constructor takes them in that same order, so a subclass must map its
 * resolved views onto that sequence.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;

public abstract class ActivityMyColnsctivityBinding extends ViewDataBinding {
  /**
   * Declaration order sets the constructor's parameter order, so adding a field here means adding
   * a parameter at the same position and updating every subclass call.
   */
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox alipayCheckbox;

  /**
   * Several views come in pairs, a base name and the same name ending in open; each pair is two
   * separate views with their own ids, and code that changes one does not touch the other.
   */
  @NonNull
  public final CheckBox alipayCheckboxopen;

  @NonNull
  public final ImageView alipayImage;

  @NonNull
  public final ImageView alipayImageopen;

  @NonNull
  public final RelativeLayout alipayRela;

  @NonNull
  public final RelativeLayout alipayRelaopen;

  @NonNull
  public final ImageView backnewimage;

  @NonNull
  public final ImageView balanceImage;

  @NonNull
  public final ImageView balanceImageopen;

  @NonNull
  public final RelativeLayout balanceRela;

  @NonNull
  public final RelativeLayout balanceRelaopen;

  @NonNull
  public final CheckBox checkboxBalance;

  @NonNull
  public final CheckBox checkboxBalanceopen;

  @NonNull
  public final CheckBox checkboxWechat;

  @NonNull
  public final CheckBox checkboxWechatopen;

  /**
   * Declared with the app's RecyclerViewDisabler type, so callers use it without casting; the view
   * resolved for this slot must be of that class or the subclass cast fails.
   */
  @NonNull
  public final RecyclerViewDisabler disbursementRecycle;

  @NonNull
  public final RecyclerViewDisabler disbursementRecycleopen;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final RelativeLayout moneyRela;

  @NonNull
  public final ImageView myGoldImage;

  /**
   * mycolnsRela and mycolnscRela differ by one letter but are separate views; swapping them still
   * compiles because both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mycolnsRela;

  @NonNull
  public final RelativeLayout mycolnscRela;

  @NonNull
  public final RelativeLayout oldRela;

  @NonNull
  public final TextView patternofpaymentText;

  @NonNull
  public final TextView patternofpaymentTextopen;

  @NonNull
  public final RelativeLayout paySelectRela;

  @NonNull
  public final RelativeLayout paySelectRelaopen;

  @NonNull
  public final RelativeLayout prepaidRela;

  /**
   * rechargeamountRecycle has no open counterpart, unlike disbursementRecycle.
   */
  @NonNull
  public final RecyclerViewDisabler rechargeamountRecycle;

  @NonNull
  public final RelativeLayout rechargeamountRela;

  @NonNull
  public final TextView rechargeamountText;

  @NonNull
  public final RelativeLayout residueRelative;

  @NonNull
  public final TextView spreadTextview;

  @NonNull
  public final TextView textDifference;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textTips;

  /**
   * titlebar uses the app's CustomTitleBar type; the same field name appears in the other layout
   * bindings, each bound to its own layout's view.
   */
  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final ImageView weChatImage;

  @NonNull
  public final ImageView weChatImageopen;

  @NonNull
  public final RelativeLayout weChatRela;

  @NonNull
  public final RelativeLayout weChatRelaopen;

  /**
   * weChatView and weChatViewopen are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View weChatView;

  @NonNull
  public final View weChatViewopen;

  /**
   * Many parameters share a type, so the compiler cannot catch two views passed in the wrong
   * positions; a subclass must follow the field order exactly.
   */
  protected ActivityMyColnsctivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, CheckBox alipayCheckbox, CheckBox alipayCheckboxopen,
      ImageView alipayImage, ImageView alipayImageopen, RelativeLayout alipayRela,
      RelativeLayout alipayRelaopen, ImageView backnewimage, ImageView balanceImage,
      ImageView balanceImageopen, RelativeLayout balanceRela, RelativeLayout balanceRelaopen,
      CheckBox checkboxBalance, CheckBox checkboxBalanceopen, CheckBox checkboxWechat,
      CheckBox checkboxWechatopen, RecyclerViewDisabler disbursementRecycle,
      RecyclerViewDisabler disbursementRecycleopen, ImageView goldImage, TextView goldText,
      RelativeLayout moneyRela, ImageView myGoldImage, RelativeLayout mycolnsRela,
      RelativeLayout mycolnscRela, RelativeLayout oldRela, TextView patternofpaymentText,
      TextView patternofpaymentTextopen, RelativeLayout paySelectRela,
      RelativeLayout paySelectRelaopen, RelativeLayout prepaidRela,
      RecyclerViewDisabler rechargeamountRecycle, RelativeLayout rechargeamountRela,
      TextView rechargeamountText, RelativeLayout residueRelative, TextView spreadTextview,
      TextView textDifference, TextView textPay, TextView textPayment, TextView textTips,
      CustomTitleBar titlebar, ImageView weChatImage, ImageView weChatImageopen,
      RelativeLayout weChatRela, RelativeLayout weChatRelaopen, View weChatView,
      View weChatViewopen) {
    // _localFieldCount goes to ViewDataBinding as given, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.alipayCheckbox = alipayCheckbox;
    this.alipayCheckboxopen = alipayCheckboxopen;
    this.alipayImage = alipayImage;
    this.alipayImageopen = alipayImageopen;
    this.alipayRela = alipayRela;
    this.alipayRelaopen = alipayRelaopen;
    this.backnewimage = backnewimage;
    this.balanceImage = balanceImage;
    this.balanceImageopen = balanceImageopen;
    this.balanceRela = balanceRela;
    this.balanceRelaopen = balanceRelaopen;
    this.checkboxBalance = checkboxBalance;
    this.checkboxBalanceopen = checkboxBalanceopen;
    this.checkboxWechat = checkboxWechat;
    this.checkboxWechatopen = checkboxWechatopen;
    this.disbursementRecycle = disbursementRecycle;
    this.disbursementRecycleopen = disbursementRecycleopen;
    this.goldImage = goldImage;
    this.goldText = goldText;
    this.moneyRela = moneyRela;
    this.myGoldImage = myGoldImage;
    this.mycolnsRela = mycolnsRela;
    this.mycolnscRela = mycolnscRela;
    this.oldRela = oldRela;
    this.patternofpaymentText = patternofpaymentText;
    this.patternofpaymentTextopen = patternofpaymentTextopen;
    this.paySelectRela = paySelectRela;
    this.paySelectRelaopen = paySelectRelaopen;
    this.prepaidRela = prepaidRela;
    this.rechargeamountRecycle = rechargeamountRecycle;
    this.rechargeamountRela = rechargeamountRela;
    this.rechargeamountText = rechargeamountText;
    this.residueRelative = residueRelative;
    this.spreadTextview = spreadTextview;
    this.textDifference = textDifference;
    this.textPay = textPay;
    this.textPayment = textPayment;
    this.textTips = textTips;
    this.titlebar = titlebar;
    this.weChatImage = weChatImage;
    this.weChatImageopen = weChatImageopen;
    this.weChatRela = weChatRela;
    this.weChatRelaopen = weChatRelaopen;
    this.weChatView = weChatView;
    this.weChatViewopen = weChatViewopen;
  }

  @NonNull
  public static ActivityMyColnsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyColnsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses a non-null root only for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityMyColnsctivityBinding>inflateInternal(inflater, R.layout.activity_my_colnsctivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyColnsctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyColnsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityMyColnsctivityBinding>inflateInternal(inflater, R.layout.activity_my_colnsctivity, null, false, component);
  }

  public static ActivityMyColnsctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyColnsctivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view and this layout id is an
    // ActivityMyColnsctivityBinding.
    return (ActivityMyColnsctivityBinding)bind(component, view, R.layout.activity_my_colnsctivity);
  }
}
