/*
 * Finds the fragment_tobepickedup views once, at construction, and hands them to
 * FragmentTobepickedupBinding as typed fields. mapBindings walks the root's tree and fills an
 * array, using the static sViewsWithIds table to give each view id its own slot. The private
 * constructor then casts each slot to its declared type; slot 0 holds the root RelativeLayout. No
 * values are written into views, so the dirty flag only records whether a rebind has been
 * requested.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public class FragmentTobepickedupBindingImpl extends FragmentTobepickedupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.recycleView goes to slot 2, and bindings[2] is cast to RecyclerView and passed as
        // recycleView.
        sViewsWithIds.put(R.id.srlRefresh, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.relaListor, 3);
        sViewsWithIds.put(R.id.NoordersImage, 4);
        sViewsWithIds.put(R.id.openboxFragmentwarehouse, 5);
        sViewsWithIds.put(R.id.warehouse_rela, 6);
        sViewsWithIds.put(R.id.warehouse_checkbox, 7);
        sViewsWithIds.put(R.id.recyCleRela, 8);
        sViewsWithIds.put(R.id.ware_pickupgoods, 9);
        sViewsWithIds.put(R.id.ware_pickup_text, 10);
        sViewsWithIds.put(R.id.recycle_image, 11);
        sViewsWithIds.put(R.id.Textprobability, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTobepickedupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: slot 0 for the root plus the twelve ids in sViewsWithIds, numbered
        // 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTobepickedupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones starting value. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        boolean variableSet = true;
            // Returns true for any id and value and stores nothing, since this binding holds no
            // variable fields.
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
            // Reading and zeroing the flags inside one lock means a concurrent invalidateAll
            // either is seen here or stays set for the next pass. Clearing the flags is the
            // method's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
