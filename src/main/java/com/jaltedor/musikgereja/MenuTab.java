/*
 * TabActivity that embeds four song-list activities as tabs, NU, KJ, PKJ and NKB, each started
 * from its own Intent. It also has an options menu that opens Pembuat for the R.id.pembuat item
 * and shows a toast for any other item.
 */
package com.jaltedor.musikgereja;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.Toast;

public class MenuTab extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_tab);

		TabHost tabhost = getTabHost();

		// Tab for NU
		Intent intent = new Intent().setClass(this, NU.class);
		intent.putExtra("id_nu", 1);
		// Tab tag "nu" is shown with the label "BNU"; the null passed with it means the indicator
		// has no icon.
		TabHost.TabSpec spec = tabhost.newTabSpec("nu").setIndicator("BNU", null)
				.setContent(intent);
		tabhost.addTab(spec);

		// Tab for KJ
		intent = new Intent().setClass(this, KJ.class);
		intent.putExtra("id_kj", 2);
		spec = tabhost.newTabSpec("kj").setIndicator("KJ", null).setContent(intent);
		tabhost.addTab(spec);

		// Tab for PKJ
		intent = new Intent().setClass(this, PKJ.class);
		intent.putExtra("id_pkj", 3);
		spec = tabhost.newTabSpec("pkj").setIndicator("PKJ", null)
				.setContent(intent);
		tabhost.addTab(spec);

		// Tab for NKB
		intent = new Intent().setClass(this, NKB.class);
		intent.putExtra("id_nkb", 4);
		spec = tabhost.newTabSpec("nkb").setIndicator("NKB", null)
				.setContent(intent);
		tabhost.addTab(spec);

		// Tab indices start at 0 in the order the tabs were added, so index 3 opens the app on the
		// NKB tab.
		tabhost.setCurrentTab(3);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tab, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item shows a long toast. In both cases the result comes from the superclass.
		if (item.getItemId() == R.id.pembuat) {
			Intent intent = new Intent(this, Pembuat.class);
			startActivity(intent);
		} else {
			Toast.makeText(getApplication(), "Anda salah pilih menu",
					Toast.LENGTH_LONG).show();
		}

		return super.onOptionsItemSelected(item);
	}

}
