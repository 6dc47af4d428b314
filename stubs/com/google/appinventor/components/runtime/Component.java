// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime;

public interface Component {
	/** The form that handles this component's events. */
	HandlesEventDispatching getDispatchDelegate();
}
