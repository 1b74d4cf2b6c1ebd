// Stand-in for the animation library's animator set (com.nineoldandroids_b4a.animation), on android.animation.
package com.nineoldandroids_b4a.animation;

/**
 * Play(a).with(b) runs both together once Start is called.
 */
public class AnimatorSet {
	private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

	public Builder Play(ObjectAnimator animator) {
		return new Builder(set.play(animator.animator));
	}

	public void Start() {
		set.start();
	}

	public static class Builder {
		private final android.animation.AnimatorSet.Builder builder;

		Builder(android.animation.AnimatorSet.Builder builder) {
			this.builder = builder;
		}

		public Builder with(ObjectAnimator animator) {
			builder.with(animator.animator);
			return this;
		}
	}
}
