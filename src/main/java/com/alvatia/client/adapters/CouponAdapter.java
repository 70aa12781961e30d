/*
 * Shows each coupon as one line of text, its name and then its rule and money, reusing a recycled
 * view only when it is already a TextView.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.model.coupon.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons a buyer may use: name and rule ("满 rule 减 money") of each; an item's id is its
 * index.
 */
public class CouponAdapter extends BaseAdapter {

	private final Context context;
	private final List<Coupon> coupons = new ArrayList<Coupon>();

	public CouponAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Copies the given coupons into the adapter's own list; null leaves it empty.
	 */
	public void setCouponList(List<Coupon> list) {
		coupons.clear();
		if (list != null) {
			coupons.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Coupon getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view of any other type is replaced by a new TextView.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		Coupon coupon = getItem(position);
		// For example, name A, rule 100 and money 10 give "A  满100,减10".
		view.setText(coupon.getVoucherName() + "  满" + coupon.getRule() + ",减" + coupon.getMoney());
		return view;
	}
}
