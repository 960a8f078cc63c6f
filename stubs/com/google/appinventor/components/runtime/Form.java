// Stand-in for App Inventor's component runtime (not served by any registry): a screen is an
// Activity whose content is one vertical layout that its components add their views to.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component {
	public LinearLayout layout;

	/** Lays out the screen, runs its definition, then raises its Initialize event. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	/** Raises BackPressed; without a handler that ran, Android's default closes the screen. */
	@Override
	public void onBackPressed() {
		if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
			super.onBackPressed();
		}
	}

	@Override
	public Form $form() {
		return this;
	}

	public abstract void $define();

	public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

	public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
			Object[] args);
}
