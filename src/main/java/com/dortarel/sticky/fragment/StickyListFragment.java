/*
 * Sets up a list view supplied by the subclass to fill its frame with no divider, focus,
 * over-scroll glow or scroll bars. It keeps the inherited flag in step with the list's scroll
 * position.
 */
package com.dortarel.sticky.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

@Deprecated
public abstract class StickyListFragment extends StickyBaseFragment {
	private String tag = StickyListFragment.class.getSimpleName();

	@Nullable
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		ListView listview = getListView();
		listview.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		listview.setDivider(null);
		listview.setFocusable(false);
		listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listview.setVerticalScrollBarEnabled(false);
		listview.setHorizontalScrollBarEnabled(false);
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE) {
					if (view.getCount() > 0 && view.getLastVisiblePosition() >= view.getCount() - 1) {
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				int scrollDistance = 0;
				if (view.getChildCount() > 0) {
					scrollDistance = view.getChildAt(0).getTop();
				}
				// The list counts as at its top only when item 0 is the first visible item and its
				// top edge is at 0. An empty list has no children, so the distance stays 0 and the
				// flag becomes true.
				mCanScrollUp = firstVisibleItem == 0 && scrollDistance == 0;


			}
		});
	}
	public abstract ListView getListView();
}
