package com.telnoren.platform.af;

/**
 * Holds the user or shop the IM is about to talk to, set just before the IM opens.
 */
public class UserInfo4ImCache {

    private static final UserInfo4ImCache INSTANCE = new UserInfo4ImCache();

    private LeaveMessageForUserInfo userInfo;

    private UserInfo4ImCache() {
    }

    public static UserInfo4ImCache getUserInfo4ImCache() {
        return INSTANCE;
    }

    public LeaveMessageForUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LeaveMessageForUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Forgets the held user once the chat has used it. */
    public static void removeUserInfo4ImCache() {
        INSTANCE.userInfo = null;
    }
}
