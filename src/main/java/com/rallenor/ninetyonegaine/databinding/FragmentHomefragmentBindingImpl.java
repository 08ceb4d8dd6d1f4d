/*
 * Concrete binding behind FragmentHomefragmentBinding. It resolves the 18 id-tagged views plus the
 * root LinearLayout in a single pass and hands them to the base constructor. sViewsWithIds maps
 * each view id to a slot that mapBindings fills, and the private constructor casts each slot to
 * the type the base class expects. One dirty-flag long, guarded by synchronized(this), records
 * whether a rebind is pending.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenor.ninetyonegaine.R;

public class FragmentHomefragmentBindingImpl extends FragmentHomefragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is kept for the
        // root. For example, R.id.balanceText goes to slot 16. Id names may differ from field
        // names: R.id.tool_bar fills toolBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.linearLa, 2);
        sViewsWithIds.put(R.id.bannerRela, 3);
        sViewsWithIds.put(R.id.openButtonbox, 4);
        sViewsWithIds.put(R.id.noticeimage, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.rl_bg, 7);
        sViewsWithIds.put(R.id.relaHome, 8);
        sViewsWithIds.put(R.id.mine_head_image, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.customerserviceRela, 11);
        sViewsWithIds.put(R.id.customerserviceimage, 12);
        sViewsWithIds.put(R.id.customerserviceText, 13);
        sViewsWithIds.put(R.id.priceRelative, 14);
        sViewsWithIds.put(R.id.minegoldImage, 15);
        sViewsWithIds.put(R.id.balanceText, 16);
        sViewsWithIds.put(R.id.slidingTabLayout, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, one for each of the 18 ids above plus the root, and walks the tree
        // under root to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not numerically. The second
        // view argument, balanceText, is bindings[16]. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.stx.xhb.androidx.XBanner) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later binding lookup from root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. The lock keeps this write
                // consistent with the read-and-clear in executeBindings.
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
            // Reading and zeroing the flags under one lock consumes a pending request once, so
            // hasPendingBindings then returns false. No view values are written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
