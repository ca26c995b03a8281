/*
 * Pairs an Animation with a flag for whether a bound view should run it. The flag is final, while
 * subclasses can still assign the protected animation field.
 */
package fit.uptivo.uptivocore.model;

import android.view.animation.Animation;

/**
 * An animation for a bound view and whether it should run. A new object is bound for every change,
 * so both values are fixed once the subclass constructor has set the animation.
 */
public class AnimationData {
    protected Animation animation;
    protected final boolean animate;

    public AnimationData(Animation animation, boolean animate) {
        this.animation = animation;
        this.animate = animate;
    }
}
