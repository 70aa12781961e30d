/*
 * Base list adapter that keeps a data list, context, ListView, inflater and item layout id for
 * subclasses, which build rows in the four-argument getView. Count and item lookup read the list
 * directly, and the standard getView forwards to the subclass with the stored context.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class DataAdapter<T> extends BaseAdapter {
	protected List<T> dataList=null;
	protected Context context=null;
	protected ListView listView = null;
	protected LayoutInflater listContainer = null;
	protected int itemId;
	
	public DataAdapter(Context context, List<T> data,
			ListView listView, int itemId) {
		this.dataList = data;
		this.listView = listView;
		this.context = context;
		this.listContainer = LayoutInflater.from(context);
		this.itemId = itemId;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public T getItem(int position) {
		// A null or empty list yields null instead of indexing into it.
		if(dataList==null || dataList.size()==0){
			return null;
		}
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(context,position,convertView,parent);
	}
	
	public abstract View getView(Context context,int position,View convertView,ViewGroup parent);
}
