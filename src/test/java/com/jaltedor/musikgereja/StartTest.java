/*
 * Follows the start of the app. SplashScreen waits exactly 2000 ms of looper time, then starts
 * MenuTab and finishes, and MenuTab shows four tabs with NKB in front. A second test calls
 * MenuTab's options-menu callbacks by hand with Robolectric's fake menus to check the known item
 * and the fallback toast.
 */
package com.jaltedor.musikgereja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Records started intents; getNextStartedActivity takes them one at a time and gives null once
	 * none are left.
	 */
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	@Test
	public void splashOpensMenuTabAfter2000msWithFourTabs() {
		// Taken before the splash is built, so any time that setup uses counts toward the delay.
		long start = SystemClock.uptimeMillis();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Runs the looper to 1 ms short of the 2000 ms mark: nothing has started yet and the
		// splash is not finishing.
		ShadowLooper.idleMainLooper(start + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertNull(app.getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// One more millisecond reaches exactly 2000 ms, and the delayed start runs.
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		Intent next = app.getNextStartedActivity();
		assertEquals(MenuTab.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// The enter animation that the splash sets for the switch to MenuTab.
		assertEquals(R.layout.screen_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());

		MenuTab menu = Robolectric.buildActivity(MenuTab.class, next).setup().get();
		assertEquals(Arrays.asList("BNU", "KJ", "PKJ", "NKB"), Launcher.tabLabels(menu));
		Activity current = menu.getLocalActivityManager().getCurrentActivity();
		// The tab in front on opening is NKB, although it is listed fourth.
		assertTrue(current instanceof NKB);
		assertEquals(3, Launcher.songs(current).size());
	}

	@Test
	public void optionsMenuOpensPembuatOrShowsToast() {
		MenuTab menu = Robolectric.buildActivity(MenuTab.class).setup().get();
		RoboMenu options = new RoboMenu(menu);
		// Called directly with a fake menu, so the item must be added to whatever menu is passed
		// in.
		menu.onCreateOptionsMenu(options);
		assertNotNull(options.findItem(R.id.pembuat));

		menu.onOptionsItemSelected(options.findItem(R.id.pembuat));
		Intent next = app.getNextStartedActivity();
		assertEquals(Pembuat.class.getName(), next.getComponent().getClassName());
		// A known item shows no toast.
		assertNull(ShadowToast.getTextOfLatestToast());
		Robolectric.buildActivity(Pembuat.class, next).setup();

		// Any id other than pembuat, here home, gets the toast and starts nothing.
		menu.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals("Anda salah pilih menu", ShadowToast.getTextOfLatestToast());
		assertNull(app.getNextStartedActivity());
	}
}
