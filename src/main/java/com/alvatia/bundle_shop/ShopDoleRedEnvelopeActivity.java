/*
 * Displays the outcome of claiming a red packet or coupon, using only the launching intent's
 * extras: the ShopRedEnvelope, a result code and a message. setData2UI picks one of three views:
 * details for a successful claim, a dedicated image for code 4003, or a generic failure view. In
 * both failure cases the text comes from errMsg. The back control and the main button both just
 * close the screen, and the button also logs a click.
 */
package com.alvatia.bundle_shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.utils.DigitalTools;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.DealTimeStamp;

/**
 * 领取红包界面
 */
public class ShopDoleRedEnvelopeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 内容界面LinearLayout
	 */
	private LinearLayout contentLayout;
	
	/**
	 * 领取成功显示金额textview
	 */
	private TextView moneyTextView;
	
	/**
	 * 使用条件
	 */
	private TextView limitTextView;
	
	/**
	 * 使用时间textview
	 */
	private TextView timeTextView;
	
	/**
	 * 领取失败 界面LayOut
	 */
	private LinearLayout failureLayout;
	/**
	 * 领取失败 图片Image
	 */
	private ImageView failureLmageView;
	
	/**
	 * 领取失败 描述TextView
	 */
	private TextView failureTextView;
	
	
	/**
	 * 
	 * 领取/返回 按钮
	 */
	private Button doleRedenvelopeButton;
	
	
	/**
	 * 领取的红包实体
	 */
	private ShopRedEnvelope mRedEnvelope;
	
	/**
	 * 领取结果码，0为成功
	 */
	private int errCode = 1;
	
	/**
	 * 领取后提示的信息
	 */
	private String errMsg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dole_redenvelope);
		
		Bundle extras = getIntent().getExtras();
		// The extras are read without a null check, so the screen expects to be started with them
		// present.
		mRedEnvelope = (ShopRedEnvelope) extras.getSerializable("redEnvelope");
		// Bundle.getInt yields 0 when "errCode" is missing, which replaces the field's default of
		// 1.
		errCode = extras.getInt("errCode");
		errMsg = extras.getString("errMsg");
		
		initView();
		setData2UI();
	}
	
	private void initView(){
		findViewById(R.id.back).setOnClickListener(this);
		contentLayout = (LinearLayout) findViewById(R.id.dole_red_envelope_content_layout);
		moneyTextView = (TextView) findViewById(R.id.dole_red_envelope_money_text_view);
		limitTextView = (TextView) findViewById(R.id.dole_red_envelope_limit_text_view);
		timeTextView = (TextView) findViewById(R.id.dole_red_envelope_time_text_view);
		failureLayout = (LinearLayout) findViewById(R.id.dole_red_envelope_failure_layout);
		failureLmageView = (ImageView) findViewById(R.id.dole_red_envelope_failure_image_view);
		failureTextView = (TextView) findViewById(R.id.dole_red_envelope_failure_text_view);
		doleRedenvelopeButton = (Button) findViewById(R.id.dole_redenvelope_button);
		doleRedenvelopeButton.setOnClickListener(this);
	}
	
	
	private void setData2UI(){
		// Success needs both a zero code and a packet. A zero code with no packet falls through to
		// the generic failure view.
		if (errCode == 0 && mRedEnvelope != null) {
			int couponType = mRedEnvelope.getCouponType();
			String faceValue = mRedEnvelope.getFaceValue();
			String discount = mRedEnvelope.getDiscount(); // 折扣
			String enoughMoney = mRedEnvelope.getEnoughMoney();
			String beginTime = mRedEnvelope.getBeginTime();
			String endTime = mRedEnvelope.getEndTime();
			
			// Exactly one of the content and failure layouts is visible in each branch.
			contentLayout.setVisibility(View.VISIBLE);
			failureLayout.setVisibility(View.GONE);
			
			// 领取红包/优惠券的数据展示
			if (couponType == 0 || couponType == 2) {
				//红包的领取界面
				moneyTextView.setText(Settings.resources.getString(R.string.rmb) + DigitalTools.removeTailZero(faceValue) + Settings.resources.getString(R.string.red_packets_one));
			} else {
				//优惠券的领取界面
				moneyTextView.setText(DigitalTools.removeTailZero(discount) + Settings.resources.getString(R.string.open_red_packet));
			}
			
			// A null, empty or zero threshold (e.g. "0" or "0.00") means no minimum spend. Any other
			// value shows e.g. "50.00" as 50 after removeTailZero.
			if (enoughMoney == null || "".equals(enoughMoney) || enoughMoney.matches("0+(\\.0*)?")) {
				//限制条件
				limitTextView.setText(Settings.resources.getString(R.string.usage_general_audience));
			} else {
				//限制条件
				limitTextView.setText(Settings.resources.getString(R.string.conditions_of_use_full)+ DigitalTools.removeTailZero(enoughMoney) + Settings.resources.getString(R.string.yuan_can_be_used));
			}
			//使用有效期
			timeTextView.setText(Settings.resources.getString(R.string.duration_of_use) + DealTimeStamp.timeStamp2Date(beginTime, "yyyy.MM.dd") + Settings.resources.getString(R.string.to) + DealTimeStamp.timeStamp2Date(endTime, "yyyy.MM.dd"));
			// The button reads as a confirmation on success and as "back" in both failure
			// branches.
			doleRedenvelopeButton.setText(Settings.resources.getString(R.string.foot_sure));
		} else if(errCode == 4003){
			contentLayout.setVisibility(View.GONE);
			failureLayout.setVisibility(View.VISIBLE);
			failureLmageView.setImageResource(R.drawable.dole_red_enveloped);
			failureTextView.setText(errMsg);
			doleRedenvelopeButton.setText(Settings.resources.getString(com.photoselector.R.string.back));
		} else {
			// 领取红包/优惠券失败展示
			contentLayout.setVisibility(View.GONE);
			failureLayout.setVisibility(View.VISIBLE);
			failureLmageView.setImageResource(R.drawable.dole_red_envelope_failure);
			failureTextView.setText(errMsg);
			doleRedenvelopeButton.setText(Settings.resources.getString(com.photoselector.R.string.back));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.dole_redenvelope_button: // 领取/返回
			// Logged before closing, because finish ends the screen and nothing runs after it
			// here.
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("receive", null));
			this.finish();
			break;
		default:
			break;
		}
	}

	
}
