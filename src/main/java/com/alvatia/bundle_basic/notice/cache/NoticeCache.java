/*
 * Holds, in one lazily created process-wide instance, the last notice response and user notice, so
 * code that fetches them and code that reads them share the same objects.
 */
package com.alvatia.bundle_basic.notice.cache;

import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.bundle_basic.user.model.UserNotice;

public class NoticeCache {
	
	private static NoticeCache noticeCache;
	
	private GetNoticeResponse notice;
	
	private UserNotice userNotice;
	
	
	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static NoticeCache getInstance() {
		if(noticeCache == null) {
			noticeCache = new NoticeCache();
		}
		return noticeCache;
	}
	
	private NoticeCache() {}
	
	public void setNotice(GetNoticeResponse notice) {
		this.notice = notice;
	}
	
	public GetNoticeResponse getNotice() {
		return this.notice;
	}

	public UserNotice getUserNotice() {
		return this.userNotice;
	}

	public void setUserNotice(UserNotice userNotice) {
		this.userNotice = userNotice;
	}

}
