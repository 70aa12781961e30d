/*
 * The main category screen: a menu strip above a tab pager of category views. onCreate shows the
 * EasyLoad overlay. initView then reads the column id, attaches the adapter and a page listener
 * that loads each page's view when it is selected, and asks CategoryMainProxy for data. The proxy
 * reports back through ICategoryMainListener. onMainDataLoad fills the title, menu and pages;
 * onItemSelect moves the pager and restyles the menu; onLoadFail shows the error view.
 */
package com.alvatia.bundle_category;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_category.adapter.CategoryMainAdapter;
import com.alvatia.bundle_category.proxy.CategoryMainProxy;
import com.alvatia.bundle_category.proxy.ICategoryMainListener;
import com.alvatia.bundle_category.view.CategoryBaseView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

/**
 * 分类主界面
 */

public class CategoryMainActivity extends BaseActivity implements View.OnClickListener, ICategoryMainListener {

	/**
	 * Shared across instances and set in both initView and onResume, so with several such screens
	 * open it holds the id of the one resumed last.
	 */
	public static int columnId = -1;
	private int mColumnId = -1;
	private EasyLoad mEasyLoad;
	private CategoryMainAdapter mAdapter;
	private TabViewPager mViewPager;
	private LinearLayout mMenu;
	private TextView mTitleTextView;
	private CategoryMainProxy mCategoryProxy;
	private ImageView mImgSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setContentView(R.layout.activity_category_main);
		mEasyLoad = new EasyLoad(this, ZbjConvertUtils.dip2px(this, 48) + 1);
		mEasyLoad.show();
		mEasyLoad.setErrorView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null));
		initView();
	}

	@Override
	protected void onDestroy() {
		// The proxy is released and cleared here; it is already null if the extras were missing.
		if (mCategoryProxy != null) {
			mCategoryProxy.recycle();
			mCategoryProxy = null;
		}
		super.onDestroy();
	}

	private void initView() {
		ImageView backView = (ImageView) findViewById(io.rong.servicekit.R.id.back);
		mTitleTextView = (TextView) findViewById(R.id.nav_title);
		mViewPager = (TabViewPager) findViewById(R.id.main);
		mMenu = (LinearLayout) findViewById(R.id.menu);
		// The height keeps a 146:1242 ratio to the screen width, computed with integer division
		// before the float cast. For example, a width of 1080 gives 157680/1242 = 126.96,
		// truncated to 126.
		Float menuHeight = (float) (BaseApplication.WIDTH * 146 / 1242);
		mMenu.getLayoutParams().height = menuHeight.intValue();
		mMenu.getLayoutParams().width = BaseApplication.WIDTH;

		mImgSearch = (ImageView) findViewById(R.id.search);
		mImgSearch.setOnClickListener(this);
		backView.setOnClickListener(this);
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			// getInt returns 0 when the key is absent, so extras without "columnId" load column 0.
			mColumnId = mBundle.getInt("columnId");
			columnId = mColumnId;
			mAdapter = new CategoryMainAdapter();
			mViewPager.setAdapter(mAdapter);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int index) {
					// Ignores indexes outside the adapter's current page count before fetching a
					// view.
					if (index >= 0 && index < mAdapter.getCount()) {
						CategoryBaseView view = mAdapter.getView(index);
						view.loadView();
					}
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});

			mCategoryProxy = new CategoryMainProxy(this);
			mCategoryProxy.initData(this, columnId);

			TCAgent.onEvent(this, Settings.resources.getString(R.string.enter_categoty), columnId + "");
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case io.rong.servicekit.R.id.back:
				this.finish();
				break;
			case R.id.search:
				ZbjContainer.getInstance().goBundle(this, "search");
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", Settings.resources.getString(R.string.search)));
				break;
		}
	}

	@Override
	public void onMainDataLoad(String title, List<View> menuViews, List<CategoryBaseView> categoryViews) {
		mEasyLoad.success();
		// The load is treated as failed only when both lists are null; if just one is null, only
		// that part is skipped.
		if (categoryViews == null && menuViews == null) {
			this.showTip(Settings.resources.getString(R.string.channel_absquatulate_please_try_again_later));
			finish();
		} else {
			// Concatenating with an empty string turns a null title into the text "null" instead
			// of throwing.
			mTitleTextView.setText(title + "");

			ZbjClickManager.getInstance().changePageView("channel", mColumnId + "," +
					mTitleTextView.getText().toString());

			if (menuViews != null) {
				int menuCount = menuViews.size();
				// A single menu entry, or none, hides the strip. Two or more entries replace any
				// earlier ones and show the strip.
				if (menuCount > 1) {
					mMenu.setVisibility(View.VISIBLE);
					mMenu.removeAllViews();
					for (int i = 0; i < menuCount; i++) {
						View subMenuView = menuViews.get(i);
						mMenu.addView(subMenuView);
						if (subMenuView instanceof ImageView) {
							// Image entries carry a CategoryMenuAction tag, and its value is used
							// as the image source.
							CategoryMenuAction action = (CategoryMenuAction) subMenuView.getTag();
							ZbjImageCache.getInstance().downloadImage(subMenuView, action.value, 0);
						}
					}
				} else {
					mMenu.setVisibility(View.GONE);
				}
			}

			if (categoryViews != null) {
				mAdapter.setData(categoryViews);
			}
		}

	}

	@Override
	public void onItemSelect(String title, int position) {
		mViewPager.setCurrentItem(position);
		mTitleTextView.setText(title);
		mViewPager.getCurrentItem();

		// The search icon shows only on the first page; INVISIBLE keeps its space on the other
		// pages.
		if (position == 0) {
			mImgSearch.setVisibility(View.VISIBLE);
		} else {
			mImgSearch.setVisibility(View.INVISIBLE);
		}

		// Styles each tagged text entry: the one whose index equals position gets the orange
		// highlight, and the others get the normal black style. An exception for one child is
		// ignored so the loop continues.
		int count = mMenu.getChildCount();
		for (int i = 0; i < count; i++) {
			try {
				View subView = mMenu.getChildAt(i);
				if (subView instanceof TextView) {
					if (subView.getTag() != null && subView.getTag() instanceof CategoryMenuAction) {
						CategoryMenuAction action = (CategoryMenuAction) subView.getTag();
						TextView subTextView = (TextView) subView;
						if (action.index == position) {
							mCategoryProxy.setTextStyle(this, subTextView, true, com.lanvevio.bobowitkey.R.color.orange);
						} else {
							mCategoryProxy.setTextStyle(this, subTextView, false, R.color.shop_black_90);
						}
					}
				}
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onLoadFail() {
		mEasyLoad.error();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restores the static id to this screen's value on return to the foreground, then records
		// the page view again.
		columnId = mColumnId;

		ZbjClickManager.getInstance().changePageView("channel", mColumnId + "," +
				mTitleTextView.getText().toString());
	}
}
