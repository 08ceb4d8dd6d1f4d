/*
 * Entrance effect that scales the view on both axes from 0.3 up to 0.9, dips to 0.8, then settles
 * at 1.0. It fades in from 0.2 at the same time.
 */
package com.rallenor.ninetyonegaine.utils.flyco.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class Jelly extends BaseAnimatorSet {
    {
        // Instance initializer sets the inherited duration to 700 ms for every instance.
        duration = 700;
    }
    public Jelly() {
    }

    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.3F, 0.5F, 0.9F, 0.8F, 0.9F, 1.0F}),
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.3F, 0.5F, 0.9F, 0.8F, 0.9F, 1.0F}),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.2F, 1F})
        );
    }
}
