/*
 * Supplies a two-page fragment pager for the message screen. Page 0 shows a conversation list,
 * picked by whether a user is in the user cache, and page 1 shows a user message fragment. Titles
 * come from the array passed in. instantiateItem and destroyItem keep a SparseArray of the
 * fragments currently in place, keyed by position.
 */
package com.alvatia.bundle_basic.user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_im.fragment.ConversationListDynamicFragment;
import com.alvatia.bundle_basic.user.fragment.UserMessageFragment;
import com.alvatia.bundle_im.ConversationListNullFragment;

public class MessageViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the fragment currently instantiated for each position, and an entry is dropped when
     * its page is destroyed.
     */
    private SparseArray<Fragment> lists = new SparseArray<Fragment>();
    private String[] titles;
    private static final int MAX = 2;

    public MessageViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // the login check applies when the page is first created.
        if (position == 0) {
            if (UserCache.getInstance().getUser() != null) {
                return new ConversationListDynamicFragment();
            } else {
                return new ConversationListNullFragment();
            }
        } else {
            // Every position other than 0 gets the user message fragment.
            return new UserMessageFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array or an out-of-range position returns no title.
        if (titles != null && position > -1 && position < titles.length) {
            return titles[position];
        } else {
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class either reattaches an existing fragment or creates one through getItem,
        // and either way it is recorded here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        lists.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        lists.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The page count is fixed at 2, matching the two cases in getItem.
        return MAX;
    }

}
