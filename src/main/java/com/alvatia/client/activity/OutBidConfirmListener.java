/*
 * Sends the out-bid request for one bid when the dialog's confirm is clicked, through the bids
 * screen reached from the clicked view.
 */
package com.alvatia.client.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.alvatia.bundle_basic.order.model.Bid;

/**
 * "Confirm" of the 淘汰TA dialog: the bid tapped last is sent.
 */
public class OutBidConfirmListener implements View.OnClickListener {

	private final Bid bid;

	public OutBidConfirmListener(BaseOrderDetailBidsActivity.BidClickListener listener) {
		// The bid is read from the listener here, not at click time.
		this.bid = listener.bid;
	}

	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		// Unwraps context wrappers until the bids activity or a plain context is reached; without
		// either a bid or that activity nothing is sent.
		while (context instanceof ContextWrapper && !(context instanceof BaseOrderDetailBidsActivity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		if (bid == null || !(context instanceof BaseOrderDetailBidsActivity)) {
			return;
		}
		BaseOrderDetailBidsActivity activity = (BaseOrderDetailBidsActivity) context;
		activity.outBid(activity.taskInfo.getTask_id(), String.valueOf(bid.getWorksid()));
	}
}
