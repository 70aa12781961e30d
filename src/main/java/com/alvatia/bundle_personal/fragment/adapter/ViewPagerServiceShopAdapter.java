/*
 * Supplies the pages of the service shop pager, with one page and one tab title for each entry in
 * the titles array.
 */
package com.alvatia.bundle_personal.fragment.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvatia.bundle_personal.fragment.EnterpriseShopFragment;
import com.alvatia.bundle_personal.fragment.LifeShopFragment;

public class ViewPagerServiceShopAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private Context mContext;


    public ViewPagerServiceShopAdapter(Context context, FragmentManager fm, String[] titles) {
        super(fm);
        this.mTitles = titles;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, so that array must not be null.
        return mTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Only position 1 gets a LifeShopFragment, and every other position gets an
        // EnterpriseShopFragment, so a titles array with three entries would show two enterprise
        // pages.
        if (position == 1) {
            fragment =  new LifeShopFragment();
        } else {
            fragment = new EnterpriseShopFragment();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
