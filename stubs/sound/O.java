/*
 * Stand-in for the game's sound device: one track, its files in playing order and its volume.
 * Playing opens the current file's stream, prints one line naming the track, the file and the
 * volume, and moves on to the next file.
 */
package sound;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class O {
	private final String name;
	private final List<String> fileNames;
	private final List<o0oO.o> streams;
	private int current;
	private float volume = 1f;

	O(String name, List<String> fileNames, List<o0oO.o> streams) {
		this.name = name;
		this.fileNames = fileNames;
		this.streams = streams;
	}

	public void Object(float volume) {
		this.volume = volume;
	}

	/** A missing file throws its IOException, and the track stays on that file. */
	public void ö00000() throws IOException {
		try (InputStream in = streams.get(current).super__3()) {
			System.out.println(String.format("播放 [%s] 文件 [%s] 音量 %.2f", name, fileNames.get(current), volume));
		}
		current = (current + 1) % streams.size();
	}
}
