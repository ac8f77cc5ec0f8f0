/*
 * Lists songs in a ListView that can be filtered by typing. onCreate binds an adapter that starts
 * empty and fills it through DAODaftarLaguPKJ.getAll(). It then adds a TextWatcher that calls
 * cariData with the full search text on each change, and cariData queries through getAll(nama).
 * Both loaders clear the adapter first, so only the newest query's rows are shown. Selecting a row
 * starts PKJPreview with that row's id.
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

import com.jaltedor.Adapter.AdapterDaftarLaguPKJ;
import com.jaltedor.DAO.DAODaftarLaguPKJ;
import com.jaltedor.model.ModelDaftarLaguPKJ;

import java.util.Vector;

public class PKJ extends Activity implements AdapterView.OnItemClickListener{
	ListView listPKJ;
	EditText cari;
	ArrayAdapter<ModelDaftarLaguPKJ> adapterLaguPKJ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelengkap_kidung_jemaat);
		
		listPKJ = (ListView) this.findViewById(R.id.pelengkap_kidung_jemaat_main);
		// The empty view is displayed whenever the adapter holds no rows, such as after a null
		// query result.
		listPKJ.setEmptyView(findViewById(R.id.empty));
		
		cari = (EditText) findViewById(R.id.inputSeacrh);
		
		// The adapter begins with no items until refreshAdapter fills it.
		adapterLaguPKJ= new AdapterDaftarLaguPKJ(this , new Vector<ModelDaftarLaguPKJ>());
		listPKJ.setAdapter(adapterLaguPKJ);
		listPKJ.setOnItemClickListener(this);

		// The first fill happens before the watcher exists, so it does not cause a search.
		refreshAdapter();

		cari.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// The full text is re-read on each change, so every keystroke or deletion runs a
				// fresh query.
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
		// This cast is valid because only ModelDaftarLaguPKJ objects are added to the adapter.
		ModelDaftarLaguPKJ materi = (ModelDaftarLaguPKJ) adapter
				.getItemAtPosition(position);
		Intent intent = new Intent(PKJ.this, PKJPreview.class);
		// "id_pkj" is the key PKJPreview reads, and a value of 0 there loads nothing.
		intent.putExtra("id_pkj", materi.getId());
		startActivity(intent);
	}
	/*
	 * refresh adapter
	 */

	public void refreshAdapter() {
		// Clearing first stops earlier rows from piling up in front of the new ones.
		adapterLaguPKJ.clear();
		
		Vector<ModelDaftarLaguPKJ> vMateri = new DAODaftarLaguPKJ(this).getAll();

		// When the query returns null, the list stays empty and the empty view is shown.
		if (vMateri != null) {
			for (ModelDaftarLaguPKJ materi : vMateri) {
				adapterLaguPKJ.add(materi);
			}
		}
		adapterLaguPKJ.notifyDataSetChanged();
	}

	/*
	 * cari data list di database
	 */

	public void cariData(String nama) {
		adapterLaguPKJ.clear();

		// A new DAO is created for each call, and the search runs against the database every time.
		Vector<ModelDaftarLaguPKJ> vMateri = new DAODaftarLaguPKJ(this).getAll(nama);

		if (vMateri != null) {
			for (ModelDaftarLaguPKJ materi : vMateri) {
				adapterLaguPKJ.add(materi);
			}
		}
		// One notify after all the adds refreshes the list once instead of once per row.
		adapterLaguPKJ.notifyDataSetChanged();
	}
}
