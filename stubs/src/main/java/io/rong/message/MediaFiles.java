/* Stand-in for the RongCloud IM SDK (not served by any registry): writes a message's Base64 payload to a
 * file in the app's cache, for the media message handlers. */
package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class MediaFiles {

    private MediaFiles() {
    }

    /** The file's Uri, or null when there is no payload or it cannot be written. */
    static Uri write(Context context, String folder, String name, String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "rong/" + folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    static String name(io.rong.imlib.model.Message message, String suffix) {
        String id = message == null ? null : message.getUId();
        if (TextUtils.isEmpty(id)) {
            id = message == null ? "0" : String.valueOf(message.getMessageId());
        }
        return id.replaceAll("[^A-Za-z0-9_-]", "_") + suffix;
    }
}
