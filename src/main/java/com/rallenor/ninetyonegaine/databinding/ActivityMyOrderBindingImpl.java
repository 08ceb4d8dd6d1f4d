/*
 * Wires the order screen's nine id'd views into ActivityMyOrderBinding; among them are a
 * RadioGroup, four RadioButtons and a ViewPager. mapBindings fills a ten-slot array, and the
 * private constructor casts the slots into the superclass fields and then calls invalidateAll.
 * hasPendingBindings, invalidateAll and executeBindings share mDirtyFlags under the instance lock.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

/**
 * Concrete binding for activity_my_order. The layout declares no variables, so no values are ever
 * written to its views; slot 0 is the root.
 */
public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        // Slots follow this listing order: radioGroup takes slot 2, and the four entries cast to
        // RadioButton take slots 3 to 6.
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_nonpayment, 3);
        sViewsWithIds.put(R.id.tobeShipped, 4);
        sViewsWithIds.put(R.id.goodstoBereceived, 5);
        sViewsWithIds.put(R.id.radio_paid, 6);
        sViewsWithIds.put(R.id.myView, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the superclass constructor, so slot 8, the FrameLayout, comes first and
        // slot 9, the ViewPager, comes last; a mismatched cast throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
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
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, since there are no variables to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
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
