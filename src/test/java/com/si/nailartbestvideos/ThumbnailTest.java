/*
 * Launches the main activity against a local image server and checks that the second video's row
 * gets the image served at its hqdefault path, while the first video, whose path the server does
 * not serve, keeps a null bitmap both in its row and in DataHolder.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.si.hairstyletutorials.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailTest {

	@Test
	public void rowShowsTheImageServedForItsIdAndMissingOnesStayBlank() throws Exception {
		// The second built-in video has a thumbnail, the first none. AsyncTask runs the downloads
		// one after another, so the first is done when the second shows.
		HttpServer server = TestSupport.serveImages(7, "/vi/OO3NO29L50U/hqdefault.jpg");
		try {
			MainActivity main = TestSupport.launchMain();
			ImageView second = TestSupport.row(main, 1).findViewById(R.id.imageHolder);
			Bitmap image = TestSupport.waitFor(() -> ((BitmapDrawable) second.getDrawable()).getBitmap());
			// 7 is the width passed to serveImages, so this shows the served image reached the
			// row.
			assertEquals(7, image.getWidth());

			ImageView first = TestSupport.row(main, 0).findViewById(R.id.imageHolder);
			assertNull(((BitmapDrawable) first.getDrawable()).getBitmap());
			assertNull(DataHolder.getInstance().getVideo("NXKULxleRFs").getImage());
		} finally {
			server.stop(0);
		}
	}
}
