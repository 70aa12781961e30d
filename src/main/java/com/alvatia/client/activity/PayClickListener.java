package com.alvatia.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alvatia.client.activity.pay.PayActivity;

/**
 * The pay button of the pay confirmation: opens the payment of the task's order. The order comes
 * from the pay-order request made when the screen opened; until it has answered, the button only
 * says so.
 */
public class PayClickListener implements View.OnClickListener {

	private final ServerPaySureActivity activity;

	public PayClickListener(ServerPaySureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.orderId == null || activity.orderId.length() == 0) {
			Toast.makeText(activity, "订单尚未生成，请稍后重试", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, PayActivity.class);
		intent.putExtra("task_id", activity.taskId);
		intent.putExtra("task_title", activity.title);
		intent.putExtra("task_amount", activity.amount);
		intent.putExtra("order_id", activity.orderId);
		intent.putExtra("user_id", activity.userId);
		activity.startActivity(intent);
	}
}
