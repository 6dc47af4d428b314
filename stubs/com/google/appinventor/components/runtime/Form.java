// Stand-in for the blocks platform's component runtime (not served by any registry): a screen
// of the app, an Activity whose components stand in one vertical layout.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
	private static Form activeForm;

	LinearLayout layout;
	/** The screen's clocks, which follow its pauses and resumes. */
	final List<Clock> clocks = new ArrayList<>();

	// The about text, app id, icon, SDK, package, colours, nav bar, options menu and version
	// change nothing that this screen shows, so their setters below keep nothing.

	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
		// Initialize fires at once after $define here, whereas App Inventor's Form posts it to run
		// after the screen has been laid out.
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (Clock clock : clocks) {
			clock.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (Clock clock : clocks) {
			clock.onPause();
		}
	}

	/** Creates the screen's components and binds its handlers. */
	public abstract void $define();

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	/** Calls the component's public Initialize() where it has one. */
	public void callInitialize(Object component) throws IllegalAccessException, InvocationTargetException {
		Method initialize;
		try {
			initialize = component.getClass().getMethod("Initialize");
		} catch (NoSuchMethodException e) {
			return;
		}
		// A throwing Initialize surfaces here wrapped in InvocationTargetException, whereas App
		// Inventor's Form rethrows the cause.
		initialize.invoke(component);
	}

	/**
	 * Fires the form's PermissionDenied event; where no handler takes it, the error is shown
	 * to the user.
	 */
	public void PermissionDenied(Component component, String functionName, String permission) {
		if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission)) {
			RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permission + ", which was denied.",
					"Permission Denied", "End Application");
		}
	}

	/** Starts the screen of that name, a class in this form's Java package. */
	public void openScreen(String screenName) {
		startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName));
	}

	/** Sets the view's width or height from a blocks size: -1 automatic, -2 fill parent, -1000 - n is n% of the screen. */
	static void resize(View view, int size, boolean width) {
		DisplayMetrics screen = view.getResources().getDisplayMetrics();
		int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
				: size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
				: size <= -1000 ? (-size - 1000) * (width ? screen.widthPixels : screen.heightPixels) / 100 : size;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (width) {
			params.width = pixels;
		} else {
			params.height = pixels;
		}
		view.setLayoutParams(params);
	}

	public void AboutScreen(String text) {
	}

	public void AboutScreenTitle(String title) {
	}

	/** 1 top, 2 centre, 3 bottom. */
	public void AlignVertical(int alignment) {
		// Any value other than 2 or 3 falls back to top here, whereas App Inventor's Form reports
		// an error for an invalid alignment.
		layout.setGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
	}

	public void AppId(String id) {
	}

	public void AppName(String name) {
		setTitle(name);
	}

	public void BackgroundColor(int argb) {
		layout.setBackgroundColor(argb);
	}

	public void Icon(String asset) {
	}

	public void MinSdk(int sdk) {
	}

	public void PackageName(String name) {
	}

	public void PrimaryColor(int argb) {
	}

	public void PrimaryColorDark(int argb) {
	}

	public void ShowNavBar(boolean show) {
	}

	public void ShowOptionsMenu(boolean show) {
	}

	public void TitleVisible(boolean visible) {
		ActionBar titleBar = getActionBar();
		if (visible) {
			titleBar.show();
		} else {
			titleBar.hide();
		}
	}

	public void VersionCode(int code) {
	}

	public void VersionName(String name) {
	}
}
