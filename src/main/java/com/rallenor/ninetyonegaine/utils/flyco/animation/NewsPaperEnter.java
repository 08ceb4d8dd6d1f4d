/*
 * Entrance effect that grows the view from 0.1 to full size and fades it in from 0. At the same
 * time it spins three full turns, from 1080 down to 0 degrees.
 */
package com.rallenor.ninetyonegaine.utils.flyco.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class NewsPaperEnter extends BaseAnimatorSet {
    public NewsPaperEnter() {
    }

    public void setAnimation(View view) {
        // All four animators run together; no duration is set here, so the base class value
        // applies.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.1F, 0.5F, 1.0F}),
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.1F, 0.5F, 1.0F}),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0, 1.0F}),
                ObjectAnimator.ofFloat(view, "rotation", new float[]{1080, 720, 360, 0})
        );
    }
}
