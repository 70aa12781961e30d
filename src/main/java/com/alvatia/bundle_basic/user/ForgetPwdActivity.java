/*
 * Resets a forgotten password using a code sent to a phone number the user types in. getIdentify
 * checks the number and calls getCode; on success getCode stores vId and vType, records the phone
 * and vId in verificationInfo, and starts a 60-second countdown. next checks every field and calls
 * SubCapture. SubCapture sends the reset through UserLogic only while the phone field and vId
 * still match what was recorded when the code was sent. tvOnClick makes part of a help text
 * tappable so it opens the dialer.
 */
package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.VCodeResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 * 
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
	private EditTextDeleteView etPhone;// 手机号
	private EditText msgIdentify;// 验证码
	private EditTextDeleteView etPwd;// 新密码
	private EditTextDeleteView etAgainPwd;// 再次输入新密码
	private TextView tvIdentify;// 获取验证码
	private TextView tvCall;
	private ImageView back;
	private TextView next;
	/**
	 * Timer that keeps the code button disabled; getCode recreates it on each successful request,
	 * and onDestroy cancels it.
	 */
	private CountDownTimer cTime;

	private UserLogic userLogic;
	private String sUserPhone;// 手机号码
	private String sNewPwd;// 新的密码
	private String sAgainPwd;// 再次输入新的密码
	private String sCaptcha;
	/**
	 * Stays 0 until a code request succeeds; next treats 0 as "no code requested".
	 */
	private int vId;
	private int vType;

	private final int MINUTE = 60 * 1000;
	private final int SECOND = 1000;
	/**
	 * Records the phone number of the last successful code request under "verificationPhone" and
	 * its vId, as a string, under "verificationCode". SubCapture compares against these, and the
	 * map is empty until the first success.
	 */
	private Map<String, String> verificationInfo = new HashMap<String, String>();// 记录获取验证码时的电话号码与验证码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpwd);
		// Created before initView wires the click listeners, so every handler finds it set.
		userLogic = new UserLogic(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cTime != null) {
			cTime.cancel();
		}
	}

	private void initView() {
		etPhone = (EditTextDeleteView) findViewById(R.id.etPhone);
		msgIdentify = (EditText) findViewById(R.id.msgIdentify);
		etPwd = (EditTextDeleteView) findViewById(R.id.etPwd);
		etAgainPwd = (EditTextDeleteView) findViewById(R.id.etAgainPwd);

		tvIdentify = (TextView) findViewById(R.id.tvIdentify);
		tvCall = (TextView) findViewById(R.id.tvCall);

		back = (ImageView) findViewById(R.id.back);
		next = (TextView) findViewById(R.id.login_bt);

		tvIdentify.setOnClickListener(this);
		back.setOnClickListener(this);
		next.setOnClickListener(this);
		tvOnClick();
	}

	// 获取验证码
	public void getIdentify() {
		sUserPhone = etPhone.getText().toString();
		// An empty number stops before the format check; only numbers accepted by
		// UserUtils.isPhoneNumber are logged and sent to getCode.
		if (TextUtils.isEmpty(sUserPhone)) {
			showTip(Settings.resources.getString(R.string.regist_phonenumber_null));// 您输入的手机号码不能为空
			return;
		} else if (!UserUtils.isPhoneNumber(sUserPhone)) {
			showTip(Settings.resources.getString(R.string.regist_phonenumber_error));// 您的手机号码格式错误
			return;
		}
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_verifcode", ""));
		getCode(sUserPhone);
	}

	// 倒计时
	private void countDown() {
		// Replacing a running timer without cancelling it would leave two countdowns updating
		// tvIdentify.
		if (cTime != null) {
			cTime.cancel();
		}
		cTime = new CountDownTimer(MINUTE, SECOND) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Truncating division, e.g. 30,900 ms left shows 30; the view stays disabled until
				// onFinish.
				tvIdentify.setText(millisUntilFinished / 1000 + Settings.resources.getString(R.string.second));
				tvIdentify.setEnabled(false);
				tvIdentify.setTextColor(getResources().getColor(R.color.edit_hint_blue));
			}

			@Override
			public void onFinish() {
				tvIdentify.setText(Settings.resources.getString(R.string.re_acquisition));// 重新获取
				tvIdentify.setEnabled(true);
				tvIdentify.setTextColor(getResources().getColor(R.color.tx_bule01));
			}
		};
		cTime.start();
	}

	private void tvOnClick() {
		String str = Settings.resources.getString(R.string.explain_customer_service_telephone_numbers);// 如有疑问，请联系客服：

		SpannableString sp = new SpannableString(str);
		// 客服电话号码所在的字符区间
		sp.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						callPhone();
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						// Keeps the default link drawing, then overrides the color and removes the
						// underline and shadow.
						super.updateDrawState(ds);
						ds.setColor(getResources().getColor(R.color.tx_bule01));
						ds.setUnderlineText(false); // 去掉下划线
						ds.clearShadowLayer();
					}

				}, 16, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvCall.setText(sp);
		// ClickableSpan receives taps only with LinkMovementMethod set; the transparent highlight
		// hides the tap background.
		tvCall.setMovementMethod(LinkMovementMethod.getInstance());
		tvCall.setHighlightColor(Color.TRANSPARENT);
	}

	public void back() {
		finish();
	}

	// 打电话
	private void callPhone() {
		try {
			Intent intent = new Intent();
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
			intent.setAction(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:4000000000");
			intent.setData(data);
			startActivity(intent);
		} catch (Exception e) {
			showTip(Settings.resources.getString(R.string.auth_error));
		}
	}

	// 忘记密码：立即修改
	public void next() {
		sNewPwd = etPwd.getText().toString();
		sAgainPwd = etAgainPwd.getText().toString();
		sCaptcha = msgIdentify.getText().toString();
		sUserPhone = etPhone.getText().toString();

		// Checks run in order and stop at the first failure: phone, code requested, code entered,
		// password present, then length, characters and match.
		if (TextUtils.isEmpty(sUserPhone)) {
			showTip(Settings.resources.getString(R.string.enter_binding_phone_number));// 请输入绑定的手机号
			return;
		} else if (vId == 0) {
			showTip(Settings.resources.getString(R.string.please_get_the_verification_code_first));// 请先获取验证码
			return;
		} else if (TextUtils.isEmpty(sCaptcha)) {
			showTip(Settings.resources.getString(R.string.regist_captcha_null));// 您输入的验证码不能为空
			return;
		} else if (TextUtils.isEmpty(sNewPwd)) {
			showTip(Settings.resources.getString(R.string.please_enter_new_password));// 请输入您的新密码
			return;
		}
		// The same 6-to-16 letters-and-digits rule as a password change; e.g. 17 characters fail
		// here.
		if (sNewPwd.length() < 6 || sNewPwd.length() > 16) {// 6-16位
			showTip(getResources().getString(R.string.regist_password_error));// 您输入的密码格式错误
			return;
		}
		if (!sNewPwd.matches("[A-Za-z0-9]*")) {
			showTip(getResources().getString(R.string.regist_password_error));// 您输入的密码格式错误
			return;
		}
		if (!sAgainPwd.equals(sNewPwd)) {
			showTip(Settings.resources.getString(R.string.two_password_input_is_not_consistent));// 您两次输入的密码不一致
			return;
		}
		// The click log is written only after every check has passed.
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sign_upbtn", Settings.resources.getString(R.string.register)));
		SubCapture();
	}

	// 获取验证码
	private void getCode(final String phone) {
		userLogic.doGetPhoneVCode(phone, new ZbjDataCallBack<VCodeResponse>() {

			@Override
			public void onComplete(int flag, VCodeResponse response, String msg) {
				// Non-zero flags or null data change nothing, so vId stays 0 and next keeps asking
				// for a code.
				if (flag == 0) {
					if (response.getData() != null) {
						vId = response.getData().getvId();
						vType = response.getData().getvType();
						// 记录获取验证码时的电话号码与验证码
						verificationInfo.put("verificationPhone", phone);
						verificationInfo.put("verificationCode", vId + "");
						showTip(Settings.resources.getString(R.string.verification_code_has_been_sent));// 验证码已发送
						countDown();
					}
				}
			}
		}, true);
	}

	// 提交（忘记密码修改密码）
	private void SubCapture() {
		String phone = verificationInfo.get("verificationPhone");
		String code = verificationInfo.get("verificationCode");
		String curentCode = vId + "";
		// The typed number is trimmed and compared without case. If a code was sent for number A
		// and the field now holds B, the mismatch tip shows and no request is sent.
		if (sUserPhone.trim().equalsIgnoreCase(phone) && curentCode.equals(code)) {
			userLogic.doReSetPwd(sCaptcha, sNewPwd, vId, vType, new ZbjDataCallBack<JavaBaseResponse>() {

				@Override
				public void onComplete(int flag, JavaBaseResponse arg1, String msg) {
					// Only flag 0 finishes; on failure the form stays filled in.
					if (flag == 0) {
						showTip(Settings.resources.getString(R.string.modify_password_success));// 修改密码成功
						finish();
					}

				}
			}, true);
			return;
		}
		showTip(Settings.resources.getString(R.string.verification_code_and_phone_number_does_not));// 验证码和手机号不匹配
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				// The back tap is logged before the screen closes.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
				back();
				break;
			case R.id.tvIdentify:
				getIdentify();
				break;
			case R.id.login_bt:
				next();
				break;
		}
	}
}
