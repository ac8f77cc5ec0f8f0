/*
 * Reads and writes rows of the tb_daftar_lagu_nu table, each holding an id, a song name, a
 * file-list id and a tanggal string, and maps them to and from ModelDaftarLaguNU. Every method
 * opens its own DatabaseMusikGereja from the stored context, runs one query or write, and then
 * closes the database and the helper. No connection is kept between calls, so the methods can be
 * called in any order. Failures are caught and printed, then reported as null by the read methods
 * and as false by the write methods, so callers must check for those values.
 */
package com.jaltedor.DAO;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jaltedor.database.DatabaseMusikGereja;
import com.jaltedor.model.ModelDaftarLaguNU;

import java.util.Vector;

public class DAODaftarLaguNU {
	
	/**
	 * Held for the life of this object and used only to build a new database helper inside each
	 * method.
	 */
	private Context context;
	
	public DAODaftarLaguNU(Context context) {
		this.context = context;
	}
	
	public String getLastTanggal() {
		// This default survives only if the aggregate cursor has no row. An empty table still
		// yields one row whose value is null, so the method then returns null, as it also does on
		// an exception.
		String result = "0000-00-00 00:00:00";
		try {
			DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);				
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	// MAX compares the stored text, so values written year first in the default's fixed
	    	// layout come out latest in time.
	    	String[] columns = {"MAX(tanggal)"};
	    	Cursor c = db.query("tb_daftar_lagu_nu", columns, null, null, null, null, null);
	    	if (c.moveToFirst()) {
	    		result = c.getString(0);
	    	}
	    	c.close();
	    	db.close();
	    	kidungGKE.close();  					
		} catch (Exception e) {
			result = null;
    		e.printStackTrace();
		}        	
		return result;
	}
	
	public Vector<ModelDaftarLaguNU> getAll() {
        Vector<ModelDaftarLaguNU> result = new Vector<ModelDaftarLaguNU>();
    	try {
	    	DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	// The getters below read by position, so indexes 0 to 3 must stay in step with this
	    	// column order.
	    	String[] columns = {"id", "nama_lagu", "id_file_daftar_lagu", "tanggal"};
	    	// No ORDER BY is given, so the vector holds rows in whatever order SQLite returns
	    	// them, and it is empty for an empty table.
	    	Cursor c = db.query("tb_daftar_lagu_nu", columns, null, null, null, null, null);
	    	while (c.moveToNext()) {
	    		ModelDaftarLaguNU ft = new ModelDaftarLaguNU();
	    		ft.setId(c.getInt(0));	        			
	    		ft.setNama_lagu(c.getString(1));	        			
	    		ft.setId_file_daftar_lagu(c.getInt(2));
	    		ft.setTanggal(c.getString(3));
	    		result.add(ft);
	    	}
	    	c.close();
	    	db.close();
	    	kidungGKE.close();
    	} catch (Exception e) {
    		result = null;
    		e.printStackTrace();
    	}
    	return result;
	}
	
	public Vector<ModelDaftarLaguNU> getAll(String prefix) {
        Vector<ModelDaftarLaguNU> result = new Vector<ModelDaftarLaguNU>();
    	try {
	    	DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	String[] columns = {"id", "nama_lagu", "id_file_daftar_lagu", "tanggal"};
	    	// Percent signs wrap the argument, so it matches anywhere in nama_lagu, not only at
	    	// the start. For example, "ka" matches both "Bakar" and "Kasih", because SQLite LIKE
	    	// ignores ASCII case. An empty argument matches every non-null name, and a null
	    	// argument becomes the literal text "null".
	    	Cursor c = db.query("tb_daftar_lagu_nu", columns, "nama_lagu like ?", 
							new String[] {"%" + prefix + "%"}, null, null, null);
	    	
	    	while (c.moveToNext()) {
	    		ModelDaftarLaguNU ft = new ModelDaftarLaguNU();
	    		ft.setId(c.getInt(0));	        			
	    		ft.setNama_lagu(c.getString(1));	        			
	    		ft.setId_file_daftar_lagu(c.getInt(2));
	    		ft.setTanggal(c.getString(3));
	    		result.add(ft);
	    	}
	    	c.close();
	    	db.close();
	    	kidungGKE.close();
    	} catch (Exception e) {
    		result = null;
    		e.printStackTrace();
    	}
    	return result;
	}
	
	public ModelDaftarLaguNU getById(Integer id) {
		ModelDaftarLaguNU result = null;
        try {
	    	DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	String[] columns = {"id", "nama_lagu", "id_file_daftar_lagu", "tanggal"};
	    	// The id is joined into the clause as text. A null id gives "id = null", which matches
	    	// no row, so the result is null, the same as for an unknown id.
	    	Cursor c = db.query("tb_daftar_lagu_nu", columns , "id = " + id, null, null, null, null);
	    	// Only the first matching row is read, and the result stays null when none match.
	    	if (c.moveToFirst()) {
	    		ModelDaftarLaguNU ft = new ModelDaftarLaguNU();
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
        	Log.d("error",""+e.getMessage());
        }			
	    return result;
	}
	
	public Boolean insertDaftarLaguNU(ModelDaftarLaguNU ft) {
        Boolean result = false;
    	try {	        
	        DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	        SQLiteDatabase db = kidungGKE.getReadableDatabase();
            ContentValues cv = new ContentValues();
            // The id comes from the model rather than being generated by the database here.
            cv.put("id", ft.getId());		            
            cv.put("nama_lagu", ft.getNama_lagu());		        
            cv.put("id_file_daftar_lagu", ft.getId_file_daftar_lagu());
            cv.put("tanggal", ft.getTanggal());
            // insert returns the new row id, or -1 on error, so only a positive value counts as
            // success.
            result = db.insert("tb_daftar_lagu_nu", null, cv) > 0;
	        db.close();	        		            
	        kidungGKE.close();
    	} catch (Exception e) {
    		result = false;
    		e.printStackTrace();
    	}
    	return result;
	}
	
	public Boolean updateDaftarLaguNU(ModelDaftarLaguNU ft) {
        Boolean result = false;
    	try {	        
	        DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	        SQLiteDatabase db = kidungGKE.getReadableDatabase();
            ContentValues cv = new ContentValues();
            // id is also written into the values, setting it to the same value that the WHERE
            // clause selects by.
            cv.put("id", ft.getId());        		    
            cv.put("nama_lagu", ft.getNama_lagu());		            
            cv.put("id_file_daftar_lagu", ft.getId_file_daftar_lagu());
            cv.put("tanggal", ft.getTanggal());
            // update returns the number of rows changed, so false means no row had this id or the
            // write failed.
            result = db.update("tb_daftar_lagu_nu", cv, "id = " + ft.getId(), null) > 0;
	        db.close();	        		            
	        kidungGKE.close();
    	} catch (Exception e) {
    		result = false;
    		e.printStackTrace();
    	}
    	return result;
	}
	
	public Boolean deleteDaftarLaguNU(Integer id) {
        Boolean result = false;
    	try {	        
	        DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	        SQLiteDatabase db = kidungGKE.getReadableDatabase();
            // True when at least one row with this id was removed. A null id builds "id = null"
            // and deletes nothing.
            result = db.delete("tb_daftar_lagu_nu", "id = " + id, null) > 0;
	        db.close();	        		            
	        kidungGKE.close();
    	} catch (Exception e) {
    		result = false;
    		e.printStackTrace();
    	}
    	return result;
	}

}
