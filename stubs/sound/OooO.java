/*
 * Stand-in for the game's sound device: the one sound player, which builds tracks either from the
 * music.bin archive (a zip whose entries are the files) or from stream suppliers.
 */
package sound;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class OooO {
	private static final OooO player = new OooO();

	public static OooO o00000() {
		return player;
	}

	/**
	 * Reads the archive whole and closes it; each file is then opened from its entry. A file with
	 * no entry fails with FileNotFoundException when played.
	 */
	public O o00000(String name, InputStream archive, List<String> files) throws IOException {
		final byte[] bytes;
		try (InputStream in = archive) {
			bytes = in.readAllBytes();
		}
		List<o0oO.o> streams = new ArrayList<o0oO.o>();
		for (final String file : files) {
			streams.add(new o0oO.o() {
				public InputStream super__3() throws IOException {
					ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
					for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
						if (e.getName().equals(file)) {
							return zip;
						}
					}
					throw new FileNotFoundException("music.bin: " + file);
				}
			});
		}
		return new O(name, new ArrayList<String>(files), streams);
	}

	/** The suppliers carry no file names, so each file is named by its place: 1/3, 2/3, ... */
	public O o00000(String name, List<o0oO.o> streams) {
		List<String> fileNames = new ArrayList<String>();
		for (int i = 0; i < streams.size(); i++) {
			fileNames.add((i + 1) + "/" + streams.size());
		}
		return new O(name, fileNames, new ArrayList<o0oO.o>(streams));
	}
}
