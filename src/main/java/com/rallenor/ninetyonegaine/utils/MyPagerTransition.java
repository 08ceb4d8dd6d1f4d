/*
 * Page transformer that fades and shrinks pages as they move away from the centre, and hides pages
 * that are more than one page away.
 */
package com.rallenor.ninetyonegaine.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyPagerTransition implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;
    @Override
    public void transformPage(View page, float position) {
        // At position -0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875 and the alpha is 0.5; at 0 both
        // are 1.
        float scalePagerFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        if (position > 1 || position< -1) {
            // Pages beyond one position are only made transparent, and their scale is left as last
            // set.
            page.setAlpha(0.0f);
        } else if (position <= 0) {
            page.setAlpha(1 + position);
            page.setScaleX(scalePagerFactor);
            page.setScaleY(scalePagerFactor);
        } else if (position <= 1) {
            page.setAlpha(1-position);
            page.setScaleX(scalePagerFactor);
            page.setScaleY(scalePagerFactor);
        }
    }

}
