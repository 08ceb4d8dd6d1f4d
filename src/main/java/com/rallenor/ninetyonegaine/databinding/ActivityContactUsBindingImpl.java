/*
 * Concrete binding for activity_contact_us. It finds the layout's views once, hands them to the
 * abstract parent, and keeps a dirty-flag word whose only effect is to schedule a rebind that
 * applies nothing. The static block gives each view id a slot number. The public constructor has
 * mapBindings walk the root and fill a 23-slot array, with slot 0 for the root RelativeLayout and
 * slots 1 to 22 for the views with ids. The private constructor casts each slot to its view type,
 * passes the views in the parent's parameter order, and then calls invalidateAll to schedule the
 * first pass.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    /**
     * There are no included layouts, so this stays null and is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers tie the parent's constructor arguments to real views. For example,
        // R.id.WVId is put at 4, so bindings[4] is cast to WebView and becomes the parent's first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.titlebar, 1);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.progressBar, 2);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.relaOld, 3);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.WVId, 4);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.deliveryRela, 5);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutDelivery, 6);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutDeliverytext, 7);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.playingRela, 8);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutplaying, 9);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutplayingtext, 10);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.qualityGoods, 11);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutqualityGoods, 12);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutqualityGoodstext, 13);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.winalottery, 14);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutwinalottery, 15);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.aboutaboutwinalotterystext, 16);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.textTime, 17);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.linear, 18);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.customerService, 19);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.customerserviceimage, 20);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.contactMoble, 21);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.customerserviceimagecoll, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at index 0 plus the 22 id slots registered in the static
        // block. It must grow whenever a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which is why
        // onFieldChange returns false. The casts below follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Index 0 is the root view itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then records this binding on the
        // root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under this object's lock so that hasPendingBindings and
        // executeBindings always see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and stores nothing, since the flag mapping below has no
        // variable flags.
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
        // The flags are read and reset in one locked step. A rebind requested afterwards therefore
        // sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
