/*
 * Builds a vertical banner strip for a shop page. buildWith inflates a layout that holds a
 * swipeable pager and a circle page indicator. It sets the pager's height to half the screen width
 * and fills the pager from the shop's image modules through the inner adapter. Each page is an
 * image loaded through ZbjImageCache. A tap logs a click tagged with the value last passed to
 * onClickValue, may open a service page or a custom-order bundle depending on the module's URL
 * type, and then reports an analytics event. The constructor only sets orientation, and buildWith
 * does all other setup.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_shop.view.ZBJViewPaper;
import com.telnoren.platform.widget.banner_indicator.CirclePageIndicator;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.model.shop.ShopImageModule;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopBannerView extends LinearLayout {

	public ShopBannerView(Context context) {
		super(context);
		this.setOrientation(VERTICAL);
	}

	/**
	 * Height-to-width ratio of the pager: a 1080 px wide screen gives a pager 1080 * 0.5 = 540 px
	 * tall.
	 */
	float mWHRatio = 0.5f;
    String shopId;
	/**
	 * Returns null when the shop has no image modules, before anything is inflated; otherwise
	 * returns this. The shop id is stored first because the diy click branch sends it along.
	 */
	public ShopBannerView buildWith(ShopContentVo shopContentVo) {
		shopId = shopContentVo.getShopId();
		List<ShopImageModule> data = shopContentVo.getShopImageModule();
		if (data.size() <= 0) {
			return null;
		}
		LayoutInflater
				.from(getContext())
				.inflate(R.layout.view_shop_banner, this, true);
		ZBJViewPaper viewpaper = (ZBJViewPaper) findViewById(R.id.viewpaper_shope_banner);
		// Converting 0 dp gives 0 px, so screenWidth stays the full display width and only
		// mWHRatio decides the height.
		float paddingSum = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 0,
				getResources().getDisplayMetrics());
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenWidth = (int) (screenWidth - paddingSum);
		FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth * mWHRatio));
		viewpaper.setLayoutParams(layoutparams);
		BannerAdpter bannerAdapter = new BannerAdpter(data);
		viewpaper.setAdapter(bannerAdapter);
		CirclePageIndicator bannerIndicator = (CirclePageIndicator) findViewById(R.id.banner_indicator);
		bannerIndicator.setViewPager(viewpaper);

		return this;
	}

	/**
	 * Pages are not recycled: each instantiateItem builds a new ImageView, adds it to the
	 * container and returns it as the page key. isViewFromObject matches that key by identity, and
	 * destroyItem removes it.
	 */
	class BannerAdpter extends PagerAdapter {
		private List<ShopImageModule> datas;

		public BannerAdpter(List<ShopImageModule> datas) {
			this.datas = datas;
		}

		@Override
		public int getCount() {
			return this.datas.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final ShopImageModule shopImageModule = this.datas.get(position);
			ImageView imageView = new ImageView(getContext());
			// FIT_XY stretches the picture to fill the page whatever its aspect ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			String pic = shopImageModule.getPic();
			ZbjImageCache.getInstance().downloadAdverImage(imageView, pic);
			imageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Concatenation turns the url type into a String, so a null type becomes
					// "null" and matches neither branch below; then only the analytics event
					// fires.
					String type = shopImageModule.getUrltype() + "";
					
					if ("service".equalsIgnoreCase(type.trim())) {
						// mEn holds whatever onClickValue last set, or null if it was never
						// called. The service branch casts the context, so the hosting context
						// must be a BaseActivity.
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, Settings.resources.getString(R.string.service)));
						((BaseActivity) getContext()).mCommonProxy.goServerInfo(shopImageModule.getUrl());
					} else if ("diy".equalsIgnoreCase(type.trim())) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn,Settings.resources.getString(R.string.custom)));
						// The module's url value is sent under the diyId key, together with the
						// stored shop id, to the shop_custom bundle.
						String diyId = shopImageModule.getUrl();
						Bundle bundle = new Bundle();
						bundle.putString("diyId", diyId);
						bundle.putString("shopId", shopId);
						ZbjContainer.getInstance().goBundle(getContext(), "shop_custom",bundle);
					}
					// Runs for every tap whatever the type, after any navigation; the event
					// carries one entry mapping the url type to the url.
					Map<String, String> values = new HashMap<>();
					values.put(shopImageModule.getUrltype(),shopImageModule.getUrl());
					TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.shop_home_click_on_the_decoration_of_advertising), "6",values);
				}
			});
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Read only when a page is tapped, so it can be set before or after buildWith.
	 */
	private String mEn;

	public void onClickValue(String en) {
		mEn = en;
	}
}
