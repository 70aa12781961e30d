/*
 * Lists plain strings with a check mark on the single row whose index equals select, starting at
 * row 0. updateData moves the mark to another row and redraws the list.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.client.R;

public class PeopleAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private String[] mList;
	private int select = -1;
	int defult = 0;

	public PeopleAdapter(Context context, String[] list) {
		this.mList = list;
		// defult is still 0 at this point, so the first row starts out marked.
		this.select = this.defult;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mList.length;
	}

	@Override
	public String getItem(int position) {
		return mList[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.release_send_who_item,
					null);
			holder.name = (TextView) convertView.findViewById(R.id.namep_tv);
			holder.rightView = (ImageView) convertView
					.findViewById(R.id.select_img);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		final String name = mList[position];
		holder.name.setText(name);

		// An index outside the array, such as -1, leaves every row unmarked.
		if (select == position) {
			holder.rightView.setVisibility(View.VISIBLE);
		} else {
			holder.rightView.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	public void updateData(int select) {
		this.select = select;
		this.notifyDataSetChanged();
	}

	/**
	 * Caches the row's two views in its tag so that recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView rightView;
		TextView name;
	}

}
