/*
 * Extends ListView with a scroll-to-bottom load-more footer, an empty-state footer and saved
 * per-index state, so one list can stand in for several logical lists. The view is its own scroll
 * listener. An idle scroll that reaches the last row shows the progress footer, sets isLoadingMore
 * and calls OnLoadingMoreListener. The caller then calls completeLoadingMore if more pages may
 * follow, or loadingFinish if none do. enabledLoadingMore and isCurrentPageEmpty describe the list
 * now shown; switchListView saves them with the scroll offset into a StateValue keyed by index and
 * restores those of another index.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoadingMoreListView extends ListView implements AbsListView.OnScrollListener {


	public interface OnLoadingMoreListener {
		public void onLoadingMore();
	}

	public interface OnNavigationFloatListener {
		void onDealNavigationVisible();
		void onDealNavigationGone();
	}

	private LinearLayout footerView;
	private LinearLayout emptyView;
	private ImageView mEmptyImageView;
	private TextView mEmptyTextView;
	private OnLoadingMoreListener mOnLoadingMoreListener;
	private OnNavigationFloatListener mOnNavigationFloatListener;
	private Context mContext = null;
	/**
	 * Guard set when a load is triggered and cleared only by completeLoadingMore, so further idle
	 * scrolls at the bottom do not call the listener again while a page is loading.
	 */
	public boolean isLoadingMore = false;
	/**
	 * When false, the next scroll-state change detaches the footer. Setting it true alone does not
	 * attach the footer: upLoading, initFooterView or switchListView do that.
	 */
	private boolean enabledLoadingMore = false;
	/**
	 * Index of the logical list now displayed; switchListView uses it to find the StateValue to
	 * save into before switching.
	 */
	private int currentListViewIndex = 0;
	private boolean isCurrentPageEmpty = false;
	private int emptyMinHeight = 0;
	/**
	 * One snapshot per logical list, found by a linear scan on indexValue.
	 */
	private List<StateValue> mStateValues = new ArrayList<LoadingMoreListView.StateValue>();

	/**
	 * Saved state of one logical list: its load-more and empty flags, plus the adapter position
	 * and pixel offset handed to setSelectionFromTop when it is shown again.
	 */
	static class StateValue {

		private int indexValue = 0;
		private int itemIndex = 0;
		private boolean enabledLoadingMore = false;
		private boolean isEmptyPage = false;
		private int position;
		private int top;

		public int getIndexValue() {
			return indexValue;
		}
		public void setIndexValue(int indexValue) {
			this.indexValue = indexValue;
		}
		public int getItemIndex() {
			return itemIndex;
		}
		public void setItemIndex(int itemIndex) {
			this.itemIndex = itemIndex;
		}
		public boolean isEnabledLoadingMore() {
			return enabledLoadingMore;
		}
		public void setEnabledLoadingMore(boolean enabledLoadingMore) {
			this.enabledLoadingMore = enabledLoadingMore;
		}
		public boolean isEmptyPage() {
			return isEmptyPage;
		}
		public void setEmptyPage(boolean isEmptyPage) {
			this.isEmptyPage = isEmptyPage;
		}

		public int getPosition() {
			return position;
		}
		public void setPosition(int position) {
			this.position = position;
		}
		public int getTop() {
			return top;
		}
		public void setTop(int top) {
			this.top = top;
		}

	}

	/**
	 * Seeds a state for index 0 before init, so the first switchListView call has an entry to save
	 * the initial list into.
	 */
	public LoadingMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		StateValue sv = new StateValue();
		sv.setIndexValue(0);
		sv.setEnabledLoadingMore(enabledLoadingMore);
		sv.setItemIndex(0);
		mStateValues.add(sv);
		init();
	}

	/**
	 * Delegates to the two-argument constructor, which already runs init.
	 */
	public LoadingMoreListView(Context context) {
		this(context, null);
		mContext = context;
		StateValue sv = new StateValue();
		sv.setIndexValue(0);
		sv.setEnabledLoadingMore(enabledLoadingMore);
		sv.setItemIndex(0);
		mStateValues.add(sv);
	}

	private void init() {

		/**
		 * set the scroll listener to current view
		 */
		setOnScrollListener(this);


		initFooterView();

		initEmptyView();

	}

	/**
	 * Rebuilds the footer from scratch after detaching any previous footer and the empty view, so
	 * neither stays attached twice. The empty view is not re-added here, so a shown empty state
	 * vanishes until setEmpty runs again. The new footer is attached only when loading more is
	 * enabled, so callers set the flag first.
	 */
	public void initFooterView() {

		if (footerView != null) {
			removeFooterView(footerView);
		}

		if (emptyView != null) {
			removeFooterView(emptyView);
		}

		footerView = new LinearLayout(mContext);
		footerView.setOrientation(LinearLayout.HORIZONTAL);
		footerView.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// The spinner is fixed at 50 by 50 pixels, not dp.
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(50, 50);

		ProgressBar progressBar = new ProgressBar(mContext);
		TextView textView = new TextView(mContext);
		textView.setText(mContext.getResources().getString(R.string.default_loading));

		footerView.addView(progressBar, params2);
		footerView.addView(textView, params);

		footerView.setMinimumHeight(100);

		if (enabledLoadingMore) {
			addFooterView(footerView);
		}
	}

	/**
	 * Builds the empty-state footer, an image above a text with 10 dp top margins each, but does
	 * not attach it; setEmpty does.
	 */
	public void initEmptyView() {

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		int heightPixels = displayMetrics.heightPixels;
		// Two thirds of the screen with integer division: a 1920 px screen gives 1920 - 640 = 1280
		// px.
		emptyMinHeight = heightPixels - heightPixels / 3;

		emptyView = new LinearLayout(mContext);
		emptyView.setOrientation(LinearLayout.VERTICAL);
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setMinimumHeight(emptyMinHeight);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, ZbjConvertUtils.dip2px(mContext, 10), 0, 0);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params2.setMargins(0, ZbjConvertUtils.dip2px(mContext, 10), 0, 0);

		mEmptyImageView = new ImageView(mContext);
		mEmptyTextView = new TextView(mContext);

		emptyView.addView(mEmptyImageView, params);
		emptyView.addView(mEmptyTextView, params2);
	}

	/**
	 * Turning load-more off leaves the progress footer attached until the next scroll-state
	 * change. Removing before adding keeps the empty view attached once and last among the
	 * footers.
	 */
	public void setEmpty(int imgResId, String emptyText) {
		enabledLoadingMore = false;
		isCurrentPageEmpty = true;
		mEmptyImageView.setImageResource(imgResId);
		mEmptyTextView.setText(emptyText);
		removeFooterView(emptyView);
		addFooterView(emptyView);

	}

	/**
	 * Height is in pixels and 0 means one third of the screen: on a 1920 px screen, 400 gives 1520
	 * px and 0 gives 1280 px.
	 */
	public void setEmptyViewHeight(int height) {

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		int heightPixels = displayMetrics.heightPixels;
		if (height == 0) {
			height = heightPixels / 3;
		}
		emptyMinHeight = heightPixels - height;
		emptyView.setMinimumHeight(emptyMinHeight);
	}

	/**
	 * Hides the footer but leaves it attached, and clears isLoadingMore so the next idle scroll at
	 * the bottom can load again.
	 */
	public void completeLoadingMore() {

		footerView.setVisibility(View.GONE);

		isLoadingMore = false;

	}

	/**
	 * After this, onScrollStateChanged returns early and the listener is never called, though it
	 * stays set.
	 */
	public void loadingFinish() {

		removeFooterView(footerView);

		enabledLoadingMore = false;

	}

	public void setOnLoadingMoreListener(
			OnLoadingMoreListener onLoadingMoreListener) {

		this.mOnLoadingMoreListener = onLoadingMoreListener;

	}


	public void setDisLoadintMoreListener() {

		enabledLoadingMore = false;

		this.mOnLoadingMoreListener = null;

		removeFooterView(footerView);

	}

	public void setOnNavigationFloatListener(
			OnNavigationFloatListener floatListener) {
		this.mOnNavigationFloatListener = floatListener;
	}

	/**
	 * With loading disabled it only makes sure the footer is detached.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		if (!enabledLoadingMore) {
			removeFooterView(footerView);

			return;
		}

		if (scrollState == SCROLL_STATE_IDLE) {

			// getCount includes headers and footers, so this fires when the footer row itself is
			// on screen. With one header, 20 items and the footer, getCount is 22 and the trigger
			// needs last visible position 21.
			if (getLastVisiblePosition() == getCount() - 1
					&& !isLoadingMore) {

				isLoadingMore = true;

				footerView.setVisibility(View.VISIBLE);
				// Jumps to the end so the spinner stays in view while the next page loads.
				setSelection(getCount());
				if (mOnLoadingMoreListener != null) {
					mOnLoadingMoreListener.onLoadingMore();
				}

			}

		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		int headerViewsCount = getHeaderViewsCount();
		// h - (h - 1) works out to 1 for any header count, so navigation is reported visible once
		// position 1 or later is the first visible item.
		int naviInexValue = getHeaderViewsCount() - (headerViewsCount - 1);
		if (firstVisibleItem >= naviInexValue) {
			if (mOnNavigationFloatListener != null) {
				mOnNavigationFloatListener.onDealNavigationVisible();
			}
		} else {
			if (mOnNavigationFloatListener != null) {
				mOnNavigationFloatListener.onDealNavigationGone();
			}
		}
		ZbjLog.i("scr", "headerViewsCount=" + headerViewsCount + "--naviInexValue=" + naviInexValue + "--firstVisibleItem=" + firstVisibleItem);
	}

	// update component when Loading component
	public void upLoading() {
		// The flag must be set first because initFooterView only attaches the new footer when
		// loading is enabled; the rebuild also detaches the empty view.
		setEnabledLoadingMore(true);
		initFooterView();

	}

	/**
	 * Saves the shown list's flags and the caller's scroll position into its StateValue. It then
	 * restores the target's saved flags and position, or creates a fresh state from
	 * isEnabledLoadingMore for an unseen index. Footers are reconciled last; the adapter is not
	 * touched.
	 */
	public void switchListView(final int listViewIndex,
			boolean isEnabledLoadingMore, Map<String, Integer> positionMap) {

		StateValue oldSv = null;
		StateValue sv = null;
		boolean isToAdd = true;
		// One pass finds both the current and the target entry; where several entries share an
		// index, the last one wins.
		for (int i = 0; i < mStateValues.size(); i++) {
			StateValue svL = mStateValues.get(i);
			int svIndexValue = svL.getIndexValue();
			if (svIndexValue == currentListViewIndex) {
				oldSv = svL;
			}
			if (svIndexValue == listViewIndex) {
				sv = svL;
				isToAdd = false;
			}
		}

		if (oldSv != null) {
			oldSv.setEnabledLoadingMore(enabledLoadingMore);
			oldSv.setEmptyPage(isCurrentPageEmpty);
			// A missing "top" or "listPosition" key unboxes null and throws NullPointerException.
			int top = positionMap.get("top");
			oldSv.setPosition(positionMap.get("listPosition"));
			oldSv.setTop(top);
		}

		if (sv != null) {
			enabledLoadingMore = sv.isEnabledLoadingMore();
			isCurrentPageEmpty = sv.isEmptyPage();
			resumePostion(sv);
		}

		// A first-time index starts at position 0, top 0, and no saved scroll is applied.
		if (isToAdd) {
			enabledLoadingMore = isEnabledLoadingMore;
			isCurrentPageEmpty = false;
			sv = new StateValue();
			sv.setIndexValue(listViewIndex);
			sv.setEmptyPage(false);
			mStateValues.add(sv);
		}

		// Remove-then-add keeps exactly one footer attached. When loading is off, the listener is
		// cleared too, so it must be registered again after a later enable.
		if (enabledLoadingMore) {
			removeFooterView(footerView);
			addFooterView(footerView);
		} else {

			removeFooterView(footerView);
			mOnLoadingMoreListener = null;
		}
		currentListViewIndex = listViewIndex;

		// The empty view is only removed here, never added, so a target flagged empty keeps
		// whatever empty view is already attached.
		if (!isCurrentPageEmpty) {
			removeFooterView(emptyView);
		}

	}

	private void resumePostion(StateValue sv) {
		int position = sv.getPosition();
		int top = sv.getTop();
		setSelectionFromTop(position, top);
	}

	/**
	 * Only flips the flag; upLoading also attaches the footer.
	 */
	public void setEnabledLoadingMore(boolean enable) {
		enabledLoadingMore = enable;
	}
}
