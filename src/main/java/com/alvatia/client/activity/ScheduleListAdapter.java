/*
 * Turns a list of progress steps into timeline rows. It reuses recycled rows, and the activity
 * renders each step's name as HTML into the row's content text.
 */
package com.alvatia.client.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.order.ScheduleItemInfo;

import java.util.List;

/**
 * The steps of an order's progress timeline, each step's text as the screen formats it.
 */
public class ScheduleListAdapter extends BaseAdapter {

	private final DealScheduleActivity activity;
	private final List<ScheduleItemInfo> items;

	public ScheduleListAdapter(DealScheduleActivity activity, View.OnClickListener listener, List<ScheduleItemInfo> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list gives an empty timeline instead of failing, and getItem is never reached
		// then because no rows are requested.
		return items == null ? 0 : items.size();
	}

	@Override
	public ScheduleItemInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so the row keeps the layout's own root settings.
			convertView = LayoutInflater.from(activity).inflate(R.layout.time_shaft_listview_item, null);
		}
		TextView content = (TextView) convertView.findViewById(R.id.time_listview_content);
		// A row without the content view is returned as inflated, with no text set.
		if (content != null) {
			activity.setHtmlContent(getItem(position).getName(), content);
		}
		return convertView;
	}
}
