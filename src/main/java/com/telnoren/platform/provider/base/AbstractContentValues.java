package com.telnoren.platform.provider.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * Column values for one of the provider's tables, to insert or to update with.
 */
public abstract class AbstractContentValues {

    protected final ContentValues mContentValues = new ContentValues();

    /** The content URI of the table. */
    public abstract Uri uri();

    public ContentValues values() {
        return mContentValues;
    }

    public Uri insert(ContentResolver resolver) {
        return resolver.insert(uri(), values());
    }

    public Uri insert(Context context) {
        return insert(context.getContentResolver());
    }
}
