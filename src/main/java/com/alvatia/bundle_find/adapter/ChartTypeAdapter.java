/*
 * Binds a ranked list of shop entries to list rows, one row per entry, and opens a shop's detail
 * page when its row is tapped. addDataAll replaces the backing list and triggers a redraw. Until
 * it is first called, the count is zero. getView inflates a row view once and caches its child
 * views in a Holder kept as the view's tag. It then refills them through setDataView on every
 * call, recycled rows included. A tap reads the entry again by position, passes its shop id under
 * "user_id" to the container's "shop_detail" route and logs a "shop" click with the same id.
 */
package com.alvatia.bundle_find.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;

import java.util.ArrayList;
import java.util.List;

public class ChartTypeAdapter extends BaseAdapter{
	private Activity mContext = null;
	/**
	 * Null until addDataAll is first called. getCount treats null as empty, so getView and
	 * setDataView are only reached once the list is set.
	 */
	private List<FindChildAdChildObject> mFindChildAdChildObjects = null;

	public ChartTypeAdapter(Activity mContext) {
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mFindChildAdChildObjects!= null?mFindChildAdChildObjects.size():0;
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
		
		// A recycled view already carries its Holder as its tag, so findViewById runs only once
		// per inflated row view.
		Holder holder = null;
		
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_chart_item, null);
			holder.findChartHeaderImageView = (ImageView) convertView.findViewById(R.id.find_chart_header_image_view);
			holder.findChartPositionTextView = (TextView) convertView.findViewById(R.id.find_chart_position_text_view);
			holder.findChartServiceNameTextView = (TextView) convertView.findViewById(R.id.find_chart_service_name_text_view);
			holder.findChartServiceLevelTextView = (TextView) convertView.findViewById(R.id.find_chart_service_level_text_view);
			holder.findChartServiceTianPengTextView = (TextView) convertView.findViewById(R.id.find_chart_service_text_tianpeng);
			holder.findChartServiceScopeTextView = (TextView) convertView.findViewById(R.id.find_chart_service_scope_text_view);
			holder.findChartServiceNearIncomeTextView = (TextView) convertView.findViewById(R.id.find_chart_service_near_income_text_view);
			holder.findChartServiceOnlineStateTextView = (TextView) convertView.findViewById(R.id.find_chart_service_online_state_text_view);
			holder.findChartServicePersonTextView = (TextView) convertView.findViewById(R.id.find_chart_service_person_text_view);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		// Each bind sets the text and visibility of every field it handles, so a recycled row does
		// not keep a previous entry's rank, badges or labels.
		setDataView(holder, position);
		
		// A fresh listener is attached on each bind, so the captured position always matches the
		// entry this row now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The entry is looked up at click time, so it reflects any list replaced by
				// addDataAll after the row was bound.
				FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);
				Bundle bundle = new Bundle();
				final String shopId = findChildAdChildObject.getShopId();
				bundle.putString("user_id", shopId);
				ZbjContainer.getInstance().goBundle(mContext,"shop_detail", bundle);
				
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", shopId));
				
				
			}
		});
		
		return convertView;
	}

	private void setDataView(Holder holder,int position){
		
		// Rank is 1-based, so position 0 shows "1". Positions 0 to 2 (ranks 1 to 3) get the orange
		// tag and all later ranks the blue one.
		holder.findChartPositionTextView.setText(position+1+"");
		if(position <= 2){
			holder.findChartPositionTextView.setBackgroundResource(R.drawable.pic_tag_orange);
		}else{
			holder.findChartPositionTextView.setBackgroundResource(R.drawable.pic_tag_bule);
		}
		
		// If the entry is null, only the rank is updated and the other fields keep whatever the
		// recycled row showed before.
		FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);
		if(findChildAdChildObject != null){
			ZbjImageCache.getInstance().downloadImage(holder.findChartHeaderImageView, findChildAdChildObject.getFace());
			holder.findChartServiceNameTextView.setText(findChildAdChildObject.getBrandName());
			int platform = findChildAdChildObject.getPlatform();//平台为 2 时显示天蓬标签，不显示等级
			if(platform == 2){
				holder.findChartServiceLevelTextView.setVisibility(View.GONE);
				holder.findChartServiceTianPengTextView.setVisibility(View.VISIBLE);
				
			}else{
				holder.findChartServiceTianPengTextView.setVisibility(View.GONE);
				// The level badge shows only when a level name is present. Its background drawable
				// is chosen by ZbjLevelDrawableTool from the entry's ability color.
				String abilityName = findChildAdChildObject.getAbilityLevel();
				if(!TextUtils.isEmpty(abilityName)){
					holder.findChartServiceLevelTextView.setVisibility(View.VISIBLE);
					holder.findChartServiceLevelTextView.setText(abilityName);
					holder.findChartServiceLevelTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(findChildAdChildObject.getAbilityColor()));
				}else{
					holder.findChartServiceLevelTextView.setVisibility(View.GONE);
				}
			}
			List<String> list = findChildAdChildObject.getServiceArea();
			
			// Joins areas with "/", so ["A","B","C"] gives "A/B/C" and an empty list gives only
			// the prefix. A null list clears the text.
			if(list != null){
				String reString = "";
				for(int i=0;i<list.size();++i){
					if(i == 0){
						reString += list.get(i);
					}else if( i > 0 && i < list.size()-1){
						reString += "/" + list.get(i);
					}else{
						reString += "/" + list.get(i);
					}
				}
				holder.findChartServiceScopeTextView.setText(mContext.getString(R.string.scope_of_service)+reString);
			}else{
				holder.findChartServiceScopeTextView.setText("");
			}
			// The amount follows the U+00A5 currency sign, so an amount of 120 shows as "¥120".
			holder.findChartServiceNearIncomeTextView.setText("\u00a5"+findChildAdChildObject.getAmount());
			
			if(findChildAdChildObject.isOnline()){
				holder.findChartServiceOnlineStateTextView.setVisibility(View.GONE);
			}else{
				holder.findChartServiceOnlineStateTextView.setVisibility(View.GONE);
			}
			
			String userType = findChildAdChildObject.getUserType();
			// User type is compared as a string, and calling equals on the literal is null-safe.
			// Only "2" shows the enterprise label; any other value hides it and clears its text.
			if("2".equals(userType)){
				holder.findChartServicePersonTextView.setVisibility(View.VISIBLE);
				holder.findChartServicePersonTextView.setText(mContext.getString(R.string.enterprise));
			}else {
				holder.findChartServicePersonTextView.setVisibility(View.GONE);
				holder.findChartServicePersonTextView.setText("");
			}
			
			
		}
		
	}
	/**
	 * Replaces the data rather than appending: an existing list is cleared, then refilled and the
	 * view told to redraw. A null argument makes addAll throw after the clear.
	 */
	public void addDataAll(List<FindChildAdChildObject> findChildAdChildObjectLists){
		if(mFindChildAdChildObjects == null){
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		}else{
			mFindChildAdChildObjects.clear();
		}
		mFindChildAdChildObjects.addAll(findChildAdChildObjectLists);
		notifyDataSetChanged();
	}
	
	
	/**
	 * Caches one row's child views. It is created once per inflated view and stored in that view's
	 * tag.
	 */
	static class Holder{
		ImageView findChartHeaderImageView;
		TextView findChartPositionTextView;
		TextView findChartServiceNameTextView;
		TextView findChartServiceLevelTextView;
		TextView findChartServiceTianPengTextView;
		TextView findChartServiceScopeTextView;
		TextView findChartServiceNearIncomeTextView;
		TextView findChartServiceOnlineStateTextView;
		TextView findChartServicePersonTextView;
	}
	
	
}
