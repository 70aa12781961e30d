/*
 * Screen with two tab pages of case lists, a FamousCaseListView first and a GovermentCaseListView
 * second, shown in a pager linked to a tab strip. onCreate binds the views, wires the back button
 * and builds the tabs and pages. It then reads the rankType extra to choose the starting tab.
 * Clicking a tab asks the matching page to refresh its data.
 */
package com.alvatia.bundle_basic.home_case;

import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telnoren.face.R;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_case.view.FamousCaseListView;
import com.alvatia.bundle_basic.home_case.view.GovermentCaseListView;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

import java.util.ArrayList;
import java.util.List;

public class WonderfulCaseListActivity extends BaseActivity {
    // 列表类型 0知名企业 1政府机构
    private int currentRankingType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.alvatia.client.R.id.tabs)
    QMUITabSegmentZbj tabs;
    @BindView(com.alvatia.client.R.id.contentViewPager)
    QMUIViewPagerZbj pager;

    private PagerAdapter mPagerAdapter;
    private List<View> mPages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alvatia.client.R.layout.activity_wonderful_case_list);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must run after setContentView, because the bound views are looked up in the content
        // view. The fields it fills are used by initView and initTabs.
        ButterKnife.bind(this);
        initView();
        initTabs();
        // Read after initTabs so that selectTab acts on tabs that already exist. A missing bundle,
        // or any rankType other than 1, leaves the tab selection untouched.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentRankingType = bundle.getInt("rankType", 0);
            if (currentRankingType == 1) {
                tabs.selectTab(1);
            }
        }

    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initTabs() {
        tabs.reset();
        tabs.setHasIndicator(true);
        tabs.setIndicatorPosition(false);
        tabs.setIndicatorWidthAdjustContent(true);
        tabs.setIndicatorWidthAndHeight(ZbjConvertUtils.dip2px(this, 13), ZbjConvertUtils.dip2px(this, 3));
        tabs.setMode(1);
        tabs.setPadding(ZbjConvertUtils.dip2px(this, 15), 0, ZbjConvertUtils.dip2px(this, 15), 0);
        tabs.setTabTextSize(ZbjConvertUtils.dip2px(this, 14));
        tabs.setDefaultSelectedColor(Color.parseColor("#ff6900"));
        tabs.setDefaultNormalColor(Color.parseColor("#333333"));
        tabs.addTab(new QMUITabSegmentZbj.Tab("知名企业案例"));
        tabs.addTab(new QMUITabSegmentZbj.Tab("政府机构案例"));
        WonderfulCaseListActivity _this = this;
        // A tab click reloads that page's list. The casts take page i from mPages.
        // The null check skips a page that is not attached yet.
        tabs.setOnTabClickListener(index -> {
            if (_this.pager.getChildAt(index) == null) {
                return;
            }
            // These cases must match the order in which pages are added to mPages below,
            // FamousCaseListView at 0 and GovermentCaseListView at 1. Swapping that order would
            // make the casts throw ClassCastException.
            switch (index) {
                case 0:
                    ((FamousCaseListView) _this.mPages.get(index)).refreshData();
                    break;
                case 1:
                    ((GovermentCaseListView) _this.mPages.get(index)).refreshData();
                    break;
                default:
                    break;
            }
        });
        // Pages are added before the adapter is set, because getCount reads mPages.size().
        FamousCaseListView famouscaseListView = new FamousCaseListView(this);
        mPages.add(famouscaseListView);
        GovermentCaseListView goverrnmentcaseListView = new GovermentCaseListView(this);
        mPages.add(goverrnmentcaseListView);
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The stored view itself is added to the container and returned as the page key,
                // which is why isViewFromObject compares by identity. The same two views are
                // reused every time a page is instantiated.
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // mChildCount stays 0 until notifyDataSetChanged runs, and until then every page
                // reports POSITION_NONE. After one notify with two pages, mChildCount is 2 and the
                // inherited PagerAdapter result applies.
                if (mChildCount == 0) {
                    return POSITION_NONE;
                }
                return super.getItemPosition(object);
            }

            @Override
            public void notifyDataSetChanged() {
                // 记录getCount()的值
                mChildCount = getCount();
                super.notifyDataSetChanged();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            private int mChildCount = 0;
        };

        // With only two pages, a limit of 2 keeps both page views attached, so switching tabs does
        // not destroy and rebuild a list.
        this.pager.setOffscreenPageLimit(2);
        this.pager.setAdapter(mPagerAdapter);
        // 将Tab和ViewPager关联起来。
        tabs.setupWithViewPager(this.pager, false);
    }
}
