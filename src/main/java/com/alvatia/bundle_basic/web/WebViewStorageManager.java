package com.alvatia.bundle_basic.web;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The local storage of a web page: each value is a file named by its key, in the page's folder
 * (dirName) under the app's files directory.
 */
public class WebViewStorageManager {

    private static final String ROOT_DIR = "web_storage";
    private static final String DEFAULT_DIR = "default";

    private final File root;

    public WebViewStorageManager(Context context) {
        this.root = new File(context.getFilesDir(), ROOT_DIR);
    }

    /** Writes value under key; returns "success" or "failed". */
    public String saveFile(String key, String value, String dirName) {
        File file = fileOf(key, dirName);
        if (file == null) {
            return "failed";
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return "failed";
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            return "success";
        } catch (IOException e) {
            return "failed";
        }
    }

    /** The value saved under key, or null when there is none. */
    public String readFile(String key, String dirName) {
        File file = fileOf(key, dirName);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the value saved under key; true when it is gone. */
    public boolean removeFile(String key, String dirName) {
        File file = fileOf(key, dirName);
        if (file == null) {
            return false;
        }
        return !file.exists() || file.delete();
    }

    /** The file of key in dirName; null for an empty key or one that would leave the folder. */
    private File fileOf(String key, String dirName) {
        if (TextUtils.isEmpty(key) || key.contains("/") || key.contains("..")) {
            return null;
        }
        String dir = TextUtils.isEmpty(dirName) ? DEFAULT_DIR : dirName;
        if (dir.contains("/") || dir.contains("..")) {
            return null;
        }
        return new File(new File(root, dir), key);
    }
}
