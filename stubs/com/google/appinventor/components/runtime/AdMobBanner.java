// Stand-in for the AdMob banner component: no ad network is asked. It shows a plain placeholder, a
// solid strip with the word "Ad", and LoadAd answers at once with AdLoaded, on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdMobBanner implements Component {
	public final TextView view;
	private final Form form;

	public AdMobBanner(Form container) {
		form = container;
		view = new TextView(container);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(0xFFFFC107);
		view.setTextColor(0xFF000000);
		container.layout.addView(view);
	}

	public void LoadAd() {
		new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
	}

	@Override
	public Form $form() {
		return form;
	}
}
