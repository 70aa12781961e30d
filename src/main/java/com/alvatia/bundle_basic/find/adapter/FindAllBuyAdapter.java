/*
 * Backs a list whose first rows are ad modules and whose remaining rows are task services. Callers
 * push data through the addAll methods, which reset the lists, or the addItem methods, which
 * append; both unpack a map and call notifyDataSetChanged. getCount stores the number of ad
 * modules in adPositionCount. setDate2View uses that shared value to decide whether a position is
 * an ad row or a service row, and which service it maps to. Every row uses one layout holding both
 * sections, with the unused section hidden.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_ad.AdverViewManager;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.find.modle.TaskService;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.telnoren.platform.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全部请托Adapter
 */

public class FindAllBuyAdapter extends BaseAdapter{
	
	private Context mContext = null;
	
	/**
	 * Filled in addAdData with moduleType "11" adverts that carry at least two ads.
	 */
	private List<NewAdver> mAd1s = null;
	
	/**
	 * Filled in addAdData with moduleType "1" adverts.
	 */
	private List<NewAdver> mAdBanners = null;
	
	/**
	 * Holds every advert from the "ad" entry, whatever its moduleType; each one becomes one ad row
	 * at the top of the list.
	 */
	private List<NewAdver> mAdModules = null;
	
	private List<TaskService> mTaskServices = null;
	
	//标记，广告在多少个位置
	private int adPositionCount = 0;
	
	public FindAllBuyAdapter(Context context) {
		
		mContext = context;
		
	}

	@Override
	public int getCount() {
		
		int nSize = 0, nAds = 0, nApts = 0;
		
		if (mAdModules != null) {
			nAds = mAdModules.size();
		}
		
		// Position mapping depends on this value being current. For example, 3 ad modules and 10
		// services give 13 rows: positions 0 to 2 are ads and 3 to 12 are services.
		adPositionCount = nAds;
		
		if (mTaskServices != null) {
			nApts = mTaskServices.size();
		}
		
		nSize = nAds + nApts;
		
		return nSize;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder holder = null;
		
		if (convertView == null) {
			holder = new Holder();

			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_all_buy_item, null);
			
			holder.adPositionLayout = (LinearLayout) convertView.findViewById(R.id.ad_position_layout);
			holder.findAllBuyItemLayout = (LinearLayout) convertView.findViewById(R.id.find_all_buy_item_layout);
			holder.findAllBuyItemTitleLayout = (LinearLayout) convertView.findViewById(R.id.find_all_buy_item_title_layout);
			holder.findAllBuyServiceProviderHeaderCircleImageView = (CircleImageView) convertView.findViewById(R.id.find_all_buy_service_provider_header_circleimageview);
			holder.findAllBuyServiceProviderNameTextView = (TextView) convertView.findViewById(R.id.find_all_buy_service_provider_name_text_view);
			holder.findAllBuyServiceProviderDealTimeTextView = (TextView) convertView.findViewById(R.id.find_all_buy_service_provider_deal_time_text_view);
			holder.findAllBuyOrderNameTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_name_text_view);
			holder.findAllBuyOrderServiceProviderHeaderImageView = (ImageView) convertView.findViewById(R.id.find_all_buy_order_service_provider_header_image_view);
			holder.findAllBuyOrderServiceProviderNameTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_service_provider_name_text_view);
			holder.findAllBuyOrderServiceProviderLevelTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_service_provider_level_text_view);
			holder.findAllBuyOrderServiceProviderTianPengTextView = (TextView) convertView.findViewById(R.id.tian_peng_text);
			holder.findAllBuyOrderServiceProviderTimeMoneyTextView = (TextView) convertView.findViewById(R.id.find_all_buy_order_service_provider_time_money_text_view);
			
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		// All branching on row type happens in setDate2View, since one layout serves both kinds.
		setDate2View(position, holder);
		
		return convertView;
	}
	
	/**
	 * 显示数据
	 * @param position
	 * @param holder
	 */
	private void setDate2View(final int position, Holder holder){
		
		// All three sections are hidden first because a recycled row may have shown the other
		// kind; each branch then shows only what it needs.
		holder.adPositionLayout.setVisibility(View.GONE);
		holder.findAllBuyItemLayout.setVisibility(View.GONE);
		holder.findAllBuyItemTitleLayout.setVisibility(View.GONE);
		
		if (position < adPositionCount) {
			
			holder.adPositionLayout.setVisibility(View.VISIBLE);
			
			NewAdver newAdver = mAdModules.get(position);
			// A recycled ad row still holds the previous advert's view, and clearing it stops
			// views from stacking.
			holder.adPositionLayout.removeAllViews();
			View view = AdverViewManager.getInstance().getAdverView(mContext, newAdver);
			
			// When no view is built, the ad section stays visible but empty.
			if (view != null) {
				holder.adPositionLayout.addView(view);
			}
		} else if (mTaskServices != null && position >= adPositionCount) {
			
			int index = 0;
			
			// The service index is the position minus the ad rows; for example, position 3 with 3
			// ad modules gives index 0.
			index = position - adPositionCount;
			
			// Only the first service row shows the section title, so the heading appears once,
			// between the ads and the services.
			if (index == 0) {//第一次显示，头部
				holder.findAllBuyItemTitleLayout.setVisibility(View.VISIBLE);
			}
			
			holder.findAllBuyItemLayout.setVisibility(View.VISIBLE);
			
			final TaskService mTaskService = mTaskServices.get(index);
			
			if (mTaskService != null) {
				
				//头像
				ZbjImageCache.getInstance().downloadImage(holder.findAllBuyServiceProviderHeaderCircleImageView, mTaskService.getPubFace(),
						R.drawable.default_face);
				
				String nickName = mTaskService.getPubNickName();
				
				// Null names become empty strings so that a recycled row's old name is
				// overwritten.
				if (nickName == null) {
					nickName = "";
				}
				holder.findAllBuyServiceProviderNameTextView.setText(nickName);
				holder.findAllBuyServiceProviderDealTimeTextView.setText(ZbjCommonUtils.dealTime(mTaskService.getStartTime(), mTaskService.getDealTime()));
				holder.findAllBuyOrderNameTextView.setText(mTaskService.getTitle());
				
				//竞标成功人的头像
				ZbjImageCache.getInstance().downloadImage(holder.findAllBuyOrderServiceProviderHeaderImageView, mTaskService.getSucceedFace(),
						R.drawable.discover_server_header);
				
				nickName = mTaskService.getSucceedNickName();
				
				if (nickName == null) {
					nickName = "";
				}
				
				holder.findAllBuyOrderServiceProviderNameTextView.setText(nickName);
				
				//判断是自带还是天蓬
				if (mTaskService.getPlatform() == 2) {//天蓬
					holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
					holder.findAllBuyOrderServiceProviderTianPengTextView.setVisibility(View.VISIBLE);
				} else if (mTaskService.getPlatform() == 1) {//自带
					holder.findAllBuyOrderServiceProviderTianPengTextView.setVisibility(View.GONE);
					
					String abilityColor = mTaskService.getAbility();
					
					if (!TextUtils.isEmpty(abilityColor)) {
						holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.VISIBLE);
						holder.findAllBuyOrderServiceProviderLevelTextView.setText(abilityColor);
						// The badge text is the ability value, and the background comes from
						// ZbjLevelDrawableTool using the ability colour.
						holder.findAllBuyOrderServiceProviderLevelTextView.setBackgroundResource(ZbjLevelDrawableTool.
								getDrawableByLevel(mTaskService.getAbilityColor()));
					} else {
						holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
					}
					
				} else {
					holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
					holder.findAllBuyOrderServiceProviderTianPengTextView.setVisibility(View.GONE);
				}
				
				// Shows the order-amount label string followed by the raw bounty value.
				holder.findAllBuyOrderServiceProviderTimeMoneyTextView.setText(Settings.resources.
						getString(R.string.the_amount_of_the_order) + mTaskService.getBountyAmount());
				
				// The listener is rebuilt on each bind, so a recycled row opens the shop of the
				// service it now shows.
				holder.findAllBuyItemLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						// The winning bidder's user id is passed as a string under "user_id" to
						// the "shop_detail" page, and a click event is then logged for analytics.
						bundle.putString("user_id", "" + mTaskService.getSucceedUserId());
						
						PageRouter.getInstance().openPage(mContext, "shop_detail", bundle);	
						
						TCAgent.onEvent(mContext, Settings.resources.getString(R.string.click_to_buy));
					}
				});
			}
		}
	}
	
	/**
	 * 添加所有广告内容
	 * @param data
	 */
	public void addAllAdData(Map<String, Object> data) {
		
		// Lists are created on first use. Existing lists are cleared only when data is non-null,
		// so a null map keeps the current ads and does not refresh the view.
		if (mAd1s == null) {
			mAd1s = new ArrayList<NewAdver>();
		} else if (data != null) {
			mAd1s.clear();
		}
		
		if (mAdBanners == null) {
			mAdBanners = new ArrayList<NewAdver>();
		} else if (data != null){
			mAdBanners.clear();
		}
		
		if (mAdModules == null) {
			mAdModules = new ArrayList<NewAdver>();
		} else if (data != null) {
			mAdModules.clear();
		}
		
		this.addAdData(data);
	}
	
	/**
	 * 全部服务
	 * @param data
	 */
	public void addAllServicerData(Map<String, Object> data) {
		
		// Follows the same reset rule as addAllAdData: null data leaves the current services
		// untouched.
		if (mTaskServices == null) {
			mTaskServices = new ArrayList<TaskService>();
		} else if (data != null) {
			mTaskServices.clear();
		}
		
		this.addServicerData(data);
	}
	
	/**
	 * 添加单个广告内容
	 * @param data
	 */
	public void addItemAdData(Map<String, Object> data) {
		
		// Creates the lists if needed but never clears them, so new adverts are added after the
		// existing ones.
		if (mAd1s == null) {
			mAd1s = new ArrayList<NewAdver>();
		}
		
		if (mAdBanners == null) {
			mAdBanners = new ArrayList<NewAdver>();
		}
		
		if (mAdModules == null) {
			mAdModules = new ArrayList<NewAdver>();
		}
		
		this.addAdData(data);
	}
	
	/**
	 * 全部服务
	 * @param data
	 */
	public void addItemServicerData(Map<String, Object> data) {
		
		// Appends services after the existing ones; nothing is cleared.
		if (mTaskServices == null) {
			mTaskServices = new ArrayList<TaskService>();
		}
		
		this.addServicerData(data);
	}
	
	/**
	 * 添加广告数据
	 * @param data
	 */
	private void addAdData(Map<String, Object> data){
		if (data != null) {
			// The value under "ad" is cast to a list of NewAdver; a missing key or an empty list
			// adds nothing, but the view is still refreshed.
			List<NewAdver> newAdvers = (List<NewAdver>) data.get("ad");
			
			if (newAdvers != null && newAdvers.size() > 0) {
				
				// Every advert becomes an ad row, while the loop below also sorts the same
				// references into the banner and "11"-type lists.
				mAdModules.addAll(newAdvers);
				
				for (int i = 0; i < newAdvers.size(); i ++) {
					NewAdver ad = newAdvers.get(i);
					String string = ad.moduleType;
					if ("1".equals(string)) {
						mAdBanners.add(ad);
					}else if("11".equals(string)){
						if (ad.ads.size()>=2) {
							mAd1s.add(ad);
						}
					}
				}
			}
			
			// The refresh runs for any non-null map, even one without adverts.
			this.notifyDataSetChanged();
		}
	}
	
	/**
	 * 服务提供者数据
	 * @param data
	 */
	private void addServicerData(Map<String, Object> data) {
		
		if (data != null) {
			// Services are read from the "taskServices" entry; a missing or empty list adds
			// nothing but still triggers a refresh.
			List<TaskService> taskServices = (List<TaskService>) data.get("taskServices");
			if (taskServices != null && taskServices.size() > 0) {
				
				mTaskServices.addAll(taskServices);
			}
			this.notifyDataSetChanged();
		}
	}
	
	/**
	 * Caches the views of both sections of the shared row layout and is stored as the row's tag.
	 */
	static class Holder {
		LinearLayout adPositionLayout = null;
		LinearLayout findAllBuyItemLayout = null;
		LinearLayout findAllBuyItemTitleLayout = null;
		CircleImageView findAllBuyServiceProviderHeaderCircleImageView = null;
		TextView findAllBuyServiceProviderNameTextView = null;
		TextView findAllBuyServiceProviderDealTimeTextView = null;
		
		TextView findAllBuyOrderNameTextView = null;
		ImageView findAllBuyOrderServiceProviderHeaderImageView = null;
		TextView findAllBuyOrderServiceProviderNameTextView = null;
		TextView findAllBuyOrderServiceProviderLevelTextView = null;
		TextView findAllBuyOrderServiceProviderTianPengTextView = null;
		TextView findAllBuyOrderServiceProviderTimeMoneyTextView = null;
	}
}
