/*
 * Checks a text dialog shown at (100, 50) in a 1280x800 root. The callback records each chosen
 * option in told. One render must draw four nested frame rects, then the wrapped text lines, then
 * the OK button and its label. Clicking the label must report option 0 and remove the dialog.
 * Other clicks must leave it up.
 */
package com.fs.starfarer.launcher.opengl;

import static org.junit.Assert.*;

import com.fs.graphics.Frame;
import com.fs.starfarer.C;
import com.fs.starfarer.ui.o000;
import com.fs.starfarer.util.super_.OoOO;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TextDialogTest {
	/**
	 * Twenty-one CJK characters repeated four times make 84 characters at 15 px each, long enough
	 * to force wrapping.
	 */
	private static final String TEXT = "启动器无法找到游戏的数据文件请检查安装目录".repeat(4);
	private final List<Integer> told = new ArrayList<Integer>();
	private final o000 root = new o000();

	private List<Frame.Item> render() {
		Frame.clear();
		root.render(1f);
		return new ArrayList<Frame.Item>(Frame.ITEMS);
	}

	private List<Frame.Item> show() {
		root.setSize(1280f, 800f);
		new TextDialog(TEXT, root, (d, option) -> told.add(option)).show(100f, 50f);
		return render();
	}

	@Test
	public void showsFramedWrappedTextAndClosesOnOk() {
		List<Frame.Item> f = show();
		float w = GLLauncher.WIDTH - 148, h = GLLauncher.HEIGHT - 100;
		Color[] colors = {C.ôÔ0000, Color.white, C.ôÔ0000, Color.black};
		for (int i = 0; i < 4; i++) {
			Frame.Item r = f.get(i);
			assertEquals("rect", r.kind);
			assertEquals(colors[i], r.color);
			// Rect i is inset i px on every side, which gives nested one-pixel borders around a
			// black fill.
			assertArrayEquals(new float[] {100 + i, 50 + i, w - 2 * i, h - 2 * i}, new float[] {r.x, r.y, r.w, r.h}, 0f);
		}
		String text = "";
		// Lines start 10 below the top and step down by the 20 px line height, since a size-15
		// font gives (int)(15 × 4/3) = 20.
		float y = 50 + h - 10;
		for (Frame.Item i : f) {
			if (!C.Ø00000.equals(i.color)) continue;
			assertEquals(110f, i.x, 0f);
			// Each line fills the 20 px-narrower wrap width to within one 15 px character.
			assertTrue(i.w <= w - 20 && i.w > w - 35);
			assertEquals(y -= 20, i.y, 0f);
			text += i.text;
		}
		assertEquals(TEXT, text);
		// Ending 50 below the top means the text took exactly two lines.
		assertEquals(50 + h - 50, y, 0f);

		Frame.Item button = f.get(4), ok = null;
		for (Frame.Item i : f) if ("确定".equals(i.text)) ok = i;
		// The fifth item is the button rect: 10 in from the dialog's right edge and 10 above its
		// bottom.
		assertEquals(100 + w - 10, button.x + button.w, 0f);
		assertEquals(60f, button.y, 0f);
		assertEquals(button.x + button.w / 2, ok.x + ok.w / 2, 0.01f);

		root.processInput(new OoOO().leftClick(ok.x + 1, ok.y + 1));
		assertEquals(List.of(0), told);
		// Dismissal removes the dialog, so the next render records nothing.
		assertTrue(render().isEmpty());
	}

	@Test
	public void clicksOutsideOrOffTheButtonDoNotDismiss() {
		show();
		// A left click outside the dialog, a right click inside it and a left click on the text
		// must none of them dismiss it.
		root.processInput(new OoOO().leftClick(10f, 10f).rightClick(1200f, 700f).leftClick(300f, 300f));
		assertTrue(told.isEmpty());
		assertEquals(100f, render().get(0).x, 0f);
	}
}
