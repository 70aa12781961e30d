/*
 * Supplies CustomCategory rows to an adapter view, each drawn as a black 12dip label with an add
 * icon on the left and a white background. All rows come from one list that addItem, remove and
 * addData change, and each of those calls redraws the view. Hiding an item takes two steps:
 * setRemove marks a position so getView collapses that row, then remove deletes the entry and
 * clears the mark.
 */
package com.alvatia.bundle_find.casecustom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_find.model.CustomCategory;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Raw list, public and replaceable by addData; getCount and getItem both handle it being null.
	 */
	public List objects = new ArrayList<>();
	boolean isVisible = true;
	/**
	 * Position to collapse, or -1 for none. remove() reads it without checking, so setRemove must
	 * run first, because List.remove(-1) throws IndexOutOfBoundsException.
	 */
	public int remove_position = -1;

	public OtherAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		if (objects == null) {
			return 0;
		} else {
			return objects.size();
		}
	}

	public Object getItem(int position) {
		if (objects == null || objects.size() == 0) {
			return null;
		} else {
			return objects.get(position);
		}
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so each style set below starts from the layout's
		// defaults.
		convertView = LayoutInflater.from(context).inflate(R.layout.layout_case_custom_item, null);
		LinearLayout item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
		TextView text_item_center = (TextView) convertView.findViewById(R.id.text_item_center);

		CustomCategory data = (CustomCategory) getItem(position);
		text_item_center.setText(data.getName());
		Drawable add = context.getResources().getDrawable(R.drawable.add_icon);
		add.setBounds(0, 0, add.getMinimumWidth(), add.getMinimumHeight());
		text_item_center.setCompoundDrawables(add, null, null, null);
		item_view.setBackgroundResource(R.drawable.shape_white);
		text_item_center.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		text_item_center.setTextColor(Color.BLACK);
		// Padding is in raw pixels, while the text size above is in dip.
		text_item_center.setPadding(25, 20, 25, 20);
		// While isVisible is false, the last entry still counts toward getCount but is collapsed
		// to GONE.
		if (!isVisible && position == objects.size() - 1){
			text_item_center.setText("");
			item_view.setVisibility(View.GONE);
		}
		if(remove_position == position){
			text_item_center.setText("");
			item_view.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	public List getObjects() {
		return objects;
	}
	
	public void addItem(Object item){
		objects.add(item);
		notifyDataSetChanged();
	}
	public void setRemove(int position){
		remove_position = position;
		notifyDataSetChanged();
	}
	/**
	 * Example: after setRemove(2), index 2 is hidden but still counted; remove() then deletes
	 * index 2 and resets the mark to -1.
	 */
	public void remove(){
		objects.remove(remove_position);
		remove_position = -1;
		notifyDataSetChanged();
	}
	public void addData(List list) {
		// Keeps the caller's list itself, so later addItem and remove calls change that same list.
		objects = list;
		notifyDataSetChanged();
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean visible) {
		// This does not redraw, so the change shows on the next notifyDataSetChanged.
		isVisible = visible;
	}

}
