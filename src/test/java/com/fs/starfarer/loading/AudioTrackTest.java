/*
 * Checks audio tracks through what playing prints to System.out, which out() captures. sound()
 * sets the soundEnabled setting and restores its old value afterwards. single() builds a one-file
 * track over a temp folder holding only theme.ogg. The list case builds a zip of four entries and
 * checks the play order across many fresh tracks.
 */
package com.fs.starfarer.loading;

import static org.junit.Assert.*;

import com.fs.starfarer.settings.StarfarerSettings;
import com.fs.starfarer.settings.TestSettings;
import java.io.*;
import java.lang.String;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AudioTrackTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Unlike Runnable, this interface lets the body throw IOException.
	 */
	interface Run { void run() throws IOException; }

	static String out(Run r) throws IOException {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		// System.out is restored in finally even if the body throws, so later output is not
		// swallowed.
		try { r.run(); } finally { System.setOut(old); }
		return b.toString("UTF-8");
	}

	static String sound(boolean on, Run r) throws IOException {
		boolean old = StarfarerSettings.null__3();
		TestSettings.set("soundEnabled", on);
		// The value saved from StarfarerSettings.null__3() is written back in finally, so a
		// failing case cannot leave sound switched.
		try { return out(r); } finally { TestSettings.set("soundEnabled", old); }
	}

	AudioTrack single(String file) throws IOException {
		File dir = tmp.newFolder();
		Files.write(new File(dir, "theme.ogg").toPath(), new byte[] {1, 2});
		return new AudioTrack(new JSONObject().put("source", dir.getPath()).put("file", file).put("volume", 0.4));
	}

	@Test
	public void singleFilePlaysWhenSoundIsOn() throws IOException {
		AudioTrack t = single("theme.ogg");
		String line = sound(true, t::playIfEnabled);
		// The single printed line names the file in brackets and the volume as 0.40.
		assertTrue(line, line.contains("[theme.ogg]") && line.contains("0.40"));
		assertEquals(1, line.trim().split("\n").length);
	}

	@Test
	public void missingFileFailsOnlyWhenSoundIsOn() throws IOException {
		AudioTrack t = single("gone.ogg");
		// With sound off a missing file prints nothing and throws nothing. Only with sound on does
		// it fail, naming the file.
		assertEquals("", sound(false, t::playIfEnabled));
		try {
			sound(true, t::playIfEnabled);
			fail();
		} catch (FileNotFoundException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("gone.ogg"));
		}
	}

	@Test
	public void musicBinListRotatesOnlyWithRandomStart() throws IOException {
		File bin = new File(tmp.getRoot(), "music.bin");
		List<String> names = Arrays.asList("a.ogg", "b.ogg", "c.ogg", "d.ogg");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(bin))) {
			for (String n : names) { z.putNextEntry(new ZipEntry(n)); z.write(7); }
		}
		JSONObject json = new JSONObject().put("source", bin.getPath()).put("files", names);
		Set<String> starts = new HashSet<>();
		// Every fresh track plays the list in order, rotated to its first file. Over 40 tracks,
		// more than one start must show up.
		for (int i = 0; i < 40; i++) {
			List<String> order = played(new AudioTrack(json));
			List<String> rot = new ArrayList<>(names);
			Collections.rotate(rot, -names.indexOf(order.get(0)));
			assertEquals(rot, order);
			starts.add(order.get(0));
		}
		assertTrue(starts.size() > 1);
		// With randomStart off, the order is always the listed one, even with shuffle set.
		json.put("randomStart", false).put("shuffle", true);
		for (int i = 0; i < 10; i++) assertEquals(names, played(new AudioTrack(json)));
	}

	static List<String> played(AudioTrack t) throws IOException {
		// o.ö00000() is called four times, once per entry.
		String s = out(() -> { sound.O o = t.createSound(); for (int i = 0; i < 4; i++) o.ö00000(); });
		// Each printed line holds two bracketed names. The first must read a.ogg, and the second
		// is collected as the played file.
		Matcher m = Pattern.compile("\\[(.*?)\\].*\\[(.*?)\\]").matcher(s);
		List<String> files = new ArrayList<>();
		while (m.find()) {
			assertEquals("a.ogg", m.group(1));
			files.add(m.group(2));
		}
		return files;
	}
}
