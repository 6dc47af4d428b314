/*
 * Checks the launched Screen1 under Robolectric, where time moves only when a test advances the
 * main looper. The tests cover the properties after launch, Initialize, Clock2 typing the loading
 * message, Clock1 opening Screen2 once, the clocks waiting while the screen is paused, delivery of
 * named and generic events, error alerts, and the Scheme wrappers over the form environment. A
 * test replaces a handler by binding a Recorder under the handler's name in the form environment,
 * which is where dispatch finds it. launch, advance and symbol are shared with Screen1ReplTest.
 */
package io.zaldatec.allinfoapps4.GermanyShopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;

import gnu.lists.LList;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongArguments;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/** Starts the manifest's launcher activity, as Android's launcher does. */
	static Screen1 launch() {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		// Fails here if the manifest's launcher is no longer Screen1, since buildActivity would
		// start Screen1 whatever the intent names.
		assertEquals(Screen1.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Screen1.class, intent).setup().get();
	}

	static void advance(long milliseconds) {
		// Every timer is a Handler post on the main looper, so this runs what falls due in that
		// span; without it no clock fires.
		ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
	}

	static SimpleSymbol symbol(String name) {
		// symbolAppendJoinsTheNamesInOrder compares with assertSame, so it depends on one name
		// always giving the same symbol here.
		return SimpleSymbol.valueOf(name);
	}

	/** A Scheme procedure that keeps its arguments and then does what it is given. */
	static class Recorder extends ProcedureN {
		final List<Object[]> calls = new ArrayList<>();
		final RuntimeException failure;

		Recorder(RuntimeException failure) {
			this.failure = failure;
		}

		@Override
		public Object applyN(Object[] args) {
			// Recorded before any throw, so a test can see that a failing handler was reached.
			calls.add(args);
			if (failure != null) {
				throw failure;
			}
			return null;
		}
	}

	@Test
	public void launchCreatesTheComponentsWithScreen1sProperties() {
		Screen1 screen = launch();
		LinearLayout layout = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Germany Shopping - Online Shopping Germany", screen.getTitle());
		assertEquals(0xFFCC0001, ((ColorDrawable) layout.getBackground()).getColor());
		assertEquals(Gravity.CENTER_VERTICAL, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertFalse(screen.getActionBar().isShowing());
		ViewGroup.LayoutParams image = layout.getChildAt(0).getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.width);
		// Image1's height is 18% of the screen height, multiplied before the integer division as
		// in Form.resize: a screen 470 px high gives 8460 / 100 = 84.
		assertEquals(screen.getResources().getDisplayMetrics().heightPixels * 18 / 100, image.height);
		assertEquals("APP-LOGO.png", screen.Image1.Picture());
		TextView label = (TextView) layout.getChildAt(1);
		assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
		assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), label.getTypeface());
		// Converts from pixels back to sp; the 0.01 tolerance covers float rounding.
		assertEquals(41f, label.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertEquals(1600, screen.Clock1.TimerInterval());
		assertEquals(70, screen.Clock2.TimerInterval());
		assertTrue(screen.Clock2.TimerEnabled());
		assertEquals("YOUR_ONESIGNAL_APP_ID", screen.Push_Notifications1.OneSignalAppId());
	}

	@Test
	public void initializeTurnsClock2On() {
		Screen1 screen = launch();
		// Turned off first, so the check shows that the Initialize handler turned it on, not the
		// launch; the true result also shows that a named handler took Initialize.
		screen.Clock2.TimerEnabled(false);
		assertTrue(EventDispatcher.dispatchEvent(screen, "Initialize"));
		assertTrue(screen.Clock2.TimerEnabled());
	}

	@Test
	public void clock2TypesTheMessageAndStops() {
		Screen1 screen = launch();
		List<String> shown = new ArrayList<>();
		// Samples Label1 every 10 ms and keeps only the changes, starting from an empty text.
		for (int ms = 0; ms < 1500; ms += 10) {
			advance(10);
			String text = screen.Label1.Text();
			if (!text.equals(shown.isEmpty() ? "" : shown.get(shown.size() - 1))) {
				shown.add(text);
			}
		}
		List<String> steps = new ArrayList<>();
		String message = "Loading.... Please Wait";
		// A prefix that ends in a space is never seen on its own, so the 23-character message
		// gives 21 steps; at Clock2's 70 ms these end by 1470 ms, inside the 1500 ms sampled.
		for (int length = 1; length <= message.length(); length++) {
			if (message.charAt(length - 1) != ' ') {
				steps.add(message.substring(0, length));
			}
		}
		assertEquals(steps, shown);
		assertFalse(screen.Clock2.TimerEnabled());
		// With Clock2 off, 200 ms more changes nothing.
		advance(200);
		assertEquals(message, screen.Label1.Text());
	}

	@Test
	public void clock1OpensScreen2Once() {
		Screen1 screen = launch();
		// Clock1's 1600 ms tick falls between 1500 and 1700.
		advance(1500);
		assertNull(shadowOf(screen).getNextStartedActivity());
		advance(200);
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(Screen2.class.getName(), opened.getComponent().getClassName());
		// Resolving through the manifest shows that Screen2 is declared there.
		assertEquals(Screen2.class.getName(), screen.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
		assertFalse(screen.Clock1.TimerEnabled());
		// Clock1 switched itself off, so 3 s more opens nothing.
		advance(3000);
		assertNull(shadowOf(screen).getNextStartedActivity());
		// Form.onCreate sets the active form, so the screen started last is the active one.
		assertSame(Robolectric.buildActivity(Screen2.class, opened).setup().get(), Form.getActiveForm());
	}

	@Test
	public void clocksWaitWhileScreen1IsPaused() {
		ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
		// By 500 ms Clock2 has ticked 7 times at 70 ms, which gives the 7 characters of Loading.
		advance(500);
		controller.pause();
		// The pause stops both clocks, so 3 s later nothing has been opened and the text has not
		// changed.
		advance(3000);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertEquals("Loading", controller.get().Label1.Text());
		controller.resume();
		// Resume starts the timers anew, so Clock1 needs a full 1600 ms from here, and Clock2
		// types the remaining 14 steps in 980 ms; both fit inside 1700.
		advance(1700);
		assertEquals("Loading.... Please Wait", controller.get().Label1.Text());
		assertEquals(Screen2.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void textThatIsNoStepChangesNothing() {
		Screen1 screen = launch();
		screen.Label1.Text("Hello");
		// Hello is not a prefix of the message, so the ticks leave it as it is while Clock2 keeps
		// running.
		advance(500);
		assertEquals("Hello", screen.Label1.Text());
		assertTrue(screen.Clock2.TimerEnabled());
	}

	@Test
	public void eventsForUnboundOrOtherNamesAreNotHandled() {
		Screen1 screen = launch();
		Recorder ghost = new Recorder(null);
		screen.addToFormEnvironment(symbol("Ghost$Timer"), ghost);
		// Unbound: the name is unregistered, so binding it later delivers nothing.
		EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
		assertFalse(screen.dispatchEvent(screen.Clock2, "Ghost", "Timer", new Object[0]));
		screen.addToFormEnvironment(symbol("Ghost"), screen.Clock2);
		// One Clock2 tick, which would have reached Ghost$Timer if the registration had survived.
		advance(70);
		assertEquals(0, ghost.calls.size());
		// Bound to another object: not handled, but it stays registered.
		Recorder other = new Recorder(null);
		screen.addToFormEnvironment(symbol("Other$Timer"), other);
		screen.addToFormEnvironment(symbol("Other"), screen.Clock1);
		EventDispatcher.registerEventForDelegation(screen, "Other", "Timer");
		assertFalse(screen.dispatchEvent(screen.Clock2, "Other", "Timer", new Object[0]));
		// 70 + 1600 ms passes Clock1's first tick, which is the one call Other$Timer gets.
		advance(1600);
		assertEquals(1, other.calls.size());
	}

	@Test
	public void genericHandlerGetsTheComponentAndWhetherItWasHandled() {
		Screen1 screen = launch();
		Recorder generic = new Recorder(null);
		screen.addToFormEnvironment(symbol("any$Clock$Timer"), generic);
		advance(70);
		// The first tick is Clock2's at 70 ms; the arguments are the component and
		// notAlreadyHandled, which is FALSE because Clock2$Timer took the event.
		assertSame(screen.Clock2, generic.calls.get(0)[0]);
		assertEquals(Boolean.FALSE, generic.calls.get(0)[1]);
		// The constructor enables this clock with a 1000 ms interval under no registered name, so
		// its tick arrives with notAlreadyHandled TRUE.
		Clock unnamed = new Clock(screen);
		advance(1000);
		// Both clocks feed the generic handler, so the unnamed clock's call is picked out by its
		// component.
		Object[] unnamedTick = generic.calls.stream().filter(call -> call[0] == unnamed).findFirst().get();
		assertEquals(Boolean.TRUE, unnamedTick[1]);
	}

	@Test
	public void aThrowingHandlerShowsTheAlertAndItsButtonEndsTheScreen() {
		Screen1 screen = launch();
		// Binding something that is not a component under Label1 makes Clock2's next tick fail,
		// and the alert's message names Label1.
		screen.addToFormEnvironment(symbol("Label1"), Boolean.FALSE);
		advance(70);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Problem with application", shadowOf(alert).getTitle().toString());
		assertTrue(shadowOf(alert).getMessage().toString().contains("Label1"));
		// Any other exception from a handler is shown under Runtime Error with the exception's
		// message.
		screen.addToFormEnvironment(symbol("Clock2$Timer"), new Recorder(new IllegalStateException("broken")));
		advance(70);
		alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
		assertEquals("broken", shadowOf(alert).getMessage().toString());
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Lets the work queued by the click run before the check that the screen is finishing.
		ShadowLooper.idleMainLooper();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aPermissionExceptionGoesToPermissionDenied() {
		Screen1 screen = launch();
		screen.addToFormEnvironment(symbol("Clock2$Timer"),
				new Recorder(new PermissionException("android.permission.CAMERA")));
		advance(70);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Permission Denied", shadowOf(alert).getTitle().toString());
		assertTrue(shadowOf(alert).getMessage().toString().contains("android.permission.CAMERA"));
		// From the form's own PermissionNeeded event it goes to processException instead.
		screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"),
				new Recorder(new PermissionException("android.permission.RECORD_AUDIO")));
		EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
		EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
		alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
		assertTrue(shadowOf(alert).getMessage().toString().contains("android.permission.RECORD_AUDIO"));
	}

	@Test
	public void schemeWrappersReachTheForm() throws Throwable {
		Screen1 screen = launch();
		assertSame(screen.Label1,
				Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(symbol("Label1"))));
		// An unbound name with no default gives FALSE.
		assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Nothing")));
		assertEquals("none", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment,
				LList.list2(symbol("Nothing"), "none")));
		Scheme.apply.apply2(screen.add$Mnto$Mnform$Mnenvironment, LList.list2(symbol("Nothing"), "bound"));
		// A binding wins over the default.
		assertEquals("bound", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "none"));
		// Gives the component's simple class name, Label.
		assertEquals("Label", Scheme.applyToArgs.apply2(screen.get$Mnsimple$Mnname, screen.Label1));
		assertThrows(WrongArguments.class,
				() -> screen.lookup$Mnin$Mnform$Mnenvironment.apply3(symbol("Label1"), "a", "b"));
		assertThrows(WrongArguments.class, () -> screen.get$Mnsimple$Mnname.apply0());
		screen.send$Mnerror.apply1("no blocks editor");
		// The message reaches the Android log, where ShadowLog keeps it.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("no blocks editor")));
	}

	@Test
	public void symbolAppendJoinsTheNamesInOrder() {
		// The names are joined with nothing between them, and the result is the same symbol that
		// the joined name gives.
		assertSame(symbol("anyClockTimer"),
				Screen1.symbolAppend(new Object[] { symbol("any"), symbol("Clock"), symbol("Timer") }));
	}
}
