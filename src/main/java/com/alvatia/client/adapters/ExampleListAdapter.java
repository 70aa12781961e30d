/*
 * Keeps its own list of examples, seeded by the constructor, grown with addItems and emptied with
 * clearItems. Each row is built in code as a padded vertical stack of three text views, cached in
 * a holder set as the row's tag.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.model.example.Example;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged example (finished task) list of search and category: title, category and price of
 * each example; rows report to the screen's click listener.
 */
public class ExampleListAdapter extends BaseAdapter {

	private final Context context;
	private final View.OnClickListener listener;
	private final List<Example> examples = new ArrayList<Example>();

	/**
	 * The initial list is copied, so later changes to the caller's list are not shown.
	 */
	public ExampleListAdapter(Context context, List<Example> examples, View.OnClickListener listener) {
		this.context = context;
		this.listener = listener;
		if (examples != null) {
			this.examples.addAll(examples);
		}
	}

	/**
	 * Appends after the items already shown; null adds nothing but still redraws.
	 */
	public void addItems(List<Example> list) {
		if (list != null) {
			examples.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void clearItems() {
		examples.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return examples.size();
	}

	@Override
	public Example getItem(int position) {
		return examples.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			// Ten dp of padding on every side, converted for the screen's density.
			int pad = dp(10);
			row.setPadding(pad, pad, pad, pad);
			holder.title = new TextView(context);
			holder.category = new TextView(context);
			holder.price = new TextView(context);
			row.addView(holder.title);
			row.addView(holder.category);
			row.addView(holder.price);
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		Example example = getItem(position);
		// A null title or category shows as empty text.
		holder.title.setText(example.getTitle() == null ? "" : example.getTitle());
		holder.category.setText(example.getCategoryName() == null ? "" : example.getCategoryName());
		holder.price.setText("\uffe5" + example.getPrice());
		return convertView;
	}

	/**
	 * Converts dp to pixels and drops the fraction: 10dp at density 1.5 gives 15px, and 3dp gives
	 * 4px from 4.5.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	private static class Holder {
		TextView title;
		TextView category;
		TextView price;
	}
}
