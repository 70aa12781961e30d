/*
 * Shows the user's orders as three swipeable pages with a matching three-tab header. initData
 * builds one OrderListView per page, with the type equal to the page index, and loads page 0 up
 * front; later pages load when they are selected. Tab clicks and page swipes both go through
 * changeTab, which recolours the header, logs the switch and moves the pager. changeTabState
 * records the current tab, so the round trip back through onPageSelected does nothing.
 */
package com.alvatia.bundle_basic.order;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.alvatia.bundle_basic.order.adapter.OrderListAdapter;
import com.alvatia.bundle_basic.order.view.OrderListView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

@Router("me/requirements")
public class MyOrderListActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager mViewPager;
	private TextView leftTextView;
	private View leftLine;
	private TextView centerTextView;
	private View centerLine;
	private TextView rightTextView;
	private View rightLine;
	/**
	 * Index of the highlighted tab; it starts at 0, so changeTab(0) is ignored until another tab
	 * has been chosen.
	 */
	private int changeTabState;
	private OrderListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray_bg)));
		setContentView(R.layout.activity_order_list);
		initView();
		initData();
	}

	private void initView() {
		mViewPager = (ViewPager) findViewById(R.id.order_list_main);
		findViewById(R.id.back).setOnClickListener(this);
		RelativeLayout tabLayout = (RelativeLayout) findViewById(R.id.my_order_tab_bar);
		leftTextView = (TextView) tabLayout.findViewById(R.id.title_left);
		leftLine = tabLayout.findViewById(R.id.title_left_line);
		leftTextView.setOnClickListener(this);
		centerTextView = (TextView) tabLayout.findViewById(R.id.title_center);
		centerLine = tabLayout.findViewById(R.id.title_center_line);
		centerTextView.setOnClickListener(this);
		rightTextView = (TextView) tabLayout.findViewById(R.id.title_right);
		rightLine = tabLayout.findViewById(R.id.title_right_line);
		rightTextView.setOnClickListener(this);

	}

	private void initData() {
		mAdapter = new OrderListAdapter();
		// Three pages whose types come from getType, giving page 0 type 0, page 1 type 1 and page
		// 2 type 2.
		final List<OrderListView> views = new ArrayList<OrderListView>(3);
		for (int i = 0; i < 3; i++) {
			int type = this.getType(i);
			views.add(new OrderListView(this, type));
		}
		mAdapter.setData(views);
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Fires for swipes and for the setCurrentItem calls in changeTab; loadView runs on
			// each selection, while changeTab returns early when the tab already matches, so there
			// is no loop.
			@Override
			public void onPageSelected(int position) {
				if ((position >= 0) && (position < views.size())) {
					views.get(position).loadView();
					int type = getType(position);
					changeTab(type);
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// Page 0 is already the current item, so onPageSelected does not fire here and the first
		// page is loaded by hand.
		mViewPager.setCurrentItem(0);
		views.get(0).loadView();
	}

	/**
	 * Maps a page position to a list type: 1 and 2 map to themselves, and any other value, such as
	 * 0, -1 or 3, maps to 0.
	 */
	private int getType(int position) {
		int type = 0;
		if (position == 1) {
			type = 1;
		} else if (position == 2) {
			type = 2;
		}
		return type;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			this.changeTab(0);
			break;
		case R.id.title_center:
			this.changeTab(1);
			break;
		case R.id.title_right:
			this.changeTab(2);
			break;
		// finish only schedules the close, so the click log below still runs.
		case R.id.back:
			this.finish();
			// 点击返回
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",Settings.resources.getString(com.photoselector.R.string.back)));
			break;
		default:
			break;
		}
	}

	/**
	 * Does nothing when type equals the current tab. Otherwise every tab is reset to black_87 text
	 * with its underline hidden. The chosen tab then turns orange, shows its underline, is logged
	 * and has its page selected. For example, changeTab(2) from tab 0 highlights the right tab and
	 * moves to page 2. A type outside 0 to 2 is still stored, but it leaves all tabs plain and the
	 * pager where it is.
	 */
	private void changeTab(int type) {
		if (changeTabState != type) {
			changeTabState = type;
			leftTextView.setTextColor(this.getResources().getColor(R.color.black_87));
			leftLine.setVisibility(View.GONE);
			centerTextView.setTextColor(this.getResources().getColor(R.color.black_87));
			centerLine.setVisibility(View.GONE);
			rightTextView.setTextColor(this.getResources().getColor(R.color.black_87));
			rightLine.setVisibility(View.GONE);
			switch (changeTabState) {
			case 0:
				// 统计订单tab切换
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_order",Settings.resources.getString(R.string.hint_all_orders)));
				leftTextView.setTextColor(this.getResources().getColor(R.color.orange));
				leftLine.setVisibility(View.VISIBLE);
				mViewPager.setCurrentItem(0);
				break;
			case 1:
				// 统计进行中订单tab切换
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ongoing_order",Settings.resources.getString(R.string.order_in_order)));
				centerTextView.setTextColor(this.getResources().getColor(R.color.orange));
				centerLine.setVisibility(View.VISIBLE);
				mViewPager.setCurrentItem(1);
				break;
			case 2:
				// 统计已完成订单tab切换
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("finish_order",Settings.resources.getString(R.string.completed_order)));
				rightTextView.setTextColor(this.getResources().getColor(R.color.orange));
				rightLine.setVisibility(View.VISIBLE);
				mViewPager.setCurrentItem(2);
				break;
			}

		}
	}
}
