/*
 * Runs each DAO through one full life cycle against the seeded database under Robolectric, reusing
 * a single model object with id 50 so that every step after the insert hits the same row. The
 * steps depend on their order: the date check before the insert reads the seed data's own maximum,
 * and the failing calls at the end only fail because the delete came first. The expected dates and
 * counts come from the shipped rows, so they change whenever that data changes.
 */
package com.jaltedor.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jaltedor.model.ModelDaftarLaguKJ;
import com.jaltedor.model.ModelDaftarLaguNKB;
import com.jaltedor.model.ModelDaftarLaguNU;
import com.jaltedor.model.ModelDaftarLaguPKJ;
import com.jaltedor.model.ModelFileDaftarLagu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

/**
 * Each DAO on the shipped database: insert, a rejected duplicate, getLastTanggal, update, getById,
 * delete, and false or null once the id is gone. Reads close their cursors.
 */
@RunWith(RobolectricTestRunner.class)
public class DAOTest {
	/**
	 * Later than every seeded date, so once row 50 is in, getLastTanggal must report this value
	 * instead of the seeded maximum.
	 */
	private static final String LATER = "2030-01-01 00:00:00";

	/**
	 * The Robolectric application; every DAO here is built on it.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void daftarLaguNU() {
		DAODaftarLaguNU dao = new DAODaftarLaguNU(context);
		// Checked before anything is written, so this is the newest date among the seeded NU rows.
		assertEquals("2015-04-13 08:00:00", dao.getLastTanggal());
		ModelDaftarLaguNU m = new ModelDaftarLaguNU();
		m.setId(50);
		m.setNama_lagu("Lagu Baru");
		m.setId_file_daftar_lagu(1);
		m.setTanggal(LATER);
		assertTrue(dao.insertDaftarLaguNU(m));
		// Same id a second time: the insert must answer false, not throw, so the id stays unique
		// in the table.
		assertFalse(dao.insertDaftarLaguNU(m));
		assertEquals(LATER, dao.getLastTanggal());
		// The same object is changed and written back, so the update targets the row inserted
		// above by its id.
		m.setNama_lagu("Lagu Diubah");
		assertTrue(dao.updateDaftarLaguNU(m));
		assertEquals("Lagu Diubah", dao.getById(50).getNama_lagu());
		// The lowercase "diubah" finds "Lagu Diubah", so the search ignores case, and exactly one
		// row means no seeded NU name contains it.
		assertEquals(1, dao.getAll("diubah").size());
		assertTrue(dao.deleteDaftarLaguNU(50));
		// A deleted id gives null, not an empty model.
		assertNull(dao.getById(50));
		// Update and delete return false, not true, when no row has the id.
		assertFalse(dao.updateDaftarLaguNU(m));
		assertFalse(dao.deleteDaftarLaguNU(50));
	}

	@Test
	public void daftarLaguKJ() {
		DAODaftarLaguKJ dao = new DAODaftarLaguKJ(context);
		// Each table keeps its own newest date; KJ's is later than NU's.
		assertEquals("2015-07-13 08:00:00", dao.getLastTanggal());
		ModelDaftarLaguKJ m = new ModelDaftarLaguKJ();
		m.setId(50);
		m.setNama_lagu("Lagu Baru");
		m.setId_file_daftar_lagu(4);
		m.setTanggal(LATER);
		assertTrue(dao.insertDaftarLaguKJ(m));
		assertFalse(dao.insertDaftarLaguKJ(m));
		assertEquals(LATER, dao.getLastTanggal());
		m.setNama_lagu("Lagu Diubah");
		assertTrue(dao.updateDaftarLaguKJ(m));
		assertEquals("Lagu Diubah", dao.getById(50).getNama_lagu());
		assertEquals(1, dao.getAll("diubah").size());
		assertTrue(dao.deleteDaftarLaguKJ(50));
		assertNull(dao.getById(50));
		assertFalse(dao.updateDaftarLaguKJ(m));
		assertFalse(dao.deleteDaftarLaguKJ(50));
	}

	@Test
	public void daftarLaguPKJ() {
		DAODaftarLaguPKJ dao = new DAODaftarLaguPKJ(context);
		assertEquals("2015-09-12 08:00:00", dao.getLastTanggal());
		ModelDaftarLaguPKJ m = new ModelDaftarLaguPKJ();
		m.setId(50);
		m.setNama_lagu("Lagu Baru");
		m.setId_file_daftar_lagu(7);
		m.setTanggal(LATER);
		assertTrue(dao.insertDaftarLaguPKJ(m));
		assertFalse(dao.insertDaftarLaguPKJ(m));
		assertEquals(LATER, dao.getLastTanggal());
		m.setNama_lagu("Lagu Diubah");
		assertTrue(dao.updateDaftarLaguPKJ(m));
		assertEquals("Lagu Diubah", dao.getById(50).getNama_lagu());
		assertEquals(1, dao.getAll("diubah").size());
		assertTrue(dao.deleteDaftarLaguPKJ(50));
		assertNull(dao.getById(50));
		assertFalse(dao.updateDaftarLaguPKJ(m));
		assertFalse(dao.deleteDaftarLaguPKJ(50));
	}

	@Test
	public void daftarLaguNKB() {
		DAODaftarLaguNKB dao = new DAODaftarLaguNKB(context);
		assertEquals("2015-04-13 08:00:00", dao.getLastTanggal());
		ModelDaftarLaguNKB m = new ModelDaftarLaguNKB();
		m.setId(50);
		m.setNama_lagu("Lagu Baru");
		// File row 10 is nkb_001.html, as readsLeaveNoCursorOpen checks.
		m.setId_file_daftar_lagu(10);
		m.setTanggal(LATER);
		assertTrue(dao.insertDaftarLaguNKB(m));
		assertFalse(dao.insertDaftarLaguNKB(m));
		assertEquals(LATER, dao.getLastTanggal());
		m.setNama_lagu("Lagu Diubah");
		assertTrue(dao.updateDaftarLaguNKB(m));
		assertEquals("Lagu Diubah", dao.getById(50).getNama_lagu());
		assertEquals(1, dao.getAll("diubah").size());
		assertTrue(dao.deleteDaftarLaguNKB(50));
		assertNull(dao.getById(50));
		assertFalse(dao.updateDaftarLaguNKB(m));
		assertFalse(dao.deleteDaftarLaguNKB(50));
	}

	@Test
	public void fileDaftarLagu() {
		DAOFileDaftarLagu dao = new DAOFileDaftarLagu(context);
		// The file table's newest seeded date, the same as PKJ's.
		assertEquals("2015-09-12 08:00:00", dao.getLastTanggal());
		ModelFileDaftarLagu m = new ModelFileDaftarLagu();
		m.setId(50);
		m.setNama_file("baru.html");
		m.setLokasi_file("lagu/nu");
		m.setTanggal(LATER);
		assertTrue(dao.insertFileDaftarLagu(m));
		assertFalse(dao.insertFileDaftarLagu(m));
		assertEquals(LATER, dao.getLastTanggal());
		m.setNama_file("diubah.html");
		assertTrue(dao.updateFileDaftarLagu(m));
		assertEquals("diubah.html", dao.getById(50).getNama_file());
		// Row 50 no longer matches, because neither diubah.html nor lagu/nu contains "nu_", so the
		// three hits are seeded rows.
		assertEquals(3, dao.getAll("nu_").size());
		assertTrue(dao.deleteFileDaftarLagu(50));
		assertNull(dao.getById(50));
		assertFalse(dao.updateFileDaftarLagu(m));
		assertFalse(dao.deleteFileDaftarLagu(50));
	}

	@Test
	public void readsLeaveNoCursorOpen() {
		// Each read uses a fresh DAO and is followed at once by the check, so any leak is pinned
		// to the call just before it.
		assertEquals(3, new DAODaftarLaguKJ(context).getAll().size());
		assertNothingLeftOpen();
		assertEquals(2, new DAODaftarLaguKJ(context).getAll("terang").size());
		assertNothingLeftOpen();
		assertEquals("KJ 2 - Terang Kasih-Nya", new DAODaftarLaguKJ(context).getById(2).getNama_lagu());
		assertNothingLeftOpen();
		assertEquals(3, new DAODaftarLaguPKJ(context).getAll().size());
		assertNothingLeftOpen();
		assertEquals(2, new DAODaftarLaguPKJ(context).getAll("damai").size());
		assertNothingLeftOpen();
		assertEquals("PKJ 1 - Damai di Hatiku", new DAODaftarLaguPKJ(context).getById(1).getNama_lagu());
		assertNothingLeftOpen();
		// All twelve seeded file rows.
		assertEquals(12, new DAOFileDaftarLagu(context).getAll().size());
		assertNothingLeftOpen();
		assertEquals(3, new DAOFileDaftarLagu(context).getAll("nkb").size());
		assertNothingLeftOpen();
		assertEquals("nkb_001.html", new DAOFileDaftarLagu(context).getById(10).getNama_file());
		assertNothingLeftOpen();
	}

	/** Lists every CursorWindow, and any other closeable, that a call left open. */
	private static void assertNothingLeftOpen() {
		// Comparing the string form against "[]" makes a failure print exactly which resources
		// were left open.
		assertEquals("[]", ShadowCloseGuard.getErrors().toString());
	}
}
