/*
 * Asks the server for the app's version settings and applies two of them app-wide before passing
 * the answer on. On success the friend flag goes into UserCache and the click-log URL into Config,
 * and then the click manager's star() is called.
 */
package com.alvatia.model.logic;

import android.text.TextUtils;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.net.version.SystemVersionRequest;
import com.alvatia.client.net.version.SystemVersionResponse;
import com.alvatia.config.Config;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.controller.NewSystemVersionController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class SystemVersionLogic {

    private ZbjRequestCallBack ui;

    public SystemVersionLogic( ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    public void doVersion(final ZbjDataCallBack<SystemVersionResponse> back, boolean showProgress) {
        SystemVersionRequest versionRequest = new SystemVersionRequest();
        ZbjDataCallBack<SystemVersionResponse> callBack = new ZbjDataCallBack<SystemVersionResponse>() {

            @Override
            public void onComplete(int code, SystemVersionResponse responese, String message) {
                // Side effects run only for code 0 and before the caller's callback, so the caller
                // already sees the updated flag; the flag is true only for the exact string "1",
                // and null or empty gives false.
                if (code == 0) {
                    String freiend = responese.getFriend();
                    boolean isShowFriend = !TextUtils.isEmpty(freiend) && freiend.equals("1") ? true : false;
                    UserCache.getInstance().setShowFriend(isShowFriend);
                    Config.CLICK_URL = responese.getClicklogapi();
                    ZbjClickManager.getInstance().star();
                }

                // For any code the optional caller callback still receives the raw response and
                // message.
                if (back != null) {
                    back.onComplete(code, responese, message);
                }
            }
        };
        ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui, versionRequest, callBack, showProgress);
        NewSystemVersionController.getInstance().doVersion(zbjRequestEvent);
    }
}
