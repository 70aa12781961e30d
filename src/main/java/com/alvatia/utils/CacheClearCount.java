package com.alvatia.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clearing of the cache folders shown in the settings.
 */
public class CacheClearCount {

	private CacheClearCount() {
	}

	/** The bytes held by file, counting every file below a folder. */
	public static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getFolderSize(child);
			}
		}
		return size;
	}

	/** Deletes the files below the folder at path; with deleteThisPath the folder too. */
	public static void deleteFolderFile(String path, boolean deleteThisPath) {
		if (path == null) {
			return;
		}
		delete(new File(path), deleteThisPath);
	}

	private static void delete(File file, boolean deleteThis) {
		if (!file.exists()) {
			return;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child, true);
			}
		}
		if (deleteThis || file.isFile()) {
			file.delete();
		}
	}

	/** size in bytes as text in B, KB, MB or GB with two decimals, e.g. "1.50MB". */
	public static String getFormatSize(double size) {
		String[] units = { "B", "KB", "MB", "GB", "TB" };
		int unit = 0;
		while (size >= 1024 && unit < units.length - 1) {
			size /= 1024;
			unit++;
		}
		if (unit == 0) {
			return (long) size + units[0];
		}
		return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
	}
}
