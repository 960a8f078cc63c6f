/*
 * Copies the files of the folder named by the statuses property into PhotoTest's statuses folder,
 * then starts whatever activity the package's launch intent names. It lets the main looper run,
 * then prints the title, the content tree and the last toast. print decides how views are grouped
 * onto lines and calls describe for each single view.
 */
package com.evtanix.WhatsappStatusDownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The start command (README.md), not a test: starts the app under Robolectric as Android's
// launcher does, after copying the files of the folder -Dstatuses names into the statuses folder,
// and prints what the screen shows, a line a view or card.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		String folder = System.getProperty("statuses");
		if (folder != null) {
			PhotoTest.statuses().mkdirs();
			// Only plain files are copied, so subfolders are skipped, and a file already there
			// with the same name is replaced.
			for (File file : new File(folder).listFiles(File::isFile)) {
				Files.copy(file.toPath(), new File(PhotoTest.statuses(), file.getName()).toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}
		// The screen to start comes from the package's launcher entry, so a different launcher
		// activity is picked up without changing this code.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evtanix.WhatsappStatusDownloader");
		Activity screen = Robolectric
				.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// Runs work posted during setup before anything is printed, such as the banner's AdLoaded,
		// which CardView-style stubs post to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + screen.getTitle() + " ==");
		print(screen.findViewById(android.R.id.content));
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("notice: " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** Prints a view a line, but a group of plain views (a card) on one line. */
	static void print(View view) {
		// A hidden view and everything under it are skipped, but children joined into a card line
		// are not checked, since describe ignores visibility.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof ViewGroup group) {
			StringBuilder line = new StringBuilder();
			for (int i = 0; i < group.getChildCount(); i++) {
				// One nested group is enough to print every child on its own, so a scroll of cards
				// gives one line per card, for example "a.jpg (picture) [text]".
				if (group.getChildAt(i) instanceof ViewGroup) {
					for (int j = 0; j < group.getChildCount(); j++) {
						print(group.getChildAt(j));
					}
					return;
				}
				line.append(describe(group.getChildAt(i))).append(' ');
			}
			System.out.println(line.toString().trim());
		} else {
			System.out.println(describe(view));
		}
	}

	static String describe(View view) {
		// Button is tested before TextView because Button is a TextView subclass and would
		// otherwise print without brackets.
		if (view instanceof Button button) {
			return "[" + button.getText() + "]";
		}
		if (view instanceof ImageView) {
			return "(picture)";
		}
		return view instanceof TextView text ? text.getText().toString() : "";
	}
}
