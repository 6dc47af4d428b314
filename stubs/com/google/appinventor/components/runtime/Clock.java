// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** A timer on the main looper that fires its Timer event each interval while enabled. */
public class Clock implements Component, Runnable {
	private final Form form;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval = 1000;
	private boolean enabled;
	private boolean alwaysFires = true;

	public Clock(Form container) {
		form = container;
		form.clocks.add(this);
		TimerEnabled(true);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	@Override
	public void run() {
		handler.postDelayed(this, interval);
		EventDispatcher.dispatchEvent(this, "Timer");
	}

	/** A running timer restarts on the new interval. */
	public void TimerInterval(int milliseconds) {
		interval = milliseconds;
		TimerEnabled(enabled);
	}

	public int TimerInterval() {
		return interval;
	}

	/** With false, the timer stops while its form is paused and starts anew when the form resumes. */
	public void TimerAlwaysFires(boolean always) {
		alwaysFires = always;
	}

	void onPause() {
		if (!alwaysFires) {
			handler.removeCallbacks(this);
		}
	}

	void onResume() {
		if (!alwaysFires) {
			TimerEnabled(enabled);
		}
	}

	/** Enabling starts the timer anew. */
	public void TimerEnabled(boolean enabled) {
		this.enabled = enabled;
		handler.removeCallbacks(this);
		if (enabled) {
			handler.postDelayed(this, interval);
		}
	}

	public boolean TimerEnabled() {
		return enabled;
	}
}
