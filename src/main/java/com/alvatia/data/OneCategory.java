/*
 * Persists category rows in the "onecategory" table. insertNewRelease writes an object's id and
 * name columns and stores the generated row key back into it. getRelease turns every matching row
 * into an object through cursor, and deleteRelease removes rows by _id.
 */
package com.alvatia.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.telnoren.database.ClientDBHelper;
import com.telnoren.database.Table;

import java.util.ArrayList;
import java.util.List;

public class OneCategory {
	
	public static final Table table = new Table("onecategory",
			OneCategoryField.values());
	
	/**
	 * Row key taken from table.create on insert or from the _id column on read; it stays 0 until
	 * then.
	 */
	private long id;
	
	private String oneCategoryId = null;
	
	private String oneCategoryName = null;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getOneCategoryId() {
		return oneCategoryId;
	}

	public void setOneCategoryId(String oneCategoryId) {
		this.oneCategoryId = oneCategoryId;
	}

	public String getOneCategoryName() {
		return oneCategoryName;
	}

	public void setOneCategoryName(String oneCategoryName) {
		this.oneCategoryName = oneCategoryName;
	}
	
	/**
	 * _id is not written here. The key the table assigns is stored into the same object that is
	 * returned, so the caller's reference is updated too.
	 */
	public static OneCategory insertNewRelease(OneCategory release, ClientDBHelper helper) {
		ContentValues values = new ContentValues();

		values.put(OneCategoryField.oneCategoryId.name(), release.getOneCategoryId());
		values.put(OneCategoryField.oneCategoryName.name(), release.getOneCategoryName());

		long id = table.create(values, helper);
		release.setId(id);
		return release;
	}
	
	/**
	 * Returns rows in _id ascending order. An empty list means nothing matched, while null means
	 * the query or the mapping threw.
	 */
	public static List<OneCategory> getRelease(String selection,
			String[] selectionArgs, ClientDBHelper helper) {
		Cursor c = null;
		List<OneCategory> categoryList = new ArrayList<OneCategory>();
		try {
			c = table.query(selection, selectionArgs, OneCategoryField._id + " asc",
					helper);

			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// does not run.
			c.moveToFirst();
			while (!c.isAfterLast()) {
				OneCategory release = cursor(c);
				categoryList.add(release);
				c.moveToNext();
			}
			
			return categoryList;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
				c = null;
			}
		}
		return null;
	}
	
	/**
	 * Columns are read by each field's index(), which must match the column order of the cursor
	 * returned by query.
	 */
	private static OneCategory cursor(Cursor c) {
		OneCategory release = new OneCategory();
		release.setId(c.getLong(OneCategoryField._id.index()));
		release.setOneCategoryId(c.getString(OneCategoryField.oneCategoryId.index()));
		release.setOneCategoryName(c.getString(OneCategoryField.oneCategoryName
						.index()));
		
		return release;
	}
	
	/**
	 * The id string goes to deleteByIds against the _id column, not the oneCategoryId column.
	 */
	public static void deleteRelease(String id,ClientDBHelper helper) {
		table.deleteByIds(OneCategoryField._id, id,helper);
	}

}
