/*
 * Restores or re-runs a saved user login and reports the outcome through IZBJLoginCallBack. The
 * constructor takes a ZbjRequestCallBack that must also be a Context, and later dialogs and tips
 * cast that context to BaseActivity. Credentials come from Settings: a phone and password when
 * Settings.isThreeLogin() is false, otherwise an oauth token, type and openid, and missing values
 * end in onLoginCancel. Requests go through UserLogic. Status 0 leads to loginSuccess, which
 * either completes or opens a captcha dialog that retries the login, while status 4 goes to a
 * loginBsError overload that may wipe account state through clearAccount.
 */
package com.alvatia.bundle_basic.home.proxy;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.telnoren.platform.af.ImageResponse;
import com.alvatia.bundle_basic.notice.cache.NoticeCache;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.ThreeLoginResponse;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

public class LoginProxy {
	/**
	 * Receives the result of the auto-login calls; onLoginCancel fires when stored credentials are
	 * missing or autoLogin has nothing to restore, and onLoginComplete is only called from
	 * loginSuccess.
	 */
	public interface IZBJLoginCallBack {
		void onLoginComplete();
		void onLoginCancel();
	}

	private Context context;
	/**
	 * May be null; every call site checks it before use, so a missing callback just drops the
	 * result.
	 */
	private IZBJLoginCallBack callBack;
	public IZBJLoginCallBack getCallBack() {
		return callBack;
	}

	public void setCallBack(IZBJLoginCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Seed sent with the captcha image request and reused as the seed of the retried login, so the
	 * typed code is checked against the image that was shown.
	 */
	private String mCaptchaSeed = null;
	private String mCaptcha = null;
	/**
	 * Set each time verifyDig builds the dialog; reflashCaptchaImage writes the downloaded bitmap
	 * into it.
	 */
	private ImageView mCaptchaImage = null;
	/**
	 * Lets autoLogin restore a stored user only once per LoginProxy; it is never set back to true,
	 * so later calls go straight to onLoginCancel.
	 */
	private boolean isFrist = true;

	private UserLogic userLogic;
	
	public LoginProxy(ZbjRequestCallBack callBack) {
		// The cast throws ClassCastException unless the request callback is also a Context; the
		// same object is handed to UserLogic for request callbacks.
		this.context = (Context) callBack;
		userLogic = new UserLogic(callBack);
	}

	/***
	 * 会自动登录,不管本地是第三方还是本地登录
	 */
	public void autoLoginForWeb(){
		// Unlike autoLogin, this skips the cached-user and isFrist checks, and the password login
		// passes isWeb true so a data error shows a tip without clearing the account.
		if (!Settings.isThreeLogin()) {
			String phone = Settings.getUserName();
			String password = Settings.getMyPwd();
			if (ZbjStringUtils.isEmpty(phone) || ZbjStringUtils.isEmpty(password)) {
				if (callBack != null) {
					callBack.onLoginCancel();
				}
			} else {
				login(phone, password, null, null, true);
			}
		} else {
			String oauth_token = Settings.getOauth_token();
			String oauth_type = Settings.getOauth_type();
			String openid = Settings.getOpenid();
			if (ZbjStringUtils.isEmpty(oauth_token)
					|| ZbjStringUtils.isEmpty(oauth_type)
					|| ZbjStringUtils.isEmpty(openid)) {
				if (callBack != null) {
					callBack.onLoginCancel();
				}
			} else {
				threeLogin(oauth_token, oauth_type, openid);
			}
		}
	}

	public void autoLogin() {
		UserInfo userInfo = Settings.loadUserInfo(UserInfo.class);
		// Runs only when no user is in memory, a saved UserInfo exists and this is the first call;
		// otherwise the caller gets onLoginCancel at once.
		if (UserCache.getInstance().getUser() == null && userInfo != null && isFrist) {
			isFrist = false;
			// A saved user with no stored password is dropped from storage and memory; in the
			// password branch below the empty password then leads to onLoginCancel.
			if(!ZbjStringUtils.isEmpty(Settings.getMyPwd())){
				UserCache.getInstance().setUser(userInfo);
			}else{
				Settings.saveUserInfo(null);
				UserCache.getInstance().clear();
			}
			if (!Settings.isThreeLogin()) {
				String phone = Settings.getUserName();
				String password = Settings.getMyPwd();
				if (ZbjStringUtils.isEmpty(phone) || ZbjStringUtils.isEmpty(password)) {
					if (callBack != null) {
						callBack.onLoginCancel();
					}
				} else {
					login(phone, password, null, null, false);
				}
			} else {
				String oauth_token = Settings.getOauth_token();
				String oauth_type = Settings.getOauth_type();
				String openid = Settings.getOpenid();
				if (ZbjStringUtils.isEmpty(oauth_token)
						|| ZbjStringUtils.isEmpty(oauth_type)
						|| ZbjStringUtils.isEmpty(openid)) {
					if (callBack != null) {
						callBack.onLoginCancel();
					}
				} else {
					threeLogin(oauth_token, oauth_type, openid);
				}
			}
		} else {
			if (callBack != null) {
				callBack.onLoginCancel();
			}
		}
	}

	private void login(String phone, String password, final String seed,
			final String captcha,final boolean isWeb) {
		// seed and captcha are null on the first attempt and come from the verify dialog on a
		// retry; only statuses 0 and 4 are acted on, other statuses invoke no callback.
		userLogic.doLogin(phone, password, seed, captcha,
				new ZbjDataCallBack<LoginJavaResponse>() {

					@Override
					public void onComplete(int status, LoginJavaResponse result,
							String msg) {
						// Status 0 reaches loginSuccess only if doLogin left a user in UserCache.
						if (status == 0) {
							if (UserCache.getInstance().getUser() != null) {
								loginSuccess();
							}
						} else if (status == 4) {
							loginBsError(result,isWeb);
						}
					}
				}, false);
	}

	private void loginSuccess() {
		if (UserCache.getInstance().getUser() != null) {
			// A verification value of null or "0" saves the user and completes; "1" opens the
			// captcha dialog; any other value does nothing, so no callback fires.
			if (UserCache.getInstance().getUser().getVerification() == null
					|| UserCache.getInstance().getUser().getVerification().equals("0")) {
				userLogic.doMainUser(null, false);
				Settings.saveUserInfo(UserCache.getInstance().getUser());

				if (callBack != null) {
					callBack.onLoginComplete();
				}
			}else if (UserCache.getInstance().getUser().getVerification().equals("1")) {
				// verifyDig must run first, because the refresh writes its bitmap into the
				// ImageView the dialog has just assigned.
				verifyDig();
				reflashCaptchaImage();
			}
		}
	}

	private void verifyDig() {
		// Not cancelable by back or outside touch, so only the OK or cancel button closes it.
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		View view = View.inflate(context, R.layout.activity_release_verify, null);
		View okButton = view.findViewById(R.id.ok_bt);
		View cancelButton = view.findViewById(R.id.cancel_bt);
		mCaptchaImage = (ImageView)view.findViewById(R.id.enter_captcha_image);
		mCaptchaImage.setOnClickListener(mCaptchaClick);
		final EditText captchaEdit = (EditText)view.findViewById(R.id.num_edit);
		
		alertDialog.setView(view, 0,0,0,0);
		
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty input keeps the dialog open and only shows a tip.
				if (ZbjStringUtils.isEmpty(captchaEdit.getText().toString())) {
					((BaseActivity) context).showTip(Settings.resources.getString(R.string.regist_captcha_null));
				} else {
					mCaptcha = captchaEdit.getText().toString();
					if (!Settings.isThreeLogin()) {
						mCaptcha = captchaEdit.getText().toString();
						String phone = Settings.getUserName();
						String password = Settings.getMyPwd();
						// Retries with the seed of the image last fetched and the code the user
						// typed.
						login(phone, password, mCaptchaSeed, mCaptcha,false);
					} else {
						String oauth_token = Settings.getOauth_token();
						String oauth_type = Settings.getOauth_type();
						String openid = Settings.getOpenid();
						threeLogin(oauth_token, oauth_type, openid);
					}
					alertDialog.dismiss();
				}
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel drops the stored user, the cached user and the notice, and calls neither
				// login callback.
				Settings.saveUserInfo(null);
				UserCache.getInstance().setUser(null);
				NoticeCache.getInstance().setNotice(null);
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	private void reflashCaptchaImage() {
		// The seed is the current thread's running time in milliseconds as text, e.g. 1234 ms
		// gives "1234"; each refresh sends a new seed.
		mCaptchaSeed = "" + SystemClock.currentThreadTimeMillis();
		userLogic.doGetCaptcha(mCaptchaSeed, new ZbjDataCallBack<ImageResponse>() {
			@Override
			public void onComplete(int status, ImageResponse result, String msg) {
				if (status == 0) {
					Bitmap bitmap = result.getBitmap();
					mCaptchaImage.setImageBitmap(bitmap);
				}
			}
		},false);
	}
	
	private View.OnClickListener mCaptchaClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			reflashCaptchaImage();
		}
	};

	/**
	 * 三方登录
	 * 
	 * @param token
	 * @param oauthType
	 * @param openId
	 */
	private void threeLogin(String token, String oauthType, String openId) {
		// Status 0 goes straight to loginSuccess, which itself checks UserCache for a user.
		userLogic.doThreeLogin(token, oauthType, openId,
				new ZbjDataCallBack<ThreeLoginResponse>() {

					@Override
					public void onComplete(final int status,
							ThreeLoginResponse result, String msg) {
						if (status == 0) {
							loginSuccess();
						} else if (status == 4) {
							loginBsError(result);
						}
					}
				}, true);
	}
	
	private void loginBsError(ThreeLoginResponse result) {
		// Result 401 or the password-error text, and result 3001 or the verification-code-error
		// text, both show the server message and wipe the account; any other result is ignored.
		if (String.valueOf(result.getResult()).equals("401") || result.getMsg().equals(Settings.resources.getString(R.string.password_error))) {
			((BaseActivity) context).showTip(result.getMsg());
			clearAccount();
		}else if(String.valueOf(result.getResult()).equals("3001") || result.getMsg().equals(Settings.resources.getString(R.string.verification_code_error))){
			((BaseActivity) context).showTip(result.getMsg());
			clearAccount();
        }
	}
	
	private void loginBsError(LoginJavaResponse result,boolean isWeb){
		// Only a data error is handled; web logins show the tip but keep the stored account.
		if(result.isDataError()){
			((BaseActivity) context).showTip(result.getMsg());
			if(false == isWeb){
				clearAccount();
			}
		}
	}

	/**
	 * Clears the in-memory user id, user, token and notices, the stored user, the third-party flag
	 * and oauth values, then removes all cookies.
	 */
	public void clearAccount() {
		UserCache.getInstance().setUserId(null);
		UserCache.getInstance().setUser(null);
		UserCache.getInstance().setToken(null);
		UserCache.getInstance().setRongCloudId(null);
		UserCache.getInstance().setUser(null);
		NoticeCache.getInstance().setUserNotice(null);
		Settings.saveUserInfo(null);
		Settings.setIsThreeLogin(false);
		Settings.setOauth_token(null);
		Settings.setOauth_type(null);
		Settings.setOpenid(null);
		NoticeCache.getInstance().setNotice(null);
		// CookieSyncManager.getInstance() needs createInstance to have run first; sync then pushes
		// the cookie removal to storage.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

}
