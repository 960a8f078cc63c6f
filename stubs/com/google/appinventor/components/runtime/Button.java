// Stand-in for App Inventor's component runtime (not served by any registry): a button in its
// container; a tap raises Click.
package com.google.appinventor.components.runtime;

public class Button implements Component {
	public final android.widget.Button view;
	private final Form form;

	public Button(Form container) {
		form = container;
		view = new android.widget.Button(container);
		view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
		container.layout.addView(view);
	}

	@Override
	public Form $form() {
		return form;
	}
}
