/*
 * Stand-in for the game's sound device: the streamed source's stream supplier. Each super__3 call
 * opens one file of a track anew.
 */
package sound;

import java.io.IOException;
import java.io.InputStream;

public final class o0oO {

	public interface o {
		InputStream super__3() throws IOException;
	}
}
