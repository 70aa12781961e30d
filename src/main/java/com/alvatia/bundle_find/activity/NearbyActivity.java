/*
 * Shows the nearby view: a category tab strip over a ViewPager of fragments, built from the
 * category list CeilingNaviActivity passes in under "category". No request is made here; tabs,
 * adapter and pager are all set up in onCreate from that one list. Tab taps, swipes and popup
 * picks all route through naviView.switchNavi. Logs carry the bare group id, with no ranking
 * prefix.
 */
package com.alvatia.bundle_find.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_find.adapter.NearbyNaviFragmentAdapter;
import com.alvatia.bundle_find.interfaces.CategorySwitchListener;
import com.alvatia.bundle_find.interfaces.FloatNaviSwitchListener;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_find.view.CategoryPopupView;
import com.alvatia.bundle_find.view.NaviHorizontalScrollView;
import com.alvatia.bundle_find.view.NaviView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class NearbyActivity extends BaseActivity implements View.OnClickListener, CategorySwitchListener, FloatNaviSwitchListener {
    private Context context = this;
    public NaviHorizontalScrollView naviView;
    private NaviView naviLayout;
    private ViewPager viewPager;
    private NearbyNaviFragmentAdapter adapter;
    List<GroupCategory> categories = new ArrayList<GroupCategory>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_find_nearby);
        TCAgent.onEvent(this, "发现-附近");
        // Expects the extras put by CeilingNaviActivity, whose list starts with the default
        // category.
        categories=getIntent().getExtras().getParcelableArrayList("category");
        findViewById(R.id.back_image_view).setOnClickListener(this);

        naviLayout = (NaviView) findViewById(R.id.navi_layout);
        naviView = naviLayout.naviScrollView;
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(1);

        naviView.setPadding(30, 10, 30, 10);
        naviView.setColumn(5);
        naviLayout.setCategoryMoreSwitchListener(this);

        // Tabs and pages are built from the same list, so tab i matches page i.
        naviView.createNaviItemLayout(categories, categories, this);

        adapter = new NearbyNaviFragmentAdapter(getSupportFragmentManager());
        adapter.setData(categories);
        viewPager.setAdapter(adapter);
        // setOnPageChangeListener sets the pager's single listener instead of adding one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int position) {
            }

            public void onPageScrolled(int position, float arg1, int arg2) {
            }

            public void onPageSelected(int position) {
                // switchNavi calls clickNaviSwitch, which logs the tab.
                naviView.switchNavi(position);
            }
        });
        // Starts on the first tab.
        viewPager.setCurrentItem(0);
    }


    @Override
    public void clickNaviSwitch(Object object, int currentPosition) {
        GroupCategory item = (GroupCategory) object;
        // Logged once the pager is on this tab: a click on another tab is logged when
        // onPageSelected's switchNavi calls back here.
        if (currentPosition == viewPager.getCurrentItem()) {
            dealTabClick("category", item);
        }
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void moreOnClickListener() {
        // Opens the same all-categories popup as the discovery screen, marking the current tab.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("allcategory", null));
        CategoryPopupView categoryPopupview = new CategoryPopupView(this);
        categoryPopupview.setCategoryItemSwitchListener(this);
        categoryPopupview.initPopupview(naviLayout);
        categoryPopupview.setData(categories);
        categoryPopupview.setCurrentSelectedPosition(naviView.getCurrrentSelectedPosition());
        // a[1] is used as the strip's height; the negative offset places the popup over the strip.
        int[] a = MeasureViewUtils.measureView(naviLayout);
        int popWindowHeight = a[1];
        categoryPopupview.showAsDropDown(naviLayout, 0, -popWindowHeight);
    }

    @Override
    public void itemSwitchListener(Object object, int position) {
        GroupCategory item = (GroupCategory) object;
        // A popup pick is logged here under its own event name, then the tab is switched.
        dealTabClick("focus_all_category", item);
        naviView.switchNavi(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_view:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Logs the group id alone as the status, e.g. group 12 gives "12"; a null item logs nothing.
     */
    private void dealTabClick(String name, GroupCategory item) {
        if (item != null) {
            String navStatus = "";
            String groupId = item.getGroupId() + "";
            navStatus = groupId;

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(name, navStatus));
        }
    }
}
