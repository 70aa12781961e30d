/*
 * Sends the secure-key request through one lazily created controller instance. doGetSecureKey
 * turns the event's first request argument into JSON, posts it to ApiConfig.API_HOST plus
 * "sys/init" with encryptType set to 1, and attaches the event's UI, block flag and first
 * callback. The holder goes to ZbjNetManager only when the click statistics manager is not busy;
 * otherwise submission is retried on a delay.
 */
package com.telnoren.platform.secure;

import android.os.Handler;

import com.telnoren.platform.config.ApiConfig;
import com.alvatia.base.BaseController;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.base.utils.JsonHelper;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjRequestParams;

public class NewSecureController extends BaseController {

    public static final String SECURE_INIT = "sys/init";

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static NewSecureController controller;

    public static NewSecureController getInstance() {
        if (controller == null) {
            controller = new NewSecureController();
        }
        return controller;
    }

    private NewSecureController() {
    }

    public void doGetSecureKey(ZbjRequestEvent eventArg) {
        // Only element 0 of the request array is sent; it becomes the JSON body, and an empty
        // array throws ArrayIndexOutOfBoundsException here.
        Object requestArg = eventArg.request[0];
        String jsonParams = JsonHelper.toJson(requestArg);

        String url = ApiConfig.API_HOST + SECURE_INIT;
        ZbjRequestParams params = new ZbjRequestParams(url);
        params.jsonParams = jsonParams;

        // Stays null when the event carries no callback array or an empty one; only the first
        // callback is used.
        ZbjDataCallBack callBack = null;
        if (eventArg.callBack != null && eventArg.callBack.length > 0) {
            callBack = eventArg.callBack[0];
        }

        final ZbjRequestHolder requestHolder = new ZbjRequestHolder(eventArg.ui, params, callBack);
        requestHolder.block = eventArg.block;
        requestHolder.encryptType = 1;
        doIt(requestHolder);
    }

    /**
     * Queues the holder at once when the click manager reports not busy; otherwise it reposts
     * itself every 120 ms until that check passes. new Handler() binds to the calling thread's
     * Looper, so that thread must have one.
     */
    private void doIt(final ZbjRequestHolder requestHolder) {
        if (!ZbjClickManager.getInstance().isBusy()) {
            ZbjNetManager.getInstance().addRequest(requestHolder);
        } else {
            // 统计模块忙时，稍后重试
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doIt(requestHolder);
                }
            }, 120);
        }
    }
}
