/*
 * Looks up the fragment_warehouse views once, at construction, and passes them to
 * FragmentWarehouseBinding as typed fields. mapBindings fills an array from the root's tree, using
 * the static sViewsWithIds table to give each view id a slot. The private constructor casts every
 * slot to its declared type; slot 0 is the root LinearLayout. No values are pushed into views, so
 * the dirty flag only records whether a rebind is pending.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public class FragmentWarehouseBindingImpl extends FragmentWarehouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor. For example,
        // R.id.radio_paid goes to slot 9, and bindings[9] becomes radioPaid. Adding a view needs a
        // new unused slot here, a larger array size in the public constructor and a new
        // constructor argument.
        sViewsWithIds.put(R.id.NoordersImage, 1);
        sViewsWithIds.put(R.id.openboxFragmentwarehouse, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.titleBackRela, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.clearText, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radio_nonpayment, 8);
        sViewsWithIds.put(R.id.radio_paid, 9);
        sViewsWithIds.put(R.id.warehouse_relative, 10);
        sViewsWithIds.put(R.id.tongzhixiaoxi, 11);
        sViewsWithIds.put(R.id.srlRefresh, 12);
        sViewsWithIds.put(R.id.warehouse_text, 13);
        sViewsWithIds.put(R.id.warehouse_view, 14);
        sViewsWithIds.put(R.id.warehouse_recyclertop, 15);
        sViewsWithIds.put(R.id.warehouse_recyclerdown, 16);
        sViewsWithIds.put(R.id.warehouse_rela, 17);
        sViewsWithIds.put(R.id.warehouse_checkbox, 18);
        sViewsWithIds.put(R.id.recyCleRela, 19);
        sViewsWithIds.put(R.id.ware_pickupgoods, 20);
        sViewsWithIds.put(R.id.ware_pickup_text, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWarehouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: the root in slot 0 plus the 21 ids in sViewsWithIds, numbered 1 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.rallenor.ninetyonegaine.utils.AutoScrollRecyclerViewOne) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout;
        // any other root type fails here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. This replaces the all-ones starting
                // value with just bit 0.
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
            // Every id is accepted and reported as set, but nothing is stored, because this
            // binding has no variable fields.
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
            // Read and clear happen under one lock, so a flag set by another thread is either seen
            // here or survives for the next pass. Afterwards hasPendingBindings returns false, and
            // that is this method's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
