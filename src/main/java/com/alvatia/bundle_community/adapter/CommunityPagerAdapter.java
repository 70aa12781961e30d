/*
 * Builds the community tab pager from a channel list. Only channels whose id is one of the three
 * known constants become pages, in list order, and their titles feed getPageTitle. initTitles
 * records the channel at each page position in the static mRelationMap. getItem and the
 * page-change listener read that map to choose a fragment type. Each fragment type is cached in a
 * field, filled by getItem when the adapter creates it or by keep when the pager hands back an
 * existing one, so onPageSelected can call init on it. destroyItem does nothing, so a page stays
 * attached once it has been created.
 */
package com.alvatia.bundle_community.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.alvatia.bundle_community.CommunityCircleFragment;
import com.alvatia.bundle_community.CommunityDynamicFragment;
import com.alvatia.bundle_community.bean.CommunityChannelListBean;
import com.alvatia.bundle_find.FindFragment;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;

public class CommunityPagerAdapter extends FragmentPagerAdapter {
    public static final String TAG = CommunityPagerAdapter.class.getSimpleName();

    // 动态
    public static final int COMMUNITY_DYNAMIC_ID = 100;
    // 圈子
    public static final int COMMUNITY_CIRCLE_ID = 200;
    // 发现
    public static final int COMMUNITY_FIND_ID = 300;
    // Key: position value: channel
    public static SparseArray<CommunityChannelListBean> mRelationMap;

    /**
     * Latest instance of each page fragment. It is set by getItem on creation or by keep when the
     * pager reuses one, and read by onPageSelected to call init. It stays null until that page is
     * first instantiated.
     */
    private CommunityDynamicFragment mCommunityDynamicFragment;
    private CommunityCircleFragment mCommunityCircleFragment;
    private FindFragment mCommunityFindFragment;

    public final int COMMUNITY_DYNAMIC_POSITION = 0;
    public final int COMMUNITY_CIRCLE_POSITION = 1;
    public final int COMMUNITY_FIND_POSITION = 2;

    /**
     * Updated only in onPageSelected, so it stays 0 until the listener is registered on the pager
     * and a page is selected.
     */
    private int mPosition; // 当前位置
    private List<String> titles;
    private List<CommunityChannelListBean> mChannelList;

    public CommunityPagerAdapter(FragmentManager fm, List<CommunityChannelListBean> channelList) {
        super(fm);
        titles = new ArrayList();
        this.mChannelList = channelList;
        initTitles();
    }

    // 1、根据channelList确定title个数
    // 2、记录下title位置和channel的map，在fragment创建时根据channel做不同的处理
    private void initTitles() {
        // Static, so each new adapter replaces the map that every instance reads. Keys are page
        // positions (0, 1, 2...).
        mRelationMap = new SparseArray<>();
        if (mChannelList != null)
            for (int i = 0; i < mChannelList.size(); i++) {
                CommunityChannelListBean channel = mChannelList.get(i);
                // The entry is put before the switch under the next free position, titles.size(),
                // and an unknown id removes it again so the next channel reuses the same key.
                // Example: ids 100, 999, 200 give keys 0 → 100 and 1 → 200 with two titles, so
                // keys stay equal to page positions.
                mRelationMap.put(titles.size(), channel);// 每个位置对应的channel

                // A channel with any other id gets no map entry and adds no title, so it does not
                // count as a page.
                switch (channel.getId()) {
                    case COMMUNITY_DYNAMIC_ID:// 动态
                        // A blank title becomes an empty string, so getPageTitle never returns
                        // null for a page.
                        titles.add(!TextUtils.isEmpty(channel.getTitle()) ? channel.getTitle() : "");
                        break;
                    case COMMUNITY_CIRCLE_ID:// 圈子
                        titles.add(!TextUtils.isEmpty(channel.getTitle()) ? channel.getTitle() : "");
                        break;
                    case COMMUNITY_FIND_ID:// 发现
                        titles.add(!TextUtils.isEmpty(channel.getTitle()) ? channel.getTitle() : "");
                        break;
                    default:
                        mRelationMap.remove(titles.size());
                        break;
                }
            }
    }

    @Override
    public Fragment getItem(int i) {
        ZbjLog.d(TAG, "getItem>>>>>" + i);
        // i comes from the pager and is below getCount, and every position below getCount has a
        // map entry, so get(i) is not null here.
        int channelId = mRelationMap.get(i).getId();
        ZbjLog.d(TAG, "getItem,channelId>>>>>" + channelId);
        switch (channelId) {
            case COMMUNITY_DYNAMIC_ID:
                if (mCommunityDynamicFragment != null && !mCommunityDynamicFragment.isDetached()) {
                    break;
                }
                // The new fragment is stored in its field before it is returned, so onPageSelected
                // can reach it even before instantiateItem passes it through keep.
                mCommunityDynamicFragment = new CommunityDynamicFragment();
                return mCommunityDynamicFragment;
            case COMMUNITY_CIRCLE_ID:
                if (mCommunityCircleFragment != null && !mCommunityCircleFragment.isDetached()) {
                    break;
                }
                mCommunityCircleFragment = new CommunityCircleFragment();
                return mCommunityCircleFragment;
            case COMMUNITY_FIND_ID:
                if (mCommunityFindFragment != null && !mCommunityFindFragment.isDetached()) {
                    break;
                }
                mCommunityFindFragment = new FindFragment();
                return mCommunityFindFragment;
        }
        return mCommunityDynamicFragment;//默认
    }

    @Override
    public int getCount() {
        // Counts only channels with a recognised id, which matches the keys of mRelationMap.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Switches on the channel id at the selected position. It logs the page and calls init on
     * the cached fragment, skipping any fragment not built yet.
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mPosition = position;
            // mRelationMap is static, so this reads the map of the most recently constructed
            // adapter. The position must have an entry there, or get returns null and getId
            // throws.
            switch (mRelationMap.get(position).getId()) {
                case COMMUNITY_DYNAMIC_ID:
                    ZbjLog.d(TAG, "动态");
                    // Each tab reports a page name and a click element to the statistics manager
                    // before its fragment is initialised.
                    ZbjClickManager.getInstance().changePageView("community", null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("state", "切换动态tab"));
                    if (mCommunityDynamicFragment != null) {
                        mCommunityDynamicFragment.init();
                    }
                    break;
                case COMMUNITY_CIRCLE_ID:
                    ZbjLog.d(TAG, "圈子");
                    ZbjClickManager.getInstance().changePageView("circle_index", null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("circle", "切换圈子tab"));
                    if (mCommunityCircleFragment != null) {
                        mCommunityCircleFragment.init();
                    }
                    break;
                case COMMUNITY_FIND_ID:
                    ZbjLog.d(TAG, "发现");
                    ZbjClickManager.getInstance().changePageView("discover", null);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("discover", "切换发现tab"));
                    if (mCommunityFindFragment != null) {
                        mCommunityFindFragment.init();
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter returns a fragment the FragmentManager already holds instead of
        // calling getItem, for example after a state restore. keep re-captures that fragment into
        // the matching field.
        return keep(super.instantiateItem(container, position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return keep(super.instantiateItem(container, position));
    }

    private Object keep(Object obj) {
        // Matches on the exact class, so an instance of a subclass is not cached. The object is
        // returned unchanged either way.
        if (obj != null && obj.getClass() == CommunityDynamicFragment.class) {
            mCommunityDynamicFragment = (CommunityDynamicFragment) obj;
        } else if (obj != null && obj.getClass() == CommunityCircleFragment.class) {
            mCommunityCircleFragment = (CommunityCircleFragment) obj;
        } else if (obj != null && obj.getClass() == FindFragment.class) {
            mCommunityFindFragment = (FindFragment) obj;
        }
        return obj;
    }

    /**
     * Because super is not called, the adapter never detaches a page that scrolls out of range.
     * Each fragment and its cached field stay live for the adapter's lifetime.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Returns the position last reported to onPageSelected, not the pager's own current item.
     */
    public int getCurrentItem() {
        return mPosition;
    }
}
