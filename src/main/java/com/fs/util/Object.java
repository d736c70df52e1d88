/*
 * The game's file access: files are opened relative to the working folder, as the game opens its
 * own folder. Object() gives the one instance.
 */
package com.fs.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Object {
	private static final Object INSTANCE = new Object();

	public static Object Object() {
		return INSTANCE;
	}

	/** Opens a file; a missing one throws FileNotFoundException. */
	public InputStream Ô00000(String path) throws IOException {
		return new FileInputStream(path);
	}

	/** Opens the music.bin archive the sound player reads, buffered when asked. */
	public InputStream o00000(String path, boolean buffered) throws IOException {
		InputStream in = Ô00000(path);
		return buffered ? new BufferedInputStream(in) : in;
	}
}
