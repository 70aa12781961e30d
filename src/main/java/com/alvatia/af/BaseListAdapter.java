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
 * A list adapter over items: each row is inflated once from getItemResource() and filled by
 * getItemView, whose ViewHolder finds the row's views by id and keeps them.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;

	public BaseListAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items == null ? new ArrayList<T>() : items;
	}

	public abstract int getItemResource();

	public abstract View getItemView(int position, View convertView, ViewHolder holder);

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
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(getItemResource(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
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

	/** Replaces the items with a copy of list (empty for null) and redraws. */
	public void setItems(List<T> list) {
		items = new java.util.ArrayList<T>();
		if (list != null) {
			items.addAll(list);
		}
		notifyDataSetChanged();
	}

	/** The items shown. */
	public List<T> getAllData() {
		return items;
	}

	/** Removes item, if present, and redraws (callers may have removed it from the shared list already). */
	public void removeItem(T item) {
		items.remove(item);
		notifyDataSetChanged();
	}

	/** Removes every item and redraws. */
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public class ViewHolder {

		private final View itemView;
		private final SparseArray<View> views = new SparseArray<View>();

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

		public View findView(int id) {
			View view = views.get(id);
			if (view == null) {
				view = itemView.findViewById(id);
				views.put(id, view);
			}
			return view;
		}
	}
}
