package com.telnoren.platform.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Implement your custom database upgrade logic here, such as handling new apk, general apk upgrade or some user may still use the lower version
 * of the apk that causes incompatible version of the apk, you can just implement the right upgrade mode according to your development environment.
 */
public class ZbjSQLiteOpenHelperCallbacks {

  private static final String TAG = ZbjSQLiteOpenHelperCallbacks.class.getSimpleName();

  /**
   * 创建数据库前的回调。
   * 
   * @param context
   *          your context.
   * @param db
   *          the database.
   */
  public void onPreCreate(Context context, SQLiteDatabase db) {
  }

  /**
   * 创建数据库后的回调，可用于填充默认数据。
   * 
   * @param context
   *          your context.
   * @param db
   *          the database.
   */
  public void onPostCreate(Context context, SQLiteDatabase db) {
  }

  /**
   * 数据库版本升级时调用，按旧版本和新版本执行对应的升级步骤。
   * 
   * @param context
   *          your context.
   * @param db
   *          the database.
   * @param oldVersion
   *          the older version
   * 
   * @param newVersion
   *          the newer version
   */
  public void onUpgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
    // The version 1 step brings the database to version 2 and the upgrade continues from there.
    // Each later block matches one exact old/new pair, so the blocks never overlap and each step
    // runs at most once per upgrade. Running a step twice would fail, because SQLite rejects adding
    // a column that already exists.
    if (oldVersion == 1 && newVersion >= 2) {
      // 增加经度和纬度字段
      db.execSQL("ALTER TABLE user_cache ADD latitude TEXT ");
      db.execSQL("ALTER TABLE user_cache ADD longitude TEXT ");
      oldVersion = 2;
    }

    if (oldVersion == 2 && newVersion == 3) {
      // 增加签名，头像，昵称表，以及缓存对比信息
      update2To3(db);
    }

    if (oldVersion == 3 && newVersion == 4) {
      // 增加会员类型、会员状态、会员过期时间
      update3To4(db);
    }

    // A jump over several versions replays the single steps in version order. A database at
    // version 2 therefore ends with the same columns as one upgraded from 2 to 3 and then from 3
    // to 4.
    if (oldVersion == 2 && newVersion == 4) {
      update2To3(db);
      update3To4(db);
    }

    if (oldVersion == 4 && newVersion == 5) {
      // 增加性别和邮箱字段
      update4To5(db);
    }

    if (oldVersion == 3 && newVersion == 5) {
      update3To4(db);
      update4To5(db);
    }

    if (oldVersion == 2 && newVersion == 5) {
      update2To3(db);
      update3To4(db);
      update4To5(db);
    }

  }

  /**
   * 增加签名，头像，昵称表，以及缓存对比信息
   */
  private void update2To3(SQLiteDatabase db) {
    // These columns go to user_info, while the version 2 step changes user_cache.
    db.execSQL("ALTER TABLE user_info ADD sign_state TEXT ");
    db.execSQL("ALTER TABLE user_info ADD summary TEXT ");
    db.execSQL("ALTER TABLE user_info ADD face_state TEXT ");
    db.execSQL("ALTER TABLE user_info ADD nickname_state TEXT ");
    db.execSQL("ALTER TABLE user_info ADD summary_state TEXT ");
    db.execSQL("ALTER TABLE user_info ADD face_latest TEXT ");
    db.execSQL("ALTER TABLE user_info ADD nickname_latest TEXT ");
    db.execSQL("ALTER TABLE user_info ADD summary_latest TEXT ");
  }

  /**
   * 增加会员类型、会员状态、会员过期时间
   */
  private void update3To4(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE user_info ADD identityType TEXT ");
    db.execSQL("ALTER TABLE user_info ADD superMemberState TEXT ");
    db.execSQL("ALTER TABLE user_info ADD superMemberEndTime TEXT ");
  }

  /**
   * 增加性别和邮箱
   */
  private void update4To5(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE user_info ADD sex TEXT ");
    db.execSQL("ALTER TABLE user_info ADD email TEXT ");
  }

  public void onOpen(Context context, SQLiteDatabase db) {
  }

}
