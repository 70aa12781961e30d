/*
 * Lets the user pick how a reward is paid: as a single amount (way 1), or per piece (way 3) with a
 * total and a unit price. initData applies the caller's extras: the starting amount, way, per
 * price and the all_one/all_job flags that can hide one option. setTypeSingle and setTypePer keep
 * mCurrentWay and the highlighted row in step. The confirm button validates per-piece input, then
 * returns result code 60 with m, way and per as extras and closes.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.utils.StringUtils;

public class RewardTypeChooseActivity extends BaseActivity {
	
	private View mBack;
	private Button mRightBtn;
	
	private EditText mReward;
	private EditText mPerMoney;
	
	private View mSingleView;
	private View mPerView;
	
	private View mSingleCheck;
	private View mPerCheck;
	
	private View mPerMoneyView;
	
	/**
	 * 1 means single and 3 means per-piece; setTypePer always sets 3.
	 */
	private int mCurrentWay = 1;
	private int allone = 1;
	private int alljob = 1;
	
	
	private void initData(){
		Intent intent = this.getIntent();
		String money = intent.getStringExtra("m");
		if(money != null){
			this.mReward.setText(money);
		}
		this.mCurrentWay = intent.getIntExtra("way", 1);
		this.allone = intent.getIntExtra("all_one", 1);
		this.alljob = intent.getIntExtra("all_job", 1);
		
		// all_one=1 with all_job=0 hides the per-piece row, and all_one=0 with all_job=1 hides the
		// single row. Any other pair shows both. The setType call below then sets the check marks
		// and the per-price box again for the current way.
		if(allone ==1 && alljob== 0){
			mPerView.setVisibility(View.GONE);
		}else if(allone == 0 && alljob == 1){
			mSingleView.setVisibility(View.GONE);
			mPerCheck.setVisibility(View.VISIBLE);
			mPerMoneyView.setVisibility(View.VISIBLE);
		}
		
		// Any way other than 1 selects per-piece mode, which also rewrites mCurrentWay to 3.
		if(this.mCurrentWay == 1){
			this.setTypeSingle();
		}else{
			this.setTypePer();
			int per = intent.getIntExtra("per", 0);
			// An int extra of 0 counts as no unit price, so the field is left empty.
			if(per != 0){
				this.mPerMoney.setText(String.valueOf(per));
			}
		}
	}
	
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
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.layout_reward_way);
		
		this.initTopBar();
		
		this.mReward = (EditText) this.findViewById(R.id.reward_money_et);
		this.mPerMoney = (EditText) this.findViewById(R.id.per_money_et);
		this.mSingleView = this.findViewById(R.id.reward_single);
		this.mSingleView.setOnClickListener(singleListener);
		this.mPerView = this.findViewById(R.id.reward_per);
		this.mPerView.setOnClickListener(perListener);
		this.mSingleCheck = this.findViewById(R.id.single_check);
		this.mPerCheck = this.findViewById(R.id.per_check);
		this.mPerMoneyView = this.findViewById(R.id.reward_per_moeny);
		
		this.mRightBtn = (Button) this.findViewById(R.id.reward_sure);
		this.mRightBtn.setOnClickListener(this.sureListener);
		
		this.initData();
	}
	
	View.OnClickListener sureListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only per-piece mode is validated; in single mode the total text is returned
			// unchecked.
			if(mCurrentWay == 3){
				
				try {
					String m = mReward.getText().toString();
					String per = mPerMoney.getText().toString();
					// Capping each field at 7 characters keeps parsed values within int range, at
					// most 9,999,999.
					if(StringUtils.isEmpty(m)
							|| StringUtils.isEmpty(per)
							|| per.equals("0")
							|| m.length()>7 
							|| per.length()>7
							){
						Toast.makeText(RewardTypeChooseActivity.this, "金额需要是1~7位数字组成的整数哦", Toast.LENGTH_SHORT).show();
						return;
					}else{
						int total = Integer.parseInt(m);
						int unit = Integer.parseInt(per);
						// Example: total 100 with unit 30 gives a remainder of 10 and is rejected;
						// unit 25 divides evenly and is accepted.
						if(total % unit != 0 || unit > total){
							Toast.makeText(RewardTypeChooseActivity.this, "亲，赏金总额要是单价的整数倍哦~", Toast.LENGTH_SHORT).show();
							return;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(RewardTypeChooseActivity.this, "金额需要是1~7位数字组成的整数哦", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("m", mReward.getText().toString());
			bundle.putInt("way", mCurrentWay);
			// The per text is sent in both modes, so callers should read it only when way is 3.
			bundle.putString("per", mPerMoney.getText().toString());
			intent.putExtras(bundle);
			// The caller has to check result code 60 to get the reward choice.
			setResult(60, intent);
			finish();
		}
	};
	
	
	private void setTypeSingle(){
		mCurrentWay = 1;
		mSingleView.setBackgroundResource(R.color.graydefaultbg);
		mPerView.setBackgroundResource(R.color.white);
		
		mSingleCheck.setVisibility(View.VISIBLE);
		mPerCheck.setVisibility(View.GONE);
		
		this.mPerMoneyView.setVisibility(View.GONE);
		
	}
	
	private void setTypePer(){
		mCurrentWay = 3;
		mSingleView.setBackgroundResource(R.color.white);
		mPerView.setBackgroundResource(R.color.graydefaultbg);
		
		mSingleCheck.setVisibility(View.GONE);
		mPerCheck.setVisibility(View.VISIBLE);
		
		this.mPerMoneyView.setVisibility(View.VISIBLE);
	}
	
	
	View.OnClickListener singleListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			setTypeSingle();
		}
	};
	
	View.OnClickListener perListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			setTypePer();
		}
	};
	
}
