/*
 * Feeds an industry view pager with a fixed two pages: position 0 is the topic fragment and every
 * other position is the service fragment, with titles looked up by position in the given array.
 * Each fragment the base class instantiates is kept in a SparseArray under its position and
 * dropped when destroyed.
 */
package com.alvatia.bundle_circle.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public class IndustryViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * When titles are given, the array needs at least this many entries, or getPageTitle overruns
     * it.
     */
    public static final int MAX_COUNT = 2;
    private SparseArray<Fragment> lists = new SparseArray<Fragment>();
    private String[] titles;

    public IndustryViewPagerAdapter(FragmentManager fragmentManager, String[] ts) {
        super(fragmentManager);
        titles = ts;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for the
        // position, so each call builds a new instance.
        switch (position) {
            case 0:
                return new IndustryTabTopicFragment();

            case 1:
            default:
                return new IndustryTabServiceFragment();
        }
    }


    @Override
    public int getCount() {
        return MAX_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null)
            return titles[position];
        else
            return null;
    }

    //创建
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container,
                position);
        lists.put(position, fragment);
        return fragment;
    }

    //销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        lists.remove(position);
        super.destroyItem(container, position, object);
    }
}
