/*
 * Handles account login and sends the user on according to where login was requested from.
 * onCreate builds the UserController with this activity as listener, reads the from code,
 * registers a broadcast receiver and wires the views. Both login() and a received login broadcast
 * send a LoginRequest as task 1. On success, onSuccess records the account name, and afterLogin
 * saves the user, sets a result or destination based on mFrom, broadcasts a notice action and
 * finishes. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.alvatia.client.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.LoginRequest;
import com.alvatia.config.Settings;
import com.alvatia.utils.StringUtils;

/**
 * 登陆activity
 */
public class LoginActivity extends BaseActivity implements BaseActivity.OnResultListener {

	private EditText mName;
	private EditText mPwd;
	private View  mQQ;
	private View  mWeibo;
	private View  mTWeibo;
	private TextView mReg;
	private View  mLogin;
	/**
	 * Caller code from the from extra, defaulting to 0. The login broadcast can overwrite it with
	 * BaseApplication.mComeFrom, and afterLogin branches on it.
	 */
	private int mFrom;
	private View mBack;
	/**
	 * Account and password last submitted, kept so onSuccess can store the user name.
	 */
	private String mNameStr;
	private String mPwdStr;
	
	private UserController mController;
	/**
	 * 布局初始化
	 */
	private void initFindView(){
		mName = (EditText) findViewById(R.id.username_et);
		mPwd = (EditText) findViewById(R.id.password_et);
		mQQ = findViewById(R.id.login_qq);
		mWeibo = findViewById(R.id.login_weibo);
		mTWeibo = findViewById(R.id.login_tengxun);
		mReg = (TextView) findViewById(R.id.reg_bt);
		SpannableStringBuilder style = new SpannableStringBuilder("还没有账号？点击注册"); 
		// The text is 10 characters long, so the span from 8 to 10 colors only the last two, 注册.
		// SPAN_EXCLUSIVE_INCLUSIVE extends the color to text added at its end.
		style.setSpan(new ForegroundColorSpan(0xffec6d00),
				8,
				"还没有账号？点击注册".length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE); 
		mReg.setText(style);
		mLogin = findViewById(R.id.login_bt);
	}
	/**
	 * 监听器初始化
	 */
	private void setListener(){
		/*跳转到注册页面*/
		mReg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mIntent= new Intent();
				mIntent.setClass(LoginActivity.this, RegisterActivity.class);
				startActivity(mIntent);
			}
		});
		/*点击登录*/
		mLogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				login();
			}
		});
		/*QQ登录*/
		mQQ.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		/*新浪微博*/
		mWeibo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		/*腾讯微博*/
		mTWeibo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
	}
	/**
	 * 初始化上面bar
	 */
	private void initTopBar () {
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				LoginActivity.this.finish();				
			}
		});
	}
	/**
	 * 登陆过程
	 */
	private void login(){
		mNameStr = mName.getText().toString();
		mPwdStr = mPwd.getText().toString();
		// If either field is empty, a toast is shown and nothing is sent. Otherwise the request
		// runs as task 1, which must match the case in onSuccess.
		if(StringUtils.isEmpty(mNameStr)||StringUtils.isEmpty(mPwdStr)){
			showToast("请输入正确的账号信息");
		}else{
			LoginRequest mRequest = new LoginRequest();
			mRequest.setAccount(mNameStr);
			mRequest.setPwd(mPwdStr);
			mController.execute(1, mRequest);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mController = new UserController(LoginActivity.this, this);
		mFrom = getIntent().getIntExtra("from", 0);
		initTopBar();
		// Registering the receiver lets a login broadcast trigger a login while this screen
		// exists. It must stay paired with unRegisterReceiver in onDestroy.
		registerReceiver();
		initFindView();		
		setListener();
	}
	
	@Override
	protected void onDestroy() {
		unRegisterReceiver();
		super.onDestroy();
	}
	
	// 注册广播接受者
	private void registerReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.loginreceiver");
		registerReceiver(loginReceiver, intentFilter);
	}

	
	//注销广播接受者
	private void unRegisterReceiver() {
		// A failure to unregister is logged, not thrown, so onDestroy still reaches
		// super.onDestroy.
		try {
			unregisterReceiver(loginReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//登录后保存用户信息并结束自身
	private void afterLogin(){
		// The user is saved before branching, so every from-code path persists it.
		Settings.saveUserInfo(this, UserController.getUser());
		Intent intent = new Intent();
		// Codes 0, 1, 5 and 6 return RESULT_OK to the caller. Codes 2 and 3 point intent at the
		// notice-center or settings screen. Code 4 either broadcasts and copies the typed
		// credentials into BaseApplication (when mComeFrom is also 4) or prepares a release-screen
		// intent carrying the cat extra.
		if(mFrom==1||mFrom==0){
			setResult(Activity.RESULT_OK);
		}else if(mFrom==2){
			intent.setClass(LoginActivity.this, NoticeCenterActivity.class);
		} else if ( mFrom == 3) {
			intent.setClass(LoginActivity.this, SettingActivity.class);
		} else if(mFrom == 4) {
			if(BaseApplication.mComeFrom ==4){
				sendBroadcast(new Intent().setAction("android.intent.action.nologinreceiver"));
				BaseApplication.name = mName.getText().toString();
				BaseApplication.pwd= mPwd.getText().toString();
			}else{
				intent.setClass(LoginActivity.this, ReleaseActivity.class);
				Intent i = getIntent();
				String cat_id = i.getStringExtra("cat_id");
				String title = i.getStringExtra("title");
				java.io.Serializable catObject = i.getSerializableExtra("cat");
				intent.putExtra("cat", catObject);
			}
		}else if(mFrom==5){
			setResult(Activity.RESULT_OK);
		}else if(mFrom==6){
			setResult(Activity.RESULT_OK);
		}
		// The notice broadcast and finish happen for every code, unknown ones included.
		sendBroadcast(new Intent().setAction("android.intent.action.noticereceiver"));
		finish();
	}
	
	/** 登录广播接受者 */
	private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
		public void onReceive(Context context,
				Intent intent) {
			// Logs in with the credentials and from code shared through BaseApplication fields
			// rather than the broadcast intent, so the sender must fill those fields first.
			mNameStr = BaseApplication.name;
			mPwdStr = BaseApplication.pwd;
			mFrom = BaseApplication.mComeFrom;
			LoginRequest mRequest = new LoginRequest();
			mRequest.setAccount(mNameStr);
			mRequest.setPwd(mPwdStr);
			mController.execute(1, mRequest);
		};
	};
	
	@Override
	public void onSuccess(int taskId) {
		switch(taskId){
		case 1:
			// The name is set from the submitted account before afterLogin saves
			// UserController.getUser().
			UserController.getUser().setUsername(mNameStr);
			afterLogin();
			break;
		}
		
	}
	@Override
	public void onFailed(int taskId) {
		
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//如果键盘是显示的，那么点击空白处将会隐藏键盘
		InputMethodManager manager = ((InputMethodManager)this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        // On a press, hides the soft keyboard when a focused view has a window token. The event
        // still goes on to the base handling.
        if(event.getAction() == MotionEvent.ACTION_DOWN){ 
            if(this.getCurrentFocus() != null 
             && this.getCurrentFocus().getWindowToken() != null){ 
            //收起软键盘
	            manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 
                        InputMethodManager.HIDE_NOT_ALWAYS); 
            }
        }
        return super.onTouchEvent(event);
	}
}
