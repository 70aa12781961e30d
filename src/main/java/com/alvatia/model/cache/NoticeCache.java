/*
 * Holds the last GetNoticeResponse and UserNotice in one lazily created shared instance. Each is
 * null until its setter is called, and getters return the stored objects as they are.
 */
package com.alvatia.model.cache;

import com.alvatia.client.model.user.UserNotice;
import com.alvatia.client.net.notice.GetNoticeResponse;

public class NoticeCache {
	private static NoticeCache noticeCache;
	
	private NoticeCache() {}
	
	public static NoticeCache getInstance(){
		if (noticeCache == null) {
			noticeCache = new NoticeCache();
		}
		return noticeCache;
	}
	
	/**
	 * Each setter overwrites its field outright, with nothing merged.
	 */
	private GetNoticeResponse notice;
	private UserNotice userNotice;
	
	public GetNoticeResponse getNotice() {
		return notice;
	}
	public UserNotice getUserNotice() {
		return userNotice;
	}
	public void setNotice(GetNoticeResponse notice) {
		this.notice = notice;
	}
	public void setUserNotice(UserNotice userNotice) {
		this.userNotice = userNotice;
	}
	
}
