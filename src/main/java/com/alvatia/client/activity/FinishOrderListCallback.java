package com.alvatia.client.activity;

/**
 * Answer to the finished order list request of MyOrderManagerActivity: the orders go to the screen.
 * Its answer is handled as FindOrderListCallback handles the order list page.
 */
public class FinishOrderListCallback extends FindOrderListCallback {

	public FinishOrderListCallback(MyOrderManagerActivity activity) {
		super(activity);
	}
}
