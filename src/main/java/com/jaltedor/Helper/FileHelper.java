/*
 * Static helpers for files and Android assets. They create directories, test whether a path
 * exists, read text into a single string, list the assets in a folder, write text, copy assets or
 * files byte by byte, and delete files or whole directory trees. Each method catches its own
 * exception, prints the stack trace and reports failure through its return value: null from the
 * read methods and false from the Boolean methods. writeFile, copyFileAsset and copyFile call
 * createDir first, so the destination folder exists before any stream is opened.
 */
package com.jaltedor.Helper;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileHelper {
	public static String SAVE_DIR_PATH = "/kidunggkedb";

	/**
	 * mkdirs also creates any missing parent folders. Its result is ignored, so a folder that
	 * could not be created only shows up later, when a write into it fails.
	 */
	public static void createDir(String dirPath) {
		File dir = new File(dirPath);

		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	public static Boolean checkFile(String path) {
		Boolean result = false;

		// An empty path returns false without touching the filesystem. A null path throws
		// NullPointerException here, because equals is called on it.
		if (!path.equals("")) {
			File file = new File(path);
			if (file.exists()) {
				result = true;
			} else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Every line gets "\n" appended, including the last one: "a\r\nb" becomes "a\nb\n", and an
	 * empty stream gives "". Closing the readers also closes the stream passed in.
	 */
	public static String readFileAsset(InputStream is) {
		String result = "";

		try {
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader buff = new BufferedReader(isr);

			String tmp;
			while ((tmp = buff.readLine()) != null) {
				result += tmp + "\n";
			}

			buff.close();
			isr.close();
		} catch (Exception ex) {
			result = null;
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * The path is relative to the assets root. The reading works like the InputStream overload,
	 * and an asset that is missing or unreadable gives null.
	 */
	public static String readFileAsset(Context context, String path) {
		String result = "";

		try {
			InputStream is = context.getAssets().open(path);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader buff = new BufferedReader(isr);

			String tmp;
			while ((tmp = buff.readLine()) != null) {
				result += tmp + "\n";
			}

			buff.close();
			isr.close();
		} catch (Exception ex) {
			result = null;
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * Each entry gets the folder prepended: path "kj" and entry "1.html" give "kj/1.html". If the
	 * listing fails, the list is returned empty.
	 */
	public static List<String> getListFileAsset(Context context, String path) {
		List<String> listFile = new ArrayList<String>();

		try {
			String[] arrayFile = context.getAssets().list(path);
			for (String string : arrayFile) {
				string = path + "/" + string;
				listFile.add(string);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return listFile;
	}

	/**
	 * A missing or unreadable file gives null. Any file that can be read comes back with every
	 * line ending in "\n".
	 */
	public static String readFile(String path) {
		String result = "";

		try {
			FileReader reader = new FileReader(new File(path));
			BufferedReader buff = new BufferedReader(reader);

			String tmp;
			while ((tmp = buff.readLine()) != null) {
				result += tmp + "\n";
			}

			buff.close();
			reader.close();
		} catch (Exception ex) {
			result = null;
			ex.printStackTrace();
		}

		return result;
	}

	public static String readFile(File file) {
		String result = "";

		try {
			FileReader reader = new FileReader(file);
			BufferedReader buff = new BufferedReader(reader);

			String tmp;
			while ((tmp = buff.readLine()) != null) {
				result += tmp + "\n";
			}

			buff.close();
			reader.close();
		} catch (Exception ex) {
			result = null;
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * FileWriter replaces any existing file of that name. The method returns false when the folder
	 * cannot be written or the write fails.
	 */
	public static Boolean writeFile(String dirPath, String name, String str) {
		Boolean result = true;

		try {
			createDir(dirPath);

			File file = new File(dirPath, name);
			FileWriter writer = new FileWriter(file);

			writer.write(str);
			writer.flush();
			writer.close();
		} catch (Exception ex) {
			result = false;
			ex.printStackTrace();
		}

		return result;
	}

	public static Boolean copyFileAsset(Context context, String pathAsset, String dirPathDestination, String nameDestination) {
		Boolean result = true;
		try {
			InputStream is = context.getAssets().open(pathAsset);

			createDir(dirPathDestination);

			// An existing destination file is overwritten.
			OutputStream os = new FileOutputStream(dirPathDestination + "/" + nameDestination);

			byte[] buffer = new byte[1024];

			// A read can fill less than the 1024-byte buffer, so only the first read bytes are
			// written. The value -1 marks the end of the input.
			for (int read = is.read(buffer); read != -1; read = is.read(buffer)) {
				os.write(buffer, 0, read);
			}

			is.close();
			os.close();
		} catch (Exception ex) {
			result = false;
			ex.printStackTrace();
		}

		return result;
	}

	public static Boolean copyFile(String source, String dirPathDestination, String nameDestination) {
		Boolean result = true;
		try {
			InputStream is = new FileInputStream(source);

			createDir(dirPathDestination);

			OutputStream os = new FileOutputStream(dirPathDestination + "/" + nameDestination);

			byte[] buffer = new byte[1024];

			for (int read = is.read(buffer); read != -1; read = is.read(buffer)) {
				os.write(buffer, 0, read);
			}

			is.close();
			os.close();
		} catch (Exception ex) {
			result = false;
			ex.printStackTrace();
		}

		return result;
	}

	public static Boolean deleteFile(String dirPath, String name) {
		Boolean result = true;

		try {
			File file = new File(dirPath, name);
			// Gives false both when the file is absent and when the delete fails.
			result = file.exists() ? file.delete() : false;
		} catch (Exception ex) {
			result = false;
			ex.printStackTrace();
		}

		return result;
	}

	public static Boolean deleteDir(String dirPath) {
		Boolean result = true;

		try {
			File file = new File(dirPath);

			// Children are deleted first, depth first, because File.delete removes only empty
			// directories. listFiles returns null on an I/O error, and the resulting exception
			// makes the method return false.
			if (file.isDirectory()) {
				for (File f : file.listFiles()) {
					deleteDir(f.getPath());
				}
			}

			// The result reflects only this entry's own delete. A child that survives leaves the
			// folder non-empty, so this delete then fails.
			result = file.exists() ? file.delete() : false;
		} catch (Exception ex) {
			result = false;
			ex.printStackTrace();
		}

		return result;
	}
}
