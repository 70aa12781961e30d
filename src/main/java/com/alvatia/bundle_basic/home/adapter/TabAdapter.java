package com.alvatia.bundle_basic.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen's tabs. The list is replaced as a whole when the role or the skin
 * changes, so every page reports POSITION_NONE and is asked for again, and each fragment gets an
 * id of its own so a new list never reuses the old fragments.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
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
    public int getItemPosition(Object object) {
        int index = list.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
