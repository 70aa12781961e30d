/*
 * Pages a fixed list of sticky fragments and records which of them are currently instantiated,
 * keyed by position, so the scroll container can ask for the over-scroll controller of a page.
 * Entries are added in instantiateItem and dropped in destroyItem, so a lookup yields null for a
 * page that is not alive.
 */
package com.dortarel.sticky.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.dortarel.sticky.fragment.StickyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StickyPagerAdapter<T extends StickyBaseFragment> extends FragmentStatePagerAdapter {

	public List<T> fragmentList;

	public SparseArray<T> fragments = new SparseArray<>();

	public StickyPagerAdapter(ArrayList<T> fragmentList, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.fragmentList = fragmentList;
		// check the instance
		for (int i = 0; i < this.fragmentList.size(); i++) {
			// A null element also fails this check and throws.
			if (!(this.fragmentList.get(i) instanceof StickyBaseFragment)){
				throw new IllegalArgumentException("All the items of the list argument must be instanceof StickyBaseFragment");
			}
		}
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	public MyScrollView.OverScrollController getScrollController(int position) {
		if (fragments.get(position) != null) {
			return fragments.get(position);
		}
		return null;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		T fragment = (T) super.instantiateItem(container, position);
		// Putting an entry at a position that already has one replaces the earlier entry.
		fragments.put(position, fragment);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fragments.remove(position);
		super.destroyItem(container, position, object);
	}
}
