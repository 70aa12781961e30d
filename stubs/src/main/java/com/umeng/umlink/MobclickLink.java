/* Stand-in for the Umeng U-Link SDK (not served by any registry): a U-Link is a short link that the U-Link service issued
   and resolves; that service can't be had, so no URI resolves to one and the listener hears an error. */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** Resolves a U-Link: none resolves here, so a listener is told so (a missing URI is no link at all). */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        listener.onError("not a U-Link: " + uri);
    }
}
