/*
 * Typed holder for the seven views of the activity_cashier_desk layout, built on the AndroidX
 * ViewDataBinding base class. Callers get an instance in one of two ways: the static inflate
 * overloads inflate the layout, and the bind overloads wrap a view that was already inflated from
 * it. Both routes pass R.layout.activity_cashier_desk to the base-class helpers. The fields are
 * assigned once, in the protected constructor, which only a subclass can call.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;
import com.rallenor.ninetyonegaine.utils.CustomTitleBar;
import com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler;

public abstract class ActivityCashierDeskBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmpaymentText;

  @NonNull
  public final RecyclerViewDisabler disbursementRecycle;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final RelativeLayout moneyRela;

  @NonNull
  public final TextView patternofpaymentText;

  @NonNull
  public final RelativeLayout paySelectRela;

  @NonNull
  public final CustomTitleBar titlebar;

  /**
   * Each view argument is stored in the field of the same name. A subclass must therefore pass the
   * views in exactly this order; swapping the three TextViews or the two RelativeLayouts would
   * still compile but would wire the wrong view to a field.
   */
  protected ActivityCashierDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmpaymentText, RecyclerViewDisabler disbursementRecycle, TextView freightText,
      RelativeLayout moneyRela, TextView patternofpaymentText, RelativeLayout paySelectRela,
      CustomTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmpaymentText = confirmpaymentText;
    this.disbursementRecycle = disbursementRecycle;
    this.freightText = freightText;
    this.moneyRela = moneyRela;
    this.patternofpaymentText = patternofpaymentText;
    this.paySelectRela = paySelectRela;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not pass one. The parent
    // and attachToRoot values go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument twin below. Both pin the layout id, so
    // the result always describes activity_cashier_desk.
    return ViewDataBinding.<ActivityCashierDeskBinding>inflateInternal(inflater, R.layout.activity_cashier_desk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false. The inflated hierarchy comes back unattached, and
    // the caller places getRoot() itself.
    return ViewDataBinding.<ActivityCashierDeskBinding>inflateInternal(inflater, R.layout.activity_cashier_desk, null, false, component);
  }

  public static ActivityCashierDeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashierDeskBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of an existing view, keyed by this layout's id, and
    // casts the result to this type.
    return (ActivityCashierDeskBinding)bind(component, view, R.layout.activity_cashier_desk);
  }
}
