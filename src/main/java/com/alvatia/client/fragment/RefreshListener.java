package com.alvatia.client.fragment;

import android.widget.ListView;

import com.alvatia.im.im_people.IMPeopleData;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

/**
 * Pulling the message list down starts it over: the counts and the page are reset, the notices and
 * conversations are asked for again and the rows shown so far are cleared.
 */
public class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	private final WebIMManagerFragment fragment;
	private final MainNewFragment indexFragment;

	public RefreshListener(WebIMManagerFragment fragment) {
		this.fragment = fragment;
		this.indexFragment = null;
	}

	/** The older home tab's list: pulling it down loads its ads (and so its list) again. */
	public RefreshListener(MainNewFragment fragment) {
		this.fragment = null;
		this.indexFragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (indexFragment != null) {
			indexFragment.resetAdState();
			return;
		}
		fragment.unreadCount = 0;
		fragment.noticeNum = 0;
		fragment.pageIndex = 0;
		fragment.initConversations();
		fragment.connectIm();
		if (fragment.adapter != null) {
			fragment.adapter.updateList(new ArrayList<IMPeopleData>());
		}
	}
}
