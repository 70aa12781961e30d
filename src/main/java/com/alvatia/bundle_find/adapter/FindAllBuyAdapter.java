/*
 * Backs a list in which ad modules fill the first rows and task service records fill the rows
 * after them, all drawn from one row layout whose three sections are shown or hidden per row.
 * getCount stores the number of ad rows in adPositionCount, and setDate2View uses it to decide
 * whether a position is an ad or a service and to offset into the service list. Callers feed data
 * as maps, under the key "ad" or "taskServices", through the addAll methods, which replace the
 * lists, or the addItem methods, which append to them. A non-null map always triggers
 * notifyDataSetChanged.
 */
package com.alvatia.bundle_find.adapter;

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

import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_find.modle.TaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全买
 */
public class FindAllBuyAdapter extends BaseAdapter {

	private Context mContext = null;

	private List<NewAdver> mAd1s = null;
	private List<NewAdver> mAdBanners = null;
	private List<NewAdver> mAdModules = null;
	private List<TaskService> mTaskServices = null;
	/**
	 * Boundary between ad rows and service rows, rewritten on every getCount call; positions below
	 * it index mAdModules and the rest index mTaskServices at position minus this value.
	 */
	private int adPositionCount = 0;
	private AdverViewManager adverViewManager;

	public FindAllBuyAdapter(Context mContext) {
		this.mContext = mContext;
		adverViewManager = new AdverViewManager();
	}

	/**
	 * Ads first, then services: with 3 ad modules and 5 services the count is 8 and
	 * adPositionCount becomes 3; a list that was never created counts as 0.
	 */
	@Override
	public int getCount() {
		int count = 0;
		if (mAdModules != null) {
			count = mAdModules.size();
		}
		adPositionCount = count;
		if (mTaskServices != null) {
			count += mTaskServices.size();
		}

		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the ad or service at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A new row is inflated and its views looked up once, then cached in a Holder set as the
		// view's tag; recycled rows reuse that Holder.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_all_buy_item, null);
			holder.adPositionLayout = (LinearLayout) convertView.findViewById(R.id.ad_position_layout);
			holder.findAllBuyItemLayout = (LinearLayout) convertView.findViewById(R.id.find_all_buy_item_layout);
			holder.findAllBuyItemTitleLayout = (LinearLayout) convertView
					.findViewById(R.id.find_all_buy_item_title_layout);
			holder.findAllBuyServiceProviderHeaderCircleImageView = (CircleImageView) convertView
					.findViewById(R.id.find_all_buy_service_provider_header_circleimageview);
			holder.findAllBuyServiceProviderNameTextView = (TextView) convertView
					.findViewById(R.id.find_all_buy_service_provider_name_text_view);
			holder.findAllBuyServiceProviderDealTimeTextView = (TextView) convertView
					.findViewById(R.id.find_all_buy_service_provider_deal_time_text_view);
			holder.findAllBuyOrderNameTextView = (TextView) convertView
					.findViewById(R.id.find_all_buy_order_name_text_view);
			holder.findAllBuyOrderServiceProviderHeaderImageView = (ImageView) convertView
					.findViewById(R.id.find_all_buy_order_service_provider_header_image_view);
			holder.findAllBuyOrderServiceProviderNameTextView = (TextView) convertView
					.findViewById(R.id.find_all_buy_order_service_provider_name_text_view);
			holder.findAllBuyOrderServiceProviderLevelTextView = (TextView) convertView
					.findViewById(R.id.find_all_buy_order_service_provider_level_text_view);
			holder.findAllBuyOrderServiceProviderTianPengTextView = (TextView) convertView
					.findViewById(R.id.tian_peng_text);
			holder.findAllBuyOrderServiceProviderTimeMoneyTextView = (TextView) convertView
					.findViewById(R.id.find_all_buy_order_service_provider_time_money_text_view);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		setDate2View(position, holder);
		return convertView;
	}

	/**
	 * 给内容赋值
	 * 
	 * @param position
	 * @param holder
	 */
	private void setDate2View(final int position, Holder holder) {
		// All three sections are hidden first because a recycled row may still show the ad or
		// service content it was last bound to.
		holder.adPositionLayout.setVisibility(View.GONE);
		holder.findAllBuyItemLayout.setVisibility(View.GONE);
		holder.findAllBuyItemTitleLayout.setVisibility(View.GONE);
		// With adPositionCount 3, positions 0 to 2 draw ad modules and position 3 becomes service
		// index 0.
		if (position < adPositionCount) {
			holder.adPositionLayout.setVisibility(View.VISIBLE);
			NewAdver ad = mAdModules.get(position);
			// The ad container is emptied so a recycled row does not keep the previous ad view;
			// when the manager returns null the section stays visible but empty.
			holder.adPositionLayout.removeAllViews();
			View v = adverViewManager.getAdverView(mContext, ad);
			if (v != null) {
				holder.adPositionLayout.addView(v);
			}
		} else if (mTaskServices != null) {
			if (position >= adPositionCount) {
				int homeItemIndex = position - adPositionCount;
				// The section title appears only above the first service row.
				if (homeItemIndex == 0) {
					holder.findAllBuyItemTitleLayout.setVisibility(View.VISIBLE);
				}
				holder.findAllBuyItemLayout.setVisibility(View.VISIBLE);
				final TaskService mTaskService = mTaskServices.get(homeItemIndex);
				if (mTaskService != null) {
					ZbjImageCache.getInstance().downloadImage(holder.findAllBuyServiceProviderHeaderCircleImageView,
							mTaskService.getPubFace(), R.drawable.default_face);
					String pubName = mTaskService.getPubNickName();

					pubName = (pubName == null) ? "" : pubName;
					holder.findAllBuyServiceProviderNameTextView.setText(pubName);
					holder.findAllBuyServiceProviderDealTimeTextView.setText(ZbjCommonUtils.dealTime(mTaskService.getStartTime(),
							mTaskService.getDealTime()));
					holder.findAllBuyOrderNameTextView.setText(mTaskService.getTitle());
					ZbjImageCache.getInstance().downloadImage(holder.findAllBuyOrderServiceProviderHeaderImageView,
							mTaskService.getSucceedFace(), R.drawable.discover_server_header);
					String succeedName = mTaskService.getSucceedNickName();
					succeedName = (succeedName == null) ? "" : succeedName;
					holder.findAllBuyOrderServiceProviderNameTextView.setText(succeedName);

					// Platform 2 shows the tian peng label and no level; platform 1 hides that
					// label and shows the level badge only for a non-empty ability, colored by
					// getAbilityColor; any other value hides both.
					if (mTaskService.getPlatform() == 2) {
						holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
						holder.findAllBuyOrderServiceProviderTianPengTextView.setVisibility(View.VISIBLE);
					} else if(mTaskService.getPlatform() == 1){
						// 等级
						holder.findAllBuyOrderServiceProviderTianPengTextView.setVisibility(View.GONE);
						String ability = mTaskService.getAbility();
						if (!TextUtils.isEmpty(ability)) {
							holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.VISIBLE);
							holder.findAllBuyOrderServiceProviderLevelTextView.setText(ability);
							holder.findAllBuyOrderServiceProviderLevelTextView.setBackgroundResource(ZbjLevelDrawableTool
									.getDrawableByLevel(mTaskService.getAbilityColor()));
						} else {
							holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
						}
					}else {
						holder.findAllBuyOrderServiceProviderLevelTextView.setVisibility(View.GONE);
						holder.findAllBuyOrderServiceProviderTianPengTextView.setVisibility(View.GONE);
					}

					// The order amount text is the resource string followed directly by the bounty
					// amount, with no separator added here.
					holder.findAllBuyOrderServiceProviderTimeMoneyTextView.setText(mContext
							.getString(R.string.the_amount_of_the_order)
							+ mTaskService.getBountyAmount());
					// The listener is replaced on every bind so it refers to the service now
					// shown; a click opens the "shop_detail" bundle with the winner's user id as a
					// string.
					holder.findAllBuyItemLayout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Bundle mBundle = new Bundle();
							mBundle.putString("user_id", mTaskService.getSucceedUserId() + "");
							ZbjContainer.getInstance().goBundle(mContext, "shop_detail", mBundle);
						}
					});
				}
			}
		}
	}

	/**
	 * Replaces the ad data: existing lists are cleared only for a non-null map, so a null map
	 * keeps the current ads, adds nothing and does not notify; lists that are still null are
	 * created empty.
	 */
	public void addAllAdData(Map<String, Object> map) {
		if (mAd1s == null) {
			mAd1s = new ArrayList<NewAdver>();
		} else {
			if (map != null) {
				mAd1s.clear();
			}
		}
		if (mAdBanners == null) {
			mAdBanners = new ArrayList<NewAdver>();
		} else {
			if (map != null) {
				mAdBanners.clear();
			}
		}
		if (mAdModules == null) {
			mAdModules = new ArrayList<NewAdver>();
		} else {
			if (map != null) {
				mAdModules.clear();
			}
		}
		addAdData(map);
	}

	/**
	 * Replaces the service data under the same rule as addAllAdData: a null map leaves the list as
	 * it is.
	 */
	public void addAllServicerData(Map<String, Object> map) {
		if (mTaskServices == null) {
			mTaskServices = new ArrayList<TaskService>();
		} else {
			if (map != null) {
				mTaskServices.clear();
			}
		}
		addServicerData(map);
	}

	/**
	 * Appends ads without clearing, creating any list that is still null.
	 */
	public void addItemAdData(Map<String, Object> map) {
		if (mAd1s == null) {
			mAd1s = new ArrayList<NewAdver>();
		}
		if (mAdBanners == null) {
			mAdBanners = new ArrayList<NewAdver>();
		}
		if (mAdModules == null) {
			mAdModules = new ArrayList<NewAdver>();
		}
		addAdData(map);
	}

	public void addItemServicerData(Map<String, Object> map) {
		if (mTaskServices == null) {
			mTaskServices = new ArrayList<TaskService>();
		}
		addServicerData(map);
	}

	/**
	 * Every ad under "ad" becomes a row in mAdModules; moduleType "1" is also copied to
	 * mAdBanners, and "11" is copied to mAd1s only when it holds at least 2 ads. A value under
	 * "ad" that is not a List throws ClassCastException.
	 */
	private void addAdData(Map<String, Object> map) {
		if (map != null) {

			List<NewAdver> newAdverList = (List<NewAdver>) map.get("ad");
			if (newAdverList != null && newAdverList.size() > 0) {
				mAdModules.addAll(newAdverList);
				for (int i = 0; i < newAdverList.size(); i++) {
					NewAdver mNewAdver = newAdverList.get(i);
					String moduleType = mNewAdver.moduleType;
					if ("1".equals(moduleType)) {
						mAdBanners.add(mNewAdver);
					} else if ("11".equals(moduleType)) {
						if (mNewAdver.ads.size() >= 2) {
							mAd1s.add(mNewAdver);
						}
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Appends the list stored under "taskServices"; notifies for any non-null map, even when that
	 * list is absent or empty.
	 */
	private void addServicerData(Map<String, Object> map) {
		if (map != null) {
			List<TaskService> newTaskServiceList = (List<TaskService>) map.get("taskServices");
			if (newTaskServiceList != null && newTaskServiceList.size() > 0) {
				mTaskServices.addAll(newTaskServiceList);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Cached child views of one row, so findViewById runs only when a row is first inflated.
	 */
	static class Holder {
		LinearLayout adPositionLayout;
		LinearLayout findAllBuyItemLayout;
		LinearLayout findAllBuyItemTitleLayout;
		CircleImageView findAllBuyServiceProviderHeaderCircleImageView;
		TextView findAllBuyServiceProviderNameTextView;
		TextView findAllBuyServiceProviderDealTimeTextView;
		TextView findAllBuyOrderNameTextView;
		ImageView findAllBuyOrderServiceProviderHeaderImageView;
		TextView findAllBuyOrderServiceProviderNameTextView;
		TextView findAllBuyOrderServiceProviderLevelTextView;
		TextView findAllBuyOrderServiceProviderTianPengTextView;
		TextView findAllBuyOrderServiceProviderTimeMoneyTextView;
	}

}
