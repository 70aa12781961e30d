package com.telnoren.platform.af;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over data whose rows are one layout (getItemResource): the row view is inflated
 * once and reused, and getItemView fills it, finding its views through the row's ViewHolder.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;

    public SimpleBaseAdapter(Context context) {
        this(context, null);
    }

    public SimpleBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** The layout of a row. */
    public abstract int getItemResource();

    /** Fills the row at position; convertView is the row, holder finds its views. */
    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, getItemResource(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return getItemView(position, convertView, holder);
    }

    public List<T> getAllData() {
        return data;
    }

    /** Appends elements and shows them. */
    public void addAll(List<T> elements) {
        if (elements != null) {
            data.addAll(elements);
        }
        notifyDataSetChanged();
    }

    /** Shows elements instead of the current data. */
    public void set(List<T> elements) {
        data.clear();
        addAll(elements);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /** Shows items instead of the current data (same as set). */
    public void setItems(List<T> items) {
        set(items);
    }

    /** Removes one item and shows the rest. */
    public void removeItem(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    /** Finds and keeps the views of one row. */
    public class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int resId) {
            View v = views.get(resId);
            if (v == null) {
                v = convertView.findViewById(resId);
                views.put(resId, v);
            }
            return (V) v;
        }
    }
}
