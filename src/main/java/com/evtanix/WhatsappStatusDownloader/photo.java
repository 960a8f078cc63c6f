/*
 * Lists the .jpg, .jpeg and .png files of the statuses folder as cards, refreshes on Button1 and
 * moves to the video screen on Button3. It saves a card's file with the shared Screen handler and
 * opens a tapped card's photo in a viewer. The constructor names the handlers for record; $define
 * then runs lambda2 to lambda40 in order, and only after that does photo$Initialize list the files
 * and load the banner's ad.
 */
package com.evtanix.WhatsappStatusDownloader;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.io.File;

// The photo screen: lists the status photos and saves the one picked. Its procedures are reached
// through its ModuleMethods (most of them declared in Screen), which photo$frame dispatches to it.
public class photo extends Screen {
	/** The names of status photos. */
	static final String PHOTOS = ".*\\.(jpe?g|png)";

	/**
	 * Selectors 24 and 25 are also used by video's own handlers, each screen having its own frame;
	 * 64 is used only here.
	 */
	public final ModuleMethod photo$Initialize = new ModuleMethod(frame, 24, "photo$Initialize");
	public final ModuleMethod photo$BackPressed = new ModuleMethod(frame, 25, "photo$BackPressed");
	public final ModuleMethod CardView1$AfterPicking = new ModuleMethod(frame, 64, "CardView1$AfterPicking");

	/**
	 * record runs after Screen's and photo's field initializers, so every ModuleMethod passed is
	 * already built; a handler left out of this list is neither registered nor found by
	 * dispatchEvent.
	 */
	public photo() {
		record(photo$Initialize, photo$BackPressed, Button1$Click, Button3$Click, AdMob_Banner1$AdLoaded,
				CardView1$ButtonClick, CardView1$AfterPicking);
	}

	@Override
	ModuleBody newFrame() {
		// This is called from Screen's field initializer, before photo's own fields are set, so it
		// must not rely on them.
		photo$frame frame = new photo$frame();
		frame.$main = this;
		return frame;
	}

	public Object photo$Initialize() {
		// This reads g$statusFolder, so it relies on $define having run first.
		showStatuses(PHOTOS, "photos");
		AdMob_Banner1.LoadAd();
		return Values.empty;
	}

	public Object photo$BackPressed() {
		finish();
		return Values.empty;
	}

	public Object Button1$Click() {
		showStatuses(PHOTOS, "photos");
		return Values.empty;
	}

	public Object Button3$Click() {
		// An explicit intent for the video class, started on top of this screen, which is not
		// finished.
		startActivity(new Intent(this, video.class));
		return Values.empty;
	}

	/** Opens the picked photo in the phone's viewer. */
	public Object CardView1$AfterPicking(Object item) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File((String) item)), "image/*");
		startActivity(intent);
		return Values.empty;
	}

	// The creation steps, run once each by $define in number order: the globals' first values,
	// then the components' first properties, then the screen's and the components' other properties.

	Object lambda2() {
		// The value of g$statusFolder: the statuses folder under external storage, the same path
		// the tests build.
		return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getPath();
	}

	Object lambda3() {
		// The value of g$saveFolder, where CardView1$ButtonClick copies saved statuses.
		return new File(Environment.getExternalStorageDirectory(), "StatusDownloader").getPath();
	}

	Object lambda4() {
		// lambda4 to lambda7 are the components' first properties, run in their own pass once all
		// four components exist.
		Button1.view.setText("Refresh");
		return Values.empty;
	}

	Object lambda5() {
		Button3.view.setText("Videos");
		return Values.empty;
	}

	Object lambda6() {
		CardView1.buttonText = "Download";
		return Values.empty;
	}

	Object lambda7() {
		// The banner stays hidden until AdMob_Banner1$AdLoaded makes it visible.
		AdMob_Banner1.view.setVisibility(View.GONE);
		return Values.empty;
	}

	Object lambda8() {
		setTitle("Photo Statuses");
		return Values.empty;
	}

	Object lambda9() {
		layout.setBackgroundColor(0xFFFFFFFF);
		return Values.empty;
	}

	Object lambda10() {
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		return Values.empty;
	}

	Object lambda11() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		return Values.empty;
	}

	Object lambda12() {
		getWindow().setStatusBarColor(0xFF075E54);
		return Values.empty;
	}

	Object lambda13() {
		layout.setPadding(dp(8), dp(8), dp(8), dp(8));
		return Values.empty;
	}

	Object lambda14() {
		Button1.view.setBackgroundColor(0xFF075E54);
		return Values.empty;
	}

	Object lambda15() {
		Button1.view.setTextColor(0xFFFFFFFF);
		return Values.empty;
	}

	Object lambda16() {
		Button1.view.setTextSize(18);
		return Values.empty;
	}

	Object lambda17() {
		Button1.view.setTypeface(Typeface.DEFAULT_BOLD);
		return Values.empty;
	}

	Object lambda18() {
		Button1.view.setAllCaps(false);
		return Values.empty;
	}

	Object lambda19() {
		Button1.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		return Values.empty;
	}

	Object lambda20() {
		Button1.view.getLayoutParams().height = dp(48);
		return Values.empty;
	}

	Object lambda21() {
		Button3.view.setBackgroundColor(0xFF00695C);
		return Values.empty;
	}

	Object lambda22() {
		Button3.view.setTextColor(0xFFFFFFFF);
		return Values.empty;
	}

	Object lambda23() {
		Button3.view.setTextSize(18);
		return Values.empty;
	}

	Object lambda24() {
		Button3.view.setTypeface(Typeface.DEFAULT_BOLD);
		return Values.empty;
	}

	Object lambda25() {
		Button3.view.setAllCaps(false);
		return Values.empty;
	}

	Object lambda26() {
		Button3.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		return Values.empty;
	}

	Object lambda27() {
		Button3.view.getLayoutParams().height = dp(48);
		return Values.empty;
	}

	Object lambda28() {
		CardView1.view.setBackgroundColor(0xFFECE5DD);
		return Values.empty;
	}

	Object lambda29() {
		CardView1.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		return Values.empty;
	}

	Object lambda30() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CardView1.view.getLayoutParams();
		// Height 0 with weight 1 lets the card view take the height the buttons and banner leave
		// in the LinearLayout; the cast fails if its params are not LinearLayout's.
		params.height = 0;
		params.weight = 1;
		return Values.empty;
	}

	Object lambda31() {
		CardView1.cardColor = 0xFFFFFFFF;
		return Values.empty;
	}

	Object lambda32() {
		CardView1.textColor = 0xFF202020;
		return Values.empty;
	}

	Object lambda33() {
		CardView1.buttonColor = 0xFF25D366;
		return Values.empty;
	}

	Object lambda34() {
		CardView1.buttonTextColor = 0xFF000000;
		return Values.empty;
	}

	Object lambda35() {
		AdMob_Banner1.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		return Values.empty;
	}

	Object lambda36() {
		AdMob_Banner1.view.getLayoutParams().height = dp(50);
		return Values.empty;
	}

	/**
	 * lambda37 to lambda40 space the components 4dp apart; the banner, last, gets only a top
	 * margin.
	 */
	Object lambda37() {
		((ViewGroup.MarginLayoutParams) Button1.view.getLayoutParams()).setMargins(0, dp(4), 0, dp(4));
		return Values.empty;
	}

	Object lambda38() {
		((ViewGroup.MarginLayoutParams) Button3.view.getLayoutParams()).setMargins(0, dp(4), 0, dp(4));
		return Values.empty;
	}

	Object lambda39() {
		((ViewGroup.MarginLayoutParams) CardView1.view.getLayoutParams()).setMargins(0, dp(4), 0, dp(4));
		return Values.empty;
	}

	Object lambda40() {
		((ViewGroup.MarginLayoutParams) AdMob_Banner1.view.getLayoutParams()).setMargins(0, dp(4), 0, 0);
		return Values.empty;
	}
}
