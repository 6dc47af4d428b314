// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime.errors;

/** Thrown by a component whose work needs a permission the app does not hold. */
public class PermissionException extends RuntimeException {
	private final String permissionNeeded;

	public PermissionException(String permissionNeeded) {
		super("Unable to complete the operation because the user denied permission: " + permissionNeeded);
		this.permissionNeeded = permissionNeeded;
	}

	public String getPermissionNeeded() {
		return permissionNeeded;
	}
}
