package com.alvatia.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.alvatia.af.BaseApplication;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.config.ZbjConfigManager;
import com.telnoren.database.ClientDBHelper;
import com.alvatia.log.Log;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.IpUtils;
import com.alvatia.utils.PackageUtils;
import com.alvatia.utils.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Baidu push receiver. It implements ZbjRequestCallBack so it can be handed to PushLogic, and all
 * of those callbacks are empty.
 */
public class MyPushMessageReceiver extends PushMessageReceiver
		implements ZbjRequestCallBack {
	/** TAG to Log */
	public static final String logTag = PushMessageReceiver.class
			.getSimpleName();

	/**
	 * 绑定请求的结果回调，成功时保存user id。
	 *
	 * @param context
	 *            BroadcastReceiver的执行Context
	 * @param errorCode
	 *            绑定接口返回值
	 * @param appid
	 *            应用id
	 * @param userId
	 *            应用user id
	 * @param channelId
	 *            应用channel id
	 * @param requestId
	 *            向服务端发起的请求id
	 */
	@Override
	public void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appid + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Log.d(logTag, "onBind:" + responseString);

		// A bound user id is stored as "bd_user_id" in the BaseApplication.TAG preferences and on
		// the device key. An empty userId changes neither.
		SharedPreferences sp = context.getSharedPreferences(
				BaseApplication.TAG, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		if (!StringUtils.isEmpty(userId)) {
			ed.putString("bd_user_id", userId);
			ed.commit();
			((BuyerDeviceKey)(ZbjConfigManager.getInstance().getDk())).setBaidu_userid(userId);

		}

	}

	/**
	 * 通知到达的回调
	 * @param context
	 *            BroadcastReceiver的执行Context
	 * @param title
	 *            消息标题
	 * @param description
	 *            消息内容
	 * @param customContentString
	 *            自定义内容
	 */
	@Override
	public void onNotificationArrived(Context context, String title,
			String description, String customContentString) {
		
	}
	
	/**
	 * 接收透传消息的函数。
	 *
	 * @param context
	 *            上下文
	 * @param message
	 *            推送的消息
	 * @param customContentString
	 *            自定义内容
	 */
	@Override
	public void onMessage(Context context, String message, String customContentString) {
		String messageString = "透传消息 message=\"" + message
				+ "\" customContentString=" + customContentString;
		Log.e(logTag, messageString);
		// For pass-through messages, the message body itself is the JSON parsed below.
		handlePushMessage(context, message);
	}


	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
		Log.i(logTag, "clicked title:" + title);
		Log.i(logTag, "clicked description:" + description);
		Log.i(logTag, "clicked customContentString:" + customContentString);

		// On a click, the custom content string is parsed, not the description.
		handlePushMessage(context, customContentString);
	}


	/**
	 * setTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码
	 * @param sucessTags
	 *            设置成功的tag
	 * @param failTags
	 *            设置失败的tag
	 * @param requestId
	 *            请求的id
	 */
	@Override
	public void onSetTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {

	}

	/**
	 * delTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码
	 * @param sucessTags
	 *            成功删除的tag
	 * @param failTags
	 *            删除失败的tag
	 * @param requestId
	 *            请求的id
	 */
	@Override
	public void onDelTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
		Log.i(logTag, "onDelTags");
	}

	/**
	 * listTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码
	 * @param tags
	 *            当前应用设置的所有tag。
	 * @param requestId
	 *            请求的id
	 */
	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
		Log.i(logTag, "onListTags");
	}


	/**
	 * 解绑的回调函数。
	 *
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码
	 * @param channelId
	 *            请求的id
	 */
	@Override
	public void onUnbind(Context context, int errorCode, String channelId) {
		Log.i(logTag, "onUnbind");
	}

	@Override
	public void onLoading(ZbjRequestHolder holder) {

	}

	@Override
	public void onFailure(ZbjRequestHolder holder) {

	}

	@Override
	public void onSuccess(ZbjRequestHolder holder) {

	}

	@Override
	public void onRequestStart(ZbjRequestHolder holder) {

	}

	@Override
	public void showProgress(ZbjRequestHolder holder) {

	}

	@Override
	public void dismissProgress(ZbjRequestHolder holder) {

	}

	@Override
	public void retry(ZbjRequestHolder holder) {

	}

	/**
	 * message must be a JSON object holding a "data" object. A parse error or missing "data"
	 * throws JSONException, which is printed, and nothing is dispatched or logged.
	 */
	public void handlePushMessage(Context context, String message) {
		Log.i("123123", "get message:" + message);
		if(StringUtils.isEmpty(message))
			return;
		String pageId = null;
		String elementId = null;

		try {
			JSONObject jsonObject = new JSONObject(message);
			JSONObject data = jsonObject.getJSONObject("data");
			// optString gives "" when "type" is absent, so such messages fall through to doPush.
			String type = data.optString("type");
			Log.i(logTag, "get type:" + type);
			// type and the element ids below are read from "data", where PushLogic reads them too.
			if (type.equals("1")) {
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doPushDefault(context, jsonObject);
			} else if (type.equals("3")) {
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doPushNotice(context, jsonObject, false);
				// Types 3 and 7 both go to doPushNotice; the boolean argument is what
				// distinguishes them.
				elementId = data.optString("url");
				pageId = "3";
			} else if (type.equals("2")) {// 跳转到web客服
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doWebIm(context, jsonObject);
			} else if (type.equals("5")) {
				elementId = data.optString("service_id");
				pageId = "5";
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doServicePage(context, jsonObject);
			} else if (type.equals("6")) {
				elementId = data
						.optString("shop_id");
				pageId = "6";
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doShopPage(context, jsonObject);
			} else if (type.equals("7")) {
				elementId = data
						.optString("url");
				pageId = "7";
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doPushNotice(context, jsonObject, true);
			} else if (type.equals("8")) {
				elementId = data
						.optString("keywords");
				pageId = "8";
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doSearch(context, jsonObject);
			} else {
				PushLogic logic = new PushLogic(MyPushMessageReceiver.this);
				logic.doPush(context, jsonObject);
			}

			// getChannel must return non-null here, because only JSONException is caught.
			String channelId = PackageUtils.getChannel(context);
			if (channelId.equals("app.meizu.com")) {
				Config.isMeizu = true;
			}
			// Clicks are logged only when data has "head" or "logo" and elementId is non-empty. Types
			// 1, 2 and unknown types leave elementId and pageId null; other types are empty only
			// when their key is missing.
			if ((data.has("head") || data.has("logo")) && !StringUtils.isEmpty(elementId)) {
				// The manager is re-initialized before every insert with the channel, version name
				// and database helper.
				ZbjClickManager.getInstance().init(
						channelId,
						PackageUtils.getVersionName(context), IpUtils.getLocalIpAddress(), "b",
						ClientDBHelper.getInstance(context));
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickPage("notification", pageId),
						new ClickElement("notification", elementId));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
