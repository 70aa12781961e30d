package com.telnoren.platform.utils;

import android.net.Uri;

/**
 * Which route links need a signed-in user: a link that says needLogin=1 (also inside an encoded web
 * address), or one to the user's own pages (zbj://host/me/...), unless it says needLogin=0.
 */
public class RouterLimiteUtils {

    public static boolean isLoginLimite(String uri) {
        if (uri == null) {
            return false;
        }
        String decoded = Uri.decode(uri);
        if (decoded.contains("needLogin=1")) {
            return true;
        }
        if (decoded.contains("needLogin=0")) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        String path = parsed.getPath();
        return path != null && (path.equals("/me") || path.startsWith("/me/"));
    }
}
