/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Delivers a message to a callback on the main thread. */
public final class UIHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UIHandler() {
    }

    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        Message msg = new Message();
        msg.what = what;
        return sendMessage(msg, callback);
    }

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        return MAIN.post(() -> callback.handleMessage(msg));
    }
}
