/*
 * Binds the R.layout.activity_payment_colnsctivity layout, exposing thirty-four of its views as
 * final fields: ten RelativeLayouts, eleven TextViews, six ImageViews, three CheckBoxes, two
 * RecyclerViewDisabler lists, a CustomTitleBar and one plain View. The protected constructor only
 * stores the views a subclass passes in, and the static inflate and bind overloads reach
 * ViewDataBinding with the same layout id, the component-free ones filling in
 * DataBindingUtil.getDefaultComponent(). The binding holds views only; it keeps no selection or
 * amount state, so callers read and set the check boxes and text views themselves.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;

public abstract class ActivityPaymentColnsctivityBinding extends ViewDataBinding {
  public final RelativeLayout RelativeMoney;
  public final TextView agreementText;
  /**
   * The three CheckBox fields (this one, checkboxBalance and checkboxWechat) are independent
   * views; nothing in this class keeps more than one from being checked, so any exclusive choice
   * among them is left to the caller.
   */
  public final CheckBox alipayCheckbox;
  public final ImageView alipayImage;
  public final RelativeLayout alipayRela;
  public final ImageView balanceImage;
  public final RelativeLayout balanceRela;
  public final CheckBox checkboxBalance;
  public final CheckBox checkboxWechat;
  /**
   * Both list fields are typed as RecyclerViewDisabler, so its own methods are callable on them
   * without a cast.
   */
  public final RecyclerViewDisabler disbursementRecycle;
  public final ImageView goldImage;
  public final TextView goldText;
  public final RelativeLayout moneyRela;
  public final ImageView myGold;
  public final ImageView myGoldImage;
  public final RelativeLayout mycolnscRela;
  public final TextView needText;
  public final TextView patternofpaymentText;
  public final RelativeLayout paySelectRela;
  public final RelativeLayout prepaidRela;
  public final TextView priceText;
  public final RecyclerViewDisabler rechargeamountRecycle;
  public final RelativeLayout rechargeamountRela;
  public final TextView rechargeamountText;
  public final RelativeLayout residueRelative;
  public final TextView spreadTextview;
  public final TextView textDifference;
  public final TextView textPay;
  public final TextView textPayment;
  public final TextView textTips;
  public final CustomTitleBar titlebar;
  public final ImageView weChatImage;
  public final RelativeLayout weChatRela;
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View weChatView;

  /**
   * Parameters follow the fields' declared order, starting with RelativeMoney, and a subclass must
   * supply views in that order; swapping two arguments of the same type compiles but wires the
   * fields to the wrong views.
   */
  protected ActivityPaymentColnsctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RelativeMoney, TextView agreementText,
      CheckBox alipayCheckbox, ImageView alipayImage, RelativeLayout alipayRela,
      ImageView balanceImage, RelativeLayout balanceRela, CheckBox checkboxBalance,
      CheckBox checkboxWechat, RecyclerViewDisabler disbursementRecycle, ImageView goldImage,
      TextView goldText, RelativeLayout moneyRela, ImageView myGold, ImageView myGoldImage,
      RelativeLayout mycolnscRela, TextView needText, TextView patternofpaymentText,
      RelativeLayout paySelectRela, RelativeLayout prepaidRela, TextView priceText,
      RecyclerViewDisabler rechargeamountRecycle, RelativeLayout rechargeamountRela,
      TextView rechargeamountText, RelativeLayout residueRelative, TextView spreadTextview,
      TextView textDifference, TextView textPay, TextView textPayment, TextView textTips,
      CustomTitleBar titlebar, ImageView weChatImage, RelativeLayout weChatRela, View weChatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeMoney = RelativeMoney;
    this.agreementText = agreementText;
    this.alipayCheckbox = alipayCheckbox;
    this.alipayImage = alipayImage;
    this.alipayRela = alipayRela;
    this.balanceImage = balanceImage;
    this.balanceRela = balanceRela;
    this.checkboxBalance = checkboxBalance;
    this.checkboxWechat = checkboxWechat;
    this.disbursementRecycle = disbursementRecycle;
    this.goldImage = goldImage;
    this.goldText = goldText;
    this.moneyRela = moneyRela;
    this.myGold = myGold;
    this.myGoldImage = myGoldImage;
    this.mycolnscRela = mycolnscRela;
    this.needText = needText;
    this.patternofpaymentText = patternofpaymentText;
    this.paySelectRela = paySelectRela;
    this.prepaidRela = prepaidRela;
    this.priceText = priceText;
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
    this.weChatRela = weChatRela;
    this.weChatView = weChatView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree stays
   * outside it.
   */
  public static ActivityPaymentColnsctivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentColnsctivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPaymentColnsctivityBinding>inflateInternal(inflater, R.layout.activity_payment_colnsctivity, root, attachToRoot, component);
  }

  public static ActivityPaymentColnsctivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentColnsctivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // The overloads without a parent pass null and false, giving a detached tree.
    return ViewDataBinding.<ActivityPaymentColnsctivityBinding>inflateInternal(inflater, R.layout.activity_payment_colnsctivity, null, false, component);
  }

  public static ActivityPaymentColnsctivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentColnsctivityBinding bind(View view, Object component) {
    // The view must be the root of a tree inflated from activity_payment_colnsctivity, since the
    // lookup uses that layout id and the result is cast to this type.
    return (ActivityPaymentColnsctivityBinding)bind(component, view, R.layout.activity_payment_colnsctivity);
  }
}
