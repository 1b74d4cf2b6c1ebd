// Stand-in for the animation library's object animator (com.nineoldandroids_b4a.animation), on
// android.animation.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

/**
 * ba and eventName are ignored, so this stub raises no animation events.
 */
public class ObjectAnimator {
	android.animation.ObjectAnimator animator;

	public void InitializeFloat(BA ba, Object target, String property, float from, float to, String eventName) {
		animator = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
	}

	public void setDuration(long ms) {
		animator.setDuration(ms);
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		animator.setInterpolator(interpolator);
	}

	public static TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
	}
}
