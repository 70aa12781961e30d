package com.telnoren.finance.wallet;

import android.content.Context;

import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.UserInfo;

/**
 * Entry of the wallet: the app hands it the signed-in user when the user is known, and the
 * wallet screens then work for that user.
 */
public class ZbjWallet {

    private static ZbjWallet instance;
    private Context context;
    private String appKey;
    private String deviceInfo;

    public static synchronized ZbjWallet getInstance() {
        if (instance == null) {
            instance = new ZbjWallet();
        }
        return instance;
    }

    private ZbjWallet() {
    }

    /**
     * Keeps the user (key, id, token) and the device information for the wallet's requests; the
     * wallet reloads the user's account when it is next opened.
     */
    public void initWallet(Context context, String appKey, String userKey, String userId,
                           String mobile, String deviceInfo, String token) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.deviceInfo = deviceInfo;
        UserInfo user = UserCache.getInstance().getUserInfo();
        user.setUserKey(userKey);
        user.setUserId(userId);
        user.setMobile(mobile);
        user.setToken(token);
        user.update = true;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }
}
