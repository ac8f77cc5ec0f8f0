/*
 * Checks how DatabaseMusikGereja sets itself up on a fresh install. Constructing it copies the
 * shipped database and every page the file table lists into internal storage. A first open whose
 * copy fails must not stop the next open from copying again.
 */
package com.jaltedor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.jaltedor.DAO.DAODaftarLaguNU;
import com.jaltedor.DAO.DAOFileDaftarLagu;
import com.jaltedor.Helper.FileHelper;
import com.jaltedor.model.ModelFileDaftarLagu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class DatabaseMusikGerejaTest {

	@Test
	public void firstRunCopiesDatabaseAndEveryPage() {
		Context context = RuntimeEnvironment.getApplication();
		// Absent beforehand, which proves the constructor creates it.
		assertFalse(context.getDatabasePath(DatabaseMusikGereja.DB_NAME).exists());

		new DatabaseMusikGereja(context);

		assertTrue(context.getDatabasePath(DatabaseMusikGereja.DB_NAME).exists());
		Vector<ModelFileDaftarLagu> files = new DAOFileDaftarLagu(context).getAll();
		assertEquals(12, files.size());
		for (ModelFileDaftarLagu file : files) {
			// Each row's asset path is also its path under the files directory, and the copied
			// text must match the asset.
			String path = file.getLokasi_file() + "/" + file.getNama_file();
			assertEquals(FileHelper.readFileAsset(context, path),
					FileHelper.readFile(new File(context.getFilesDir(), path)));
		}
	}

	@Test
	public void failedCopyIsRetriedOnTheNextOpen() {
		Context context = RuntimeEnvironment.getApplication();
		// No assets: the copy fails after the empty database was created.
		Context noAssets = new ContextWrapper(context) {
			@Override
			public AssetManager getAssets() {
				return new AssetManager();
			}
		};

		// With nothing to copy, the DAO answers null instead of throwing.
		assertNull(new DAODaftarLaguNU(noAssets).getAll());

		// The same app with its real assets now gets the three NU rows, so the empty database left
		// by the failed run is not taken as installed.
		assertEquals(3, new DAODaftarLaguNU(context).getAll().size());
	}
}
