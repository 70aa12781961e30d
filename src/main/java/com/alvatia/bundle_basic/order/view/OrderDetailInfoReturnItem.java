/*
 * Fills a vertical LinearLayout with one inflated row per market activity entry of an order, each
 * row showing a title, a description and an icon. setItems clears the container, builds each row
 * through createLayout and attaches the shared click listener, storing the entry's jump URL as the
 * row's tag so the listener can tell rows apart. The divider line is hidden only on the last row.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.OrderDetailMarketModel;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

public class OrderDetailInfoReturnItem {

	Activity activity;
	View.OnClickListener onClickListener;

	public OrderDetailInfoReturnItem(Activity activity, View.OnClickListener onClickListener) {
		this.activity = activity;
		this.onClickListener = onClickListener;
	}

	/**
	 * Rebuilds from scratch on each call, so repeated calls do not pile up rows; an empty list
	 * leaves the container with no children, and rows follow list order.
	 */
	public void setItems(LinearLayout layout, List<OrderDetailMarketModel> list) {
		if (layout.getChildCount() > 0) {
			layout.removeAllViews();
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < list.size(); i++) {
			OrderDetailMarketModel data = list.get(i);
			// True is passed only for the last index, which hides its divider: for a three-item
			// list rows 0 and 1 show a line and row 2 does not.
			RelativeLayout layoutView = createLayout(data, i == list.size() -1);
			layout.addView(layoutView, layoutParams);
			layoutView.setOnClickListener(onClickListener);
			// The row itself is the view handed to the shared listener, so the jump URL is read
			// back from this tag.
			layoutView.setTag(data.getJumpUrl());
		}
	}
	
	private RelativeLayout createLayout(OrderDetailMarketModel data, boolean flag) {
		// Inflated without a parent, so the layout params given to addView in setItems decide the
		// row's size.
		View layoutView = LayoutInflater.from(activity).inflate(
				R.layout.order_detail_return_item, null);
		View lineView = layoutView.findViewById(R.id.order_return_item_line);
		ImageView imageView = (ImageView) layoutView.findViewById(R.id.order_return_item_img);
		TextView titleView = (TextView) layoutView.findViewById(R.id.order_return_item_title);
		TextView contentView = (TextView) layoutView.findViewById(R.id.order_return_item_content);
		try {
			titleView.setText(data.getActivityType());
			contentView.setText(data.getActivityDesc());
			// The icon is chosen by comparing the activity type with two localized strings, and
			// any other type keeps the layout's default image. A null type throws here and is
			// caught below, leaving the image unchanged while the divider is still set afterwards.
			if (data.getActivityType().equals(Settings.resources.getString(R.string.at_any_time_back))) {
				imageView.setImageResource(R.drawable.tui_img);
			} else if (data.getActivityType().equals(Settings.resources.getString(R.string.tender_security))) {
				imageView.setImageResource(R.drawable.bao_img);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (flag) {
			lineView.setVisibility(View.GONE);
		} else {
			lineView.setVisibility(View.VISIBLE);
		}
		return (RelativeLayout) layoutView;
	}
	
}
