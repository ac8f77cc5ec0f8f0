/*
 * Defines the tb_daftar_lagu_kj SQLite table as string constants, plus two static hooks that act
 * on a database passed in by the caller. onCreate runs CREATE_TABLE. onUpgrade logs the old and
 * new version numbers, drops the table and calls onCreate, so no rows survive an upgrade.
 */
package com.jaltedor.tabel;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TabelDaftarLaguKJ {

    public static final String TB_NAMA = "tb_daftar_lagu_kj";

    public static final String KOLOM_ID = "id";
    public static final String KOLOM_NAMALAGU = "nama_lagu";
    public static final String KOLOM_FILEDAFTARLAGU = "id_file_daftar_lagu";
    public static final String KOLOM_TANGGAL = "tanggal";

    /**
     * AUTOINCREMENT stops SQLite from reusing the id of a deleted row. The integer file column
     * declares no foreign key, so SQLite does not check its value against any other table.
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

        Log.w(TabelDaftarLaguKJ.class.getName(), "Upgrading database from version" + v_lama + "to" + v_baru +
                ", which will destroy all old data"
        );
        db.execSQL("Drop table if exists " + TB_NAMA + ";" + CREATE_TABLE);
        onCreate(db);

    }
}
