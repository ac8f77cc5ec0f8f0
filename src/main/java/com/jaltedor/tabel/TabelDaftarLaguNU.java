/*
 * Defines the tb_daftar_lagu_nu SQLite table as constants, plus static hooks that build it and
 * rebuild it on a database the caller supplies. onUpgrade logs both version numbers, drops the
 * table and calls onCreate, so every existing row is discarded whatever the two versions are.
 */
package com.jaltedor.tabel;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TabelDaftarLaguNU {

    public static final String TB_NAMA = "tb_daftar_lagu_nu";

    public static final String KOLOM_ID = "id";
    public static final String KOLOM_NAMALAGU = "nama_lagu";
    public static final String KOLOM_FILEDAFTARLAGU = "id_file_daftar_lagu";
    public static final String KOLOM_TANGGAL = "tanggal";

    /**
     * The id is assigned by SQLite on insert and, with AUTOINCREMENT, is never handed out again
     * after its row is deleted.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TB_NAMA
            + "(" + KOLOM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT"
            + ", " + KOLOM_NAMALAGU + " TEXT"
            + ", " + KOLOM_FILEDAFTARLAGU + " INTEGER"
            + ", " + KOLOM_TANGGAL + " TEXT"
            + ");";

    public static void onCreate (SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);

    }

    public static void onUpgrade (SQLiteDatabase db, int v_lama,
                                  int v_baru) {

        Log.w(TabelDaftarLaguNU.class.getName(), "Upgrading database from version" + v_lama + "to" + v_baru +
                ", which will destroy all old data"
        );
        // The drop runs before the onCreate call below, so the table's old rows are gone by the
        // time it is rebuilt.
        db.execSQL("Drop table if exists " + TB_NAMA + ";" + CREATE_TABLE);
        onCreate(db);

    }
}
