/*
 * Turns an inflated activity_shipping_address tree into the eleven superclass fields and one dirty
 * bit. A static id-to-slot table drives mapBindings, and the private constructor casts each slot
 * into the superclass constructor. After construction, the only state that changes is mDirtyFlags.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it, always under
 * a lock on this.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

/**
 * Concrete binding for activity_shipping_address. The layout declares no variables, so no values
 * are ever written to its views; slot 0 is the root.
 */
public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are assigned in this order; each number must equal the bindings[] index
        // used for the same view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.wareHouseRela, 2);
        sViewsWithIds.put(R.id.shipping_name, 3);
        sViewsWithIds.put(R.id.rece_phone, 4);
        sViewsWithIds.put(R.id.shipping_text, 5);
        sViewsWithIds.put(R.id.addCheckbox, 6);
        sViewsWithIds.put(R.id.add_update, 7);
        sViewsWithIds.put(R.id.deleteText, 8);
        sViewsWithIds.put(R.id.noatpresentImage, 9);
        sViewsWithIds.put(R.id.siTeRecycle, 10);
        sViewsWithIds.put(R.id.shippingButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id'd views plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters rather than slot order. addCheckbox comes
        // first but reads slot 6, and shippingButton reads slot 11, the last id in the table.
        // Passing 0 local fields means no observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings no longer needs it. setRootTag then
        // attaches this binding to the root for lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; any nonzero value, including the initial all-ones, counts as
                // pending.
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
        // Every id is reported as accepted and the value is ignored, because no variable exists
        // here.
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
        // Resetting inside the lock means a concurrent invalidateAll either precedes the reset or
        // leaves the bit set for the next pass. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
