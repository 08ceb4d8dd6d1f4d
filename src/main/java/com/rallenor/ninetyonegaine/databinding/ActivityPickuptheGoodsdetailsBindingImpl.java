/*
 * Binds the pickup-goods details layout to the fields of ActivityPickuptheGoodsdetailsBinding. A
 * static table gives each view id a slot, mapBindings fills a 20-slot array from the root view,
 * and the private constructor casts each slot and passes it to the parent constructor. The only
 * state is a dirty flag that the methods below set, read and clear under the binding's own lock.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

public class ActivityPickuptheGoodsdetailsBindingImpl extends ActivityPickuptheGoodsdetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids start at 1. The top slot, 19, gives the array size of
        // 20. For example, R.id.pickgoodsAdd gets slot 19 and reaches the parent as its tenth
        // argument, pickgoodsAdd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.wareHouseRela, 2);
        sViewsWithIds.put(R.id.addressAddtext, 3);
        sViewsWithIds.put(R.id.relativeAddre, 4);
        sViewsWithIds.put(R.id.addressImage, 5);
        sViewsWithIds.put(R.id.addressName, 6);
        sViewsWithIds.put(R.id.addressPhone, 7);
        sViewsWithIds.put(R.id.addressText, 8);
        sViewsWithIds.put(R.id.designationRela, 9);
        sViewsWithIds.put(R.id.designationText, 10);
        sViewsWithIds.put(R.id.designationRecycle, 11);
        sViewsWithIds.put(R.id.madingPriceText, 12);
        sViewsWithIds.put(R.id.remalkRela, 13);
        sViewsWithIds.put(R.id.remalkText, 14);
        sViewsWithIds.put(R.id.titleEdittext, 15);
        sViewsWithIds.put(R.id.remalkTexton, 16);
        sViewsWithIds.put(R.id.textOpenprice, 17);
        sViewsWithIds.put(R.id.textOldPriceT, 18);
        sViewsWithIds.put(R.id.pickgoodsAdd, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPickuptheGoodsdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each listed id under root and puts that view in its slot, then the
        // private constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPickuptheGoodsdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The 0 tells the parent no
        // fields are observed. A view of the wrong type throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the root RelativeLayout, held privately because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on it can return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning 1 marks everything stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so hasPendingBindings then reports
            // false; no view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
