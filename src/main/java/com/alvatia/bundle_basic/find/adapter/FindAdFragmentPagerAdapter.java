/*
 * Supplies a ViewPager with one fragment per category tab. The fragment class is chosen by the
 * numeric type carried by the first FindAdChild given to addData. addData fills the category
 * titles and the preloaded data groups. getItem builds chart, same-city, case or service
 * fragments, keeping the last three kinds in SparseArrays by position. The page-change listener
 * registered in the constructor uses those maps to start a refresh the first time a category is
 * shown, and logs tab selections. addData must run before the pager asks for items or pages are
 * selected, since getItem and onPageSelected parse mFindAdChild.type.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.find.ChartTypeFragment;
import com.alvatia.bundle_basic.find.SameCityFragment;
import com.alvatia.bundle_basic.find.ServiceFragment;
import com.alvatia.bundle_basic.find.SimpleTypeFragment;
import com.alvatia.bundle_basic.find.modle.FindAdChild;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdObject;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class FindAdFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Type codes compared against the integer parsed from mFindAdChild.type.
     */
    private static final int CHARTTYPE = 17;
    private static final int SAMECITYTYPE = 18;
    private static final int SIMPLETYPE = 19;
    private static final int SERVICETYPE = 20;

    /**
     * Fragments keyed by pager position, so the listener can reach the fragment of a selected tab.
     */
    private SparseArray<SimpleTypeFragment> mSimpleTypeFragmentMap = new SparseArray<SimpleTypeFragment>();
    private SparseArray<SameCityFragment> mSameCityFragmentMap = new SparseArray<SameCityFragment>();
    private SparseArray<ServiceFragment> mServiceFragmentMap = new SparseArray<ServiceFragment>();
    private ChartTypeFragment mChartTypeFragment;
    private ServiceFragment mServiceFragment;
    private List<FindCategory> mFindCategorys = null;
    /**
     * Guid ids already selected once; this decides between first and later selection.
     */
    private List<String> dealedCategorys = new ArrayList<String>();

    private List<FindChildAdObject> mFindChildAdObjects = null;
    /**
     * Kept from the first non-null addData only, so the type stays fixed for the adapter's life.
     */
    private FindAdChild mFindAdChild = null;


    public FindAdFragmentPagerAdapter(FragmentManager fm, ViewPager mViewPager, Context context) {
        super(fm);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Throws NumberFormatException if the type string is not an integer.
            int type = Integer.parseInt(mFindAdChild.type);
            // Position 0 is skipped because its case fragment already shows the preloaded rows;
            // chart tabs are skipped entirely.
            if (0 != position && CHARTTYPE != type) {
                FindCategory findCategory = mFindCategorys.get(position);
                findCategory.getBaseId();
                String titleName = findCategory.getTitleName();
                String guidId = findCategory.getGuidId();
                findCategory.getGuidLevel();

                // On first selection the guid is recorded and the fragment at this position, if it
                // exists yet, starts a delayed refresh.
                if (!dealedCategorys.contains("" + guidId)) {//第一次
                    dealedCategorys.add("" + guidId);
                    if (SIMPLETYPE == type) {
                        if (null != mSimpleTypeFragmentMap && null != mSimpleTypeFragmentMap.get(position))
                            mSimpleTypeFragmentMap.get(position).updateIndexPart();
                    } else if (SAMECITYTYPE == type) {
                        if (null != mSameCityFragmentMap && null != mSameCityFragmentMap.get(position))
                        mSameCityFragmentMap.get(position).updateIndexPart();
                    } else if (SERVICETYPE == type) {
                        if (null != mServiceFragmentMap.get(position))
                            mServiceFragmentMap.get(position).updateIndexPart();
                    }
                } else {//第二次
                    // On a later selection the fragment is marked not first loading, its category
                    // id is set, and the category is appended to its request list, which grows by
                    // one entry per revisit.
                    if (SIMPLETYPE == type) {
                        SimpleTypeFragment mSimpleTypeFragment = mSimpleTypeFragmentMap.get(position);
                        if (null != mSimpleTypeFragment) {
                            mSimpleTypeFragment.isFirstLoading = false;
                            mSimpleTypeFragment.findCategoryId = guidId;
                            mSimpleTypeFragment.mFindCategoryIds.add(findCategory);
                        }
                    } else if (SAMECITYTYPE == type) {
                        SameCityFragment mSameCityFragment = mSameCityFragmentMap.get(position);
                        if (null != mSameCityFragment) {
                            mSameCityFragment.isFirstLoading = false;
                            mSameCityFragment.findCategoryId = guidId;
                            mSameCityFragment.mFindCategoryIds.add(findCategory);

                        }
                    } else if (SERVICETYPE == type) {
                        mServiceFragment.isFirstLoading = false;
                        mServiceFragment.findCategoryId = guidId;
                        mServiceFragment.mFindCategoryIds.add(findCategory);

                    }
                }


                // Logs the tab title under a tag chosen by type; service tabs log nothing.
                switch (type) {
                    case CHARTTYPE:
                        ClickElement clickElement1 = new ClickElement("ranking_cat", titleName);
                        ZbjClickManager.getInstance().insertNormalLog(clickElement1);
                        break;
                    case SIMPLETYPE:
                        ClickElement clickElement2 = new ClickElement("showcase_cat", titleName);
                        ZbjClickManager.getInstance().insertNormalLog(clickElement2);
                        break;
                    case SAMECITYTYPE:
                        ClickElement clickElement3 = new ClickElement("samecity_cat", titleName);
                        ZbjClickManager.getInstance().insertNormalLog(clickElement3);

                    default:
                        break;
                }

            }


        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFindCategorys != null ? mFindCategorys.get(position)
                .getTitleName() : "";
    }

    @Override
    public int getCount() {
        return mFindCategorys != null ? mFindCategorys.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates to FragmentStatePagerAdapter, which calls getItem when it has no saved
        // fragment for the position.
        return super.instantiateItem(container, position);
    }


    @Override
    public Fragment getItem(int position) {
        // The type comes from the adapter-wide FindAdChild, not from the category, so all tabs get
        // the same fragment class; an unknown type returns null.
        FindCategory mFindCategory = mFindCategorys.get(position);

        Fragment fragment = null;

        String titleName = mFindCategory.getTitleName();
        int type = Integer.parseInt(mFindAdChild.type);
        switch (type) {
            case CHARTTYPE:
                // A new chart fragment is built on each call, fed with the data group whose title
                // matches this tab.
                mChartTypeFragment = ChartTypeFragment.newInstance(dealChartTypeFragmentMenuData(titleName));
                fragment = mChartTypeFragment;
                break;
            case SIMPLETYPE:
                SimpleTypeFragment mSimpleTypeFragment = mSimpleTypeFragmentMap
                        .get(position);

                // A stored fragment is reused unless it is absent or detached, in which case a new
                // one replaces the map entry.
                if (null == mSimpleTypeFragment
                        || mSimpleTypeFragment.isDetached()) {
                    mSimpleTypeFragment = SimpleTypeFragment.newInstance(type,
                            mFindCategory, mFindChildAdObjects, position);
                    mSimpleTypeFragmentMap.put(position,
                            mSimpleTypeFragment);
                }

                fragment = mSimpleTypeFragmentMap.get(position);
                break;
            case SAMECITYTYPE:
                SameCityFragment mSameCityFragment = mSameCityFragmentMap.get(position);

                if (null == mSameCityFragment
                        || mSameCityFragment.isDetached()) {
                    mSameCityFragment = SameCityFragment.newInstance(type,
                            mFindCategory, mFindChildAdObjects, position);
                    mSameCityFragmentMap.put(position,
                            mSameCityFragment);
                }

                fragment = mSameCityFragmentMap.get(position);
                break;
            case SERVICETYPE:
                // A new service fragment is built on each call; it overwrites the map entry and
                // becomes mServiceFragment.
                mServiceFragment = ServiceFragment.newInstance(type,
                        mFindCategory, mFindChildAdObjects, position);
                mServiceFragmentMap.put(position, mServiceFragment);
                fragment = mServiceFragment;
                break;
        }
        return fragment;
    }

    /**
     * Returns the datalist of the group whose title equals the tab title; if several match, the
     * last wins, and null comes back when none match or titleName is null.
     */
    private List<FindChildAdChildObject> dealChartTypeFragmentMenuData(String titleName) {
        List<FindChildAdChildObject> mList = null;
        if (null != mFindChildAdObjects) {
            for (int i = 0; i < mFindChildAdObjects.size(); i++) {
                String mTitle = mFindChildAdObjects.get(i).getTitle();

                if (titleName != null && titleName.equals(mTitle)) {
                    mList = mFindChildAdObjects.get(i).getDatalist();
                }
            }
        }
        return mList;
    }

    public void addData(FindAdChild mFindAdChild){
        // Null input is ignored. Both lists are cleared and refilled, a null titleList or dataVos
        // leaves its list empty, and notifyDataSetChanged makes the pager recount tabs.
        if (mFindAdChild != null) {
            if (this.mFindAdChild == null) {
                this.mFindAdChild = mFindAdChild;
            }
            if (mFindCategorys == null) {
                mFindCategorys = new ArrayList<FindCategory>();
            } else {
                mFindCategorys.clear();
            }

            if (mFindChildAdObjects == null) {
                mFindChildAdObjects = new ArrayList<FindChildAdObject>();
            } else {
                mFindChildAdObjects.clear();
            }
            List<FindCategory> mTitleList = mFindAdChild.titleList;
            List<FindChildAdObject> mDataVos = mFindAdChild.dataVos;
            if (mTitleList != null) {
                mFindCategorys.addAll(mTitleList);

            }
            if (mDataVos != null) {
                mFindChildAdObjects.addAll(mDataVos);
            }
            notifyDataSetChanged();
        }
    }
}
