/*
 * Builds an endlessly repeating grow animation that scales a view from normal size to 1.5 times
 * around its own centre, one second per cycle, and stores it in the inherited animation field.
 */
package fit.uptivo.uptivocommon.view.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import fit.uptivo.uptivocore.model.AnimationData;

public class HRIconAnimation extends AnimationData {

	private static final float START_SIZE = 1.0f;
	private static final float FINAL_SIZE = 1.5f;
	private static final long DURATION = 1000;

	public HRIconAnimation(boolean doWhenAnimationFinished) {
		super(null, doWhenAnimationFinished);
		// An instance method cannot run inside the super call, so null goes up first and the field
		// is filled right after.
		animation = createAnimation();
	}

	private ScaleAnimation createAnimation() {
		ScaleAnimation scale = new ScaleAnimation(START_SIZE, FINAL_SIZE,
				START_SIZE, FINAL_SIZE, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setDuration(DURATION);
		return scale;
	}
}
