/*
 * Drives the app the way a device launch would, inside Robolectric. It resolves the launcher
 * activity from the package manager, builds it, and follows the intent it starts to the next
 * activity. It then waits for the server refresh before printing one line per list row.
 */
package com.si.nailartbestvideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.si.hairstyletutorials.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the host's part of starting the app. Starts the manifest's launcher activity, waits
 * out the splash, starts the activity it opens and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class is resolved by name from the intent, so whichever activity the manifest
		// declares as launcher is the one started.
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// waitFor idles the main looper until the splash has started something, within its
		// 15-second limit.
		Intent next = TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity());
		Activity main = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		TestSupport.waitForServer();

		ListView list = main.findViewById(R.id.video_list);
		System.out.println(main.getTitle() + ": " + list.getAdapter().getCount() + " videos");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A fresh row is built for every position, not only those on screen. Each line prints
			// "title | duration", plus " | favourite" and " | new" when they apply.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.duration)).getText()
					+ (((Video) list.getAdapter().getItem(i)).isFavorite() ? " | favourite" : "")
					+ (row.findViewById(R.id.newVideo).getVisibility() == View.VISIBLE ? " | new" : ""));
		}
	}
}
