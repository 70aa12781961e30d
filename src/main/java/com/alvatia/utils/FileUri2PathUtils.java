/*
 * Turns a Uri into a file path by case. Document Uris are resolved by their provider's authority,
 * other content Uris are looked up in the MediaStore data column, and file Uris give their own
 * path. Branches that cannot resolve a path return null.
 */
package com.alvatia.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path of a Uri handed back by the system file chooser: getPath for the document Uris of
 * API 19 and later, getRealPathFromURI for the older content Uris. Null when there is no path.
 */
public class FileUri2PathUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            // External storage ids look like "primary:DCIM/a.jpg", which gives the storage root
            // plus "/DCIM/a.jpg"; any volume other than primary returns null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:dir/file"
                String[] split = docId.split(":");
                // split[0] always exists, but an id with no colon has no split[1], so the length
                // check guards the index.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A Downloads id may carry a raw path: "raw:/sdcard/Download/a.pdf" loses its
                // four-character prefix and becomes "/sdcard/Download/a.pdf".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Otherwise the id is read as a number and appended to the public downloads Uri; a
                // non-numeric id ends in null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:12", "video:12", "audio:12"
                String[] split = docId.split(":");
                Uri contentUri = null;
                // The prefix picks the MediaStore table, and the number after the colon is matched
                // against _id, so "image:12" queries Images for _id 12.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An unknown prefix or an id with no number gives no path.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // A content Uri that is not a document is queried directly.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * File Uris give their path; every other scheme goes straight to the data column query, with
     * no document handling.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Reads the DATA column of the first row. It returns null when there is no cursor or no row,
     * or when the query or the column lookup throws. The cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            // no readable path column
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
