/* Stand-in for the Qiniu upload SDK (served versions lack the called API and would send the bytes out): an upload stores the bytes in the folder the system property stubs.qiniu.dir gives (default: <java.io.tmpdir>/qiniu-stub) and answers their key. */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UploadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            answer(handler, key, new ResponseInfo(-3, "file unreadable: " + e.getMessage()), null);
            return;
        }
        put(data, key, token, handler, options);
    }

    /** Stores the bytes under their key (or, with no key, their SHA-1) and answers that key. */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        if (data == null) {
            answer(handler, key, new ResponseInfo(-4, "no data"), null);
            return;
        }
        // A null key falls back to the SHA-1 of the bytes, and the token and options are never
        // read in this stub, whereas the Qiniu SDK sends the bytes with the token to its upload
        // service, which checks that token.
        String storedKey = key != null ? key : sha1(data);
        File dir = new File(System.getProperty("stubs.qiniu.dir",
                new File(System.getProperty("java.io.tmpdir"), "qiniu-stub").getPath()));
        File out = new File(dir, storedKey.replace('/', '_'));
        try {
            dir.mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(data);
            }
            JSONObject body = new JSONObject().put("key", storedKey).put("hash", sha1(data))
                    .put("data", new JSONObject().put("key", storedKey));
            answer(handler, storedKey, new ResponseInfo(200, null), body);
        } catch (IOException | JSONException e) {
            answer(handler, storedKey, new ResponseInfo(-1, e.getMessage()), null);
        }
    }

    private void answer(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject body) {
        if (handler != null) {
            main.post(() -> handler.complete(key, info, body == null ? new JSONObject() : body));
        }
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
