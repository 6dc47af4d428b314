/*
 * Prints the app's start-up state and timing for a reader instead of asserting anything. It
 * launches through the manifest and reads views by their position in the form's vertical layout,
 * with the image first and the label second. After printing Screen1's settings, it steps the main
 * looper 10 ms at a time for 2 s of app time, printing each new Label1 text and starting whatever
 * screen Screen1 opens.
 */
package io.zaldatec.allinfoapps4.GermanyShopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: does what Android's launcher does, starting the manifest's launcher activity, and
 * prints what the screen shows while the main looper runs about 2 s of app time.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		long started = SystemClock.uptimeMillis();
		Screen1 screen = (Screen1) start(launch);
		// The form's LinearLayout is the single child of the content frame, where Form.onCreate
		// put it.
		LinearLayout layout = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		DisplayMetrics display = screen.getResources().getDisplayMetrics();
		System.out.printf("%s started %s: title \"%s\", title bar %s, background #%08X, content %s%n", app,
				screen.getLocalClassName(), screen.getTitle(), screen.getActionBar().isShowing() ? "shown" : "hidden",
				((ColorDrawable) layout.getBackground()).getColor(),
				(layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL ? "centred vertically"
						: "not centred vertically");
		ImageView image = (ImageView) layout.getChildAt(0);
		System.out.printf("Image1: width %s, height %s of a %d px high screen, picture %s (%s)%n",
				size(image.getLayoutParams().width), size(image.getLayoutParams().height), display.heightPixels,
				screen.Image1.Picture(), image.getDrawable() == null ? "empty" : "loaded");
		TextView label = (TextView) layout.getChildAt(1);
		Typeface typeface = label.getTypeface();
		System.out.printf("Label1: %s, %.0f sp, %s, %s, colour #%08X, width %s, text \"%s\"%n",
				(typeface.getStyle() & Typeface.BOLD) != 0 ? "bold" : "not bold",
				label.getTextSize() / display.scaledDensity,
				typeface.equals(Typeface.create(Typeface.MONOSPACE, typeface.getStyle())) ? "monospace" : "not monospace",
				(label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? "centred"
						: "not centred",
				label.getCurrentTextColor(), size(label.getLayoutParams().width), label.getText());
		System.out.printf("Clock1: %d ms, %s; Clock2: %d ms, %s%n", screen.Clock1.TimerInterval(),
				screen.Clock1.TimerEnabled() ? "on" : "off", screen.Clock2.TimerInterval(),
				screen.Clock2.TimerEnabled() ? "on" : "off");
		System.out.println("Push_Notifications1: app id " + screen.Push_Notifications1.OneSignalAppId());
		String shown = label.getText().toString();
		// started was taken before the launch, so setup time counts toward the 2 s and toward the
		// printed times.
		while (SystemClock.uptimeMillis() - started < 2000) {
			// Runs the main-looper tasks that fall due within the next 10 ms and moves SystemClock
			// on by as much, which lets the loop end and the clocks fire.
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			long now = SystemClock.uptimeMillis() - started;
			if (!label.getText().toString().equals(shown)) {
				shown = label.getText().toString();
				System.out.printf("%5d ms  Label1: \"%s\"%n", now, shown);
			}
			// getNextStartedActivity removes the intent it returns, so each opening is printed and
			// started once.
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null) {
				System.out.printf("%5d ms  Screen1 opens %s%n", now, next.getComponent().getClassName());
				System.out.printf("%5d ms  %s is showing%n", now, start(next).getLocalClassName());
			}
		}
	}

	/** Resolves the intent through the manifest and starts that activity. */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		// An intent that the manifest doesn't match resolves to null, and reading activityInfo
		// then throws NullPointerException.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
		// setup() drives create, start and resume, so the screen's $define and Initialize have run
		// before get() returns.
		return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
	}

	private static String size(int pixels) {
		// Compares against Android's constants, MATCH_PARENT -1 and WRAP_CONTENT -2, which are the
		// reverse of the blocks codes that Form.resize reads; any other value is a pixel count,
		// such as Image1's 18% height.
		return pixels == ViewGroup.LayoutParams.MATCH_PARENT ? "fill parent"
				: pixels == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : pixels + " px";
	}
}
