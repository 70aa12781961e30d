/* Stand-in for winfo PhotoSelector (com.winfo.photoselector, not served by Maven Central): hands
 * the choice to Android's own image picker (ACTION_GET_CONTENT), copies each picked image into a
 * file of the app's cache and answers with the paths under "select_result" (at most the maximum
 * asked for). Declare it in the manifest. */
package com.winfo.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PhotoSelector.EXTRA_MAX, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int max = Math.max(1, getIntent().getIntExtra(PhotoSelector.EXTRA_MAX, 1));
        ArrayList<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Android's picker sets no count limit, so any picks past the maximum are dropped here
            // without notice, whereas PhotoSelector's own screen stops the user at the maximum.
            for (int i = 0; i < clip.getItemCount() && paths.size() < max; i++) {
                addCopy(clip.getItemAt(i).getUri(), paths);
            }
        } else {
            addCopy(data.getData(), paths);
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(PhotoSelector.SELECT_RESULT, paths);
        // Nothing is cropped here: the crop result is only the first picked file's URI, whereas
        // PhotoSelector opens a crop screen when cropping is asked.
        if (getIntent().getBooleanExtra(PhotoSelector.EXTRA_CROP, false) && !paths.isEmpty()) {
            result.putExtra(PhotoSelector.CROP_RESULT, Uri.fromFile(new File(paths.get(0))));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private void addCopy(Uri uri, ArrayList<String> paths) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        File dir = new File(getCacheDir(), "photoselector");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            paths.add(file.getAbsolutePath());
        } catch (IOException ignored) {
            // an unreadable pick is left out
        }
    }
}
