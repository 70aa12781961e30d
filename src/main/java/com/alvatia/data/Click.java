/*
 * Stores click records in the "click" table. A single shared instance holds the id and content to
 * write, while reads build separate Click objects from cursor rows. Inserts and reads map the two
 * columns clickid and content.
 */
package com.alvatia.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.telnoren.database.ClientDBHelper;
import com.telnoren.database.Table;
import com.telnoren.database.data.ClickField;
import com.alvatia.log.Log;

public class Click {

	/**
	 * Static, so every Click object reads and writes the same table definition.
	 */
	public static final Table table = new Table("click",
			ClickField.values());
	
	private static Click instance;

	private String id;

	private String content = null;

	private Click() {
	}

	public synchronized static Click getInstance() {
		if (instance == null) {
			instance = new Click();
		}
		return instance;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Writes whatever id and content this object holds at the time of the call. The row key
	 * returned by create is only logged, not kept.
	 */
	public void insertClick(ClientDBHelper helper) {
		ContentValues values = new ContentValues();

		values.put(ClickField.content.name(), content);
		values.put(ClickField.clickid.name(), id);
		long key = table.create(values, helper);
		Log.d("------insertClick------" + key, this.id + "");
	}

	/**
	 * Only the first matching row is mapped, with rows ordered by _id ascending. Null is returned
	 * both when no row matches and when the query throws, so callers cannot tell the two apart.
	 */
	public Click getClick(String selection, String[] selectionArgs,
			ClientDBHelper helper) {
		Cursor c = null;
		Click release = null;
		try {
			c = table.query(selection, selectionArgs, ClickField._id + " asc",
					helper);

			c.moveToFirst();
			if (c.isAfterLast()) {
				return null;
			}

			release = cursor(c);
			c.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			if (c != null) {
				c.close();
				c = null;
			}
		}
		return release;
	}

	/**
	 * Creates a new object through the private constructor, so results never replace the
	 * singleton's fields.
	 */
	private Click cursor(Cursor c) {
		Click click = new Click();
		click.setId(c.getString(ClickField.clickid.index()));
		click.setContent(c.getString(ClickField.content.index()));

		return click;
	}

	/**
	 * Removes every row whose clickid column equals id, not rows matched by _id.
	 */
	public void delete(String id,ClientDBHelper helper) {
		Log.d("------deleteClick------",id);
		table.deleteBy(ClickField.clickid, id,helper);
	}
	
	public void deleteAll(ClientDBHelper helper)
	{
		table.deleteAll(helper);
	}

}
