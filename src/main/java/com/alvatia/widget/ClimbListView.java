package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * A pull-to-refresh list that also loads more: reaching its end calls the load listener's
 * scrollBottomAction, reaching its top scrollTopAction. A footer tells the state: loading, more
 * to load, or no more data.
 */
public class ClimbListView extends PullToRefreshListView implements AbsListView.OnScrollListener {

	/** Told when the list is scrolled to its end or back to its top. */
	public interface UpLoadListener {
		void scrollBottomAction();

		void scrollTopAction();
	}

	/** Told which row is first shown as the list scrolls. */
	public interface ScrollListener {
		void onScroll(BaseAdapter adapter, int position);
	}

	/** Told when the list is first shown with data. */
	public interface ShowListener {
		void show();

		/** Told when the list is scrolled down. */
		void down();

		/** Told the first visible row as the list scrolls. */
		void getScrollNum(int num);
	}

	private static final String TEXT_LOADING = "加载中...";
	private static final String TEXT_MORE = "上拉加载更多";
	private static final String TEXT_NO_MORE = "没有更多了";

	/** Set by the callers: true after a full page (more to load), false at the end and before the first page. */
	public boolean isFirst = false;
	/** True once the show listener was told the list is shown with data. */
	private boolean shown;

	private UpLoadListener upLoadListener;
	private ScrollListener scrollListener;
	private ShowListener showListener;
	/** The footer: a row holding the state text. */
	protected View footerView;
	private TextView footerText;
	private boolean loading;
	private boolean noMore;
	private boolean footerAdded;
	/** The first visible row at the last scroll, to tell a scroll down. */
	private int lastFirstVisible;

	public ClimbListView(Context context) {
		super(context);
		super.setOnScrollListener(this);
	}

	public ClimbListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public ClimbListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		super.setOnScrollListener(this);
	}

	public void setUpLoadListener(UpLoadListener listener) {
		this.upLoadListener = listener;
	}

	public void setScrollListener(ScrollListener listener) {
		this.scrollListener = listener;
	}

	public void setShowListener(ShowListener listener) {
		this.showListener = listener;
	}

	/** Adds the footer, if not yet added; call before setAdapter. */
	public void initFooterView() {
		if (footerView == null) {
			android.widget.LinearLayout row = new android.widget.LinearLayout(getContext());
			row.setGravity(Gravity.CENTER);
			footerText = new TextView(getContext());
			int padding = (int) (12 * getResources().getDisplayMetrics().density);
			footerText.setPadding(0, padding, 0, padding);
			footerText.setText(TEXT_MORE);
			row.addView(footerText);
			footerView = row;
		}
		if (!footerAdded) {
			addFooterView(footerView, null, false);
			footerAdded = true;
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (!shown && showListener != null && adapter != null && adapter.getCount() > 0) {
			shown = true;
			showListener.show();
		}
	}

	/** With no header, the adapter that was set rather than the list's wrapper around it and the footer (the same
	 *  positions): callers cast it to their own type. */
	@Override
	public ListAdapter getAdapter() {
		ListAdapter adapter = super.getAdapter();
		ListAdapter set = adapter instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : null;
		return set != null && getHeaderViewsCount() == 0 ? set : adapter;
	}

	/** A page is being loaded. */
	public void loadingFinish() {
		loading = true;
		showFooter(TEXT_LOADING);
	}

	/** A page was loaded and more may follow. */
	public void loadedFinish() {
		loading = false;
		noMore = false;
		showFooter(TEXT_MORE);
	}

	/** The last page was loaded. */
	public void noDataFinish() {
		loading = false;
		noMore = true;
		showFooter(TEXT_NO_MORE);
	}

	/** Nothing more to load; the footer says so. */
	public void noDataFinishNoScroll() {
		noDataFinishNoScroll(TEXT_NO_MORE);
	}

	/** Nothing more to load; the footer shows text. */
	public void noDataFinishNoScroll(String text) {
		loading = false;
		noMore = true;
		showFooter(text);
	}

	public void setHiddenFooterView() {
		if (footerView != null) {
			footerView.setVisibility(View.GONE);
		}
	}

	/** Hides the footer and stops loading more on scroll. */
	public void setHiddenFooterViewForScroll() {
		noMore = true;
		setHiddenFooterView();
	}

	@Override
	public void onRefreshComplete() {
		super.onRefreshComplete();
		loading = false;
	}

	@Override
	public void onRefreshComplete(boolean hasMore) {
		onRefreshComplete();
		if (hasMore) {
			loadedFinish();
		} else {
			noDataFinish();
		}
	}

	private void showFooter(String text) {
		if (footerView != null) {
			footerText.setText(text);
			footerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE || upLoadListener == null) {
			return;
		}
		if (view.getLastVisiblePosition() >= view.getCount() - 1 && !loading && !noMore) {
			upLoadListener.scrollBottomAction();
		} else if (view.getFirstVisiblePosition() == 0) {
			upLoadListener.scrollTopAction();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (showListener != null) {
			showListener.getScrollNum(firstVisibleItem);
			if (firstVisibleItem > lastFirstVisible) {
				showListener.down();
			}
		}
		lastFirstVisible = firstVisibleItem;
		if (scrollListener != null) {
			ListAdapter adapter = getAdapter();
			if (adapter instanceof android.widget.HeaderViewListAdapter) {
				adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
			}
			if (adapter instanceof BaseAdapter) {
				scrollListener.onScroll((BaseAdapter) adapter, firstVisibleItem);
			}
		}
	}
}
