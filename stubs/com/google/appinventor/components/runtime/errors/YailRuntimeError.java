// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime.errors;

/** An error in the app's blocks, with the type that titles its alert. */
public class YailRuntimeError extends RuntimeException {
	private final String errorType;

	public YailRuntimeError(String message, String errorType) {
		super(message);
		this.errorType = errorType;
	}

	public String getErrorType() {
		return errorType;
	}
}
