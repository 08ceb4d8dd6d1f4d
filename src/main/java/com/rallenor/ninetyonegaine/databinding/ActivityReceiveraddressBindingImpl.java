/*
 * Binds the address-entry screen's twenty-four id'd views into ActivityReceiveraddressBinding,
 * among them three EditText fields, a SwitchButton and a Button. The public constructor has
 * mapBindings walk the inflated tree into twenty-five slots. The private one casts each slot into
 * its superclass constructor parameter position. mDirtyFlags, held under the instance lock,
 * records whether executeBindings still has to run, and the constructor leaves it set.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

/**
 * Concrete binding for activity_receiveraddress. The layout declares no variables, so no values
 * are ever written to its views; slot 0 is the root.
 */
public class ActivityReceiveraddressBindingImpl extends ActivityReceiveraddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 follow this listing order; a new id would take slot 25 and need the array
        // count raised to 26.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.receRecyname, 2);
        sViewsWithIds.put(R.id.receAddresseesre, 3);
        sViewsWithIds.put(R.id.receAddresseesname, 4);
        sViewsWithIds.put(R.id.addView, 5);
        sViewsWithIds.put(R.id.receRecyphone, 6);
        sViewsWithIds.put(R.id.recePhonere, 7);
        sViewsWithIds.put(R.id.receAddresseesphone, 8);
        sViewsWithIds.put(R.id.phView, 9);
        sViewsWithIds.put(R.id.receRecysite, 10);
        sViewsWithIds.put(R.id.receSitere, 11);
        sViewsWithIds.put(R.id.addressText, 12);
        sViewsWithIds.put(R.id.receAddresseessite, 13);
        sViewsWithIds.put(R.id.siteView, 14);
        sViewsWithIds.put(R.id.receRecyparticular, 15);
        sViewsWithIds.put(R.id.receParticularre, 16);
        sViewsWithIds.put(R.id.detailedText, 17);
        sViewsWithIds.put(R.id.receAddresseesparticular, 18);
        sViewsWithIds.put(R.id.particularView, 19);
        sViewsWithIds.put(R.id.receBddresseesText, 20);
        sViewsWithIds.put(R.id.receSwitchButton, 21);
        sViewsWithIds.put(R.id.recetextDefault, 22);
        sViewsWithIds.put(R.id.receView, 23);
        sViewsWithIds.put(R.id.receButton, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiveraddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the root plus the twenty-four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveraddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the superclass parameters, not the slots: slot 5 comes first and
        // slot 1, the title bar, comes last. Many arguments share a type, such as eight
        // RelativeLayouts and five plain Views, so a swapped index compiles and casts without
        // error yet binds the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.rallenor.ninetyonegaine.utils.SwitchButton) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[14]
            , (com.rallenor.ninetyonegaine.utils.CustomTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the scheduled pass starts only after every field is set.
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
        // Reports true for any id and stores nothing, as the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; an invalidateAll that arrives later
            // sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
