package com.rallenor.ninetyonegaine.utils.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view entry animations: a subclass fills animatorSet for a view in setAnimation and
 * may change duration (ms).
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);
}
