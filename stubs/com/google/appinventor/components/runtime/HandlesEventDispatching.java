// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime;

/**
 * Unlike App Inventor's interface, this stub has no canDispatchEvent.
 */
public interface HandlesEventDispatching {
	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
