package com.telnoren.platform.provider.usercache;

import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection of rows of the user_cache table.
 */
public class UserCacheSelection extends AbstractSelection<UserCacheSelection> {

    @Override
    protected Uri baseUri() {
        return UserCacheColumns.CONTENT_URI;
    }
}
