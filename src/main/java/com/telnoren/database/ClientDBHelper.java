package com.telnoren.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's client database (click log, category caches, search history). Each Table creates its
 * own table the first time it is used.
 */
public class ClientDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "zbj_client.db";
    private static final int DB_VERSION = 1;

    private static ClientDBHelper instance;

    private ClientDBHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    public static synchronized ClientDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ClientDBHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are made by Table when first used.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
