// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
	private RuntimeErrorAlert() {
	}

	/** Shows the error over the activity; the button ends the activity. */
	public static void alert(Object activity, String message, String title, String buttonText) {
		Activity screen = (Activity) activity;
		new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
				.setNeutralButton(buttonText, (dialog, which) -> screen.finish()).show();
	}
}
