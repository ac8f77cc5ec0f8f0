/*
 * Defines the tb_file_daftar_lagu SQLite table, holding nama_file, lokasi_file and tanggal text
 * columns keyed by an auto-numbered integer id, plus static create and upgrade hooks. Its id has
 * the same INTEGER type as the id_file_daftar_lagu columns of the four song-list tables, though no
 * constraint links them.
 */
package com.jaltedor.tabel;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TabelFileDaftarLagu {

    public static final String TB_NAMA = "tb_file_daftar_lagu";

    public static final String KOLOM_ID = "id";
    public static final String KOLOM_NAMAFILE = "nama_file";
    public static final String KOLOM_LOKASIFILE = "lokasi_file";
    public static final String KOLOM_TANGGAL = "tanggal";

    /**
     * With AUTOINCREMENT, the ids of deleted rows are not reused, so a stored integer id never
     * comes to point at a different, newer row.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TB_NAMA
            + "(" + KOLOM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT"
            + ", " + KOLOM_NAMAFILE + " TEXT"
            + ", " + KOLOM_LOKASIFILE + " TEXT"
            + ", " + KOLOM_TANGGAL + " TEXT"
            + ");";

    public static void onCreate (SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);

    }

    public static void onUpgrade (SQLiteDatabase db, int v_lama,
                                  int v_baru) {

        Log.w(TabelFileDaftarLagu.class.getName(), "Upgrading database from version" + v_lama + "to" + v_baru +
                ", which will destroy all old data"
        );
        // This drops the table and all of its rows; the onCreate call below then rebuilds it
        // empty.
        db.execSQL("Drop table if exists " + TB_NAMA + ";" + CREATE_TABLE);
        onCreate(db);

    }
}
