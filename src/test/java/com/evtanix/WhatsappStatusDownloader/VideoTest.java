/*
 * Tests the video screen by seeding PhotoTest's statuses folder, building the activity and driving
 * its components through their public views. cards, cardButton and statuses come from PhotoTest,
 * and notices are read as the latest ShadowToast. The banner and frame tests hand the screen to
 * PhotoTest's shared checks, so both screens are held to the same rules.
 */
package com.evtanix.WhatsappStatusDownloader;

import static com.evtanix.WhatsappStatusDownloader.PhotoTest.card;
import static com.evtanix.WhatsappStatusDownloader.PhotoTest.cardButton;
import static com.evtanix.WhatsappStatusDownloader.PhotoTest.cards;
import static com.evtanix.WhatsappStatusDownloader.PhotoTest.statuses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	/**
	 * Files must be in place before setup, because the screen lists them while it is created;
	 * files added later show only after a refresh.
	 */
	static video start(String... names) throws IOException {
		PhotoTest.put(names);
		return Robolectric.buildActivity(video.class).setup().get();
	}

	@Test
	public void startsWithItsComponentsAndShowsTheVideosSortedByName() throws IOException {
		// a.MP4 is listed and c.jpg is not, so the test expects the .mp4 ending to match without
		// regard to case.
		video screen = start("b.mp4", "a.MP4", "c.jpg");
		assertEquals("Video Statuses", screen.getTitle());
		assertEquals("Photos", screen.Button3.view.getText().toString());
		// Exactly four views sit in the form's layout, so adding or removing a component changes
		// this count.
		assertEquals(4, screen.layout.getChildCount());
		assertEquals(Arrays.asList("a.MP4", "b.mp4"), cards(screen.CardView1.view));
	}

	@Test
	public void withoutVideosShowsNoCardAndSaysSo() throws IOException {
		video screen = start("a.jpg");
		assertEquals(List.of(), cards(screen.CardView1.view));
		assertEquals("No status videos in " + statuses(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refreshListsAgainAndPhotosOpensThePhotoScreen() throws IOException {
		video screen = start();
		Files.write(new File(statuses(), "a.mp4").toPath(), new byte[] { 1 });
		// Button1 acts as the refresh: a.mp4 was written after the screen started and shows only
		// after this click.
		screen.Button1.view.performClick();
		assertEquals(List.of("a.mp4"), cards(screen.CardView1.view));
		screen.Button3.view.performClick();
		assertEquals(photo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cardButtonSavesTheVideoAndSaysWhereWhileATapDoesNothing() throws IOException {
		video screen = start("a.mp4");
		// A tap on the card raises AfterPicking, and the next assertion requires that it start no
		// activity.
		card(screen.CardView1.view, 0).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		cardButton(screen.CardView1.view, 0).performClick();
		// The copy keeps the status file's name and goes under StatusDownloader in external
		// storage.
		File saved = new File(Environment.getExternalStorageDirectory(), "StatusDownloader/a.mp4");
		assertEquals("a.mp4", new String(Files.readAllBytes(saved.toPath())));
		assertEquals("Saved to " + saved, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsOnceTheAdIsLoadedAndBackCloses() {
		PhotoTest.bannerShowsOnceTheAdIsLoadedAndBackCloses(Robolectric.buildActivity(video.class).create().get());
	}

	@Test
	public void frameMatchesThenRunsCreationDispatchAndErrors() throws Throwable {
		// Built but not created, so neither $define nor Initialize has run before the shared
		// check.
		PhotoTest.matchesThenRuns(Robolectric.buildActivity(video.class).get());
	}
}
