package com.alvatia.client.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Runs an Alipay payment off the main thread and hands the SDK's result string
 * ("resultStatus={..};memo={..};result={..}") to the caller's handler as msg.obj.
 */
public class MobileSecurePayer {

	private volatile boolean mPaying = false;

	public boolean pay(final String strOrderInfo, final Handler callback, final int myWhat, final Activity activity) {
		if (mPaying) {
			return false;
		}
		mPaying = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String result = new PayTask(activity).pay(strOrderInfo, true);
					Message msg = callback.obtainMessage(myWhat, result);
					callback.sendMessage(msg);
				} finally {
					mPaying = false;
				}
			}
		}).start();
		return true;
	}
}
