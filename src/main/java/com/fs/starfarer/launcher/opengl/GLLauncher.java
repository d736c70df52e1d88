/*
 * The launcher window: its size, which the launcher's dialogs are laid out from.
 */
package com.fs.starfarer.launcher.opengl;

public class GLLauncher {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 500;
}
