/*
 * Concrete binding for recycled_dialog, which has no variables and no binding expressions. It
 * finds the root and sixteen id-bearing views through mapBindings and passes them to the parent
 * constructor. It then runs the usual dirty-flag cycle: invalidateAll marks work and schedules a
 * pass, and executeBindings clears the flag. Flag reads and writes happen inside
 * synchronized(this), so the check in hasPendingBindings and the reset in executeBindings never
 * interleave.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public class RecycledDialogBindingImpl extends RecycledDialogBinding  {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // for example R.id.mine_gold_image goes to slot 7, and bindings[7] becomes mineGoldImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDialog, 1);
        sViewsWithIds.put(R.id.tworecycleimage, 2);
        sViewsWithIds.put(R.id.relatiPrice, 3);
        sViewsWithIds.put(R.id.shopPricetext, 4);
        sViewsWithIds.put(R.id.centerRelative, 5);
        sViewsWithIds.put(R.id.relativePreiceCen, 6);
        sViewsWithIds.put(R.id.mine_gold_image, 7);
        sViewsWithIds.put(R.id.textPriceId, 8);
        sViewsWithIds.put(R.id.recycleSizeO, 9);
        sViewsWithIds.put(R.id.recycleSize, 10);
        sViewsWithIds.put(R.id.recycleSizet, 11);
        sViewsWithIds.put(R.id.recycle_image, 12);
        sViewsWithIds.put(R.id.Textprobability, 13);
        sViewsWithIds.put(R.id.linearLa, 14);
        sViewsWithIds.put(R.id.textAging, 15);
        sViewsWithIds.put(R.id.sureTextRecycle, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecycledDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are allocated: the root plus the sixteen ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecycledDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // both the slot's view type in the layout and the parameter it fills.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then records this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; with no expressions, there is nothing
            // further to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
