/*
 * Turns a list of group categories into one HomeFragment page each for a FragmentStatePagerAdapter
 * and keeps a shared ranking type in step across those pages. setData rebuilds every page, and
 * each page's arguments carry its category and the ranking type. The ranking type then reaches
 * pages in two ways: through updateRankingType on every built page, and through setPrimaryItem
 * whenever the pager makes a page the current one.
 */
package com.alvatia.bundle_find.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.alvatia.bundle_find.fragment.HomeFragment;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.RankingType;

import java.util.ArrayList;
import java.util.List;

public class HomeNaviFragmentAdapter extends FragmentStatePagerAdapter {

    private List<GroupCategory> categories = new ArrayList<>();
    private RankingType rankingType = RankingType.POP;
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    public HomeNaviFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The null branch is reached only when there are no pages, and then getCount is 0, so the
        // pager does not ask for an item.
        return fragments.size() == 0 ? null : fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed after notifyDataSetChanged.
        // This lets setData replace all pages at once.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Copies the categories into the field list, so later changes to the caller's list do not
     * affect the adapter. Pages are built in category order, so page i shows category i.
     */
    public void setData(List<GroupCategory> categories, RankingType rankingType) {
        this.categories.clear();
        this.categories.addAll(categories);
        this.rankingType = rankingType;
        fragments.clear();
        for (int i = 0; i < this.categories.size(); i++) {
            HomeFragment homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", this.categories.get(i));
            bundle.putSerializable("rankingType", this.rankingType);
            homeFragment.setArguments(bundle);
            fragments.add(homeFragment);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // This cast and the casts in updateRankingType assume every page is a HomeFragment, which
        // setData guarantees.
        currentFragment = (HomeFragment) object;
        if (currentFragment != null) {
            ((HomeFragment) currentFragment).updateRankingType(rankingType);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Pushes the new type to every built page and sets typeChangeState on each one, without
     * rebuilding the pager or calling notifyDataSetChanged.
     */
    public void updateRankingType(RankingType rankingType) {
        this.rankingType = rankingType;
        for (Fragment fragment : fragments) {
            ((HomeFragment) fragment).updateRankingType(this.rankingType);
            ((HomeFragment) fragment).typeChangeState = true;
        }
    }

}
