/*
 * Streams an HTTP response body to a file in 8 KB chunks and returns true only after the copy
 * ends. A non-200 status, a bad url or any I/O exception gives false.
 */
package com.telnoren.toolkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url to a local file (blocking; call it off the main thread).
 */
public class ZbjFileUtils {

    /** True when the whole body was written to path. */
    public static boolean downFile(String url, String path) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // Any status other than 200 returns before the file is created.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File file = new File(path);
            // A bare file name has no parent, so there is no folder to create.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // This finally runs on every path, including the early returns, so the connection is
            // always released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
