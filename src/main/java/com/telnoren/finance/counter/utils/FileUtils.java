package com.telnoren.finance.counter.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the counter's skins.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The folder that skin files are kept in (made when missing).
     */
    public static String getSkinDirPath(Context context) {
        File dir = new File(context.getFilesDir(), "skin");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Copies the asset named fileName to path, unless a file is there already.
     */
    public static void moveRawToDir(Context context, String fileName, String path) {
        File target = new File(path);
        if (target.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            target.delete();
        }
    }
}
