/*
 * Drives the app as a device would, with no assertions. It resolves the launcher intent, builds
 * that activity, advances the main looper by two seconds so delayed starts fire, then keeps
 * building each activity the app starts until none is pending. The helpers that read tab labels
 * and list rows are package-visible, so the other tests reuse them on MenuTab and its tabs.
 */
package com.jaltedor.musikgereja;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric, which stands in for Android: `mvn -q test -Dtest=Launcher`.
 * It does the host's part only: it starts the manifest's launcher activity, lets time pass, starts
 * each activity the app asks for, and prints the screen. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// The launch intent comes from the manifest's launcher entry, as on a device.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(pkg);
		Activity front = run(intent);
		// Two seconds of simulated time lets a delayed start fire; StartTest pins the splash delay
		// at 2000 ms.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		Intent next;
		// Each built activity may start another, so the loop drains the queue, and front ends up
		// as the last one built.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			front = run(next);
		}
		System.out.println("Activity in front: " + front.getClass().getSimpleName());
		if (front instanceof TabActivity) {
			System.out.println("Tabs: " + tabLabels((TabActivity) front));
			// A tab's content is its own activity run by the LocalActivityManager, so the song
			// list is read from that activity and not from the TabActivity.
			Activity tab = ((TabActivity) front).getLocalActivityManager().getCurrentActivity();
			System.out.println("Current tab: " + tab.getClass().getSimpleName());
			for (String song : songs(tab)) {
				System.out.println("  " + song);
			}
		}
	}

	private static Activity run(Intent intent) throws Exception {
		// asSubclass throws if the started component is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity from creation through resume to visible.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The labels of a TabActivity's tabs, in order. */
	static List<String> tabLabels(TabActivity activity) {
		TabWidget tabs = activity.getTabHost().getTabWidget();
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			// Each tab indicator must hold a TextView with the id android.R.id.title for the cast
			// and lookup to work.
			labels.add(((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title))
					.getText().toString());
		}
		return labels;
	}

	/** The rows of an activity's song list, as the list shows them. */
	static List<String> songs(Activity activity) {
		ListView list = findList(activity.getWindow().getDecorView());
		List<String> songs = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// Each row is built by the adapter with no view to reuse, and it must be a TextView
			// for the cast to hold.
			songs.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return songs;
	}

	/** The first ListView under a view, or null. */
	static ListView findList(View view) {
		// Depth first, in child order, so the first match in layout order wins.
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ListView found = findList(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
