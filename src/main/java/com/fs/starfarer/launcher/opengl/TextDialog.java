/*
 * Builds a fixed-size dialog that shows one block of text above a single button in its
 * bottom-right corner. It draws its own layered frame before the inherited rendering, and closes
 * itself with dismiss(0) when that button reports an action. The constructor lays everything out
 * once; showing, rendering and action handling then work on that layout.
 */
package com.fs.starfarer.launcher.opengl;

import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.CutStyle;
import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.ui.L;
import com.fs.starfarer.ui.O;
import com.fs.starfarer.ui.Q;
import com.fs.starfarer.ui.d;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.ui.o0O0;
import com.fs.starfarer.ui.ooOo;
import com.fs.starfarer.util.super_.OoOO;

import java.awt.Color;

public class TextDialog extends O implements ooOo {

	private o0O0 okButton;
	
	public TextDialog(String text, o000 parent, o listener) {
		super(parent, listener);
		setBackgroundDimAmount(0f);
		// Clicks outside never cancel the dialog, so the button action handled in actionPerformed
		// is the close path this class provides.
		setLeftClickOutsideCancels(false);
		setRightClickOutsideCancels(false);
		
		// The size comes from the launcher dimensions: the width is GLLauncher.WIDTH minus 148 and
		// the height is GLLauncher.HEIGHT minus 100.
		float width = GLLauncher.WIDTH - 120 - 28;
		float height = GLLauncher.HEIGHT - 100;
		
		float bpad = 10;
		float pad = 10;
		float buttonWidth = 100;
		float buttonHeight = 20;
		
		d message = d.create(text, StarfarerSettings.ØÒ0000, 
				 com.fs.starfarer.C.Ø00000);
		
		// The text is fitted to the width less one pad on each side (width minus 20), which
		// matches the inTL inset used when it is added below.
		message.autoSizeToWidth(width - pad * 2);
		okButton = Q.o00000("确定", "graphics/fonts/orbitron12condensed.fnt", Alignment.MID, CutStyle.TL_BR, this);
		add(okButton).setSize(buttonWidth, buttonHeight).inBR(pad, bpad);
		
		add(message).inTL(pad, pad);
		setSize(width, height);
	}
	
	@Override
	public void show(float x, float y) {
		super.show(x, y);
		advance(10);
	}

	@Override
	protected void advanceImpl(float amount) {
		super.advanceImpl(amount);
	}

	@Override
	protected void processInputImpl(OoOO events) {
		super.processInputImpl(events);
	}

	@Override
	protected void renderImpl(float alpha) {
		L rect = getPosition();
		float x = rect.getX();
		float y = rect.getY();
		float w = rect.getWidth();
		float h = rect.getHeight();
		float frame = 1;
		float border = 1;
		Color borderColor = com.fs.starfarer.C.ôÔ0000;
		
		// Four nested calls, each inset by one unit per side: border colour, white, border colour,
		// then black. A 200-wide dialog gives widths 200, 198, 196 and 194, and the inherited
		// rendering is drawn last, on top.
		com.fs.starfarer.renderers.O.Object(x, y, w, h, com.fs.graphics.util.OoOO.Õ00000(borderColor, 1), alpha);
		x += frame;
		y += frame;
		w -= frame * 2;
		h -= frame * 2;
		com.fs.starfarer.renderers.O.Object(x, y, w, h, Color.white, alpha);
		x += border;
		y += border;
		w -= border * 2;
		h -= border * 2;
		com.fs.starfarer.renderers.O.Object(x, y, w, h, com.fs.graphics.util.OoOO.Õ00000(borderColor, 1), alpha);
		x += border;
		y += border;
		w -= border * 2;
		h -= border * 2;
		com.fs.starfarer.renderers.O.Object(x, y, w, h, Color.black, alpha);
		super.renderImpl(alpha);
	}

	@Override
	public void actionPerformed(Object data, Object source) {
		if (source instanceof o0O0) {
			if (source == okButton) {
				dismiss(0);
			}
		}
	}
}
