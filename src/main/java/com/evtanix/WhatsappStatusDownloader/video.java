package com.evtanix.WhatsappStatusDownloader;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.io.File;
import java.io.IOException;

/* The video screen: lists the status videos and saves the one picked. Its procedures are reached
   through the ModuleMethods below, which video$frame dispatches to this instance. */
public class video extends Screen {
    /** The names of status videos. */
    static final String VIDEOS = ".*\\.mp4";

    /** The screen that the static creation steps below work on. */
    public static video video;

    final video$frame frame = new video$frame();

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
    public final ModuleMethod video$Initialize = new ModuleMethod(frame, 24, "video$Initialize");
    public final ModuleMethod video$BackPressed = new ModuleMethod(frame, 25, "video$BackPressed");
    public final ModuleMethod Button1$Click = new ModuleMethod(frame, 40, "Button1$Click");
    public final ModuleMethod Button3$Click = new ModuleMethod(frame, 49, "Button3$Click");
    public final ModuleMethod AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 58, "AdMob_Banner1$AdLoaded");
    public final ModuleMethod CardView1$ButtonClick = new ModuleMethod(frame, 63, "CardView1$ButtonClick");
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

    public video() {
        video = this;
        frame.$main = this;
        record(new ModuleMethod[] { lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6, lambda$Fn7, lambda$Fn8,
                lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn14, lambda$Fn15, lambda$Fn16,
                lambda$Fn17, lambda$Fn18, lambda$Fn19, lambda$Fn20, lambda$Fn21, lambda$Fn22, lambda$Fn23, lambda$Fn24,
                lambda$Fn25, lambda$Fn26, lambda$Fn27, lambda$Fn28, lambda$Fn29, lambda$Fn30, lambda$Fn31, lambda$Fn32,
                lambda$Fn33, lambda$Fn34, lambda$Fn35, lambda$Fn36, lambda$Fn37, lambda$Fn38, lambda$Fn39, lambda$Fn40 },
                video$Initialize, video$BackPressed, Button1$Click, Button3$Click, AdMob_Banner1$AdLoaded,
                CardView1$ButtonClick);
    }

    public Object video$Initialize() {
        showStatuses(VIDEOS, "videos");
        AdMob_Banner1.LoadAd();
        return Values.empty;
    }

    public Object video$BackPressed() {
        finish();
        return Values.empty;
    }

    public Object Button1$Click() {
        showStatuses(VIDEOS, "videos");
        return Values.empty;
    }

    public Object Button3$Click() {
        startActivity(new Intent(this, photo.class));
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

    // The creation steps, static as video$frame calls them, run once each by $define in number
    // order: the globals' first values, then the components' first properties, then the screen's
    // and the components' other properties.

    static Object lambda2() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getPath();
    }

    static Object lambda3() {
        return new File(Environment.getExternalStorageDirectory(), "StatusDownloader").getPath();
    }

    static Object lambda4() {
        video.Button1.view.setText("Refresh");
        return Values.empty;
    }

    static Object lambda5() {
        video.Button3.view.setText("Photos");
        return Values.empty;
    }

    static Object lambda6() {
        video.CardView1.buttonText = "Download";
        return Values.empty;
    }

    static Object lambda7() {
        video.AdMob_Banner1.view.setVisibility(View.GONE);
        return Values.empty;
    }

    static Object lambda8() {
        video.setTitle("Video Statuses");
        return Values.empty;
    }

    static Object lambda9() {
        video.layout.setBackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda10() {
        video.layout.setGravity(Gravity.CENTER_HORIZONTAL);
        return Values.empty;
    }

    static Object lambda11() {
        video.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return Values.empty;
    }

    static Object lambda12() {
        video.getWindow().setStatusBarColor(0xFF075E54);
        return Values.empty;
    }

    static Object lambda13() {
        video.layout.setPadding(video.dp(8), video.dp(8), video.dp(8), video.dp(8));
        return Values.empty;
    }

    static Object lambda14() {
        video.Button1.view.setBackgroundColor(0xFF075E54);
        return Values.empty;
    }

    static Object lambda15() {
        video.Button1.view.setTextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda16() {
        video.Button1.view.setTextSize(18);
        return Values.empty;
    }

    static Object lambda17() {
        video.Button1.view.setTypeface(Typeface.DEFAULT_BOLD);
        return Values.empty;
    }

    static Object lambda18() {
        video.Button1.view.setAllCaps(false);
        return Values.empty;
    }

    static Object lambda19() {
        video.Button1.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return Values.empty;
    }

    static Object lambda20() {
        video.Button1.view.getLayoutParams().height = video.dp(48);
        return Values.empty;
    }

    static Object lambda21() {
        video.Button3.view.setBackgroundColor(0xFF00695C);
        return Values.empty;
    }

    static Object lambda22() {
        video.Button3.view.setTextColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda23() {
        video.Button3.view.setTextSize(18);
        return Values.empty;
    }

    static Object lambda24() {
        video.Button3.view.setTypeface(Typeface.DEFAULT_BOLD);
        return Values.empty;
    }

    static Object lambda25() {
        video.Button3.view.setAllCaps(false);
        return Values.empty;
    }

    static Object lambda26() {
        video.Button3.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return Values.empty;
    }

    static Object lambda27() {
        video.Button3.view.getLayoutParams().height = video.dp(48);
        return Values.empty;
    }

    static Object lambda28() {
        video.CardView1.view.setBackgroundColor(0xFFECE5DD);
        return Values.empty;
    }

    static Object lambda29() {
        video.CardView1.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return Values.empty;
    }

    static Object lambda30() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) video.CardView1.view.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        return Values.empty;
    }

    static Object lambda31() {
        video.CardView1.cardColor = 0xFFFFFFFF;
        return Values.empty;
    }

    static Object lambda32() {
        video.CardView1.textColor = 0xFF202020;
        return Values.empty;
    }

    static Object lambda33() {
        video.CardView1.buttonColor = 0xFF25D366;
        return Values.empty;
    }

    static Object lambda34() {
        video.CardView1.buttonTextColor = 0xFF000000;
        return Values.empty;
    }

    static Object lambda35() {
        video.AdMob_Banner1.view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return Values.empty;
    }

    static Object lambda36() {
        video.AdMob_Banner1.view.getLayoutParams().height = video.dp(50);
        return Values.empty;
    }

    static Object lambda37() {
        ((ViewGroup.MarginLayoutParams) video.Button1.view.getLayoutParams()).setMargins(0, video.dp(4), 0, video.dp(4));
        return Values.empty;
    }

    static Object lambda38() {
        ((ViewGroup.MarginLayoutParams) video.Button3.view.getLayoutParams()).setMargins(0, video.dp(4), 0, video.dp(4));
        return Values.empty;
    }

    static Object lambda39() {
        ((ViewGroup.MarginLayoutParams) video.CardView1.view.getLayoutParams()).setMargins(0, video.dp(4), 0, video.dp(4));
        return Values.empty;
    }

    static Object lambda40() {
        ((ViewGroup.MarginLayoutParams) video.AdMob_Banner1.view.getLayoutParams()).setMargins(0, video.dp(4), 0, 0);
        return Values.empty;
    }
}
