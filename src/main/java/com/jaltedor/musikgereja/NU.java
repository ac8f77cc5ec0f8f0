/*
 * Lists songs in a ListView with a live search box. onCreate binds an adapter that starts on an
 * empty Vector, fills it from DAODaftarLaguNU.getAll(), and then attaches a TextWatcher. On each
 * text change the watcher calls cariData, which queries again through getAll(nama). refreshAdapter
 * and cariData both clear the adapter before adding, so the list shows only the latest query's
 * rows. Tapping a row opens NUPreview with that row's id.
 */
package com.jaltedor.musikgereja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.jaltedor.Adapter.AdapterDaftarLaguNU;
import com.jaltedor.DAO.DAODaftarLaguNU;
import com.jaltedor.model.ModelDaftarLaguNU;

import java.util.Vector;

public class NU extends Activity implements AdapterView.OnItemClickListener{
	ListView listNU;
	EditText cari;
	Integer id;
	ArrayAdapter<ModelDaftarLaguNU> adapterLaguNU;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nyanyian_ungkup);
		
		listNU = (ListView) this.findViewById(R.id.nyanyian_ungkup_main);
		// The empty view appears whenever the adapter has zero items, such as when a query returns
		// null.
		listNU.setEmptyView(findViewById(R.id.empty));
		
		cari = (EditText) findViewById(R.id.inputSeacrh);
		
		// The list starts empty; refreshAdapter supplies the first rows.
		adapterLaguNU= new AdapterDaftarLaguNU(this , new Vector<ModelDaftarLaguNU>());
		listNU.setAdapter(adapterLaguNU);
		listNU.setOnItemClickListener(this);

		// The initial load runs before the watcher is attached, so filling the list here does not
		// trigger a search.
		refreshAdapter();

		cari.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// The whole current text is sent on every keystroke, so deleting a character also
				// starts a new database query.
				String cariKey = cari.getEditableText().toString();
				cariData(cariKey);
			}
		});
	}

	/*
	 * event ketika item di klik
	 */
	
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// This cast holds because the adapter is filled only with ModelDaftarLaguNU objects.
		ModelDaftarLaguNU materi = (ModelDaftarLaguNU) adapter
				.getItemAtPosition(position);
		Intent intent = new Intent(NU.this, NUPreview.class);
		// The key "id_nu" must match the one NUPreview reads, and that screen ignores an id of 0.
		intent.putExtra("id_nu", materi.getId());
		startActivity(intent);
	}
	/*
	 * refresh adapter
	 */

	public void refreshAdapter() {
		// Without clearing, rows from earlier loads would stay in the list next to the new ones.
		adapterLaguNU.clear();
		
		Vector<ModelDaftarLaguNU> vMateri = new DAODaftarLaguNU(this).getAll();

		// A null result leaves the list cleared, so the empty view shows.
		if (vMateri != null) {
			for (ModelDaftarLaguNU materi : vMateri) {
				adapterLaguNU.add(materi);
			}
		}
		adapterLaguNU.notifyDataSetChanged();
	}

	/*
	 * cari data list di database
	 */

	public void cariData(String nama) {
		adapterLaguNU.clear();

		// Each call creates a new DAO and runs the query again with the typed text.
		Vector<ModelDaftarLaguNU> vMateri = new DAODaftarLaguNU(this).getAll(nama);

		if (vMateri != null) {
			for (ModelDaftarLaguNU materi : vMateri) {
				adapterLaguNU.add(materi);
			}
		}
		// A single notify after the loop redraws the list once for the whole batch.
		adapterLaguNU.notifyDataSetChanged();
	}
}
