package com.alvatia.client.activity.pay;

import android.content.Intent;
import android.os.Bundle;

import com.alvatia.af.BaseActivity;

/**
 * 托管赏金: escrows a task's reward. Callers pass task_id, task_title and task_amount; the payment
 * itself is made on PayActivity, which this screen opens with the same extras.
 */
public class GuaranteeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, PayActivity.class);
		if (getIntent().getExtras() != null) {
			intent.putExtras(getIntent().getExtras());
		}
		startActivity(intent);
		finish();
	}
}
