/*
 * Points AbstractSelection's queries at user_keys_cache through UserKeysCacheColumns.CONTENT_URI,
 * which is null until that class's init() has run.
 */
package com.telnoren.platform.provider.userkeyscache;

import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection of rows of the user_keys_cache table.
 */
public class UserKeysCacheSelection extends AbstractSelection<UserKeysCacheSelection> {

    @Override
    protected Uri baseUri() {
        return UserKeysCacheColumns.CONTENT_URI;
    }
}
