// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
	private RetValManager() {
	}

	/** A built app has no blocks editor to send the error to, so it goes to the Android log. */
	public static void sendError(String error) {
		Log.e("RetValManager", error);
	}
}
