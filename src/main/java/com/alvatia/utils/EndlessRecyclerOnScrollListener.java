/*
 * Scroll listener that calls onLoadMore when scrolling stops with the last item visible after an
 * upward swipe. onScrolled stores the last visible position and the direction on every scroll.
 * onScrollStateChanged reads both once the state turns idle, so they always reflect the most
 * recent scroll. Both callbacks share the layoutManager field. Subclasses supply onLoadMore.
 */
package com.alvatia.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private RecyclerView.LayoutManager layoutManager;
    /**
     * 列表中最后一个可见item的position
     */
    private int lastVisibleItemPosition = 0;

    boolean hasInit = false;

    /**
     * RecyclerView是否有向上滑动
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // onScrolled normally sets this already; it is fetched here in case the idle state arrives
        // before any scroll.
        if (layoutManager == null)
            layoutManager = recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int totalItemCount = layoutManager.getItemCount();

            // Fires only at the final adapter position. For example, with 20 items this needs
            // position 19 and a positive last dy.
            if (lastVisibleItemPosition == totalItemCount - 1 && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    /**
     * 判断是否有下拉动作还是上滑动作
     * RecyclerView上滑，dy为正，下滑dy为负。
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }

        // GridLayoutManager is a LinearLayoutManager subclass, so for grids the previous branch
        // also ran and this one repeats it.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            int firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = null;
            int[] firstVisiblePositions = null;
            // Arrays are allocated only on the first call. Later calls pass null, and the layout
            // manager then allocates a fresh array itself.
            if (!hasInit){
                lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                firstVisiblePositions = new int[lastPositions.length];
                hasInit = true;
            }
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(firstVisiblePositions);
            int firstVisibleItemPosition = firstVisibleItemPositions[0];
            lastVisibleItemPosition = last[0];
            // The largest position across spans wins. For example, spans reporting {11, 12} give
            // 12.
            for (int i : last) {
                //找到最靠后的，即最后看见的
                lastVisibleItemPosition = (i > lastVisibleItemPosition) ? i : lastVisibleItemPosition;
            }
        }

        // Overwritten on every scroll, so only the latest delta counts when the idle state
        // arrives.
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
