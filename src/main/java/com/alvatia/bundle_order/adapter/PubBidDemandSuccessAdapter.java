/*
 * Shows a list of service entries with image, title, price, location, deal count and tag labels,
 * and reports taps through OnEventListener. The list passed to the constructor or to updateData is
 * held directly, with null replaced by an empty list, so getCount never sees null. getView
 * inflates or reuses a ViewHolder, then updateUI fills it and updateClickEvent rebinds the row's
 * click to the current item.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_order.model.response.PubBidDemandSuccessResponse.SearchServiceTaskVO;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PubBidDemandSuccessAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Never null after construction, because internalResetData substitutes an empty list.
	 */
	List<SearchServiceTaskVO> mDataList;
	/**
	 * May be null; taps are ignored until setOnEventListener is called.
	 */
	private OnEventListener mOnEventListener;

	public PubBidDemandSuccessAdapter(Context context,
			List<SearchServiceTaskVO> dataList) {
		mContext = context;
		internalResetData(dataList);
	}

	/**
	 * 为该adapter中的全部Item注册一个事件监听器
	 */
	public void setOnEventListener(OnEventListener listener) {
		mOnEventListener = listener;
	}

	/**
	 * Keeps the given list reference itself, then asks the list view to redraw.
	 */
	public void updateData(List<SearchServiceTaskVO> data) {
		internalResetData(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions return null instead of throwing.
		if (position < 0 || position >= mDataList.size())
			return null;

		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder = null;
		if (convertView == null) {
			view = View.inflate(mContext,
					R.layout.view_pub_bid_demand_success_item, null);
			holder = new ViewHolder();
			holder.faceView = (ImageView) view
					.findViewById(R.id.bid_demand_success_head_pic);
			holder.tpFlag = (TextView) view
					.findViewById(R.id.bid_demand_success_mall);
			holder.brandName = (TextView) view
					.findViewById(R.id.bid_demand_success_brand_name);
			holder.servicePrice = (TextView) view
					.findViewById(R.id.bid_demand_success_price);
			holder.servicePriceApp = (TextView) view
					.findViewById(R.id.bid_demand_success_app_sale);
			holder.flagsLayout = (LinearLayout) view
					.findViewById(R.id.bid_demand_success_flag);
			holder.serviceCity = (TextView) view
					.findViewById(R.id.bid_demand_success_city);
			holder.serviceDealCount = (TextView) view
					.findViewById(R.id.bid_demand_success_deal_count);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		final SearchServiceTaskVO itemData = (SearchServiceTaskVO) getItem(position);

		// Both steps run on every bind: updateUI overwrites all fields, and updateClickEvent
		// replaces the row's listener so a recycled row reports its current item, not the one it
		// showed before.
		updateUI(holder, itemData);
		updateClickEvent(view, itemData);

		return view;
	}

	/**
	 * Every view is written on each call, with placeholders or GONE for missing data, so no text
	 * from a recycled row survives.
	 */
	public void updateUI(ViewHolder holder, final SearchServiceTaskVO itemData) {
		// 服务的图片
		ZbjImageCache.getInstance().downloadInfoImage(holder.faceView,
				itemData.getUrl());
		// 服务品牌名称
		holder.brandName.setText(itemData.getTitle());
		// app下优惠金额
		String sale = ZbjCommonUtils.getDisCut(itemData.getPhonePrice(),
				itemData.getPrice());
		// 是否高端
		if (itemData.getHighEnd() == 1) {
			holder.tpFlag.setVisibility(View.VISIBLE);
		} else {
			holder.tpFlag.setVisibility(View.GONE);
		}
		// 价格单位
		String unit = "";
		// The unit becomes a "/unit" suffix on the price; an empty unit adds nothing.
		if (!TextUtils.isEmpty(itemData.getUnit())) {
			unit = "/" + itemData.getUnit();
		}
		// 手机下售价
		if (!TextUtils.isEmpty(sale)) {
			// A non-empty discount from getDisCut means the phone price is shown with the saving
			// beside it; otherwise the regular price is shown and the saving view is hidden.
			holder.servicePrice.setText("¥"
					+ ZbjCommonUtils.getDecimalFormat(itemData.getPhonePrice())
					+ unit);
			holder.servicePriceApp.setText(Settings.resources.getString(R.string.province)
					+ ZbjCommonUtils.getDecimalFormat(sale));
			holder.servicePriceApp.setVisibility(View.VISIBLE);
		} else {
			holder.servicePrice.setText("¥"
					+ ZbjCommonUtils.getDecimalFormat(itemData.getPrice())
					+ unit);
			holder.servicePriceApp.setVisibility(View.GONE);
		}
		// 商家所在城市
		if (!TextUtils.isEmpty(itemData.getArea())) {
			holder.serviceCity.setText(itemData.getArea());
		} else {
			// Missing area and missing volume both show "--" in place of the value.
			holder.serviceCity.setText("--");
		}
		// 成交量
		if (!TextUtils.isEmpty(itemData.getVolume())) {
			holder.serviceDealCount.setText(Settings.resources.getString(R.string.deal)
					+ itemData.getVolume() + Settings.resources.getString(R.string.pen));
		} else {
			holder.serviceDealCount.setText(Settings.resources.getString(R.string.deal) + "--"
					+ Settings.resources.getString(R.string.pen));
		}

		// Tags are rebuilt from scratch on each bind; without clearing, a recycled row would keep
		// the previous item's tags.
		holder.flagsLayout.removeAllViews();

		// User types 1 and 2 each add one tag and exclude each other; other values add none. At
		// most three tags can appear, each a freshly inflated single-line text cut off with an
		// ellipsis.
		if (itemData.getUserType() == 1) {
			TextView tv = (TextView) View.inflate(mContext,
					R.layout.view_index_service_property, null);
			tv.setText(Settings.resources.getString(R.string.personal));
			tv.setSingleLine();
			tv.setEllipsize(TruncateAt.END);
			holder.flagsLayout.addView(tv);
		} else if (itemData.getUserType() == 2) {
			TextView tv = (TextView) View.inflate(mContext,
					R.layout.view_index_service_property, null);
			tv.setText(Settings.resources.getString(R.string.enterprise));
			tv.setSingleLine();
			tv.setEllipsize(TruncateAt.END);
			holder.flagsLayout.addView(tv);
		}
		if (itemData.getBackAllTime() == 1) {
			TextView tv = (TextView) View.inflate(mContext,
					R.layout.view_index_service_property, null);
			tv.setText(Settings.resources.getString(R.string.at_any_time_back));
			tv.setSingleLine();
			tv.setEllipsize(TruncateAt.END);
			holder.flagsLayout.addView(tv);
		}
		if (!TextUtils.isEmpty(itemData.getCategoryName())) {
			TextView tv = (TextView) View.inflate(mContext,
					R.layout.view_index_service_property, null);
			tv.setText(itemData.getCategoryName());
			tv.setSingleLine();
			tv.setEllipsize(TruncateAt.END);
			holder.flagsLayout.addView(tv);
		}

	}

	private void updateClickEvent(View view,
			final SearchServiceTaskVO itemData) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// itemData is captured when the row is bound; a null item or a missing listener
				// makes the tap do nothing.
				if (itemData == null) {
					return;
				}

				if (mOnEventListener != null) {
					mOnEventListener.onItemSelected(itemData);
				}
			}
		});
	}

	/**
	 * Null input becomes an empty list, so getCount and getItem can call size without a null
	 * check.
	 */
	private void internalResetData(List<SearchServiceTaskVO> data) {
		mDataList = data;
		if (mDataList == null) {
			mDataList = new ArrayList<SearchServiceTaskVO>(0);
		}
	}

	private static class ViewHolder {
		ImageView faceView;
		TextView tpFlag;
		TextView brandName;
		TextView servicePrice;
		TextView servicePriceApp;
		LinearLayout flagsLayout;
		TextView serviceCity;
		TextView serviceDealCount;
	}

	/**
	 * 列表中的单条数据被触发动作时触发该回调函数。
	 */
	public static interface OnEventListener {
		public void onItemSelected(SearchServiceTaskVO vo);
	}
}
