package com.alvatia.bundle_basic.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen's tabs. The list is replaced as a whole when the role or the skin
 * changes, so every page reports POSITION_NONE and is asked for again, and each fragment gets an
 * id of its own so a new list never reuses the old fragments. A page of the old list is removed,
 * not only detached, so it and its child pages end and leave the event buses.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list = new ArrayList<>();
    private final FragmentManager fm;

    public TabAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public void setList(List<? extends Fragment> fragments) {
        list.clear();
        if (fragments != null) {
            list.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(list.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (!list.contains(object)) {
            fm.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        int index = list.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
