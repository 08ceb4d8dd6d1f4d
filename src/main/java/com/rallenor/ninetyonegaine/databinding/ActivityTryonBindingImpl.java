/*
 * Maps an inflated activity_tryon tree, with a RelativeLayout at its root, onto two superclass
 * fields: an ImageView and a GifImageView from the pl.droidsonroids.gif library. The static table
 * places tryopenboximage at slot 1 and cartoonImage at slot 2. The private constructor passes
 * those slots in reverse order. Rebind state lives in one dirty bit, shared by invalidateAll,
 * executeBindings and hasPendingBindings under a lock on this.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

/**
 * Concrete binding for activity_tryon. The layout declares no variables, so no values are ever
 * written to its views; slot 0 is the root.
 */
public class ActivityTryonBindingImpl extends ActivityTryonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the private constructor's bindings[] indexes; both views
        // depend on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tryopenboximage, 1);
        sViewsWithIds.put(R.id.cartoonImage, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTryonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTryonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 2 is passed before the GifImageView from slot 1, following the
        // superclass parameter order rather than the table order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stores the single bit 1; any nonzero value makes hasPendingBindings true.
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
        // Returns true for any id and ignores the value, since there is no variable to hold it.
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
            // The locked read and reset leave hasPendingBindings false until the next
            // invalidateAll. Neither image view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
