/*
 * Shows the user's profile page inside the main tabbed activity: avatar, nickname, balance, order
 * shortcuts and settings rows. It switches between logged-in and logged-out layouts based on the
 * user held in UserCache. onCreateView builds the views, wires the listeners and registers a
 * bind-phone broadcast receiver, which onDestroy unregisters. onResume and setUserVisibleHint
 * share the needRefresh flag, so user state and avatar reload once each time the page returns on
 * tab index 3. An avatar change goes camera or album pick, then the system crop activity, then a
 * scaled JPEG that UserLogic uploads; logout clears cached user data, application-wide flags and
 * WebView cookies.
 */
package com.alvatia.client.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.LoginActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.MyOrderManagerActivity;
import com.alvatia.client.view.PhotoMenu;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.cache.NoticeCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.ProjectUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.alvatia.client.utils.AdManager;

public class UserCenterNewFragment extends Fragment {
	/**
	 * Starts true so the first visible resume loads data; onPause sets it again when leaving while
	 * on tab 3, and each refresh clears it first.
	 */
	private boolean needRefresh = true;
	/** 图片来源常量 */
	private final int photoSourceCamera = 1;
	/**
	 * Compared with photoSource in onActivityResult; the request codes handled there (1, 2, 3) are
	 * separate literals, not these fields.
	 */
	private final int photoSourceAlbum = 2;
	private final int defaultPageSize = 10;
	/** 照片操作窗 */
	PhotoMenu photoMenu = null;
	/** 图片来源 */
	int photoSource = 0;
	/** 照片路径 */
	String photoPath = null;
	/** 上传头像 **/
	private String facePath = "";
	/**
	 * Captured once in onCreate and used as the context for dialogs, toasts, intents and receiver
	 * registration, so register and unregister go through the same activity.
	 */
	FragmentActivity activity;
	/** 用户基本信息 **/
	ImageView zoomImage;
	TextView loginTextView;
	TextView userName;
	/**
	 * 是否已经初始化完毕
	 */
	private boolean initialized;

	private RelativeLayout headerLayout;

	/**
	 * 设置
	 */
	private LinearLayout feedbackLayout;
	private LinearLayout aboutLayout;
	private LinearLayout helpLayout;
	private LinearLayout weixinLayout;
	private LinearLayout downLayout;
	private RelativeLayout myFavoriteLayout;
	private RelativeLayout myCouponLayout;
	private RelativeLayout mainUserCenterInfoOwnerLayout;
	private Button orderingButton;
	private Button orderedButton;
	UserLogic userLogic;
	View rootView;
	Button loginOutButton;

	/**
	 * 可下拉的ScrollView
	 */
	private PullToZoomScrollViewEx scrollView;
	private ImageView mainUserFace;
	private TextView userBalance;

	/**
	 * Each listener is built once per fragment instance with a reference back to this fragment.
	 */
	private View.OnClickListener cancelListener = new CancelPhotoListener(this);
	private View.OnClickListener cameraListener = new CameraListener(this);
	private View.OnClickListener albumListener = new AlbumListener(this);
	private View.OnClickListener faceClickListener = new FaceClickListener(this);
	private OnClickListener helpListener = new HelpListener(this);
	private OnClickListener downListener = new DownListener(this);
	private View.OnClickListener weixinListener = new WeixinListener(this);
	private View.OnClickListener loginOutListener = new LogoutListener(this);
	private OnClickListener favoriteListener = new FavoriteListener(this);
	private OnClickListener couponListener = new CouponListener(this);
	private OnClickListener loginTextListener = new LoginTextListener(this);
	private OnClickListener personInfoListener = new PersonInfoListener(this);
	/**
	 * Registered in onCreateView and unregistered in onDestroy.
	 */
	private BroadcastReceiver bindPhoneReceiver = new BindPhoneReceiver(this);
	private OnClickListener aboutListener = new AboutListener(this);
	private OnClickListener feedbackListener = new FeedbackListener(this);

	public UserCenterNewFragment() {
		super();
	}

	/**
	 * 处理系统裁剪返回的图片数据
	 */
	private void handleCropData(Intent intent) {
		// startCrop sets "return-data" to true, so the crop activity sends the bitmap back in the
		// "data" extra; with no extras nothing is saved or uploaded.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			Bitmap bitmap = extras.getParcelable("data");
			saveCroppedBitmap(bitmap, photoPath);
		}
	}
	
	/**
	 * 保存裁减图片
	 * @param bitmap
	 * @param path
	 */
	private void saveCroppedBitmap(Bitmap bitmap, String path) {
		// The returned bitmap replaces the crop result and is cut to 300x300 by
		// ProjectUtils.getCutImage before it is written.
		bitmap = ProjectUtils.getCutImage(bitmap, 300, 300, false);
		// A millisecond timestamp name gives every save its own file in the config directory, for
		// example dir + "/" + 12345 + ".jpg", so repeated crops don't overwrite each other.
		String imgPath = ZbjConfigManager.getInstance().getDir() + "/" + System.currentTimeMillis() + ".jpg";
		File file = new File(imgPath);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			try {
				if (null != bitmap && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
					fileOutputStream.flush();
				}
			} finally {
				// Closing in finally releases the stream even when compress or flush throws.
				fileOutputStream.close();
			}
		} catch (FileNotFoundException e) {
			// Any write failure returns before facePath is set, so no upload is started.
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// facePath changes only after the file has been written, and uploadFace reads it straight
		// away.
		facePath = imgPath;
		uploadFace();
	}
	
	/**
	 * 剪切
	 * 
	 * @param uri
	 */
	private void startCrop(Uri uri) {
		// Request code 3 sends the result to the case 3 branch of onActivityResult, which calls
		// handleCropData; the extras ask for a 1:1 crop returned as 150x150.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	/**
	 * Must run before any method that touches the view fields; initialized is set last so
	 * refreshUserState and setUserVisibleHint skip view work until every field is bound.
	 */
	private void initViews(View view) {
		zoomImage = (ImageView) view.findViewById(R.id.iv_zoom);
		loginTextView = (TextView) view.findViewById(R.id.login_text_view);
		mainUserFace = (ImageView) view.findViewById(R.id.main_user_face);
		userName = (TextView) view.findViewById(R.id.main_user_name);
		userBalance = (TextView) view.findViewById(R.id.main_user_balance);
		feedbackLayout = (LinearLayout) view.findViewById(R.id.setting_feedback);
		aboutLayout = (LinearLayout) view.findViewById(R.id.setting_about);
		loginOutButton = (Button) view.findViewById(R.id.setting_login_out);
		weixinLayout = (LinearLayout) view.findViewById(R.id.setting_weixin);
		downLayout = (LinearLayout) view.findViewById(R.id.setting_down);
		scrollView = (PullToZoomScrollViewEx) view.findViewById(R.id.user_show);
		// scrollView.a(false); -- an obfuscated PullZoomView switch whose meaning the call does not show; the stand-in has none
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int mScreenWidth = displayMetrics.widthPixels;
		// The header height is width × 11/16; for a 1080-pixel-wide screen that is 1080 / 16 =
		// 67.5, times 11 = 742.5, truncated to 742.
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (11.0F * (mScreenWidth / 16.0F)));
		scrollView.setHeaderLayoutParams(headerParams);
		headerLayout = (RelativeLayout)view.findViewById(R.id.header_layout);
		myFavoriteLayout = (RelativeLayout)view.findViewById(R.id.my_favorite);
		myCouponLayout = (RelativeLayout)view.findViewById(R.id.my_coupon);
		mainUserCenterInfoOwnerLayout = (RelativeLayout)view.findViewById(R.id.user_center_person_info);
		
		orderingButton = (Button)view.findViewById(R.id.ordering_button);
		orderedButton = (Button)view.findViewById(R.id.ordered_button);
		
		helpLayout = (LinearLayout) view.findViewById(R.id.setting_help);
		// The photo menu gets its buttons in the order camera, album, cancel, each bound to the
		// listener fields above.
		photoMenu = new PhotoMenu(activity);
		photoMenu.createPhotoMenu();
		photoMenu.createClickBtn(getString(R.string.camera), cameraListener);
		photoMenu.createClickBtn(getString(R.string.album), albumListener);
		photoMenu.createClickBtn(getString(R.string.cancel), cancelListener);
		photoMenu.setTitle(R.string.head);
		mainUserFace.setOnClickListener(faceClickListener);

		bindClickListeners();
		initialized = true;
	}

	/**
	 * The avatar comes from the user in UserCache, not from the argument; a null argument skips
	 * the text updates but still makes the scroll view visible.
	 */
	void refreshUserInfo(UserInfo userInfo) {
		if (userInfo != null) {
			loadUserFace();
			userName.setText(userInfo.getNickname());
			userBalance.setText("余额:￥" + userInfo.getBalance());
		}
		scrollView.setVisibility(scrollView.VISIBLE);
	}
	

	/**
	 * 代码清晰起见，将多个监听的绑定声明放在一个方法中
	 * 
	 */
	private void bindClickListeners() {
		myFavoriteLayout.setOnClickListener(favoriteListener);
		myCouponLayout.setOnClickListener(couponListener);
		loginTextView.setOnClickListener(loginTextListener);
		feedbackLayout.setOnClickListener(feedbackListener);
		aboutLayout.setOnClickListener(aboutListener);
		loginOutButton.setOnClickListener(loginOutListener);
		weixinLayout.setOnClickListener(weixinListener);
		downLayout.setOnClickListener(downListener);
		mainUserCenterInfoOwnerLayout.setOnClickListener(personInfoListener);
		// Types 1 and 2 are passed to MyOrderManagerActivity as the "tag" extra. Each listener
		// writes its click log when it is clicked.
		orderingButton.setOnClickListener(new OrderMenuClickListener(1));
		orderedButton.setOnClickListener(new OrderMenuClickListener(2));
		helpLayout.setOnClickListener(helpListener);
	}

	

	// 注册绑定手机号的广播接收
	private void registerBindPhoneReceiver() {
		IntentFilter bindPhoneFilter = new IntentFilter();
		// Only broadcasts carrying this exact action string reach bindPhoneReceiver.
		bindPhoneFilter.addAction("android.intent.action.bindphonereceiver");
		activity.registerReceiver(bindPhoneReceiver, bindPhoneFilter);
	}

	private void unregisterBindPhoneReceiver() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered; the exception is caught here so onDestroy still completes.
		try {
			activity.unregisterReceiver(bindPhoneReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadUserFace() {
		// Dereferences the cached user directly, so UserCache must hold a user when this runs.
		String faceUrl = UserCache.getInstance().getUser().getBigface();
		// 已加载相同头像时不再下载
		if (mainUserFace.getTag() != null && mainUserFace.getTag().toString().equals(faceUrl)) {
			return;
		}
		ZBJImageCache.getInstance().downloadImage(mainUserFace, faceUrl, false, R.drawable.user_head);
	}

	/** 从服务器读取头像 **/
	final void fetchUserHeadPic() {
		// When logged out, no avatar request is sent.
		if (UserCache.getInstance().getUser() == null) {
			return;
		}
		userLogic.doJavaGetHeadpic(new HeadPicCallback(this), false);
	}

	/** 注销 **/
	final void logout() {
		// The last user name is stored before the cached user is cleared; after that line it can
		// no longer be read.
		if (UserCache.getInstance().getUser() != null && UserCache.getInstance().getUser().getUsername() != null) {
			Settings.setLastUserName(UserCache.getInstance().getUser().getUsername());
		}
		UserCache.getInstance().setUser(null);
		NoticeCache.getInstance().setUserNotice(null);
		Settings.saveUserInfo(null);
		// 删除账号
		if (BaseApplication.accountManager != null) {
			BaseApplication.accountManager.removeAccount();
		}

		// These application-wide flags are raised so that other screens holding per-user data see
		// that they need to reload.
		BaseApplication.needRefresh = true;
		BaseApplication.needRefreshNotice = true;
		BaseApplication.needRefreshTask = true;
		BaseApplication.needRefreshService = true;
		BaseApplication.isLoggedIn = false;
		BaseApplication.needRefreshUser = true;
		NoticeCache.getInstance().setNotice(null);
		loginTextView.setVisibility(loginTextView.VISIBLE);
		userName.setVisibility(userName.GONE);
		userBalance.setVisibility(userBalance.GONE);
		loginOutButton.setVisibility(loginOutButton.GONE);
		// Reset to default_face, which is a different drawable from the user_head placeholder that
		// loadUserFace passes to the image cache.
		mainUserFace.setImageResource(R.drawable.default_face);

		AdManager.setLoginState(false);
		// CookieSyncManager.createInstance must be called before getInstance(); after all WebView
		// cookies are removed, sync flushes the change.
		CookieSyncManager.createInstance(getActivity());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

	private void uploadFace() {
		// facePath must point to the JPEG written by saveCroppedBitmap.
		File file = new File(facePath);
		userLogic.doUpdateFace(file, new UploadFaceCallback(this), false);
	}

	/**
	 * 外部手动刷新
	 */
	public void refreshUserState() {
		UserInfo user = UserCache.getInstance().getUser();

		// 获取任务备份详情
		if (user != null) {
			// Both server requests are sent only for a cached user; when logged out, only the
			// visibility toggles below run.
			userLogic.doUserBackup(new BackupCallback(this), false);

		}

		// 获取用户详细信息

		if (user != null) {
			userLogic.doMainUser(new MainUserCallback(this), false);
			scrollView.setVisibility(scrollView.VISIBLE);
		}

		// Without this guard, a call made before initViews would reach null view fields.
		if (initialized) {
			if (UserCache.getInstance().getUser() == null) {
				loginTextView.setVisibility(loginTextView.VISIBLE);
				userName.setVisibility(userName.GONE);
				userBalance.setVisibility(userBalance.GONE);
				loginOutButton.setVisibility(loginOutButton.GONE);
			} else {

				loginTextView.setVisibility(loginTextView.GONE);
				userName.setVisibility(userName.VISIBLE);
				userBalance.setVisibility(userBalance.VISIBLE);
				loginOutButton.setVisibility(loginOutButton.VISIBLE);
			}
		}
	}

	/**
	 * Touches downLayout directly, so it must not be called before onCreateView has bound the
	 * views.
	 */
	public void setDownLayoutVisible(boolean bool) {
		if (bool) {
			downLayout.setVisibility(LinearLayout.VISIBLE);
		} else {
			downLayout.setVisibility(LinearLayout.GONE);
		}
	}

	protected void showLogoutDialog() {
		new AlertDialog.Builder(activity).setTitle("提示").setMessage("是否退出登录？").setPositiveButton("确认", new ConfirmLogoutListener(this)).setNegativeButton("取消", new CancelLogoutListener(this)).create().show();
	}

	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result, whatever its code, first closes the photo menu if it is open.
		if (photoMenu.isShowing()) {
			photoMenu.dismiss();
		}
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1:// 拍照
					// The capture is cropped only when photoSource was set to camera, and
					// photoPath must already name the capture file.
					if (photoSource == photoSourceCamera) {
						Log.e("headPath_CAMERA", photoPath);
						startCrop(Uri.fromFile(new File(photoPath)));
					}
					photoMenu.dismiss();
					break;
				case 2:// 相册选取
					// For an album pick the image Uri arrives as the intent data; if the resolver
					// returns a null cursor, a toast is shown and the method returns early,
					// skipping super.onActivityResult.
					Uri uri = data.getData();
					if (uri != null) {
						Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
						if (cursor == null) {
							Toast.makeText(activity, "请通过正确路径上传图片", Toast.LENGTH_SHORT).show();
							return;
						}
						try {
							cursor.moveToFirst();
							if (photoSource == photoSourceCamera) {
								String imgPath = ProjectUtils.getPath(activity, uri);
	
								photoPath = imgPath;
								Log.e("headPath_pic", photoPath);
								// A path that does not decode to a bitmap is rejected with a toast
								// before any crop is started.
								if (ProjectUtils.getBitmapFromPath(photoPath) == null) {
									Toast.makeText(activity, "请传入正确的图片格式", Toast.LENGTH_SHORT).show();
									return;
								}
								startCrop(Uri.fromFile(new File(photoPath)));
							}
						} catch (Exception e) {
							Toast.makeText(activity, "请传入正确的图片格式", Toast.LENGTH_SHORT).show();
						} finally {
							// The finally block closes the cursor on every path, including the
							// early return at the bitmap check.
							cursor.close();
						}
					}
					photoMenu.dismiss();
					break;
				case 3:
					// A crop result with no intent is ignored.
					if (data != null) {
						handleCropData(data);
					}
					break;
			}
		} else if (resultCode == 10) {
			// 重新获取头像
			fetchUserHeadPic();
	
			// 保存昵称
			Bundle bundle = data.getExtras();
			// A result code of 10 is read as a profile edit: the avatar is fetched again and the
			// "nickName" extra from the returned data is shown.
			userName.setText(bundle.getString("nickName"));
		}
	
		// Reached on every path except the early returns in the album branch.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The host must be a MainFragmentActivity, because the cast throws ClassCastException
		// otherwise; the same cast is repeated in onPause and onResume.
		userLogic = new UserLogic((MainFragmentActivity) getActivity());
		rootView = inflater.inflate(R.layout.activity_user_center_new, container, false);
		initViews(rootView);
		registerBindPhoneReceiver();
		return rootView;
	}

	@Override
	public void onDestroy() {
		unregisterBindPhoneReceiver();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		int index = ((MainFragmentActivity) getActivity()).getTabIndex();
		// Only a pause while the host's tab index is 3 marks the page for the next refresh.
		if (index == 3) {
			needRefresh = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (needRefresh && ((MainFragmentActivity) getActivity()).getTabIndex() == 3) {
			// The flag is cleared before refreshing, so a later setUserVisibleHint in the same
			// cycle does not request the data again.
			needRefresh = false;
			refreshUserState();
			fetchUserHeadPic();
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// This covers the page being shown without a resume; initialized blocks calls made before
		// the views exist, and needRefresh shared with onResume lets only one of the two paths
		// refresh.
		if (isVisibleToUser && needRefresh && initialized) {
			needRefresh = false;
			refreshUserState();
			fetchUserHeadPic();
		}
	}
	
	
	class OrderMenuClickListener implements OnClickListener{
		int type = 1;
		public OrderMenuClickListener(int tag){
			this.type = tag;
		}
		@Override
		public void onClick(View view) {
			// Type 1 logs the ongoing-orders item; any other value logs the completed-orders item.
			if(type == 1){
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("user_center", null),
						new ClickElement("menu_list", "进行中的订单"));
			}else{
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("user_center", null),
						new ClickElement("menu_list", "已完成的订单"));
			}
			// Logged-out users go to LoginActivity without the "我的订单" log; logged-in users open
			// the order manager with the type as its "tag" extra.
			if (UserCache.getInstance().getUser() == null) {
				Intent intent = new Intent();
				intent.setClass(activity, LoginActivity.class);
				startActivity(intent);
			} else {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("user_center", null),
						new ClickElement("menu_list", "我的订单"));
				Intent intent = new Intent();
				intent.setClass(activity, MyOrderManagerActivity.class);
				intent.putExtra("tag", type);
				// Request code 8 matches no case in onActivityResult's switch, so its result only
				// reaches the final super call.
				startActivityForResult(intent, 8);
			}
		}
	}
}
