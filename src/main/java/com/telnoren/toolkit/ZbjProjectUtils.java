package com.telnoren.toolkit;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * Intents for taking a photo with the camera app and for picking one from the album.
 */
public class ZbjProjectUtils {

    /**
     * A camera intent that writes to {app dir}/{dir}/{name}.jpg; with a null name the camera returns
     * only a thumbnail. Null when there is no mounted storage.
     */
    public static Intent usesCamera(String dir, String name) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (name != null) {
            File folder = new File(ZbjFileManager.getInstance().getDir(), TextUtils.isEmpty(dir) ? "" : dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(folder, name + ".jpg")));
        }
        return intent;
    }

    public static Intent getAlbumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
