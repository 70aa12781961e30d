package com.alvatia.af;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mData: each row is inflated from getItemLayoutId(viewType) and filled by
 * bindData with the row's item (getItem(position), null past the data). Rows before the data, if
 * a subclass has any, are counted by getHeaderCount.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

	public Context mContext;
	protected List<T> mData;
	protected LayoutInflater mInflater;

	public BaseRecyclerAdapter(Context context, List<T> data) {
		this.mContext = context;
		this.mData = data == null ? new ArrayList<T>() : data;
		this.mInflater = LayoutInflater.from(context);
	}

	public abstract int getItemLayoutId(int viewType);

	public abstract void bindData(RecyclerViewHolder holder, int position, T item);

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(getItemLayoutId(viewType), parent, false);
		return new RecyclerViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		bindData(holder, position, getItem(position));
	}

	@Override
	public int getItemCount() {
		return getHeaderCount() + mData.size();
	}

	public int getHeaderCount() {
		return 0;
	}

	/** The item of the row at position, or null for a header row or past the data. */
	public T getItem(int position) {
		int index = position - getHeaderCount();
		return index >= 0 && index < mData.size() ? mData.get(index) : null;
	}

	public List<T> getData() {
		return mData;
	}

	/** The state of a subclass's load-more footer row (subclasses name its values). */
	protected int mFooter_state;

	/** Replaces the data with a copy of list (empty for null) and redraws. */
	public void reset(List<T> list) {
		this.mData = new ArrayList<T>();
		if (list != null) {
			mData.addAll(list);
		}
		notifyDataSetChanged();
	}

	/** Appends list to the data and redraws. */
	public void add(List<T> list) {
		if (list != null) {
			mData = new ArrayList<T>(mData);
			mData.addAll(list);
		}
		notifyDataSetChanged();
	}

	/** Removes the item of the row at position, if any, and redraws. */
	public void delete(int position) {
		int index = position - getHeaderCount();
		if (index >= 0 && index < mData.size()) {
			mData = new ArrayList<T>(mData);
			mData.remove(index);
		}
		notifyDataSetChanged();
	}

	/** Replaces the data and redraws. */
	public void setData(List<T> data) {
		this.mData = data == null ? new ArrayList<T>() : data;
		notifyDataSetChanged();
	}
}
