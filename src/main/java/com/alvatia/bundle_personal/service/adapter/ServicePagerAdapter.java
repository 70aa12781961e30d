/*
 * Serves a fixed list of tab fragments to a ViewPager by position, and the count equals the list
 * size. The constructor keeps the caller's list itself, so the caller and the adapter share one
 * list.
 */
package com.alvatia.bundle_personal.service.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.alvatia.bundle_personal.service.fragment.PersonalServiceTabBaseFragment;

import java.util.ArrayList;

public class ServicePagerAdapter extends FragmentPagerAdapter {

    /**
     * The empty list created here is replaced by the constructor argument.
     */
    private ArrayList<PersonalServiceTabBaseFragment> lists = new ArrayList<>();


    public ServicePagerAdapter(ArrayList<PersonalServiceTabBaseFragment> listsFragment, FragmentManager fm) {
        super(fm);
        lists=listsFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return lists.get(position);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * Returns the same fragment as getItem, typed as MyScrollView.OverScrollController. The position must be in
     * range.
     */
    public MyScrollView.OverScrollController getFragmentItem(int position){
        return lists.get(position);
    }

    /**
     * Both overrides only call FragmentPagerAdapter, so fragments are created and torn down as in
     * the base class.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);


    }

}
