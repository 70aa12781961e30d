/*
 * Singleton data access object that stores and reads which task ids a user has read, in a table
 * keyed by user id and task id. Every method opens its own database handle and closes it before
 * returning, so callers hold no connection between calls.
 */
package com.telnoren.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MainDao extends BaseDao {

	private static MainDao mDao = null;

	/**
	 * Creates the instance on the first call with that call's context; later calls ignore their
	 * context argument.
	 */
	public static MainDao getInstance(Context context) {
		if (mDao == null) {
			mDao = new MainDao(context);
		}
		return mDao;
	}

	private MainDao(Context context) {
		super(context);
	}

	public void addReadedTasks(String userId, List<ReadedTask> list) {

		SQLiteDatabase db = getWritableDatabase();
		// One try wraps the whole loop, so the first failed insert logs the error and skips all
		// remaining items, while rows already inserted stay.
		try {
			for (ReadedTask t : list) {
				ContentValues cv = new ContentValues();
				cv.put(TABLE_READED.FLD_USERID.getCOLUMN_NAME(), userId);
				cv.put(TABLE_READED.FLD_TASKID.getCOLUMN_NAME(),t.getTaskId());
				db.insertOrThrow(TABLE_READED.TABLE_NAME, null, cv);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.close();
		}
	}

	public void addReadedTask(String userId, ReadedTask t) {

		SQLiteDatabase db = getWritableDatabase();
		try {
			ContentValues cv = new ContentValues();
			cv.put(TABLE_READED.FLD_USERID.getCOLUMN_NAME(), userId);
			cv.put(TABLE_READED.FLD_TASKID.getCOLUMN_NAME(), t.getTaskId());
			db.insertOrThrow(TABLE_READED.TABLE_NAME, null, cv);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.close();
		}

	}

	/**
	 * Returns an empty list when the user has no rows; query exceptions propagate after the cursor
	 * and database are closed.
	 */
	public List<ReadedTask> getReadedList(String userId) {
		Cursor cursor = null;
		List<ReadedTask> list = new ArrayList<ReadedTask>();
		SQLiteDatabase db = getReadableDatabase();
		StringBuilder builder = new StringBuilder();
		builder.append(TABLE_READED.FLD_USERID.getCOLUMN_NAME());
		builder.append(" = ?");
		try {
			cursor = db.query(TABLE_READED.TABLE_NAME, null, builder.toString(),
					new String[] { String.valueOf(userId) }, null, null, null);
			while (cursor.moveToNext()) {
				ReadedTask r = new ReadedTask();
				String taskId = cursor.getString(cursor.getColumnIndex(TABLE_READED.FLD_TASKID.getCOLUMN_NAME()));
				r.setTaskId(taskId);
				list.add(r);
			}
		} finally {
			closeCursor(cursor);
			db.close();
		}
		return list;
	}

	private void closeCursor(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}
}
