/*
 * Keeps its own copy of the additions, replaced as a whole by setAdditions, and builds each row in
 * code: the date over the content, with the addition's attachments added below by the attachment
 * renderer.
 */
package com.alvatia.client.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.model.order.Addition;
import com.alvatia.client.utils.AttachmentListRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The additions made to a demand after it was published: date, text and attachments of each.
 */
public class AdditionListAdapter extends BaseAdapter {

	private final Activity activity;
	private final List<Addition> additions = new ArrayList<Addition>();

	public AdditionListAdapter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Null clears the list; the caller's list is copied, so later edits to it show only after
	 * another call.
	 */
	public void setAdditions(List<Addition> list) {
		additions.clear();
		if (list != null) {
			additions.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return additions.size();
	}

	@Override
	public Addition getItem(int position) {
		return additions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Addition addition = getItem(position);
		// A fresh row is built on every call and convertView is not reused, so attachments from an
		// earlier item never pile up in a row.
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.VERTICAL);
		TextView date = new TextView(activity);
		date.setText(addition.getDatestr());
		TextView content = new TextView(activity);
		content.setText(addition.getContent());
		row.addView(date);
		row.addView(content);
		new AttachmentListRenderer(activity).render(row, addition.getFile(), null);
		return row;
	}
}
