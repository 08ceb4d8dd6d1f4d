/*
 * Concrete binding for a login screen. The static block assigns its 17 views with ids to slots 1
 * to 17, mapBindings fills an 18-slot array from the root, and the private constructor casts the
 * slots and forwards them to ActivityLoginBinding. No variables are mapped, so the dirty flag only
 * triggers an initial executeBindings pass that applies nothing.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.login_back_banner is given slot 1, so bindings[1] is cast to ImageView
        // and passed as the parent's fourth view argument.
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_back_banner, 1);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.loginFinish, 2);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_title_text, 3);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_box_text, 4);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_phone_linear, 5);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_phone, 6);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_phone_view, 7);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_authcode_linear, 8);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.verificationCode, 9);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.loginIdent, 10);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.Getverificationcode, 11);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_authcode_view, 12);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_button, 13);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.loginSelectbutton, 14);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.login_checkbox, 15);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.userAgreementtext, 16);
        sViewsWithIds.put(com.rallenor.ninetyonegaine.R.id.privacyAgreementtext, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root at slot 0 plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's constructor order. Several share a type (two
        // EditTexts, two Buttons and four TextViews among them), so a swap would still compile.
        super(bindingComponent, root, 0
            , (com.rallenor.ninetyonegaine.utils.MessageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[9]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its mapping tag has been cleared.
        setRootTag(root);
        // Sets bit 0 and requests the first rebind, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists in the mapping, so invalidation sets that single flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed above is 0, so no observed field can signal a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a request arriving later marks
        // them dirty again.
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
