package com.alvatia.client.activity;

import android.widget.ListView;

import com.alvatia.widget.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the channel list down loads its first page again.
 */
public class RefreshListener implements PullToRefreshListView.OnRefreshListener, PullToRefreshBase.OnRefreshListener<ListView> {

	private final ServerHappyActivity activity;
	/** The service and shop list: its current tab is searched again from the first page. */
	private ServiceAndShopListActivity listActivity;

	public RefreshListener(ServerHappyActivity activity) {
		this.activity = activity;
	}

	public RefreshListener(ServiceAndShopListActivity listActivity) {
		this.activity = null;
		this.listActivity = listActivity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (listActivity != null) {
			search(listActivity, false);
		} else {
			onRefresh();
		}
	}

	/**
	 * Searches the current tab of the service and shop list: by category when the screen has one,
	 * else by keyword; more asks for the following page (appended), otherwise the first.
	 */
	static void search(ServiceAndShopListActivity a, boolean more) {
		boolean byCategory = a.categoryId != 0;
		switch (a.currentTab) {
		case 2:
			if (byCategory) {
				a.shopCategoryFlag = more;
				a.searchShopsByCategory(more);
			} else {
				a.shopKeywordFlag = more;
				a.searchShopsByKeyword(more);
			}
			break;
		case 3:
			if (byCategory) {
				a.exampleCategoryFlag = more;
				a.searchExamplesByCategory(more);
			} else {
				a.exampleKeywordFlag = more;
				a.searchExamplesByKeyword(more);
			}
			break;
		default:
			if (byCategory) {
				a.serverCategoryFlag = more;
				a.searchServersByCategory(more);
			} else {
				a.serverKeywordFlag = more;
				a.searchServersByKeyword(more);
			}
			break;
		}
	}

	@Override
	public void onRefresh() {
		if (listActivity != null) {
			search(listActivity, false);
			return;
		}
		if (activity.loader != null) {
			activity.loader.reloadFirstPage();
		} else {
			activity.listView.onRefreshComplete();
		}
	}
}
