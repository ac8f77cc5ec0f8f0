/*
 * Mutable holder for one NKB song row: id, nama_lagu, id_file_daftar_lagu and tanggal, kept as
 * boxed Integer or String. Nothing is validated, and every field is null until its setter is
 * called.
 */
package com.jaltedor.model;

public class ModelDaftarLaguNKB {
	private Integer id;
	private String nama_lagu;
	private Integer id_file_daftar_lagu;
	private String tanggal;
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public String getNama_lagu() {
		return nama_lagu;
	}
	
	public void setNama_lagu(String nama_lagu) {
		this.nama_lagu = nama_lagu;
	}
	
	public Integer getId_file_daftar_lagu() {
		return id_file_daftar_lagu;
	}
	
	public void setId_file_daftar_lagu(Integer id_file_daftar_lagu) {
		this.id_file_daftar_lagu = id_file_daftar_lagu;
	}

	public String getTanggal() {
		return tanggal;
	}

	public void setTanggal(String tanggal) {
		this.tanggal = tanggal;
	}
}
