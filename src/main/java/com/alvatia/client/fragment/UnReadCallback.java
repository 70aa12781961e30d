package com.alvatia.client.fragment;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_im.model.WebUNConversationResponse;
import com.alvatia.client.model.im.WebUnStream;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.JSONHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The unread conversations: their counts go onto the rows and into the message tab's badge; the
 * list's refresh ends either way.
 */
public class UnReadCallback extends ZbjDataCallBack<WebUNConversationResponse> {

	private final WebIMManagerFragment fragment;

	public UnReadCallback(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onComplete(int status, WebUNConversationResponse data, String msg) {
		if (status == 0 && fragment.adapter != null) {
			// The IM bundle's entries are read into the client's model of the same JSON shape.
			List<WebUnStream> unreadList = (List<WebUnStream>) JSONHelper.jsonToObject(
					JSONHelper.objToJson(data.data), new TypeToken<List<WebUnStream>>() {
					}.getType());
			fragment.adapter.setHuhuUnread(unreadList);
			((MainFragmentActivity) fragment.context).setUnreadCount(
					fragment.noticeNum + fragment.unreadCount + fragment.adapter.getUnreadNum());
		}
		fragment.listView.onRefreshComplete();
	}
}
