/*
 * Renders shop search results as list rows and turns a tap on a row into navigation plus ad and
 * click tracking. getView inflates or reuses a row, fills it through updateItemData from the
 * SearchShop at that position, and installs a click listener that reads the same list again when
 * tapped. mDataList is shared by rendering, the click listeners and the mutators: setItemData
 * swaps the reference, addMoreItemData appends to it, and both then call notifyDataSetChanged. The
 * two ad managers built in the constructor are used only inside the click listener.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.model.SearchShop;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class SearchShopListAdapter extends BaseAdapter {
	
	/**
	 * Read by getView at draw time and again inside each row's click listener; setItemData stores
	 * the caller's list reference, so later changes the caller makes to that list show up here.
	 */
	private List<SearchShop> mDataList = null;
	Context mContext = null;
	LayoutInflater mInflater = null;
    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;
	
	/**
	 * If the context is not a BaseActivity the cast throws, and the catch then builds both
	 * managers with null, so construction still succeeds for other context types.
	 */
	public SearchShopListAdapter(Context context, List<SearchShop> mList) {
		mDataList = mList;
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            addValueMgr = new AddValueMgr((BaseActivity) mContext);
            adClickCacheMgr = new AdClickCacheMgr(((BaseActivity) mContext));
        } catch (Exception e) {
            addValueMgr = new AddValueMgr(null);
            adClickCacheMgr = new AdClickCacheMgr(null);
        }
	}
	/**
	 * Empties the list object held in mDataList in place; unlike setItemData and addMoreItemData,
	 * it does not call notifyDataSetChanged.
	 */
	public void removeAllData(){
		mDataList.clear();
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of throwing.
		return mDataList != null ? mDataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View view;
		// With no recycled row, inflate one and cache its child views in a ViewHolder stored as
		// the view tag; a recycled row reuses that holder, which is why updateItemData resets each
		// field it touches.
		if (convertView == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.activity_search_shop, null);
			holder.mImage = (ImageView) view.findViewById(R.id.baseinfo_face);
			holder.mTitleShop = (TextView) view.findViewById(R.id.shop_name);
			holder.mLevelImage = (ImageView) view.findViewById(R.id.serviceshop_level_image);
			holder.mTianPeng = (TextView) view.findViewById(R.id.serviceshop_tianpeng);
			holder.mShopSpecialty = (TextView) view.findViewById(R.id.shop_specialty);
			holder.mCityLayout = (LinearLayout) view.findViewById(R.id.shop_all_service_order_layout);
			holder.mCityName = (TextView) view.findViewById(R.id.shop_city_name);
			holder.mTagSame = (TextView) view.findViewById(R.id.shop_tag_text_view);
			holder.mTagAdv = (TextView) view.findViewById(R.id.tv_shop_adv_tag);
			holder.mCityLine = view.findViewById(R.id.city_line);
			holder.mThreeNumber = (TextView) view.findViewById(R.id.order_number);
            holder.mShopLevel = (TextView) view.findViewById(R.id.serviceshop_level);
            holder.mIvRedTag = (ImageView) view.findViewById(R.id.iv_red_tag);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		SearchShop data = mDataList.get(position);
		updateItemData(holder, data);
		
		// A new listener is set on each bind; it captures position and looks the shop up only when
		// tapped, so it acts on whatever entry sits at that index at click time.
		view.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
                SearchShop shop =  mDataList.get(position);
                // Navigation runs first, then the listeners both ad managers return for the shop's
                // ad object if present, then the shop_list click log, and last the TCAgent event
                // only when the top activity is a SearchTabV2Activity.
                goShopActivity(shop);
                AddValueMgr.ExtObject<String> adExt = addValueMgr.getExtObject(null, shop.getAdVO());
                if (adExt.getListener() != null) {
                	adExt.getListener().onClick(v);
                }
                AdClickCacheMgr.AdClickExtObject adClickExt= adClickCacheMgr.getExtObject(mContext, shop.getAdVO());
                if (adClickExt.getListener() != null) {
                	adClickExt.getListener().onClick(v);
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list", shop.getUserId()));
                if(ZbjContainer.getInstance().getTopActivity() instanceof SearchTabV2Activity)
            	{
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.search_list_page_point_of_a_shop));
            	}
		    }
		});
		return view;
	}
	/**
	 * Logs a shop click, then opens the shop_detail bundle with the whole SearchShop under
	 * shopInfo and its id under user_id; a tap from a row therefore logs twice, as shop here and
	 * as shop_list in the listener.
	 */
	protected void goShopActivity(SearchShop shop) {
        // 点击统计
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", shop.getUserId()));
		Bundle bundle = new Bundle();
		bundle.putSerializable("shopInfo", shop);
		bundle.putString("user_id", shop.getUserId());
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
	}
	
	/**
	 * 更新一个商铺的数据
	 * @param holder
	 * @param shop
	 */
	private void updateItemData(ViewHolder holder, SearchShop shop){
		String logo = shop.getBannerUrl();
		ZbjImageCache.getInstance().downloadInfoImage(holder.mImage, logo);
		String shopName = shop.getBrandname();
		holder.mTitleShop.setText(shopName);
		// Platform 2 shows only mTianPeng and hides both the level icon and the ability tag; any
		// other value shows the level icon and lets goldstatus and ability decide the rest.
		int isTopian = shop.getPlatform();
		if (isTopian == 2)
        {
			holder.mTianPeng.setVisibility(View.VISIBLE);
			holder.mLevelImage.setVisibility(View.GONE);
			holder.mShopLevel.setVisibility(View.GONE);
        } else 
        {
			holder.mTianPeng.setVisibility(View.GONE);
			holder.mLevelImage.setVisibility(View.VISIBLE);
			// 金牌图标
			switch(shop.getGoldstatus())
			{
				// Gold status 0 hides the icon, 1 to 4 map to ico_member_2 to ico_member_5, and 6
				// maps to ico_member_6; any other value leaves the icon visible with whatever
				// image the view already held.
				case 0:
					holder.mLevelImage.setVisibility(View.GONE);
					break;
				case 1:
					holder.mLevelImage.setImageResource(R.drawable.ico_member_2);
					break;
				case 2:
					holder.mLevelImage.setImageResource(R.drawable.ico_member_3);
					break;
				case 3:
					holder.mLevelImage.setImageResource(R.drawable.ico_member_4);
					break;
				case 4:
					holder.mLevelImage.setImageResource(R.drawable.ico_member_5);
					break;
				case 6:
					holder.mLevelImage.setImageResource(R.drawable.ico_member_6);
					break;
			}
			// 能力标签
            if (!TextUtils.isEmpty(shop.getAbility())) {
                holder.mShopLevel.setText(shop.getAbility());
                holder.mShopLevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(shop.getAbilityColor()));
                holder.mShopLevel.setVisibility(View.VISIBLE);
            } else {
                holder.mShopLevel.setVisibility(View.GONE);
            }
        }
		if(shop.getIsRedType() == 1){
		    holder.mIvRedTag.setVisibility(View.VISIBLE);
		} else {
		    holder.mIvRedTag.setVisibility(View.GONE);
		}
		// 同城标识优先显示
		List<String> recommendList = shop.getRecommend();
		ValueAddedAdv adv = shop.getAdVO();
		// Only the first recommend entry is shown, and when one exists the ad tag is hidden even
		// for an ad shop; otherwise the ad tag shows exactly when getAdVO is non-null.
		if (recommendList != null && recommendList.size() > 0) {
			String tag = recommendList.get(0);
			holder.mTagSame.setVisibility(View.VISIBLE);
			holder.mTagSame.setText(tag);
			holder.mTagAdv.setVisibility(View.GONE);
		} else {
			holder.mTagSame.setVisibility(View.GONE);
			holder.mTagAdv.setVisibility(adv == null ? View.GONE : View.VISIBLE);
		}
		// 没有同城标识 靠左边显示， 有同城标识靠右边显示
		if (holder.mTagSame.getVisibility() == View.VISIBLE) {
			holder.mCityLayout.setGravity(Gravity.RIGHT);
		} else {
			holder.mCityLayout.setGravity(Gravity.LEFT);
		}
		
		// City name wins over province; for example an empty city with a non-empty province shows
		// the province, and both empty hide the name together with its separator line.
		String cityName = null;
		if (!TextUtils.isEmpty(shop.getCityName())) {
            cityName = shop.getCityName();
        } else if (!TextUtils.isEmpty(shop.getProvName())) {
            cityName = shop.getProvName();
        }
		if (cityName != null) {
			holder.mCityName.setVisibility(View.VISIBLE);
			holder.mCityName.setText(cityName);
			holder.mCityLine.setVisibility(View.VISIBLE);
		} else {
			holder.mCityName.setVisibility(View.GONE);
			holder.mCityLine.setVisibility(View.GONE);
		}
		
		// The 90-day count is concatenated between the R.string.deal and R.string.pen texts.
		holder.mThreeNumber.setText(Settings.resources.getString(R.string.deal) + shop.getLatest_90_day_num() +Settings.resources.getString(R.string.pen));
		
		// Cleared first so a recycled row never keeps the previous shop's specialties when this
		// shop has none.
		holder.mShopSpecialty.setText("");
		List<String> expertList = shop.getExpertTagName();
		if(expertList != null && expertList.size() > 0)
		{
			StringBuilder builder = new StringBuilder();
			// Joins tags with a slash between neighbours, e.g. [A, B, C] gives A/B/C; the length
			// check below skips the prefix when every tag is an empty string.
			for(int i = 0; i < expertList.size(); i++)
			{
				builder.append(expertList.get(i));
				if(i < expertList.size() - 1)
				{
					builder.append("/");						
				}			
			}
			if(builder.toString().length() > 0)
			{
				holder.mShopSpecialty.setText(Settings.resources.getString(R.string.be_good_at) + builder.toString());			
			}
		}
	}
	
	/**
	 * Caches a row's child views so rebinding skips findViewById; one instance lives in each
	 * inflated row's tag.
	 */
	static class ViewHolder {
		ImageView mImage;
		TextView mTitleShop, mTianPeng, mShopSpecialty,
				mCityName, mTagSame, mTagAdv, mThreeNumber, mShopLevel;
		ImageView mLevelImage;
		LinearLayout mCityLayout;
		View mCityLine;
		ImageView mIvRedTag;
	}

	/**
	 * A null list is ignored and the current rows stay; otherwise the given reference is adopted
	 * and the list redrawn.
	 */
	public void setItemData(List<SearchShop> mList) {
		if (mList == null) {
			return;
		}
		mDataList = mList;
		notifyDataSetChanged();
	}

	/**
	 * Appends into the current list object, which must be non-null and modifiable; a null argument
	 * is ignored.
	 */
	public void addMoreItemData(List<SearchShop> mList) {
		if (mList == null) {
			return;
		}
		mDataList.addAll(mList);
		notifyDataSetChanged();
	}
}
