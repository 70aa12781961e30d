/*
 * Binds assessment records to rows inflated from the item layout. The four text views are looked
 * up once and kept in a holder set as the row's tag, so recycled rows skip the lookups; setData
 * swaps the list and redraws.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.user.AssessStream;

import java.util.ArrayList;
import java.util.List;

/**
 * List of a shop's assessments: title, comment, score and date of each.
 */
public class AssessStreamAdapter extends BaseAdapter {
	private Context context;
	private List<AssessStream> list;

	public AssessStreamAdapter(Context context, List<AssessStream> list) {
		this.context = context;
		// A null list becomes empty, so getCount never sees null; a list that is given is kept as
		// is, not copied.
		this.list = list == null ? new ArrayList<AssessStream>() : list;
	}

	public void setData(List<AssessStream> list) {
		this.list = list == null ? new ArrayList<AssessStream>() : list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public AssessStream getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflating against the parent without attaching it keeps the layout's own row
			// parameters.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_assess_stream, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.assess_title);
			holder.comment = (TextView) convertView.findViewById(R.id.assess_comment);
			holder.score = (TextView) convertView.findViewById(R.id.assess_score);
			holder.date = (TextView) convertView.findViewById(R.id.assess_date);
			convertView.setTag(holder);
		} else {
			// A recycled row still carries the holder set when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		AssessStream item = getItem(position);
		holder.title.setText(item.getTitle());
		holder.comment.setText(item.getComment());
		holder.score.setText(item.getScore());
		holder.date.setText(item.getDateymd());
		return convertView;
	}

	/**
	 * The text views of one row, found once and reused on every later bind.
	 */
	static class ViewHolder {
		TextView title;
		TextView comment;
		TextView score;
		TextView date;
	}
}
