/*
 * Builds a fresh MenuTab before each test and switches its TabHost to reach each book's list
 * activity, then drives that activity through its own views. The parallel arrays are indexed by
 * tab position 0 to 3, so their order must match the order of MenuTab's tabs. The tests cover the
 * three seeded rows per book, search filtering with its empty view, and a click that opens the
 * preview on the page copied to internal storage.
 */
package com.jaltedor.musikgereja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The four books' list activities, each run as MenuTab runs it in its tab. */
@RunWith(RobolectricTestRunner.class)
public class SongListTest {
	/**
	 * Index i belongs to tab i; BOOK also gives the prefix that every row in that tab starts with.
	 */
	private static final String[] BOOK = {"BNU", "KJ", "PKJ", "NKB"};
	private static final String[] KEY = {"nu", "kj", "pkj", "nkb"};
	/**
	 * Each term matches exactly two names in its book; "ku ber" contains a space, so the search
	 * matches substrings, not whole words.
	 */
	private static final String[] TERM = {"kasih", "terang", "damai", "ku ber"};
	private static final Class<?>[] PREVIEW = {NUPreview.class, KJPreview.class, PKJPreview.class,
			NKBPreview.class};
	private static final int[] WEB = {R.id.web_NU_preview, R.id.web_KJ_preview,
			R.id.web_PKJ_preview, R.id.web_NKB_preview};

	private MenuTab menu;

	@Before
	public void setUp() {
		menu = Robolectric.buildActivity(MenuTab.class).setup().get();
	}

	private Activity tab(int i) {
		// Switching tabs makes the LocalActivityManager start that tab's activity, which becomes
		// the current one.
		menu.getTabHost().setCurrentTab(i);
		return menu.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void eachTabListsItsBook() {
		for (int i = 0; i < 4; i++) {
			List<String> songs = Launcher.songs(tab(i));
			assertEquals(BOOK[i], 3, songs.size());
			for (String song : songs) {
				assertTrue(song, song.startsWith(BOOK[i] + " "));
			}
		}
	}

	@Test
	public void searchNarrowsListAndNoMatchShowsEmptyView() {
		for (int i = 0; i < 4; i++) {
			Activity list = tab(i);
			EditText search = (EditText) list.findViewById(R.id.inputSeacrh);
			// The list is read right after setText with no looper idle, so the filter must apply
			// during the text change.
			search.setText(TERM[i]);
			List<String> songs = Launcher.songs(list);
			assertEquals(BOOK[i], 2, songs.size());
			for (String song : songs) {
				// Compared in lower case, because the search ignores case.
				assertTrue(song, song.toLowerCase().contains(TERM[i]));
			}
			assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());

			search.setText("tidak ada");
			assertEquals(0, Launcher.songs(list).size());
			assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
		}
	}

	@Test
	public void clickedSongOpensItsPageInPreview() {
		File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
		for (int i = 0; i < 4; i++) {
			ListView list = Launcher.findList(tab(i).getWindow().getDecorView());
			// Position 1 is the second row; the extra below carries song id 2, not the position.
			list.performItemClick(null, 1, 0);
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(PREVIEW[i].getName(), intent.getComponent().getClassName());
			// The key is "id_" plus the book key; the default of 0 makes a missing extra fail.
			assertEquals(2, intent.getIntExtra("id_" + KEY[i], 0));

			Activity preview = Robolectric.buildActivity(PREVIEW[i].asSubclass(Activity.class), intent)
					.setup().get();
			// The page for id 2 is lagu/<key>/<key>_002.html under the files directory; it exists
			// only because opening the database copied it.
			File page = new File(filesDir, "lagu/" + KEY[i] + "/" + KEY[i] + "_002.html");
			assertTrue(page.exists());
			// The preview loads the copied file through a file URL, not the asset.
			assertEquals("file://" + page.getPath(),
					shadowOf((WebView) preview.findViewById(WEB[i])).getLastLoadedUrl());
		}
	}
}
