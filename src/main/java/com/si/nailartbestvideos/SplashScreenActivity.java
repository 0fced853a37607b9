/*
 * Shows the splash layout, then closes itself and opens MainActivity after about _splashTime ms. A
 * background thread counts the wait in 100 ms steps.
 */
package com.si.nailartbestvideos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.si.hairstyletutorials.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends Activity {

	/**
	 * Setting this to false ends the wait loop early.
	 */
	protected boolean _active = true;
	protected int _splashTime = 2000; // time to display the splash screen in ms

	// Called when the activity is first created.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, _splashTime);

		// thread for displaying the SplashScreen
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {

					int waited = 0;
					// With _splashTime at 2000 this runs 20 sleeps of 100 ms.
					while (_active && (waited < _splashTime)) {
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Runs in finally, so an interrupt during the wait still closes the splash and
					// starts MainActivity.
					finish();

					Intent myIntent = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivityForResult(myIntent, 0);
				}
			}
		};
		splashTread.start();
	}

}
