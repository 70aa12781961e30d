/*
 * Binds a Sina Weibo account through ShareSDK and shows either the bound nickname or the unbound
 * label. onCreate starts the SDK, then sets up views, reads the current binding and attaches
 * listeners. The SDK reports results to onComplete, onError or onCancel; each wraps the result in
 * a Message with what MSG_ACTION_CCALLBACK and arg1 set to 1, 2 or 3 and hands it to UIHandler
 * with this activity as the callback, so handleMessage shows a toast and, on success, refreshes
 * the nickname. onDestroy stops the SDK.
 */
package com.alvatia.client.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

import java.util.HashMap;

/**
 * 第三方平台绑定Activity
 */
public class SettingShareActivity extends BaseActivity implements Handler.Callback, PlatformActionListener{

	private final static int MSG_ACTION_CCALLBACK = 2;
	private View mBack;
	private LinearLayout mSinaLy;
	TextView mSinaTv;

	/**
	 * Assigned before super.onCreate so that every later use in this activity sees it set.
	 */
	SettingShareActivity self = null;
	private static final String NOT_BIND = "未绑定";
	Platform sina = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_platfrom);
		// Any failure while starting the SDK is ignored, and setup continues.
		try {
			// 初始化绑定SDK
			ShareSDK.initSDK(self);
		} catch (Exception e) {

		}
		initTopBar();
		initViews();// 初始化xml控件
		initShare();// 初始化平台信息
		setListener();// 设置侦听事件
	}

	private void initTopBar() {
		mBack = findViewById(R.id.back);
		mBack.setOnClickListener(new BackClickListener(this));
	}

	private void initViews() {
		mSinaLy = (LinearLayout) findViewById(R.id.bind_sina);
		mSinaTv = (TextView) findViewById(R.id.bind_sina_tv);
	}

	// 根据平台已绑定信息设置页面显示
	private void initShare() {
		sina = ShareSDK.getPlatform(this, SinaWeibo.NAME);
		
		// A valid platform shows the nickname saved in its local data; otherwise the label reads
		// NOT_BIND.
		if (sina.isValid()) {
			mSinaTv.setText(sharePlatform(sina));
		} else {
			mSinaTv.setText(NOT_BIND);
		}
	}

	/**
	 * Built when the activity object is constructed, so setListener can attach it straight away.
	 */
	private View.OnClickListener sinaListener = new SinaClickListener(this);

	private void setListener() {
		mSinaLy.setOnClickListener(sinaListener);
	}

	/**
	 * Builds a dialog from a custom layout with no spacing around it; both buttons receive the
	 * dialog so they can act on it.
	 */
	final void shareDialog(final Platform plat, final TextView tv) {
		AlertDialog dialog = new AlertDialog.Builder(self).create();
		View view = View.inflate(self, R.layout.activity_share_no_bind, null);
		View okBt = view.findViewById(R.id.ok_bt);
		View cancelBt = view.findViewById(R.id.cancel_bt);
		dialog.setView(view, 0, 0, 0, 0);

		okBt.setOnClickListener(new BindConfirmListener(this, plat, tv, dialog));
		cancelBt.setOnClickListener(new BindCancelListener(this,dialog));
		dialog.show();
	}

	private String sharePlatform(Platform shareSina) {
		String str = "";
		PlatformDb db = shareSina.getDb();
		str = db.get("nickname");
		return str;
	}

	final void showNotification(long cnt, String text) {
		try {
			Context mContext = self.getApplicationContext();
			Notification mNotification = null;
			NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

			// 定义Notification的各种属性
			int icon = R.drawable.ic_launcher;
			// 设置状态栏的标题
			CharSequence tickerText = text;
			// 设置通知在状态栏显示的时间
			long when = java.lang.System.currentTimeMillis();
			
			// Any earlier notification with this id is cancelled first, so only one stays in the
			// status bar.
			int notfiId = 165191050;
			mNotificationManager.cancel(notfiId);// 清除消息
			
			mNotification = new Notification(icon, tickerText, when);
			// 设置通知的事件消息
			CharSequence contentTitle = "猪八戒";
			// 设置通知的内容
			CharSequence contentText = text;
			// 通知栏内容的单击事件
			Intent notificationIntent = new Intent();
			// The tap action wraps an empty Intent, and FLAG_AUTO_CANCEL removes the notification
			// once it is tapped. Any exception is printed and then ignored.
			PendingIntent contentItent = PendingIntent.getActivity(mContext, 0, notificationIntent, 0);

			mNotification.setLatestEventInfo(mContext, contentTitle, contentText, contentItent);
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;

			mNotificationManager.notify(notfiId, mNotification);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// arg1 holds 1 for success, 2 for failure and 3 for cancel, as set by the three SDK
		// callbacks below.
		switch (msg.what) {
		case MSG_ACTION_CCALLBACK: {
			switch (msg.arg1) {
			case 1:
				showToast("绑定成功!");
				
				Platform plat = (Platform) msg.obj;
				String str = sharePlatform(plat);
				// Only a platform named SinaWeibo updates the label; other platforms just show the
				// toast.
				if("SinaWeibo".equals(plat.getName())){
					mSinaTv.setText(str);
				}
				break;
			case 2:
				showToast("绑定失败!");
				break;
			case 3:
				showToast("绑定取消!");
				break;
			}
		}
			break;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 停止绑定sdk
		ShareSDK.stopSDK(self);
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		// arg2 carries the action code from the SDK, and obj carries the platform that
		// handleMessage reads on success.
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 3;
		msg.arg2 = arg1;
		msg.obj = arg0;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 1;
		msg.arg2 = arg1;
		msg.obj = arg0;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		arg2.printStackTrace();
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = 2;
		msg.arg2 = arg1;
		msg.obj = arg0;
		UIHandler.sendMessage(msg, this);
	}
}
