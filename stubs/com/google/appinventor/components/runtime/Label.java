// Stand-in for the blocks platform's component runtime (not served by any registry).
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/** A line of text in its form's layout. */
public class Label implements Component {
	private static final Typeface[] TYPEFACES = { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF,
			Typeface.MONOSPACE };

	private final Form form;
	private final TextView view;
	private boolean bold;
	private int typeface;

	public Label(Form container) {
		form = container;
		view = new TextView(container);
		container.layout.addView(view);
		view.setText("");
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void FontBold(boolean bold) {
		this.bold = bold;
		view.setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
	}

	public void FontSize(float size) {
		view.setTextSize(size);
	}

	/** 0 default, 1 sans serif, 2 serif, 3 monospace. */
	public void FontTypeface(int typeface) {
		this.typeface = typeface;
		FontBold(bold);
	}

	/** 0 left, 1 centre, 2 right. */
	public void TextAlignment(int alignment) {
		view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
	}

	public void TextColor(int argb) {
		view.setTextColor(argb);
	}

	public void Width(int width) {
		Form.resize(view, width, true);
	}

	public void Text(String text) {
		view.setText(text);
	}

	public String Text() {
		return view.getText().toString();
	}
}
