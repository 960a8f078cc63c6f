/*
 * Lists the .mp4 files of the statuses folder as cards, refreshes on Button1, moves to the photo
 * screen on Button3 and saves a card's file through the shared Screen handler. Its creation steps
 * are static and reach the screen through the static field video, which the constructor sets
 * before anything can run them. $define applies them in number order, and video$Initialize then
 * lists the files and loads the ad. Unlike photo, it records no AfterPicking handler, so
 * lookupHandler finds none for a tapped card.
 */
package com.evtanix.WhatsappStatusDownloader;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.io.File;

/* The video screen: lists the status videos and saves the one picked. Its procedures are reached
   through its ModuleMethods (most of them declared in Screen), which video$frame dispatches to it. */
public class video extends Screen {
    /** The names of status videos. */
    static final String VIDEOS = ".*\\.mp4";

    /** The screen that the static creation steps below work on. */
    public static video video;

    /**
     * These are the same selectors as photo's Initialize and BackPressed; each screen's frame is
     * its own, so the numbers do not clash.
     */
    public final ModuleMethod video$Initialize = new ModuleMethod(frame, 24, "video$Initialize");
    public final ModuleMethod video$BackPressed = new ModuleMethod(frame, 25, "video$BackPressed");

    public video() {
        // This is set first so that the static steps, which $define runs later, reach this
        // instance; each new video screen replaces the one stored before.
        video = this;
        // There is no CardView1$AfterPicking here, so that event is neither registered nor handled
        // on this screen.
        record(video$Initialize, video$BackPressed, Button1$Click, Button3$Click, AdMob_Banner1$AdLoaded,
                CardView1$ButtonClick);
    }

    @Override
    ModuleBody newFrame() {
        // This runs during Screen's field initializers, before video's fields are set and before
        // the constructor stores video.
        video$frame frame = new video$frame();
        frame.$main = this;
        return frame;
    }

    public Object video$Initialize() {
        // Names are lowercased before matching VIDEOS, so A.MP4 is listed and clip.mp4.part is
        // not.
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
        // Opens the photo screen on top of this one; this screen is not finished.
        startActivity(new Intent(this, photo.class));
        return Values.empty;
    }

    // The creation steps, static as video$frame calls them, run once each by $define in number
    // order: the globals' first values, then the components' first properties, then the screen's
    // and the components' other properties.

    static Object lambda2() {
        // lambda2 and lambda3 use no screen, so they work even with video unset; they give
        // g$statusFolder and g$saveFolder their paths.
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").getPath();
    }

    static Object lambda3() {
        return new File(Environment.getExternalStorageDirectory(), "StatusDownloader").getPath();
    }

    static Object lambda4() {
        // From here on every step reads video, so it depends on the constructor having stored this
        // screen.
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
        // The banner stays hidden until AdMob_Banner1$AdLoaded shows it.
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
        // video.dp uses the density of the screen stored in video, e.g. 8 becomes 16 at density
        // 2.0.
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
        // Height 0 with weight 1 gives the card view the height left over by the other components;
        // the cast assumes LinearLayout params.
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

    /**
     * These steps set vertical margins of 4dp between components; the banner gets only a top
     * margin.
     */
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
