package com.alvatia.bundle_im;

import android.text.TextUtils;

import com.alvatia.log.ZbjLog;

/**
 * Holds the token of the phone maker's push service (Xiaomi, Huawei, vivo, Meizu, OPPO, Honor),
 * which the IM service uses for offline messages. The latest token wins.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";

    private static ThirdPushTokenMgr instance;

    private String thirdPushToken;

    private ThirdPushTokenMgr() {
    }

    public static synchronized ThirdPushTokenMgr getInstance() {
        if (instance == null) {
            instance = new ThirdPushTokenMgr();
        }
        return instance;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    /**
     * Keeps the vendor token for the IM service; an empty token is ignored.
     */
    public void setPushTokenToTIM(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        ZbjLog.i(TAG, "push token for IM: " + token);
        this.thirdPushToken = token;
    }
}
