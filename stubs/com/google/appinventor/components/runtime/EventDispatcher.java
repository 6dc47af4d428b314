// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, for each form, the component names registered for each event, and hands fired events
 * to the form.
 */
public final class EventDispatcher {
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new HashMap<>();

	private EventDispatcher() {
	}

	public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
		registrations.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new HashSet<>())
				.add(componentName);
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
		names(form, eventName).remove(componentName);
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Offers the event to the component's form under each name registered for it, then to the
	 * form's generic handler. Returns whether a named handler took it.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		HandlesEventDispatching form = component.getDispatchDelegate();
		boolean handled = false;
		// The names are offered without first asking the form's canDispatchEvent, which App
		// Inventor's dispatcher does.
		for (String componentName : new ArrayList<>(names(form, eventName))) {
			if (form.dispatchEvent(component, componentName, eventName, args)) {
				handled = true;
			}
		}
		form.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}

	private static Set<String> names(HandlesEventDispatching form, String eventName) {
		return registrations.getOrDefault(form, Map.of()).getOrDefault(eventName, new HashSet<>());
	}
}
