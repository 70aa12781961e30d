/*
 * Runs the code-entry step of the phone flow, reading the phone number, the vid ("cid"), the
 * isBind mode and optional email-registration credentials from the intent extras. The user can ask
 * for a new code or submit the typed one. With isBind "1" the submit sends a CertMobileRequest
 * (19) with a token; any other mode sends a CheckCaptchaRequest (17). Every result arrives in
 * onSuccess by request id, and a re-request (16 or 18) replaces the vid held in mCidStr, so the
 * next submit uses the newest one. When emailReg is "1", a successful bind or the back button logs
 * in with the carried email and password (request 1) before the screen closes.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CertMobileRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.client.model.user.LoginRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.utils.StringUtils;

public class NewSettingPhoneBindFinishActivity extends BaseActivity
		implements OnResultListener {
	private View mBack;

	private EditText cidEdit;
	private Button reCidBtn;
	private Button nextBtn;
	private String phoneStr;
	public String isBind = "1";
	private String mCidStr;
	private String sCaptcha;
	private CaptchaRequest mCaptchaRequest;
	private CheckCaptchaRequest mCheckCaptchaRequest;
	private CertMobileRequest mCertMobileRequest;
	private UserController mUserController = null;
	/**
	 * emailReg "1" marks that email, pwd and token came from the extras; otherwise they stay null.
	 */
	String emailReg = "0", email, pwd, token;

	private void initTopBar() {
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In email-registration mode, back does not close the screen directly; it logs in,
				// and the screen finishes in onSuccess case 1.
				if ("1".equals(emailReg)) {
					emailLogin();
				}else {
					finish();
				}
			}
		});
	}
	
	private void emailLogin(){
		LoginRequest mRequest = new LoginRequest();
		mRequest.setAccount(email);
		mRequest.setPwd(pwd);
		mUserController.execute(1, mRequest);
	}
	
	private void initFindViews() {
		cidEdit = (EditText) findViewById(R.id.setting_cid_edit1);
		reCidBtn = (Button) findViewById(R.id.setting_regetcid_btn1);
		nextBtn = (Button) findViewById(R.id.setting_finish_btn);
	}
	
	private void setListener() {
		reCidBtn.setOnClickListener(reCidListener);
		nextBtn.setOnClickListener(finishListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_phone_bind_finish);
		if (mUserController == null) {
			mUserController = new UserController(this, this);
		}
		
		// initFindViews must run before setListener, which attaches listeners to the buttons found
		// here.
		initFindViews();
		initTopBar();
		setListener();

		Bundle b = getIntent().getExtras();
		phoneStr = b.getString("phone");
		mCidStr = b.getString("cid");
		// If "isBind" is missing or is neither "0" nor "1", the button keeps its layout label and
		// the re-request listener sends nothing.
		isBind = b.getString("isBind");
		emailReg = b.getString("emailReg");
		// Credentials are read only in mode "1"; a missing flag is normalised to "0".
		if (!StringUtils.isEmpty(emailReg)) {
			if ("1".equals(emailReg)){
				email = b.getString("email");
				pwd = b.getString("pwd");
				token = b.getString("token");
			}
		}else {
			emailReg = "0";
		}
		if (StringUtils.isEmpty(isBind) == false) {
			if ("0".equals(isBind)) {
				nextBtn.setText("下 一 步");
			} else if ("1".equals(isBind)) {
			 nextBtn.setText("完 成");
			}
		}
	}

	/** 重新获取验证码 */
	private View.OnClickListener reCidListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The mode picks the request id, 16 for "1" and 18 for "0"; both replies reach the
			// same onSuccess case, which stores the new vid.
			if ("1".equals(isBind)) {
				mCaptchaRequest = new CaptchaRequest();
				mCaptchaRequest.setMobile(phoneStr);
				mUserController.execute(16,
						mCaptchaRequest);
			} else if ("0".equals(isBind)) {
				mCaptchaRequest = new CaptchaRequest();
				mCaptchaRequest.setMobile(phoneStr);
				mUserController.execute(18,
						mCaptchaRequest);
			}

		}

	};
	private View.OnClickListener finishListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			sCaptcha = cidEdit.getText().toString();
			// An empty entry only shows a prompt toast and sends nothing.
			if (StringUtils.isEmpty(sCaptcha)) {
				Toast.makeText(NewSettingPhoneBindFinishActivity.this,
						"请输入验证码", Toast.LENGTH_LONG).show();
			} else {
				if (isBind.equals("1")) {
					mCertMobileRequest = new CertMobileRequest();
					mCertMobileRequest.setCaptcha(sCaptcha);
					mCertMobileRequest.setMobile(phoneStr);
					mCertMobileRequest.setVid(mCidStr);
					// A token from the extras takes precedence; otherwise the current user's token
					// from UserController is used.
					if (!StringUtils.isEmpty(token)) {
						mCertMobileRequest.setToken(token);
					}else {
						mCertMobileRequest.setToken(UserController.getUser().getToken());
					}
					
					mUserController.execute(19,
							mCertMobileRequest);
				} else {
					mCheckCaptchaRequest = new CheckCaptchaRequest();
					mCheckCaptchaRequest.setCaptcha(sCaptcha);
					mCheckCaptchaRequest.setMobile(phoneStr);
					mCheckCaptchaRequest.setVid(mCidStr);
					mUserController.execute(17,
							mCheckCaptchaRequest);
				}
			}
		}

	};

	@Override
	public void onSuccess(int reqId) {
		// The controller reports every answer here, so the code check's and the bind's own results decide.
		BaseResponse checked = mUserController.getResponse();
		// The check runs before the switch, so a rejected 17 or 19 never reaches navigation, while
		// ids 1, 16 and 18 skip it; for example reqId 19 with a null response shows the error
		// toast and returns.
		if ((reqId == 17 || reqId == 19) && (checked == null || checked.isDataError())) {
			Toast.makeText(NewSettingPhoneBindFinishActivity.this, "验证码错误", Toast.LENGTH_LONG).show();
			return;
		}
		switch (reqId) {
		case 16:
		case 18:
			// Replacing the vid keeps it matched to the most recently sent code.
			mCidStr = mUserController.getmVid();
			Toast.makeText(NewSettingPhoneBindFinishActivity.this,
					"验证码已发送", Toast.LENGTH_LONG).show();
			break;
		case 17:
			if (isBind.equals("1")) {
				Toast.makeText(NewSettingPhoneBindFinishActivity.this,
						"手机号" + phoneStr + "绑定成功", Toast.LENGTH_SHORT)
						.show();
				Intent intent = new Intent();
				intent.setClass(NewSettingPhoneBindFinishActivity.this,
						SettingActivity.class);
				// The broadcast lets receivers registered for phone binding refresh before the
				// settings screen opens.
				sendBroadcast(new Intent().setAction("android.intent.action.bindphonereceiver"));
				startActivity(intent);
				finish();
				
			} else {
				// Mode "0": after the code checks out, the flow moves on to
				// NewSettingPhoneBindActivity.
				Intent intent = new Intent();
				intent.setClass(NewSettingPhoneBindFinishActivity.this,
						NewSettingPhoneBindActivity.class);
				startActivity(intent);
				finish();
			}
			break;
		case 1:
			    sendBroadcast(new Intent().setAction("android.intent.action.loginreceiver"));
			    // The login credentials are kept in BaseApplication's static fields after a
			    // successful login.
			    BaseApplication.name = email;
				BaseApplication.pwd = pwd;
				finish();
			break;
		case 19:
			if (isBind.equals("1")) {
				// In email-registration mode the bind is followed by a login with the carried
				// credentials; the screen finishes in case 1.
				if ("1".equals(emailReg)){
					LoginRequest mRequest = new LoginRequest();
					mRequest.setAccount(email);
					mRequest.setPwd(pwd);
					mUserController.execute(1, mRequest);
				}else {
					Toast.makeText(NewSettingPhoneBindFinishActivity.this,
							"手机号" + phoneStr + "绑定成功", Toast.LENGTH_SHORT)
							.show();
					
					// Both login and bind-phone receivers are notified so that their screens can
					// refresh.
					sendBroadcast(new Intent().setAction("android.intent.action.loginreceiver"));
					sendBroadcast(new Intent().setAction("android.intent.action.bindphonereceiver"));
					finish();
				}
				
			} else {
				Intent intent = new Intent();
				intent.setClass(NewSettingPhoneBindFinishActivity.this,
						NewSettingPhoneBindActivity.class);
				// The next screen is started without calling finish(), so this screen stays on the
				// back stack.
				startActivity(intent);
			}
			break;
		default:

			break;
		}
	}

	@Override
	public void onFailed(int reqId) {

	}

}
