package com.jaltedor.musikgereja;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltedor.DAO.DAODaftarLaguKJ;
import com.jaltedor.DAO.DAOFileDaftarLagu;
import com.jaltedor.Helper.FileHelper;
import com.jaltedor.model.ModelDaftarLaguKJ;
import com.jaltedor.model.ModelFileDaftarLagu;

@SuppressLint("SetJavaScriptEnabled")
public class KJPreview extends Activity {
	TextView textTitle;
	WebView webMaterial;
	WebView mWebView;
	WebSettings settings;
	ModelDaftarLaguKJ mdlKJ;
	ModelFileDaftarLagu daftarLagu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_kj);

		webMaterial = (WebView) findViewById(R.id.web_KJ_preview);
		settings = webMaterial.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setLoadsImagesAutomatically(true);
		settings.getLoadsImagesAutomatically();

		Bundle extra = getIntent().getExtras();
		if (extra != null) {
			// 0 doubles as the value for a missing key. With no extra, or an id of 0, the WebView
			// stays blank.
			Integer id = 0;
			if (extra.containsKey("id_kj")) {
				id = extra.getInt("id_kj");
			}
			if (id != 0) {
				mdlKJ = new DAODaftarLaguKJ(this).getById(id);

				daftarLagu = new DAOFileDaftarLagu(this).getById(mdlKJ
						.getId_file_daftar_lagu());

				String urlFile = getFilesDir().getPath() + "/";

				// Without a file record, urlFile stays the files directory path, so the WebView is
				// given a URL for that directory.
				if (daftarLagu != null) {
					urlFile += daftarLagu.getLokasi_file();
					urlFile += "/" + daftarLagu.getNama_file();

					FileHelper.checkFile(urlFile);
				}
				webMaterial.loadUrl("file://" + urlFile);
			}
		}
	}
}
