/*
 * Sets up an XRecyclerView supplied by the subclass in the same way as the plain recycler variant,
 * and also turns its pull refresh off and its load-more on. On every scroll it recomputes the
 * inherited flag, counting the list as at its top when position 1 is the first visible one.
 */
package com.dortarel.sticky.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class StickyXRecyclerFragment extends StickyBaseFragment {
	private String TAG = StickyXRecyclerFragment.class.getSimpleName();

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		XRecyclerView recyclerView = getXRecyclerView();
		recyclerView.setFocusable(false);
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setVerticalScrollBarEnabled(false);
		recyclerView.setHorizontalScrollBarEnabled(false);
		recyclerView.setPullRefreshEnabled(false);
		recyclerView.setLoadingMoreEnabled(true);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// check the location of the top Item
				// 获取Recyclerview滚动的位置

				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				// The default of 1 means that a layout manager of neither type is judged by the
				// first child's top alone.
				int firstVisiblePosition = 1;
				if (layoutManager instanceof LinearLayoutManager) {
					firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
				} else if (layoutManager instanceof GridLayoutManager) {
					firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
				}
				int top = recyclerView.getChildAt(0).getTop();
				// Position 1, not 0, is the one whose top must be at 0; for example, position 1 at
				// top 0 gives true, while position 0 gives false.
				mCanScrollUp = (top == 0) && (firstVisiblePosition == 1);
			}
		});
	}

	public abstract XRecyclerView getXRecyclerView();
}
