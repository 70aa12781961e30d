package com.alvatia.client.utils;

import com.alvatia.bundle_im.utils.IMSocketUtilsHelper;
import com.alvatia.im.im_sockets.ImSocketConnect;
import com.alvatia.im.utils.IMSocketListener;

import java.util.ArrayList;

/**
 * The old detail screens' hook into the IM socket: a screen registers as a socket listener, asks
 * whether its seller is online, and gets the answer in onOnLineSuccess.
 */
public final class AdManager {

	private AdManager() {
	}

	public static void setListener(IMSocketListener listener) {
		ImSocketConnect.getInstence().registInterface(listener);
	}

	public static void removeListener(IMSocketListener listener) {
		ImSocketConnect.getInstence().removeInterface(listener);
	}

	public static void requestOnlineStatus(ArrayList<String> userIds) {
		ImSocketConnect.getInstence().getOnLine(userIds);
	}

	public static void register(IMSocketListener listener) {
		setListener(listener);
	}

	public static void unregister(IMSocketListener listener) {
		removeListener(listener);
	}

	public static void checkOnline(ArrayList<String> userIds) {
		requestOnlineStatus(userIds);
	}

	/** The chat screen's start: the socket of the signed-in user (set up at login) is connected. */
	public static void init() {
		ImSocketConnect.getInstence().creatSocket();
	}

	/** The partner of the chat screen. */
	public static void setChatUser(String toUserId, String toNickname) {
		ImSocketConnect.getInstence().initHuhu(toUserId, toNickname);
	}

	public static void setSocketListener(IMSocketListener listener) {
		setListener(listener);
	}

	/** The chat screen leaves: its listener is removed and the connection closed (the user is kept). */
	public static void release(IMSocketListener listener) {
		removeListener(listener);
		ImSocketConnect.getInstence().closeSocket(true);
	}

	/** After a sign-in on the older home tab: the IM socket is set up for the user signed in. */
	public static void refreshAfterLogin() {
		IMSocketUtilsHelper.initSocket();
	}

	/** After a sign-in on the older home tab: the IM socket is connected. */
	public static void syncAfterLogin() {
		IMSocketUtilsHelper.createSocket();
	}

	/** After a sign-out on the older user centre (false): the IM socket is closed and its user dropped. */
	public static void setLoginState(boolean loggedIn) {
		if (!loggedIn) {
			IMSocketUtilsHelper.closeSocket(false);
		}
	}
}
