/*
 * Lets a user who arrived with email, password and token extras either request an SMS captcha for
 * a phone number or skip binding and log in with the email account. A valid phone number sends
 * request 16 through UserController. When that succeeds, the phone, the returned vid and the email
 * credentials go to NewSettingPhoneBindFinishActivity, and this screen closes. The skip link, the
 * top back button and the hardware back key all send login request 1. When login succeeds, a login
 * broadcast goes out, the credentials are stored in BaseApplication and the screen closes. Results
 * come back through onSuccess keyed by the same request codes, so the numbers passed to execute
 * and the switch cases must match.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.client.model.user.IsExistPhoneRequest;
import com.alvatia.client.model.user.LoginRequest;
import com.alvatia.utils.StringUtils;

public class RegisterNoBindActivity extends BaseActivity implements BaseActivity.OnResultListener {
	private TextView mNotBindView;// 不绑定
	private EditText phoneNumEdit;// 用户手机号码编辑框
	private Button cidBtn;// 获取验证码按钮
	private View mBack;// 返回按钮
	private UserController mUserController = null;// 用户类接口
	private CaptchaRequest mCaptchaRequest;// 验证码类
	private CheckCaptchaRequest mCheckCaptchaRequest;// 验证码对象
	private IsExistPhoneRequest mIsExistPhoneRequest;// 手机号码是否存在请求对象
	private String cVid;
	String email;
	String pwd;

	String token;


	
	Bundle bundle = null;

	/**
	 * Never changed here; it is only forwarded to the next screen as the "emailReg" extra.
	 */
	String emailReg = "1";
	
	// 保存用户输入的  手机号码
	private String sUserPhone;
	/**
	 * 不绑定手机
	 */
	private View.OnClickListener notBindListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			emailLogin();
		}
		
	};
	/**
	 * 获取验证码
	 */
	private View.OnClickListener CIDListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			sUserPhone = phoneNumEdit.getText().toString();
			// The empty check comes first, so the format check only ever sees non-empty input.
			if (StringUtils.isEmpty(sUserPhone)) {
				Toast.makeText(RegisterNoBindActivity.this, "请输入手机号码", Toast.LENGTH_LONG).show();
			} else if (!StringUtils.isPhoneNumber(sUserPhone)) {
				Toast.makeText(RegisterNoBindActivity.this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
			} else {
				checkCaptate();
			}
			
		}
		
	};
	/**
	 * 获取验证码
	 */
	private void checkCaptate() {
		mCaptchaRequest = new CaptchaRequest();
		mCaptchaRequest.setMobile(sUserPhone);
		// Request code 16 must match the case in onSuccess that reads the vid and moves on.
		mUserController.execute(16, this.mCaptchaRequest);
	}
	
	/**
	 * 用邮箱登录
	 */
	private void emailLogin() {
		LoginRequest mLoginRequest = new LoginRequest();
		// email and pwd come from the launching extras and stay null if onCreate found no bundle.
		mLoginRequest.setAccount(email); 
		mLoginRequest.setPwd(pwd);
		mUserController.execute(1,
				mLoginRequest);
	}
	/**
	 * 初始化界面元素
	 */
	private void initFindViews() {
		phoneNumEdit = (EditText) findViewById(R.id.phone_edit_reg);
		cidBtn = (Button) findViewById(R.id.getcid_btn1_reg);
		mNotBindView = (TextView) findViewById(R.id.not_bind_reg);
		
		TextPaint tp = mNotBindView.getPaint(); 
		// setFlags replaces all of the paint's flags with just the underline flag, which draws the
		// skip link underlined.
		tp.setFlags(Paint.UNDERLINE_TEXT_FLAG); 
	}
	/**
	 * 初始化 顶部
	 */
	private void initTopBar() {
		mBack = findViewById(R.id.back);
		// Going back from this screen logs in with the email account instead of only closing it.
		mBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				emailLogin();
			}
		});
		
	}

	/**
	 * 设置控件监听
	 */
	private void setListener() {
		cidBtn.setOnClickListener(CIDListener);
		mNotBindView.setOnClickListener(notBindListener);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_register_email_bind_phone);
		
		if (this.mUserController == null) {
			// The activity is both the context and the result listener, which routes results to
			// onSuccess and onFailed below.
			this.mUserController = new UserController(this, this);
		}
		
		bundle = getIntent().getExtras();
		// On missing extras only a toast is shown; the screen still opens and later requests carry
		// null credentials.
		if(bundle == null){
			Toast.makeText(RegisterNoBindActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
		}else{
			email = bundle.getString("email");
			pwd = bundle.getString("pwd");
			token = bundle.getString("token");
		}
		
		
		
		// Views must be found before setListener attaches handlers to them.
		this.initFindViews();
		this.initTopBar();
		this.setListener();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Login is started, and the key still goes to super, which by default closes the
			// activity before the login result arrives.
			emailLogin();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onFailed(int requestCode) {

	}

	@Override
	public void onSuccess(int requestCode) {
		switch (requestCode) {
		case 16: {
			// The vid is read only after request 16 succeeds, so it belongs to this captcha
			// request.
			cVid = mUserController.getmVid();
			Toast.makeText(RegisterNoBindActivity.this, "验证码已发送", Toast.LENGTH_LONG).show();
			Intent intent = new Intent();
			intent.setClass(this, NewSettingPhoneBindFinishActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("phone", sUserPhone);
			bundle.putString("cid", cVid);
			bundle.putString("isBind", "1");//"1"表示不绑定手机
			bundle.putString("email", email);
			bundle.putString("pwd", pwd);
			bundle.putString("emailReg", emailReg);
			bundle.putString("token", token);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 1:{
			// Other components that registered for this action are told that login completed.
			Intent intent = new Intent().setAction("android.intent.action.loginreceiver");
			sendBroadcast(intent);
			
			// Static fields keep the credentials app-wide after this activity finishes.
			BaseApplication.name = email;
			BaseApplication.pwd = pwd;
			finish();
		}
			break;
		default:
			break;
		}
	}
}
