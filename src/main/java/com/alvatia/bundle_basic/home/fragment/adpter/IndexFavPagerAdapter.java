package com.alvatia.bundle_basic.home.fragment.adpter;

import android.support.v4.app.FragmentManager;

import com.alvatia.bundle_basic.home.fragment.IndexBaseLikeFragment;

import java.util.List;

/**
 * The home page's pager adapter of the favourite tabs (guess, shop, service). IndexPageFragment
 * keeps a field of this type; its pager is filled through IndexViewPagerAdapter.
 */
public class IndexFavPagerAdapter extends IndexViewPagerAdapter {

	public IndexFavPagerAdapter(FragmentManager fm, List<IndexBaseLikeFragment> arrayList, String[] titles) {
		super(fm, arrayList, titles);
	}
}
