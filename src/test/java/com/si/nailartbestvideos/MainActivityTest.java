/*
 * Runs MainActivity in Robolectric against the local Parse server through TestSupport. The tests
 * cover the built-in and saved lists, stars and the favourites view, what persists across
 * launches, and what a row tap starts. Each test launches the screen and reads the rows as drawn,
 * so state is checked as a user would see it.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.si.hairstyletutorials.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static int shownResource(View row, int id) {
		// Gives the drawable resource id that an ImageView was set from, which tells the active
		// star from the inactive one.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void firstLaunchShowsTheBuiltInVideos() {
		MainActivity main = TestSupport.launchMain();
		View row = TestSupport.row(main, 0);
		assertEquals("Fun and Easy Splatter Party Nail Tutorial",
				((TextView) row.findViewById(R.id.title)).getText().toString());
		CharSequence duration = ((TextView) row.findViewById(R.id.duration)).getText();
		assertEquals("01:59", duration.toString());
		// The duration is drawn underlined: one UnderlineSpan across its five characters.
		assertEquals(1, ((Spanned) duration).getSpans(0, 5, UnderlineSpan.class).length);
		assertEquals(R.drawable.favorite_inactive, shownResource(row, R.id.favorite));
		assertEquals(View.GONE, row.findViewById(R.id.newVideo).getVisibility());
		// 50 built-in entries, one id twice
		assertEquals("Paint Splatter Nails", DataHolder.getInstance().getVideos().get(48).getTitle());
	}

	@Test
	public void savedListIsShownInsteadOfTheBuiltInOne() throws Exception {
		// Saving before launch makes load return this list, so the built-in JSON is never read.
		DataHolder.getInstance().save(RuntimeEnvironment.getApplication(), new ArrayList<Video>(
				Arrays.asList(new Video("saved1", "", "", "Saved video", "10:00", true))));
		MainActivity main = TestSupport.launchMain();
		assertEquals("Saved video", ((TextView) TestSupport.row(main, 0).findViewById(R.id.title)).getText().toString());
		assertEquals(R.drawable.favorite_active, shownResource(TestSupport.row(main, 0), R.id.favorite));
		// A built-in id is absent, so a saved list replaces the built-in one and is not merged
		// with it.
		assertNull(DataHolder.getInstance().getVideo("OO3NO29L50U"));
	}

	@Test
	public void starFlipsTheFavouriteAndSavesTheList() throws Exception {
		MainActivity main = TestSupport.launchMain();
		TestSupport.row(main, 0).findViewById(R.id.favorite).performClick();
		assertEquals(R.drawable.favorite_active, shownResource(TestSupport.row(main, 0), R.id.favorite));
		// Each click saves at once, and the reloaded file follows both flips.
		assertTrue(DataHolder.getInstance().load(main).get(0).isFavorite());

		TestSupport.row(main, 0).findViewById(R.id.favorite).performClick();
		assertFalse(DataHolder.getInstance().load(main).get(0).isFavorite());
	}

	@Test
	public void favouritesViewShowsOnlyFavouritesOrTheNoFavouritesText() {
		MainActivity main = TestSupport.launchMain();
		ListView list = main.findViewById(R.id.video_list);
		Button switchButton = main.findViewById(R.id.menu_item);
		// The menu icon opens the holder before its switch is clicked.
		main.findViewById(R.id.menu_icon).performClick();
		switchButton.performClick();
		// A condition that is always true idles the main looper once and returns, letting posted
		// work run.
		TestSupport.waitFor(() -> true);
		// A first launch has no favourites: the list is empty, no_favorites shows, and the button
		// reads "all".
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.no_favorites_tv).getVisibility());
		assertEquals(main.getString(R.string.all), switchButton.getText().toString());

		switchButton.performClick();
		TestSupport.waitFor(() -> true);
		// Row 2 of the built-in list is "Newspaper Nail Art", the one favourite expected after
		// switching back.
		TestSupport.row(main, 2).findViewById(R.id.favorite).performClick();
		switchButton.performClick();
		TestSupport.waitFor(() -> true);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Newspaper Nail Art", ((Video) list.getAdapter().getItem(0)).getTitle());
		assertEquals(View.GONE, main.findViewById(R.id.no_favorites_tv).getVisibility());

		// Unstarring in this view takes the video out through refreshFavorites
		TestSupport.row(main, 0).findViewById(R.id.favorite).performClick();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.no_favorites_tv).getVisibility());
	}

	@Test
	public void favouritesAndFetchedVideosComeBackOnTheNextLaunch() throws Exception {
		// nanoTime gives a fresh id on each run, so the server row is always unknown to the saved
		// list.
		String videoId = "kept" + System.nanoTime();
		String objectId = TestSupport.createRow("Hairstyle", new JSONObject().put("video_id", videoId)
				.put("video_url", "").put("video_title", "Kept video").put("video_duration", "01:00"));
		MainActivity first = TestSupport.launchMain();
		TestSupport.row(first, 0).findViewById(R.id.favorite).performClick();
		// The server row is deleted before the second launch, so the video can only come back from
		// the saved list.
		TestSupport.parseServer("DELETE", "classes/Hairstyle/" + objectId, null);

		TestSupport.launchMain();
		// The video starred in row 0 of the first launch is still a favourite.
		assertTrue(DataHolder.getInstance().getVideo("NXKULxleRFs").isFavorite());
		assertEquals("Kept video", DataHolder.getInstance().getVideo(videoId).getTitle());
	}

	@Test
	public void tappingARowOpensItsVideoOrShowsErrorPlayer() throws Exception {
		DataHolder.getInstance().save(RuntimeEnvironment.getApplication(), new ArrayList<Video>(Arrays.asList(
				new Video("noUrl", "", "", "No url", "01:00", false),
				new Video("withUrl", "http://videos.example/withUrl", "", "With url", "01:00", false))));
		MainActivity main = TestSupport.launchMain();
		ListView list = main.findViewById(R.id.video_list);
		list.performItemClick(TestSupport.row(main, 0), 0, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(JsonCreator.VIDEO_BASE_URL + "noUrl", intent.getDataString());
		list.performItemClick(TestSupport.row(main, 1), 1, 1);
		assertEquals("http://videos.example/withUrl", shadowOf(main).getNextStartedActivity().getDataString());

		// checkActivities(true) makes startActivity throw when nothing resolves the intent, which
		// takes playVideo to its error_player toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.performItemClick(TestSupport.row(main, 0), 0, 0);
		assertEquals(main.getString(R.string.error_player), ShadowToast.getTextOfLatestToast());
	}
}
