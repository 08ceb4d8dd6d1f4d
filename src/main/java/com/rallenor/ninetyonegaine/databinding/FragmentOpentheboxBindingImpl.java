/*
 * Fills the fields of FragmentOpentheboxBinding from an inflated view tree. A static table gives
 * 14 view ids the slots 1 to 14. mapBindings places the found views into a 15-slot array whose
 * slot 0 is the root, and the private constructor casts each slot to the type the superclass
 * expects. The root is then tagged with this binding and a first rebind is requested. With no
 * variables or observed fields, the dirty-flag methods only set and clear one bit under the
 * object's lock.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

public class FragmentOpentheboxBindingImpl extends FragmentOpentheboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number here must match a cast below: R.id.text_price gets 8, so bindings[8] is cast
        // to TextView and passed as the last superclass argument, textPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openthebox_retate_rela, 1);
        sViewsWithIds.put(R.id.openthebox_star_image, 2);
        sViewsWithIds.put(R.id.openthebox_barrageview, 3);
        sViewsWithIds.put(R.id.openthebox_retate_image, 4);
        sViewsWithIds.put(R.id.openthebox_rvTop_recy, 5);
        sViewsWithIds.put(R.id.openthebox_button, 6);
        sViewsWithIds.put(R.id.openthebox_backsp, 7);
        sViewsWithIds.put(R.id.text_price, 8);
        sViewsWithIds.put(R.id.openthebox, 9);
        sViewsWithIds.put(R.id.openthebox_barragePic, 10);
        sViewsWithIds.put(R.id.commodity_rela, 11);
        sViewsWithIds.put(R.id.openthebox_rvlist_recy, 12);
        sViewsWithIds.put(R.id.regulation_relative, 13);
        sViewsWithIds.put(R.id.openthebox_null_image, 14);
    }
    /**
     * The root from slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOpentheboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root slot plus the 14 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOpentheboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so commodityRela comes first from slot
        // 11; a view of the wrong type in a slot makes its cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.rallenor.ninetyonegaine.utils.barrageview.BarrageView) bindings[10]
            , (com.rallenor.ninetyonegaine.utils.barrageview.BarrageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has placed the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take;
                // the rebind request follows outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every change is reported as needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step; the layout has no expressions, so
            // clearing the flag is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
