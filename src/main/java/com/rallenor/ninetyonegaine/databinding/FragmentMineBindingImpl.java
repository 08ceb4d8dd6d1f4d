/*
 * Binds the views of a RelativeLayout-rooted layout to the typed fields of FragmentMineBinding. A
 * static table gives 31 view ids the slots 1 to 31. mapBindings fills a 32-slot array from the
 * inflated tree, with the root in slot 0. The private constructor casts each slot for the
 * superclass, then tags the root and requests a first rebind. With no variables or observed
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty
 * flag under the object's lock.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ids put here get a slot, and each number must match a cast in the private
        // constructor: R.id.balanceText maps to 9, so bindings[9] becomes the third superclass
        // argument, a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NestedScrollView, 1);
        sViewsWithIds.put(R.id.mine_odler, 2);
        sViewsWithIds.put(R.id.mine_head_rela, 3);
        sViewsWithIds.put(R.id.relaTive, 4);
        sViewsWithIds.put(R.id.mine_head_image, 5);
        sViewsWithIds.put(R.id.mine_name_text, 6);
        sViewsWithIds.put(R.id.IdText, 7);
        sViewsWithIds.put(R.id.mine_colns, 8);
        sViewsWithIds.put(R.id.balanceText, 9);
        sViewsWithIds.put(R.id.orderExtractCountsize, 10);
        sViewsWithIds.put(R.id.mine_view, 11);
        sViewsWithIds.put(R.id.orderRela, 12);
        sViewsWithIds.put(R.id.textOrder, 13);
        sViewsWithIds.put(R.id.mine_myorder, 14);
        sViewsWithIds.put(R.id.pendingPayment, 15);
        sViewsWithIds.put(R.id.pendingpayment, 16);
        sViewsWithIds.put(R.id.relaOne, 17);
        sViewsWithIds.put(R.id.textOne, 18);
        sViewsWithIds.put(R.id.tobeShipped, 19);
        sViewsWithIds.put(R.id.tobeshippedImage, 20);
        sViewsWithIds.put(R.id.relaTwo, 21);
        sViewsWithIds.put(R.id.textTwo, 22);
        sViewsWithIds.put(R.id.goodstobeReceived, 23);
        sViewsWithIds.put(R.id.goodstobereceivedImage, 24);
        sViewsWithIds.put(R.id.relaThree, 25);
        sViewsWithIds.put(R.id.textThree, 26);
        sViewsWithIds.put(R.id.comPleted, 27);
        sViewsWithIds.put(R.id.completedImage, 28);
        sViewsWithIds.put(R.id.mine_list, 29);
        sViewsWithIds.put(R.id.list_view, 30);
        sViewsWithIds.put(R.id.logout_button, 31);
    }
    /**
     * The root from slot 0; it has no entry in sViewsWithIds and is kept here rather than in the
     * superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slot 0 for the root plus slots 1 to 31 from sViewsWithIds, the
        // highest being 31 for R.id.logout_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the views follow the superclass parameter
        // order, not slot order, and a view of another type in a slot makes its cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ListView) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used the tree to place the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the dirty flag set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after each invalidateAll.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no case matches and every change reports that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll landing after it
        // leaves the flag set for the next pass; the layout has no expressions, so nothing else is
        // applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
