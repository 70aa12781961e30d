/*
 * Binds a list of service provider records to rows of a single layout, showing avatar, name, level
 * or tian peng label, service scope, enterprise marker, category and tag labels, city and a deal
 * count. addDataAll replaces the list and addDataItem appends to it, and both notify the list.
 * getAllData hands the current list back inside a FindAdTempObject. Tapping a row opens the
 * "shop_detail" bundle for that provider and logs the click.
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
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.modle.FindAdTempObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;

import java.util.ArrayList;
import java.util.List;

public class SameCityTypeAdapter extends BaseAdapter{

	private Activity mContext = null;
	/**
	 * Stays null until the first add call; getCount reports 0 until then.
	 */
	private List<FindChildAdChildObject> mFindChildAdChildObjects = null;
	
	public SameCityTypeAdapter(Activity context) {
		this.mContext = context;
	}
	
	@Override
	public int getCount() {
		int count = 0;
		if(mFindChildAdChildObjects != null){
			count = mFindChildAdChildObjects.size();
		}
		return count;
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
		// New rows are inflated once and their child views cached in a Holder kept as the view's
		// tag; recycled rows reuse it.
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_same_city_item, null);
			holder.findSameCityHeaderImageView = (ImageView) convertView.findViewById(R.id.find_same_city_header_image_view);
			holder.findSameCityServiceNameTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_name_text_view);
			holder.findSameCityServiceLevelTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_level_text_view);
			holder.findChartServiceTianPengTextView = (TextView)convertView.findViewById(R.id.find_same_city_service_text_tianpeng);
			holder.findSameCityServiceScopeTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_scope_text_view);
			holder.findSameCityServicePersonTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_person_text_view);
			holder.findSameCityServiceCatagory1TextView = (TextView) convertView.findViewById(R.id.find_same_city_service_catagory1_text_view);
			holder.findSameCityServiceCatagory2TextView = (TextView) convertView.findViewById(R.id.find_same_city_service_catagory2_text_view);
			holder.findSameCityServiceTagTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_tag_text_view);
			holder.findSameCityServiceLocalTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_local_text_view);
			holder.findSameCityServiceDealCountTextView = (TextView) convertView.findViewById(R.id.find_same_city_service_deal_count_text_view);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		setDataView(holder, position);
		// A fresh listener is attached on every bind so it carries this row's position; the record
		// is looked up only at click time, so it reads whatever the list holds at that index then.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);
				Bundle mBundle = new Bundle();
				String user_id = findChildAdChildObject.getUserId()+"";
				mBundle.putString("user_id", user_id);
				// After navigating with the user id as a string, a click record of type "case"
				// with the same id is logged.
				ZbjContainer.getInstance().goBundle(mContext, "shop_detail", mBundle);
				
				// 统计店铺点击
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("case",user_id));
				
			}
		});
		return convertView;
	}
	
	
	/**
	 * 给控件填充内容
	 * @param holder
	 * @param position
	 */
	private void setDataView(Holder holder, int position){
		// A null record skips all binding, so a recycled row keeps the content it showed before.
		FindChildAdChildObject mFindChildAdChildObject = mFindChildAdChildObjects.get(position);
		if(mFindChildAdChildObject != null){
			ZbjImageCache.getInstance().downloadImage(holder.findSameCityHeaderImageView, mFindChildAdChildObject.getFace());
			// 公司名字
			holder.findSameCityServiceNameTextView.setText(mFindChildAdChildObject.getBrandname());
			// 信用等级
			if(mFindChildAdChildObject.getPlatform() == 2){
				// Platform 2 shows the tian peng label in place of the level; otherwise the level
				// shows only for a non-empty ability, with a background picked from the ability
				// color.
				holder.findChartServiceTianPengTextView.setVisibility(View.VISIBLE);
				holder.findSameCityServiceLevelTextView.setVisibility(View.GONE);
			}else{
				holder.findChartServiceTianPengTextView.setVisibility(View.GONE);
				String ability = mFindChildAdChildObject.getAbility();
				if (!TextUtils.isEmpty(ability)) {
					holder.findSameCityServiceLevelTextView.setText(ability);
					holder.findSameCityServiceLevelTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(mFindChildAdChildObject.getAbilityColor()));
					holder.findSameCityServiceLevelTextView.setVisibility(View.VISIBLE);
				}else{
					holder.findSameCityServiceLevelTextView.setVisibility(View.GONE);
				}
			}
			
			// 服务范围
			List<String> ExpertTagNames = mFindChildAdChildObject.getExpertTagName();
			// Without a tag list the scope line is cleared.
			if(ExpertTagNames != null){
				// Tag names are joined with "/": ["A","B","C"] gives "A/B/C", shown after the
				// scope prefix; an empty list leaves only the prefix.
				String scope = "";
				for(int i = 0; i < ExpertTagNames.size();i++){
					if(i == 0){
						scope = ExpertTagNames.get(i);
					}else if(i > 0 && i < (ExpertTagNames.size() - 1)){
						scope = scope + "/" +ExpertTagNames.get(i);
					}else{
						scope = scope + "/" + ExpertTagNames.get(i);
					}
				}
				holder.findSameCityServiceScopeTextView.setText(mContext.getString(R.string.scope_of_service)+scope);
			}else{
				holder.findSameCityServiceScopeTextView.setText("");
			}
			// 公司或者个人
			if("2".equals(mFindChildAdChildObject.getUserType())){
				// Only user type "2" shows the enterprise label; any other value hides it and
				// clears its text.
				holder.findSameCityServicePersonTextView.setVisibility(View.VISIBLE);
				holder.findSameCityServicePersonTextView.setText(mContext.getString(R.string.enterprise));
			}else{
				holder.findSameCityServicePersonTextView.setVisibility(View.GONE);
				holder.findSameCityServicePersonTextView.setText("");
			}
			
			// 推荐的tag服务
			List<String> expertTagNames = mFindChildAdChildObject.getExpertTagName();
			// The first tag name fills the first category label and the second, if any, fills the
			// second; the second label's visibility is set in the next block.
			if(expertTagNames != null && expertTagNames.size() > 0){
				holder.findSameCityServiceCatagory1TextView.setVisibility(View.VISIBLE);
				holder.findSameCityServiceCatagory1TextView.setText(expertTagNames.get(0));
				if(expertTagNames.size() > 1){
					holder.findSameCityServiceCatagory2TextView.setText(expertTagNames.get(1));
				}
			}else{
				holder.findSameCityServiceCatagory1TextView.setVisibility(View.GONE);
			}
			// 标签
			List<String> tags = mFindChildAdChildObject.getRecommend();
			// A recommend tag takes the second category slot: with tags present the first tag
			// shows and the second category is hidden. With no tags, the second category shows
			// only when there are at least two tag names, for example ["A","B"] shows both A and
			// B.
			if(tags != null && tags.size() > 0){
				holder.findSameCityServiceCatagory2TextView.setVisibility(View.GONE);
				String tag = tags.get(0);
				holder.findSameCityServiceTagTextView.setVisibility(View.VISIBLE);
				holder.findSameCityServiceTagTextView.setText(tag);
			}else{
				holder.findSameCityServiceTagTextView.setVisibility(View.GONE);
				if(expertTagNames != null && expertTagNames.size() > 1){
					holder.findSameCityServiceCatagory2TextView.setVisibility(View.VISIBLE);
				}else{
					holder.findSameCityServiceCatagory2TextView.setVisibility(View.GONE);
				}
			}
			// 城市
			holder.findSameCityServiceLocalTextView.setText(mFindChildAdChildObject.getCityName());
			// 成交单数
			holder.findSameCityServiceDealCountTextView.setText(mContext.getString(R.string.deal)+mFindChildAdChildObject.getLatest_90_day_num()+mContext.getString(R.string.pen));
		}
		
	}
	
	/**
	 * Replaces the contents: the list is cleared, or created on first use, and then filled; a null
	 * argument leaves it empty. Always notifies.
	 */
	public void addDataAll(List<FindChildAdChildObject> aFindChildAdChildObjects){
		if(mFindChildAdChildObjects == null){
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		}else{
			mFindChildAdChildObjects.clear();
		}
		if(aFindChildAdChildObjects != null){
			mFindChildAdChildObjects.addAll(aFindChildAdChildObjects);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Appends without clearing, creating the list on first use; a null argument adds nothing but
	 * still notifies.
	 */
	public void addDataItem(List<FindChildAdChildObject> aFindChildAdChildObjects){
		if(mFindChildAdChildObjects == null){
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		}
		if(aFindChildAdChildObjects != null){
			mFindChildAdChildObjects.addAll(aFindChildAdChildObjects);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Passes the adapter's current list, which is null if nothing was ever added, to a new
	 * FindAdTempObject.
	 */
	public FindAdTempObject getAllData(){
		FindAdTempObject mFindAdTempObject = new FindAdTempObject();
		mFindAdTempObject.setmFindChildAdChildObject(mFindChildAdChildObjects);
		return mFindAdTempObject;
	}
	
	/**
	 * Cached child views of one row, filled once when the row is inflated.
	 */
	static class Holder{
		ImageView findSameCityHeaderImageView;
		TextView findSameCityServiceNameTextView;
		TextView findSameCityServiceLevelTextView;
		TextView findChartServiceTianPengTextView;
		TextView findSameCityServiceScopeTextView;
		TextView findSameCityServicePersonTextView;
		TextView findSameCityServiceCatagory1TextView;
		TextView findSameCityServiceCatagory2TextView;
		TextView findSameCityServiceTagTextView;
		TextView findSameCityServiceLocalTextView;
		TextView findSameCityServiceDealCountTextView;
	}

}
