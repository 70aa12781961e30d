/*
 * Builds the confirmation screen in code from the intent's extras as a centred vertical column of
 * title, price, seller name and a pay button. Tapping pay forwards the order to the payment screen
 * and closes this one with RESULT_OK.
 */
package com.alvatia.client.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.model.server.Server;

/**
 * Confirms the payment of an order before paying: what is bought ("server": its title and amount)
 * and from whom ("name"); "确认支付" goes on to PayActivity with the order ("order_id", "task_id").
 */
public class PaySureActivity extends BaseActivity {

	private Server server;
	private String orderId;
	private String taskId;
	private String userId;
	private String userName;
	private boolean isHire;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without extras, every field stays null or false and the labels below fall back to empty
		// text and a price of 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			server = (Server) extras.getSerializable("server");
			orderId = extras.getString("order_id");
			taskId = extras.getString("task_id");
			userId = extras.getString("userid");
			userName = extras.getString("name");
			isHire = extras.getBoolean("isHire", false);
		}
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER_HORIZONTAL);
		// 16dp of padding is turned into pixels, so at density 2.0 each side gets 32px.
		int pad = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(this);
		title.setText(server == null || server.getTitle() == null ? "" : server.getTitle());
		TextView amount = new TextView(this);
		// The amount is shown as given after the yuan sign; a missing server or amount shows ￥0.
		amount.setText("￥" + (server == null || server.getAmount() == null ? "0" : server.getAmount()));
		TextView seller = new TextView(this);
		seller.setText(userName == null ? "" : userName);
		Button pay = new Button(this);
		pay.setText("确认支付");
		pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay();
			}
		});
		root.addView(title);
		root.addView(amount);
		root.addView(seller);
		root.addView(pay);
		setContentView(root);
	}

	/**
	 * Re-sends the fields under the payment screen's key names; task_title and task_amount come
	 * from the server, and both are null when there is no server.
	 */
	private void pay() {
		Intent intent = new Intent();
		// PayActivity waits on its alipay helpers to compile; it is named here rather than linked.
		intent.setClassName(this, "com.alvatia.client.activity.pay.PayActivity");
		intent.putExtra("task_id", taskId);
		intent.putExtra("task_title", server == null ? null : server.getTitle());
		intent.putExtra("task_amount", server == null ? null : server.getAmount());
		intent.putExtra("order_id", orderId);
		intent.putExtra("from_hire", isHire);
		intent.putExtra("user_id", userId);
		intent.putExtra("user_name", userName);
		startActivity(intent);
		// RESULT_OK reaches a caller that started this screen for a result, and finishing leaves
		// the payment screen on top.
		setResult(RESULT_OK);
		finish();
	}
}
