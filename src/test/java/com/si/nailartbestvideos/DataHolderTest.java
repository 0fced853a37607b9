/*
 * Checks DataHolder on an instance of its own: how addVideos merges by id, and how save, load and
 * JsonToVector turn a list into JSON and back.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the saved list that the main screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class DataHolderTest {

	@Test
	public void videosAreKeyedByIdAndEmptyIdsAreLeftOut() {
		DataHolder holder = new DataHolder();
		Video later = new Video("a", "", "", "later a", "", false);
		holder.addVideos(new ArrayList<Video>(Arrays.asList(new Video("a", "", "", "a", "", false),
				new Video("b", "", "", "b", "", false), later, new Video("", "", "", "no id", "", false))));
		// The later "a" takes the first slot, "b" stays second and the empty id is dropped, so
		// four adds give two entries.
		assertEquals(Arrays.asList(later, holder.getVideo("b")), holder.getVideos());
		assertNull(holder.getVideo(null));
	}

	@Test
	public void savedListLoadsBackWithFavouritesAndDefaults() throws Exception {
		DataHolder holder = new DataHolder();
		// Null before any save is what MainActivity takes as a first launch.
		assertNull(holder.load(RuntimeEnvironment.getApplication()));
		holder.save(RuntimeEnvironment.getApplication(), new ArrayList<Video>(Arrays.asList(
				new Video("a", "http://videos.example/a", "", "A", "01:00", true))));
		Video loaded = holder.load(RuntimeEnvironment.getApplication()).get(0);
		assertEquals("http://videos.example/a", loaded.getVideoUrl());
		assertTrue(loaded.isFavorite());

		// A row with only video_id gets defaults: an empty title and not a favourite.
		Video bare = holder.JsonToVector("[{\"video_id\":\"b\"}]").get(0);
		assertEquals("", bare.getTitle());
		assertFalse(bare.isFavorite());
	}
}
