package com.alvatia.client.activity;

import android.content.Intent;

/**
 * Answer to the works of an order being paid from the order page: the winning work is paid on the
 * payment screen (see WorkListCallback with a pay intent).
 */
public class PayWorksCallback extends WorkListCallback {

	public PayWorksCallback(OrderDetailInfoActivity activity, Intent payIntent) {
		super(activity, payIntent);
	}
}
