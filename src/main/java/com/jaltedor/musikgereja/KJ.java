/*
 * Activity that lists KJ songs from DAODaftarLaguKJ, filters them as the user types and opens
 * KJPreview for the song tapped. refreshAdapter and cariData follow the same steps: clear the
 * adapter, query a new DAO, copy the returned Vector in and notify the list. A null result
 * therefore leaves the list empty.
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

import com.jaltedor.Adapter.AdapterDaftarLaguKJ;
import com.jaltedor.DAO.DAODaftarLaguKJ;
import com.jaltedor.model.ModelDaftarLaguKJ;

import java.util.Vector;

public class KJ extends Activity implements AdapterView.OnItemClickListener {
	ListView listKJ;
	ArrayAdapter<ModelDaftarLaguKJ> adapterLaguKJ;
	EditText cari;
	Integer id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kidung_jemaat);

		listKJ = (ListView) findViewById(R.id.kidung_jemaat_main);
		// The empty view shows whenever the adapter holds no rows, for example when the DAO
		// returns null or no song matches.
		listKJ.setEmptyView(findViewById(R.id.empty));
		cari = (EditText) findViewById(R.id.inputSeacrh);

		// The adapter must exist before refreshAdapter runs, because refreshAdapter calls clear on
		// it.
		adapterLaguKJ = new AdapterDaftarLaguKJ(KJ.this,
				new Vector<ModelDaftarLaguKJ>());
		listKJ.setAdapter(adapterLaguKJ);
		listKJ.setOnItemClickListener(this);

		refreshAdapter();

		// onTextChanged fires on every edit, so each typed or deleted character runs a new DAO
		// query.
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
		ModelDaftarLaguKJ materi = (ModelDaftarLaguKJ) adapter
				.getItemAtPosition(position);

		Intent intent = new Intent(this, KJPreview.class);
		// KJPreview reads this key and treats 0 as no song.
		intent.putExtra("id_kj", materi.getId());
		startActivity(intent);
	}

	public void refreshAdapter() {
		adapterLaguKJ.clear();

		Vector<ModelDaftarLaguKJ> vMateri = new DAODaftarLaguKJ(this).getAll();
		if (vMateri != null) {
			for (ModelDaftarLaguKJ materi : vMateri) {
				adapterLaguKJ.add(materi);
			}
		}

		adapterLaguKJ.notifyDataSetChanged();
	}

	public void cariData(String nama) {
		adapterLaguKJ.clear();

		Vector<ModelDaftarLaguKJ> vMateri = new DAODaftarLaguKJ(this)
				.getAll(nama);
		if (vMateri != null) {
			for (ModelDaftarLaguKJ materi : vMateri) {
				adapterLaguKJ.add(materi);
			}
		}

		adapterLaguKJ.notifyDataSetChanged();
	}
}
