/*
 * Runs refresh and More apps against a live local Parse server. Each test shapes the Hairstyle or
 * MoreApps class through TestSupport's master-key calls, launches MainActivity, and checks the
 * list, dialog or toast. It undoes its server changes in finally, so later tests find the classes
 * as before.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.si.hairstyletutorials.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Refresh and More apps against the local Parse server (server/start.sh). */
@RunWith(RobolectricTestRunner.class)
public class ParseManagerTest {

	/**
	 * Class-level permissions that open every operation to everyone, written back after
	 * failedQuery so Hairstyle can be queried again.
	 */
	private static final String PUBLIC = "{\"find\":{\"*\":true},\"get\":{\"*\":true},\"count\":{\"*\":true},"
			+ "\"create\":{\"*\":true},\"update\":{\"*\":true},\"delete\":{\"*\":true},\"addField\":{\"*\":true}}";

	private static JSONObject hairstyle(String videoId, String title) throws Exception {
		// A Hairstyle row in the server's field names. The empty video_url makes playback fall
		// back to VIDEO_BASE_URL plus the id.
		return new JSONObject().put("video_id", videoId).put("video_url", "")
				.put("video_title", title).put("video_duration", "02:02");
	}

	@Test
	public void refreshAddsMissingVideosMarkedNewAndSavesThem() throws Exception {
		// A nanoTime id is unknown to the built-in list, so the refresh must add it.
		String videoId = "new" + System.nanoTime();
		String created = TestSupport.createRow("Hairstyle", hairstyle(videoId, "Server video"));
		// A built-in id under another title: the refresh must leave the local entry untouched and
		// not mark it new.
		String known = TestSupport.createRow("Hairstyle", hairstyle("2kcdt4_5Ncc", "Known again"));
		try {
			MainActivity main = TestSupport.launchMain();
			Video fetched = DataHolder.getInstance().getVideo(videoId);
			assertTrue(fetched.isVideoNew());
			assertEquals("Server video", fetched.getTitle());
			// The saved list holds the fetched video at the same index as the list in memory, so
			// the save came after the merge.
			assertEquals(videoId, DataHolder.getInstance().load(main).get(DataHolder.getInstance().getVideos().indexOf(fetched)).getVideoId());
			Video existing = DataHolder.getInstance().getVideo("2kcdt4_5Ncc");
			assertFalse(existing.isVideoNew());
			assertEquals("Newspaper Nail Art", existing.getTitle());
		} finally {
			TestSupport.parseServer("DELETE", "classes/Hairstyle/" + created, null);
			TestSupport.parseServer("DELETE", "classes/Hairstyle/" + known, null);
		}
	}

	@Test
	public void failedQueryShowsTheErrorAndKeepsTheList() throws Exception {
		// An empty find permission makes every query on the class fail.
		TestSupport.parseServer("PUT", "schemas/Hairstyle",
				new JSONObject().put("classLevelPermissions", new JSONObject().put("find", new JSONObject())));
		try {
			MainActivity main = TestSupport.launchMain();
			assertEquals(main.getString(R.string.get_videos_error), ShadowToast.getTextOfLatestToast());
			// The 49 built-in rows remain when the query fails.
			assertEquals(49, ((ListView) main.findViewById(R.id.video_list)).getAdapter().getCount());
		} finally {
			TestSupport.parseServer("PUT", "schemas/Hairstyle",
					new JSONObject().put("classLevelPermissions", new JSONObject(PUBLIC)));
		}
	}

	@Test
	public void moreAppsListsTheFirstRowsAppsAndOpensTheirStorePages() throws Exception {
		JSONArray apps = new JSONArray()
				.put(new JSONObject().put("app_name", "First app")
						.put("app_icon_url", "http://img.youtube.com/icons/first.png").put("app_package_name", "com.example.first"))
				.put(new JSONObject().put("app_name", "Second app")
						.put("app_icon_url", "http://img.youtube.com/icons/second.png").put("app_package_name", "com.example.second"));
		// Clearing first leaves this as the only MoreApps row.
		TestSupport.deleteRows("MoreApps");
		// more_apps holds the app list as a JSON string, not as a nested object.
		TestSupport.createRow("MoreApps", new JSONObject().put("more_apps", new JSONObject().put("apps", apps).toString()));
		// Only the first icon path is served, as a 5-pixel PNG. The second gets a 404, so its icon
		// stays null while its row still shows.
		HttpServer icons = TestSupport.serveImages(5, "/icons/first.png");
		try {
			MainActivity main = TestSupport.launchMain();
			main.findViewById(R.id.menu_icon).performClick();
			main.findViewById(R.id.menu_item_more_apps).performClick();
			TestSupport.waitForServer();
			Dialog dialog = ShadowDialog.getLatestDialog();
			ListView list = dialog.findViewById(R.id.apps_list);
			// The rows exist only once laid out; the second row's name shows without waiting for
			// any icon.
			TestSupport.waitFor(() -> list.getChildCount() == 2);
			assertEquals("Second app", ((TextView) list.getChildAt(1).findViewById(R.id.app_name)).getText().toString());
			// Waits until the background icon fetch has landed in both the model and the row's
			// ImageView.
			TestSupport.waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.app_icon)).getDrawable() != null
					&& ((AppModel) list.getAdapter().getItem(0)).getImage() != null);

			list.performItemClick(list.getChildAt(1), 1, 1);
			assertEquals("market://details?id=com.example.second", shadowOf(main).getNextStartedActivity().getDataString());
			dialog.findViewById(R.id.exit_button).performClick();
			assertFalse(dialog.isShowing());
		} finally {
			icons.stop(0);
			TestSupport.deleteRows("MoreApps");
		}
	}

	@Test
	public void moreAppsWithoutARowOrItsDataShowsNoList() throws Exception {
		TestSupport.deleteRows("MoreApps");
		MainActivity main = TestSupport.launchMain();
		main.findViewById(R.id.menu_item_more_apps).performClick();
		TestSupport.waitForServer();
		// With no MoreApps row at all, the outcome is the get_videos_error toast.
		assertEquals(main.getString(R.string.get_videos_error), ShadowToast.getTextOfLatestToast());

		// Clears the earlier toast, so the next check sees only what the second click did.
		ShadowToast.reset();
		// A row without more_apps gives neither a toast nor a list dialog.
		TestSupport.createRow("MoreApps", new JSONObject().put("other", "x"));
		try {
			main.findViewById(R.id.menu_item_more_apps).performClick();
			TestSupport.waitForServer();
			assertNull(ShadowToast.getTextOfLatestToast());
			// The last dialog shown is ParseManager's progress, not a list
			assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		} finally {
			TestSupport.deleteRows("MoreApps");
		}
	}
}
