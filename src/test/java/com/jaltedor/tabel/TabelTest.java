/*
 * Runs each table class's static onCreate and onUpgrade on an in-memory database, without the
 * app's database. The four song tables share one column layout and the file table has its own.
 * assertTable queries all rows and columns to compare column names in order and to count rows.
 */
package com.jaltedor.tabel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabelTest {
	private static final String[] LAGU = {TabelDaftarLaguNU.KOLOM_ID, TabelDaftarLaguNU.KOLOM_NAMALAGU,
			TabelDaftarLaguNU.KOLOM_FILEDAFTARLAGU, TabelDaftarLaguNU.KOLOM_TANGGAL};
	private static final String[] FILE = {TabelFileDaftarLagu.KOLOM_ID, TabelFileDaftarLagu.KOLOM_NAMAFILE,
			TabelFileDaftarLagu.KOLOM_LOKASIFILE, TabelFileDaftarLagu.KOLOM_TANGGAL};
	private static final String[] TABLES = {TabelDaftarLaguNU.TB_NAMA, TabelDaftarLaguKJ.TB_NAMA,
			TabelDaftarLaguPKJ.TB_NAMA, TabelDaftarLaguNKB.TB_NAMA, TabelFileDaftarLagu.TB_NAMA};

	private SQLiteDatabase db;

	@Before
	public void setUp() {
		// With a null path the database lives only in memory and needs no cleanup.
		db = SQLiteDatabase.create(null);
		TabelDaftarLaguNU.onCreate(db);
		TabelDaftarLaguKJ.onCreate(db);
		TabelDaftarLaguPKJ.onCreate(db);
		TabelDaftarLaguNKB.onCreate(db);
		TabelFileDaftarLagu.onCreate(db);
	}

	private void assertTable(String table, int rows) {
		Cursor c = db.query(table, null, null, null, null, null, null);
		// Compared as arrays, so column order matters as well as the names.
		assertArrayEquals(table, table.equals(TabelFileDaftarLagu.TB_NAMA) ? FILE : LAGU,
				c.getColumnNames());
		assertEquals(table, rows, c.getCount());
		c.close();
	}

	@Test
	public void onCreateMakesEachTableWithItsColumns() {
		for (String table : TABLES) {
			assertTable(table, 0);
		}
	}

	@Test
	public void onUpgradeDropsRowsAndKeepsSchema() {
		for (String table : TABLES) {
			// Only id is supplied, so every other column must accept a missing value.
			db.execSQL("INSERT INTO " + table + "(id) VALUES (1)");
			assertTable(table, 1);
		}
		// Afterwards each table is empty with the same columns, so an upgrade discards the data
		// instead of migrating it.
		TabelDaftarLaguNU.onUpgrade(db, 1, 2);
		TabelDaftarLaguKJ.onUpgrade(db, 1, 2);
		TabelDaftarLaguPKJ.onUpgrade(db, 1, 2);
		TabelDaftarLaguNKB.onUpgrade(db, 1, 2);
		TabelFileDaftarLagu.onUpgrade(db, 1, 2);
		for (String table : TABLES) {
			assertTable(table, 0);
		}
	}
}
