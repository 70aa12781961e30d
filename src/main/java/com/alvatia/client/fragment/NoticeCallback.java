package com.alvatia.client.fragment;

import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The signed-in user's notices: on success the system messages row is brought up to date; either
 * way the list's refresh ends.
 */
public class NoticeCallback extends ZbjDataCallBack<GetNoticeResponse> {

	private final WebIMManagerFragment fragment;

	public NoticeCallback(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, GetNoticeResponse data, String msg) {
		if (status == 0) {
			fragment.updateNoticeView();
		}
		fragment.listView.onRefreshComplete();
	}
}
