package com.telnoren.platform.provider.userinfo;

import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection of rows of the user_info table.
 */
public class UserInfoSelection extends AbstractSelection<UserInfoSelection> {

    @Override
    protected Uri baseUri() {
        return UserInfoColumns.CONTENT_URI;
    }
}
