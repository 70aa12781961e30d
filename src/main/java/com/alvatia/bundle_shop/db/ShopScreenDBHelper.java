/*
 * SQLite helper for one table of shown screen adverts, keyed by an autoincrement _id and holding
 * designId, pic, url, urltype, date and stamp. query turns the rows matching one column into
 * ShopSreenAdvert objects. insert and update open their own writable database, while query, delete
 * and drop use one passed in by the caller, and delete also closes it.
 */
package com.alvatia.bundle_shop.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alvatia.bundle_shop.model.ShopSreenAdvert;

import java.util.ArrayList;
import java.util.List;

public class ShopScreenDBHelper extends SQLiteOpenHelper {

  /**
   * 广告表：
   * 广告id    ,pic   ,url ，urltype，创建时间,时间戳
   */

  private static final String DB_NAME = "ZBJ_SHOP_SCREEN_AD_DB";
  /**
   * onUpgrade walks each version from the old one plus one up to this value.
   */
  private static final int DB_VERSION = 1;
  private static final String TAB_NAME = "SCREEN_AD";

  public ShopScreenDBHelper(Context context) {
    super(context, DB_NAME, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase) {
    createTable(sqLiteDatabase);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    // Example: upgrading from 1 to 2 runs only upgradeTo(2), which reruns the table creation. A
    // target version above 2 throws.
    int nextVersion = oldVersion + 1;
    for (int version = nextVersion; version <= newVersion; version++) {
      upgradeTo(sqLiteDatabase, version);
    }
  }

  private void upgradeTo(SQLiteDatabase db, int version) {
    switch (version) {
      case 1:
        createTable(db);
        break;
      case 2:
        createTable(db);
        break;
      default:
        throw new IllegalStateException("Don't know how to upgrade to " + version);
    }
  }

  /**
   * IF NOT EXISTS lets the upgrade steps run this again without error. date and stamp are declared
   * INTEGER, but query reads them back as strings.
   */
  private void createTable(SQLiteDatabase db) {
    //创建表，当不存在的时候
    db.execSQL("CREATE TABLE IF NOT EXISTS " + TAB_NAME + " " +
            "(_id integer primary key autoincrement, " +
            "designId TEXT," +
            "pic TEXT," +
            "url TEXT," +
            "urltype TEXT," +
            " date INTEGER, " +
            "stamp INTEGER)");
  }


  private Cursor queryTheCursor(SQLiteDatabase db, String key, String where, boolean isFalse) {
    // A null key or where becomes an empty string. The key is quoted as a column name and where
    // is passed as a bound argument. isFalse
    // picks ">" when true and "=" when false.
    key = (key == null ? "" : key);
    where = (where == null ? "" : where);
    // Embedded quotes are doubled, so a key a"b becomes the identifier "a""b".
    String column = "\"" + key.replace("\"", "\"\"") + "\"";
    Cursor cursor = null;
    String sql = "";
    if (isFalse) {
      sql = "SELECT * FROM " + TAB_NAME + " Where " + column + " > ?";
      cursor = db.rawQuery(sql, new String[]{where});
    } else {
      sql = "SELECT * FROM " + TAB_NAME + " Where " + column + " = ?";
      cursor = db.rawQuery(sql, new String[]{where});
    }
    return cursor;
  }

  //查
  public List<ShopSreenAdvert> query(SQLiteDatabase db, String key, String where, boolean isFalse) {
    Cursor cursor = queryTheCursor(db, key, where, isFalse);
    List<ShopSreenAdvert> list = new ArrayList<ShopSreenAdvert>();
    // Each matching row becomes one advert with all six values read as strings. No match gives an
    // empty list, and the cursor is closed before returning.
    while (cursor.moveToNext()) {
      ShopSreenAdvert advert = new ShopSreenAdvert();
      String designId = cursor.getString(cursor.getColumnIndex("designId"));
      String pic = cursor.getString(cursor.getColumnIndex("pic"));
      String url = cursor.getString(cursor.getColumnIndex("url"));
      String urltype = cursor.getString(cursor.getColumnIndex("urltype"));
      String date = cursor.getString(cursor.getColumnIndex("date"));
      String stamp = cursor.getString(cursor.getColumnIndex("stamp"));
      advert.setDesignId(designId);
      advert.setPic(pic);
      advert.setUrl(url);
      advert.setUrltype(urltype);
      advert.setDate(date);
      advert.setStamp(stamp);
      list.add(advert);
    }
    cursor.close();
    return list;
  }

  //增
  public void insert(ShopSreenAdvert advert) {
    ContentValues cv = new ContentValues();
    cv.put("designId", advert.getDesignId());
    cv.put("pic", advert.getPic());
    cv.put("url", advert.getUrl());
    cv.put("urltype", advert.getUrltype());
    cv.put("date", advert.getDate());
    cv.put("stamp", advert.getStamp());
    SQLiteDatabase db = this.getWritableDatabase();
    // "name" is the null-column hack, which only applies when cv is empty; here it never is,
    // because six keys are always put.
    db.insert(TAB_NAME, "name", cv);
  }

  //删
  public void delete(SQLiteDatabase db, ShopSreenAdvert advert) {
    // The passed database is closed here, so the caller cannot reuse it afterwards.
    db.execSQL("Delete From " + TAB_NAME + " Where designId=?", new String[]{advert.getDesignId()});
    db.close();
  }

  //改
  public void update(ShopSreenAdvert advert) {
    ContentValues cv = new ContentValues();
    String[] args = new String[]{advert.getDesignId()};
    cv.put("designId", advert.getDesignId());
    cv.put("pic", advert.getPic());
    cv.put("url", advert.getUrl());
    cv.put("urltype", advert.getUrltype());
    cv.put("date", advert.getDate());
    cv.put("stamp", advert.getStamp());
    SQLiteDatabase db = this.getWritableDatabase();
    // Every row with the advert's designId is rewritten; if none match, nothing changes.
    db.update(TAB_NAME, cv, "designId=?", args);
  }

  public void drop(SQLiteDatabase db) {
    // Has no IF EXISTS, so the call fails if the table is already absent.
    db.execSQL("Drop Table " + TAB_NAME);
  }
}
