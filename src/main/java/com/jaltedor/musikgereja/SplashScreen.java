package com.jaltedor.musikgereja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//no title bar
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		// After 2000 ms the Handler runs this on the main thread. The Thread object is used only
		// as a Runnable and is never started.
		new Handler().postDelayed(new Thread() {
			@Override
			public void run() {
				// Back during the delay has finished the splash, so the main screen stays closed.
				if (isFinishing()) {
					return;
				}
				Intent menuMain = new Intent(SplashScreen.this,MenuTab.class);
				startActivity(menuMain);
				// Finishing the splash keeps Back from returning to it.
				finish();
				// Called right after startActivity and finish, so it sets the animation for this
				// switch.
				overridePendingTransition(R.layout.screen_in, R.layout.screen_out);
			}
		}, 2000);

	}
}
