// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** A picture from the app's assets, in its form's layout. */
public class Image implements Component {
	private final Form form;
	private final ImageView view;
	private String picture = "";

	public Image(Form container) {
		form = container;
		view = new ImageView(container);
		container.layout.addView(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void Width(int width) {
		Form.resize(view, width, true);
	}

	public void Height(int height) {
		Form.resize(view, height, false);
	}

	/** Loads that asset; a missing one leaves the image empty. */
	public void Picture(String asset) {
		picture = asset;
		// Only app assets are read here, whereas App Inventor's Image also takes file paths and
		// URLs.
		try (InputStream in = form.getAssets().open(asset)) {
			view.setImageDrawable(Drawable.createFromStream(in, asset));
		} catch (IOException e) {
			view.setImageDrawable(null);
		}
	}

	public String Picture() {
		return picture;
	}
}
