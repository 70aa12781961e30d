/*
 * Pager adapter that serves a fixed list of fragments with matching tab titles; a null list gives
 * zero pages, and titles must hold an entry for every page index.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.alvatia.bundle_basic.home.fragment.IndexBaseLikeFragment;

import java.util.List;

public class IndexViewPagerAdapter extends FragmentPagerAdapter {
	private List<IndexBaseLikeFragment> arrayList;
	private String[] titles;

	public IndexViewPagerAdapter(FragmentManager fm,  List<IndexBaseLikeFragment> arrayList,String[] titles) {
		super(fm);
		this.arrayList=arrayList;
		this.titles=titles;
	}

	@Override
	public IndexBaseLikeFragment getItem(int position) {
		return arrayList!=null?arrayList.get(position):null;
	}
	
	/**
	 * Returns the same fragment typed as MyScrollView.OverScrollController.
	 */
	public MyScrollView.OverScrollController getFragmentItem(int position) {
		// Returns the element at position unchanged; the return type compiles only because the
		// element class implements OverScrollController.
		return arrayList.get(position);
	}

	@Override
	public int getCount() {
		return arrayList!=null?arrayList.size():0;
	}


	@Override
	public CharSequence getPageTitle(int position) {
		return titles != null ? titles[position] : null;
	}
}
