package com.alvatia.client.adapters;

import com.alvatia.client.model.order.JavaOrder;

/**
 * The rows of OrderListAdapter report here: the pay button of an order, and a tap on the row.
 */
public interface OnOrderClickListener {

	void onPayClicked(int position, JavaOrder order);

	void onOrderClicked(int position, JavaOrder order);
}
