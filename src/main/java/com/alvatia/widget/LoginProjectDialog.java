/*
 * Dialog that asks for an SMS verification code during a protected login and reports either the
 * verified result or the cancellation through CallBack. Construction inflates the layout, shows
 * the phone number from the login response and starts a 60-second resend countdown at once. The
 * resend button restarts the countdown and requests a new code. OK sends the typed code for
 * checking and, on a successful reply, calls onEnsure and closes the dialog. Dismissal by any
 * route cancels the countdown.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.VerificationResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

public class LoginProjectDialog extends Dialog {
	/**
	 * Countdown tick interval in milliseconds.
	 */
	private static final int GAP_TIMES = 1000;
	/**
	 * Length of the resend lockout in milliseconds.
	 */
	private static final int READY_TIMES = 60000;

	Button cidBtn;
	TextView ok, cancel;
	EditText mVerCodeEditText;
	TextView mTipContenTextView;
	LoginJavaResponse mLoginJavaResponse;

	CallBack mCallBack;

	UserLogic userLogic;

	CountDownTimer mCountDownTimer;

	public LoginProjectDialog(Context context, LoginJavaResponse mLoginJavaResponse, CallBack callBack) {
		super(context);

		this.mCallBack = callBack;
		this.mLoginJavaResponse = mLoginJavaResponse;
		// The context must be a BaseActivity, because UserLogic is built from it.
		userLogic = new UserLogic((BaseActivity) context);

		init();
	}

	private void init() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_login_project_dialog, null);
		// Raw pixel padding, not scaled by density.
		view.setPadding(32, 0, 32, 0);
		// A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().setContentView(view);
		setCanceledOnTouchOutside(false);

		mTipContenTextView = (TextView) view.findViewById(R.id.textview_dialog_content);
		mVerCodeEditText = (EditText) view.findViewById(R.id.register_userid_edit2);
		ok = (TextView) view.findViewById(R.id.login_insure_ok);
		cancel = (TextView) view.findViewById(R.id.login_insure_cancel);
		cidBtn = (Button) view.findViewById(R.id.get_yanzheng);
		String mobile = mLoginJavaResponse.getData().getMobile();
		// Numbers shorter than 10 characters are not shown, and the layout's own text stays.
		if (!ZbjStringUtils.isEmpty(mobile) && mobile.length() >= 10) {
			mTipContenTextView.setText(Settings.resources.getString(R.string.open_login_protection) + mobile);
		}

		// Started at construction, so the resend button is locked for the first 60 seconds.
		// Example: with 42000 ms left, the button reads 42 followed by the localized seconds
		// string.
		mCountDownTimer = new CountDownTimer(READY_TIMES, GAP_TIMES) {

			@Override
			public void onTick(long millisUntilFinished) {
				cidBtn.setText(millisUntilFinished / 1000 + Settings.resources.getString(R.string.second));
				cidBtn.setEnabled(false);
			}

			@Override
			public void onFinish() {
				cidBtn.setText(Settings.resources.getString(R.string.received_verification_code));
				cidBtn.setEnabled(true);
			}
		}.start();

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(ZbjStringUtils.isEmpty(mVerCodeEditText.getText().toString())){
					ZbjToast.show(getContext(), Settings.resources.getString(R.string.regist_captcha_null));
				}else{
					verifyCode();
				}
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				mCallBack.onCancel();
			}
		});
		cidBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Restarting the timer locks the button again for a full 60 seconds before the
				// request is sent; the send result is ignored here.
				mCountDownTimer.start();
				userLogic.doSendLoginSmsCode(mLoginJavaResponse.getData().getSecureLoginSessionId(), mLoginJavaResponse.getData()
						.getUserkey(), new ZbjDataCallBack<BaseResponse>() {

					@Override
					public void onComplete(int status, BaseResponse object, String errorMessage) {
					}
				}, false);
			}
		});
		// Runs on every dismissal, including a back-key cancel, which dismisses the dialog without
		// calling mCallBack.onCancel().
		setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				mCountDownTimer.cancel();
			}
		});
	}

	/**
	 * Success requires status 0 and a non-null response with data. On any other result the dialog
	 * stays open for another try. onEnsure runs before dismiss().
	 */
	protected void verifyCode() {
		userLogic.doVerifySmsCode(mLoginJavaResponse.getData().getSecureLoginSessionId(), mVerCodeEditText.getText().toString(), new ZbjDataCallBack<VerificationResponse>() {

			@Override
			public void onComplete(int status, VerificationResponse object, String errorMessage) {
				if (status == 0 && object!=null && object.getData()!=null) {
					mCallBack.onEnsure(object);
					dismiss();
				}
			}
		}, true);
	}

	public interface CallBack {
		void onEnsure(VerificationResponse verificationResponse);

		void onCancel();
	}
}
