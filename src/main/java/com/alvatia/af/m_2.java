package com.alvatia.af;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items, as the schedule pages use it: each row is inflated once from
 * getItemResource() and filled by getItemView, whose holder (a) finds the row's views by id.
 */
public abstract class m_2<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;

	public m_2(Context context, List<T> items) {
		this.context = context;
		this.items = items == null ? new ArrayList<T>() : items;
	}

	public abstract int getItemResource();

	public abstract View getItemView(int position, View convertView, a holder);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		a holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(getItemResource(), parent, false);
			holder = new a(convertView);
			convertView.setTag(holder);
		} else {
			holder = (a) convertView.getTag();
		}
		return getItemView(position, convertView, holder);
	}

	/** Adds items to the end and redraws. */
	public void addAll(List<T> more) {
		if (more != null) {
			items.addAll(more);
			notifyDataSetChanged();
		}
	}

	/** Removes every item and redraws. */
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public class a {

		private final View itemView;
		private final SparseArray<View> views = new SparseArray<View>();

		public a(View itemView) {
			this.itemView = itemView;
		}

		public View a(int id) {
			View view = views.get(id);
			if (view == null) {
				view = itemView.findViewById(id);
				views.put(id, view);
			}
			return view;
		}
	}
}
