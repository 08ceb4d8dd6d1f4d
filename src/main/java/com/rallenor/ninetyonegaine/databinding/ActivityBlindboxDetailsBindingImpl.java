/*
 * Finds the views of activity_blindbox_details in one pass, hands fifty-five of them to the typed
 * parent constructor, and keeps the root itself in a private field. mapBindings fills a 56-slot
 * array at the indexes in sViewsWithIds, with the root in slot 0, and the private constructor
 * casts each slot to its field type. As with the other layouts, mDirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under a lock on
 * this binding. No variables or observable fields take part, so a binding pass writes nothing to
 * the views.
 */
package com.rallenor.ninetyonegaine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallenor.ninetyonegaine.R;

public class ActivityBlindboxDetailsBindingImpl extends ActivityBlindboxDetailsBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the root is left out because it
        // takes slot 0. For example, R.id.NestedScrollView maps to 2 and R.id.backFinish to 33,
        // which is why the first two constructor arguments are bindings[2] and bindings[33].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listRelative, 1);
        sViewsWithIds.put(R.id.NestedScrollView, 2);
        sViewsWithIds.put(R.id.blindbox_rela, 3);
        sViewsWithIds.put(R.id.blindboxBanner, 4);
        sViewsWithIds.put(R.id.opentheboxBarragePic, 5);
        sViewsWithIds.put(R.id.opentheboxBarrageview, 6);
        sViewsWithIds.put(R.id.imageShop, 7);
        sViewsWithIds.put(R.id.baseImage, 8);
        sViewsWithIds.put(R.id.conalert_failrela, 9);
        sViewsWithIds.put(R.id.testDrive, 10);
        sViewsWithIds.put(R.id.moreblindBoxes, 11);
        sViewsWithIds.put(R.id.lookbookRela, 12);
        sViewsWithIds.put(R.id.lookbookimg, 13);
        sViewsWithIds.put(R.id.lookbookText, 14);
        sViewsWithIds.put(R.id.openblindbox_rela, 15);
        sViewsWithIds.put(R.id.openTextbox, 16);
        sViewsWithIds.put(R.id.consume_rela, 17);
        sViewsWithIds.put(R.id.opentheboxCheck, 18);
        sViewsWithIds.put(R.id.nonage_text, 19);
        sViewsWithIds.put(R.id.minegoldimage, 20);
        sViewsWithIds.put(R.id.consumeText, 21);
        sViewsWithIds.put(R.id.relaProbability, 22);
        sViewsWithIds.put(R.id.textProbability, 23);
        sViewsWithIds.put(R.id.textOnlyone, 24);
        sViewsWithIds.put(R.id.dangradingRela, 25);
        sViewsWithIds.put(R.id.outputprobabilityimage, 26);
        sViewsWithIds.put(R.id.dangradingRecycle, 27);
        sViewsWithIds.put(R.id.commodityText, 28);
        sViewsWithIds.put(R.id.commodityView, 29);
        sViewsWithIds.put(R.id.commodityRecycle, 30);
        sViewsWithIds.put(R.id.homefragmenttitleimage, 31);
        sViewsWithIds.put(R.id.titlebart, 32);
        sViewsWithIds.put(R.id.backFinish, 33);
        sViewsWithIds.put(R.id.customerserviceRela, 34);
        sViewsWithIds.put(R.id.customerserviceimage, 35);
        sViewsWithIds.put(R.id.customerserviceText, 36);
        sViewsWithIds.put(R.id.priceRelative, 37);
        sViewsWithIds.put(R.id.minegoldImage, 38);
        sViewsWithIds.put(R.id.balanceText, 39);
        sViewsWithIds.put(R.id.onFiveimage, 40);
        sViewsWithIds.put(R.id.fiveRela, 41);
        sViewsWithIds.put(R.id.textPricete, 42);
        sViewsWithIds.put(R.id.gemstoneimage, 43);
        sViewsWithIds.put(R.id.fiveTextprice, 44);
        sViewsWithIds.put(R.id.onOneimage, 45);
        sViewsWithIds.put(R.id.singleTimeopenbox, 46);
        sViewsWithIds.put(R.id.oneimageText, 47);
        sViewsWithIds.put(R.id.gemstoneimageone, 48);
        sViewsWithIds.put(R.id.oneTextprice, 49);
        sViewsWithIds.put(R.id.tryRelative, 50);
        sViewsWithIds.put(R.id.cartoonImage, 51);
        sViewsWithIds.put(R.id.openblindboxSingleRela, 52);
        sViewsWithIds.put(R.id.motiongraphImage, 53);
        sViewsWithIds.put(R.id.fiveInarow, 54);
        // Slot 55 is the highest index, so the array passed to mapBindings must have at least 56
        // entries.
        sViewsWithIds.put(R.id.fiveEvenImage, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBlindboxDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is one more than the highest mapped slot, 55, so every index in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityBlindboxDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order, so each
        // index must be looked up in sViewsWithIds; a wrong index causes a ClassCastException or
        // wires the wrong view, for example bindings[38] for minegoldImage against bindings[20]
        // for minegoldimage.
        super(bindingComponent, root, 0
            , (com.rallenor.ninetyonegaine.utils.MineScrollView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[51]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (com.rallenor.ninetyonegaine.utils.RecyclerViewDisabler) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.rallenor.ninetyonegaine.utils.barrageview.BarrageView) bindings[5]
            , (com.rallenor.ninetyonegaine.utils.barrageview.BarrageView) bindings[6]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[50]
            );
        // Slot 0 holds the root, which this layout declares as a RelativeLayout; it has no public
        // field, so it is kept privately here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root, before setRootTag associates this binding
        // with that root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules the first binding pass, so hasPendingBindings reports
        // true until it runs.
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
            // Any non-zero value counts as pending, including the all-ones initial value set
            // before the constructor calls invalidateAll.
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
