/*
 * Robolectric tests build the photo screen over files written into the statuses folder. They check
 * the listing, the buttons, the card actions, the ad banner and the Screen procedures reached
 * through their ModuleMethods. Files are put in place before the activity is built, since the
 * listing happens during setup, and later files show only after a refresh. Cards are read by
 * walking the card view's views, and the helpers that take a Screen can run the same checks on a
 * video screen.
 */
package com.evtanix.WhatsappStatusDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
	static File statuses() {
		// This is the same path that lambda2 gives g$statusFolder, so files written here are the
		// ones the screen lists.
		return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
	}

	static void put(String... statuses) throws IOException {
		statuses().mkdirs();
		for (String name : statuses) {
			// Each file's bytes are its own name, so a saved copy can be checked by its content.
			Files.write(new File(statuses(), name).toPath(), name.getBytes());
		}
	}

	static photo start(String... statuses) throws IOException {
		put(statuses);
		// setup() creates, starts and resumes the activity, so the files have been listed by the
		// time it returns, as the tests below rely on.
		return Robolectric.buildActivity(photo.class).setup().get();
	}

	/** The cards' file names, in order. */
	static List<String> cards(ViewGroup cardView) {
		// Assumes the card view's first child holds one view per card, each with the file name in
		// a TextView as its first child.
		ViewGroup cards = (ViewGroup) cardView.getChildAt(0);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < cards.getChildCount(); i++) {
			names.add(((TextView) ((ViewGroup) cards.getChildAt(i)).getChildAt(0)).getText().toString());
		}
		return names;
	}

	static ViewGroup card(ViewGroup cardView, int index) {
		return (ViewGroup) ((ViewGroup) cardView.getChildAt(0)).getChildAt(index);
	}

	static View cardButton(ViewGroup cardView, int index) {
		ViewGroup card = card(cardView, index);
		// Assumes the download button is a card's last child.
		return card.getChildAt(card.getChildCount() - 1);
	}

	@Test
	public void launcherStartsPhotoWithItsComponentsGlobalsAndSteps() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evtanix.WhatsappStatusDownloader");
		// The launcher intent must name photo, the screen the app opens on.
		assertEquals(photo.class.getName(), launch.getComponent().getClassName());
		photo screen = Robolectric.buildActivity(photo.class, launch).setup().get();
		assertEquals("Photo Statuses", screen.getTitle());
		assertEquals("Refresh", screen.Button1.view.getText().toString());
		assertEquals("Videos", screen.Button3.view.getText().toString());
		assertSame(screen.CardView1, screen.lookupInFormEnvironment(Symbol.valueOf("CardView1")));
		assertSame(screen, screen.lookupInFormEnvironment(Symbol.valueOf("photo")));
		assertEquals(statuses().getPath(), screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$statusFolder")));
		// Four children, one for each component that record lists.
		assertEquals(4, screen.layout.getChildCount());
	}

	@Test
	public void initializeShowsThePhotosSortedByNameOneCardEach() throws IOException {
		photo screen = start("c.jpeg", "a.PNG", "b.JPG", "d.mp4", "e.txt");
		// d.mp4 and e.txt fail PHOTOS, the upper-case extensions match after lowercasing, and the
		// cards follow the sorted paths.
		assertEquals(Arrays.asList("a.PNG", "b.JPG", "c.jpeg"), cards(screen.CardView1.view));
	}

	@Test
	public void initializeWithoutPhotosShowsNoCardAndSaysSo() throws IOException {
		photo screen = start("only.mp4");
		assertEquals(List.of(), cards(screen.CardView1.view));
		// The toast names the folder's full path.
		assertEquals("No status photos in " + statuses(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refreshListsAgain() throws IOException {
		photo screen = start("a.jpg");
		// b.jpg is written after the first listing, so it appears only if the click lists again;
		// two cards rather than three show that the old cards were replaced.
		Files.write(new File(statuses(), "b.jpg").toPath(), new byte[] { 1 });
		screen.Button1.view.performClick();
		assertEquals(Arrays.asList("a.jpg", "b.jpg"), cards(screen.CardView1.view));
	}

	@Test
	public void videosButtonOpensTheVideoScreen() throws IOException {
		photo screen = start();
		screen.Button3.view.performClick();
		// The started intent is taken from the shadow and used to build the video screen, which
		// shows it names the right class.
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(video.class.getName(), next.getComponent().getClassName());
		video opened = Robolectric.buildActivity(video.class, next).setup().get();
		assertEquals("Video Statuses", opened.getTitle());
	}

	@Test
	public void cardButtonSavesThePhotoAndSaysWhere() throws IOException {
		photo screen = start("a.jpg");
		cardButton(screen.CardView1.view, 0).performClick();
		// The copy lands in StatusDownloader under external storage with the same name, and its
		// content is the source's.
		File saved = new File(Environment.getExternalStorageDirectory(), "StatusDownloader/a.jpg");
		assertEquals("a.jpg", new String(Files.readAllBytes(saved.toPath())));
		assertEquals("Saved to " + saved, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cardButtonOnAGoneFileShowsTheErrorAndGoesOn() throws IOException {
		photo screen = start("a.jpg");
		// The card still holds the path of the deleted file, so the copy throws; the toast is
		// expected to show that path as the exception's message, and the screen stays open.
		new File(statuses(), "a.jpg").delete();
		cardButton(screen.CardView1.view, 0).performClick();
		assertEquals(new File(statuses(), "a.jpg").getPath(), ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void tapOnACardOpensThePhotoInTheViewer() throws IOException {
		photo screen = start("a.jpg");
		card(screen.CardView1.view, 0).performClick();
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
		assertEquals(Uri.fromFile(new File(statuses(), "a.jpg")), view.getData());
	}

	@Test
	public void bannerShowsOnceTheAdIsLoadedAndBackCloses() {
		// Built with create() only; the banner check below then depends on idling the main looper.
		bannerShowsOnceTheAdIsLoadedAndBackCloses(Robolectric.buildActivity(photo.class).create().get());
	}

	static void bannerShowsOnceTheAdIsLoadedAndBackCloses(Screen screen) {
		assertEquals(View.GONE, screen.AdMob_Banner1.view.getVisibility());
		// Running the main looper's queued work is expected to deliver the ad-loaded event that
		// shows the banner.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, screen.AdMob_Banner1.view.getVisibility());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void formEnvironmentGlobalsAndHandlersThroughTheModuleMethods() throws Throwable {
		photo screen = start();
		Symbol name = Symbol.valueOf("answer");
		// Unbound, the name reads as Boolean.FALSE or as the given default; once it is bound to
		// 42, both forms return 42.
		assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
		assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
		assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
		screen.add$Mnto$Mnform$Mnenvironment.apply2(name, 42);
		assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
		assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
		assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
		screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(name, "global");
		assertEquals("global", screen.global$Mnvar$Mnenvironment.get(name));
		// The handler found is the very ModuleMethod that record bound, and an unrecorded event
		// gives Boolean.FALSE.
		assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
		assertEquals(Boolean.FALSE, screen.lookup$Mnhandler.apply2("Button1", "LongClick"));
	}

	@Test
	public void dispatchEventRunsAHandlerOnlyForTheComponentItsNameStandsFor() throws Throwable {
		photo screen = start("a.jpg");
		Files.write(new File(statuses(), "b.jpg").toPath(), new byte[] { 1 });
		Object[] none = {};
		// Each of the first three calls fails one check: a name bound to nothing, a name bound to
		// another button, or no handler; the card count staying at 1 shows that none of them ran
		// Button1$Click.
		assertEquals(Boolean.FALSE, screen.dispatch$Mnevent.apply4(screen.Button1, "Button9", "Click", none));
		assertEquals(Boolean.FALSE, screen.dispatch$Mnevent.apply4(screen.Button3, "Button1", "Click", none));
		assertEquals(Boolean.FALSE, screen.dispatch$Mnevent.apply4(screen.Button1, "Button1", "LongClick", none));
		assertEquals(1, cards(screen.CardView1.view).size());
		assertEquals(Boolean.TRUE, screen.dispatch$Mnevent.apply4(screen.Button1, "Button1", "Click", none));
		assertEquals(2, cards(screen.CardView1.view).size());
	}

	@Test
	public void genericHandlerHearsEachButtonAndWhetherNoOtherHandlerRan() throws Throwable {
		photo screen = start();
		List<Object> heard = new ArrayList<>();
		// This ModuleBody's match2 accepts any two arguments and its apply2 appends them to heard;
		// it is bound below under any$Button$Click as a generic handler.
		ModuleBody listener = new ModuleBody() {
			@Override
			public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.pc = 2;
				return 0;
			}

			@Override
			public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
				return heard.addAll(Arrays.asList(arg1, arg2));
			}
		};
		screen.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("any$Button$Click"),
				new ModuleMethod(listener, 1, "any-button-click"));
		// A real click also runs Button1$Click, so the generic handler is expected to hear false;
		// the direct call for Button3 is expected to hear true.
		screen.Button1.view.performClick();
		screen.dispatch$Mngeneric$Mnevent.apply4(screen.Button3, "Click", "", new Object[0]);
		assertEquals(Arrays.asList(screen.Button1, false, screen.Button3, true), heard);
	}

	@Test
	public void errorsAndMessagesReachTheUserAndTheLog() throws Throwable {
		photo screen = start();
		assertEquals("Button", screen.get$Mnsimple$Mnname.apply1(screen.Button1));
		screen.process$Mnexception.apply1(new IllegalStateException("boom"));
		assertEquals("boom", ShadowToast.getTextOfLatestToast());
		screen.send$Mnerror.apply1("oops");
		screen.android$Mnlog$Mnform.apply1("hello");
		List<String> logged = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("photo")) {
			logged.add(item.msg);
		}
		// All three messages go to the tag photo, the screen's simple class name, in the order
		// they were logged.
		assertEquals(Arrays.asList("boom", "oops", "hello"), logged);
	}

	@Test
	public void frameMatchesThenRunsCreationDispatchAndErrors() throws Throwable {
		// The activity is not set up, so onCreate is called only through the ModuleMethod below.
		matchesThenRuns(Robolectric.buildActivity(photo.class).get());
	}

	/** Calls as Scheme does, matching first: creation, both dispatches and an error reach the screen. */
	static void matchesThenRuns(Screen screen) throws Throwable {
		// applyN goes through the frame's matching before the call, as a Scheme caller would;
		// after it, the four components exist.
		screen.onCreate.applyN(new Object[] { new Bundle() });
		assertEquals(4, screen.layout.getChildCount());
		Object[] none = {};
		assertEquals(Boolean.TRUE, screen.dispatch$Mnevent.applyN(new Object[] { screen.Button1, "Button1", "Click", none }));
		// dispatchGenericEvent returns nothing, which the call reports as Values.empty.
		assertEquals(Values.empty, screen.dispatch$Mngeneric$Mnevent.applyN(new Object[] { screen.Button1, "Click", true, none }));
		screen.process$Mnexception.applyN(new Object[] { new IllegalStateException("boom") });
		assertEquals("boom", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongTypedCallsNameTheProcedureAndThePosition() throws IOException {
		photo screen = start();
		// A String where a Symbol is needed, or a number where a String is needed, must fail with
		// WrongType naming the argument's position, its value and the procedure.
		assertWrongType("#1 (Button1) to 'is-bound-in-form-environment'",
				() -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] { "Button1" }));
		assertWrongType("#1 (Button1) to 'add-to-form-environment'",
				() -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Button1", 1));
		assertWrongType("#2 (2) to 'dispatchEvent'",
				() -> screen.dispatch$Mnevent.apply4(screen.Button1, 2, "Click", new Object[0]));
	}

	static void assertWrongType(String expected, ThrowingRunnable call) {
		WrongType wrong = assertThrows(WrongType.class, call);
		// The actual message is the assertion's text, so a failure shows what was thrown.
		assertTrue(wrong.getMessage(), wrong.getMessage().contains(expected));
	}
}
