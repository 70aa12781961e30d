/*
 * Runs the liveness license step and turns LiveBiz's message codes into callbacks: 0 becomes
 * onSuccess(0, null) and 1 becomes onFail with a network error text.
 */
package com.telnoren.face.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.network.biz.LiveBiz;

public class LiveBeforeProxy {
    private Context context;
    private LiveBiz liveBiz;

    public LiveBeforeProxy(Context context) {
        this.context = context;
        liveBiz = new LiveBiz();
    }

    //步骤1. 活体验证授权
    public void liveAuthVerify(final IProxyBaseCallBack proxyCallback) {
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // looper thread, and the callback runs on that thread.
        liveBiz.netWorkWarranty(context, new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        proxyCallback.onSuccess(0, null);
                        break;
                    case 1:
                        proxyCallback.onFail(0, "连接失败，请检查网络");
                        break;
                }
            }
        });
    }

}
