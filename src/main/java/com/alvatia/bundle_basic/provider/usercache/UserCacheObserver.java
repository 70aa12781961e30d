package com.alvatia.bundle_basic.provider.usercache;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.alvatia.log.ZbjLog;

/**
 * Watches the user cache and user info tables for UserCache (registered on both URIs and their
 * descendants). UserCache keeps no copy of the rows, so a change needs no reload; it is only
 * logged.
 */
public class UserCacheObserver extends ContentObserver {

    public UserCacheObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        ZbjLog.d("UserCacheObserver", "user cache changed: " + uri);
    }
}
