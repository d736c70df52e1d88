/*
 * Button faces. o: the panel a button (o0O0) shows, sized with it. Oo glows: glowAmount rises to 1
 * while the button is hovered and falls back after, over a quarter second (at once in quick mode).
 */
package com.fs.starfarer.ui;

public class m {
	public static class o extends o000 {
		public o0O0 button;
	}

	public static class Oo extends o {
		private static final float GLOW_PER_SECOND = 4f;
		public float glowAmount;

		protected void advanceImpl(float amount) {
			boolean lit = button != null && button.hovered;
			if (button != null && button.quickMode) {
				glowAmount = lit ? 1f : 0f;
			} else {
				glowAmount = Math.max(0f, Math.min(1f, glowAmount + (lit ? amount : -amount) * GLOW_PER_SECOND));
			}
			super.advanceImpl(amount);
		}
	}
}
