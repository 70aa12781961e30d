/*
 * Gives list adapters a shared base that holds the data list, the list view, an inflater and an
 * item layout id. Count and item lookups are answered from dataList. Each framework getView call
 * is forwarded to the abstract four-argument getView, which subclasses implement using the stored
 * context.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * 类名：DataAdapter.java
 * 说明：通用list展示适配器
 */
public abstract class DataAdapter<T> extends BaseAdapter {

	/**
	 * Public and kept by reference, so callers can edit or replace it directly; getCount needs it
	 * to be non-null.
	 */
	public List<T> dataList = null;
	protected Context context = null;
	protected ListView listView = null;
	protected LayoutInflater listContainer = null;
	
	/**
	 * Layout resource id kept for subclasses to inflate; this class itself never reads it.
	 */
	protected int itemId;

	/**
	 * 构造函数
	 * @param context
	 * @param dataList
	 * @param listView
	 * @param resId
	 */
	public DataAdapter(Context context, List<T> dataList, ListView listView, int resId){
		this.dataList = dataList;
		this.listView = listView;
		this.context = context;
		this.listContainer = LayoutInflater.from(context);
		this.itemId = resId;
	}
	
	@Override
	public int getCount() {
		return this.dataList.size();
	}

	@Override
	public T getItem(int position) {
		// A null or empty list gives null instead of throwing, but an out-of-range position on a
		// non-empty list still throws.
		if(dataList != null && dataList.size() != 0) {
			return this.dataList.get(position);
		}else{
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(context, position, convertView, parent);
	}
	
	public abstract View getView(Context context, int position, View convertView, ViewGroup parent);
}
