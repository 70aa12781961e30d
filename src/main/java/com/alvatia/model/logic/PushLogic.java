/*
 * Turns push payloads into system notifications and registers the device's push token with the
 * server. Each handler reads a JSON object whose "title" is the body and whose "data" object holds
 * "head", "logo" and target ids, builds an Intent for the page to open, and posts it through
 * showNotification or showNotificationHuHu, both of which build the Notification with
 * setLatestEventInfo. Most handlers keep context, the NotificationManager, title, body, logo and
 * intent in instance fields. When a logo is given, a background thread downloads it into icon and
 * messages handler, which reads those fields back to post the notification.
 */
package com.alvatia.model.logic;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.webkit.URLUtil;

import com.alvatia.cache.ImageGetFromHttp;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.client.activity.BuyerIMActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.NoticeInfoActivity;
import com.alvatia.bundle_search.SearchResultActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.bundle_basic.home.WelcomeActivity;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.net.server.ServerResponse;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushLogic {

	/**
	 * Set by every handler before any notification is built; the show methods and
	 * setLatestEventInfo depend on it and the manager being set first.
	 */
	private Context context;
	/**
	 * Passed on to ServerLogic in doServicePage; null when the no-argument constructor is used.
	 */
	private ZbjRequestCallBack ui;

	public PushLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	public PushLogic() {
		this(null);
	}

	/**
	 * Sends pushType 0 when the caller names no source.
	 */
	public void doPushInfoSet(String pushKey, boolean isLogout) {
		doPushInfoSet(pushKey, 0, isLogout);
	}

	/**
	 * Registers a push token with the server under its source (3 Huawei, 4 Xiaomi, 5 Getui); sent at
	 * login (isLogout false) and again at logout (true), so the server binds or frees the token.
	 */
	public void doPushInfoSet(String pushKey, int pushType, boolean isLogout) {
		com.alvatia.bundle_basic.home.model.PushInfoSetLauncherRequest request =
				new com.alvatia.bundle_basic.home.model.PushInfoSetLauncherRequest();
		request.pushKey = pushKey;
		request.pushType = pushType;
		request.isLogout = isLogout;
		// Fire-and-forget: no callback is attached, so the server's answer is not seen here.
		com.tianpeng.client.tina.Tina.build().call(request).request();
	}

	private NotificationManager mNotifMan;
	/**
	 * 通知的title
	 */
	public static String NOTIF_TITLE = "云集市";
	String ns = Context.NOTIFICATION_SERVICE;
	/**
	 * Filled only by the logo download threads; setLatestEventInfo adds it as the large icon
	 * whenever it is non-null.
	 */
	Bitmap icon;
	/**
	 * noticeTitle, noticeContent and intent are written by a handler and read later by handler or
	 * the server callback, so they hold whatever this instance stored last.
	 */
	String noticeTitle;
	String noticeContent;
	String logo;
	Intent intent;

	/**
	 * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
	 * that creates this PushLogic. Message 0 posts with the main screen beneath the target;
	 * message 1, sent only by doPushNotice, opens the target alone.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				showNotification(noticeTitle, noticeContent, intent);
				break;
			case 1:
				showNotificationHuHu(noticeTitle, noticeContent, intent);
				break;
			}
		}
	};

	/**
	 * Builds every notification posted by this class. The ringtone comes from the app's raw
	 * resource, only default lights are requested, vibration is off, and the title falls back to
	 * NOTIF_TITLE when null or "", so showNotification(null, "hi", i) shows NOTIF_TITLE over "hi".
	 */
	private Notification setLatestEventInfo(Context context, String contentTitle, String contentText, PendingIntent contentIntent) {
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
		long when = System.currentTimeMillis();
		Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.pushring);
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setWhen(when);
		notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
		notificationBuilder.setTicker(contentText);
		notificationBuilder.setSound(soundUri, AudioManager.STREAM_NOTIFICATION);
		notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
		if (icon != null) {
			notificationBuilder.setLargeIcon(icon);
		}
		notificationBuilder.setVibrate(null);
		String title = (contentTitle == null || contentTitle.equals("")) ? NOTIF_TITLE : contentTitle;
		notificationBuilder.setContentTitle(title);
		if (contentText != null) {
		    notificationBuilder.setContentText(contentText);
		}
		notificationBuilder.setContentIntent(contentIntent);
		return notificationBuilder.build();
	}

	/**
	 * The null title makes setLatestEventInfo use NOTIF_TITLE.
	 */
	private void showNotification(String noticeContent, Intent intent) {
		showNotification(null, noticeContent, intent);
	}

	/**
	 * Opens the target with MainFragmentActivity beneath it, so Back leads to the main screen.
	 * Every call uses its own request code with FLAG_UPDATE_CURRENT, so each notification keeps the
	 * extras it was posted with.
	 */
	@SuppressLint("NewApi")
	final void showNotification(String title, String noticeContent, Intent intent) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);

	    Settings.init(context, "ZBJ_BUYER");

		Intent mintent = new Intent(context, MainFragmentActivity.class);
		mintent.putExtra("push", true);
		int flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
		Notification notification = new Notification();
		notification.flags |= flags;
		notification.icon = R.drawable.ic_launcher;
		notification.when = System.currentTimeMillis();
		notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.pushring);
		notification.vibrate = null;
		notification.tickerText = noticeContent;
		PendingIntent contentIntent = null;
		// The cast keeps the low 32 bits of the time, so the code may be negative; it changes
		// every millisecond, keeping each PendingIntent and its extras apart.
		int requestCode = (int) System.currentTimeMillis();

        // getActivities and FLAG_ACTIVITY_CLEAR_TASK need Honeycomb (API 11) or later. The last
        // intent in the array is the one shown, with MainFragmentActivity under it in the back
        // stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent[] t = { mintent, intent };
            contentIntent = PendingIntent.getActivities(context, requestCode, t, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // On older versions only the target activity opens.
            contentIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

		Notification notif = setLatestEventInfo(context, title, noticeContent, contentIntent);
		
		// The id is a random whole number from 0 to 10000: random 0.12345 gives 1234.5, rounded to
		// 1235. Posting with an id that is already showing replaces that notification.
		int iRandom = StringUtils.parseInt("" + Math.round((Math.random() * 10000)));
        mNotifMan.notify(iRandom, notif);
	}

	/**
	 * Opens the intent alone, with FLAG_CANCEL_CURRENT. A chat intent carrying TO_USERID uses the
	 * sender's id as request code, so a newer message from the same sender cancels the earlier
	 * PendingIntent; other intents use the current time.
	 */
	final void showNotificationHuHu(String title, String noticeContent, Intent intent) {

		Bundle bundle = intent.getExtras();
		PendingIntent contentIntent = null;
		if (bundle != null && bundle.getString("TO_USERID") != null) {
			int id = StringUtils.parseInt(bundle.getString("TO_USERID"));
			contentIntent = PendingIntent.getActivity(context,  id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		} else {
			// Same low-32-bit truncation as the cast in showNotification.
			int id = new Long(System.currentTimeMillis()).intValue();
			contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		}

		Notification notif = setLatestEventInfo(context, title, noticeContent, contentIntent);
		int iRandom = StringUtils.parseInt("" + Math.round((Math.random() * 10000)));
		mNotifMan.notify(iRandom, notif);
	}

	@SuppressLint("InlinedApi")
	public void doPush(Context context, JSONObject par) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			
			JSONObject joData = par.getJSONObject("data");
			noticeTitle = joData.optString("head");
			noticeContent = par.optString("title");
			logo = joData.optString("logo");
			intent = new Intent(context.getApplicationContext(), MainFragmentActivity.class);
			
			// 如果没有logo不用等待，直接推送
			if (StringUtils.isEmpty(logo)) {
				showNotificationHuHu(noticeTitle, noticeContent, intent);
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					icon = new ImageGetFromHttp().downloadBitmap(logo);
					handler.sendEmptyMessage(0);
					// Cleared only after the message is sent; the handler reads the title, body
					// and intent, not logo.
					logo = null;
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a generic notification that opens WelcomeActivity, titled NOTIF_TITLE; it uses a local
	 * intent and leaves the shared fields as they were.
	 */
	public void doPushDefault(Context context) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);

			Intent intent = new Intent();
			intent.setClass(context.getApplicationContext(), WelcomeActivity.class);

			showNotification("云集市", intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 生成打开公告详情的通知，并传递公告参数
	 * 
	 * @param context
	 * @param par
	 */
	public void doPushDefault(Context context, JSONObject par) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			
			JSONObject joData = par.getJSONObject("data");

			String notice_id = joData.optString("notice_id");
			// Carried to the notice page under "msgtype".
			int iMsgType = StringUtils.parseInt(joData.optString("msgtype"));

			Intent intent = new Intent(context.getApplicationContext(), NoticeInfoActivity.class);
			Notice notice = new Notice();
			notice.setNotice_id(notice_id);
			// "0" is used only when the key is absent; the bundle below repeats the same rule.
			notice.setTask_id(joData.optString("task_id", "0"));

			Bundle mBundle = new Bundle();
			mBundle.putSerializable("n", notice);
			if(joData.has("task_id")) {
				mBundle.putString("task_id", joData.optString("task_id"));
			}else{
				mBundle.putString("task_id", "0");
			}
			mBundle.putBoolean("isPush", true);
			mBundle.putInt("msgtype", iMsgType);
			intent.putExtras(mBundle);

			// Posted at once with no logo download, and the title falls back to NOTIF_TITLE.
			showNotification(par.optString("title"), intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The mail push (type 1) of the newer push service: the same notice page as
	 * doPushDefault(context, par); the task logic is not needed to open it.
	 */
	public void doPushDefault(Context context, JSONObject par, com.alvatia.bundle_order.logic.TaskLogic taskLogic) {
		doPushDefault(context, par);
	}

	/** 派单: a demand dispatched to the user. */
	public void doPaidan(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/** 点赞: someone liked the user's post. */
	public void doPraise(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/** 动态: news of a followed user's post. */
	public void doDynamicInfo(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/** 系统通知 */
	public void doSystemNotice(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/** 收藏: someone saved the user's service or post. */
	public void doCollect(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/** 粉丝: a new follower. */
	public void doFans(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/** QQ消息 */
	public void doQQMessage(Context context, JSONObject par) {
		doPushPage(context, par);
	}

	/**
	 * A push whose data names the page by its url: the url opens in the web page (as doPushNotice
	 * does); without a url the notification opens the main screen (as doPush does). A push without
	 * data is dropped.
	 */
	private void doPushPage(Context context, JSONObject par) {
		try {
			JSONObject data = par.getJSONObject("data");
			// A non-empty url goes to doPushNotice with isBackground false, so the page gets
			// isbreak true; an empty or missing url goes to doPush. A missing "data" object throws
			// and is only logged.
			if (StringUtils.isEmpty(data.optString("url"))) {
				doPush(context, par);
			} else {
				doPushNotice(context, par, false);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 消息中有跳转URL
	 */
	public void doPushNotice(Context context, final JSONObject par, boolean isBackground) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			JSONObject data = par.getJSONObject("data");

			noticeContent = par.optString("title");
			noticeTitle = data.optString("head");
			logo = data.optString("logo");
			String url = data.optString("url");
			intent = new Intent();
			Bundle bundle = new Bundle();
			intent.setClass(context.getApplicationContext(), BridgeWebActivity.class);
			// guessUrl fills in a missing scheme on a bare address before it is stored.
			bundle.putString("url", URLUtil.guessUrl(url));
			bundle.putString("title", noticeContent);
			// isbreak is the inverse of isBackground.
			bundle.putBoolean("isbreak", !isBackground);
			intent.putExtras(bundle);
			
			// Both branches open the web page alone: this one directly, the download through
			// message 1.
			if (StringUtils.isEmpty(logo)) {
				// 如果没有logo不用等待，直接推送
				showNotificationHuHu(noticeTitle, noticeContent, intent);
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					icon = new ImageGetFromHttp().downloadBitmap(logo);
					handler.sendEmptyMessage(1);
					logo = null;
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 消息中攜帶搜索关键字
	 */
	public void doSearch(Context context, JSONObject par) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			JSONObject joData = par.getJSONObject("data");
			String keywords = joData.optString("keywords");
			noticeContent = par.optString("title");
			noticeTitle = joData.optString("head");
			logo = joData.optString("logo");
			
			intent = new Intent();
			// The keywords travel under the extra "TAG".
			intent.setClass(context, SearchResultActivity.class);
			intent.putExtra("TAG", keywords);
			
			// Posted through showNotification, so the search page opens with the main screen
			// beneath.
			if (StringUtils.isEmpty(logo)) {
				// 如果没有logo不用等待，直接推送
				showNotification(noticeTitle, noticeContent, intent);
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					icon = new ImageGetFromHttp().downloadBitmap(logo);
					handler.sendEmptyMessage(0);
					logo = null;
				}
			}).start();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳到服务商品详情页
	 */
	public void doServicePage(final Context context, JSONObject par) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			JSONObject data = par.getJSONObject("data");
			String serviceid = data.optString("service_id");
			noticeContent = par.optString("title");
			noticeTitle = data.optString("head");
			logo = data.optString("logo");
			
			ServerLogic serverLogic = new ServerLogic(ui);
			serverLogic.doGetServerById(serviceid, new ZbjDataCallBack<ServerResponse>() {
				@Override
				public void onComplete(int rspCode, ServerResponse response, String message) {
					if (rspCode == 0) {
						// Takes the first server in the response data.
						Server m_server = response.getData().get(0);
						String scene = m_server.getScene();
						intent = new Intent();
						
						// Scenes "0" and "1" build the same intent, passing the scene and service
						// id on to ServerInfoActivity.
						if (scene.equals("0")) {
							intent.setClass(context.getApplicationContext(), ServerInfoActivity.class);
							Bundle mbundle = new Bundle();
							mbundle.putString("scene", scene);
							mbundle.putString("serviceId", serviceid);
							intent.putExtras(mbundle);
						} else if(scene.equals("1")) {
							intent.setClass(context.getApplicationContext(), ServerInfoActivity.class);
							Bundle mbundle = new Bundle();
							mbundle.putString("scene", scene);
							mbundle.putString("serviceId", serviceid);
							intent.putExtras(mbundle);
						}
						
						if (StringUtils.isEmpty(logo)) {
							// 如果没有logo不用等待，直接推送
							showNotification(noticeTitle, noticeContent, intent);
							return;
						}
						new Thread(new Runnable() {
							@Override
							public void run() {
								icon = new ImageGetFromHttp().downloadBitmap(logo);
								handler.sendEmptyMessage(0);
							}
						}).start();
					}
				}
			}, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳到店铺页面
	 */
	public void doShopPage(Context context, JSONObject par) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			JSONObject joData = par.getJSONObject("data");
			String shopId = joData.optString("shop_id");
			noticeContent = par.optString("title");
			noticeTitle = joData.optString("head");
			logo = joData.optString("logo");
			
			intent = new Intent();
			Bundle bundle = new Bundle();
			// The shop id is passed to ShopActivity under the key "user_id".
			bundle.putString("user_id", shopId);
			intent.setClass(context, ShopActivity.class);
			intent.putExtras(bundle);
			
			if (StringUtils.isEmpty(logo)) {
				// 如果没有logo不用等待，直接推送
				showNotification(noticeTitle, noticeContent, intent);
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					icon = new ImageGetFromHttp().downloadBitmap(logo);
					handler.sendEmptyMessage(0);
					logo = null;
				}
			}).start();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳到和谁聊天
	 */
	public void doWebIm(Context context, JSONObject par) {
		try {
			this.context = context;
			mNotifMan = (NotificationManager) context.getSystemService(ns);
			if (Settings.loadUserInfo() == null) {
				return;
			}
			JSONObject joData = par.getJSONObject("data");
			String msg = par.optString("title");
			String toUserId = joData.optString("f_userid");
			String toNick = joData.optString("f_username");

			if (StringUtils.isEmpty(toNick)) {
				toNick = "未知名称";
			}

			Intent intent = new Intent(context.getApplicationContext(), BuyerIMActivity.class);
			// SINGLE_TOP hands the intent to an existing chat screen on top of the stack instead
			// of starting another.
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			Bundle bundle = new Bundle();
			bundle.putString("TO_USERID", toUserId);
			bundle.putString("TO_NICK", toNick);
			// loadUserInfo was checked non-null at the top of the method.
			bundle.putString("FROM_USERID", Settings.loadUserInfo().getUser_id());
			bundle.putString("FROM_NICK", Settings.loadUserInfo().getNickname());
			bundle.putString("USER_KEY", Settings.getUserkey());

			intent.putExtras(bundle);
			Log.w("hashCode", intent.hashCode() + " Intent的");

			boolean isMainOpen = Settings.isMainOpen();
			if (!isMainOpen) {
				// showNotificationHuHu reads TO_USERID from these extras and uses it as the
				// request code.
				showNotificationHuHu("呼呼消息", msg, intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
