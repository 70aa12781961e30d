/*
 * Static wrappers around the ImSocketConnect singleton. Each method fetches the instance first and
 * quietly does nothing, or returns false, when it is null. initSocket builds the connection URL
 * and a Cookie header from the current user and hands them to initSoket. createSocket, closeSocket
 * and the listener methods only forward their calls. initHuHu sets up a conversation target.
 */
package com.alvatia.bundle_im.utils;

import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.config.Settings;
import com.alvatia.im.im_sockets.ImSocketConnect;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.utils.ZbjStringUtils;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * IM socket 工具类
 */
public class IMSocketUtilsHelper {

	/**
	 * 创建socket
	 */
	public static boolean initSocket() {
		boolean isSuccess = false;

		// Prefers the in-memory user cache and falls back to the saved settings copy.
		UserInfo userInfo = UserCache.getInstance().getUser();
		if (userInfo == null) {
			userInfo = Settings.loadUserInfo(UserInfo.class);
		}

		if (userInfo == null)
			return isSuccess;

		ImSocketConnect imSocketConnect = ImSocketConnect.getInstence();
		if (imSocketConnect == null)
			return isSuccess;

		String from_userid = userInfo.getUser_id(); // 用户ID
		String from_name = userInfo.getNickname(); // 昵称

		String userkey = UserCache.getInstance().getUserkey();

		// An empty nickname makes the method return false before anything is sent to the socket.
		if (ZbjStringUtils.isEmpty(from_name)) {
			return isSuccess;
		}

		// cookie 中的昵称需要 URL 编码
		String nickname = URLEncoder.encode(from_name);
		// Example: user id 42, nickname "a b" and userkey k give
		// "userid=42;nickname=a+b;userkey=k", because URLEncoder turns a space into a plus sign.
		String data = "userid=" + from_userid + ";" + "nickname=" + nickname
				+ ";" + "userkey=" + userkey;

		// The current time in the query string makes each connection URL different.
		String url = IMUtils.SOCKET_URL + "?user=" + from_userid + "&t="
				+ System.currentTimeMillis();
		List<BasicNameValuePair> header = Arrays.asList(new BasicNameValuePair[] { new BasicNameValuePair(
				"Cookie", data) });
		imSocketConnect.initSoket(from_userid, from_name, url, header);

		// True only means initSoket was called with the built values, not that a connection was
		// made.
		isSuccess = true;

		return isSuccess;
	}

	/**
	 * 初始化呼呼(需要手动初始化呼呼时使用)
	 * 
	 * @return
	 */
	public static boolean initHuHu(String touser_id, String touser_name) {
		boolean isSuccess = false;

		// Only the target id is checked; touser_name is passed on even if it is empty.
		if (ZbjStringUtils.isEmpty(touser_id)) {
			return isSuccess;
		}
		ImSocketConnect imSocketConnect = ImSocketConnect.getInstence();
		if (imSocketConnect == null) {
			return isSuccess;
		}

		imSocketConnect.initHuhu(touser_id, touser_name);

		isSuccess = true;

		return isSuccess;
	}

	/**
	 * 创建socket(登陆)
	 */
	public static void createSocket() {
		ImSocketConnect imSocketConnect = ImSocketConnect.getInstence();
		if (imSocketConnect == null) {
			return;
		}
		imSocketConnect.creatSocket();
	}

	/**
	 * 关闭socket
	 */
	public static void closeSocket(boolean mIsExitRoom) {
		ImSocketConnect imSocketConnect = ImSocketConnect.getInstence();
		if (imSocketConnect == null) {
			return;
		}
		imSocketConnect.closeSocket(mIsExitRoom);
	}

	/**
	 * 注册监听器
	 * 
	 * @param listener
	 */
	public static void registerTask(final IMSocketListener listener) {

		ImSocketConnect imSocketConnect = ImSocketConnect.getInstence();
		if (imSocketConnect == null) {
			return;
		}
		imSocketConnect.registInterface(listener);
	}

	/**
	 * 销毁监听器
	 * 
	 * @param listener
	 */
	public static void unregisterTask(final IMSocketListener listener) {

		ImSocketConnect imSocketConnect = ImSocketConnect.getInstence();
		if (imSocketConnect == null) {
			return;
		}
		imSocketConnect.removeInterface(listener);
	}
}
