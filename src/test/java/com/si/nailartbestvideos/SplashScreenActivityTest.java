/*
 * Checks that the splash screen shows a layout, opens MainActivity no sooner than two seconds
 * after it is built, and then finishes itself.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	@Test
	public void showsSplashThenOpensMainActivity() {
		long start = System.nanoTime();
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		assertNotNull(shadowOf(splash).getContentView());
		Intent next = TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity());
		// Nanoseconds divided by a million give milliseconds; waitFor keeps idling the looper
		// until the delayed start fires.
		assertTrue((System.nanoTime() - start) / 1000000 >= 2000);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
