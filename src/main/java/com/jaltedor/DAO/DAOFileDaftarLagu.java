/*
 * Stores and fetches rows of tb_file_daftar_lagu, where each row pairs an id with a file name, a
 * file location and a tanggal string, converting them to and from ModelFileDaftarLagu. Every call
 * opens a fresh DatabaseMusikGereja from the context given to the constructor, performs one
 * statement, and closes the database and the helper at its end. Nothing is cached between calls,
 * so their order does not matter. Any exception is printed and then returned as null for lookups
 * or false for writes.
 */
package com.jaltedor.DAO;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jaltedor.database.DatabaseMusikGereja;
import com.jaltedor.model.ModelFileDaftarLagu;

import java.util.Vector;

public class DAOFileDaftarLagu {
	
	/**
	 * The only state kept, used to open a new database helper on every call.
	 */
	private Context context;
	
	public DAOFileDaftarLagu(Context context) {
		this.context = context;
	}
	
	public String getLastTanggal() {
		// Used only if the cursor comes back with no row. An aggregate over an empty table still
		// gives one row containing null, so null is returned there, and also after an exception.
		String result = "0000-00-00 00:00:00";
		try {
			DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);				
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	// MAX works on the stored text, so year-first values in the default's fixed layout
	    	// compare in time order.
	    	String[] columns = {"MAX(tanggal)"};
	    	Cursor c = db.query("tb_file_daftar_lagu", columns, null, null, null, null, null);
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
	
	public Vector<ModelFileDaftarLagu> getAll() {
        Vector<ModelFileDaftarLagu> result = new Vector<ModelFileDaftarLagu>();
    	try {
	    	DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	// The getters below use indexes 0 to 3 in this order, with the name and the location
	    	// read as strings.
	    	String[] columns = {"id", "nama_file", "lokasi_file", "tanggal"};
	    	// The query has no ORDER BY, so the vector follows SQLite's row order and is empty
	    	// when the table is.
	    	Cursor c = db.query("tb_file_daftar_lagu", columns, null, null, null, null, null);
	    	while (c.moveToNext()) {
	    		ModelFileDaftarLagu ft = new ModelFileDaftarLagu();
	    		ft.setId(c.getInt(0));	        			
	    		ft.setNama_file(c.getString(1));	        			
	    		ft.setLokasi_file(c.getString(2));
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
	
	public Vector<ModelFileDaftarLagu> getAll(String prefix) {
        Vector<ModelFileDaftarLagu> result = new Vector<ModelFileDaftarLagu>();
    	try {
	    	DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	String[] columns = {"id", "nama_file", "lokasi_file", "tanggal"};
	    	// Only nama_file is searched, and the surrounding percent signs make it match anywhere
	    	// in the name. For example, "doc" matches "Doc1" and "mydoc", because SQLite LIKE
	    	// ignores ASCII case. An empty argument returns all non-null names, and a null one
	    	// looks for the text "null".
	    	Cursor c = db.query("tb_file_daftar_lagu", columns, "nama_file like ?", 
							new String[] {"%" + prefix + "%"}, null, null, null);
	    	
	    	while (c.moveToNext()) {
	    		ModelFileDaftarLagu ft = new ModelFileDaftarLagu();
	    		ft.setId(c.getInt(0));	        			
	    		ft.setNama_file(c.getString(1));	        			
	    		ft.setLokasi_file(c.getString(2));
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
	
	public ModelFileDaftarLagu getById(Integer id) {
		ModelFileDaftarLagu result = null;
        try {
	    	DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);
	    	SQLiteDatabase db = kidungGKE.getReadableDatabase();
	    	String[] columns = {"id", "nama_file", "lokasi_file", "tanggal"};
	    	// The id is spliced into the clause, so a null id becomes "id = null". That matches no
	    	// row, and the method returns null.
	    	Cursor c = db.query("tb_file_daftar_lagu", columns , "id = " + id, null, null, null, null);
	    	// Only the first row is mapped, and the result is null when the cursor is empty.
	    	if (c.moveToFirst()) {
	    		ModelFileDaftarLagu ft = new ModelFileDaftarLagu();
	    		ft.setId(c.getInt(0));	        			
	    		ft.setNama_file(c.getString(1));	        			
	    		ft.setLokasi_file(c.getString(2));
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
	
	public Boolean insertFileDaftarLagu(ModelFileDaftarLagu ft) {
        Boolean result = false;
    	try {	        
	        DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	        SQLiteDatabase db = kidungGKE.getReadableDatabase();
            ContentValues cv = new ContentValues();
            // The key is supplied by the model, not generated by this method.
            cv.put("id", ft.getId());		            
            cv.put("nama_file", ft.getNama_file());		        
            cv.put("lokasi_file", ft.getLokasi_file());
            cv.put("tanggal", ft.getTanggal());
            // insert gives the new row id, or -1 when it fails, so a positive number means the row
            // was added.
            result = db.insert("tb_file_daftar_lagu", null, cv) > 0;
	        db.close();	        		            
	        kidungGKE.close();
    	} catch (Exception e) {
    		result = false;
    		e.printStackTrace();
    	}
    	return result;
	}
	
	public Boolean updateFileDaftarLagu(ModelFileDaftarLagu ft) {
        Boolean result = false;
    	try {	        
	        DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	        SQLiteDatabase db = kidungGKE.getReadableDatabase();
            ContentValues cv = new ContentValues();
            // The id is rewritten to the same value used in the WHERE clause, so only the other
            // columns actually change.
            cv.put("id", ft.getId());        		    
            cv.put("nama_file", ft.getNama_file());		            
            cv.put("lokasi_file", ft.getLokasi_file());
            cv.put("tanggal", ft.getTanggal());
            // False when no row has this id, because update then reports zero rows changed.
            result = db.update("tb_file_daftar_lagu", cv, "id = " + ft.getId(), null) > 0;
	        db.close();	        		            
	        kidungGKE.close();
    	} catch (Exception e) {
    		result = false;
    		e.printStackTrace();
    	}
    	return result;
	}
	
	public Boolean deleteFileDaftarLagu(Integer id) {
        Boolean result = false;
    	try {	        
	        DatabaseMusikGereja kidungGKE = new DatabaseMusikGereja(context);	        	
	        SQLiteDatabase db = kidungGKE.getReadableDatabase();
            // A positive delete count means a row was removed. A null id produces "id = null" and
            // removes nothing.
            result = db.delete("tb_file_daftar_lagu", "id = " + id, null) > 0;
	        db.close();	        		            
	        kidungGKE.close();
    	} catch (Exception e) {
    		result = false;
    		e.printStackTrace();
    	}
    	return result;
	}

}
