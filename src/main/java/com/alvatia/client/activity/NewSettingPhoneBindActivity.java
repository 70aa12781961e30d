/*
 * Collects a phone number, checks it, and asks UserController to send a captcha as request type
 * 16. On success it passes the number, the id returned by getmVid, and isBind "1" to
 * NewSettingPhoneBindFinishActivity, then finishes itself.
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
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.client.model.user.IsExistPhoneRequest;
import com.alvatia.utils.StringUtils;

public class NewSettingPhoneBindActivity extends BaseActivity implements
		BaseActivity.OnResultListener {

	private UserController mUserController = null;

	private View mBack;

	private String sUserPhone;
	private CaptchaRequest mCaptchaRequest;
	private IsExistPhoneRequest mIsExistPhoneRequest;
	private CheckCaptchaRequest mCheckCaptchaRequest;

	private EditText phoneNumEdit;
	private Button cidBtn;
	private String cVid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_phone_bind);
		if (mUserController == null) {
			mUserController = new UserController(this, this);
		}

		initFindViews();
		initTopBar();
		setListener();
	}

	private void initFindViews() {
		phoneNumEdit = (EditText) findViewById(R.id.setting_phone_edit);
		cidBtn = (Button) findViewById(R.id.setting_getcid_btn1);
	}

	private void initTopBar() {
		mBack = (View) findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// ============= private =====================
	private void setListener() {
		cidBtn.setOnClickListener(CIDListener);
	}

	/**
	 * Checks emptiness before format, so each failure gets its own toast. Only a number that
	 * passes both checks reaches checkCaptate.
	 */
	private View.OnClickListener CIDListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			sUserPhone = phoneNumEdit.getText().toString();
			if (StringUtils.isEmpty(sUserPhone)) {
				Toast.makeText(NewSettingPhoneBindActivity.this, "请输入手机号码",
						Toast.LENGTH_LONG).show();
			} else if (!StringUtils.isPhoneNumber(sUserPhone)) {
				Toast.makeText(NewSettingPhoneBindActivity.this, "请输入正确的手机号码",
						Toast.LENGTH_LONG).show();
			} else {
				checkCaptate();
			}
		}
	};

	private void checkCaptate() {
		mCaptchaRequest = new CaptchaRequest();
		mCaptchaRequest.setMobile(sUserPhone);

		// The reply arrives in onSuccess as type 16. sUserPhone must stay unchanged until then,
		// because it is forwarded to the next screen.
		mUserController.execute(16,
				mCaptchaRequest);
	}

	@Override
	public void onSuccess(int nRequestType) {
		switch (nRequestType) {
			case 16:
				// The id is read from the controller only after success, then sent on as "cid".
				// Finishing here means back from the next screen skips this one.
				cVid = mUserController.getmVid();
				Toast.makeText(this, "验证码已发送", Toast.LENGTH_LONG).show();
				Intent intent = new Intent();
				intent.setClass(this, NewSettingPhoneBindFinishActivity.class);
				Bundle b = new Bundle();
				b.putString("phone", sUserPhone);
				b.putString("cid", cVid);
				b.putString("isBind", "1");
				intent.putExtras(b);
				startActivity(intent);
				finish();
				break;

			default:
				break;
		}
	}

	@Override
	public void onFailed(int nRequestType) {

	}
}
