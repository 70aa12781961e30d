/*
 * Hosts the feedback screen: a top bar, two tabs and a non-swipeable pager. The pager's pages are
 * a FeedView for entering feedback and a FeedListView of earlier feedback. Both pages are built
 * once in pageList and attached to the pager as it asks for them. Each page is rendered through
 * renderView when it is selected, and the first one right after setup. changeTab switches tabs
 * from code and renders the list page again when it moves there. Activity results are forwarded to
 * the FeedView, which must stay at index 0.
 */
package com.alvatia.bundle_basic.setting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.github.mzule.activityrouter.annotation.Router;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseView;
import com.alvatia.bundle_basic.setting.view.FeedListView;
import com.alvatia.bundle_basic.setting.view.FeedView;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

import java.util.ArrayList;

@Router()
public class SettingFeedBackActivity extends BaseActivity {

    private QMUITabSegmentZbj tabSegment;
    /**
     * Pages by tab index. Index 0 must remain the FeedView because onActivityResult casts it.
     */
    private ArrayList<BaseView> pageList = new ArrayList<BaseView>(0);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //登录控制
        if (UserCache.getInstance().getUser() == null) {
            new LoginMgr().login(this);
            onBackPressed();
        }
        initView();
    }

    private void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        pageList.add(new FeedView(this));
        pageList.add(new FeedListView(this));
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pageList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is both a View and a BaseView. It is added to the container directly
                // and itself serves as the page key that isViewFromObject matches.
                View child = (View) pageList.get(position);
                container.addView(child);
                return child;
            }

            // Pages are never removed from the container. With two pages and an offscreen limit of
            // 1, both stay attached in any case.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };

        QMUIViewPagerZbj viewPager = (QMUIViewPagerZbj) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the page changes only through tab selection or changeTab.
        viewPager.setSwipeable(false);
        tabSegment = (QMUITabSegmentZbj) findViewById(R.id.tabSegment);
        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.addTab(new QMUITabSegmentZbj.Tab(
                "反馈问题"));
        tabSegment.addTab(new QMUITabSegmentZbj.Tab(
                "我的反馈"));
        tabSegment.setBackgroundColor(Color.WHITE);
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14));
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14));
        tabSegment.setTypefaceProvider(new QMUITabSegmentZbj.TypefaceProvider() {
            @Override
            public boolean isSelectedTabBold() {
                return false;
            }

            @Override
            public boolean isNormalTabBold() {
                return false;
            }

            @Nullable
            @Override
            public Typeface getTypeface() {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            }
        });
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"));
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"));

        // Ties tab selection to the pager, so selecting one of the two tabs added above moves to
        // its page.
        tabSegment.setupWithViewPager(viewPager, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection renders the page again with a null bundle, then logs which tab
                // was opened.
                pageList.get(position).renderView(null);
                if (position == 0) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("question", ""));
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_feedback", ""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener was added after the pager already showed page 0, so that page is rendered
        // here explicitly.
        pageList.get(0).renderView(null);

    }

    /**
     * 跳转到feed list
     *
     * @param position
     */
    public void changeTab(int position) {
        // For the list page an extra render with an empty, non-null Bundle follows the tab switch;
        // other positions only switch tabs.
        tabSegment.selectTab(position);
        if (position == 1) {
            Bundle bundle = new Bundle();
            pageList.get(position).renderView(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Index 0 holds the FeedView created in initView, so the cast matches; every activity
        // result is handed to it unchanged.
        if (null != pageList.get(0)) {
            FeedView feedView = (FeedView) pageList.get(0);
            feedView.onActivityResult(requestCode, resultCode, data);
        }

    }

}
