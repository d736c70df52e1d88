/*
 * Marker for classes whose names and members must stay readable (they are named in data or by
 * reflection).
 */
package com.fs.util;

public interface DoNotObfuscate {
}
