/* Stand-in for the Umeng U-Link SDK (not served by any registry): a link is read from the URI itself, no server is asked. */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** Hands the URI's path and query to the listener; a missing URI is no link. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        HashMap<String, String> query = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                query.put(name, uri.getQueryParameter(name));
            }
        }
        listener.onLink(uri.getPath(), query);
    }
}
