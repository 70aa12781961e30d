/*
 * Binds a list of JavaOrder objects to rows inflated from a layout, with a ViewHolder that caches
 * the five widgets. The list passed to the constructor is held, not copied, so the add, replace,
 * remove and clear methods also change the caller's list, and each of them calls
 * notifyDataSetChanged. Each bind sets fresh click listeners that capture the row's position and
 * order and forward them to the OnOrderClickListener.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.order.JavaOrder;

import java.util.List;

/**
 * The user's orders in the older order manager: title, seller, amount and state of each order.
 * The pay button shows while the order waits for its bounty (state "1"); the row and the button
 * report to the OnOrderClickListener.
 */
public class OrderListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<JavaOrder> mOrders;
	private OnOrderClickListener mListener;

	public OrderListAdapter(Context context, List<JavaOrder> orders, OnOrderClickListener listener) {
		mInflater = LayoutInflater.from(context);
		// Kept by reference, so the caller and this adapter share one list.
		mOrders = orders;
		mListener = listener;
	}

	/**
	 * Returns that same shared list, not a copy.
	 */
	public List<JavaOrder> getOrders() {
		return mOrders;
	}

	public JavaOrder getOrder(int position) {
		return mOrders.get(position);
	}

	public void addOrders(List<JavaOrder> orders) {
		mOrders.addAll(orders);
		notifyDataSetChanged();
	}

	public void addOrder(JavaOrder order) {
		mOrders.add(order);
		notifyDataSetChanged();
	}

	/**
	 * The position must lie in 0 to size-1, or List.set throws.
	 */
	public void replaceOrder(int position, JavaOrder order) {
		mOrders.set(position, order);
		notifyDataSetChanged();
	}

	/**
	 * Later orders move up one place. notifyDataSetChanged rebinds the rows, so their captured
	 * positions match the list again.
	 */
	public void removeOrder(int position) {
		mOrders.remove(position);
		notifyDataSetChanged();
	}

	public void clear() {
		mOrders.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mOrders.size();
	}

	@Override
	public JavaOrder getItem(int position) {
		return mOrders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_order_menu, null);
			holder.title = (TextView) convertView.findViewById(R.id.order_name);
			holder.seller = (TextView) convertView.findViewById(R.id.shop_name);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.state = (TextView) convertView.findViewById(R.id.tv_status);
			holder.pay = (Button) convertView.findViewById(R.id.btn_pay);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final JavaOrder order = mOrders.get(position);
		holder.title.setText(order.getTitle());
		holder.seller.setText(order.getSl_nickname());
		holder.price.setText(order.getAmount());
		holder.state.setText(order.getStateMsg());
		// Only state code "1" shows the pay button; any other code, or a null code, hides it. The
		// visibility is set on each bind, which clears whatever a recycled row showed before.
		holder.pay.setVisibility("1".equals(order.getStateCode()) ? View.VISIBLE : View.GONE);
		// Both listeners are replaced on each bind, so a recycled row reports its current position
		// and order, not the ones it was built for.
		holder.pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onPayClicked(position, order);
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onOrderClicked(position, order);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView title;
		TextView seller;
		TextView price;
		TextView state;
		Button pay;
	}
}
