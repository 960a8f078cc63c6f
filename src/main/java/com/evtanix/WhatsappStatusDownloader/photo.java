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

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.io.File;
import java.io.IOException;

// The photo screen: lists the status photos and saves the one picked. Its procedures are reached
// through the ModuleMethods below, which photo$frame dispatches to this instance.
public class photo extends Screen {
	/** The names of status photos. */
	static final String PHOTOS = ".*\\.(jpe?g|png)";

	final photo$frame frame = new photo$frame();

	public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
	public final ModuleMethod onCreate = new ModuleMethod(frame, 2, "onCreate");
	public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
	public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
	public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
	public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13, "send-error");
	public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
	public final ModuleMethod dispatch$Mnevent = new ModuleMethod(frame, 15, "dispatch-event");
	public final ModuleMethod dispatch$Mngeneric$Mnevent = new ModuleMethod(frame, 16, "dispatch-generic-event");
	public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
	public final ModuleMethod $define = new ModuleMethod(frame, 19, "$define");
	public final ModuleMethod photo$Initialize = new ModuleMethod(frame, 24, "photo$Initialize");
	public final ModuleMethod photo$BackPressed = new ModuleMethod(frame, 25, "photo$BackPressed");
	public final ModuleMethod Button1$Click = new ModuleMethod(frame, 40, "Button1$Click");
	public final ModuleMethod Button3$Click = new ModuleMethod(frame, 49, "Button3$Click");
	public final ModuleMethod AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 58, "AdMob_Banner1$AdLoaded");
	public final ModuleMethod CardView1$ButtonClick = new ModuleMethod(frame, 63, "CardView1$ButtonClick");
	public final ModuleMethod CardView1$AfterPicking = new ModuleMethod(frame, 64, "CardView1$AfterPicking");
	public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 18, "lambda2");
	public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 20, "lambda3");
	public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 21, "lambda4");
	public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 22, "lambda5");
	public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 23, "lambda6");
	public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 26, "lambda7");
	public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 27, "lambda8");
	public final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 28, "lambda9");
	public final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 29, "lambda10");
	public final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 30, "lambda11");
	public final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 31, "lambda12");
	public final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 32, "lambda13");
	public final ModuleMethod lambda$Fn14 = new ModuleMethod(frame, 33, "lambda14");
	public final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 34, "lambda15");
	public final ModuleMethod lambda$Fn16 = new ModuleMethod(frame, 35, "lambda16");
	public final ModuleMethod lambda$Fn17 = new ModuleMethod(frame, 36, "lambda17");
	public final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 37, "lambda18");
	public final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 38, "lambda19");
	public final ModuleMethod lambda$Fn20 = new ModuleMethod(frame, 39, "lambda20");
	public final ModuleMethod lambda$Fn21 = new ModuleMethod(frame, 41, "lambda21");
	public final ModuleMethod lambda$Fn22 = new ModuleMethod(frame, 42, "lambda22");
	public final ModuleMethod lambda$Fn23 = new ModuleMethod(frame, 43, "lambda23");
	public final ModuleMethod lambda$Fn24 = new ModuleMethod(frame, 44, "lambda24");
	public final ModuleMethod lambda$Fn25 = new ModuleMethod(frame, 45, "lambda25");
	public final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 46, "lambda26");
	public final ModuleMethod lambda$Fn27 = new ModuleMethod(frame, 47, "lambda27");
	public final ModuleMethod lambda$Fn28 = new ModuleMethod(frame, 48, "lambda28");
	public final ModuleMethod lambda$Fn29 = new ModuleMethod(frame, 50, "lambda29");
	public final ModuleMethod lambda$Fn30 = new ModuleMethod(frame, 51, "lambda30");
	public final ModuleMethod lambda$Fn31 = new ModuleMethod(frame, 52, "lambda31");
	public final ModuleMethod lambda$Fn32 = new ModuleMethod(frame, 53, "lambda32");
	public final ModuleMethod lambda$Fn33 = new ModuleMethod(frame, 54, "lambda33");
	public final ModuleMethod lambda$Fn34 = new ModuleMethod(frame, 55, "lambda34");
	public final ModuleMethod lambda$Fn35 = new ModuleMethod(frame, 56, "lambda35");
	public final ModuleMethod lambda$Fn36 = new ModuleMethod(frame, 57, "lambda36");
	public final ModuleMethod lambda$Fn37 = new ModuleMethod(frame, 59, "lambda37");
	public final ModuleMethod lambda$Fn38 = new ModuleMethod(frame, 60, "lambda38");
	public final ModuleMethod lambda$Fn39 = new ModuleMethod(frame, 61, "lambda39");
	public final ModuleMethod lambda$Fn40 = new ModuleMethod(frame, 62, "lambda40");

	public photo() {
		frame.$main = this;
		record(new ModuleMethod[] { lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6, lambda$Fn7, lambda$Fn8,
				lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn14, lambda$Fn15, lambda$Fn16,
				lambda$Fn17, lambda$Fn18, lambda$Fn19, lambda$Fn20, lambda$Fn21, lambda$Fn22, lambda$Fn23, lambda$Fn24,
				lambda$Fn25, lambda$Fn26, lambda$Fn27, lambda$Fn28, lambda$Fn29, lambda$Fn30, lambda$Fn31, lambda$Fn32,
				lambda$Fn33, lambda$Fn34, lambda$Fn35, lambda$Fn36, lambda$Fn37, lambda$Fn38, lambda$Fn39, lambda$Fn40 },
				photo$Initialize, photo$BackPressed, Button1$Click, Button3$Click, AdMob_Banner1$AdLoaded,
				CardView1$ButtonClick, CardView1$AfterPicking);
	}

	public Object photo$Initialize() {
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
		startActivity(new Intent(this, video.class));
		return Values.empty;
	}

	public Object AdMob_Banner1$AdLoaded() {
		AdMob_Banner1.view.setVisibility(View.VISIBLE);
		return Values.empty;
	}

	public Object CardView1$ButtonClick(Object index, Object item) throws IOException {
		save(item);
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
		return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getPath();
	}

	Object lambda3() {
		return new File(Environment.getExternalStorageDirectory(), "StatusDownloader").getPath();
	}

	Object lambda4() {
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
