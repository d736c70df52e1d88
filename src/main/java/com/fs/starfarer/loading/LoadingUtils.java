/*
 * Spreadsheet access for the loaders: a CSV file under the game folder read into rows, one
 * JSONObject per line keyed by the header row.
 */
package com.fs.starfarer.loading;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.String;
import java.nio.charset.StandardCharsets;

import org.json.CDL;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LoadingUtils {

	/**
	 * Rows keep every line, blank ones included; a row without a cell in the id column gets an
	 * empty id there, so loaders skip it by its id. A file with no header gives no rows.
	 */
	public static JSONArray Object(String idColumn, String path) throws IOException, JSONException {
		try (Reader in = new InputStreamReader(com.fs.util.Object.Object().Ô00000(path), StandardCharsets.UTF_8)) {
			JSONArray rows = CDL.toJSONArray(new JSONTokener(in));
			if (rows == null) {
				return new JSONArray();
			}
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				if (!row.has(idColumn)) {
					row.put(idColumn, "");
				}
			}
			return rows;
		}
	}
}
