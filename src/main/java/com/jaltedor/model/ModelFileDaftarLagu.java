/*
 * Plain holder for one row of the file table: an id, a file name, the folder the file sits in and
 * a date string, all set and read through getters and setters with no checks.
 */
package com.jaltedor.model;

/**
 * Data holder for one song page record. The page is the asset lokasi_file/nama_file, copied to the
 * same path under the files directory.
 */
public class ModelFileDaftarLagu {
	private Integer id;
	private String nama_file;
	private String lokasi_file;
	/**
	 * Kept as text; DAOTest compares it as a string, such as "2030-01-01 00:00:00".
	 */
	private String tanggal;
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public String getNama_file() {
		return nama_file;
	}
	
	public void setNama_file(String nama_file) {
		this.nama_file = nama_file;
	}
	
	public String getLokasi_file() {
		return lokasi_file;
	}
	
	public void setLokasi_file(String lokasi_file) {
		this.lokasi_file = lokasi_file;
	}

	public String getTanggal() {
		return tanggal;
	}

	public void setTanggal(String tanggal) {
		this.tanggal = tanggal;
	}
}
