/*
 * File helpers for the voice code: creating directories, reading an asset as text, and copying an
 * asset to a file path.
 */
package com.alvatia.voice;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * Returns true when anything already exists at the path; otherwise returns the result of
     * creating it along with any missing parents.
     */
    public static boolean makeDir(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    public static String getContentFromAssetsFile(AssetManager am, String filename) {
        InputStream is = null;
        String text = "";
        try {
            is = am.open(filename);
            // Reads as many bytes as available() reports in one read and decodes them as UTF-8. On
            // an IOException the trace is printed and an empty string is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            text = new String(buffer, "utf8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return text;
    }

    /**
     * 返回是否进行了复制；目标已存在且不覆盖时返回 false
     */
    public static boolean copyFromAssets(AssetManager assetManager, String source, String dest, boolean isCover)
            throws IOException {
        boolean res = false;
        File file = new File(dest);
        // Copies when overwriting is requested or when the target does not exist yet.
        if (isCover || (!isCover && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = assetManager.open(source);
                fos = new FileOutputStream(dest);
                byte[] buffer = new byte[1024];
                int size = 0;
                // Each chunk holds up to 1024 bytes; the loop ends when read returns -1 at end of
                // stream.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
                res = true;
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws. IO errors propagate, so the method throws instead of returning.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        }
        return res;
    }


}
