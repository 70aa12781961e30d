package com.telnoren.toolkit;

import android.content.Context;

import com.alvatia.af.BaseApplication;

import java.io.File;

/**
 * The app's own file directory (pictures, downloads, voice records, shared images): the external
 * files dir when there is one, else the internal files dir. Created on first use.
 */
public class ZbjFileManager {

    private static final ZbjFileManager INSTANCE = new ZbjFileManager();

    private Context context;

    public static ZbjFileManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getDir() {
        Context ctx = context != null ? context : BaseApplication.getInstance();
        File dir = ctx.getExternalFilesDir(null);
        if (dir == null) {
            dir = ctx.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
