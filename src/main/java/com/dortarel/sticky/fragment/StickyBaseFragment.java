/*
 * Gives each page fragment an over-scroll controller whose answer is a volatile flag, true until a
 * subclass's scroll listener reports otherwise.
 */
package com.dortarel.sticky.fragment;

import android.support.v4.app.Fragment;

import com.handmark.pulltorefresh.library.MyScrollView;

/**
* 使用StandFragment时必须继承此类，否则不能处理sticky的滑动逻辑
* {@link StickyListFragment}
* {@link StickyRecyclerFragment}
 * {@link StickyXRecyclerFragment}
 */
public class StickyBaseFragment extends Fragment implements MyScrollView.OverScrollController {
	protected volatile boolean mCanScrollUp = true;

	@Override
	public boolean canScrollUp() {
		return mCanScrollUp;
	}
}
