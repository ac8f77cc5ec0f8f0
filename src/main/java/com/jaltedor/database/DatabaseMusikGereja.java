/*
 * SQLiteOpenHelper that installs a prebuilt database from assets the first time it is constructed.
 * It then copies every song file listed in that database from assets into the app's internal files
 * directory. onCreate and onUpgrade are empty, so the schema comes only from the copied asset.
 */
package com.jaltedor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jaltedor.DAO.DAOFileDaftarLagu;
import com.jaltedor.Helper.FileHelper;
import com.jaltedor.model.ModelFileDaftarLagu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class DatabaseMusikGereja extends SQLiteOpenHelper {
	public final static String DB_NAME = "kidunggkedb";
	public final static int DB_VERSION = 2;

	public DatabaseMusikGereja(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		copyDatabase(context);
	}

	public void copyDatabase(Context context) {

		File database = context.getDatabasePath(DB_NAME);
		boolean databaseExist = database.exists();

		try {
			if (!databaseExist) {
				// Opening the database creates the databases folder and an empty file before the
				// asset bytes overwrite it. close() then releases the helper's handle, so later
				// opens read the copied file.
				getWritableDatabase();

				// the prebuilt database is stored in the assets folder under the same name
				InputStream is = context.getAssets().open(DB_NAME);
				OutputStream os = new FileOutputStream(
						database.getAbsolutePath());

				byte[] buffer = new byte[1024];

				// The copy stops at the first read that returns no bytes.
				for (int read = is.read(buffer); read > 0; read = is.read(buffer)) {
					os.write(buffer, 0, read);
				}

				os.flush();
				is.close();
				os.close();
				close();

				Log.d(DB_NAME, "Database Berhasil Dibuat");

				// Must run after the copy, because it queries the copied database through
				// DAOFileDaftarLagu.
				copyFile(context);
				
				Log.d(DB_NAME, "File Berhasil Dicopy");
			}
		} catch (Exception e) {
			Log.d(DB_NAME, e.getMessage());
			// A failed copy leaves no database file behind, so the next open copies it again.
			context.deleteDatabase(DB_NAME);
		}
	}
	
	/**
	 * For a row with lokasi_file "kj" and nama_file "1.html", the asset "kj/1.html" is copied to
	 * <filesDir>/kj/1.html. The Boolean result of each copy is not checked, so a failed file does
	 * not stop the others.
	 */
	public void copyFile(Context context){
		Vector<ModelFileDaftarLagu> fileMateri = new DAOFileDaftarLagu(context).getAll();
		
		for (ModelFileDaftarLagu file : fileMateri) {
			String pathAsset = file.getLokasi_file()+"/"+file.getNama_file();
			String dirPathDestination = context.getFilesDir().getPath()+"/"+file.getLokasi_file();
			String nameDestination = file.getNama_file();
			
			FileHelper.copyFileAsset(context, pathAsset, dirPathDestination, nameDestination);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
