/*
 * Lists the user's red envelopes filtered two ways, by usage type and by validity, each chosen
 * from a drop-down opened by one of two tabs. One UserRedBagLogic and one SimpleListView serve
 * both filters. Picking a menu item stores the new type in mCurUsageType or mCurValidType, passes
 * both values to the logic and reloads the list. The screen starts on the shop usage type with
 * valid envelopes. The two-element arrays hold the tab layouts, texts, icons and drop-down
 * managers, with index 0 for the left (usage) tab and index 1 for the right (validity) tab.
 */
package com.alvatia.bundle_basic.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.telnoren.widget.multitablistview.SimpleListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.DropDownMenuViewMgr;
import com.alvatia.bundle_basic.user.logic.UserRedBagLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

@Router
public class UserMyRedBagActivity extends BaseActivity {
	/**
	 * Usage filter values passed to UserRedBagLogic; left menu item 0 maps to PAGE_SHOP, and any
	 * other item maps to PAGE_TRADE.
	 */
	public interface UsageType {
		byte PAGE_TRADE = 1;
		byte PAGE_SHOP = 2;
	}

	/**
	 * Validity filter values; right menu item 0 maps to PAGE_VALID, and any other item maps to
	 * PAGE_INVALID.
	 */
	public interface ValidType {
		byte PAGE_VALID = 0;
		byte PAGE_INVALID = 1;
	}

	private byte mCurUsageType;
	private byte mCurValidType;

	private LinearLayout[] mTabItemLayout;
	private ImageView[] mTabImgViews;
	private TextView[] mTabTextViews;

	private UserRedBagLogic mLogic;
	private SimpleListView mContentView;

	private DropDownMenuViewMgr[] mDropDownViews;

	/**
	 * Menu labels for the left and right drop-downs; the chosen label also becomes that tab's
	 * text.
	 */
	String[] leftTexts;
	String[] rightTexts;

	/**
	 * getCustomerEmptyView always returns this same instance, so changing its message from the
	 * validity menu changes what the empty list shows.
	 */
	LinearLayout mErrEmpty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtilsKt.setStatusBarLightMode(this);
		setContentView(R.layout.layout_my_redbag);

		mCurUsageType = UsageType.PAGE_SHOP;
		mCurValidType = ValidType.PAGE_VALID;
		mTabItemLayout = new LinearLayout[2];
		mTabTextViews = new TextView[2];
		mTabImgViews = new ImageView[2];
		mDropDownViews = new DropDownMenuViewMgr[2];
		leftTexts = new String[2];
		leftTexts[0] = getResources().getString(R.string.red_bag_tab_left_0);
		leftTexts[1] = getResources().getString(R.string.red_bag_tab_left_1);
		rightTexts = new String[2];
		rightTexts[0] = getResources().getString(R.string.red_bag_tab_right_0);
		rightTexts[1] = getResources().getString(R.string.red_bag_tab_right_1);

		initViews();
		initData();
	}

	private void initViews() {
		findViewById(io.rong.servicekit.R.id.back).setOnClickListener(mBackClick);
		TextView titleView = (TextView) findViewById(R.id.nav_title);
		titleView.setText(Settings.resources.getString(R.string.my_red_envelope));

		View lineView = findViewById(R.id.red_bag_line_view);

		LinearLayout tabLayout = (LinearLayout) findViewById(R.id.red_bag_tab_layout);
		mTabItemLayout[0] = (LinearLayout) findViewById(R.id.left_layout);
		mTabItemLayout[1] = (LinearLayout) findViewById(R.id.right_layout);
		mTabTextViews[0] = (TextView) findViewById(R.id.left_title);
		mTabTextViews[1] = (TextView) findViewById(R.id.right_title);
		mTabImgViews[0] = (ImageView) findViewById(R.id.left_ico);
		mTabImgViews[1] = (ImageView) findViewById(R.id.right_ico);
		// Taps are ignored while the list is refreshing, so no new filter is picked during a load.
		// Otherwise the menu opens and the tab turns red until the menu is dismissed. mContentView
		// and mDropDownViews are assigned later in this method and are read only when the tab is
		// tapped.
		mTabItemLayout[0].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mContentView.isRefreshing())
					return;
				mDropDownViews[0].showDropDownWindow();

				mTabTextViews[0].setTextColor(Color.parseColor("#e53935"));
				mTabImgViews[0].setBackgroundResource(R.drawable.redbag_tab_selected_ico);
			}
		});
		mTabItemLayout[1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mContentView.isRefreshing())
					return;
				mDropDownViews[1].showDropDownWindow();

				mTabTextViews[1].setTextColor(Color.parseColor("#e53935"));
				mTabImgViews[1].setBackgroundResource(R.drawable.redbag_tab_selected_ico);
			}
		});

		// The logic is created with the starting filters; later changes go through
		// changeCurPageType on this same instance.
		mLogic = new UserRedBagLogic(this, mCurUsageType, mCurValidType);
		mErrEmpty = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.empty_nomal_view, null);
		mErrEmpty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
		ImageView noEmpty = (ImageView) mErrEmpty.findViewById(R.id.error_img_view);
		noEmpty.setImageResource(R.drawable.zhu_meiyou);
		// A fully transparent background lets the gray page background show behind the image.
		noEmpty.setBackgroundColor(0x00000000);
		TextView textView = (TextView) mErrEmpty.findViewById(R.id.error_info);
		textView.setText(Settings.resources.getString(R.string.no_available_red_oh));
		// If the color cannot be resolved, the stack trace is printed and the text keeps its
		// current color.
		try {
			textView.setTextColor(getResources().getColor(R.color.text_3));
		} catch (Exception e) {
			e.printStackTrace();
		}
		mContentView = new SimpleListView(this, mLogic, new ContentViewListener() {
			@Override
			public View getCustomerEmptyView() {

				return mErrEmpty;
			}
		});
		mContentView.setDividerHeight(ZbjConvertUtils.dip2px(this, 10), true);
		mContentView.setHorizonPadding(ZbjConvertUtils.dip2px(this, 10));
		LinearLayout layout = (LinearLayout) findViewById(R.id.red_bag_content_layout);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(mContentView, lp);

		// Each drop-down is anchored at lineView. On dismiss, its tab text returns to gray and its
		// icon returns to the unselected one.
		mDropDownViews[0] = new DropDownMenuViewMgr(this, lineView, leftTexts,
				new DropDownMenuViewMgr.OnEventListener() {
					@Override
					public void onItemClick(int index) {
						if (0 == index) {
							mCurUsageType = UsageType.PAGE_SHOP;
							mTabTextViews[0].setText(leftTexts[0]);
						} else {
							mCurUsageType = UsageType.PAGE_TRADE;
							mTabTextViews[0].setText(leftTexts[1]);
						}

						// Both current filters are passed together, so the validity chosen in the
						// other menu is kept.
						mLogic.changeCurPageType(mCurUsageType, mCurValidType);
						mContentView.updateData();
					}
				}, new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						mTabTextViews[0].setTextColor(Color.parseColor("#666666"));
						mTabImgViews[0].setBackgroundResource(R.drawable.redbag_tab_unselected_ico);
					}
				});
		mDropDownViews[1] = new DropDownMenuViewMgr(this, lineView, rightTexts,
				new DropDownMenuViewMgr.OnEventListener() {
					@Override
					public void onItemClick(int index) {
						if (0 == index) {
							mCurValidType = ValidType.PAGE_VALID;
							mTabTextViews[1].setText(rightTexts[0]);
							// The empty message follows the validity filter and is rewritten here
							// on the shared mErrEmpty.
							TextView textView = (TextView) mErrEmpty.findViewById(R.id.error_info);
							textView.setText(Settings.resources.getString(R.string.no_available_red_oh));
						} else {
							mCurValidType = ValidType.PAGE_INVALID;
							mTabTextViews[1].setText(rightTexts[1]);
							TextView textView = (TextView) mErrEmpty.findViewById(R.id.error_info);
							textView.setText(Settings.resources.getString(R.string.there_is_no_failure_of_red_packets_oh));
						}

						mLogic.changeCurPageType(mCurUsageType, mCurValidType);
						mContentView.updateData();
					}
				}, new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						mTabTextViews[1].setTextColor(Color.parseColor("#666666"));
						mTabImgViews[1].setBackgroundResource(R.drawable.redbag_tab_unselected_ico);
					}
				});
	}

	/**
	 * The first load uses the starting filters set in onCreate.
	 */
	private void initData() {
		mContentView.updateData();
	}

	private View.OnClickListener mBackClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
}
