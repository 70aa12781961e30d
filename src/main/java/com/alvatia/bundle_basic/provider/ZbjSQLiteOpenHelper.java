/*
 * Owns the schema of zbjcv.db at version 1 and a single helper instance per process. getInstance
 * builds the helper lazily from the application context, adding a DefaultDatabaseErrorHandler on
 * Honeycomb and later. onCreate runs the three CREATE TABLE statements between the pre- and
 * post-create callbacks. onOpen enables foreign keys on writable connections before its callback,
 * and onUpgrade is left entirely to the callbacks.
 */
package com.alvatia.bundle_basic.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class ZbjSQLiteOpenHelper extends SQLiteOpenHelper {
	private static final String TAG = ZbjSQLiteOpenHelper.class.getSimpleName();

    public static final String DATABASE_FILE_NAME = "zbjcv.db";

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade, which only forwards to
	 * ZbjSQLiteOpenHelperCallbacks. Schema changes therefore need migration steps there.
	 */
	private static final int DATABASE_VERSION = 1;

    /**
     * IF NOT EXISTS lets the statement run again without error. Flag columns are INTEGER and read
     * as 1 for true; most other values are TEXT.
     */
    public static final String SQL_CREATE_TABLE_USER_CACHE = "CREATE TABLE IF NOT EXISTS "
                + "user_cache ( _id"
                + " INTEGER PRIMARY KEY AUTOINCREMENT, token TEXT, user_id TEXT, "
                + "is_show_friend INTEGER, vid TEXT, rong_cloud_id"
                + " TEXT, kefu_rong_cloud_id TEXT "
                + " );";

    public static final String SQL_CREATE_TABLE_USER_INFO = "CREATE TABLE IF NOT EXISTS "
                + "user_info ( _id"
                + " INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, ability TEXT, "
                + "ability_diff TEXT, ability_score TEXT, balance"
                + " TEXT, bigface TEXT, brandname TEXT, face"
                + " TEXT, goldstatus TEXT, is_mall TEXT, jp_code"
                + " TEXT, lastest_income TEXT, level TEXT, mobile"
                + " TEXT, nickname TEXT, realstatus TEXT, signlevel"
                + " TEXT, signlevel_user_vo TEXT, usermobile TEXT, "
                + "username TEXT, token TEXT, abilitydesc TEXT, "
                + "verification TEXT, identity_id TEXT, identity_name"
                + " TEXT, ability_num TEXT, proportion TEXT, paytype"
                + " TEXT, name TEXT "
                + " );";

    public static final String SQL_CREATE_TABLE_USER_KEYS_CACHE = "CREATE TABLE IF NOT EXISTS "
                + "user_keys_cache ( _id"
                + " INTEGER PRIMARY KEY AUTOINCREMENT, init_key TEXT, user_key"
                + " TEXT, is_three_login INTEGER, user_name TEXT, "
                + "user_pwd TEXT, oauth_token TEXT, oauth_type"
                + " TEXT, open_id TEXT, main_is_open INTEGER "
                + " );";

    /**
     * Lazily created and then kept for the life of the process.
     */
    private static ZbjSQLiteOpenHelper sInstance;

    private final Context mContext;

    private final ZbjSQLiteOpenHelperCallbacks mOpenHelperCallbacks;

	public static ZbjSQLiteOpenHelper getInstance(Context context) {
		if (sInstance == null) {
			// Only the first call creates the helper, and it uses the application context.
			// Contexts passed on later calls are ignored.
			sInstance = newInstance(context.getApplicationContext());
		}
		return sInstance;
	}

	private static ZbjSQLiteOpenHelper newInstance(Context context) {
		// Both branches set the same file name and version; only the Honeycomb-and-later path
		// supplies an error handler.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			return newInstancePostHoneycomb(context);
		}
		return newInstancePreHoneycomb(context);
	}

	private static ZbjSQLiteOpenHelper newInstancePreHoneycomb(Context context) {
		return new ZbjSQLiteOpenHelper(context);
	}

    private ZbjSQLiteOpenHelper(Context context) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
        mContext = context;
        mOpenHelperCallbacks = new ZbjSQLiteOpenHelperCallbacks();
    }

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
        // Order matters: onPreCreate runs before any table exists, and onPostCreate runs after all
        // three have been created.
        mOpenHelperCallbacks.onPreCreate(mContext, db);
        db.execSQL(SQL_CREATE_TABLE_USER_CACHE);
        db.execSQL(SQL_CREATE_TABLE_USER_INFO);
        db.execSQL(SQL_CREATE_TABLE_USER_KEYS_CACHE);
        mOpenHelperCallbacks.onPostCreate(mContext, db);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
        // Foreign keys are turned on only for writable connections.
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            setForeignKeyConstraintsEnabled(db);
        }
        mOpenHelperCallbacks.onOpen(mContext, db);
	}

	private void setForeignKeyConstraintsEnabled(SQLiteDatabase db) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			setForeignKeyConstraintsEnabledPostJellyBean(db);
		} else {
			setForeignKeyConstraintsEnabledPreJellyBean(db);
		}
	}

	private void setForeignKeyConstraintsEnabledPreJellyBean(
			SQLiteDatabase db) {
		db.execSQL("PRAGMA foreign_keys=ON;");
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void setForeignKeyConstraintsEnabledPostJellyBean(
			SQLiteDatabase db) {
		db.setForeignKeyConstraintsEnabled(true);
	}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no built-in migration; the upgrade only does what the callbacks class does.
        mOpenHelperCallbacks.onUpgrade(mContext, db, oldVersion, newVersion);
    }
}
