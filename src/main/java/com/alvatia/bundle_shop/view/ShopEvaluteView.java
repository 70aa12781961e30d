/*
 * Keeps one paging cursor for the evaluation list. renderView reads shopId once and asks for page
 * 1, and each time the list settles at its bottom the scroll listener asks for page + 1.
 * doShopEvaluation is the one entry point: isRequesting allows a single request in flight, and
 * hasMore stops paging after a short page. Answers fill the expandable adapter, every group is
 * expanded, and the empty view follows the group count.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.alvatia.af.BaseView;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.adapter.ShopDetailEvaluationAdapter;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;
import com.alvatia.bundle_shop.model.ShopDetailEvaluationResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 商铺评价tab: the shop's good evaluations with the sellers' answers under them, ten a page;
 * scrolling to the end loads the next page until a page comes back short.
 */
public class ShopEvaluteView extends BaseView {

	/** 好评, as ShopDetailOnlyEvaluationActivity opens. */
	private static final int PRAISE_EVALUATION = 2;
	private static final int AUTO = 2;
	private static final int PAGE_SIZE = 10;

	private String shopId = "";
	private int page = 1;
	private boolean isLoaded = false;
	private boolean isRequesting = false;
	private boolean hasMore = true;

	private ExpandableListView listView;
	private View emptyView;
	private ShopDetailEvaluationAdapter mAdapter;
	private ServerLogic mServerLogic;

	public ShopEvaluteView(Context context) {
		super(context);
	}

	@Override
	public View loadView(Context context) {
		View view = View.inflate(context, R.layout.layout_shop_evalute_page, null);
		listView = view.findViewById(R.id.evaluate_list);
		emptyView = view.findViewById(R.id.emptyView);
		mAdapter = new ShopDetailEvaluationAdapter(context, null);
		listView.setAdapter(mAdapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				// Fires only when scrolling has stopped and the list cannot move any further down,
				// that is, when the last row is in view.
				if (scrollState == SCROLL_STATE_IDLE && !absListView.canScrollVertically(1)) {
					doShopEvaluation(page + 1);
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int first, int visible, int total) {
			}
		});
		return view;
	}

	@Override
	public void renderView(Bundle data) {
		if (isLoaded) {
			return;
		}
		isLoaded = true;
		if (data != null) {
			shopId = data.getString("shopId", "");
		}
		mServerLogic = new ServerLogic(null);
		doShopEvaluation(1);
	}

	private void doShopEvaluation(final int requestPage) {
		// Page 1 is refused only while another request is in flight; later pages are also refused
		// once a short page has come back.
		if (isRequesting || (requestPage > 1 && !hasMore)) {
			return;
		}
		isRequesting = true;
		mServerLogic.doShopDetailEvaluation(shopId, AUTO, PRAISE_EVALUATION, requestPage, new ZbjDataCallBack<ShopDetailEvaluationResponse>() {
			@Override
			public void onComplete(int status, ShopDetailEvaluationResponse response, String msg) {
				isRequesting = false;
				// A non-zero status, a null response or null data all count as failure. Page and
				// hasMore stay as they were, so the next scroll to the end retries the same page,
				// and only a failed first page shows the empty view.
				List<ShopDetailEvaluation> list = status == 0 && response != null ? response.getData() : null;
				if (list == null) {
					if (requestPage == 1) {
						emptyView.setVisibility(View.VISIBLE);
					}
					return;
				}
				page = requestPage;
				// Example: a page of 10 keeps paging on, while a page of 7 sets hasMore to false
				// and later scrolls stop asking.
				hasMore = list.size() >= PAGE_SIZE;
				if (requestPage == 1) {
					mAdapter.addAll(list);
				} else {
					mAdapter.addItem(list);
				}
				// Every group is expanded after each load, so the answers under each evaluation
				// show without a tap.
				for (int i = 0; i < mAdapter.getGroupCount(); i++) {
					listView.expandGroup(i);
				}
				emptyView.setVisibility(mAdapter.getGroupCount() == 0 ? View.VISIBLE : View.GONE);
			}
		}, false);
	}
}
