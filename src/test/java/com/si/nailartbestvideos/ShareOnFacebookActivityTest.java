/*
 * Follows the share screen across three launches from one intent started by the menu. A first
 * Share with nothing stored logs in, keeps an access token in the "facebook-credentials"
 * preferences and posts. A second Share reuses that token and posts again. Not now closes without
 * posting, and posts are counted through log lines under the "onComplete" tag.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.si.hairstyletutorials.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class ShareOnFacebookActivityTest {

	@Test
	public void shareLogsInOnceThenPostsAndNotNowCloses() {
		MainActivity main = TestSupport.launchMain();
		main.findViewById(R.id.menu_icon).performClick();
		main.findViewById(R.id.menu_item_share).performClick();
		// The same intent starts all three share screens below.
		Intent intent = shadowOf(main).getNextStartedActivity();

		// Nothing stored: Share logs in, saves the credentials and posts
		ShareOnFacebookActivity share = Robolectric.buildActivity(ShareOnFacebookActivity.class, intent).setup().get();
		share.findViewById(R.id.FacebookShareButton).performClick();
		SharedPreferences credentials = main.getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE);
		String token = credentials.getString("access_token", null);
		assertNotNull(token);
		// One log line per post, and its message holds the posted fields.
		List<LogItem> posts = ShadowLog.getLogsForTag("onComplete");
		assertEquals(1, posts.size());
		String post = posts.get(0).msg;
		// The caption names the app, the link points to the store page for PACKAGE_NAME, and an
		// action offers the download.
		assertTrue(post, post.contains("caption=Posted from 'Hairstyle Tutorials'"));
		assertTrue(post, post.contains("details?id=" + MainActivity.PACKAGE_NAME));
		assertTrue(post, post.contains("actions={\"name\":\"Download from Google Play\""));
		assertTrue(share.isFinishing());

		// The next launch restores that session and posts without a new login
		share = Robolectric.buildActivity(ShareOnFacebookActivity.class, intent).setup().get();
		share.findViewById(R.id.FacebookShareButton).performClick();
		// The token is unchanged, so no new login took place.
		assertEquals(token, credentials.getString("access_token", null));
		assertEquals(2, ShadowLog.getLogsForTag("onComplete").size());

		share = Robolectric.buildActivity(ShareOnFacebookActivity.class, intent).setup().get();
		share.findViewById(R.id.FacebookShareNotButton).performClick();
		assertTrue(share.isFinishing());
		// The count stays at two because Not now posted nothing.
		assertEquals(2, ShadowLog.getLogsForTag("onComplete").size());
	}
}
