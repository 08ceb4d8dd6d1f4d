/*
 * Connects the payment screen's view tree to typed fields. A static table maps each layout view id
 * to an array slot, and the public constructor has mapBindings walk the root view and fill a
 * 35-slot array by that table. The private constructor then passes those slots, cast to their
 * widget types, up to the parent class. No variables or observed fields are bound, so the only
 * state kept is one dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

public class ActivityPaymentColnsctivityBindingImpl extends ActivityPaymentColnsctivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slot 0 is kept for the root view, so numbering starts at 1,
        // and the top slot, 34, gives the array size of 35 used below. Each slot must match the
        // index read back in the private constructor; for example, R.id.agreement_text goes to
        // slot 34 and comes back as bindings[34].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.mycolnsc_rela, 2);
        sViewsWithIds.put(R.id.my_gold_image, 3);
        sViewsWithIds.put(R.id.goldText, 4);
        sViewsWithIds.put(R.id.rechargeamount_rela, 5);
        sViewsWithIds.put(R.id.rechargeamount_text, 6);
        sViewsWithIds.put(R.id.pay_select_rela, 7);
        sViewsWithIds.put(R.id.patternofpayment_text, 8);
        sViewsWithIds.put(R.id.textTips, 9);
        sViewsWithIds.put(R.id.alipay_rela, 10);
        sViewsWithIds.put(R.id.alipay_image, 11);
        sViewsWithIds.put(R.id.alipay_checkbox, 12);
        sViewsWithIds.put(R.id.disbursementRecycle, 13);
        sViewsWithIds.put(R.id.weChat_rela, 14);
        sViewsWithIds.put(R.id.weChat_image, 15);
        sViewsWithIds.put(R.id.checkbox_wechat, 16);
        sViewsWithIds.put(R.id.weChat_view, 17);
        sViewsWithIds.put(R.id.balance_rela, 18);
        sViewsWithIds.put(R.id.balance_image, 19);
        sViewsWithIds.put(R.id.checkbox_balance, 20);
        sViewsWithIds.put(R.id.textPayment, 21);
        sViewsWithIds.put(R.id.residue_relative, 22);
        sViewsWithIds.put(R.id.textDifference, 23);
        sViewsWithIds.put(R.id.goldImage, 24);
        sViewsWithIds.put(R.id.spreadTextview, 25);
        sViewsWithIds.put(R.id.RelativeMoney, 26);
        sViewsWithIds.put(R.id.needText, 27);
        sViewsWithIds.put(R.id.myGold, 28);
        sViewsWithIds.put(R.id.priceText, 29);
        sViewsWithIds.put(R.id.money_rela, 30);
        sViewsWithIds.put(R.id.rechargeamount_recycle, 31);
        sViewsWithIds.put(R.id.prepaid_rela, 32);
        sViewsWithIds.put(R.id.textPay, 33);
        sViewsWithIds.put(R.id.agreement_text, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPaymentColnsctivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up each id from sViewsWithIds under root and stores the view it finds
        // in that id's slot, producing the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentColnsctivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // the indices jump about; the 0 means no observable fields are tracked. A view of the
        // wrong type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[16]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root RelativeLayout itself, kept privately because it has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view can find it.
        setRootTag(root);
        // Marks the binding stale and asks for a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag used; setting it to 1
                // marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts with all
            // bits set and invalidateAll leaves it at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so hasPendingBindings turns false; no view
            // updates follow because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
