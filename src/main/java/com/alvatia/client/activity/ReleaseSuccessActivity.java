/*
 * Confirms that a task was released, using the task_id, task_title and task_amount extras. One
 * button opens the task page and the other opens PayActivity with the same three values. The pay
 * button is hidden when the amount is zero. Each button starts its screen and then finishes this
 * one, so back does not return here.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.PayActivity;

public class ReleaseSuccessActivity extends BaseActivity {
	
	private View mBack;
	private TextView mBtn;
	private View mPayBtn;
	
	/**
	 * Assigned at the start of onCreate so the field listeners can use it as the context for
	 * intents.
	 */
	ReleaseSuccessActivity self =null;
	
	private String mTaskId;
	private String mTaskTitle;
	private String mTaskAmount;
	
	private void initTopBar(){
		this.mBack = this.findViewById(R.id.back);
		this.mBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();							
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_release_success);
		
		this.initTopBar();
		
		Bundle bundle = this.getIntent().getExtras();
		this.mTaskId = bundle.getString("task_id");
		this.mTaskTitle = bundle.getString("task_title");
		this.mTaskAmount = bundle.getString("task_amount");
		
		this.mBtn = (TextView) this.findViewById(R.id.release_need);
		this.mBtn.setOnClickListener(this.needListener);
		
		this.mPayBtn = this.findViewById(R.id.pay_btn);
		this.mPayBtn.setOnClickListener(this.payListener);
		
		// Only the exact strings "0" and "0.00" hide payment; an amount such as "0.0" still shows
		// the button.
		if(this.mTaskAmount.equals("0") || this.mTaskAmount.equals("0.00")){
			this.mPayBtn.setVisibility(View.GONE);
		}
		
	}
	private View.OnClickListener needListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.setClass(self, TaskFinalTabActivity.class);
			// Page 0 and the task id under "p_id" are what TaskFinalTabActivity receives.
			bundle.putInt("page", 0);
			bundle.putString("p_id", mTaskId);
			intent.putExtras(bundle);
			self.startActivity(intent);
			
			self.finish();
			
		}
	};
	
	private View.OnClickListener payListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.setClass(self, PayActivity.class);
			bundle.putString("task_id", mTaskId);
			bundle.putString("task_title", mTaskTitle);
			bundle.putString("task_amount", mTaskAmount);
			intent.putExtras(bundle);
			self.startActivity(intent);
			
			self.finish();
			
		}
	};
}
