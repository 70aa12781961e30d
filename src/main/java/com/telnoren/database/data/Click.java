/*
 * Maps a click record with an id and content to the click table, inserting, querying and deleting
 * rows through a helper passed into each call. The singleton accessor returns one shared object
 * whose fields feed insertClick, while getClick builds a fresh object from the first matching row.
 */
package com.telnoren.database.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.telnoren.database.ClientDBHelper;
import com.telnoren.database.Table;

public class Click {
	private static final boolean DEBUG = false;
	private static Click instance;

	public static final Table table = new Table("click",
			ClickField.values());
	private String id;
	private String content = null;

	private Click() {
		
	}
	public static synchronized Click getInstance() {
		if (Click.instance == null) {
			Click.instance = new Click();
		}

		return Click.instance;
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
	 * Writes the current id and content of this object, so set both before calling.
	 */
	public void insertClick(ClientDBHelper clientDBHelper) {
		ContentValues cv = new ContentValues();
		cv.put(ClickField.content.name(), content);
		cv.put(ClickField.clickid.name(), id);
		table.create(cv, clientDBHelper);
	}

	/**
	 * Orders matches by _id ascending and returns the first; returns null when no row matches or
	 * any exception occurs.
	 */
	public Click getClick(String name, String[] values,
			ClientDBHelper clientDBHelper) {
		Cursor c = null;
		try {
			c = table.query(name, values, ClickField._id + " asc",
					clientDBHelper);
			c.moveToFirst();
			if (!c.isAfterLast()) {
				Click sd = cursor(c);
				c.close();
				return sd;
			}
			return null;
		} catch (Exception e) {

			return null;
		} finally {
			if (c != null)
				c.close();
		}
	}

	/**
	 * Reads columns by enum ordinal, so the cursor's columns must follow ClickField's declaration
	 * order.
	 */
	private Click cursor(Cursor c) {
		Click click = new Click();
		click.setId(c.getString(ClickField.clickid.index()));
		click.setContent(c.getString(ClickField.content.index()));
		return click;
	}
	public void delete(String id,ClientDBHelper clientDBHelper) {
		table.deleteBy(ClickField.clickid, id, clientDBHelper);
	}
	public void deleteAll(ClientDBHelper clientDBHelper) {
		table.deleteAll(clientDBHelper);
	}

	
}
