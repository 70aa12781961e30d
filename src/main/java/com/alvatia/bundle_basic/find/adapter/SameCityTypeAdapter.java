/*
 * Lists nearby service providers from a list of FindChildAdChildObject. addDataAll replaces the
 * list contents and addDataItem appends to them, and each then refreshes the view. getView
 * recycles rows through a Holder, fills them in setDataView, and sets a click listener that opens
 * the provider's shop page and logs the click. getAllData wraps the current list for callers.
 * Until either add method runs, the list is null and the count is zero.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.find.modle.FindAdTempObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城服务广告适配器
 */
public class SameCityTypeAdapter extends BaseAdapter {
	
	private Activity mContext = null;
	
	/**
	 * Stays null until the first add call; getCount treats that as zero rows.
	 */
	private List<FindChildAdChildObject> mFindChildAdChildObjects = null;
	
	public SameCityTypeAdapter(Activity context) {
		
		mContext = context;
		
	}
	
	@Override
	public int getCount() {
		
		if (mFindChildAdChildObjects != null) {
			return mFindChildAdChildObjects.size();
		}
		
		return 0;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		Holder holder = null;
		
		// Rows are inflated once and reused, and the Holder tag skips repeated view lookups.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_same_city_item, null);
			holder.findSameCityHeaderImageView = (ImageView) convertView.findViewById(R.id.find_same_city_header_image_view);
			holder.findSameCityServiceNameTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_name_text_view);
			holder.findSameCityServiceLevelTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_level_text_view);
			holder.findChartServiceTianPengTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_text_tianpeng);
			holder.findSameCityServiceScopeTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_scope_text_view);
			holder.findSameCityServicePersonTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_person_text_view);
			holder.findSameCityServiceCatagory1TextView = (TextView) convertView.findViewById(R.id.find_same_city_service_catagory1_text_view);
			holder.findSameCityServiceCatagory2TextView = (TextView) convertView.findViewById(R.id.find_same_city_service_catagory2_text_view);
			holder.findSameCityServiceTagTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_tag_text_view);
			holder.findSameCityServiceLocalTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_local_text_view);
			holder.findSameCityServiceDealCountTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_deal_count_text_view);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		//给控件设置数据
		setDataView(holder, position);
		
		// The listener reads the item at click time, so it gets whatever the list holds at that
		// position when tapped.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				FindChildAdChildObject mFindChildAdChildObject = mFindChildAdChildObjects.get(position);
				
				Bundle bundle = new Bundle();
				// The user id is sent as a string both to the "shop_detail" page under "user_id"
				// and to the click log as a "case" element.
				String shopId = "" + mFindChildAdChildObject.getUserId();
				bundle.putString("user_id", shopId);
				PageRouter.getInstance().openPage(mContext, "shop_detail", bundle);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case", shopId));
				
				// Also records an analytics event for the click.
				TCAgent.onEvent(mContext, Settings.resources.getString(R.string.click_on_a_service_provider_in_the_city_service));
			}
		});
		
		return convertView;
	}
	
	/**
	 * 设置数据给控件
	 * @param holder
	 * @param position
	 */
	private void setDataView(Holder holder, int position) {
		
		FindChildAdChildObject mFindChildAdChildObject = mFindChildAdChildObjects.get(position);
		
		if (mFindChildAdChildObject != null) {
			
			ZbjImageCache.getInstance().downloadImage(holder.findSameCityHeaderImageView, mFindChildAdChildObject.getFace());
			holder.findSameCityServiceNameTextView.setText(mFindChildAdChildObject.getBrandname());
			
			// Platform 2 shows the TianPeng label and hides the level badge. Any other platform
			// shows the badge only when ability text is present.
			if (mFindChildAdChildObject.getPlatform() == 2) {
				holder.findChartServiceTianPengTextView.setVisibility(View.VISIBLE);
				holder.findSameCityServiceLevelTextView.setVisibility(View.GONE);
			} else {
				holder.findChartServiceTianPengTextView.setVisibility(View.GONE);
				
				String color = mFindChildAdChildObject.getAbility();
				if (!TextUtils.isEmpty(color)) {
					holder.findSameCityServiceLevelTextView.setText(color);
					// The badge text is the ability value, and the background is chosen from the
					// ability colour.
					holder.findSameCityServiceLevelTextView.setBackgroundResource(ZbjLevelDrawableTool.
							getDrawableByLevel(mFindChildAdChildObject.getAbilityColor()));
					holder.findSameCityServiceLevelTextView.setVisibility(View.VISIBLE);
				} else {
					holder.findSameCityServiceLevelTextView.setVisibility(View.GONE);
				}
			}
			
			List<String> serviceAreas = mFindChildAdChildObject.getServiceArea();
			if (serviceAreas != null) {
				String sareaText = "";
				// Joins areas with "/"; for example, ["A","B","C"] becomes "A/B/C". An empty list
				// gives "", so only the scope label shows.
				for (int i = 0; i < serviceAreas.size(); i ++) {
					if (i == 0) {
						sareaText = serviceAreas.get(i);
					} else if(i > 0 && i < serviceAreas.size() - 1) {
						sareaText = sareaText + "/" + serviceAreas.get(i);
					} else {
						sareaText = sareaText + "/" + serviceAreas.get(i);
					}
				}
				
				holder.findSameCityServiceScopeTextView.setText(Settings.resources.getString(R.string.
						scope_of_service) + sareaText);
			} else {
				// The text is reset so a recycled row drops the previous provider's scope.
				holder.findSameCityServiceScopeTextView.setText("");
			}
			// User type "2" shows the enterprise label; other types hide it and clear its text.
			if ("2".equals(mFindChildAdChildObject.getUserType())) {
				holder.findSameCityServicePersonTextView.setVisibility(View.VISIBLE);
				holder.findSameCityServicePersonTextView.setText(Settings.resources.getString(R.string.enterprise));
			} else {
				holder.findSameCityServicePersonTextView.setVisibility(View.GONE);
				holder.findSameCityServicePersonTextView.setText("");
			}
			
			List<String> expertTags = mFindChildAdChildObject.getExpertTagName();
			// The first expert tag fills the first category label. The second tag's text is set
			// now, but its visibility is decided below.
			if (expertTags != null && expertTags.size() > 0) {
				
				holder.findSameCityServiceCatagory1TextView.setVisibility(View.VISIBLE);
				holder.findSameCityServiceCatagory1TextView.setText(expertTags.get(0));
				
				if (expertTags.size() > 1) {
					holder.findSameCityServiceCatagory2TextView.setText(expertTags.get(1));
				}
			} else {
				holder.findSameCityServiceCatagory1TextView.setVisibility(View.GONE);
			}
			
			List<String> recommends = mFindChildAdChildObject.getRecommend();
			
			// A recommendation takes the second category slot. When one exists, the first
			// recommendation is shown and the second category is hidden. Otherwise the tag is
			// hidden, and the second category shows only when there are at least two expert tags.
			if (recommends != null && recommends.size() > 0) {
				holder.findSameCityServiceCatagory2TextView.setVisibility(View.GONE);
				String tag = recommends.get(0);
				
				holder.findSameCityServiceTagTextView.setVisibility(View.VISIBLE);
				holder.findSameCityServiceTagTextView.setText(tag);
				
			} else {

				holder.findSameCityServiceTagTextView.setVisibility(View.GONE);
				
				if (expertTags != null && expertTags.size() > 1) {
					holder.findSameCityServiceCatagory2TextView.setVisibility(View.VISIBLE);
				} else {
					holder.findSameCityServiceCatagory2TextView.setVisibility(View.GONE);
				}
			}
			
			holder.findSameCityServiceLocalTextView.setText(mFindChildAdChildObject.getCityName());
			// The deal text is the deal label, then the 90-day count, then the unit label.
			holder.findSameCityServiceDealCountTextView.setText(Settings.resources.getString(R.string.deal) + 
					mFindChildAdChildObject.getLatest_90_day_num() + Settings.resources.getString(R.string.pen));
		}
	}
	
	/**
	 * 一次性添加数据
	 * @param data
	 */
	public void addDataAll(List<FindChildAdChildObject> data){
		
		// Clears the existing list instead of replacing it, so the same list object is kept; null
		// data leaves the adapter empty but still refreshes.
		if (mFindChildAdChildObjects == null) {
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		} else {
			mFindChildAdChildObjects.clear();
		}
		
		if (data != null) {
			mFindChildAdChildObjects.addAll(data);
		}
		
		this.notifyDataSetChanged();
	}
	
	/**
	 * 添加单个广告
	 * @param data
	 */
	public void addDataItem(List<FindChildAdChildObject> data){
		
		// Appends after the existing items without clearing.
		if (mFindChildAdChildObjects == null) {
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		}
		
		if (data != null) {
			mFindChildAdChildObjects.addAll(data);
		}
		
		this.notifyDataSetChanged();
	}
	
	/**
	 * 返回所有数据
	 * @return
	 */
	public FindAdTempObject getAllData(){
		
		// Passes along the adapter's list, which is null if nothing has been added yet.
		FindAdTempObject mFindAdTempObject = new FindAdTempObject();
		mFindAdTempObject.setmFindChildAdChildObject(mFindChildAdChildObjects);
		
		return mFindAdTempObject;
	}
	
	/**
	 * Caches the views of one provider row and is kept as the row's tag.
	 */
	static class Holder {
		ImageView findSameCityHeaderImageView = null;
		TextView findSameCityServiceNameTextView = null;
		TextView findSameCityServiceLevelTextView = null;
		TextView findChartServiceTianPengTextView = null;
		TextView findSameCityServiceScopeTextView = null;
		TextView findSameCityServicePersonTextView = null;
		TextView findSameCityServiceCatagory1TextView = null;
		TextView findSameCityServiceCatagory2TextView = null;
		TextView findSameCityServiceTagTextView = null;
		TextView findSameCityServiceLocalTextView = null;
		TextView findSameCityServiceDealCountTextView = null;
	}

}
