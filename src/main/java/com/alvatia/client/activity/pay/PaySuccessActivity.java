/*
 * Shows the order number and amount passed in the launching intent; its button opens the task
 * detail screen with the task id and title, then closes this screen.
 */
package com.alvatia.client.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.activity.TaskFinalTabActivity;

/**
 * 支付成功提示界面
 * 
 */
public class PaySuccessActivity extends BaseActivity {

	private TextView mDealNumber;
	private TextView mDealMsg;
	private Button mViewBtn;
	/* 场景域 */
	private String mTaskId = null;
	private String mTaskTitle = null;

	private View.OnClickListener viewListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			//任务详情
			intent.setClass(PaySuccessActivity.this,
					TaskFinalTabActivity.class);
			// CLEAR_TOP finishes the screens above an existing task detail screen in this task, so
			// it comes to the front instead of a copy stacking on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			bundle.putString("p_id", mTaskId);
			bundle.putString("p_title", mTaskTitle);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
	};

	private void initDataAndView() {

		Intent intent = getIntent();
		String orderId = intent.getStringExtra("order_id");//订单ID
		// The cashier counter's result page (route pay_success) hands the amount paid as AMOUNT.
		String taskMsg = intent.hasExtra("AMOUNT") ? intent.getStringExtra("AMOUNT") : intent.getStringExtra("task_amount");//任务金额
		mTaskId = intent.getStringExtra("task_id");
		mTaskTitle = intent.getStringExtra("task_title");
		
		// A null order id is shown as the text null.
		String number = String.format(getString(R.string.deal_number), orderId);
		mDealNumber.setText(number);
		String msg = String.format(getString(R.string.deal_msg), taskMsg);
		mDealMsg.setText(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_success);
		TextView resetButton = new TextView(this);
		resetButton.setTextColor(0xffffffff);
		resetButton.setTextSize(20f);
		resetButton.setSingleLine(true);
		resetButton.setMinimumWidth(100);
		resetButton.setGravity(Gravity.CENTER);
		resetButton.setText(getString(R.string.pay_success_title));
		
		mDealNumber = (TextView) findViewById(R.id.deal_number_tv);
		mDealMsg = (TextView) findViewById(R.id.deal_msg_tv);
		mViewBtn = (Button) findViewById(R.id.pay);
		mViewBtn.setOnClickListener(viewListener);

		initDataAndView();
	}

}
