package com.telnoren.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.telnoren.database.data.Field;

/**
 * One table of the client database: its name and its columns (the fields, in their order). The
 * table is created if missing before each use; queries return all columns in field order, so rows
 * can be read by Field.index().
 */
public class Table {

    private final String name;
    private final Field[] fields;

    public Table(String name, Field[] fields) {
        this.name = name;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    private SQLiteDatabase open(ClientDBHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(fields[i].name()).append(' ').append(fields[i].type());
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private String[] columns() {
        String[] columns = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            columns[i] = fields[i].name();
        }
        return columns;
    }

    /** Inserts a row; gives its row id, or -1 on failure. */
    public long create(ContentValues values, ClientDBHelper helper) {
        return open(helper).insert(name, null, values);
    }

    /** The rows matching selection (all rows for a null selection), all columns, in orderBy order. */
    public Cursor query(String selection, String[] selectionArgs, String orderBy, ClientDBHelper helper) {
        return open(helper).query(name, columns(), selection, selectionArgs, null, null, orderBy);
    }

    /** Deletes the rows whose field equals value. */
    public int deleteBy(Field field, String value, ClientDBHelper helper) {
        return open(helper).delete(name, field.name() + " = ?", new String[]{value});
    }

    /** Deletes the rows whose field is one of ids (comma-separated). */
    public int deleteByIds(Field field, String ids, ClientDBHelper helper) {
        if (TextUtils.isEmpty(ids)) {
            return 0;
        }
        String[] args = ids.split(",");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            args[i] = args[i].trim();
            marks.append(i == 0 ? "?" : ",?");
        }
        return open(helper).delete(name, field.name() + " IN (" + marks + ")", args);
    }

    public int deleteAll(ClientDBHelper helper) {
        return open(helper).delete(name, null, null);
    }
}
