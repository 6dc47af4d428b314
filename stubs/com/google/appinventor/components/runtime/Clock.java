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

	public Clock(Form container) {
		form = container;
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

	/** This timer has no background to pause in, so it always fires. */
	public void TimerAlwaysFires(boolean always) {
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
