/*
 * Exercises FileHelper's static file and asset calls under Robolectric, writing only inside a
 * JUnit temporary folder. One test follows a file through write, read, copy and delete. Another
 * checks that every call answers a missing path with null, false or an empty list. The third
 * lists, reads and copies a bundled song page.
 */
package com.jaltedor.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
	/**
	 * A fresh folder for each test, removed afterwards, so the tests share no files.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void writeReadCopyAndDelete() {
		// Neither a nor b exists yet, so writeFile must create the missing parent folders.
		String dir = tmp.getRoot() + "/a/b";
		assertTrue(FileHelper.writeFile(dir, "lagu.txt", "satu\ndua"));
		assertTrue(FileHelper.checkFile(dir + "/lagu.txt"));
		// readFile ends every line with a newline, the last one included, so "satu\ndua" comes
		// back with a trailing "\n".
		assertEquals("satu\ndua\n", FileHelper.readFile(dir + "/lagu.txt"));

		// The target folder salin does not exist yet either, and the File overload of readFile
		// gives the same text.
		assertTrue(FileHelper.copyFile(dir + "/lagu.txt", dir + "/salin", "lagu2.txt"));
		assertEquals("satu\ndua\n", FileHelper.readFile(new File(dir + "/salin/lagu2.txt")));

		assertTrue(FileHelper.deleteFile(dir, "lagu.txt"));
		assertFalse(FileHelper.checkFile(dir + "/lagu.txt"));
		// The folder a still holds b/salin/lagu2.txt, so deleteDir must remove its contents as
		// well.
		assertTrue(FileHelper.deleteDir(tmp.getRoot() + "/a"));
		assertFalse(new File(tmp.getRoot(), "a").exists());
	}

	@Test
	public void missingFilesGiveNullOrFalse() {
		String missing = tmp.getRoot() + "/tidak_ada";
		// An empty path counts as missing.
		assertFalse(FileHelper.checkFile(""));
		assertFalse(FileHelper.checkFile(missing));
		assertNull(FileHelper.readFile(missing));
		assertNull(FileHelper.readFile(new File(missing)));
		assertFalse(FileHelper.copyFile(missing, tmp.getRoot().getPath(), "salin"));
		assertFalse(FileHelper.deleteFile(tmp.getRoot().getPath(), "tidak_ada"));
		assertFalse(FileHelper.deleteDir(missing));
		assertNull(FileHelper.readFileAsset(context, "lagu/tidak_ada.html"));
		assertFalse(FileHelper.copyFileAsset(context, "lagu/tidak_ada.html", missing, "salin"));
		// An unknown asset folder gives an empty list, not null.
		assertEquals(0, FileHelper.getListFileAsset(context, "tidak_ada").size());
	}

	@Test
	public void assetsAreListedReadAndCopied() throws Exception {
		// Entries come back as full asset paths with the folder prefix, in name order.
		assertEquals(Arrays.asList("lagu/kj/kj_001.html", "lagu/kj/kj_002.html", "lagu/kj/kj_003.html"),
				FileHelper.getListFileAsset(context, "lagu/kj"));

		String page = FileHelper.readFileAsset(context, "lagu/kj/kj_001.html");
		assertTrue(page, page.contains("Terang di Jalanku"));
		// The InputStream overload reads the same text as the path overload.
		assertEquals(page, FileHelper.readFileAsset(context.getAssets().open("lagu/kj/kj_001.html")));

		String dir = tmp.getRoot() + "/halaman";
		assertTrue(FileHelper.copyFileAsset(context, "lagu/kj/kj_001.html", dir, "kj.html"));
		assertEquals(page, FileHelper.readFile(dir + "/kj.html"));
	}
}
