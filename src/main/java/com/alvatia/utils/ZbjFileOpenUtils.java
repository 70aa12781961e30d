package com.alvatia.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * The intent that opens a downloaded file with an app that shows its type.
 */
public class ZbjFileOpenUtils {

	private ZbjFileOpenUtils() {
	}

	public static Intent openFile(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
		return intent;
	}

	/** Opens the file with an app that shows its type, if there is one. */
	public static void openFile(Context context, File file) {
		try {
			context.startActivity(openFile(file));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
