/*
 * Category home page with one ViewPager page and tab per navigation entry, in the order of the
 * given list. initData builds a CategoryIndexModelView for each entry from its pageId, titles the
 * tab with navName, and attaches the tab strip. Pages load lazily: page 0 at setup, and any other
 * page when it is selected. Each selection also records a click log and an analytics event. A null
 * or empty list shows the failure text instead.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.widget.banner_indicator.SlidingTabLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_category.adapter.CategoryIndexAdapter;
import com.alvatia.bundle_category.model.CategoryColumnResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务分类首页
 */

public class CategoryIndexView extends CategoryBaseView {
    private CategoryIndexAdapter mCategoryAdapter;
    private ViewPager mViewPager;
    private TextView mLoadingFailImageView;
    /**
     * Navigation entries from the constructor; their order sets the order of the tabs and pages.
     */
    private List<CategoryColumnResponse.CategoryNav> navList;
    private SlidingTabLayout mTabs;

    /**
     * navList is stored before initView because initData reads it.
     */
    public CategoryIndexView(Context context, List<CategoryColumnResponse.CategoryNav> categoryNavList) {
        super(context);
        navList = categoryNavList;
        initView();
    }

    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.view_category_index, null);
    }

    @Override
    public void loadView() {

    }

    private void initView() {
        View view = getContentView();
        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        mLoadingFailImageView = (TextView) view.findViewById(R.id.loading_fail_image_view);
        mTabs = (SlidingTabLayout) view.findViewById(R.id.tabs);
        initData();
    }

    private void initData() {
        if (navList != null && navList.size() != 0) {
            // The adapter is created only once and reused.
            if (mCategoryAdapter == null) {
                mCategoryAdapter = new CategoryIndexAdapter();
            }
            List<String> titleList = new ArrayList<String>();
            final List<CategoryIndexModelView> viewList = new ArrayList<CategoryIndexModelView>();
            int size = navList.size();
            for (int i = 0; i < size; i++) {
                CategoryColumnResponse.CategoryNav category = navList.get(i);
                titleList.add(category.navName);
                viewList.add(new CategoryIndexModelView(getContext(), category.pageId));
            }
            mCategoryAdapter.setData(viewList, titleList);
            mViewPager.setAdapter(mCategoryAdapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selections outside the built pages are ignored.
                    if (position >= 0 && position < viewList.size()) {
                        CategoryIndexModelView categoryIndexModelView = viewList.get(position);
                        // Called on every selection, including a return to a page already shown.
                        categoryIndexModelView.loadView();
                        // The logged value is the tab title and the page id joined by a comma.
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("chan_head_menu", mCategoryAdapter.getPageTitle(position).toString() + "," + categoryIndexModelView.pageId));
                        TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.category_click_leaf));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mTabs.setViewPager(mViewPager);
            mViewPager.setCurrentItem(0);
            // Page 0 is loaded directly because ViewPager does not report selecting the item that
            // is already current, so onPageSelected will not fire for it.
            viewList.get(0).loadView();
        } else {
            mLoadingFailImageView.setVisibility(View.VISIBLE);
        }
    }

}
