/*
 * Holds one process-wide instance that keeps the latest notice response and user notice in memory;
 * values stay until a setter replaces them.
 */
package com.alvatia.bundle_user.cache;

import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.bundle_basic.user.model.UserNotice;

public class NoticeCache {
    private static NoticeCache noticeCache;
    private GetNoticeResponse notice;//过去公告接口数据
    private UserNotice userNotice;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller reads and writes the same two fields.
     */
    public static NoticeCache getInstance() {
        if (noticeCache == null) {
            noticeCache = new NoticeCache();
        }
        return noticeCache;
    }

    private NoticeCache() {
    }

    public void setNotice(GetNoticeResponse notice) {
        this.notice = notice;
    }

    public GetNoticeResponse getNotice() {
        return notice;
    }

    public UserNotice getUserNotice() {
        return userNotice;
    }

    public void setUserNotice(UserNotice userNotice) {
        this.userNotice = userNotice;
    }
}
