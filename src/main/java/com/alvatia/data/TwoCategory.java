/*
 * Persists second-level category rows in the "twoCateogry" table. Each row carries a preId and
 * preName next to the category's own id and name. insertTwoCategory writes these four columns and
 * stores the generated key back into the object. getTwoCategory maps every matching row through
 * cursor, and deleteTwoCategory removes rows by _id.
 */
package com.alvatia.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.telnoren.database.ClientDBHelper;
import com.telnoren.database.Table;

import java.util.ArrayList;
import java.util.List;

public class TwoCategory {
	
	public static final Table table = new Table("twoCateogry",
			TwoCategoryField.values());
	
	/**
	 * Holds 0 until an insert or a read sets it from the table's row key.
	 */
	private long id;
	
	/**
	 * preId and preName are stored as plain columns of each row; they are written and read like
	 * the other fields, without any lookup.
	 */
	private String preId = null;
	
	private String preName = null;

	private String twoCategoryId = null;
	
	private String twoCategoryName = null;

	public String getPreName() {
		return preName;
	}

	public void setPreName(String preName) {
		this.preName = preName;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPreId() {
		return preId;
	}

	public void setPreId(String preId) {
		this.preId = preId;
	}

	public String getTwoCategoryId() {
		return twoCategoryId;
	}

	public void setTwoCategoryId(String twoCategoryId) {
		this.twoCategoryId = twoCategoryId;
	}

	public String getTwoCategoryName() {
		return twoCategoryName;
	}

	public void setTwoCategoryName(String twoCategoryName) {
		this.twoCategoryName = twoCategoryName;
	}
	
	/**
	 * Writes four columns and leaves _id to the table. The same object is returned with its id set
	 * to the new key, so the caller's reference reflects the insert.
	 */
	public static TwoCategory insertTwoCategory(TwoCategory release, ClientDBHelper helper) {
		ContentValues values = new ContentValues();

		values.put(TwoCategoryField.preId.name(), release.getPreId());
		values.put(TwoCategoryField.preName.name(), release.getPreName());
		values.put(TwoCategoryField.twoCategoryId.name(), release.getTwoCategoryId());
		values.put(TwoCategoryField.twoCategoryName.name(), release.getTwoCategoryName());

		long id = table.create(values, helper);
		release.setId(id);
		return release;
	}
	
	/**
	 * Rows come back in _id ascending order. An empty list means no row matched; null is returned
	 * only when the query or the mapping throws.
	 */
	public static List<TwoCategory> getTwoCategory(String selection,
			String[] selectionArgs, ClientDBHelper helper) {
		Cursor c = null;
		List<TwoCategory> categoryList = new ArrayList<TwoCategory>();
		try {
			c = table.query(selection, selectionArgs, TwoCategoryField._id + " asc",
					helper);

			// With no rows, moveToFirst places the cursor after the last row and the loop is
			// skipped.
			c.moveToFirst();
			while (!c.isAfterLast()) {
				TwoCategory release = cursor(c);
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
	 * Reads five columns by each enum field's index(), so the field order must match the cursor's
	 * column order. Every row gets a fresh TwoCategory.
	 */
	private static TwoCategory cursor(Cursor c) {
		TwoCategory release = new TwoCategory();
		release.setId(c.getLong(TwoCategoryField._id.index()));
		release.setPreId(c.getString(TwoCategoryField.preId.index()));
		release.setPreName(c.getString(TwoCategoryField.preName
				.index()));
		release.setTwoCategoryId(c.getString(TwoCategoryField.twoCategoryId
				.index()));
		release.setTwoCategoryName(c.getString(TwoCategoryField.twoCategoryName
				.index()));

		return release;
	}
	
	/**
	 * Matches the given id string against the _id column through deleteByIds, not against
	 * twoCategoryId.
	 */
	public static void deleteTwoCategory(String id,ClientDBHelper helper) {
		table.deleteByIds(TwoCategoryField._id, id,helper);
	}

}
