/*
 * Finds the views of activity_billoflading in one pass, hands them to the typed parent
 * constructor, then runs the dirty-flag cycle; executeBindings here writes nothing to the views.
 * mapBindings walks the tree once and fills a 17-slot array at the indexes given in sViewsWithIds,
 * with slot 0 for the root, and the private constructor casts each slot to its field type.
 * mDirtyFlags is state shared under synchronized blocks: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

public class ActivityBillofladingBindingImpl extends ActivityBillofladingBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the root is left out because it
        // takes slot 0. For example, R.id.billo_add maps to 4, which is why billoAdd is cast from
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.billo_add_re, 2);
        sViewsWithIds.put(R.id.item_title, 3);
        sViewsWithIds.put(R.id.billo_add, 4);
        sViewsWithIds.put(R.id.billo_name, 5);
        sViewsWithIds.put(R.id.billo_phone, 6);
        sViewsWithIds.put(R.id.billo_sp_deta, 7);
        sViewsWithIds.put(R.id.billo_sp_nm, 8);
        sViewsWithIds.put(R.id.nopay_item, 9);
        sViewsWithIds.put(R.id.ware_item_Pic, 10);
        sViewsWithIds.put(R.id.ware_item_Title, 11);
        sViewsWithIds.put(R.id.ware_item_chim, 12);
        sViewsWithIds.put(R.id.billo_sp_nmb, 13);
        sViewsWithIds.put(R.id.billo_re, 14);
        sViewsWithIds.put(R.id.billo_text, 15);
        sViewsWithIds.put(R.id.billo_edittext, 16);
    }

    public ActivityBillofladingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so every mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBillofladingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, and each index must
        // match sViewsWithIds; a mismatch gives a ClassCastException or wires the wrong view into
        // a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag the layout left on the root, before setRootTag associates this binding
        // with that root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable has a bit of its own here.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that races with this pass
        // either is seen now or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
