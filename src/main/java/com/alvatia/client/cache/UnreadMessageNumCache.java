package com.alvatia.client.cache;

/**
 * The unread counts shown on the message badges while the app runs: chat messages (IM) and
 * notices (system, trade …) kept apart, the badge shows their sum.
 */
public class UnreadMessageNumCache {

    private static UnreadMessageNumCache instance;

    private int unreadImNumCount;
    private int unreadMsgCount;

    private UnreadMessageNumCache() {
    }

    public static synchronized UnreadMessageNumCache getInstance() {
        if (instance == null) {
            instance = new UnreadMessageNumCache();
        }
        return instance;
    }

    public int getUnreadImNumCount() {
        return unreadImNumCount;
    }

    public void setUnreadImNumCount(int count) {
        unreadImNumCount = Math.max(0, count);
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int count) {
        unreadMsgCount = Math.max(0, count);
    }

    public void clear() {
        unreadImNumCount = 0;
        unreadMsgCount = 0;
    }
}
