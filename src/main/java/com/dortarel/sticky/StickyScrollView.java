/*
 * Wraps a pull-to-refresh scroll view that holds a head view, a tab bar and a tab view pager. It
 * sizes the pager so that, once the outer view is scrolled to its end, the tab bar stays visible
 * above a pager that fills the rest. A size change of this view or of either container reruns the
 * height adjustment, which also sets a scroll listener that hands scrolling to the pager near the
 * bottom. When the pager gets an adapter, the current page's fragment becomes the outer view's
 * over-scroll controller, and each page change swaps it.
 */
package com.dortarel.sticky;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.example.sticky.R;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;
import com.dortarel.sticky.adapter.StickyPagerAdapter;
import com.dortarel.sticky.view.StickyLinearLayout;
import com.dortarel.sticky.view.TabViewPager;

public class StickyScrollView extends LinearLayout implements
		StickyLinearLayout.OnSizeChangedListener,
		TabViewPager.PagerAdapterObserver {
	private PullToRefreshMyScrollView scrollView;
	private TabViewPager viewPager;
	private StickyLinearLayout headViewContainer;
	private StickyLinearLayout tabBarContainer;


	public StickyScrollView(Context context) {
		super(context);
		// The layout must be inflated into this view before initViews, because initViews looks the
		// child views up by id.
		LayoutInflater.from(getContext()).inflate(R.layout.sticky_tab_scollview, this);
		initViews();
	}

	public StickyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.sticky_tab_scollview, this);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
		// -1 is the default returned when the attribute is not set, so the matching container is
		// left empty.
		int headViewId = ta.getResourceId(R.styleable.StickyScrollView_headView, -1);
		int tabBarId = ta.getResourceId(R.styleable.StickyScrollView_tabBar, -1);
		ta.recycle();
		// Runs before the setters below, because they add to the containers that initViews looks
		// up.
		initViews();

		if (headViewId != -1) {
			setHeadView(LayoutInflater.from(context).inflate(headViewId, null));
		}

		if (tabBarId != -1) {
			setTabBar(LayoutInflater.from(context).inflate(tabBarId, null));
		}
	}

	private void initViews() {
		scrollView = (PullToRefreshMyScrollView) findViewById(R.id.scroll_view);
		viewPager = (TabViewPager) findViewById(R.id.view_pager);
		headViewContainer = (StickyLinearLayout) findViewById(R.id.head_view_container);
		tabBarContainer = (StickyLinearLayout) findViewById(R.id.tab_bar_container);
		headViewContainer.setOnSizeChangedListener(this);
		tabBarContainer.setOnSizeChangedListener(this);
		viewPager.setPagerAdapterObserver(this);
	}

	private void adjustViewPagerHeight() {
		// Unspecified specs let the tab bar report its natural height without any limit from the
		// parent.
		int measeureWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int measeureHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		tabBarContainer.measure(measeureWidth, measeureHeight);
		final int height = tabBarContainer.getMeasuredHeight();
		// Runs once, on the next layout, when the scroll view has a real height; for example a
		// 1000 px scroll view and a 100 px tab bar give a 900 px pager.
		scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
					scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				int scrollHeight = scrollView.getHeight();

				if (viewPager != null) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
					params.height = scrollHeight - height;
					viewPager.setLayoutParams(params);
				}
			}
		});
		// Lets the pager scroll its own content only when the outer view sits exactly at its
		// bottom, and takes that back once it is more than 30 px above; in between, the flag is
		// left alone. With a 2000 px child and a 1000 px viewport, scrollY 1000 enables it, 969
		// disables it and 975 keeps the last state.
		scrollView.getRefreshableView().setonScrollViewListener(new MyScrollView.OnScrollViewListener() {
			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				if (scrollView.getRefreshableView().getScrollY() + scrollView.getRefreshableView().getHeight()
						== scrollView.getRefreshableView().getChildAt(0).getMeasuredHeight()) {
					viewPager.setScanScroll(true);
				} else if (scrollView.getRefreshableView().getScrollY() + scrollView.getRefreshableView().getHeight()
						< scrollView.getRefreshableView().getChildAt(0).getMeasuredHeight() - 30) {
					viewPager.setScanScroll(false);
				}
			}
		});
	}

	public void setHeadView(View view) {
		headViewContainer.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headViewContainer.addView(view, params);
	}

	public void setTabBar(View view) {
		tabBarContainer.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tabBarContainer.addView(view, params);
	}

	public TabViewPager getViewPager() {
		return viewPager;
	}

	/**
	 * Pulling is allowed only from the start edge.
	 */
	public void setRefreshEnable(boolean enable) {
		if (enable) {
			scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
	}

	public PullToRefreshMyScrollView getRefreshableView() {
		return scrollView;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		adjustViewPagerHeight();
	}

	@Override
	public void onAdapterSet(final StickyPagerAdapter adapter) {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				scrollView.getRefreshableView().setController(
						adapter.getScrollController(position));
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Keeping every page offscreen keeps each one instantiated, so the adapter can return its
		// controller on page switches; page 0 supplies the first controller.
		if (adapter.getCount() > 0) {
			viewPager.setOffscreenPageLimit(adapter.getCount());
			scrollView.getRefreshableView().setController(adapter.getScrollController(0));
		}
	}

	@Override
	public void onHeadOrTabSizeChanged() {
		adjustViewPagerHeight();
	}
}
