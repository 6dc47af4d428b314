// Stand-in for the blocks platform's push notification component: no push service is reached,
// it only keeps the app id it is given.
package com.google.appinventor.components.runtime;

public class PushNotifications implements Component {
	private final Form form;
	private String oneSignalAppId = "";

	public PushNotifications(Form container) {
		form = container;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void OneSignalAppId(String appId) {
		oneSignalAppId = appId;
	}

	public String OneSignalAppId() {
		return oneSignalAppId;
	}
}
