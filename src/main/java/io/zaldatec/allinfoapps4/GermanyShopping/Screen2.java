/*
 * Gives Screen1's openScreen a target: it builds nothing, reports every named event as unhandled
 * and ignores generic ones, so Robolectric can start it and it becomes the active form.
 */
package io.zaldatec.allinfoapps4.GermanyShopping;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * The screen that Screen1 opens. Its content is not part of this project, so it is a blank
 * screen with no components and no handlers.
 */
public class Screen2 extends Form {
	@Override
	public void $define() {
	}

	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		return false;
	}

	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
	}
}
