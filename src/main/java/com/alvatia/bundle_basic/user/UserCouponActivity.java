/*
 * Shows the user's coupons in two tabs, titled from the no_use and has_failed strings. Each tab is
 * a SimpleListView driven by its own logic object, UserCouponValidLogic or UserCouponInvalidLogic.
 * initView builds the title bar and both lists with their empty-state views and 15dp dividers,
 * then hands them to ZBJMultiTabView. initData then loads both lists at once, at creation rather
 * than on tab switch. Each tab change is logged for click statistics.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.telnoren.widget.multitablistview.SimpleListView;
import com.telnoren.widget.multitablistview.ZBJMultiTabView;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.TopTitleView;

import java.util.ArrayList;

/**
 * 优惠卷列表
 **/
@Router
public class UserCouponActivity extends BaseActivity {

    /**
     * 顶部标题
     **/
    private TopTitleView mTopTitleView;

    private SimpleListView mValidCouponListView;
    private SimpleListView mInvalidCouponListView;
    private ZBJMultiTabView mMultiTabView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_coupon);
        initView();
        initData();
    }

    private void initView() {
        mTopTitleView = (TopTitleView) findViewById(R.id.user_coupon_list_top_title);
        // The left button logs backbtn and finishes, and the right button does nothing.
        mTopTitleView.setMiddleText(Settings.resources.getString(R.string.coupon));
        mTopTitleView.setLeftImage(R.drawable.back);
        mTopTitleView.setTopTitleListener(new TopTitleView.ITopTitleListener() {
            @Override
            public void onLeftClick() {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ""));
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // The tab titles must stay in the same order as the views list: index 0 is the first list
        // and index 1 the second, matching the positions logged in onPageSelected.
        String[] tabs = {
                getResources().getString(R.string.no_use),
                getResources().getString(R.string.has_failed)};
        mValidCouponListView = new SimpleListView(this, new UserCouponValidLogic(this),
                new ContentViewListener() {
                    @Override
                    public View getCustomerEmptyView() {
                        return LayoutInflater.from(UserCouponActivity.this).inflate(R.layout.view_user_coupon_empty, null);
                    }
                });
        mValidCouponListView.setDividerHeight(DensityUtils.dpToPx(this, 15.0F), true);

        // Reuses the empty-state layout of the first list but replaces its message text.
        mInvalidCouponListView = new SimpleListView(this, new UserCouponInvalidLogic(this),
                new ContentViewListener() {
                    @Override
                    public View getCustomerEmptyView() {
                        View customerView = LayoutInflater.from(UserCouponActivity.this).inflate(R.layout.view_user_coupon_empty, null);
                        TextView noDataTips = (TextView) customerView.findViewById(R.id.user_coupon_cell_list_no_data_text);
                        noDataTips.setText(Settings.resources.getString(R.string.a_coupon_that_has_not_been_disabled_for_a));
                        return customerView;
                    }
                });
        mInvalidCouponListView.setDividerHeight(DensityUtils.dpToPx(this, 15.0F), true);

        ArrayList<View> views = new ArrayList<>(2);
        views.add(mValidCouponListView);
        views.add(mInvalidCouponListView);
        mMultiTabView = (ZBJMultiTabView) findViewById(R.id.user_coupon_list_contents);
        mMultiTabView.addItems(tabs, views);
        mMultiTabView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("available_tab", ""));
                        break;
                    case 1:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("expire_tab", ""));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {

        // Both lists start loading at creation, so switching tabs shows data that is already
        // requested.
        mValidCouponListView.updateData();
        mInvalidCouponListView.updateData();

    }

}
