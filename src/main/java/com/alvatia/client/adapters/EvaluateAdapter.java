/*
 * Shows a fixed list of evaluations given at construction. Each row is inflated from the
 * evaluation layout, or the recycled row is reused, and its views are looked up again on every
 * bind. The name on every row comes from the task, not from the evaluation.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.model.order.TaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价 (gallery of an order's evaluations): whom it is for, the comment, the score and the
 * attitude / quality / speed stars.
 */
public class EvaluateAdapter extends BaseAdapter {

	private final Context context;
	private final TaskInfo taskInfo;
	private final List<Evalute> evalutes;

	public EvaluateAdapter(Context context, TaskInfo taskInfo, List<Evalute> evalutes) {
		this.context = context;
		this.taskInfo = taskInfo;
		// A null list becomes empty; a list that is given is kept by reference, and nothing here
		// changes it later.
		this.evalutes = evalutes == null ? new ArrayList<Evalute>() : evalutes;
	}

	@Override
	public int getCount() {
		return evalutes.size();
	}

	@Override
	public Evalute getItem(int position) {
		return evalutes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_order_pingjia, parent, false);
		}
		Evalute evalute = evalutes.get(position);
		TextView name = (TextView) view.findViewById(R.id.to_name);
		TextView comment = (TextView) view.findViewById(R.id.to_pingjia);
		TextView score = (TextView) view.findViewById(R.id.to_score);
		// Each view is checked for null, so a layout that lacks one of these ids still binds the
		// rest.
		if (name != null && taskInfo != null) {
			name.setText(taskInfo.getSl_nickname());
		}
		if (comment != null) {
			comment.setText(evalute.getComment());
		}
		if (score != null) {
			score.setText(String.valueOf(evalute.getScore()));
		}
		// The stars take the value as a float, so an attitude of 4 fills four stars.
		setRating(view, R.id.rb_att, evalute.getAttitude());
		setRating(view, R.id.rb_qua, evalute.getQuality());
		setRating(view, R.id.rb_spd, evalute.getSpeed());
		return view;
	}

	/**
	 * Sets one rating bar found by id within the row; a missing bar is skipped.
	 */
	private static void setRating(View parent, int id, int value) {
		RatingBar bar = (RatingBar) parent.findViewById(id);
		if (bar != null) {
			bar.setRating(value);
		}
	}
}
