/*
 * Maps the cashier-desk layout into a binding. The static table sends seven ids to slots 1 to 7,
 * and the constructor casts each mapped view into the parent's fields and marks the binding dirty.
 * A later executeBindings only clears the flag, because the layout has no expressions.
 * mDirtyFlags, guarded by synchronized(this), is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

/**
 * Concrete binding for activity_cashier_desk. The layout declares no variables, so no values are
 * ever written to its views; slot 0 is the root.
 */
public class ActivityCashierDeskBindingImpl extends ActivityCashierDeskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the seven ids take slots 1 to 7, so mapBindings is asked for 8
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.money_rela, 2);
        sViewsWithIds.put(R.id.freightText, 3);
        sViewsWithIds.put(R.id.pay_select_rela, 4);
        sViewsWithIds.put(R.id.patternofpayment_text, 5);
        sViewsWithIds.put(R.id.disbursementRecycle, 6);
        sViewsWithIds.put(R.id.confirmpaymentText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCashierDeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCashierDeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing observable is watched. Views go in alphabetical
        // order of id name, not slot order: confirmpaymentText (7), disbursementRecycle (6),
        // freightText (3), money_rela (2), patternofpayment_text (5), pay_select_rela (4),
        // titlebar (1). "pat" sorts before "pay" because t comes before y.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping is done, so the root's plain tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones start value of the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so an invalidateAll from another
        // thread is either seen here or stays set for the next pass. No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
