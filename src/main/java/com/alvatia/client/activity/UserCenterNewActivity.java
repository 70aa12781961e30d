/*
 * Runs a user-center screen that shows the signed-in user's face, nickname, balance, phone-binding
 * state, notice counts and a push toggle. From it the user can change face or nickname, open
 * related screens or log out. Each request goes to a controller's execute with a numeric code, and
 * onSuccess switches on that code (14, 39, 40, 42, 44) to update the views. onCreate must build
 * both controllers and read the token before initViews, initData and setListener run. A face
 * change goes from PhotoMenu to camera or album, then onActivityResult builds a bitmap and
 * updateFace(Bitmap) uploads it.
 */
package com.alvatia.client.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.bundle_basic.setting.SettingMoreDownActivity;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.MessageActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.PushController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.aiset.SetInfoRequest;
import com.alvatia.client.model.aiset.SetInfoStream;
import com.alvatia.client.model.news.UserNotice;
import com.alvatia.client.model.news.UserNoticeRequest;
import com.alvatia.client.model.push.PushRequest;
import com.alvatia.client.model.updateface.UpdateFaceRequest;
import com.alvatia.client.model.user.MainUserRequest;
import com.alvatia.client.model.user.MainUserUpdateRequest;
import com.alvatia.client.model.user.UserInfo;
import com.alvatia.utils.LoginValidateUtil;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.config.Settings;
import com.alvatia.utils.StringUtils;
import com.alvatia.client.widgets.AsyncImageLoader;
import com.alvatia.client.widgets.AsyncImageLoader.ImageCallback;

import java.io.File;

public class UserCenterNewActivity extends BaseActivity implements
		BaseActivity.OnResultListener {
	/**
	 * Set as the first step of onCreate; the anonymous listeners use it as their Context, so it is
	 * null until onCreate has started.
	 */
	UserCenterNewActivity self = null;
	/**
	 * Time of the last back press that showed the toast; starting at 0 makes the first press
	 * always fall outside the 2000 ms window.
	 */
	private long mExitTime = 0;
	private MainUserRequest mMainUserRequest = null;
	private MainUserUpdateRequest mMainUserUpdateRequest = null;
	private UserController mUserMainController = null;
	private ImageView mFace;
	private TextView mNickName;
	private TextView mbalance;
	// request token
	private String mUserToken;
	// bindmobile
	private TextView mPhoneView;
	// update head image
	private ImageView mUpdateFace;
	// feedback
	private LinearLayout mFeedBack;
	// about
	private LinearLayout mAbout;
	/**
	 * Usermobile value copied in updateUserInfo(UserInfo); empty means unbound, and phoneListener
	 * picks the bind screen or the edit screen from it.
	 */
	private String mobileStatus = "";
	private String phoneNum = "";
	private LinearLayout mPhoneLayout = null;
	// edit text of nickname
	private String mEditNameStr;
	// head
	private PhotoMenu menu = null;
	/**
	 * Request codes for camera and album; onActivityResult matches them as the literals 1 and 2.
	 */
	public static final int USE_CAMERA = 1;
	public static final int USE_ALBUM = 2;
	private LinearLayout headLayout;
	private int photoType = 0;
	/**
	 * In this class only headClick sets photoType, to HEAD_PIC; a camera or album result that
	 * arrives while it is still 0 is ignored.
	 */
	public static final int HEAD_PIC = 1;
	public static final int COVER_PIC = 2;
	/**
	 * cameraClick sets this to the fixed head.jpg path before launching; the album branch sets it
	 * from the media row. updateFace(Bitmap) sends it in the face request.
	 */
	private String headPath = null;

	// nickname
	private LinearLayout mEditNameLayout;
	private TextView mUpdateName;

	// notice
	private ImageView mIsNotice;

	// notice
	private TextView mNoitceView;
	private ImageView mNoticeImg;
	private RelativeLayout mNoticeLayout;

	// notice
	private TextView mfufuView;
	private ImageView mfufuImg;
	private RelativeLayout mfufuLayout;

	private UserNoticeRequest mUserNoticeRequest;

	// loginout
	private Button mLoginOutBtn;

	// open
	private TextView openView;

	// push
	private PushController mPushController;

	private PushRequest mPushRequest;

	// openOrclose
	private Boolean isOpen = true;

	private SetInfoStream mSetInfoStream;

	private String state;
	
	private SetInfoRequest mSetInfoRequest;
	
	private LinearLayout mWeiXinView;
	
	private LinearLayout mDownLayout;
	
	/**
	 * Tab items tagged 0, 1, 3 and 4; menuListener switches on these tags, and no item carries 2.
	 */
	TextView selectView1, selectView2, selectView4, selectView5;

	TextView mfont5;

	LinearLayout menubg1, menubg2, menubg4, menubg5; 
	
	
	/**
	 * Two back presses within 2000 ms quit. Example: a press at 10000 with mExitTime 0 differs by
	 * 10000, so it shows the toast and stores 10000; a press at 11500 differs by 1500, so it
	 * finishes and calls System.exit(0); a press at 12500 would instead show the toast again.
	 */
	private void exit() {
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
			System.exit(0);
		}
	}

	private OnClickListener downListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, SettingMoreDownActivity.class);
			self.startActivity(intent);
		}

	};
	private OnClickListener weixinListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, WeiXinActivity.class);
			self.startActivity(intent);
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_center_new);
		// Both constructor arguments are this activity, which is also the OnResultListener whose
		// onSuccess receives the request codes.
		if (mUserMainController == null) {
			mUserMainController = new UserController(self, self);

		}

		if (mPushController == null) {
			mPushController = new PushController(self, self);

		}

		// Read once here; initData, updateUserInfo(String) and onResume reuse it, while other
		// requests read the token from UserController at the time they are built.
		mUserToken = UserController.getUser().getToken();
		// Views must exist before initData, whose results write into them, and before setListener,
		// which attaches listeners to them.
		initViews();
		initData();
		setListener();
		registerReceiver();
		
		
	}

	private OnClickListener loginOutListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			dialog();

		}

	};

	/**
	 * Flips isOpen, stores the opposite in Settings, then lets isOpenPush send the matching state.
	 * Example: isOpen true becomes false, stores true, sends state "0" and ends on setup_on;
	 * isOpen false becomes true, stores false, sends "1", and the setup_on set by isOpenPush is
	 * replaced with setup_off.
	 */
	private OnClickListener openListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isOpen) {
				isOpen = false;
				Settings.setIsOpen(self, true);
				isOpenPush();
			} else {
				isOpen = true;
				Settings.setIsOpen(self, false);
				isOpenPush();
				openView.setBackgroundResource(R.drawable.setup_off);

			}
		}

	};

	private OnClickListener noticeListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, NoticeCenterActivity.class);
			// Code 8 has no case in onActivityResult, so this result only reaches the superclass.
			self.startActivityForResult(intent, 8);

		}

	};

	private OnClickListener fufuListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, MessageActivity.class);
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			startActivity(intent);

		}

	};

	/**
	 * Sends code 41 with "0" for category, city, province and hosted amount; onSuccess has no case
	 * for 41. It always ends on setup_on, so the off path in openListener must reset the
	 * background after calling it.
	 */
	private void isOpenPush() {
		if (mPushController == null) {
			mPushController = new PushController(self, self);
		}
		mPushRequest = new PushRequest();
		mPushRequest.setCategory1id("0");
		mPushRequest.setCity("0");
		mPushRequest.setProvince("0");
		mPushRequest.setCity("0");
		mPushRequest.setHosted_amount("0");
		// Stored flag true sends state "0", false sends "1".
		if (Settings.getIsOpen(self)) {
			mPushRequest.setState("0");
		} else {
			mPushRequest.setState("1");
		}
		mPushRequest.setToken(UserController.getUser().getToken());
		mPushRequest.setHasProcessDialog("0");
		mPushController.execute(41, mPushRequest);
		openView.setBackgroundResource(R.drawable.setup_on);

	}

	private OnClickListener editNameListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The dialog starts empty. validate returns null or a message; a message is toasted,
			// and only input that passes reaches updateUserInfo(String), which sends code 40.
			// Either button closes the dialog.
			final EditText edit = new EditText(self);
			edit.setText("");
			new AlertDialog.Builder(self).setTitle("修改昵称：").setView(edit)
					.setPositiveButton("修改", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							String reslt = validate(edit);
							if (!StringUtils.isEmpty(reslt)) {
								Toast.makeText(self, reslt, Toast.LENGTH_LONG).show();
							} else {
								updateUserInfo(edit.getText().toString());
							}
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
		}

	};

	/**
	 * photoType is set before the menu shows so the result in onActivityResult is treated as a
	 * head picture.
	 */
	private OnClickListener headClick = new OnClickListener() {
		public void onClick(View v) {
			photoType = HEAD_PIC;
			menu.show();
		}

	};

	/**
	 * Finds every view, tags the tab items for menuListener, marks the fifth tab as the current
	 * one with an orange background and text, loads the edit-face image, and builds the photo menu
	 * with camera, album and cancel buttons.
	 */
	private void initViews() {
		menubg1 = (LinearLayout) findViewById(R.id.menu_layout_1);
		selectView1 = (TextView) findViewById(R.id.menu_1);
		// menuListener casts getTag() to Integer, so each layout given menuListener must carry an
		// Integer tag.
		menubg1.setTag(0);
		selectView1.setTag(0);
		menubg1.setOnClickListener(menuListener);

		menubg2 = (LinearLayout) findViewById(R.id.menu_layout_2);
		selectView2 = (TextView) findViewById(R.id.menu_2);
		menubg2.setTag(1);
		selectView2.setTag(1);
		menubg2.setOnClickListener(menuListener);

		menubg4 = (LinearLayout) findViewById(R.id.menu_layout_4);
		selectView4 = (TextView) findViewById(R.id.menu_4);
		menubg4.setTag(3);
		selectView4.setTag(3);
		menubg4.setOnClickListener(menuListener);

		menubg5 = (LinearLayout) findViewById(R.id.menu_layout_5);
		selectView5 = (TextView) findViewById(R.id.menu_5);
		menubg5.setTag(4);
		selectView5.setTag(4);

		mfont5 = (TextView) findViewById(R.id.view_5);

		selectView5.setBackgroundResource(R.drawable.down_orange4);

		ColorStateList csl1 = getBaseContext().getResources().getColorStateList(R.color.orange);
		if (csl1 != null) {
			mfont5.setTextColor(csl1);
		}

		menubg5.setOnClickListener(menuListener);

		mIsNotice = (ImageView) findViewById(R.id.news_img);
		mFace = (ImageView) findViewById(R.id.main_user_face);

		mNickName = (TextView) findViewById(R.id.main_user_name);

		mbalance = (TextView) findViewById(R.id.main_user_balance);

		mPhoneView = (TextView) findViewById(R.id.setting_phone_bind);
		// head image
		mUpdateFace = (ImageView) findViewById(R.id.setting_head_update_image);
		// update head image
		updateFaceEdit();

		// feedback
		mFeedBack = (LinearLayout) findViewById(R.id.setting_feedback);
		// about
		mAbout = (LinearLayout) findViewById(R.id.setting_about);

		// phone
		mPhoneLayout = (LinearLayout) findViewById(R.id.setting_phone);
		// head
		headLayout = (LinearLayout) findViewById(R.id.setting_head_update);

		// head
		menu = new PhotoMenu(UserCenterNewActivity.this);
		menu.createPhotoMenu();
		menu.createClickBtn(getString(R.string.camera), cameraClick);
		menu.createClickBtn(getString(R.string.album), albumClick);
		menu.createClickBtn(getString(R.string.cancel), cancelClick);
		menu.setTitle(R.string.head);

		// nick name
		mEditNameLayout = (LinearLayout) findViewById(R.id.setting_nickname);
		mUpdateName = (TextView) findViewById(R.id.setting_update_name);

		// fufu
		mfufuLayout = (RelativeLayout) findViewById(R.id.fufu_layout);
		mfufuImg = (ImageView) findViewById(R.id.fufu_img);
		mfufuView = (TextView) findViewById(R.id.fufu_view);

		// notice
		mNoticeLayout = (RelativeLayout) findViewById(R.id.notice_layout);
		mNoticeImg = (ImageView) findViewById(R.id.notice_img);
		mNoitceView = (TextView) findViewById(R.id.notice_view);

		mLoginOutBtn = (Button) findViewById(R.id.setting_login_out);

		// open
		openView = (TextView) findViewById(R.id.push_open);
		
		//weixin
		mWeiXinView = (LinearLayout) findViewById(R.id.setting_weixin);
		
		//more
		mDownLayout = (LinearLayout) findViewById(R.id.setting_down);

	}
	/**
	 * Tabs 0, 1 and 3 open their screen with no transition, clear the matching BaseApplication
	 * flag and finish this one. Tab 4 relaunches this screen only while isFrist5 is true, then
	 * clears it; otherwise the tap does nothing.
	 */
	private OnClickListener menuListener = new OnClickListener() {

		public void onClick(View v) {
			Intent intent;
			int index = (Integer) v.getTag();
			switch (index) {
				case 0:
					BaseApplication.isFrist1 = false;
					intent = new Intent();
					intent.setClass(self, MainNewActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();
					break;
				case 1:
					intent = new Intent();
					intent.setClass(self, TaskMarketActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist2 = false;
					finish();
					break;
				case 3:					
					intent = new Intent();
					intent.setClass(self, MyReleaseListActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist4 = false;
					finish();
					break;
				case 4:
					if (BaseApplication.isFrist5) {
						intent = new Intent();
						intent.setClass(self, UserCenterNewActivity.class);
						startActivity(intent);
						overridePendingTransition(0, 0);
						BaseApplication.isFrist5 = false;
						finish();
					}
	
					break;
			}
		}
	};

	/**
	 * Unbound users go to the bind screen; bound users go to the edit screen with the number under
	 * "phonenum". Code 111 has no case in onActivityResult.
	 */
	private OnClickListener phoneListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			if (StringUtils.isEmpty(mobileStatus)) {
				intent.setClass(self, NewSettingPhoneBindActivity.class);
			} else if (!StringUtils.isEmpty(mobileStatus)) {
				intent.setClass(self, NewSettingPhoneBindEditActivity.class);
				Log.e("phoneNum", phoneNum);
				bundle.putString("phonenum", phoneNum);
				intent.putExtras(bundle);
			}
			startActivityForResult(intent, 111);

		}

	};

	// start activity from dialog, and when it return to upate data
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for every result, including cancelled ones, before resultCode is checked.
		menu.dismiss();
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// The camera wrote its photo to headPath, set in cameraClick, so getimage reads it
				// back from there.
				case 1:
					if (this.photoType == HEAD_PIC) {
						updateFace(ProjectUtils.getimage(headPath));
					}			
					menu.dismiss();
					break;
				// Case 2 is USE_ALBUM. The path is the data column of the first row, and any exception
				// while reading shows the format toast.
				case 2:
					Uri uri = data.getData();
					if (uri != null) {
						Cursor cursor = getContentResolver().query(uri, null, null,
								null, null);
						// This return also skips the super call at the end of the method.
						if (cursor == null) {
							Toast.makeText(self, "请通过正确路径上传图片",
									Toast.LENGTH_SHORT).show();
							return;
						}
						try {
							cursor.moveToFirst(); // 建议加上，不加有时会空指针

							if (this.photoType == HEAD_PIC) {
								// getColumnIndexOrThrow throws when the DATA column is absent; the
								// catch below turns that into the format toast.
								headPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)); // 图片文件路径
								Log.e("headPath", headPath);
								Bitmap map = ProjectUtils.getimage(headPath);
								if (map == null) {
									Toast.makeText(self, "请传入正确的图片格式",
											Toast.LENGTH_SHORT).show();
									// Returning inside try still runs finally, so the cursor is
									// closed.
									return;
								}
								updateFace(map);
							}

						} catch (Exception e) {
							Toast.makeText(self, "请传入正确的图片格式", Toast.LENGTH_SHORT)
									.show();
						} finally {
							cursor.close();
						}
					}
					menu.dismiss();

					break;
			}
		}
		// Reached for every result except the early returns in the album branch.
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	/**
	 * Must run after initViews, since every view used here is found there.
	 */
	private void setListener() {
		// feedback
		mFeedBack.setOnClickListener(feedBackListener);
		// about
		mAbout.setOnClickListener(aboutListener);

		// phone
		mPhoneLayout.setOnClickListener(phoneListener);

		// head
		headLayout.setOnClickListener(headClick);

		// nick name
		mEditNameLayout.setOnClickListener(editNameListener);

		// fufu
		mfufuLayout.setOnClickListener(fufuListener);

		// notice
		mNoticeLayout.setOnClickListener(noticeListener);

		// loinout
		mLoginOutBtn.setOnClickListener(loginOutListener);

		// open
		openView.setOnClickListener(openListener);
		
		// weixin
		mWeiXinView.setOnClickListener(weixinListener);
		
		//more
		mDownLayout.setOnClickListener(downListener);

	}

	private OnClickListener feedBackListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, SettingFeedBackActivity.class);
			self.startActivity(intent);
		}

	};

	private OnClickListener aboutListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, SettingAboutActivity.class);
			self.startActivity(intent);
		}

	};

	/**
	 * Each case reads its result from the controller or UserController rather than from a
	 * parameter. Case 14 reloads all profile fields from UserController.getUser().
	 */
	public void onSuccess(int requestCode) {
		switch (requestCode) {
			case 14:
				updateUserInfo(UserController.getUser());
				break;
	
			// Saves the updated user through Settings, then refreshes both face views from the
			// user's face value.
			case 39:
				Toast.makeText(this, "上传头像成功", Toast.LENGTH_SHORT).show();
				Settings.saveUserInfo(this, UserController.getUser());
				updateFace();
				updateFaceEdit();
				break;
			// Shows mEditNameStr, saved by updateUserInfo(String) before the request, because
			// nothing here reads the name back from the response.
			case 40:
				// 更新用户成功
				mNickName.setText(mEditNameStr);
				mUpdateName.setText(mEditNameStr);
				Toast.makeText(this, "昵称修改成功", Toast.LENGTH_SHORT).show();
				break;
			// Empty or "0" shows on, "1" shows off, and then any non-empty state is overridden by
			// the stored flag. Example: state "1" with stored flag true first sets setup_off, then
			// ends on setup_on with isOpen false.
			case 42:
				mSetInfoStream = mPushController.getmSetInfoStream();
				state = mSetInfoStream.getState();
				if (StringUtils.isEmpty(state)) {
					isOpen = false;
					openView.setBackgroundResource(R.drawable.setup_on);
				}
				if ("0".equals(state)) {
					isOpen = false;
					openView.setBackgroundResource(R.drawable.setup_on);
				} else if ("1".equals(state)) {
					isOpen = true;
					openView.setBackgroundResource(R.drawable.setup_off);
				}
				if (!StringUtils.isEmpty(state)) {
					if (Settings.getIsOpen(self)) {
						isOpen = false;
						openView.setBackgroundResource(R.drawable.setup_on);
					} else {
						isOpen = true;
						openView.setBackgroundResource(R.drawable.setup_off);
					}
	
				}
				break;
			// Counts arrive as strings: "0" hides a badge; any other value is parsed, and above 99
			// it shows "99+". Example: "150" shows "99+", "7" shows "7". For isHaveNotice, "0"
			// hides the dot, "1" or "2" shows it, and any other value leaves it as it was.
			case 44: {
				UserNotice mUserNotice = mUserMainController
						.getmUserNotice();
				String isHaveNotice = mUserNotice.getIsHaveNotice();
				String fufuNum = mUserNotice.getHuhuNum();
				if (!"0".equals(fufuNum)) {
					mfufuView.setVisibility(View.VISIBLE);
					if (Integer.parseInt(mUserNotice.getHuhuNum()) > 99) {
						mfufuView.setText("99+");
					} else {
						mfufuView.setText(mUserNotice.getHuhuNum());
					}
				} else {
					mfufuView.setVisibility(View.GONE);
				}
	
				String noticeviewNum = mUserNotice.getNoticeNum();
				if (!"0".equals(noticeviewNum)) {
					mNoitceView.setVisibility(View.VISIBLE);
					if (Integer.parseInt(mUserNotice.getNoticeNum()) > 99) {
						mNoitceView.setText("99+");
					} else {
						mNoitceView.setText(mUserNotice.getNoticeNum());
					}
				} else {
					mNoitceView.setVisibility(View.GONE);
				}
	
				if ("0".equals(isHaveNotice)) {
					mIsNotice.setVisibility(View.GONE);
				} else if ("1".equals(isHaveNotice)) {
					mIsNotice.setVisibility(View.VISIBLE);
				} else if ("2".equals(isHaveNotice)) {
					mIsNotice.setVisibility(View.VISIBLE);
				}
	
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		unRegisterReceiver();
		super.onDestroy();
	}

	/**
	 * Failures change nothing; views keep whatever they showed before.
	 */
	public void onFailed(int requestCode) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never reaches super; exit() decides between the toast and quitting.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Requests the user (code 14) when no cached user exists or its nickname is empty; otherwise
	 * fills the views from the cache at once. It always then requests push state (42) and notice
	 * counts (44), relying on mPushController built in onCreate.
	 */
	public void initData() {
		if (mUserMainController == null) {
			mUserMainController = new UserController(self, self);
		}

		if (UserController.getmUserFrist() == null) {
			mMainUserRequest = new MainUserRequest();
			mMainUserRequest.setToken(mUserToken);
			mMainUserRequest
					.setField("username,nickname,face,address,balance,mobile,usermobile");
			mUserMainController.execute(14,
					mMainUserRequest);
		} else {
			if (StringUtils.isEmpty(UserController.getmUserFrist()
					.getNickname())) {
				mMainUserRequest = new MainUserRequest();
				mMainUserRequest.setToken(mUserToken);
				mMainUserRequest
						.setField("username,nickname,face,address,balance,mobile,usermobile");
				mUserMainController.execute(14,
						mMainUserRequest);
			} else {
				updateUserInfo(UserController.getmUserFrist());
			}
		}

		mSetInfoRequest = new SetInfoRequest();
		mSetInfoRequest.setToken(UserController.getUser().getToken());
		mPushController.execute(42,
				mSetInfoRequest);
		
		mUserNoticeRequest = new UserNoticeRequest();
		mUserNoticeRequest.setToken(mUserToken);
		mUserNoticeRequest.setUser_id(UserController.getUser().getUser_id());
		mUserMainController.execute(44,
				mUserNoticeRequest);
	}

	// update user infomation
	private void updateUserInfo(UserInfo u) {
		// A null user skips the profile fields, but the phone label is still refreshed from
		// UserController.getUser(). Empty usermobile shows unbound; anything else shows bound.
		if (u != null) {
			updateFace();
			mNickName.setText(u.getNickname());
			mbalance.setText("余额:" + u.getBalance() + "元");
			mUpdateName.setText(u.getNickname());
		}
		mobileStatus = UserController.getUser().getUsermobile();
		phoneNum = UserController.getUser().getMobile();
		if (StringUtils.isEmpty(mobileStatus)) {
			mPhoneView.setText("未绑定");
		} else {
			mPhoneView.setText("已绑定");
		}
	}

	private BroadcastReceiver bindPhoneReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Asks only for mobile and usermobile under code 14; onSuccess then runs
			// updateUserInfo, which refreshes the phone label and the values phoneListener uses.
			mMainUserRequest = new MainUserRequest();
			mMainUserRequest.setToken(UserController.getUser().getToken());
			mMainUserRequest.setField("mobile,usermobile");
			mUserMainController.execute(14,
					mMainUserRequest);

		}
	};

	/**
	 * Registered in onCreate and removed in onDestroy, so the refetch only happens while this
	 * screen exists.
	 */
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.bindphonereceiver");
		registerReceiver(bindPhoneReceiver, filter);
	}

	private void unRegisterReceiver() {
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered; the catch keeps onDestroy going to super.
			unregisterReceiver(bindPhoneReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateFace() {
		// A bitmap returned right away is shown; on null the default face shows until imageLoaded
		// sets one.
		String source_path = UserController.getUser().getFace();

		// Asynchronous download load pictures
		Bitmap bitmap = AsyncImageLoader.getInstance().loadImageToSoftRef(
				"head", source_path, new ImageCallback() {
					@Override
					public void imageLoaded(Bitmap imageBitmap,
							String imageTaskType) {
						mFace.setImageBitmap(imageBitmap);
						mFace.invalidate();// Force the plane to redraw the
											// screen
					}
				});
		if (bitmap != null)
			mFace.setImageBitmap(bitmap);
		else {
			mFace.setImageResource(R.drawable.default_face);
		}

	}

	// head image
	private void updateFace(Bitmap bitmap) {
		// Crops to 400x400 and saves to SD_DIR/head.jpg, the same path cameraClick gives the
		// camera, so a camera photo is overwritten by its cropped copy. The request carries
		// headPath, the cropped size and the saved file via setF, under code 39.
		bitmap = ProjectUtils.getCutImage(bitmap, 400, 400, false);
		File f = ProjectUtils.saveBitmap(
				BaseApplication.SD_DIR + "/head.jpg", bitmap);
		UpdateFaceRequest mUpdateFaceRequest = new UpdateFaceRequest();
		mUpdateFaceRequest.setFace(headPath);
		mUpdateFaceRequest.setHeight(bitmap.getHeight() + "");
		mUpdateFaceRequest.setWidth(bitmap.getWidth() + "");
		mUpdateFaceRequest.setToken(UserController.getUser().getToken());
		mUserMainController.setF(f);
		mUserMainController
				.execute(39, mUpdateFaceRequest);
	}

	// use camera
	private OnClickListener cameraClick = new OnClickListener() {
		public void onClick(View v) {
			// The name and headPath are set only for HEAD_PIC; usesCamera returning null shows the
			// no_sd toast instead of launching.
			String name = null;
			if (UserCenterNewActivity.this.photoType == HEAD_PIC) {
				name = "head";
				headPath = BaseApplication.SD_DIR + "/head.jpg";
			}
			Intent intent = ProjectUtils.usesCamera("", name);
			if (intent == null) {
				Toast.makeText(self, getString(R.string.no_sd),
						Toast.LENGTH_SHORT).show();
			} else {
				self.startActivityForResult(intent, USE_CAMERA);
			}
		}
	};

	private OnClickListener albumClick = new OnClickListener() {
		public void onClick(View v) {
			Intent intent = ProjectUtils.usesAlbum();
			self.startActivityForResult(intent, USE_ALBUM);
		}
	};

	private OnClickListener cancelClick = new OnClickListener() {
		public void onClick(View v) {
			menu.dismiss();
		}
	};

	private void updateFaceEdit() {
		// Same loading as updateFace(), but on null the view keeps its current image rather than a
		// default.
		String source_path = UserController.getUser().getFace();

		// Asynchronous download load pictures
		Bitmap bitmap = AsyncImageLoader.getInstance().loadImageToSoftRef(
				"head", source_path, new ImageCallback() {
					@Override
					public void imageLoaded(Bitmap imageBitmap,
							String imageTaskType) {
						mUpdateFace.setImageBitmap(imageBitmap);
						mUpdateFace.invalidate();// Force the plane to redraw
													// the screen
					}
				});
		if (bitmap != null) {
			mUpdateFace.setImageBitmap(bitmap);
		}

	}

	private void updateUserInfo(String name) {
		// Stored so case 40 in onSuccess can show the name once the update succeeds.
		mEditNameStr = name;
		mMainUserUpdateRequest = new MainUserUpdateRequest();
		mMainUserUpdateRequest.setNickname(name);
		mMainUserUpdateRequest.setToken(mUserToken);
		mUserMainController.execute(40,
				mMainUserUpdateRequest);
	}

	private String validate(EditText edit) {
		// Returns a message for the first failed rule, or null when all pass. Rules run in order:
		// empty, first character, special characters, length.
		String nick = edit.getText().toString();
		int nickNum = 0;

		if (!StringUtils.isEmpty(nick)) {
			// Weighted length is getChineseChar times two plus getNotChineseChar. Example: 2 and 0
			// give 4, the minimum accepted; 0 and 3 give 3, which is rejected.
			nickNum = LoginValidateUtil.getChineseChar(nick) * 2
					+ LoginValidateUtil.getNotChineseChar(nick);
		}
		if (StringUtils.isEmpty(nick)) {
			return "请输入昵称";
		} else if (!LoginValidateUtil.isFirstletterContain(nick.substring(0, 1))) {
			return "昵称只能以汉字和英文字母开头";
		} else if (!StringUtils.isSpecialNum(nick)) {
			return "昵称不能包含特殊字符";
		} else if (!StringUtils.isEmpty(nick) && (nickNum < 4 || nickNum > 24)) {
			return "昵称4~24个字符";
		}
		return null;
	}

	/**
	 * On confirm it starts the main screen with CLEAR_TOP, clears the user and cached user in
	 * UserController and Settings, resets isNew, empties the notice response and finishes this
	 * screen.
	 */
	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(self);
		builder.setTitle("提示").setMessage("是否退出登录？")
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.setClass(self, MainNewActivity.class);
						self.startActivity(intent);
						UserController.setUser(null);
						UserController.setmUserFrist(null);
						Settings.saveUserInfo(self, null);
						BaseApplication.isNew = false;
						if (UserController.getNoticeResponse() != null) {
							// The list is emptied and the count zeroed before the reference is
							// dropped, so any other holder of the same response object sees it
							// empty with count 0.
							UserController.getNoticeResponse().getData()
									.clear();
							UserController.getNoticeResponse().setNum(0);
							UserController.setNoticeResponse(null);
						}
						finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create()
				.show();

	}

	@Override
	protected void onResume() {
		// Notice counts are refetched on every resume with hasProcessDialog "0". On first creation
		// initData has already sent code 44, so two requests go out.
		super.onResume();
		//get data from internet，input user id and token
		mUserNoticeRequest = new UserNoticeRequest();
		mUserNoticeRequest.setToken(mUserToken);
		mUserNoticeRequest.setHasProcessDialog("0");
		mUserNoticeRequest.setUser_id(UserController.getUser().getUser_id());
		mUserMainController.execute(44,
				mUserNoticeRequest);

	}

}
