/*
 * Describes one audio track read from JSON, either a single file or a list of files under a
 * source, and builds a new sound object from it on each createSound call. Sources whose name
 * contains music.bin are handed to OooO together with the source's stream and the file names.
 * Other sources get one stream supplier per file, built from source + '/' + name.
 */
package com.fs.starfarer.loading;

import com.fs.starfarer.settings.StarfarerSettings;

import java.io.IOException;
import java.io.InputStream;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sound.O;
import sound.OooO;

public class AudioTrack {
	
	private String file = null;
	private String source;
	private List<String> files = new ArrayList<String>();
	
	
	private boolean randomStart = false;
	private boolean shuffle = false;
	private boolean musicBin;
	
	private float volume = 1f;
	
	public AudioTrack(JSONObject json) throws JSONException {
		source = json.getString("source");
		musicBin = source.contains("music.bin");
		volume = (float) json.optDouble("volume", 1f);
		
		// When file is present, the list keys are ignored: randomStart and shuffle stay false and
		// files stays empty. Otherwise randomStart defaults to true.
		if (json.has("file")) {
			file = json.getString("file");
		} else {
			randomStart = json.optBoolean("randomStart", true);
			shuffle = json.optBoolean("shuffle", false);
			
			JSONArray arr = json.getJSONArray("files");
			for (int i = 0; i < arr.length(); i++) {
				files.add(arr.getString(i));
			}
		}
	}
	
	/**
	 * Returns without building anything when StarfarerSettings.null__3() is false.
	 */
	public void playIfEnabled() throws IOException {
		if (!StarfarerSettings.null__3()) {
			return;
		}
		createSound().ö00000();
	}
	
	
	public float getVolume() {
		return volume;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}



	/**
	 * Same as createSound, but rethrows an IOException wrapped in a RuntimeException.
	 */
	public O getSound() {
		try {
			return createSound();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public O createSound() throws IOException {
		String name = null;
		
		List<String> files = new ArrayList<String>();
		if (file == null) {
			// The name is always the first listed file, even when the playback order is rotated.
			name = this.files.get(0);

			// A random start rotates the list instead of shuffling it: four files with offset 2
			// come out in the order 2, 3, 0, 1.
			int offset = 0;
			if (randomStart) {
				offset = (int)(Math.random() * this.files.size());
			}
			for (int i = 0; i < this.files.size(); i++) {
				int index = (i + offset) % this.files.size();
				files.add(this.files.get(index));
			}
			
		} else {
			name = file;
			files.add(file);
		}

		if (musicBin) {
			O track = OooO.o00000().o00000(name, 
					com.fs.util.Object.Object().o00000(source, true), files);
			track.Object(volume);
			return track;
		}
		
		List<sound.o0oO.o> streams = new ArrayList<sound.o0oO.o>();
		for (String f : files) {
			final String path = source + "/" + f;
			// Each supplier opens its path only when super__3 is called, and it opens a new stream
			// on every call.
			sound.o0oO.o stream = new sound.o0oO.o() {
				public InputStream super__3() throws IOException {
					return com.fs.util.Object.Object().Ô00000(path);
				}
			};
			streams.add(stream);
		}
		
		O track = OooO.o00000().o00000(name, streams);
		track.Object(volume);
		return track;
	}
	
	public boolean isMusicBin() {
		return musicBin;
	}
	public String getSource() {
		return source;
	}


	public String getFile() {
		return file;
	}


	/**
	 * Returns the stored list itself, so changes the caller makes affect later createSound calls.
	 */
	public List<String> getFiles() {
		return files;
	}


	public boolean isRandomStart() {
		return randomStart;
	}


	public boolean isShuffle() {
		return shuffle;
	}
	
	
}
