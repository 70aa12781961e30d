/*
 * Builds notice requests and hands each to a user-center controller in a ZbjRequestEvent carrying
 * the UI callback given at construction. Fetching keeps one request object across calls so paging
 * can advance, and stores each successful page in NoticeCache, which removeNotice and isNoticeEnd
 * then read, so a page must be cached before either is called. Marking read and deleting send the
 * same request type, differing only in state.
 */
package com.alvatia.bundle_basic.notice.logic;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.notice.cache.NoticeCache;
import com.alvatia.client.model.notice.GetNoticeRequest;
import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.bundle_basic.notice.model.GetUnreadNoticeNumberResponse;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.bundle_basic.notice.model.UpdateNoticeRequest;
import com.alvatia.bundle_basic.notice.model.UpdateNoticeResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.controller.NewUserCenterController;
import com.alvatia.bundle_basic.user.model.UserReadRequest;
import com.alvatia.bundle_basic.user.model.UserUnReadNumberRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.ArrayList;
import java.util.List;

public class NoticeLogic {

	private ZbjRequestCallBack ui;

	/**
	 * Kept between doGetNotice calls so a load-more call advances the same request with next()
	 * instead of starting over.
	 */
	private GetNoticeRequest getNoticeRequest;

	public NoticeLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * Removes the first cached letter whose id equals noticeId; the loop breaks right after the
	 * removal, so iteration never resumes over the changed list, and no match leaves it unchanged.
	 */
	public void removeNotice(String noticeId) {
		List<Notice> list = NoticeCache.getInstance().getNotice().getData().getLetters();
		int i = 0;
		for(Notice notice : list) {
			if(notice.getNotice_id().equals(noticeId)) {
				list.remove(i);
				break;
			}
			i++;
		}
	}
	
	/**
	 * True when the cached page holds fewer letters than the page size, e.g. 7 letters with a page
	 * size of 20 means no further page.
	 */
	public boolean isNoticeEnd() {
		// Needs a prior successful doGetNotice call; until then getNoticeRequest and the cached notice are null.
		return NoticeCache.getInstance().getNotice().getData().getLetters().size() < this.getNoticeRequest.getPageSize();
	}
	
	/**
	 * 获取私信
	 */
	public void doGetNotice(boolean loadMore, final ZbjDataCallBack<GetNoticeResponse> uiCallBack, boolean showLoading) {
		ZbjDataCallBack<GetNoticeResponse> callBack = new ZbjDataCallBack<GetNoticeResponse>() {

			@Override
			public void onComplete(int taskId, GetNoticeResponse data, String failMessage) {
				// A taskId of 0 is taken as success; only then is the cached page replaced, and
				// other ids keep the previous page.
				if(taskId == 0) {
					NoticeCache.getInstance().setNotice(data);
				}
				if(uiCallBack != null) {
					// The UI gets the response too; NoticeCache keeps the last page that succeeded.
					uiCallBack.onComplete(taskId, data, failMessage);
				}
			}
		};

		// The first call, or any call with loadMore false, starts from a fresh request; otherwise
		// next() moves the existing one forward.
		if(getNoticeRequest == null || !loadMore) {
			getNoticeRequest = new GetNoticeRequest();
		} else {
			getNoticeRequest.next();
		}

		// The token is set on every call, so a reused paging request picks up the current user
		// token.
		getNoticeRequest.setToken(UserCache.getInstance().getToken());

		NewUserCenterController.getInstance().doGetNotice(new ZbjRequestEvent(ui, getNoticeRequest, callBack, showLoading));
	}

	/**
	 * 获取私信未读数量
	 */
	public void doGetUnReadNoticeNumber(String param, ZbjDataCallBack<GetUnreadNoticeNumberResponse> callBack, boolean showLoading) {

		UserUnReadNumberRequest requestEvent = new UserUnReadNumberRequest();
		requestEvent.setEventTypeId(param);

		NewUserCenterController.getInstance().dogetUnReadNoticeNumber(new ZbjRequestEvent(ui, requestEvent, callBack, showLoading));
	}
	
	/**
	 * 设置为已读
	 */
	public void doReadNotice(String letterId, ZbjDataCallBack<JavaBaseResponse> callBack, boolean showLoading) {
		List<String> letterIds = new ArrayList<String>();
		letterIds.add(letterId);
		UserReadRequest request = new UserReadRequest();
		request.setLetterIds(letterIds);
		request.setState(1); //已读
		NewUserCenterController.getInstance().doReadNotice(new ZbjRequestEvent(ui, request, callBack, showLoading));
	}
	
	/**
	 * 删除私信
	 */
	public void doDelNotice(String letterId, ZbjDataCallBack<JavaBaseResponse> callBack, boolean showLoading) {
		List<String> letterIds = new ArrayList<String>();
		letterIds.add(letterId);
		UserReadRequest request = new UserReadRequest();
		request.setLetterIds(letterIds);
		// State 2 on the same request type and controller call marks deletion, where doReadNotice
		// sends 1.
		request.setState(2); //删除
		NewUserCenterController.getInstance().doReadNotice(new ZbjRequestEvent(ui, request, callBack, showLoading));
	}
	
	/**
	 * 获取私信内容
	 */
	public void doGetNoticeContent(String noticeId, ZbjDataCallBack<UpdateNoticeResponse> callBack, boolean showLoading) {
		UpdateNoticeRequest request = new UpdateNoticeRequest();
		request.setNotice_id(noticeId);
		// The fully qualified name selects a controller class other than the imported
		// NewUserCenterController.
		com.alvatia.model.controller.NewUserCenterController.getInstance().doGetNoticeContent(new ZbjRequestEvent(ui, request, callBack, showLoading));
	}

}
