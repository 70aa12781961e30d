/*
 * Keeps its own copy of the word list, so later changes to the list given to setItems do not show.
 * Each show() builds a new AlertDialog. It does nothing while disabled, while the list is empty,
 * or while the activity is finishing.
 */
package com.alvatia.client.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A pick list of words (the recommended requirements): show() opens it while enabled, and the
 * chosen word goes to the listener.
 */
public class CategoryMenu {

	/** Told the word picked and its position. */
	public interface OnItemSelectedListener {
		void onItemSelected(int position, String item);
	}

	private final Activity activity;
	private final List<String> items = new ArrayList<String>();
	/**
	 * Starts false, so setEnabled(true) must come first or show() does nothing.
	 */
	private boolean enabled;
	private OnItemSelectedListener listener;

	public CategoryMenu(Activity activity) {
		this.activity = activity;
	}

	public void setItems(List<String> items) {
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
	}

	public List<String> getItems() {
		return items;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	public void show() {
		// The isFinishing check keeps a dialog from opening on a closing activity.
		if (!enabled || items.isEmpty() || activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The listener is read at tap time, so one set after show() still gets the
						// pick.
						if (listener != null) {
							listener.onItemSelected(which, items.get(which));
						}
					}
				}).show();
	}
}
