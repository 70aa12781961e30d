/*
 * Finishes account registration for a user who arrives from a third-party social login. onCreate
 * reads the social profile and platform name from the extras and starts a background download of
 * the profile picture, which is then cropped and uploaded as the user's face. bindViews sends the
 * social data for binding and stores the returned openId. The finish button runs
 * validateAndCheckUser, then doIsExistUser, then prepareRegister and registerUser, and a
 * successful registration sets RESULT_OK and closes the screen through handler message 3. The
 * captcha button requests an SMS code for the entered phone and starts a 60-second countdown,
 * which onDestroy cancels.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.model.user.SocialUserInfo;
import com.alvatia.client.net.social.BindDataRequest;
import com.alvatia.client.net.user.TelCaptchaResponse;
import com.alvatia.config.Constants;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.model.logic.Callback;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.net.BusinessMessage;
import com.alvatia.utils.FileUtils;
import com.alvatia.utils.LoginValidateUtil;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.ShowMessage;
import com.alvatia.utils.StringUtils;
import com.alvatia.utils.ZbjOtherPlatFormLoginUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ThreeRegisterActivity extends BaseActivity {

	/**
	 * Must be supplied as the "scuser" extra, because onCreate and bindViews read it
	 * unconditionally.
	 */
	SocialUserInfo socialUserInfo;
	private String nickName;
	private String largePicUrl;
	private ImageView userFaceView;
	private View backView;
	EditText usernameEdit;
	EditText useridEdit;
	EditText captchaEdit;
	private EditText nicknameEdit;
	EditText passwordEdit;
	Button passwordShowButton;
	Button getCaptchaButton;
	private Button finishButton;
	private Button loginButton;
	String phone;
	String mobile;
	String inviteCode;
	/**
	 * Set to this at the very start of onCreate and used as the Toast context in
	 * validateAndCheckUser.
	 */
	ThreeRegisterActivity activity = null;
	Boolean isAgreed = false;

	String pendingCode = null;
	/**
	 * errorMessage and valid carry the outcome of validateAndCheckUser's checks to its final
	 * branch. They are fields, so their values persist from one click to the next.
	 */
	String errorMessage = null;
	boolean valid = true;

	String registerType = "";

	String userId = "";

	String password = "";
	String platformName = "";

	/**
	 * Filled in by BindDataCallback when binding succeeds and passed unchanged to doRegister.
	 */
	String openId;
	UserLogic userLogic;

	/**
	 * The back button returns result code 0 with an empty intent and closes the screen.
	 */
	private void initBackButton() {
		backView = findViewById(R.id.back);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				ThreeRegisterActivity.this.setResult(0, intent);
				ThreeRegisterActivity.this.finish();
			}
		});
	}

	/**
	 * Crops or scales the bitmap to 300x300 through getCutImage, saves it to imagePath and uploads
	 * that file. It is called from the download thread in downloadImage2, so it runs off the UI
	 * thread.
	 */
	final void uploadFace(Bitmap b, String imagePath) {
		b = ProjectUtils.getCutImage(b, 300, 300, false);
		final File file = ProjectUtils.saveBitmap(imagePath, b);
		userLogic.doUpdateFace(file, new UploadFaceCallback(), false);

	}

	/**
	 * Closes this screen and opens LoginActivity, passing the platform's display name from
	 * getPlateformNameCn under the "threename" key.
	 */
	private View.OnClickListener loginClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			ThreeRegisterActivity.this.finish();
			Intent loginIntent = new Intent(ThreeRegisterActivity.this,
					LoginActivity.class);
			String plateform = ZbjOtherPlatFormLoginUtil
					.getPlateformNameCn(platformName);
			loginIntent.putExtra("threename", plateform);
			startActivity(loginIntent);

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the Toast context is ready before any view work
		// begins.
		activity = ThreeRegisterActivity.this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_three_register);
		userLogic = new UserLogic(this);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			socialUserInfo = (SocialUserInfo) b.getSerializable("scuser");
			nickName = socialUserInfo.getNickName();
			platformName = b.getString("platname");
			largePicUrl = socialUserInfo.getLargePic();

		}
		if (!StringUtils.isEmpty(socialUserInfo.getLargePic())) {
			File file = new File(socialUserInfo.getLargePic());
			if (file.exists()) {
				file.delete();
			}
			try {
				file.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
			// savedHeadPath points at headFilePath, so the download thread decodes the bitmap from
			// the same file it has just written.
			savedHeadPath = headFilePath;

			// Only a malformed URL can surface here, because the network work happens on the
			// spawned thread. It is ignored, so the screen still opens.
			try {
				downloadImage2(socialUserInfo.getLargePic());
			} catch (Exception e) {

			}

		}
		// bindViews must run before bindListeners, because the listeners are attached to buttons
		// that bindViews looks up.
		initBackButton();
		bindViews();
		bindListeners();
	}

	/**
	 * Binds the fields, shows a welcome line built from the nickname or the default name, and
	 * shows the face from the image cache or the default drawable. It then sends a bind request
	 * built from socialUserInfo.
	 */
	private void bindViews() {
		loginButton = (Button) findViewById(R.id.three_login);
		useridEdit = (EditText) this
				.findViewById(R.id.register_userid_edit2_three);
		captchaEdit = (EditText) this
				.findViewById(R.id.register_yanzheng_edit1_three);
		getCaptchaButton = (Button) this.findViewById(R.id.get_yanzheng_three);
		nicknameEdit = (EditText) this
				.findViewById(R.id.register_nickname_edit2_three);
		passwordEdit = (EditText) this
				.findViewById(R.id.register_repassword_edit2_three);
		finishButton = (Button) this.findViewById(R.id.finish_phone_btn1_three);
		passwordShowButton = (Button) this.findViewById(R.id.password_show_btn2_three);
		usernameEdit = (EditText) findViewById(R.id.three_username);
		if (StringUtils.isEmpty(nickName)) {
			usernameEdit.setText(getString(R.string.welcome_username,
					"亲爱的用户"));
		} else {
			usernameEdit.setText(getString(R.string.welcome_username,
					nickName));
		}
		userFaceView = (ImageView) findViewById(R.id.main_user_face);
		if (StringUtils.isEmpty(largePicUrl)) {
			userFaceView.setImageResource(R.drawable.default_face);
		} else {
			loadFace();
		}

		BindDataRequest bindDataRequest = new BindDataRequest();
		bindDataRequest.setAccess_token(socialUserInfo.getAccess_token());
		// With a nickname present, the account sent is usernameEdit's text, which is the formatted
		// welcome_username string and not the raw nickname.
		if (StringUtils.isEmpty(nickName)) {
			bindDataRequest.setAccount("亲爱的用户");
		} else {
			bindDataRequest.setAccount(usernameEdit.getText().toString());
		}
		bindDataRequest.setHeadurl(socialUserInfo.getLargePic());
		bindDataRequest.setMainurl(socialUserInfo.getMiddlePic());
		bindDataRequest.setTinyurl(socialUserInfo.getSmallPic());
		bindDataRequest.setOauth_token(socialUserInfo.getOauth_token());
		bindDataRequest.setOpenid(socialUserInfo.getOpenid());
		bindDataRequest.setType(socialUserInfo.getType());
		userLogic.doBindData(bindDataRequest, new BindDataCallback(), false);
	}

	/**
	 * A non-null result is stored as openId, and a null result leaves openId as it was. Any error
	 * shows a toast and closes the screen.
	 */
	class BindDataCallback implements Callback {
		@Override
		public void callback(Object object) {

			if (object == null) {
				return;
			}
			openId = (String) object;
		}

		@Override
		public void errorCallback(int flag, Object object) {
			ShowMessage.showToast(ThreeRegisterActivity.this, "绑定第三方数据出错");
			ThreeRegisterActivity.this.finish();

		}
	}

	/**
	 * The error path casts the payload to BusinessMessage and shows its message. On success the
	 * old URL's memory-cache entry is dropped and the new URL is remembered.
	 */
	class UploadFaceCallback implements Callback {

		private String mFaceUrl = "";

		@Override
		public void errorCallback(int flag, Object object) {
			BusinessMessage bm = (BusinessMessage) object;
			String errorMessage = bm.getMessage();
			ShowMessage.showToast(ThreeRegisterActivity.this, errorMessage);
		}

		@Override
		public void callback(Object object) {
			String faceUrl = (String) object;
			ZBJImageCache.getInstance().removeLocalMemoryCache(mFaceUrl);
			mFaceUrl = faceUrl;
		}

	}

	/**
	 * Checks run in this order: the nickname's first character, isSpecialNum, then the weighted
	 * nickname length from 4 to 24, where each Chinese character counts 2 and any other character
	 * counts 1. For example, two Chinese characters plus "ab" gives 2*2+2=6 and passes, while
	 * "abc" gives 3 and fails. The password, 6 to 16 characters, is checked only if the nickname
	 * passed, and a pass leads to doIsExistUser.
	 */
	final void validateAndCheckUser() {

		String mobileOrEmail = useridEdit.getText().toString();
		Time t = new Time();
		t.setToNow();

		// An empty nickname field is replaced by the default nickname, the same one
		// prepareRegister uses.
		String user_nick = "";

		if (StringUtils.isEmpty(nicknameEdit.getText().toString())) {
			user_nick = "亲爱的用户";
		} else {
			user_nick = nicknameEdit.getText().toString();
		}

		String pwd = passwordEdit.getText().toString();
		Boolean checkFlag = true;
		int mNickLengthAll = 0;
		int mMobileOrEmailLengthAll = 0;

		if (!StringUtils.isEmpty(mobileOrEmail)) {
			mMobileOrEmailLengthAll = LoginValidateUtil
					.getChineseChar(mobileOrEmail) * 2
					+ LoginValidateUtil.getNotChineseChar(mobileOrEmail);
		}

		if (!StringUtils.isEmpty(user_nick)) {
			mNickLengthAll = LoginValidateUtil.getChineseChar(user_nick) * 2
					+ LoginValidateUtil.getNotChineseChar(user_nick);
		}

		// checkFlag gates the password block, so errorMessage and the focus always point at the
		// first field that fails.
		if (checkFlag) {
			if (StringUtils.isEmpty(user_nick)) {
				errorMessage = "请输入昵称";
				nicknameEdit.requestFocus();
				valid = false;
				checkFlag = false;
			} else if (!LoginValidateUtil.isFirstletterContain(user_nick
					.substring(0, 1))) {
				errorMessage = getString(R.string.user_nick_name_head);
				nicknameEdit.requestFocus();
				valid = false;
				checkFlag = false;
			} else if (!StringUtils.isSpecialNum(user_nick)) {
				errorMessage = getString(R.string.user_nick_name_number);
				nicknameEdit.requestFocus();
				valid = false;
				checkFlag = false;
			} else if (!StringUtils.isEmpty(user_nick)) {
				if (mNickLengthAll >= 4 && mNickLengthAll <= 24) {
					checkFlag = true;
					valid = true;
				} else {
					errorMessage = getString(R.string.user_nick_name_number);
					nicknameEdit.requestFocus();
					valid = false;
					checkFlag = false;
				}
			}
		}

		if (checkFlag) {
			if (StringUtils.isEmpty(pwd)) {
				errorMessage = getString(R.string.regist_password_null);
				passwordEdit.requestFocus();
				valid = false;

			} else if (!StringUtils.isEmpty(pwd)) {
				// This uses the plain String length, without the Chinese-character weighting
				// applied to the nickname.
				if (pwd.length() >= 6 && pwd.length() <= 16) {
					valid = true;
				} else {
					errorMessage = getString(R.string.regist_password_error);
					passwordEdit.requestFocus();
					valid = false;

				}
			} else {
				valid = true;

			}
		}

		if (valid) {
			// A success lands in UserExistCallback.callback, which continues with prepareRegister.
			userLogic.doIsExistUser(mobileOrEmail, new UserExistCallback(),
					true);
		} else {
			Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Registration type is always "1" here. An empty nickname field falls back to the default
	 * nickname, as in validateAndCheckUser.
	 */
	final void prepareRegister() {
		userId = useridEdit.getText().toString();
		String nickname = "";
		if (StringUtils.isEmpty(nicknameEdit.getText().toString())) {
			nickname = "亲爱的用户";
		} else {
			nickname = nicknameEdit.getText().toString();
		}
		password = passwordEdit.getText().toString();
		registerType = "1";
		// userId and password are stored in fields because registerUser reads them from there
		// rather than from parameters.
		registerUser(nickname);

	}

	/**
	 * Success means the account is free, so registration proceeds. Error flag 2 shows a
	 * password-error toast, and any other flag shows an already-exists toast.
	 */
	class UserExistCallback implements Callback {
		@Override
		public void callback(Object object) {
			prepareRegister();

		}

		@Override
		public void errorCallback(int flag, Object object) {
			if (flag == 2) {
				ShowMessage.showToast(ThreeRegisterActivity.this, "密码错误");
			} else {
				ShowMessage.showToast(ThreeRegisterActivity.this, "该用户已存在");
			}
		}
	}

	Handler uiHandler = new Handler();

	/**
	 * Message 3 returns RESULT_OK with NEXT_PAGE set to NEXT_PAGE_TASK and finishes. Message 4 and
	 * every other value show a toast. In every case the WebView cookies are then cleared.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 3) {
				Intent resultIntent = new Intent();
				resultIntent.putExtra(Constants.NEXT_PAGE,
						Constants.NEXT_PAGE_TASK);
				ThreeRegisterActivity.this.setResult(RESULT_OK, resultIntent);
				ThreeRegisterActivity.this.finish();
			} else if (msg.what == 4) {
				ShowMessage.showToast(ThreeRegisterActivity.this, "账号不存在");

			} else {
				ShowMessage.showToast(ThreeRegisterActivity.this, "系统注册失败");

			}
			CookieSyncManager.createInstance(ThreeRegisterActivity.this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeAllCookie();
		}
	};

	/**
	 * userId is passed twice, once as the first argument and again after registerType, together
	 * with the openId from the binding step.
	 */
	final void registerUser(String nickname) {
		userLogic.doRegister(userId, password, mobile, inviteCode, nickname,
				registerType, userId, openId, new RegisterCallback(), false);
	}

	/**
	 * Success clears the screen lock, records "TaskFragment" as the current page and posts message
	 * 3, so the result and the finish happen in handler. Error flag 311503 closes the screen
	 * without a toast, and any other flag shows a toast.
	 */
	class RegisterCallback implements Callback {
		@Override
		public void callback(Object object) {
			sliding.clearScreenLock();
			getZbjApplication().setCurrentpage("TaskFragment");
			handler.sendEmptyMessage(3);
		}

		@Override
		public void errorCallback(int flag, Object object) {
			if (flag == 311503) {
				ThreeRegisterActivity.this.finish();
			} else {
				ShowMessage.showToast(ThreeRegisterActivity.this, "注册失败");
			}
		}
	}

	/**
	 * Uses the phone field that captchaClickListener sets just before calling this.
	 */
	final void requestCaptcha() {
		userLogic.doRegisterCaptcha(phone, new CaptchaCallback(), false);
	}

	CountDownTimer countDownTimer;

	/**
	 * Only a response status of 1 counts as sent and starts the countdown; any other status, or an
	 * error, shows a failure toast.
	 */
	class CaptchaCallback implements Callback {
		@Override
		public void callback(Object obj) {

			TelCaptchaResponse captchaStatus = (TelCaptchaResponse) obj;
			if (captchaStatus.getStatus() == 1) {
				Toast.makeText(ThreeRegisterActivity.this, "验证码发送成功",
						Toast.LENGTH_SHORT).show();
				startCountdown();
			} else {
				Toast.makeText(ThreeRegisterActivity.this, "验证码发送失败",
						Toast.LENGTH_SHORT).show();
			}

		}

		@Override
		public void errorCallback(int flag, Object object) {
			Toast.makeText(ThreeRegisterActivity.this, "验证码发送失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Runs for 60 * 1000 = 60000 ms with a 1000 ms tick. Each call replaces countDownTimer, so
	 * onDestroy cancels only the latest one.
	 */
	final void startCountdown() {
		countDownTimer = new CaptchaCountDownTimer(this, 60 * 1000, 1000);
		countDownTimer.start();
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	private void loadFace() {
		ZBJImageCache.getInstance().downloadImage(userFaceView, largePicUrl,
				false, R.drawable.default_face);
	}

	/**
	 * A fixed file name in the configured directory, so each download overwrites the previous
	 * picture.
	 */
	private String headFilePath = ZbjConfigManager.getInstance().getDir()
			+ "/threeheads.jpg";
	HttpURLConnection conn = null;
	URL uri = null;
	InputStream is = null;
	byte[] buf = null;
	String savedHeadPath = "";
	Bitmap bMap = null;

	/**
	 * The URL is parsed on the calling thread. The new thread sends a GET with a 10000 ms connect
	 * timeout and returns early on a 404. Otherwise it reads the whole body, replaces the file at
	 * headFilePath, decodes it and passes the bitmap to uploadFace. Every exception on the thread
	 * is swallowed, and finally closes the stream and disconnects.
	 */
	public void downloadImage2(final String url) throws Exception {
		uri = new URL(url);
		new Thread() {
			@Override
			public void run() {
				try {
					conn = (HttpURLConnection) uri.openConnection();
					conn.setRequestMethod("GET");
					conn.setConnectTimeout(10000);
					conn.setRequestProperty(
							"User-Agent",
							"Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.0; Trident/4.0)");
					if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
						return;
					} else {
						is = conn.getInputStream();

					}
					buf = changeToByte(is);
					File file = new File(headFilePath);
					if (file.exists()) {
						file.delete();
					}
					file.createNewFile();
					FileUtils.getInstance().saveFile(buf, file);
					bMap = BitmapFactory
							.decodeFile(savedHeadPath, FileUtils.opts);
					uploadFace(bMap, headFilePath);

				} catch (Exception e) {

				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
						}
					}
					if (conn != null) {
						conn.disconnect();
					}
				}
			}

			// Copies the stream in IO_BUFFER_SIZE chunks until read returns -1, and closes the
			// stream itself before returning the collected bytes.
			private byte[] changeToByte(InputStream is) throws Exception {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] b = new byte[BaseApplication.IO_BUFFER_SIZE];
				int len = 0;
				while ((len = is.read(b)) != -1) {
					bos.write(b, 0, len);
				}
				is.close();
				bos.close();
				return bos.toByteArray();
			}

		}.start();
	}

	private void bindListeners() {
		getCaptchaButton.setOnClickListener(captchaClickListener);
		finishButton.setOnClickListener(finishClickListener);
		passwordShowButton.setOnClickListener(passwordShowClickListener);
		loginButton.setOnClickListener(loginClickListener);
	}

	/**
	 * isPhone is tested first; an empty field gets its own toast, and any other rejected text gets
	 * a format toast.
	 */
	private View.OnClickListener captchaClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			phone = useridEdit.getText().toString();
			if (ProjectUtils.isPhone(phone)) {
				requestCaptcha();
			} else if (StringUtils.isEmpty(phone)) {
				Toast.makeText(ThreeRegisterActivity.this, "手机号不能为空",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(ThreeRegisterActivity.this, "手机号格式不正确",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	private View.OnClickListener finishClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			validateAndCheckUser();

		}
	};

	/**
	 * When pwdFlag is true, a click masks the password and sets pwdFlag to false; otherwise it
	 * shows plain text and sets pwdFlag to true. setSelection(len) puts the cursor back at the end
	 * after the transformation is swapped.
	 */
	private View.OnClickListener passwordShowClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (pwdFlag)
			{
				int len = passwordEdit.getText().length();
				pwdFlag = false;
				passwordShowButton
						.setBackgroundResource(R.drawable.xianshi_btn2);
				passwordEdit.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
				passwordEdit.setSelection(len);
			} else
			{
				int len = passwordEdit.getText().length();
				pwdFlag = true;
				passwordShowButton
						.setBackgroundResource(R.drawable.yincang_btn2);
				passwordEdit.setTransformationMethod(HideReturnsTransformationMethod
						.getInstance());
				passwordEdit.setSelection(len);
			}
		}
	};

	boolean pwdFlag = true;
}
