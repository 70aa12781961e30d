package com.telnoren.finance.wallet.cache;

import com.telnoren.finance.wallet.model.UserInfo;

/**
 * The wallet's signed-in user, kept while the app runs.
 */
public class UserCache {

    private static UserCache instance;
    private UserInfo userInfo = new UserInfo();

    public static synchronized UserCache getInstance() {
        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }

    private UserCache() {
    }

    /**
     * The user; never null (an empty one before initWallet).
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * Forgets the account figures read for the wallet screens; the user stays signed in.
     */
    public static synchronized void clear() {
        if (instance != null) {
            UserInfo user = instance.userInfo;
            user.setBalance(null);
            user.bankCardCount = 0;
            user.update = true;
        }
    }
}
