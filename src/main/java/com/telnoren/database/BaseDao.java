/*
 * Opens the task database through SQLiteOpenHelper: one table of (user_id, task_id) pairs, unique
 * together. Subclasses reach the helper only through the protected constructor. onCreate builds
 * the table from the TABLE_READED column descriptors the first time the file is created, and
 * onUpgrade leaves an existing file as it is.
 */
package com.telnoren.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The task database of MainDao: the table of read tasks (user id, task id).
 */
public abstract class BaseDao extends SQLiteOpenHelper {

    private static final String DB_NAME = "zbj_task.db";
    /**
     * Version handed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on files made
     * with a lower version.
     */
    private static final int DB_VERSION = 1;

    /** The read-tasks table and its columns. */
    public static final class TABLE_READED {
        public static final String TABLE_NAME = "readed_task";
        public static final Column FLD_USERID = new Column("user_id", "TEXT");
        public static final Column FLD_TASKID = new Column("task_id", "TEXT");

        private TABLE_READED() {
        }
    }

    /** A column: its name and SQL type. */
    public static final class Column {
        private final String columnName;
        private final String type;

        Column(String columnName, String type) {
            this.columnName = columnName;
            this.type = type;
        }

        public String getCOLUMN_NAME() {
            return columnName;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The application context is passed on, so a subclass may be built from an activity without
     * the helper keeping that activity.
     */
    protected BaseDao(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE pair means a second insert of the same user and task hits the constraint
        // instead of adding a row; IF NOT EXISTS lets this statement run on a file that already
        // has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_READED.TABLE_NAME + " ("
                + TABLE_READED.FLD_USERID.getCOLUMN_NAME() + " " + TABLE_READED.FLD_USERID.getType() + ", "
                + TABLE_READED.FLD_TASKID.getCOLUMN_NAME() + " " + TABLE_READED.FLD_TASKID.getType() + ", "
                + "UNIQUE (" + TABLE_READED.FLD_USERID.getCOLUMN_NAME() + ", " + TABLE_READED.FLD_TASKID.getCOLUMN_NAME() + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
