/*
 * Shows and edits the signed-in user's profile: nickname, avatar and bound phone. The starting
 * nickname and avatar URL come in as intent extras. A new nickname is checked in a full-screen
 * dialog and sent through UserLogic. Its callback writes the name to the cached user and
 * broadcasts the change. An avatar change runs as a chain of activity results: the photo menu
 * starts the camera (request 1) or the gallery (request 2), both feed the system crop activity
 * (request 3), and the cropped bitmap is resized, saved as a JPEG and uploaded. pickMode,
 * photoPath and avatarPath carry state between these steps, and the title back button returns the
 * last saved nickname to the caller.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.config.Constants;
import com.alvatia.client.R;
import com.alvatia.widget.CircleImageView;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.config.Config;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserUpdateRes;
import com.alvatia.client.net.ZbjDataCallBack;
import com.alvatia.utils.LoginValidateUtil;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("InflateParams")
public class UserCenterPersonActivity extends BaseNewActivity {

	/**
	 * Chooser with camera, album and cancel buttons, built in initViews; the avatar row shows it
	 * and every activity result dismisses it.
	 */
	PhotoMenu photoMenu = null;

	Bitmap photoBitmap = null;

	/**
	 * Set to 1 by the avatar row listener; camera and gallery results are acted on only while it
	 * is 1, and nothing in this class sets it back to 0.
	 */
	int pickMode = 0;

	/**
	 * Path of the current source photo: chosen before the camera starts so the result branch can
	 * find the file, or replaced by the gallery file's resolved path.
	 */
	String photoPath = null;

	/**
	 * Avatar URL from the launching intent; when non-empty, initViews downloads it into the round
	 * image.
	 */
	private String headUrl = null;

	/**
	 * Nickname from the launching intent; when non-empty it replaces the placeholder label and is
	 * drawn in black_87.
	 */
	private String initialNickName = null;

	private LinearLayout nicknameLayout = null;

	private LinearLayout headUpdateLayout = null;

	private LinearLayout phoneLayout = null;

	private LinearLayout shareLayout = null;

	private FrameLayout headFrame = null;

	private TextView phoneBindText = null;

	private TextView headHintText = null;

	private TextView loginHintText = null;

	private ImageView bindPhoneArrow = null;

	CircleImageView headUpdateImage = null;

	TextView nickNameText = null;

	private UserLogic userLogic;

	/**
	 * Local path of the last resized JPEG; uploadFace builds its File from it and its callback
	 * reloads it into the image.
	 */
	private String avatarPath = "";
	/**
	 * Result code set when the title back button closes the screen, paired with the nickName
	 * extra.
	 */
	private final int nickNameResultCode = 10;
	/**
	 * Stays empty when no user is cached; initViews uses emptiness to show the unbound phone
	 * state.
	 */
	private String userMobile = "";

	/**
	 * Set only after a successful nickname update callback, so the back result carries null until
	 * then.
	 */
	String nickName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userLogic = new UserLogic(UserCenterPersonActivity.this);

		View bodyView = LayoutInflater.from(this).inflate(
				R.layout.activity_user_center_new_person, null, false);
		View titleView=LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
		setCustomContentView(titleView, bodyView);

		// The launching intent must carry extras; a missing nickName or header key just leaves the
		// field null and the default views on screen.
		Bundle bundle = getIntent().getExtras();
		initialNickName = bundle.getString("nickName");
		headUrl = bundle.getString("header");
	
		// Without a cached user the login screen is started, but this screen is still built below
		// and shows its not-logged-in hints.
		if (UserCache.getInstance().getUser()==null) {
			Intent intent=new Intent();
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
		}else {
			userMobile = UserCache.getInstance().getUser().getUsermobile();
		}
		
		// Views must be looked up before bindListeners attaches handlers to them.
		initViews();
		bindListeners();
		initTitleBar("个人资料");
	}

	/**
	 * 验证昵称，合法时返回 null，否则返回错误提示
	 */
	private String validateNickname(EditText nickName) {
		// Length counts each Chinese character as 2 and anything else as 1, so "ab中" gives 2 + 2 =
		// 4, the shortest accepted, while 24 is the longest. Checks run in order: empty, first
		// character, isSpecialNum, then length, and the first failing check's message is returned.
		String nickStr = nickName.getText().toString();
		int len = 0;
		if (!StringUtils.isEmpty(nickStr)) {
			len = LoginValidateUtil.getNotChineseChar(nickStr) +
					LoginValidateUtil.getChineseChar(nickStr) * 2;
		}
		if (StringUtils.isEmpty(nickStr)) {
			return "请输入昵称";
		}
		else if (!LoginValidateUtil.isFirstletterContain(nickStr
				.substring(0, 1))) {
			return getString(R.string.user_nick_name_head);
		}
		else if(!StringUtils.isSpecialNum(nickStr)){
			return getString(R.string.user_nick_name_number);

		}else if (!StringUtils.isEmpty(nickStr) && (len < 4 || len > 24)) {
			return getString(R.string.user_nick_name_number);

		}
		return null;
	}

	private void handleCropResult(Intent data) {
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			// The crop activity returns the bitmap inline under the data extra because
			// startCrop(Uri) set return-data.
			photoBitmap = bundle.getParcelable("data");

			startCrop(photoBitmap, photoPath);
		}
	}

	private void startCrop(Bitmap bitmap, String photoPath2) {
		// Scales the crop to 300 by 300 before saving, and names the file by the current time in
		// milliseconds so each upload writes a new file.
		Bitmap cutImage = ProjectUtils.getCutImage(bitmap, 300, 300, false);

		String fileName = ZbjConfigManager.getInstance().getDir();
		fileName = fileName + "/"
				+ System.currentTimeMillis() + ".jpg";
		File file = new File(fileName);

		try {
			if (!file.exists()) {
				file.createNewFile();
			}

			// The stream is closed in finally whether or not compression succeeds.
			FileOutputStream outputStream = new FileOutputStream(file);

			try {
				if (cutImage != null) {
					if (cutImage
							.compress(
									android.graphics.Bitmap.CompressFormat.JPEG,
									100,
									outputStream))
					{
						outputStream.flush();
					}
				}
			} finally {
				outputStream.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		Log.e("file.getPath()", file.getPath());

		// avatarPath must be set before uploadFace runs, since that method reads the file from it.
		avatarPath = fileName;

		uploadFace();
	}

	private void startCrop(Uri data) {
		// Asks the system crop activity for a square 150 by 150 result returned inline as a
		// bitmap; the answer arrives as request 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(data, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);

		startActivityForResult(intent, 3);
	}

	private void initViews() {
		headUpdateImage = (CircleImageView) findViewById(R.id.setting_head_update_image);

		nicknameLayout = (LinearLayout) findViewById(R.id.setting_nickname);

		phoneLayout = (LinearLayout) findViewById(R.id.setting_phone);

		phoneBindText = (TextView) findViewById(R.id.setting_phone_bind);

		loginHintText = (TextView) findViewById(R.id.no_login_1);

		bindPhoneArrow = (ImageView) findViewById(R.id.bind_phone_arrow);

		headFrame = (FrameLayout) findViewById(R.id.frame_2);

		headHintText = (TextView) findViewById(R.id.no_login_2);

		nickNameText = (TextView) findViewById(R.id.no_login_3);

		headUpdateLayout = (LinearLayout) findViewById(R.id.setting_head_update);

		shareLayout = (LinearLayout) findViewById(R.id.setting_share);

		// With an avatar URL the hint text is swapped for the image frame.
		if (headUrl != null && !"".equals(headUrl)) {
			headHintText.setVisibility(View.GONE);
			headFrame.setVisibility(View.VISIBLE);

			ZBJImageCache.getInstance().downloadImage(headUpdateImage,
					headUrl, false, 0);
		}

		if (initialNickName != null && !"".equals(initialNickName)) {
			nickNameText.setText(initialNickName);
			nickNameText.setTextColor(getResources().getColor(
					R.color.black_87));
		}

		// Logged out: the login hint replaces the phone text. Logged in: the stored mobile is
		// shown, or 未绑定 with a click handler when no mobile is stored.
		if (UserCache.getInstance().getUser()==null)
		{
			loginHintText.setVisibility(View.VISIBLE);
			phoneBindText.setVisibility(View.GONE);
			bindPhoneArrow.setVisibility(View.VISIBLE);
		}
		else
		{
			loginHintText.setVisibility(View.GONE);
			phoneBindText.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(UserCache.getInstance().getUser()
					.getUsermobile())) {
				bindPhoneArrow.setVisibility(View.VISIBLE);
			}
			if (StringUtils.isEmpty(userMobile)) {
				phoneBindText.setText("未绑定");
				bindPhoneArrow.setVisibility(View.VISIBLE);
				phoneLayout.setOnClickListener(phoneClickListener);
			} else {
				phoneBindText
						.setText(UserCache.getInstance().getUser()
								.getMobile());
				bindPhoneArrow.setVisibility(View.VISIBLE);
				phoneLayout.setOnClickListener(null);
			}
		}

		// Each button gets one of the listeners below; camera and album start activities whose
		// results land in onActivityResult.
		photoMenu = new PhotoMenu(this);
		photoMenu.createPhotoMenu();
		photoMenu.createClickBtn(this.getString(R.string.camera),
				cameraClickListener);
		photoMenu.createClickBtn(this.getString(R.string.album),
				albumClickListener);
		photoMenu.createClickBtn(this.getString(R.string.cancel),
				cancelClickListener);
		photoMenu.setTitle(R.string.head);

	}

	@SuppressLint("InflateParams")
	protected void showNicknameDialog() {
		// The dialog is shown only while the activity is not finishing; its content and
		// full-screen layout are applied after show.
		final Dialog dialog = new Dialog(UserCenterPersonActivity.this,
				R.style.dialog);
		View view = View.inflate(UserCenterPersonActivity.this,
				R.layout.dialog_edit_nickname, null);

		if (!this.isFinishing()) {
			dialog.show();
		}
		dialog.setContentView(view);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		TextView okButton = (TextView) view.findViewById(R.id.ok_bt);

		TextView cancelButton = (TextView) view.findViewById(R.id.cancel_bt);

		final EditText editContent = (EditText) view
				.findViewById(R.id.edit_nickname_content);

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String nickName = editContent.getText().toString();

				// A null or empty message means the name passed validation; the dialog closes
				// before the update request starts, and the name is sent exactly as typed.
				String errMsg = validateNickname(editContent);

				if (StringUtils.isEmpty(errMsg)) {
					dialog.dismiss();
					updateNickname(nickName);
				} else {
					Toast.makeText(UserCenterPersonActivity.this, errMsg,
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	protected void initTitleBar(String title) {
		customTitleView.setTitleBackgroundColor(Color.rgb(0xff, 0x61, 0x1c));
		customTitleView.setTitleText(title);
		customTitleView.setTitleTextColor(Color.WHITE);         //设置字体颜色

		customTitleView.setLeftButtonVisibility(View.VISIBLE);    //显示返回
		customTitleView.setRightButtonVisibility(View.GONE);     //隐藏右边
		customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
		// Back clicks on the title bar go to this class's onClick, which returns the nickname.
		customTitleView.setLeftButtonOnClickListener(this);

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The photo menu is dismissed on every result, whatever its codes.
		photoMenu.dismiss();
		// Cancelled or failed results skip every branch and go straight to the superclass.
		if (resultCode == Activity.RESULT_OK) {
			Uri uri = null;
			switch (requestCode) {
			case 1: // 照相
				// Camera: the photo was written to photoPath, chosen before launch, so that file
				// is passed to the crop step.
				if (pickMode == 1) {
					Log.e("headPath_CAMERA", photoPath);
					uri = Uri.fromFile(new File(photoPath));

					startCrop(uri);
				}

				photoMenu.dismiss();
				break;
			case 2: // 图库
				uri = data.getData();
				if (uri != null) {
					// A null cursor means the URI cannot be queried, so the user is told and
					// nothing is cropped.
					Cursor cr = this.getContentResolver().query(uri, null, null,
							null, null);
					if (cr == null) {
						Toast.makeText(this, "请通过正确路径上传图片",
								Toast.LENGTH_SHORT).show();
						return;
					}
					try {
						cr.moveToFirst();
						if (pickMode == 1) {
							// Resolves the content URI to a file path, then checks that the file
							// decodes as a bitmap before cropping it.
							photoPath = ProjectUtils.getPath(this, uri);
							cr.close();
							Log.e("headPath_pic", photoPath);
							if (ProjectUtils.getBitmapFromPath(photoPath) == null) {
								Toast.makeText(this, "请传入正确的图片格式",
										Toast.LENGTH_SHORT).show();
								return;
							}

							uri = Uri.fromFile(new File(photoPath));

							startCrop(uri);

						}
					} catch (Exception e) {
						// Any failure while resolving or decoding shows the same format toast; the
						// cursor is closed in finally.
						Toast.makeText(this, "请传入正确的图片格式",Toast.LENGTH_SHORT)
								.show();
					} finally {
						cr.close();
					}
				} 
				photoMenu.dismiss();
				break;
			case 3:
				// Crop result: handleCropResult saves the returned bitmap and starts the upload.
				if (data != null) {
					this.handleCropResult(data);
				}
				break;

			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	final void updateNickname(final String nickName) {
		// The callback applies the name without reading the response: it goes to the field read by
		// onClick, the label and the cached user, then ACTION_USER_NICKNAME is broadcast so other
		// screens can refresh.
		userLogic.doMainUserUpdate(nickName, new ZbjDataCallBack<UserUpdateRes>() {

			@Override
			public void callback(UserUpdateRes response) {
				UserCenterPersonActivity.this.nickName = nickName;
				nickNameText.setText(nickName);
				UserCache.getInstance().getUser().setUsername(nickName);
								
				Intent intent = new Intent();
				intent.setAction(Constants.ACTION_USER_NICKNAME);
				sendBroadcast(intent);
			}
		}, true);
	}

	private OnClickListener headClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// pickMode must be 1 before the menu opens so the later camera or gallery result is
			// processed.
			pickMode = 1;
			photoMenu.show();
		}
	};

	private OnClickListener phoneClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	private OnClickListener shareClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	private OnClickListener nicknameClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			showNicknameDialog();
		}
	};

	private OnClickListener cancelClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			photoMenu.dismiss();
		}

	};

	private OnClickListener albumClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// A gallery pick returns as request 2 with the image URI in the result data.
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, 2);
		}
	};

	private OnClickListener cameraClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The path is kept in photoPath because a camera result written to EXTRA_OUTPUT may
			// carry no data.
			photoPath = ZbjConfigManager.getInstance().getDir()
					+ "" + System.currentTimeMillis()
					+ ".jpg";
			File file = new File(photoPath);

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			startActivityForResult(intent, 1);
		}
	};

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		// Title back: returns nickName with result code 10 and finishes; super.onClick still runs
		// for every click.
		case R.id.title_left_layout:
			Intent intent=new Intent();
			intent.putExtra("nickName", nickName);
			setResult(nickNameResultCode, intent);
			finish();
			break;
		default: break;
		
		}
		super.onClick(v);
	}
	
	private void bindListeners() {
		nicknameLayout.setOnClickListener(nicknameClickListener);
		headUpdateLayout.setOnClickListener(headClickListener);
		phoneLayout.setOnClickListener(phoneClickListener);
		shareLayout.setOnClickListener(shareClickListener);

	}

	private void uploadFace() {
		File file = new File(avatarPath);

		userLogic.doUpdateFace(file, new ZbjDataCallBack<UserUpdateRes>() {

			@Override
			public void callback(UserUpdateRes result) {

				// An empty server id means the upload did not succeed, so an error is shown and
				// the image is left alone.
				if (StringUtils.isEmpty(result.getServer_id())) {
					showErrorToast("头像上传失败");
					return;
				}
				if (!StringUtils.isEmpty(avatarPath)) {
					// Loads the uploaded image from a server URL built from the returned id, then
					// shows the frame and hides the hint.
					ZBJImageCache.getInstance().downloadImage(headUpdateImage,
							Config.SERVER + "/" + result.getServer_id() + ".jpg",
							false, 0);
				}

				if (headFrame != null)
					headFrame.setVisibility(View.VISIBLE);
				if (headHintText != null)
					headHintText.setVisibility(View.GONE);
				if (headUpdateImage != null && headUpdateImage.getVisibility() != View.VISIBLE)
					headUpdateImage.setVisibility(View.VISIBLE);

				Intent intent = new Intent();
				// ACTION_USER_FACE tells other screens that the avatar changed.
				intent.setAction(Constants.ACTION_USER_FACE);
				sendBroadcast(intent);
				
				// The local JPEG is requested into the same view last, after the server image.
				if (!TextUtils.isEmpty(avatarPath)) {
					ZBJImageCache.getInstance().downloadImage(headUpdateImage,
							avatarPath, false, 0);
				}

			}
		}, true);
	}

}
