/*
 * Home-page section that shows shops for the saved city in a paged banner with a page indicator
 * and a "more" link. bulidWith titles the section with the saved city name and hands the first
 * data group's shop list to BannerAdpter, which builds one BajieCityWideItemView per page as the
 * pager asks for it. Each item view fills its face image, brand, badges, distance, city, deal
 * count, service scope and tag chips from a ShopVP and opens the shop page on click. After the
 * first layout it fixes the brand name's width so the level badge keeps room.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.home.fragment.model.CityVoBean;
import com.alvatia.bundle_basic.home.fragment.model.CityWideShopResponse;
import com.alvatia.bundle_basic.home.fragment.model.ShopVP;
import com.alvatia.bundle_shop.view.ZBJViewPaper;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.widget.banner_indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BajieCityWideView extends FrameLayout {
	
	
	/**
	 * Inflates the section layout at construction; mViewTitle is ready here, but mViewpager stays
	 * null until bulidWith.
	 */
	public BajieCityWideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.view_index_bajie_citywide, this, true);
		mViewTitle = (TextView) findViewById(R.id.view_bajie_citywide_title);
	}
	
	ZBJViewPaper mViewpager;
	
	TextView mViewTitle;
	

	public BajieCityWideView bulidWith(CityWideShopResponse cityWideShopResponse) {
		// The title keeps the layout's default text when no city is saved, the JSON doesn't parse,
		// or the city name is empty.
		String cityJson = Settings.getSavedCity();
		if(!ZbjStringUtils.isEmpty(cityJson)) {
			CityVoBean vo = JsonHelper.fromJson(cityJson, CityVoBean.class);
			if(vo!=null) {
				String city = vo.getCityName();
				if(!TextUtils.isEmpty(city)) {
					mViewTitle.setText(city + Settings.resources.getString(R.string.recommendation_service_provider));
				}
			}
		}
		// Falls back to an empty list; only the first group of getDataVos is shown, so with two
		// groups only the first group's shops appear.
		List<ShopVP> datas = new ArrayList<ShopVP>();
		if(cityWideShopResponse.getData()!=null && cityWideShopResponse.getData().getDataVos() !=null
				&& cityWideShopResponse.getData().getDataVos().size()>0)
			datas =  cityWideShopResponse.getData().getDataVos().get(0).getDatalist();
		
		mViewpager = (ZBJViewPaper) findViewById(R.id.view_bajie_citywide_banner);
		mViewpager.setAdapter(new BannerAdpter(datas));
		
		CirclePageIndicator circlePageIndicator = (CirclePageIndicator) findViewById(R.id.citywide_banner_indicator);
		circlePageIndicator.setViewPager(mViewpager);
		
		findViewById(R.id.view_bajie_citywide_more).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// Opens the find_ad page with jumpType 18 and the current title text, then logs
				// the click.
				bundle.putInt("jumpType", 18);
				bundle.putString("title", mViewTitle.getText().toString());
				PageRouter.getInstance().open(getContext(),"find_ad",bundle);
				
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("local_shop_more",Settings.resources.getString(R.string.more)));
			}
		});
		return this;
	}
	
	/**
	 * Empty titles are ignored, keeping the current title.
	 */
	public void setTitle(String  title) {
		if(!ZbjStringUtils.isEmpty(title)) {
			mViewTitle.setText(title);
		}
	}


	class BannerAdpter extends PagerAdapter {
		public BannerAdpter(List<ShopVP> datas) {
			this.datas = datas;
		}

		private List<ShopVP> datas;
		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return datas == null ?0:datas.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are keyed by the view itself, which is what instantiateItem returns.
			return view == object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A new item view is built each time a page is created; destroyItem only removes it
			// from the container.
			BajieCityWideItemView view = new BajieCityWideItemView(getContext()).buildWith(datas.get(position));
			container.addView(view);
			return view;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
	}
	
	static class BajieCityWideItemView extends FrameLayout {
		public BajieCityWideItemView(Context context) {
			super(context);
			LayoutInflater.from(getContext()).inflate(R.layout.view_index_bajie_citywide_item, this, true);
		}

		/**
		 * Tag chips are appended to flagLayout, so this is called once on a freshly inflated view.
		 */
		public BajieCityWideItemView buildWith(final ShopVP vp) {
			ImageView faceView = (ImageView) findViewById(R.id.index_city_wide_face);
			TextView distanceView = (TextView) findViewById(R.id.index_citywide_distance);
			TextView locationView = (TextView) findViewById(R.id.citywide_location);
			TextView dealCountView = (TextView) findViewById(R.id.citywide_deal_count);
			
			ZbjImageCache.getInstance().downloadImage(faceView, vp.getFace());
			
			final TextView brandName = (TextView) findViewById(R.id.index_citywide_brandname);
			brandName.setText(vp.getBrandname());

			final TextView tianpeng = (TextView) findViewById(R.id.index_citywide_tianpeng);
			final TextView serverLevel = (TextView) findViewById(R.id.index_citywide_level);
		
			// Platform 2 shows only the tianpeng badge; platform 1 shows the ability badge,
			// colored by getAbilityColor, when its text is non-empty; any other value hides both.
			if (vp.getPlatform() == 2) { 
				tianpeng.setVisibility(VISIBLE);
				serverLevel.setVisibility(GONE);
			} else if (vp.getPlatform()==1) { 
				tianpeng.setVisibility(GONE);
				if(!TextUtils.isEmpty(vp.getAbility())){
					serverLevel.setText(vp.getAbility());
					serverLevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(vp.getAbilityColor()));
					serverLevel.setVisibility(VISIBLE);
				}else{
					serverLevel.setVisibility(GONE);
				}
			}else {
				tianpeng.setVisibility(GONE);
				serverLevel.setVisibility(GONE);
			}
			
			//处理自适应显示布局
			final TextView serverAoe = (TextView) findViewById(R.id.index_citywide_aoe);
			final LinearLayout titleContain = (LinearLayout) findViewById(R.id.index_citywide_title_contain);
			// Runs once after the first layout, when real widths exist; the listener removes
			// itself, using the older removal method on API 16 and below.
			serverAoe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (Build.VERSION.SDK_INT > 16) {
						serverAoe.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					} else {
						serverAoe.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
					int containWidth = titleContain.getWidth();
					int levelAndTianPengWidth = serverLevel.getWidth();
					int brandNameWidth =  brandName.getWidth();

					// Example: container 300, level badge 80 and brand 250 give 250 >= 220, so the
					// brand gets zero width with weight 1 and shrinks to the space left; otherwise
					// it wraps its content.
					int canBrandNameWidth = containWidth - levelAndTianPengWidth;
					if(brandNameWidth >= canBrandNameWidth){
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
						brandName.setLayoutParams(layoutParams);
					}else{
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						brandName.setLayoutParams(layoutParams);
					}
				}
			});
			
			// Tags are joined with a slash after each, e.g. [A, B] gives "A/B/"; trim() only
			// strips whitespace, so the last slash stays.
			StringBuilder stringBuilder = new StringBuilder();
			if(vp.getExpertTagName() != null){
				Iterator<String> iterator = vp.getExpertTagName().iterator();
				while(iterator.hasNext()){
					String s = iterator.next().toString();
					stringBuilder.append(s);
					stringBuilder.append("/");
				}
			}
			// An empty distance hides its view, while an empty city shows "--".
			if(!TextUtils.isEmpty(vp.getDist())) {
				distanceView.setText(vp.getDist());
			} else {
				distanceView.setVisibility(GONE);
			}

			if(!TextUtils.isEmpty(vp.getCityName())) {
				locationView.setText(vp.getCityName());
			} else {
				locationView.setText("--"); 
			}

			dealCountView.setText(Settings.resources.getString(R.string.deal) + vp.getLatest_90_day_num() + Settings.resources.getString(R.string.pen));
			serverAoe.setText(Settings.resources.getString(R.string.scope_of_service) + stringBuilder.toString().trim());
			
			LinearLayout flagLayout = (LinearLayout) findViewById(R.id.view_citywide_flag);
			// getUserType must be non-null since intValue is called on it; at most one type chip
			// is added, for 2, 5, 6 or 7, then one chip for the interest category and one for each
			// recommend string.
			if (vp.getUserType().intValue() == 2) {// 企业
				TextView item = (TextView) LayoutInflater.from(getContext())
						.inflate(R.layout.view_index_service_property, null);
				item.setText(Settings.resources.getString(R.string.enterprise));
				flagLayout.addView(item);
			} else if (vp.getUserType().intValue() == 5) {// 政府机关
				TextView item = (TextView) LayoutInflater.from(getContext())
						.inflate(R.layout.view_index_service_property, null);
				item.setText(Settings.resources.getString(R.string.government));
				flagLayout.addView(item);
			} else if (vp.getUserType().intValue() == 6) {// 高校
				TextView item = (TextView) LayoutInflater.from(getContext())
						.inflate(R.layout.view_index_service_property, null);
				item.setText(Settings.resources.getString(R.string.school));
				flagLayout.addView(item);
			} else if (vp.getUserType().intValue() == 7) {// 媒体
				TextView item = (TextView) LayoutInflater.from(getContext())
						.inflate(R.layout.view_index_service_property, null);
				item.setText(Settings.resources.getString(R.string.media));
				flagLayout.addView(item);
			}
			
			if (!ZbjStringUtils.isEmpty(vp.getInterestCategoryName())) { 
				TextView item = (TextView) LayoutInflater.from(getContext())
						.inflate(R.layout.view_index_service_property, null);
				item.setText(vp.getInterestCategoryName());
				flagLayout.addView(item);
			}

			if (vp.getRecommend() != null && vp.getRecommend().size() > 0) { 
				Iterator<String> it = vp.getRecommend().iterator();
				while (it.hasNext()) {
					String s = it.next();
					TextView item = (TextView) LayoutInflater.from(getContext())
							.inflate(R.layout.view_index_service_property, null);
					item.setText(s);
					flagLayout.addView(item);
				}
			}
			
			// The whole item opens shop_detail with the shop's user id and logs a local_shop click
			// with the same id.
			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("user_id", vp.getUserId());
					PageRouter.getInstance().open(getContext(),"shop_detail",bundle);
					
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("local_shop",vp.getUserId()));
				}
			});
			return this;
		}

	}
}
