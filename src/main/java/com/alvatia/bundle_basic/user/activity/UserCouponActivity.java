/*
 * Lists the user's coupons in two swipeable tabs, unused first and expired second, each backed by
 * its own SimpleListView and logic object. initView builds the title bar, both lists and the tab
 * container. initData then starts loading both lists right away. The back button and each tab
 * selection send a click-log event.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.telnoren.widget.multitablistview.SimpleListView;
import com.telnoren.widget.multitablistview.ZBJMultiTabView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.UserCouponInvalidLogic;
import com.alvatia.bundle_basic.user.logic.UserCouponValidLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.TopTitleView;

import java.util.ArrayList;

@Router
public class UserCouponActivity extends BaseActivity {
	private SimpleListView mValidCouponListView;
	private SimpleListView mInvalidCouponListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_coupon);
		initView();
		initData();
	}

	private void initView() {
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.user_coupon_list_top_title);
		topTitleView.setMiddleText(Settings.resources.getString(R.string.coupon));
		topTitleView.setLeftImage(R.drawable.back);
		topTitleView.setTopTitleListener(new TopTitleView.ITopTitleListener() {

			@Override
			public void onRightClick() {

			}

			@Override
			public void onLeftClick() {
				// Logs a backbtn event before closing the screen.
				ClickElement clickElement = new ClickElement(
						"backbtn", "");
				ZbjClickManager.getInstance().insertNormalLog(clickElement);
				finish();
			}
		});

		// Tab titles must stay in the same order as the views list below, because the entries at
		// index 0 and index 1 are paired.
		String[] tabs = new String[]{getResources().getString(R.string.no_use),
				getResources().getString(R.string.has_failed)};

		// The unused list shows the empty layout as inflated, and each call inflates a fresh view.
		mValidCouponListView = new SimpleListView(this, new UserCouponValidLogic(this), new ContentViewListener() {
					@Override
					public View getCustomerEmptyView() {
						return LayoutInflater.from(UserCouponActivity.this).inflate(R.layout.view_user_coupon_empty, null);
					}
				});
		mValidCouponListView.setDividerHeight(ZbjConvertUtils.dip2px(this, 15), true);

		// The expired list inflates the same empty layout but replaces its message text.
		mInvalidCouponListView = new SimpleListView(this, new UserCouponInvalidLogic(this), new ContentViewListener() {
					@Override
					public View getCustomerEmptyView() {
						View v = LayoutInflater.from(UserCouponActivity.this).inflate(R.layout.view_user_coupon_empty, null);
						((TextView) v.findViewById(R.id.user_coupon_cell_list_no_data_text)).setText(
								Settings.resources
										.getString(R.string.a_coupon_that_has_not_been_disabled_for_a));
						return v;
					}
				});
		mInvalidCouponListView.setDividerHeight(ZbjConvertUtils.dip2px(this, 15), true);

		ArrayList<View> views = new ArrayList<>(2);
		views.add(mValidCouponListView);
		views.add(mInvalidCouponListView);

		ZBJMultiTabView tabViews = (ZBJMultiTabView) findViewById(R.id.user_coupon_list_contents);
		tabViews.addItems(tabs, views);
		tabViews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Positions follow the tab order: 0 logs available_tab, 1 logs expire_tab, and any
				// other position logs nothing.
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
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Both lists load as soon as the screen opens, not only when their tab is first shown.
	 */
	private void initData() {
		mValidCouponListView.updateData();
		mInvalidCouponListView.updateData();
	}
}
