/*
 * Supplies a ViewPager with exactly two pages: a conversation list at position 0 and a
 * user-message fragment at position 1. Titles come from the given array. The adapter also records
 * which fragment is currently attached at each position.
 */
package com.alvatia.bundle_basic.user;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.alvatia.bundle_basic.user.fragment.UserMessageFragment;
import com.alvatia.bundle_im.fragment.ConversationListDynamicFragment;

public class MessageViewPagerAdapter extends FragmentPagerAdapter {
    private final static int MAX = 2;
    private String[] titles;
    /**
     * Maps each page position to the fragment attached there; it is filled in instantiateItem and
     * cleared in destroyItem.
     */
    private SparseArray<Fragment> lists = new SparseArray<>();
    public MessageViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the position
        // yet, so a new instance here does not duplicate a page.
        return position == 0 ? new ConversationListDynamicFragment() : new UserMessageFragment();
    }

    @Override
    public int getCount() {
        return MAX;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is non-null it needs at least two entries, because position runs up to MAX -
        // 1.
        return titles == null ? null : titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        lists.put(position, f);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        lists.remove(position);
        super.destroyItem(container, position, object);
    }
}
