/*
 * Singleton SQLiteOpenHelper for the database file zbjcv.db at version 5, which holds three
 * tables. getInstance builds it lazily from the application context. From Honeycomb on, the helper
 * is built with a DefaultDatabaseErrorHandler. onCreate runs a pre-create hook, three CREATE TABLE
 * IF NOT EXISTS statements and then a post-create hook. onOpen turns on foreign keys for writable
 * connections before running its hook, and schema upgrades go entirely to
 * ZbjSQLiteOpenHelperCallbacks.
 */
package com.telnoren.platform.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class ZbjSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = "ZbjSQLiteOpenHelper";

    private final Context mContext;
    /**
     * Holds the create, open and upgrade hooks that each lifecycle method calls.
     */
    private final ZbjSQLiteOpenHelperCallbacks mOpenHelperCallbacks;

    /**
     * IF NOT EXISTS makes re-running this statement harmless. The _id column matches the idColumn
     * the provider uses for item uris.
     */
    public static final String SQL_CREATE_TABLE_USER_CACHE = "CREATE TABLE IF NOT EXISTS user_cache ( _id INTEGER PRIMARY KEY AUTOINCREMENT, token TEXT, user_id TEXT, is_show_friend INTEGER, vid TEXT, rong_cloud_id TEXT, kefu_rong_cloud_id TEXT, latitude TEXT, longitude TEXT, sex TEXT, email TEXT  );";

    public static final String SQL_CREATE_TABLE_USER_INFO = "CREATE TABLE IF NOT EXISTS user_info ( _id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, ability TEXT, ability_diff TEXT, ability_score TEXT, balance TEXT, bigface TEXT, brandname TEXT, face TEXT, goldstatus TEXT, is_mall TEXT, jp_code TEXT, lastest_income TEXT, level TEXT, mobile TEXT, nickname TEXT, realstatus TEXT, signlevel TEXT, signlevel_user_vo TEXT, usermobile TEXT, username TEXT, token TEXT, abilitydesc TEXT, verification TEXT, identity_id TEXT, identity_name TEXT, ability_num TEXT, proportion TEXT, paytype TEXT, name TEXT, sign_state TEXT, summary TEXT, face_state TEXT, nickname_state TEXT, summary_state TEXT, face_latest TEXT, nickname_latest TEXT, summary_latest TEXT, identityType TEXT, superMemberState TEXT, superMemberEndTime TEXT, sex TEXT, email TEXT  );";

    public static final String SQL_CREATE_TABLE_USER_KEYS_CACHE = "CREATE TABLE IF NOT EXISTS user_keys_cache ( _id INTEGER PRIMARY KEY AUTOINCREMENT, init_key TEXT, user_key TEXT, is_three_login INTEGER, user_name TEXT, user_pwd TEXT, oauth_token TEXT, oauth_type TEXT, open_id TEXT, main_is_open INTEGER  );";

    private static ZbjSQLiteOpenHelper sInstance;

    /**
     * The first call creates the instance and every later call returns it. The application context
     * is used so the singleton keeps no reference to the Activity or Service that is passed in.
     */
    public static ZbjSQLiteOpenHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = newInstance(context.getApplicationContext());
        }
        return sInstance;
    }

    private static ZbjSQLiteOpenHelper newInstance(Context context) {
        // API 11 and later get the constructor that takes an error handler; older versions get the
        // plain one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return newInstancePostHoneycomb(context);
        } else {
            return newInstancePreHoneycomb(context);
        }
    }

    /*
     * Pre Honeycomb.
     */
    private static ZbjSQLiteOpenHelper newInstancePreHoneycomb(Context context) {
        return new ZbjSQLiteOpenHelper(context);
    }

    private ZbjSQLiteOpenHelper(Context context) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
        mContext = context;
        mOpenHelperCallbacks = new ZbjSQLiteOpenHelperCallbacks();
    }

    /*
     * Post Honeycomb.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static ZbjSQLiteOpenHelper newInstancePostHoneycomb(Context context) {
        return new ZbjSQLiteOpenHelper(context, new DefaultDatabaseErrorHandler());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private ZbjSQLiteOpenHelper(Context context, DatabaseErrorHandler errorHandler) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION, errorHandler);
        mContext = context;
        mOpenHelperCallbacks = new ZbjSQLiteOpenHelperCallbacks();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Hook order is fixed: the pre-create hook, then the tables, then the post-create hook.
        mOpenHelperCallbacks.onPreCreate(mContext, db);
        db.execSQL(SQL_CREATE_TABLE_USER_CACHE);
        db.execSQL(SQL_CREATE_TABLE_USER_INFO);
        db.execSQL(SQL_CREATE_TABLE_USER_KEYS_CACHE);
        mOpenHelperCallbacks.onPostCreate(mContext, db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Foreign keys are set only on a writable connection, and the open hook runs either way.
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            setForeignKeyConstraintsEnabled(db);
        }
        mOpenHelperCallbacks.onOpen(mContext, db);
    }

    private void setForeignKeyConstraintsEnabled(SQLiteDatabase db) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setForeignKeyConstraintsEnabledPreJellyBean(db);
        } else {
            setForeignKeyConstraintsEnabledPostJellyBean(db);
        }
    }

    private void setForeignKeyConstraintsEnabledPreJellyBean(SQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setForeignKeyConstraintsEnabledPostJellyBean(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is dropped or altered here; all upgrade steps live in the callbacks.
        mOpenHelperCallbacks.onUpgrade(mContext, db, oldVersion, newVersion);
    }
    public static final String DATABASE_FILE_NAME = "zbjcv.db";

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade with the stored and new versions.
     */
    private static final int DATABASE_VERSION = 5;


}
