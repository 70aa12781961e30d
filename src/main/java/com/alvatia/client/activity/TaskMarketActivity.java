/*
 * Market home screen: top-level task channels shown in an expandable list, plus a bottom menu bar
 * for switching sections. The shared TaskMarketController holds the channel lists. The level-one
 * list is fetched with request 37 only when the controller has none; otherwise the adapter is
 * built straight away. onSuccess routes request 37 to rebuilding or refreshing the groups and
 * request 38 to refreshing children. Tapping a child channel opens TaskListActivity with that
 * Channel in the extras. The back key needs two presses within two seconds to end the process.
 */
package com.alvatia.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.BaseRequest;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ChannelGroupAdapter;
import com.alvatia.client.controller.TaskMarketController;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.market.Channel;
import com.alvatia.client.model.news.UserNoticeRequest;
import com.alvatia.client.widgets.MyExpandableListView;

/**
 * 主接单市场
 */
public class TaskMarketActivity extends BaseActivity implements BaseActivity.OnResultListener, View.OnClickListener {

	/**
	 * Kept for the menu listener, where "this" would mean the anonymous listener and not the
	 * activity.
	 */
	private Activity self = null;

	private MyExpandableListView mChannelView = null;
	private TaskMarketController mController = null;
	private UserController mUserMainController = null;
	private ImageView mIsNotice;

	private UserNoticeRequest mUserNoticeRequest;
	LinearLayout menubg1;
	LinearLayout menubg2;
	LinearLayout menubg4;
	LinearLayout menubg5;
	TextView mfont2;
	TextView selectView1;
	TextView selectView2;
	TextView selectView4;
	TextView selectView5;

	private ChannelGroupAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so self and the controller exist before any view setup.
		initDefaultData();
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_task_market);

		initParentFramwork();
		initUIView();
		doGetChannel1List();
	}

	/**
	 * 初始化默认值，值，默认controller
	 */
	private void initDefaultData() {
		self = this;
		mController = TaskMarketController.getInstance(this, this);
	}

	private void doGetChannel1List() {
		// The controller is fetched through getInstance, so a channel list it already holds is
		// reused without a network call.
		if (null == mController.getmChannelLevel1List()) {// 如果为空拉取数据
			BaseRequest request = new BaseRequest();
			mController.execute(37, request);
		} else {
			updateParentChannelData();
		}
	}

	/**
	 * 初始化底部菜单
	 */
	private void initParentFramwork() {
		View.OnClickListener click = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Menu tags are 0, 1, 3 and 4, set below; any other tag falls to the empty
				// default.
				int id = (Integer) v.getTag();
				switch (id) {
				case 0:
					BaseApplication.isFrist1 = false;
					Intent mainIntent = new Intent();
					mainIntent.setClass(self, MainNewActivity.class);
					startActivity(mainIntent);
					self.overridePendingTransition(0, 0);
					self.finish();
					break;
				case 1:
					// This screen is reopened only while BaseApplication.isFrist2 is true, and the
					// flag is then cleared, so later taps on the current tab do nothing.
					if (BaseApplication.isFrist2) {
						Intent marketIntent = new Intent();
						marketIntent.setClass(self, TaskMarketActivity.class);
						startActivity(marketIntent);
						self.overridePendingTransition(0, 0);
						BaseApplication.isFrist2 = false;
						self.finish();
					}
					break;
				case 3:
					// Without a logged-in user, LoginActivity is started for a result instead,
					// with request code 6 and "from" set to 1.
					if (null != UserController.getUser()) {
						Intent releaseListIntent = new Intent();
						releaseListIntent.setClass(self, MyReleaseListActivity.class);
						startActivity(releaseListIntent);
						releaseListIntent.putExtra("from", 1);
						self.overridePendingTransition(0, 0);
						BaseApplication.isFrist4 = false;
						self.finish();
					} else {
						Intent loginIntent = new Intent();
						loginIntent.setClass(self, LoginActivity.class);
						loginIntent.putExtra("from", 1);
						startActivityForResult(loginIntent, 6);
					}
					break;
				case 4:
					// As with menu 3, but a missing user leads to login with request code 5 and
					// "from" set to 6.
					if (null != UserController.getUser()) {
						Intent userCenterIntent = new Intent();
						userCenterIntent.setClass(self, UserCenterNewActivity.class);
						startActivity(userCenterIntent);
						self.overridePendingTransition(0, 0);
						BaseApplication.isFrist5 = false;
						self.finish();
					} else {
						Intent loginIntent = new Intent();
						loginIntent.setClass(self, LoginActivity.class);
						loginIntent.putExtra("from", 6);
						startActivityForResult(loginIntent, 5);
					}
					break;
				default:
					break;
				}

			}
		};

		menubg1 = (LinearLayout) findViewById(R.id.menu_layout_1);
		selectView1 = (TextView) findViewById(R.id.menu_1);
		menubg1.setTag(0);
		selectView1.setTag(0);
		menubg1.setOnClickListener(click);

		menubg2 = (LinearLayout) findViewById(R.id.menu_layout_2);
		selectView2 = (TextView) findViewById(R.id.menu_2);
		menubg2.setTag(1);
		selectView2.setTag(1);
		mfont2 = (TextView) findViewById(R.id.view_2);
		// Menu 2 is this screen, so it is drawn as selected with the orange background and text
		// colour.
		selectView2.setBackgroundResource(R.drawable.down_orange2);
		ColorStateList csl2 = getBaseContext().getResources().getColorStateList(R.color.orange);
		if (csl2 != null) {
			mfont2.setTextColor(csl2);
		}
		menubg2.setOnClickListener(click);

		menubg4 = (LinearLayout) findViewById(R.id.menu_layout_4);
		selectView4 = (TextView) findViewById(R.id.menu_4);
		menubg4.setTag(3);
		selectView4.setTag(3);
		menubg4.setOnClickListener(click);

		menubg5 = (LinearLayout) findViewById(R.id.menu_layout_5);
		selectView5 = (TextView) findViewById(R.id.menu_5);
		menubg5.setTag(4);
		selectView5.setTag(4);
		menubg5.setOnClickListener(click);
	}

	/**
	 * 初始化UI控件
	 */
	private void initUIView() {
		mChannelView = (MyExpandableListView) findViewById(R.id.market_channel_list);
		mChannelView.setGroupIndicator(null);
		mChannelView.setDividerHeight(0);
		mChannelView.setHeaderDividersEnabled(false);
		mChannelView.setFooterDividersEnabled(false);
		mChannelView.setFadingEdgeLength(0);

		// 消息提示
		mIsNotice = (ImageView) findViewById(R.id.news_img);
		// The news dot follows the BaseApplication.isNew flag as read at creation time.
		if (BaseApplication.isNew) {
			mIsNotice.setVisibility(View.VISIBLE);
		} else {
			mIsNotice.setVisibility(View.GONE);
		}
	}

	private void updateParentChannelData() {
		// The adapter is built once and serves as the group-expand listener; this activity takes
		// its child clicks. Later calls only notify it of changed data.
		if (null == adapter) {
			adapter = new ChannelGroupAdapter(this, mChannelView, mController);
			adapter.setChildClickListener(this);
			mChannelView.setAdapter(adapter);
			mChannelView.setOnGroupExpandListener(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 重写返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			// Back is always consumed here and handed to exit, so the default finish never runs.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private long mExitTime = 0;

	private void exit() {
		// Starting from 0, the first press always shows the toast. Example: a press at t then
		// another at t+1500 ms exits, while a second press at t+2500 ms only shows the toast again
		// and resets the stamp.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
			System.exit(0);
		}
	}

	@Override
	public void onSuccess(int requestID) {
		switch (requestID) {
		case 37:
			updateParentChannelData();
			break;
		case 38:
			updateChildChannelData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailed(int requestID) {
	}

	private void updateChildChannelData() {
		// Reselects the group the adapter last recorded as selected, then redraws so newly loaded
		// children appear under it.
		mChannelView.setSelectedGroup(((ChannelGroupAdapter) mChannelView.getExpandableListAdapter()).getLastSelectedGroup());
		((ChannelGroupAdapter) mChannelView.getExpandableListAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Child views carry their Channel as the view tag.
		afterSelectedChannel((Channel) v.getTag());
	}

	private void afterSelectedChannel(Channel channel) {

		Intent i = new Intent();
		i.setClass(this, TaskListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("channel", channel);
		i.putExtras(bundle);
		startActivity(i);
	}
}
