/*
 * Keeps a local SQLite city database at <files dir>/databases/zbj_wl_city.db and reads rows from
 * it. initCityDB picks the source: a non-empty remote URI always starts a download that replaces
 * the local file. An empty URI copies the bundled asset, and only when no local file exists yet.
 * Both routes hand their work to ZbjCoroutine launchFunction, and the download is then enqueued on
 * OkHttp, so the file may not be in place when initCityDB returns. getObjectFromSQLite opens that
 * file read-only, checks that a wl_city table exists, and maps the caller's query rows to
 * SearchMapObject values.
 */
package com.alvatia.bundle_search.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.coroutine.ZbjCoroutine;
import com.alvatia.bundle_search.model.SearchMapObject;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjNetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DBTools {
    /**
     * Returns nothing and reports no outcome; a reader learns whether the database is there only
     * through getObjectFromSQLite, which returns null while the file is absent.
     */
    public static void initCityDB(Context context, String remoteUri) {
        ZbjLog.d("----DBTools", remoteUri + "");
        if(!TextUtils.isEmpty(remoteUri)) {
            //下载远程db覆盖本地db
            requestLoalData(context, remoteUri);
        } else {
            //本地不存在时从assets拷贝
            if(!isFileExits(context.getFilesDir() + "/databases/zbj_wl_city.db")) {
                // The existence check runs now but the copy runs when launchFunction invokes it;
                // the copy method checks again and skips an existing file, so a file appearing in
                // between is not overwritten.
                ZbjCoroutine.Companion.launchFunction(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        copySqliteFileFromRawToDatabases(context, "zbj_wl_city.db");
                        return null;
                    }
                });
            }
        }

    }

    /**
     * Only wraps the download in launchFunction; the download itself enqueues an OkHttp call, so
     * the transfer happens in OkHttp's callback rather than inside the launched function.
     */
    private static void requestLoalData(Context context, String remoteUri) {
        ZbjCoroutine.Companion.launchFunction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                downloadSqliteFileFromRawToDatabases(context, remoteUri, "zbj_wl_city.db");
                return null;
            }
        });

    }

    /**
     * Copies the asset only when the target is absent and returns the target path whenever the
     * asset exists, whether or not this call wrote the file. Returns null only when the asset is
     * not listed at the assets root.
     */
    public static String copySqliteFileFromRawToDatabases(Context context,String sqliteFileName) {
        // The bytes are read through the class loader as resource assets/<name>, while the
        // existence check uses AssetManager.list(""), so both must resolve to the same bundled
        // file.
        String old_db_name = "assets/" + sqliteFileName;
        if(!isAssetsFileExits(context, sqliteFileName))
            return null;
        File dir = new File(context.getFilesDir() + "/databases");
        if (!dir.exists() || !dir.isDirectory()) {
            // mkdir creates only the last level, which is enough because getFilesDir() returns an
            // existing directory.
            dir.mkdir();
        }

        File dbfile = new File(dir, sqliteFileName);
        if (!dbfile.exists()) {
            InputStream is = null;
            OutputStream os = null;
            try {
                // createNewFile returns false if the file appeared after the exists check, and
                // then nothing is written.
                if (dbfile.createNewFile()) {
                    is = context.getClass().getClassLoader().getResourceAsStream(old_db_name);
                    os = new FileOutputStream(dbfile);
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Deleting the partly written file makes a later call start over instead of
                // finding a truncated database.
                dbfile.delete();
            } finally {
                try {
                    if (os != null) {
                        os.flush();
                        os.close();
                    }
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dbfile.getPath();
    }

    /**
     * The call is enqueued on OkHttp, so the file changes after this method returns. On onFailure
     * the old file is left as it was, and also on an error status. Otherwise the body is written to
     * a temporary file, which replaces the old one only after the whole body was read. Errors are
     * only logged.
     */
    public static  void downloadSqliteFileFromRawToDatabases(Context context, String remoteUri, final String sqliteFileName) {
        // The URI also serves as the request tag, so calls for it can be found or cancelled by
        // that tag in OkHttp.
        Request request = new Request.Builder().tag(remoteUri).url(remoteUri).build();
        ZbjNetManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ZbjLog.d("----DBTools","onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                FileOutputStream os = null;
                try {
                    // isSuccessful covers codes 200 to 299 only; any other code ends here after
                    // closing the response.
                    if (!response.isSuccessful()) {
                        ZbjLog.d("----DBTools", "onResponse " + response.code());
                        response.close();
                        return;
                    }
                    String dbPath= context.getFilesDir() + "/databases/" + sqliteFileName;
                    ZbjLog.d("----DBTools",dbPath + "");
                    is = response.body().byteStream();
                    // dbFile and dbfile below name the same path; the first is used for the delete
                    // and the second as the rename target.
                    File dbFile = new File(dbPath);
                    File dir = new File(context.getFilesDir() + "/databases");
                    if (!dir.exists() || !dir.isDirectory()) {
                        dir.mkdir();
                    }
                    File dbfile = new File(dir, sqliteFileName);
                    // The temp file sits in the same directory, so the rename stays within one
                    // file system.
                    File tmpFile = new File(dir, sqliteFileName + ".tmp");
                    // FileOutputStream truncates an existing temp file, so a leftover from an
                    // earlier failed run is overwritten.
                    tmpFile.createNewFile();
                    os = new FileOutputStream(tmpFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                    os.close();
                    // Set to null after closing so the finally block does not flush and close it a
                    // second time.
                    os = null;
                    // The old file is deleted before the rename, so between these two steps no
                    // database exists at the path and getObjectFromSQLite returns null.
                    if (dbFile.exists()) {
                        dbFile.delete();
                    }
                    tmpFile.renameTo(dbfile);
                }catch(Exception e){
                    // An exception during the transfer leaves the old database in place, because
                    // deletion happens only after the temp file is complete; the temp file stays
                    // until the next download truncates it.
                    ZbjLog.e("DBTools", e.toString());
                }finally{
                    try {
                        if(os!=null) {
                            os.flush();
                            os.close();
                        }
                        if(is!=null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        ZbjLog.e("DBTools", e.toString());
                    }
                }
            }
        });
    }

    /**
     * Returns null when the file is missing, has no wl_city table, or is reported corrupt during
     * the check; otherwise returns a list, empty when the query matches no rows. Not static, so it
     * needs a DBTools instance.
     */
    public List<SearchMapObject> getObjectFromSQLite(Context context, String sql) {
        String path = context.getFilesDir() + "/databases/zbj_wl_city.db";
        if(!isFileExits(path))
            return null;
        List<SearchMapObject> mapObjects = new ArrayList<>();//城市列表
        Cursor c = null;
        SQLiteDatabase db;
        try {
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
            // COUNT(*) always yields one row, so moveToNext succeeds and count is 0 or 1 for this
            // table name.
            c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master where type='table' and name='wl_city'", null);
            if (c.moveToNext()) {
                int count = c.getInt(0);
                if (count == 0) {
                    // The database is closed before the early return; the finally block closes the
                    // cursor.
                    db.close();
                    return null;
                }
            }
            c.close();
        } catch (SQLiteDatabaseCorruptException ex) {
            if(c!=null) {
                c.close();
            }
            return null;
        } finally {
            if(c!=null) {
                c.close();
            }
        }
        // sql comes from the caller and runs unchanged. Its result must contain every column read
        // below, for example SELECT * FROM wl_city, because getColumnIndex returns -1 for a
        // missing column.
        c = db.rawQuery(sql, null);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    // 取出该索引对应的列值
                    int id = c.getInt(c.getColumnIndex("id"));
                    int city_code = c.getInt(c.getColumnIndex("city_code"));
                    String city_name = c.getString(c.getColumnIndex("city_name"));
                    int parent_code = c.getInt(c.getColumnIndex("parent_code"));
                    String ename = c.getString(c.getColumnIndex("ename"));
                    String ename_first_word = c.getString(c.getColumnIndex("ename_first_word"));
                    int is_hot = c.getInt(c.getColumnIndex("is_hot"));
                    int used_client = c.getInt(c.getColumnIndex("used_client"));
                    int type = c.getInt(c.getColumnIndex("type"));
                    int flag = c.getInt(c.getColumnIndex("flag"));
                    int level = c.getInt(c.getColumnIndex("level"));
                    int zipcode = c.getInt(c.getColumnIndex("zipcode"));
                    int admin_code = c.getInt(c.getColumnIndex("admin_code"));
                    double longitude = c.getDouble(c.getColumnIndex("longitude"));
                    double latitude = c.getDouble(c.getColumnIndex("latitude"));
                    int sort = c.getInt(c.getColumnIndex("sort"));
                    int extra = c.getInt(c.getColumnIndex("extra"));

                    SearchMapObject mapObject=new SearchMapObject();
                    mapObject.setId(id);
                    mapObject.setCity_code(city_code);
                    mapObject.setCity_name(city_name);
                    mapObject.setParent_code(parent_code);
                    mapObject.setEname(ename);
                    mapObject.setEname_first_word(ename_first_word);
                    mapObject.setIs_hot(is_hot);
                    mapObject.setUsed_client(used_client);
                    mapObject.setType(type);
                    mapObject.setFlag(flag);
                    mapObject.setLevel(level);
                    mapObject.setZipcode(zipcode);
                    mapObject.setAdmin_code(admin_code);
                    mapObject.setLongitude(longitude);
                    mapObject.setLatitude(latitude);
                    mapObject.setSort(sort);
                    mapObject.setExtra(extra);

                    // 添加到mapObjects
                    mapObjects.add(mapObject);

                } while (c.moveToNext());// 游标移动到下一行，并判断下一位置是否有效
            }
        }
        if (c != null) {
            c.close();
        }
        // The database is closed only after every row is copied into plain objects, so the
        // returned list stays usable afterwards.
        db.close();

        return mapObjects;
    }

    /**
     * Plain existence test on the path; a directory at that path also counts as existing.
     */
    public static boolean isFileExits(String path) {
        boolean bExits = false;
        File file = new File(path);
        bExits = file.exists();
        return bExits;
    }

    /**
     * 判断assets文件是否存在
     */
    private static boolean isAssetsFileExits(Context context, String filename) {
        // Only the assets root is listed, so an asset in a subfolder is reported missing. The name
        // is trimmed but compared case-sensitively, and an IOException from list yields false.
        boolean bExits = false;
        try {
            String[] name = context.getAssets().list("");
            for (int i = 0; i < name.length; i++) {
                if (name[i].equals(filename.trim())) {
                    bExits = true;
                    break;
                }
            }
        } catch (IOException e) {
            Log.e("DBTools", "文件不存在");
        }
        return bExits;
    }
}
