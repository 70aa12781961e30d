/*
 * Lets a logged-in user set a new password after confirming a text-message code. onCreate builds
 * the views, then initData closes the screen if no token is cached; otherwise it shows the bound
 * phone number with part of it masked. Tapping the code view calls getTokenCode, whose success
 * callback stores vId and vType and starts a 60-second countdown. Tapping the submit view runs
 * next, which checks the input and, once vId is non-zero, sends code, password, vId and vType
 * through UserLogic. On success it posts a ChangePasswordEvent and then a LogoutEvent on
 * HermesEventBus, and finishes.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.VCodeResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ChangePwdActivity extends BaseActivity  implements View.OnClickListener {
    /**
     * Empty marker event, posted after a successful change so subscribers can react; it carries no
     * data.
     */
    public static class ChangePasswordEvent{

    }

	private EditTextDeleteView etPwd;// 新密码
	private EditTextDeleteView etAgainPwd;// 再次输入新密码
	private EditText msgIdentify;// 短信验证码
	private TextView tvIdentify;// 获取验证码
	private ImageView back;
	private TextView next;
	private CountDownTimer cTime;
	private TextView tvPhone;// 当前绑定的手机号

	private UserLogic userLogic;

	private String sNewPwd;// 新的密码
	private String sAgainPwd;// 再次输入新的密码
	private String sCaptcha;
	/**
	 * vId and vType are copied from the code request's response; vId stays 0 until a request
	 * succeeds, and next treats 0 as "no code requested yet".
	 */
	private int vId;
	private int vType;

	/**
	 * Total countdown length and tick interval, in milliseconds, handed to CountDownTimer.
	 */
	private final int MINUTE = 60 * 1000;
	private final int SECOND = 1000;
	/**
	 * Masked text shown when no mobile number is cached; initData replaces it with the cached
	 * number, masked.
	 */
	private String phone = "*********";// 用户绑定的手机号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pwd);
		initView();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops pending onTick/onFinish callbacks from touching views after the
		// activity is gone.
		if (cTime != null) {
			cTime.cancel();
		}
	}

	private void initView() {
		etPwd = (EditTextDeleteView) findViewById(R.id.etPwd);
		etAgainPwd = (EditTextDeleteView) findViewById(R.id.etAgainPwd);
		msgIdentify = (EditText) findViewById(R.id.msgIdentify);
		tvIdentify = (TextView) findViewById(R.id.tvIdentify);
		tvPhone = (TextView) findViewById(R.id.tvPhone);
		back = (ImageView) findViewById(R.id.back);
		next = (TextView) findViewById(R.id.login_bt);
		tvIdentify.setOnClickListener(this);
		back.setOnClickListener(this);
		next.setOnClickListener(this);
	}

	private void initData() {
		// Without a token there is no logged-in user, so the screen closes before userLogic is
		// ever created.
		if (UserCache.getInstance().getToken() == null) {
			finish();
			return;
		} else {
			userLogic = new UserLogic(this);
			if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
				phone = UserCache.getInstance().getUser().getUsermobile();
				// Overwrites indexes 3 to 6 in place, e.g. "ABCDEFGHIJK" becomes "ABC****HIJK".
				char[] ch = phone.toCharArray();
				ch[3] = '*';
				ch[4] = '*';
				ch[5] = '*';
				ch[6] = '*';
				phone = String.valueOf(ch);
				tvPhone.setText(Settings.resources.getString(R.string.your_mobile_phone_is) + phone);// 您的手机号码是：
			}
		}
	}

	// 获取验证码
	public void getIdentify() {
		getTokenCode();
	}

	// 倒计时
	private void countDown() {
		// Cancelling the old timer first keeps two countdowns from writing to tvIdentify at the
		// same time.
		if (cTime != null) {
			cTime.cancel();
		}
		cTime = new CountDownTimer(MINUTE, SECOND) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division truncates, e.g. 59,400 ms left shows 59 followed by the seconds
				// label; the view stays disabled so no new code can be requested mid-count.
				tvIdentify.setText(millisUntilFinished / 1000 + Settings.resources.getString(R.string.second));
				tvIdentify.setEnabled(false);
				tvIdentify.setTextColor(getResources().getColor(R.color.edit_hint_blue));
			}

			@Override
			public void onFinish() {
				// Re-enabling lets the user ask for another code once the minute is up.
				tvIdentify.setText(Settings.resources.getString(R.string.re_acquisition));// 重新获取
				tvIdentify.setEnabled(true);
				tvIdentify.setTextColor(getResources().getColor(R.color.tx_bule01));
			}
		};
		cTime.start();
	}

	public void back() {
		finish();
	}

	// 立即修改
	public void next() {
		sNewPwd = etPwd.getText().toString();
		sAgainPwd = etAgainPwd.getText().toString();
		sCaptcha = msgIdentify.getText().toString();

		// Checks run in order and stop at the first failure, so each tap shows at most one tip and
		// sends nothing.
		if (vId == 0) {
			showTip(Settings.resources.getString(R.string.please_get_the_verification_code_first));// 请先获取验证码
			return;
		} else if (TextUtils.isEmpty(sCaptcha)) {
			showTip(Settings.resources.getString(R.string.regist_captcha_null));// 您输入的验证码不能为空
			return;
		} else if (TextUtils.isEmpty(sNewPwd)) {
			showTip(Settings.resources.getString(R.string.please_enter_new_password));// 请输入您的新密码
			return;
		}
		// Length must be 6 to 16 inclusive; a 5-character entry stops here.
		if (sNewPwd.length() < 6 || sNewPwd.length() > 16) {// 6-16位
			showTip(getResources().getString(R.string.regist_password_error));// 您输入的密码格式错误
			return;
		}
		// Only ASCII letters and digits pass, so with the length check the whole password is 6 to
		// 16 such characters; "abc12!" fails.
		if (!sNewPwd.matches("[A-Za-z0-9]*")) {
			showTip(getResources().getString(R.string.regist_password_error));// 您输入的密码格式错误
			return;
		}
		if (!sAgainPwd.equals(sNewPwd)) {
			showTip(Settings.resources.getString(R.string.two_password_input_is_not_consistent));// 您两次输入的密码不一致
			return;
		}
		SubTokenCapture();
	}

	private void getTokenCode() {
		userLogic.doGetTokenVCode( new ZbjDataCallBack<VCodeResponse>() {

			@Override
			public void onComplete(int flag, VCodeResponse response, String msg) {
				// Only flag 0 with non-null data records vId/vType and starts the countdown; any
				// other outcome leaves vId as it was, so next keeps blocking.
				if (flag == 0) {
					if (response.getData() != null) {
						vId = response.getData().getvId();
						vType = response.getData().getvType();
						showTip(Settings.resources.getString(R.string.verification_code_has_been_sent));// 验证码已发送
						countDown();
					}
				}
			}
		}, true);
	}

	private void SubTokenCapture() {
		userLogic.doChangePwd(sCaptcha, sNewPwd, vId, vType, new ZbjDataCallBack<JavaBaseResponse>() {

			@Override
			public void onComplete(int flag, JavaBaseResponse arg1, String msg) {
				// Failure keeps the screen open with the user's input; only flag 0 posts the
				// events and finishes.
				if (flag == 0) {
					showTip(Settings.resources.getString(R.string.modify_password_success));// 修改密码成功
					ChangePasswordEvent event=new ChangePasswordEvent();
					// ChangePasswordEvent is posted before LogoutEvent, so subscribers see the
					// change notice first.
					HermesEventBus.getDefault().post(event);
					HermesEventBus.getDefault().post(new LogoutEvent());

					finish();
				}
			}
		}, true);
	}


	@Override
	public void onClick(View v) {
		// Routes by view id to back, getIdentify or next; any other id is ignored.
		switch(v.getId()){
		case R.id.back:
			back();
			break;
		case R.id.tvIdentify:
			//获取密码修改验证码
			getIdentify();
			break;
		case R.id.login_bt:
			//立即修改
			next();
			break;
		}
	}
}
