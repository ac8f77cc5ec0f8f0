package com.jaltedor.musikgereja;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltedor.DAO.DAODaftarLaguPKJ;
import com.jaltedor.DAO.DAOFileDaftarLagu;
import com.jaltedor.Helper.FileHelper;
import com.jaltedor.model.ModelDaftarLaguPKJ;
import com.jaltedor.model.ModelFileDaftarLagu;

@SuppressLint("SetJavaScriptEnabled")
public class PKJPreview extends Activity{
	WebView webMaterial,mWebView;
	TextView textTitle;
	ModelDaftarLaguPKJ mdlPKJ;
	ModelFileDaftarLagu daftarLagu;
	WebSettings settings;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_pkj);
		webMaterial=(WebView)findViewById(R.id.web_PKJ_preview);
		// The settings are configured before any loadUrl call, so they take effect for the loaded
		// file.
		settings = webMaterial.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setLoadsImagesAutomatically(true);
		settings.getLoadsImagesAutomatically();
		Bundle extra=getIntent().getExtras();
		
		if (extra != null ){
			// Using 0 as the default treats a missing key the same as id 0, which skips all
			// loading.
			Integer id_pkj=0;
			if (extra.containsKey("id_pkj"))	id_pkj=extra.getInt("id_pkj");
			if (id_pkj!=0){
				mdlPKJ=new DAODaftarLaguPKJ(this).getById(id_pkj);
				daftarLagu=new DAOFileDaftarLagu(this).getById(mdlPKJ.getId_file_daftar_lagu());
				// Example: location "p" and name "q.html" give <filesDir>/p/q.html.
				String urlFile=getFilesDir().getPath()+"/";
				if(daftarLagu!=null){
					urlFile+=daftarLagu.getLokasi_file();
					urlFile+="/"+daftarLagu.getNama_file();
					FileHelper.checkFile(urlFile);
				}
				webMaterial.loadUrl("file://"+urlFile);
			}
		}
	}


}
