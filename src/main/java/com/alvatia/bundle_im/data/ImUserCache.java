/*
 * A lazily created singleton keeps a context in a static field and ends the RongIM session: exitIm
 * disconnects and outIm logs out. Both run only in the process named "com.alvatia.client" and only
 * when the connection status is not DISCONNECTED. Both swallow any exception.
 */
package com.alvatia.bundle_im.data;

import android.content.Context;

import com.alvatia.bundle_im.common.ImCommonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.Serializable;

public class ImUserCache implements Serializable {

	public static ImUserCache mImUserCache;
	public static Context mContext;

	/**
	 * The public constructor overwrites the shared static mContext, so building an instance
	 * directly replaces the context that every instance uses.
	 */
	public ImUserCache(Context context) {
		mContext = context;
	}

	/**
	 * A null context throws even when the instance already exists. A non-null context passed after
	 * the first call is ignored.
	 */
	public static ImUserCache getInstance(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Invalid context argument");
		}

		if (mImUserCache == null) {
			mImUserCache = new ImUserCache(context);
		}
		return mImUserCache;
	}

	/**
	 * 退出融云
	 */
	public void exitIm() {
		if (mContext != null) {
			if (ImCommonUtils.getCurProcessName(mContext) != null) {
				// Only acts in the process named com.alvatia.client; every other process skips
				// the disconnect.
				if (ImCommonUtils.getCurProcessName(mContext).equals("com.alvatia.client")) {
					try {
						if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)
							RongIM.getInstance().disconnect();
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * 注销融云
	 */
	public void outIm() {
		if (mContext != null) {
			// Putting the constant first means a null process name simply fails the match. The
			// name is looked up once here, instead of twice as in exitIm.
			if ("com.alvatia.client".equals(ImCommonUtils.getCurProcessName(mContext))) {
				try {
					if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)
						RongIM.getInstance().logout();
				} catch (Exception e) {
				}
			}
		}
	}
}
