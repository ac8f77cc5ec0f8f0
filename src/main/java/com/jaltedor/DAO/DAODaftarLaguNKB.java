/*
 * Reads and writes rows of tb_daftar_lagu_nkb, converting the columns id, nama_lagu,
 * id_file_daftar_lagu and tanggal to and from ModelDaftarLaguNKB. Every method creates a fresh
 * DatabaseMusikGereja helper from the stored context, runs a single query or change, and on
 * success closes what it opened. Only the context is shared, so calls may come in any order.
 * Exceptions never propagate: reads return null, writes return false, and the stack trace is
 * printed.
 */
package com.jaltedor.DAO;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jaltedor.database.DatabaseMusikGereja;
import com.jaltedor.model.ModelDaftarLaguNKB;

import java.util.Vector;

public class DAODaftarLaguNKB {

    private Context context;

    public DAODaftarLaguNKB(Context context) {
        this.context = context;
    }

    /**
     * A MAX query always returns one row, even on an empty table, so the preset default is
     * overwritten by that row's value, which is NULL when the table holds nothing. If the query
     * throws, the result is null instead.
     */
    public String getLastTanggal() {
        String result = "0000-00-00 00:00:00";

        try{
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            String[] columns = {"MAX(tanggal)"};
            Cursor c = db.query("tb_daftar_lagu_nkb", columns, null, null, null, null, null);
            if (c.moveToFirst()) {
                result =  c.getString(0);
            }

            c.close();
            db.close();
            kidungGKE.close();
        }
        catch(Exception e){
            result = null;
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads all rows without ORDER BY, so their order is whatever SQLite yields. An empty vector
     * means no rows, while null means the query failed.
     */
    public Vector<ModelDaftarLaguNKB> getAll() {
        Vector<ModelDaftarLaguNKB> result = new Vector<ModelDaftarLaguNKB>();

        try{
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            String[] columns = {"id", "nama_lagu", "id_file_daftar_lagu", "tanggal"};
            Cursor c = db.query("tb_daftar_lagu_nkb", columns, null, null, null, null, null);
            ModelDaftarLaguNKB ft;

            while(c.moveToNext()){
                ft = new ModelDaftarLaguNKB();
                // Getter indices must match the columns array above: 0 id, 1 nama_lagu, 2
                // id_file_daftar_lagu, 3 tanggal.
                ft.setId(c.getInt(0));
                ft.setNama_lagu(c.getString(1));
                ft.setId_file_daftar_lagu(c.getInt(2));
                ft.setTanggal(c.getString(3));

                result.add(ft);
            }

            c.close();
            db.close();
            kidungGKE.close();
        }
        catch(Exception e){
            result = null;
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The argument is surrounded by % and passed as a bound parameter, giving a substring match on
     * nama_lagu. For example "ab" turns into %ab% and matches "abc" as well as "cab". Any % or _
     * in the argument works as a wildcard, and a null argument becomes the text null in the
     * pattern.
     */
    public Vector<ModelDaftarLaguNKB> getAll(String prefix) {
        Vector<ModelDaftarLaguNKB> result = new Vector<ModelDaftarLaguNKB>();

        try{
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            String[] columns = {"id", "nama_lagu", "id_file_daftar_lagu", "tanggal"};
            String whereClause = "nama_lagu like ?";
            String[] whereArgs = {"%" + prefix + "%"};
            Cursor c = db.query("tb_daftar_lagu_nkb", columns, whereClause, whereArgs, null, null, null);
            ModelDaftarLaguNKB ft;

            while(c.moveToNext()){
                ft = new ModelDaftarLaguNKB();
                ft.setId(c.getInt(0));
                ft.setNama_lagu(c.getString(1));
                ft.setId_file_daftar_lagu(c.getInt(2));
                ft.setTanggal(c.getString(3));

                result.add(ft);
            }

            c.close();
            db.close();
            kidungGKE.close();
        }
        catch(Exception e){
            result = null;
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Because the id is concatenated into the selection, 7 produces id = 7, and a null id produces
     * id = null, which no row satisfies. Only the first matching row is mapped. When nothing
     * matches or an error occurs the result stays null, and errors are also logged at debug level.
     */
    public ModelDaftarLaguNKB getById(Integer id) {
        ModelDaftarLaguNKB result = null;

        try {
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            String[] columns = {"id", "nama_lagu", "id_file_daftar_lagu", "tanggal"};
            String selection = "id = " + id;
            Cursor c = db.query("tb_daftar_lagu_nkb", columns, selection, null, null, null, null);
            ModelDaftarLaguNKB ft;

            if (c.moveToFirst()) {
                ft = new ModelDaftarLaguNKB();
                ft.setId(c.getInt(0));
                ft.setNama_lagu(c.getString(1));
                ft.setId_file_daftar_lagu(c.getInt(2));
                ft.setTanggal(c.getString(3));

                result = ft;
            }

            c.close();
            db.close();
            kidungGKE.close();
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
            Log.d("error", e.getMessage());
        }

        return result;
    }

    /**
     * Inserts all four fields, including the id supplied by the caller. insert gives back the new
     * row id or -1, and success is reported only for a positive value.
     */
    public Boolean insertDaftarLaguNKB(ModelDaftarLaguNKB ft) {
        Boolean result = false;

        try {
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            ContentValues cv = new ContentValues();
            cv.put("id", ft.getId());
            cv.put("nama_lagu", ft.getNama_lagu());
            cv.put("id_file_daftar_lagu", ft.getId_file_daftar_lagu());
            cv.put("tanggal", ft.getTanggal());

            result = (db.insert("tb_daftar_lagu_nkb", null, cv) > 0);

            db.close();
            kidungGKE.close();
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }

        return  result;
    }

    /**
     * Replaces every column of the row whose id equals ft's id. The result is true only if at
     * least one row was changed, so an unknown id yields false.
     */
    public Boolean updateDaftarLaguNKB(ModelDaftarLaguNKB ft) {
        Boolean result = false;

        try {
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            ContentValues cv = new ContentValues();
            cv.put("id", ft.getId());
            cv.put("nama_lagu", ft.getNama_lagu());
            cv.put("id_file_daftar_lagu", ft.getId_file_daftar_lagu());
            cv.put("tanggal", ft.getTanggal());

            String whereClause = "id = " + ft.getId();

            result = (db.update("tb_daftar_lagu_nkb", cv, whereClause, null) > 0);

            db.close();
            kidungGKE.close();
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }

        return  result;
    }

    /**
     * Deletes rows matching the given id and returns true only when the affected count exceeds
     * zero, so an id with no row returns false.
     */
    public Boolean deleteDaftarLaguNKB(Integer id) {
        Boolean result = false;

        try {
            DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
            SQLiteDatabase db = kidungGKE.getReadableDatabase();

            String whereClause = "id = " + id;

            result = (db.delete("tb_daftar_lagu_nkb", whereClause, null) > 0);

            db.close();
            kidungGKE.close();
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }

        return  result;
    }
}
