/*
 * Maps searched keywords to and from rows of the searchhistory table through a shared Table.
 * insertNewRelease writes only the keyword and puts the returned row id back on the same object;
 * getRelease reads matching rows with cursor(), which reads columns by SearchHistoryField
 * ordinals; deleteAll empties the table.
 */
package com.alvatia.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.telnoren.database.ClientDBHelper;
import com.telnoren.database.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyword the user searched for, kept in the client database's searchhistory table.
 */
public class SearchHistory {

	/**
	 * Columns come from SearchHistoryField.values(), so cursor indexes match the enum's
	 * declaration order.
	 */
	public static final Table table = new Table("searchhistory",
			SearchHistoryField.values());

	private long id;

	private String historyName = null;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getHistoryName() {
		return historyName;
	}

	public void setHistoryName(String historyName) {
		this.historyName = historyName;
	}

	public static SearchHistory insertNewRelease(SearchHistory release, ClientDBHelper helper) {
		ContentValues values = new ContentValues();

		// _id is not put, so the database assigns it.
		values.put(SearchHistoryField.historyName.name(), release.getHistoryName());

		long id = table.create(values, helper);
		release.setId(id);
		return release;
	}

	/**
	 * The rows matching selection, newest first, so a keyword just added heads the list. Null
	 * after a database error.
	 */
	public static List<SearchHistory> getRelease(String selection,
			String[] selectionArgs, ClientDBHelper helper) {
		Cursor c = null;
		List<SearchHistory> historyList = new ArrayList<SearchHistory>();
		try {
			c = table.query(selection, selectionArgs, SearchHistoryField._id + " desc",
					helper);

			// On no rows, isAfterLast is already true, so an empty list is returned, not null.
			c.moveToFirst();
			while (!c.isAfterLast()) {
				historyList.add(cursor(c));
				c.moveToNext();
			}
			return historyList;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Runs on both paths; c stays null if query itself threw.
			if (c != null) {
				c.close();
				c = null;
			}
		}
		return null;
	}

	private static SearchHistory cursor(Cursor c) {
		SearchHistory release = new SearchHistory();
		release.setId(c.getLong(SearchHistoryField._id.index()));
		release.setHistoryName(c.getString(SearchHistoryField.historyName.index()));
		return release;
	}

	public static void deleteAll(ClientDBHelper helper) {
		table.deleteAll(helper);
	}

}
