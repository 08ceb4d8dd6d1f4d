/*
 * Concrete binding for activity_my_colnsctivity: a static table gives 46 view ids slots 1 to 46 in
 * a 47-entry array that mapBindings fills by walking the root. The private constructor casts each
 * slot to its type and passes them to the superclass in field order, keeping slot 0 as the root
 * RelativeLayout. The layout declares no variables or observed fields, so setVariable stores
 * nothing, onFieldChange never reports a change and executeBindings only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under the instance lock.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public class ActivityMyColnsctivityBindingImpl extends ActivityMyColnsctivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts; each number below is an index into the bindings array,
        // so it must be unique and below the 47 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mycolnsRela, 1);
        sViewsWithIds.put(R.id.backnewimage, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.oldRela, 4);
        sViewsWithIds.put(R.id.mycolnsc_rela, 5);
        sViewsWithIds.put(R.id.my_gold_image, 6);
        sViewsWithIds.put(R.id.goldText, 7);
        sViewsWithIds.put(R.id.residue_relative, 8);
        sViewsWithIds.put(R.id.textDifference, 9);
        sViewsWithIds.put(R.id.goldImage, 10);
        sViewsWithIds.put(R.id.spreadTextview, 11);
        sViewsWithIds.put(R.id.money_rela, 12);
        sViewsWithIds.put(R.id.rechargeamount_rela, 13);
        sViewsWithIds.put(R.id.rechargeamount_text, 14);
        sViewsWithIds.put(R.id.rechargeamount_recycle, 15);
        sViewsWithIds.put(R.id.pay_select_rela, 16);
        sViewsWithIds.put(R.id.patternofpayment_text, 17);
        sViewsWithIds.put(R.id.textTips, 18);
        sViewsWithIds.put(R.id.disbursementRecycle, 19);
        sViewsWithIds.put(R.id.alipay_rela, 20);
        sViewsWithIds.put(R.id.alipay_image, 21);
        sViewsWithIds.put(R.id.alipay_checkbox, 22);
        sViewsWithIds.put(R.id.weChat_rela, 23);
        sViewsWithIds.put(R.id.weChat_image, 24);
        sViewsWithIds.put(R.id.checkbox_wechat, 25);
        sViewsWithIds.put(R.id.weChat_view, 26);
        sViewsWithIds.put(R.id.balance_rela, 27);
        sViewsWithIds.put(R.id.balance_image, 28);
        sViewsWithIds.put(R.id.checkbox_balance, 29);
        sViewsWithIds.put(R.id.textPayment, 30);
        sViewsWithIds.put(R.id.paySelectRelaopen, 31);
        sViewsWithIds.put(R.id.patternofpayment_textopen, 32);
        sViewsWithIds.put(R.id.disbursementRecycleopen, 33);
        sViewsWithIds.put(R.id.alipay_relaopen, 34);
        sViewsWithIds.put(R.id.alipay_imageopen, 35);
        sViewsWithIds.put(R.id.alipay_checkboxopen, 36);
        sViewsWithIds.put(R.id.weChat_relaopen, 37);
        sViewsWithIds.put(R.id.weChat_imageopen, 38);
        sViewsWithIds.put(R.id.checkbox_wechatopen, 39);
        sViewsWithIds.put(R.id.weChat_viewopen, 40);
        sViewsWithIds.put(R.id.balance_relaopen, 41);
        sViewsWithIds.put(R.id.balance_imageopen, 42);
        sViewsWithIds.put(R.id.checkbox_balanceopen, 43);
        sViewsWithIds.put(R.id.prepaid_rela, 44);
        sViewsWithIds.put(R.id.textPay, 45);
        sViewsWithIds.put(R.id.agreement_text, 46);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyColnsctivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is slot 0 for the root plus slots 1 to 46 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMyColnsctivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted fields, not slot order: slot 46,
        // agreement_text, comes first, and slot 2, backnewimage, is eighth. Adding a view means a
        // new table entry, a larger array size and a cast at the matching parameter position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[46]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[39]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[19]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[40]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root, which has no entry in the table; its tag is cleared before
        // setRootTag associates root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, standing for all bindings; this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist in this layout, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so an invalidateAll that arrives
            // later leaves a fresh flag for the next pass; nothing else runs since no view values
            // are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
