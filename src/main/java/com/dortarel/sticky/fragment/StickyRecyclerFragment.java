/*
 * Sets up a recycler view supplied by the subclass, turning off focus, over-scroll, nested
 * scrolling and scroll bars. On every scroll it recomputes the inherited flag that tells the outer
 * scroll view whether this list sits at its top.
 */
package com.dortarel.sticky.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

@Deprecated
public abstract class StickyRecyclerFragment extends StickyBaseFragment {
	private String tag = StickyRecyclerFragment.class.getSimpleName();

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView recyclerView = getRecyclerView();
		recyclerView.setFocusable(false);
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setVerticalScrollBarEnabled(false);
		recyclerView.setHorizontalScrollBarEnabled(false);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// check the location of the top Item
				// 获取Recyclerview滚动的位置

				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				// Stays 0 for a layout manager of neither type, so in that case only the first
				// child's top decides.
				int firstVisiblePosition = 0;
				if (layoutManager instanceof LinearLayoutManager) {
					firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
				} else if (layoutManager instanceof GridLayoutManager) {
					firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
				}
				// the list may have no children after its items were removed
				View firstChild = recyclerView.getChildAt(0);
				// A missing child counts as top 0, so an emptied list makes canScrollUp return
				// true.
				int top = firstChild != null ? firstChild.getTop() : 0;
				// For example, position 0 with its top at 0 gives true, while position 0 scrolled
				// by 12 px has a top of -12 and gives false.
				mCanScrollUp = (firstVisiblePosition == 0 && top == 0);
			}
		});
	}

	public abstract RecyclerView getRecyclerView();
}
