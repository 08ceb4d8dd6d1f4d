/*
 * Concrete binding for activity_paid that finds its views once, by id, and carries no variables or
 * observable fields. The static table maps each view id to a slot in the array that mapBindings
 * fills, slot 0 being the root RelativeLayout; the private constructor casts each slot to its view
 * type and hands it to ActivityPaidBinding. Dirty flags guarded by this object track pending
 * rebinds, though executeBindings only clears them because nothing is bound to the views.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public class ActivityPaidBindingImpl extends ActivityPaidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16, one per id; for example R.id.titlebar maps to 1, so bindings[1]
        // is cast to CustomTitleBar and passed as the titlebar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.paid_liner, 2);
        sViewsWithIds.put(R.id.nopay_item, 3);
        sViewsWithIds.put(R.id.ware_item_Pic, 4);
        sViewsWithIds.put(R.id.ware_item_Title, 5);
        sViewsWithIds.put(R.id.ware_item_chim, 6);
        sViewsWithIds.put(R.id.text_price, 7);
        sViewsWithIds.put(R.id.marketPrice, 8);
        sViewsWithIds.put(R.id.orderReference, 9);
        sViewsWithIds.put(R.id.dateofDelivery, 10);
        sViewsWithIds.put(R.id.currentState, 11);
        sViewsWithIds.put(R.id.wayBillNo, 12);
        sViewsWithIds.put(R.id.receivingInformationText, 13);
        sViewsWithIds.put(R.id.receivingInformation, 14);
        sViewsWithIds.put(R.id.conSignee, 15);
        sViewsWithIds.put(R.id.cellphoneNumber, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is the 16 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and calling setRootTag registers this binding on the root, and
        // invalidateAll then schedules the first executeBindings pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Every id is reported as handled and the value is dropped, since this binding holds no
        // variables.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
