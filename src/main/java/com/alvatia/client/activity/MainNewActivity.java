/*
 * Runs the home screen, which shows the task category list, the signed-in user's face, nickname
 * and level badge, a notice indicator and a bottom menu that switches to other screens. onCreate
 * wires the views and then calls initData. initData either fills the views from data cached in
 * TaskController and UserController or issues numbered controller requests (4 for categories, 14
 * for user info, 44 for notices), whose onSuccess callbacks update the views. initData runs again
 * on every activity result and on the nologinreceiver broadcast, so returning from login refreshes
 * the screen. A second back press within two seconds ends the process.
 */
package com.alvatia.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.MessageActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.BaseRequest;
import com.alvatia.client.R;
import com.alvatia.client.adapters.CategoryListAdapter;
import com.alvatia.client.controller.TaskController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.news.UserNoticeRequest;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.user.MainUserRequest;
import com.alvatia.client.model.user.UserInfo;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.StringUtils;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.List;

/**
 * Serves as the result listener for both controllers and as the item click handler of the category
 * list.
 */
public class MainNewActivity extends BaseActivity implements
		BaseActivity.OnResultListener, AdapterView.OnItemClickListener {

	/**
	 * Lets the anonymous listeners below reach this activity; it is assigned first thing in
	 * onCreate.
	 */
	MainNewActivity self = null;
	private MainUserRequest mMainUserRequest = null;
	private UserNoticeRequest mUserNoticeRequest;
	private UserController mUserMainController = null;
	private TaskController mTaskController = null;
	private ListView mCatListView;
	private CategoryListAdapter mCatAdapter;
	private String mUserToken;
	private ImageView mFace;
	private TextView mNameView;
	private TextView mLevelView;
	TextView selectView1;
	TextView selectView2;
	TextView selectView4;
	TextView selectView5;
	TextView mfont1;
	TextView mfont2;
	TextView mfont4;
	TextView mfont5;
	private ImageView mIsNotice;
	private LinearLayout mIsNewLayout;
	private ImageView mIsNewImg;
	LinearLayout menubg1;
	LinearLayout menubg2;
	LinearLayout menubg4;
	LinearLayout menubg5;
	/**
	 * Last flag from the action 44 response; only "1" and "2" make jmpListener navigate, and it
	 * stays null until that response arrives.
	 */
	private String mUserNotce;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 means the first press
	 * always shows the toast.
	 */
	private long mExitTime = 0;
	private View.OnClickListener jmpListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Flag "1" opens the notice center for result code 8, so its return reruns initData;
			// flag "2" opens messages with no result; any other value does nothing.
			if ("1".equals(mUserNotce)) {
				Intent intent = new Intent();
				intent.setClass(self, NoticeCenterActivity.class);
				self.startActivityForResult(intent, 8);
			} else if ("2".equals(mUserNotce)) {
				Intent intent = new Intent();
				intent.setClass(self, MessageActivity.class);
				startActivity(intent);
			}
		}
	};

	@Override
	protected void onCreate(Bundle arg0) {
		// Set before super.onCreate so the listeners and controllers built afterwards see a
		// non-null self.
		this.self = this;
		super.onCreate(arg0);
		setContentView(R.layout.activity_main_new);
		// Both controllers report back through this activity's onSuccess and onFailed, keyed by
		// the action number passed to execute.
		if (mUserMainController == null) {
			mUserMainController = new UserController(self, this);
		}
		if (mTaskController == null) {
			mTaskController = new TaskController(self, this);
		}
		// Views must be found before initData, because initData writes to mFace, mNameView and
		// mLevelView.
		initViews();
		initData();

		registerReceiver();

	}

	@Override
	protected void onDestroy() {
		// Paired with registerReceiver in onCreate, so the receiver does not outlive the activity.
		unRegisterReceiver();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning activity, whatever its request or result code, reloads categories, user
		// info and notices.
		initData();
	}

	private BroadcastReceiver nologinreceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			initData();
		}
	};

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		// Any broadcast with this action reruns initData, for example to reset the header after
		// the user is signed out.
		filter.addAction("android.intent.action.nologinreceiver");
		registerReceiver(this.nologinreceiver, filter);
	}

	private void unRegisterReceiver() {
		// An exception from unregistering is only printed, so onDestroy still reaches
		// super.onDestroy.
		try {
			unregisterReceiver(this.nologinreceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		this.mCatListView = ((ListView) findViewById(R.id.list));
		this.mCatListView.setOnItemClickListener(this);
		this.mFace = ((ImageView) findViewById(R.id.main_user_face));
		this.mNameView = ((TextView) findViewById(R.id.main_user_name));
		this.mLevelView = ((TextView) findViewById(R.id.main_user_level));
		menubg1 = (LinearLayout) findViewById(R.id.menu_layout_1);
		this.selectView1 = (TextView) findViewById(R.id.menu_1);
		this.mfont1 = (TextView) findViewById(R.id.view_1);
		// Marks the first menu entry as the current screen by giving it the orange arrow and
		// orange text.
		selectView1.setBackgroundResource(R.drawable.down_orange1);
		mfont1.setTextColor(getResources().getColor(R.color.orange));
		final ColorStateList destination = getBaseContext().getResources()
				.getColorStateList(R.color.orange);
		if (destination != null) {
			mfont1.setTextColor(destination);
		}
		// menuListener switches on these tags; tag 2 is never assigned here, so its case cannot be
		// reached from these views.
		menubg1.setTag(Integer.valueOf(0));
		selectView1.setTag(Integer.valueOf(0));
		menubg1.setOnClickListener(this.menuListener);

		menubg2 = (LinearLayout) findViewById(R.id.menu_layout_2);
		this.selectView2 = (TextView) findViewById(R.id.menu_2);
		menubg2.setTag(Integer.valueOf(1));
		selectView2.setTag(Integer.valueOf(1));
		menubg2.setOnClickListener(this.menuListener);

		menubg4 = (LinearLayout) findViewById(R.id.menu_layout_4);
		this.selectView4 = (TextView) findViewById(R.id.menu_4);
		menubg4.setTag(Integer.valueOf(3));
		selectView4.setTag(Integer.valueOf(3));
		menubg4.setOnClickListener(this.menuListener);

		menubg5 = (LinearLayout) findViewById(R.id.menu_layout_5);
		this.selectView5 = (TextView) findViewById(R.id.menu_5);
		menubg5.setTag(Integer.valueOf(4));
		selectView5.setTag(Integer.valueOf(4));
		menubg5.setOnClickListener(this.menuListener);

		this.mIsNotice = (ImageView) findViewById(R.id.news_img);
		this.mIsNewLayout = (LinearLayout) findViewById(R.id.change_layout);
		this.mIsNewImg = (ImageView) findViewById(R.id.change_img);
		// The notice banner routes according to mUserNotce through jmpListener.
		mIsNewLayout.setOnClickListener(jmpListener);
	}

	private void initData() {
		// The category list is fetched only once per process: after action 4 fills
		// TaskController.sCategoryList, later calls just redraw from it.
		if (TaskController.sCategoryList == null) {
			BaseRequest request = new BaseRequest();
			this.mTaskController.execute(4, request);
		} else {
			updateCategoryList();
		}
		if (UserController.getUser() != null) {
			// With a user signed in, the face stops opening login; it is enabled again only in the
			// signed-out branch.
			mFace.setEnabled(false);
			// 获取数据
			if (UserController.getmUserFrist() == null) {
				mUserToken = UserController.getUser().getToken();
				// 发送用户信息请求
				mMainUserRequest = new MainUserRequest();
				mMainUserRequest.setToken(mUserToken);
				mMainUserRequest
						.setField("username,nickname,face,address,ability,balance,mobile,usermobile");
				mUserMainController.execute(14, mMainUserRequest);

				mUserNoticeRequest = new UserNoticeRequest();
				mUserNoticeRequest.setToken(mUserToken);
				mUserNoticeRequest.setUser_id(UserController.getUser()
						.getUser_id());
				mUserMainController.execute(44, mUserNoticeRequest);
			} else {
				// 更新界面
				if (StringUtils.isEmpty(UserController.getmUserFrist()
						.getNickname())) {
					mUserToken = UserController.getUser().getToken();
					// 发送用户信息请求
					mMainUserRequest = new MainUserRequest();
					mMainUserRequest.setToken(mUserToken);
					mMainUserRequest
							.setField("username,nickname,face,address,ability,balance,mobile,usermobile");
					mUserMainController.execute(14, mMainUserRequest);
				} else {
					updateUserInfo(UserController.getmUserFrist());
				}
				// 发送获取通知的请求
				mUserToken = UserController.getUser().getToken();
				mUserNoticeRequest = new UserNoticeRequest();
				mUserNoticeRequest.setToken(mUserToken);
				mUserNoticeRequest.setUser_id(UserController.getUser()
						.getUser_id());
				mUserMainController.execute(44, mUserNoticeRequest);
			}
		} else {
			// Signed-out state: clears the header and makes the face open the login screen.
			this.mFace.setBackgroundResource(R.drawable.default_face);
			this.mFace.setImageResource(R.drawable.default_face);
			this.mNameView.setText("");
			this.mLevelView.setText("");
			this.mFace.setEnabled(true);
			this.mFace.setOnClickListener(this.faceListener);
		}
	}

	public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		int width_height;
		Bitmap output;
		// A null input falls back to the default face resource, so the method always has a bitmap
		// to crop.
		if (bitmap==null) {
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_face);
		}
		// The output side is the source width passed through dip2px as if it were a dp value, and
		// the output is always square.
		width_height = ConvertUtils.dip2px(this,
				bitmap.getWidth());
		output = Bitmap.createBitmap(width_height, width_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);  
        float scanleWidth  = (float) width_height / Math.min(bitmap.getWidth(), bitmap.getHeight());  
        Matrix matrix = new Matrix();  
        matrix.postScale(scanleWidth, scanleWidth);  
        bitmap = ProjectUtils.getCutImage(bitmap, width_height, width_height, true);  
        final int color = 0xffffffff;  
        final Paint paint = new Paint();  
        final Rect rect = new Rect(0, 0, width_height, width_height);  
        final RectF rectF = new RectF(rect);  
        // Integer division happens before the float conversion, so a 121 px side gives a radius of
        // 60.0; with radius half the side, the rounded rect becomes a circle.
        final float roundPx = width_height/2;  
        paint.setAntiAlias(true);  
        paint.setColor(color);  
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);  
          
        // SRC_IN keeps the cropped bitmap's pixels only where the white circle was drawn, so
        // everything outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));  
        canvas.drawBitmap(bitmap, rect, rect, paint);  
        return output;  
	}

	/**
	 * 更新栏目
	 */
	private void updateCategoryList() {
		List<Category> categoryList = TaskController.sCategoryList;
		// A missing or empty list hides the list view instead of showing an empty list.
		if (categoryList == null) {
			this.mCatListView.setVisibility(View.GONE);
		} else if (categoryList.size() == 0) {
			this.mCatListView.setVisibility(View.GONE);
		} else {
			// The adapter is built once with the list held at that moment; later calls only make
			// the list visible again.
			if (this.mCatAdapter == null) {
				this.mCatAdapter = new CategoryListAdapter(this, categoryList);
				this.mCatListView.setAdapter(this.mCatAdapter);
			}
			this.mCatListView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 更新头像
	 */
	private void updateFace() {
		// Reads UserController.getUser() without a null check, so callers must only reach this
		// with a signed-in user.
		String faceUrl = UserController.getUser().getFace();
		Bitmap bitmap = AsyncImageLoader.getInstance().loadImageToSoftRef(
				"head", faceUrl, new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Bitmap image, String tag) {
						mFace.setImageBitmap(image);
						mFace.invalidate();
					}
				});
		// A bitmap already in the loader's cache is shown at once; otherwise the default face
		// shows until the callback supplies the image.
		if (bitmap != null) {
			this.mFace.setImageBitmap(bitmap);
		} else {
			this.mFace.setImageResource(R.drawable.default_face);
		}
	}

	private void updateUserInfo(UserInfo userInfo) {
		updateFace();
		mNameView.setText(userInfo.getNickname());
		mLevelView.setText(userInfo.getAbility());
		// A non-numeric ability_num throws NumberFormatException from parseInt; values below 0 or
		// above 32 keep the current background.
		if (!StringUtils.isEmpty(userInfo.getAbility_num())) {
			int ability_num = Integer.parseInt(userInfo.getAbility_num());
			// 判断背景图片
			if (ability_num == 0) {
				mLevelView.setBackgroundResource(R.drawable.zhu1_8);
			} else if (ability_num >= 1 && ability_num <= 8) {
				mLevelView.setBackgroundResource(R.drawable.zhu1_8);
			} else if (ability_num >= 9 && ability_num <= 16) {
				mLevelView.setBackgroundResource(R.drawable.zhu9_16);
			} else if (ability_num >= 17 && ability_num <= 24) {
				mLevelView.setBackgroundResource(R.drawable.zbtn_pink);
			} else if (ability_num >= 25 && ability_num <= 32) {
				mLevelView.setBackgroundResource(R.drawable.zhu25_32);
			}
		}
	}

	@Override
	public void onSuccess(int action) {
		// Cases 4, 14 and 44 mirror the action numbers passed to execute in initData; other
		// actions are ignored.
		switch (action) {
		case 4:
			updateCategoryList();
			break;
		case 14:
			UserInfo userInfo = UserController.getUser();
			// Caches the fetched user as the profile, so the next initData can draw from the cache
			// instead of requesting action 14 again.
			UserController.setmUserFrist(userInfo);
			Log.e("error", "Onsuccess");
			if (userInfo != null) {
				updateUserInfo(userInfo);
			}
			break;
		case 44:
			String isHaveNotce = mUserMainController.getmUserNotice()
					.getIsHaveNotice();
			mUserNotce = isHaveNotce;
			// "0" hides both notice views; "1" and "2" show them with different banner images;
			// both set the global isNew flag. Any other value leaves the views and isNew
			// unchanged.
			if ("0".equals(isHaveNotce)) {
				mIsNotice.setVisibility(View.GONE);
				mIsNewLayout.setVisibility(View.GONE);
				BaseApplication.isNew = false;
			} else if ("1".equals(isHaveNotce)) {
				mIsNotice.setVisibility(View.VISIBLE);
				mIsNewLayout.setVisibility(View.VISIBLE);
				mIsNewImg.setBackgroundResource(R.drawable.notice_new_sys);
				BaseApplication.isNew = true;
			} else if ("2".equals(isHaveNotce)) {
				mIsNotice.setVisibility(View.VISIBLE);
				mIsNewLayout.setVisibility(View.VISIBLE);
				mIsNewImg.setBackgroundResource(R.drawable.notce_new_fufu);
				BaseApplication.isNew = true;
			}
			break;
		}
	}

	@Override
	public void onFailed(int action) {

	}

	/**
	 * Opens login with from=1 under request code 6; on return, onActivityResult reruns initData
	 * and the header switches to the signed-in state.
	 */
	private View.OnClickListener faceListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(self, LoginActivity.class);
			intent.putExtra("from", 1);
			BaseApplication.mComeFrom = 1;
			startActivityForResult(intent, 6);
		}
	};

	private View.OnClickListener menuListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Unboxes the tag set in initViews; a clicked view without an Integer tag would throw
			// here.
			int tag = (Integer) v.getTag();
			switch (tag) {
			case 0: {
				BaseApplication.isFrist1 = false;
				if (BaseApplication.isFrist1) {
					Intent intent = new Intent();
					intent.setClass(self, MainNewActivity.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();
				}
			}
				break;
			// Switches tabs without animation and finishes this screen, so tabs replace one
			// another instead of stacking.
			case 1: {
				Intent intent = new Intent();
				intent.setClass(self, TaskMarketActivity.class);// to
																// TaskmarketActivity
				startActivity(intent);
				overridePendingTransition(0, 0);
				BaseApplication.isFrist2 = false;
				finish();
			}
				break;
			case 2:
				break;
			case 3: {

				// My release list and the user center need a signed-in user; otherwise login opens
				// for result code 6.
				if (UserController.getUser() != null) {
					Intent intent = new Intent();
					intent.setClass(self, MyReleaseListActivity.class);// my
																		// release
																		// list
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist4 = false;
					finish();
				} else {
					Intent intent = new Intent();
					intent.setClass(self, LoginActivity.class);// login
					intent.putExtra("from", 1);
					BaseApplication.mComeFrom = 1;
					startActivityForResult(intent, 6);
				}
				break;
			}
			case 4: {
				if (UserController.getUser() != null) {
					Intent intent = new Intent();

					intent.setClass(self, UserCenterNewActivity.class);// userCenter
					startActivity(intent);
					overridePendingTransition(0, 0);
					BaseApplication.isFrist5 = false;
					finish();
				} else {
					Intent intent = new Intent();
					intent.setClass(self, LoginActivity.class);// login
					// Unlike the release tab, this path records 6 as both the from extra and
					// mComeFrom.
					intent.putExtra("from", 6);
					BaseApplication.mComeFrom = 6;
					startActivityForResult(intent, 6);
				}
			}
				break;
			}
		}
	};

	/**
	 * 注册发布任务的选择
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Clicks only arrive after updateCategoryList has made the list visible, which happens
		// only once mCatAdapter is set.
		Category category = this.mCatAdapter.getItem(position);
		goReleaseScreen(category);
	}

	/**
	 * 跳转至任务发布界面
	 * 
	 * @param category
	 */
	private void goReleaseScreen(Category category) {
		Intent intent = new Intent();
		intent.setClass(this, ReleaseActivity.class);
		Bundle mBundle = new Bundle();
		// The selected Category travels to ReleaseActivity as a Serializable extra under the key
		// "cat".
		mBundle.putSerializable("cat", category);
		intent.putExtras(mBundle);
		startActivity(intent);
	}

	/**
	 * 当点击返回键时,是否退出
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never reaches super.onKeyDown, so the default close on back is replaced by the
		// two-press exit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/*
	 * 返回键退出
	 */
	private void exit() {
		// Worked case: a first press at 10000 ms stores 10000; a second press at 11500 ms is 1500
		// apart, which is 2000 or less, so the app finishes and exits; a press at 12500 ms would
		// show the toast again.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(getApplicationContext(),
					"再按一次" + "退出程序", Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();

		} else {
			finish();
			System.exit(0);
		}
	}

}
