/*
 * Shows the currently bound phone number in masked form and, when the number or the button is
 * tapped, sends a CaptchaRequest for it as request 18. The UserController is built with this
 * activity as its result listener, so the answer comes back through onSuccess. On success it takes
 * the vid from the controller and hands phone, vid and the mode flag to
 * NewSettingPhoneBindFinishActivity, then closes itself.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.utils.StringUtils;

public class NewSettingPhoneBindEditActivity extends BaseActivity
		implements OnResultListener {
	private View mBack;
	TextView phoneText;
	Button editBtn;


	String phonenum = "";
	String cVid = "";


	private CaptchaRequest mCaptchaRequest;
	private CheckCaptchaRequest mCheckCaptchaRequest;
	private UserController mUserController = null;

	private void initTopBar() {
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_phone_bind_edit);
		if (mUserController == null) {
			mUserController = new UserController(this, this);
		}
		initTopBar();

		phoneText = (TextView) findViewById(R.id.setting_bind_phone_change_number_text);
		phoneText.setOnClickListener(editListener);
		editBtn = (Button) findViewById(R.id.setting_bind_getcid_btn1);
		editBtn.setOnClickListener(editListener);

		// The launching intent must carry extras with a "phonenum" string, or getExtras() returns
		// null.
		phonenum = getIntent().getExtras().getString("phonenum");
		if (StringUtils.isEmpty(phonenum) == false) {
			// Keeps the first three and last digits and masks the middle four: "12345678901"
			// becomes "    123****8901".
			phoneText.setText("    "
					+ phonenum.substring(0, 3)
					+ "****"
					+ phonenum.substring(7));
		}
	}

	private View.OnClickListener editListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mCaptchaRequest = new CaptchaRequest();
			mCaptchaRequest.setMobile(phonenum);
			// Sends request 18 for the stored number; onSuccess case 18 handles the reply.
			mUserController.execute(18, mCaptchaRequest);
		}

	};

	@Override
	public void onSuccess(int reqId) {
		switch (reqId) {
		case 18:
			// The vid is read here and passed on as "cid"; the finish screen sends it back as the
			// vid together with the code the user types.
			cVid = mUserController.getmVid();
			Toast.makeText(NewSettingPhoneBindEditActivity.this,
					"验证码已发送", Toast.LENGTH_LONG).show();
			Intent intent = new Intent();
			intent.setClass(NewSettingPhoneBindEditActivity.this, NewSettingPhoneBindFinishActivity.class);
			Bundle b = new Bundle();
			b.putString("phone", phonenum);
			b.putString("cid", cVid);
			// "0" makes the finish screen label its button as the next step and check the code
			// with request 17 instead of binding.
			b.putString("isBind", "0");
			intent.putExtras(b);
			startActivity(intent);
			finish();
			break;
		default:

			break;
		}
	}

	@Override
	public void onFailed(int reqId) {

	}

}
