/*
 * Builds a paged grid of category ads. The ad list is split into one list per page, the pager
 * adapter draws each page on demand as a flow of square cells, and a dot indicator is attached
 * only when there are several pages. createView stores the ad in mAdver before calling initView.
 * Pages are built later, when the pager asks for them, so their click listeners read mAdver as it
 * stands at that time. Cell size and pager height both come from BaseApplication.screenWidth.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_shop.view.ZBJViewPaper;
import com.alvatia.client.R;
import com.alvatia.widget.FlowLayout;
import com.alvatia.widget.banner_indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PopularCategoryAdverView extends AdverBaseView {
	private ZBJViewPaper mViewpager;
	/**
	 * Set by createView and read by createPopularItemView each time the pager instantiates a page.
	 */
	private NewAdver mAdver;

	// number of ads shown on one page of the pager
	private static final int MAX_COUT = 10;

	@Override
	public View createView(Context context, NewAdver adver) {
		View view = View.inflate(context,
				R.layout.view_adver_popular_category, null);
		this.mAdver = adver;
		initView(context, view, adver);
		return view;
	}

	private void initView(Context context, View view, NewAdver adver) {
		// When ads is null, no adapter, height or indicator is set up.
		if (adver.ads != null) {
			List<List<NewAdItem>> itemList = splitList(adver.ads, MAX_COUT);
			mViewpager = (ZBJViewPaper) view
					.findViewById(R.id.view_popular_main);
			mViewpager.setAdapter(new PopularAdpter(context, itemList));
			
			// a single page with at most one row needs only one row of height
			if (itemList.size()==1&&itemList.get(0).size()<=5) {
				// Cells are screenWidth/5 square, so with screenWidth 1080 one row is 216 px tall.
				// The two-row case below gives 432 px to any multi-page list and to a single page
				// with more than five items.
				mViewpager.getLayoutParams().height = BaseApplication.screenWidth / 5;
			}else {
				mViewpager.getLayoutParams().height = BaseApplication.screenWidth * 2  / 5;
			}
			CirclePageIndicator indicator = (CirclePageIndicator) view
					.findViewById(R.id.citywide_banner_indicator);
			// With one page, the indicator is hidden instead of being bound.
			if (itemList.size() > 1) {
				indicator.setViewPager(mViewpager);
			} else {
				indicator.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds a new page view on every instantiateItem and removes it in destroyItem, so page views
	 * are never reused.
	 */
	private class PopularAdpter extends PagerAdapter {
		private List<List<NewAdItem>> data = new ArrayList<List<NewAdItem>>();
		private Context context;

		public PopularAdpter(Context context, List<List<NewAdItem>> data) {
			this.context = context;
			this.data = data;
		}

		@Override
		public int getCount() {
			// Null and empty data both report zero pages.
			return data == null || data.size() == 0 ? 0 : data.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Holds because instantiateItem returns the page view itself as the key object.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = createPopularItemView(context, data.get(position));
			container.addView(view);
			return view;
		}

	}

	/**
	 * Lays out one page by inflating an icon-and-title cell for each item and adding it, in list
	 * order, to a FlowLayout that fills the pager. Every cell is added with the same params
	 * object, which is screenWidth/5 wide and high.
	 */
	private View createPopularItemView(Context context, List<NewAdItem> items) {
		FlowLayout container = new FlowLayout(context);
		container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		int width = BaseApplication.screenWidth / 5;
		int height = BaseApplication.screenWidth / 5;
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				width, height);
		int len = items.size();
		for (int idx = 0; idx < len; idx++) {
			NewAdItem item = items.get(idx);
			View view = View.inflate(context,
					R.layout.view_adver_popular_categoryitem, null);
			ImageView viewImg = (ImageView) view.findViewById(com.telnoren.app.R.id.icon);
			TextView txtname = (TextView) view.findViewById(com.telnoren.app.R.id.title);
			ZbjImageCache.getInstance().downloadImage(viewImg, item.imgUrl);
			txtname.setText(item.content);
			AdOnClickListener listener = new AdOnClickListener(context, mAdver,
					item, 1);
			view.setOnClickListener(listener);
			container.addView(view, params);
		}
		return container;
	}
}
