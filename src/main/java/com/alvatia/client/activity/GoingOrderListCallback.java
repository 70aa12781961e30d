package com.alvatia.client.activity;

/**
 * Answer to the in-progress order list request of MyOrderManagerActivity: the orders go to the screen.
 * Its answer is handled as FindOrderListCallback handles the order list page.
 */
public class GoingOrderListCallback extends FindOrderListCallback {

	public GoingOrderListCallback(MyOrderManagerActivity activity) {
		super(activity);
	}
}
