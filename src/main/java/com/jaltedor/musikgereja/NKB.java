/*
 * Activity that lists NKB songs from DAODaftarLaguNKB, narrows the list as the search text changes
 * and opens NKBPreview for the row tapped. refreshAdapter loads every song and cariData loads only
 * the songs matching the text. Both replace the adapter's contents with a newly queried Vector and
 * then notify the ListView, and when the DAO returns null the list stays empty.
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

import com.jaltedor.Adapter.AdapterDaftarLaguNKB;
import com.jaltedor.DAO.DAODaftarLaguNKB;
import com.jaltedor.model.ModelDaftarLaguNKB;

import java.util.Vector;

public class NKB extends Activity implements AdapterView.OnItemClickListener {
	ListView listNKB;
	ArrayAdapter<ModelDaftarLaguNKB> adapterLaguNKB;
	EditText cari;
	Integer id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nyanyikanlah_kidung_baru);

		listNKB = (ListView) findViewById(R.id.nyanyikanlah_kidung_baru_main);
		// The empty view appears whenever the adapter has no rows, whether the DAO returned null
		// or nothing matched the search.
		listNKB.setEmptyView(findViewById(R.id.empty));
		cari = (EditText) findViewById(R.id.inputSeacrh);

		// The adapter starts on an empty Vector and must be set before refreshAdapter, which
		// clears and fills it.
		adapterLaguNKB = new AdapterDaftarLaguNKB(NKB.this,
				new Vector<ModelDaftarLaguNKB>());
		listNKB.setAdapter(adapterLaguNKB);
		listNKB.setOnItemClickListener(this);

		refreshAdapter();

		// The watcher is added after the first full load, so the list is filled before any search
		// runs. Each change to the text then runs a new query through cariData.
		cari.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String cariKey = cari.getEditableText().toString();
				cariData(cariKey);
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		ModelDaftarLaguNKB materi = (ModelDaftarLaguNKB) adapter
				.getItemAtPosition(position);

		Intent intent = new Intent(this, NKBPreview.class);
		// The song id travels under "id_nkb" for NKBPreview to read.
		intent.putExtra("id_nkb", materi.getId());
		startActivity(intent);
	}

	public void refreshAdapter() {
		adapterLaguNKB.clear();

		Vector<ModelDaftarLaguNKB> vMateri = new DAODaftarLaguNKB(this).getAll();
		if (vMateri != null) {
			for (ModelDaftarLaguNKB materi : vMateri) {
				adapterLaguNKB.add(materi);
			}
		}

		adapterLaguNKB.notifyDataSetChanged();
	}

	public void cariData(String nama) {
		// Clearing first stops rows from the previous search from staying alongside the new
		// matches.
		adapterLaguNKB.clear();

		Vector<ModelDaftarLaguNKB> vMateri = new DAODaftarLaguNKB(this)
				.getAll(nama);
		if (vMateri != null) {
			for (ModelDaftarLaguNKB materi : vMateri) {
				adapterLaguNKB.add(materi);
			}
		}

		adapterLaguNKB.notifyDataSetChanged();
	}
}
