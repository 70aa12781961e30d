/* Stand-in for Bither's native JPEG compressor (not served by any registry): compresses with android.graphics in Java. */
package net.bither.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public final class NativeUtil {
    private NativeUtil() {
    }

    /** Decodes the image at srcPath and writes it to outPath as JPEG of the given quality (0-100). */
    public static void compressBitmap(String srcPath, String outPath, int quality, boolean optimize) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            android.util.Log.w("NativeUtil", "compress failed: " + e.getMessage());
        }
    }
}
