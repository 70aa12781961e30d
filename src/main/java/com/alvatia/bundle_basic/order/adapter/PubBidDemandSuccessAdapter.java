/*
 * Feeds a list widget with service results, one recycled row per SearchServiceTaskVO, showing the
 * image, title, price with an optional second price line, area, volume and a row of tag labels.
 * The list is held by reference and replaced through updateData, which also triggers a redraw. A
 * null list becomes an empty one, so getCount never sees null. getView inflates a row once and
 * caches its child views in a ViewHolder stored as the view tag. It then binds the data with
 * updateUI and installs a click listener that reports the position and item to the registered
 * OnEventListener.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessResponse;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessResponse.SearchServiceTaskVO;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PubBidDemandSuccessAdapter extends BaseAdapter{

	private Context mContext;
	/**
	 * Package-private and held by reference, not copied; internalResetData is the only writer in
	 * this class and turns a null argument into an empty list.
	 */
	List<PubBidDemandSuccessResponse.SearchServiceTaskVO> mDataList;
	/**
	 * May stay null, in which case row clicks do nothing.
	 */
	private OnEventListener mOnEventListener;
	
	public PubBidDemandSuccessAdapter(Context context, List<SearchServiceTaskVO> datas){
		mContext = context;
		internalResetData(datas);
	}
	
	public void setOnEventListener(OnEventListener lis){
		mOnEventListener = lis;
	}
	
	public void updateData(List<SearchServiceTaskVO> datas) {
		internalResetData(datas);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int pos) {
		// Out-of-range positions yield null rather than an exception.
		return (pos >= 0 && pos < mDataList.size()) ? mDataList.get(pos) : null;
	}

	@Override
	public long getItemId(int pos) {
		// Row ids are just positions, so the same id points at a different item after the list is
		// replaced.
		return pos;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null view means there is no row to recycle: inflate it and look up its children once,
		// then keep them in the tag so recycled rows skip the findViewById calls.
		if(view == null){
			view = View.inflate(mContext, R.layout.view_pub_bid_demand_success_item, null);
			viewHolder = new ViewHolder();
			viewHolder.faceView = (ImageView)(view.findViewById(R.id.bid_demand_success_head_pic));
			viewHolder.tpFlag = (TextView)(view.findViewById(R.id.bid_demand_success_mall));
			viewHolder.brandName = (TextView)(view.findViewById(R.id.bid_demand_success_brand_name));
			viewHolder.servicePrice = (TextView)(view.findViewById(R.id.bid_demand_success_price));
			viewHolder.servicePriceApp = (TextView)(view.findViewById(R.id.bid_demand_success_app_sale));
			viewHolder.flagsLayout = (LinearLayout)(view.findViewById(R.id.bid_demand_success_flag));
			viewHolder.serviceCity = (TextView)(view.findViewById(R.id.bid_demand_success_city));
			viewHolder.serviceDealCount = (TextView)(view.findViewById(R.id.bid_demand_success_deal_count));
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)(view.getTag());
		}
		
		final SearchServiceTaskVO itemData = (SearchServiceTaskVO)getItem(pos);
		updateUI(viewHolder, itemData);
		// The listener is set on every bind because a recycled row would otherwise report the
		// position and item it showed before.
		updateClickEvent(pos, view, itemData);
		return view;
	}

	/**
	 * Binds one item to a row's cached views; because rows are recycled, every view is set in both
	 * branches (visible or gone, real text or a placeholder), so nothing from the previous item
	 * survives.
	 */
	public void updateUI(ViewHolder viewHolder, SearchServiceTaskVO itemData){
		ZbjImageCache.getInstance().downloadImage(viewHolder.faceView, itemData.getUrl());
		viewHolder.brandName.setText(itemData.getTitle());
		// getDisCut gets the phone price and the regular price; a non-empty result selects the
		// phone-price display with the second line, an empty one shows the regular price alone.
		String disCut = ZbjCommonUtils.getDisCut(itemData.getPhonePrice(), itemData.getPrice());
		if(itemData.getHighEnd() == 1){
			viewHolder.tpFlag.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tpFlag.setVisibility(View.GONE);
		}
		
		// Unit suffix: if the formatted price is 100 and the unit is day, the price text reads
		// ¥100/day; with no unit it reads ¥100.
		String u = "";
		if(!TextUtils.isEmpty(itemData.getUnit())){
			u = "/" + itemData.getUnit();
		}
		
		if(!TextUtils.isEmpty(disCut)){
			viewHolder.servicePrice.setText("¥"+ZbjCommonUtils.getDecimalFormat(itemData.getPhonePrice()) + u);
			viewHolder.servicePriceApp.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(disCut));
			viewHolder.servicePriceApp.setVisibility(View.VISIBLE);
		} else {
			viewHolder.servicePrice.setText("¥" + ZbjCommonUtils.getDecimalFormat(itemData.getPrice())+u);
			viewHolder.servicePriceApp.setVisibility(View.GONE);
		}
		
		// A missing area shows "--" so the row does not keep the text of the item it showed
		// before.
		if(!TextUtils.isEmpty(itemData.getArea())){
			viewHolder.serviceCity.setText(itemData.getArea());
		} else {
			viewHolder.serviceCity.setText("--");
		}
		
		// The volume sits between the two resource strings; an empty volume puts "--" in its
		// place.
		if(!TextUtils.isEmpty(itemData.getVolume())){
			viewHolder.serviceDealCount.setText(Settings.resources.getString(R.string.deal)+ itemData.getVolume() + Settings.resources.getString(R.string.pen));
		} else {
			viewHolder.serviceDealCount.setText(Settings.resources.getString(R.string.deal)+ "--" + Settings.resources.getString(R.string.pen));
		}
		
		// Tags are rebuilt from scratch on each bind; without clearing, recycled rows would pile
		// up labels from earlier items.
		viewHolder.flagsLayout.removeAllViews();
		// User types 1 and 2 each add one label and any other value adds none, so a row gets at
		// most three labels: user type, the back-all-time flag and the category name.
		if(itemData.getUserType() == 1) {
			// Each label is a fresh TextView inflated from the same layout, forced to one line and
			// cut with an ellipsis at the end.
			TextView tv = (TextView)View.inflate(mContext, R.layout.view_index_service_property, null);
			tv.setText(Settings.resources.getString(R.string.personal));
			tv.setSingleLine();
			tv.setEllipsize(TextUtils.TruncateAt.END);
			viewHolder.flagsLayout.addView(tv);
		} else if(itemData.getUserType() == 2) {
			TextView tv = (TextView)View.inflate(mContext, R.layout.view_index_service_property, null);
			tv.setText(Settings.resources.getString(R.string.enterprise));
			tv.setSingleLine();
			tv.setEllipsize(TextUtils.TruncateAt.END);
			viewHolder.flagsLayout.addView(tv);
		}
		
		if(itemData.getBackAllTime() == 1) {
			TextView tv = (TextView)View.inflate(mContext, R.layout.view_index_service_property, null);
			tv.setText(Settings.resources.getString(R.string.at_any_time_back));
			tv.setSingleLine();
			tv.setEllipsize(TextUtils.TruncateAt.END);
			viewHolder.flagsLayout.addView(tv);
		}
		
		if(!(TextUtils.isEmpty(itemData.getCategoryName()))){
			TextView tv = (TextView)View.inflate(mContext, R.layout.view_index_service_property, null);
			tv.setText(itemData.getCategoryName());
			tv.setSingleLine();
			tv.setEllipsize(TextUtils.TruncateAt.END);
			viewHolder.flagsLayout.addView(tv);
		}
		
	}
	
	private void updateClickEvent(final int pos, View view, final PubBidDemandSuccessResponse.SearchServiceTaskVO itemData) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A click does nothing without an item or without a registered listener.
				if (itemData != null) {
					if (mOnEventListener != null) {
						mOnEventListener.onItemSelected(pos, itemData);
					}
				}
			}
		});
	}
	
	private void internalResetData(List<PubBidDemandSuccessResponse.SearchServiceTaskVO> datas) {
		mDataList = datas;
		if (mDataList == null) {
			mDataList = new ArrayList<PubBidDemandSuccessResponse.SearchServiceTaskVO>(0);
		}
	}

	/**
	 * Callback for row clicks, given the list position and the item shown there.
	 */
	public static interface OnEventListener {
		void onItemSelected(final int pos, final PubBidDemandSuccessResponse.SearchServiceTaskVO itemData);
	}
	
	/**
	 * Child views of one row, looked up once at inflation and reused while the row is recycled.
	 */
	private static class ViewHolder {
		ImageView faceView;
		TextView brandName;//品牌名
		TextView servicePrice;//价格
		TextView serviceCity;//城市
		TextView serviceDealCount;//成交多少单
		TextView tpFlag;
		TextView servicePriceApp;
		LinearLayout flagsLayout;
	}
}
