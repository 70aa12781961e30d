/*
 * Builds one NearbyFragment pager page per group category, each with its category in the arguments
 * under "category". getItemPosition returns POSITION_NONE so that replaced pages are dropped when
 * the pager is refreshed. Unlike the home adapter, setData does not call notifyDataSetChanged
 * itself.
 */
package com.alvatia.bundle_find.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvatia.bundle_find.fragment.NearbyFragment;
import com.alvatia.bundle_find.model.GroupCategory;

import java.util.ArrayList;
import java.util.List;

public class NearbyNaviFragmentAdapter extends FragmentStatePagerAdapter {

    private List<GroupCategory> categories = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public NearbyNaviFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null only when there are no pages, which is also when getCount returns 0.
        return fragments.size() == 0 ? null : fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Clears and refills both lists. Page i is built from element i of the list passed in, so the
     * page order matches the caller's category order.
     */
    public void setData(List<GroupCategory> categories) {
        this.categories.clear();
        fragments.clear();
        this.categories.addAll(categories);
        for (int i = 0; i < categories.size(); i++) {
            NearbyFragment homeFragment = new NearbyFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", categories.get(i));
            homeFragment.setArguments(bundle);
            fragments.add(homeFragment);
        }
    }
}
