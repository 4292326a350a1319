// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll.common;

/**
 * Writes log lines to standard error.
 */
public class Log {

	/** Passed by messages meant only for a debug run: this stand-in host always runs as one. */
	public static final boolean DEBUG_MODE = true;

	/**
	 * Titanium's own Log writes to logcat instead.
	 */
	public static void d(String tag, String msg, boolean mode) {
		if (mode) {
			System.err.println("D/" + tag + ": " + msg);
		}
	}

	public static void e(String tag, String msg) {
		System.err.println("E/" + tag + ": " + msg);
	}
}
