package com.alvatia.client.activity;

import com.alvatia.widget.ClimbListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the end of the channel list loads its next page, while there is one.
 */
public class LoadMoreListener implements ClimbListView.UpLoadListener, PullToRefreshBase.OnLastItemVisibleListener {

	private final ServerHappyActivity activity;

	/** The service and shop list: its current tab's next page is asked for. */
	private ServiceAndShopListActivity listActivity;

	public LoadMoreListener(ServerHappyActivity activity) {
		this.activity = activity;
	}

	public LoadMoreListener(ServiceAndShopListActivity listActivity) {
		this.activity = null;
		this.listActivity = listActivity;
	}

	@Override
	public void onLastItemVisible() {
		if (listActivity != null) {
			RefreshListener.search(listActivity, true);
		} else {
			scrollBottomAction();
		}
	}

	@Override
	public void scrollBottomAction() {
		if (listActivity != null) {
			RefreshListener.search(listActivity, true);
			return;
		}
		if (activity.loader != null && activity.loader.hasMore()) {
			activity.loader.loadNextPage();
		}
	}

	@Override
	public void scrollTopAction() {
	}
}
