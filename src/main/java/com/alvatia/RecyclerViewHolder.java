/*
 * A RecyclerView row holder that caches its child views by id, so each id is looked up in the row
 * with findViewById only once while the lookup finds a view. The typed getters and setText all go
 * through getView.
 */
package com.alvatia;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseRecyclerAdapter: finds its views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

	private final SparseArray<View> views = new SparseArray<View>();

	public RecyclerViewHolder(View itemView) {
		super(itemView);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int id) {
		View view = views.get(id);
		// An id that the row lacks gives null; that null is stored, but the lookup runs again on
		// each call.
		if (view == null) {
			view = itemView.findViewById(id);
			views.put(id, view);
		}
		// This is an unchecked cast, so a wrong T fails with ClassCastException where the caller
		// assigns the result.
		return (T) view;
	}

	public TextView getTextView(int id) {
		return getView(id);
	}

	public ImageView getImageView(int id) {
		return getView(id);
	}

	public RecyclerViewHolder setText(int id, CharSequence text) {
		TextView view = getTextView(id);
		// An id that is missing from the row is skipped instead of throwing; the method returns
		// this, so calls can be chained.
		if (view != null) {
			view.setText(text);
		}
		return this;
	}
}
