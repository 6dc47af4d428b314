/*
 * Runs Screen1's module body a second time, as the Companion would, against a Screen1 that is
 * already running. It checks that the components, properties and handlers land in that running
 * form: new component objects bound in its environment, its background set again, the new
 * instance's handlers bound, and its timers starting over. The timings after the reload count from
 * the reload, not from the launch.
 */
package io.zaldatec.allinfoapps4.GermanyShopping;

import static io.zaldatec.allinfoapps4.GermanyShopping.Screen1Test.advance;
import static io.zaldatec.allinfoapps4.GermanyShopping.Screen1Test.launch;
import static io.zaldatec.allinfoapps4.GermanyShopping.Screen1Test.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.youngandroid.runtime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1ReplTest {
	@After
	public void leaveTheCompanion() {
		// The flag is a static of runtime, so if it were left TRUE, later tests in the same
		// runtime would take the REPL path.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	}

	@Test
	public void theCompanionLoadsScreen1IntoTheRunningForm() throws ReflectiveOperationException {
		Screen1 form = launch();
		// Lets the launched form's clocks tick first, so the reload happens while they are
		// running.
		advance(100);
		Object oldLabel = form.Label1;
		// The Companion's part: this is the REPL, and the running form is the current one.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		runtime.$Stthis$Mnform$St = form;
		// Cleared first so that the 0xFFCC0001 check proves the reload set the colour again.
		form.BackgroundColor(0);
		// Never started as an activity: run() executes its module body, which here puts its
		// components and handlers into runtime's current form.
		Screen1 blocks = new Screen1();
		blocks.run();
		for (String name : new String[] { "Image1", "Label1", "Clock1", "Push_Notifications1", "Clock2" }) {
			Object component = Screen1.class.getField(name).get(form);
			assertNotNull(component);
			assertSame(component, form.lookupInFormEnvironment(symbol(name)));
		}
		View layout = ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFFCC0001, ((ColorDrawable) layout.getBackground()).getColor());
		// A different Label1 object shows that the components were created anew, not reused.
		assertNotSame(oldLabel, form.Label1);
		assertEquals(70, form.Clock2.TimerInterval());
		assertEquals("YOUR_ONESIGNAL_APP_ID", form.Push_Notifications1.OneSignalAppId());
		// The handlers are the new instance's procedures, not the running form's own.
		assertSame(blocks.Screen1$Initialize, form.lookupInFormEnvironment(symbol("Screen1$Initialize")));
		assertSame(blocks.Clock1$Timer, form.lookupInFormEnvironment(symbol("Clock1$Timer")));
		assertSame(blocks.Clock2$Timer, form.lookupInFormEnvironment(symbol("Clock2$Timer")));
		advance(1500);
		assertEquals("Loading.... Please Wait", form.Label1.Text());
		assertNull(shadowOf(form).getNextStartedActivity());
		advance(200);
		assertEquals(Screen2.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		advance(2000);
		assertNull(shadowOf(form).getNextStartedActivity());
	}
}
