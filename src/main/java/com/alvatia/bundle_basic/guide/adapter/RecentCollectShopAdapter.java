/*
 * Feeds a list view with the user's recently followed shops. setShopData swaps in a new list and
 * notifies the view, the BaseAdapter callbacks read that list by position, and getView fills a
 * recycled row through a ViewHolder. Each row shows the photo, the name, a flow of tag labels
 * built by createTags and addLabel, and the sales, good-comment, location and follower lines,
 * hiding each of those lines when its source string is empty. Tapping a row with a non-empty shop
 * id logs a click event and opens the shop_detail bundle for that id.
 */
package com.alvatia.bundle_basic.guide.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.guide.model.ShopAndServiceItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentCollectShopAdapter extends BaseAdapter {
	
	/**
	 * Starts as an empty list, so getCount returns 0 before any data arrives. setShopData stores
	 * the caller's list reference itself, so later changes to that list show up once the adapter
	 * is notified.
	 */
	private List<ShopAndServiceItem> shopData = new ArrayList<ShopAndServiceItem>();

	
	private Context  context;
	
	public RecentCollectShopAdapter(Context context){
		this.context = context;
	}
	/**
	 * 设置店铺数据，为null时忽略
	 * 
	 * @param shops
	 */
	public void setShopData(List<ShopAndServiceItem> shops) {
		
		// A null argument leaves the current rows in place and triggers no refresh.
		if(shops == null)
			return;
		
		if (shopData == null) {
			shopData = new ArrayList<ShopAndServiceItem>();
		}
		
		shopData = shops;
		
		// Makes the attached list call getCount and getView again against the new list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shopData.size();
	}

	@Override
	public Object getItem(int position) {
		return shopData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot rather than the shop when the
		// data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		// Rows are inflated only when there is no recycled view to reuse. The child views are
		// cached in a ViewHolder stored as the view's tag, so a recycled row skips the
		// findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_recent_collect_shop, null);
			holder = new ViewHolder();
			holder.nameShopItem = (TextView)convertView.findViewById(R.id.name_shop_item);
			holder.faceShopItem = (ImageView)convertView.findViewById(R.id.face_shop_item);
			holder.tagsShopItem = (FlowLayout)convertView.findViewById(R.id.tags_shop_item);
			holder.salesShopItem = (TextView)convertView.findViewById(R.id.sales_shop_item);
			holder.evaluateShopItem = (TextView)convertView.findViewById(R.id.evaluate_shop_item);
			holder.cityDistanceShopItem = (TextView)convertView.findViewById(R.id.city_distance_shop_item);
			holder.collectNumShopItem = (TextView)convertView.findViewById(R.id.collect_num_shop_item);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// This local shadows the field and is final so the click listener below can capture it. A
		// null entry returns the row with whatever the recycled view last showed.
		final ShopAndServiceItem shopData = this.shopData.get(position);
		if(shopData == null) return convertView;
		// An empty photo URL sets the default face directly; otherwise the image cache loads the
		// URL, with the default face passed as its fallback drawable.
		if(!TextUtils.isEmpty(shopData.getShopPhoto())){
			ZbjImageCache.getInstance().downloadImage(holder.faceShopItem, shopData.getShopPhoto(), R.drawable.default_face);
		}else{
			holder.faceShopItem.setImageResource(R.drawable.default_face);
		}
		
		ZbjCommonUtils.setTextIfNotNull(holder.nameShopItem, shopData.getShopName());
		createTags(holder.tagsShopItem, shopData);
		
		// Each optional line follows the same pattern: it is shown with text when its source is
		// non-empty and set to GONE otherwise. Both branches are needed because a recycled row may
		// come from a shop that had the value.
		if(!TextUtils.isEmpty(shopData.getLastQuarterIncomeTimes())){
			holder.salesShopItem.setVisibility(View.VISIBLE);
			String saleText =  String.format(context.getString(R.string.sale_shop_count),shopData.getLastQuarterIncomeTimes());
			holder.salesShopItem.setText(saleText);
		}else{
			holder.salesShopItem.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(shopData.getGoodCommentRatio())){
			holder.evaluateShopItem.setVisibility(View.VISIBLE);
			// The ratio string is parsed as a double and formatted by convertToPercent. It is then
			// prefixed with the good-comment label and a coloured separator bar padded with
			// non-breaking spaces.
			holder.evaluateShopItem.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>" + context.getResources().getString(R.string.good_comment) + ZbjCommonUtils.convertToPercent(Double.parseDouble(shopData.getGoodCommentRatio()))));
		}else{
			holder.evaluateShopItem.setVisibility(View.GONE);
		}
		
		// City takes precedence over province. The distance text is appended only when one of them
		// is present, so a shop with only distanceShow gets no location line. For example, city X
		// with distanceShow 2km gives "X 距离2km".
		String address = "";
		if(!TextUtils.isEmpty(shopData.getCityName())){
			address = shopData.getCityName();
		}else if(!TextUtils.isEmpty(shopData.getProvinceName())){
			address = shopData.getProvinceName();
		}
		
		if(!TextUtils.isEmpty(address) && !TextUtils.isEmpty(shopData.getDistanceShow())){
			 address = address + " 距离" + shopData.getDistanceShow();
		}
		
		if(!TextUtils.isEmpty(address)){
			holder.cityDistanceShopItem.setVisibility(View.VISIBLE);
			holder.cityDistanceShopItem.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>" + address));
		}else{
			holder.cityDistanceShopItem.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(shopData.getFollowCount())){
			holder.collectNumShopItem.setVisibility(View.VISIBLE);
			holder.collectNumShopItem.setText(shopData.getFollowCount() + "人已收藏");
		}else{
			holder.collectNumShopItem.setVisibility(View.GONE);
		}
		
		// A new listener is set on every bind, so a recycled row opens the shop it currently
		// shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!TextUtils.isEmpty(shopData.getShopId())){
					//点击最近收藏店铺埋点
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_attention",shopData.getShopId()));
					Bundle bundle = new Bundle();
					// The shop id is handed to the shop_detail bundle under the user_id key.
					bundle.putString("user_id", "" + shopData.getShopId());
					ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
				}
			}
		});
		
		return convertView;
	}
	
	
	/**
	 * Builds the tag row in this order: level label, personal or enterprise label, credibility
	 * label, then at most two expert tags.
	 */
	private void createTags(FlowLayout tagsFlowLayout,final  ShopAndServiceItem item){

		// Clearing first is needed because the FlowLayout belongs to a recycled row and would
		// otherwise keep adding tags.
		tagsFlowLayout.removeAllViews();
		
		TextView goldSign = null;
		TextView shopTypeTag = null;
		TextView shopApptitude = null;
		
		int max;
		
		goldSign = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
		addLabel(tagsFlowLayout, goldSign);
		goldSign.setTextColor(context.getResources().getColor(R.color._f2b07f));
		goldSign.setBackgroundResource(R.drawable.bg_f2b07f);
		ZbjCommonUtils.setTextIfNotNull(goldSign, item.getGoldStatusDescripe());
		
		shopTypeTag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
		addLabel(tagsFlowLayout, shopTypeTag);
		// A userType of 0 hides the label and TYPE_PERSONAL shows the personal text. Any other
		// value, TYPE_ENTERPRISE included, shows the enterprise text.
		if(0 == item.getUserType()){
			shopTypeTag.setVisibility(View.GONE);
		}else if(ShopAndServiceItem.TYPE_PERSONAL == item.getUserType()){
			shopTypeTag.setText(context.getResources().getString(R.string.personal));
			shopTypeTag.setVisibility(View.VISIBLE);
		}else{
			shopTypeTag.setText(context.getResources().getString(R.string.enterprise));
			shopTypeTag.setVisibility(View.VISIBLE);
		}
		
		shopApptitude = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
		addLabel(tagsFlowLayout, shopApptitude);
		shopApptitude.setVisibility(View.VISIBLE);
		//商铺主要信誉标签，处理了天蓬标签的逻辑
		if(item.getPlatform() == ShopAndServiceItem.TYPE_TIANPENG){
			ZbjCommonUtils.setTextIfNotNull(shopApptitude, context.getResources().getString(R.string.tianpeng_flag));
	    }else if(item.getAbilityVO() != null){
	    	ZbjCommonUtils.setTextIfNotNull(shopApptitude, item.getAbilityVO().getAbilityName());
	    }else{
	    	shopApptitude.setVisibility(View.GONE);
	    }
		
		if( null == item.getExpertTagNames() || item.getExpertTagNames().size()<=0){
			//不设置此标签
		}else{
			// Caps the expert tags at two: a list of five adds its first two, and a list of one
			// adds just that one.
			max = item.getExpertTagNames().size()<2 ? item.getExpertTagNames().size():2;
			for(int i=0;i<max;i++){
				TextView ability = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
				ability.setText(item.getExpertTagNames().get(i));
				addLabel(tagsFlowLayout, ability);
			}
		}
	}
	
	/**
	 * 设置标签，以及间距
	 *
	 */
	private void addLabel(FlowLayout tagsFlowLayout, TextView textView){
		
		// Each label gets wrap-content size and a 24-pixel right margin to space it from the next
		// one.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    lp.setMargins(0, 0, 24, 0);
	    textView.setLayoutParams(lp);
	    tagsFlowLayout.addView(textView);
	}
	
	/**
	 * ViewHolder
	 */
	static class ViewHolder {
		TextView nameShopItem; // 名称
		ImageView faceShopItem; // 图像
		FlowLayout tagsShopItem; // 标签
		TextView salesShopItem; // 成交数量
		TextView evaluateShopItem; // 好评率
		TextView cityDistanceShopItem; // 城市及距离
		TextView collectNumShopItem; // 收藏人数
	}

}
