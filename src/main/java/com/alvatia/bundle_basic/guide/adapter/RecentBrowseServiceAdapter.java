/*
 * Backs a list of recently browsed services. Each row shows the service image, title, sales count,
 * optional score, price, app discount text, and the shop's photo, name, city and distance. A tap
 * passes the service id to goServerInfo on the activity's mCommonProxy. Rows are recycled with a
 * ViewHolder stored in the view's tag, so the score, price and distance views set their visibility
 * in both directions to clear what the previous item left. setServiceserviceData swaps in the list
 * and refreshes.
 */
package com.alvatia.bundle_basic.guide.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.guide.model.UserFootPrintServiceVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/** 服务 */
public class RecentBrowseServiceAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Empty until data is set, so the list shows no rows instead of failing on null.
	 */
	private List<UserFootPrintServiceVo> serviceData = new ArrayList<>();

	public RecentBrowseServiceAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Null input is ignored; otherwise the given list is stored by reference, not copied, and the
	 * rows are redrawn.
	 */
	public void setServiceserviceData(List<UserFootPrintServiceVo> serviceData) {
		if (serviceData == null)
			return;
		if (this.serviceData == null)
			this.serviceData = new ArrayList<UserFootPrintServiceVo>();
		this.serviceData = serviceData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return serviceData.size();
	}

	@Override
	public Object getItem(int position) {
		return serviceData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder = null;

		// Only a new row is inflated and has its child views looked up; a recycled row takes its
		// holder from the tag.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_recent_browse_service, null);

			holder = new ViewHolder();

			holder.serviceItemLayout = (LinearLayout) view
					.findViewById(R.id.service_item_layout);
			/* 服务布局 */

			holder.faceServiceItem = (ImageView) view
					.findViewById(R.id.face_service_item);
			/* 头像 */

			holder.nameServiceItem = (TextView) view
					.findViewById(R.id.name_service_item);
			/* 名称 */

			holder.salesServiceItem = (TextView) view
					.findViewById(R.id.sales_service_item);
			/* 销量 */

			holder.evaluateServiceItem = (TextView) view
					.findViewById(R.id.evaluate_service_item);
			/* 评分 */

			holder.rmbIconServiceItem = (TextView) view
					.findViewById(R.id.rmb_icon_service_item);
			/* 人民币符号 */

			holder.amountServiceItem = (TextView) view
					.findViewById(R.id.amount_service_item);
			/* 价格 */

			holder.appSaveAmountServiceItem = (TextView) view
					.findViewById(R.id.app_save_amount_service_item);
			/* APP优惠金额 */

			holder.shopImgServiceItem = (CircleImageView) view
					.findViewById(R.id.shop_img_service_item);
			/* 商铺头像 */

			holder.shopNameServiceItem = (TextView) view
					.findViewById(R.id.shop_name_service_item);
			/* 商铺名称 */

			holder.shopCityServiceItem = (TextView) view
					.findViewById(R.id.shop_city_service_item);
			/* 商铺城市 */

			holder.shopDistanceServiceItem = (TextView) view
					.findViewById(R.id.shop_distance_service_item);
			/* 商铺距离我的位置 */

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final UserFootPrintServiceVo serviceData = this.serviceData
				.get(position);

		// A null item returns the row without binding it.
		if (serviceData == null) {
			return view;
		}

		holder.serviceItemLayout.setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(serviceData.getImgUrl())) {
			ZbjImageCache.getInstance().downloadImage(holder.faceServiceItem,
					serviceData.getImgUrl(), R.drawable.default_face); /* 头像 */
		} else {
			holder.faceServiceItem.setImageResource(R.drawable.default_face);
		}

		ZbjCommonUtils.setTextIfNotNull(holder.nameServiceItem,
				serviceData.getTitle()); /* 名称 */

		// The sales label is the fixed prefix 成交 plus the sale count, e.g. 成交 12 for a count of
		// 12.
		ZbjCommonUtils.setTextIfNotNull(holder.salesServiceItem, "成交 "
				+ serviceData.getSaleCount()); /* 销售量 */

		// The score is shown only when present, placed after a light grey separator and formatted
		// through the evaluate_service string resource; otherwise the view is hidden.
		if (!TextUtils.isEmpty(serviceData.getComprehensiveScore())) {
			holder.evaluateServiceItem.setVisibility(View.VISIBLE);
			holder.evaluateServiceItem.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>" + String.format(context.getString(R.string.evaluate_service), serviceData.getComprehensiveScore())));/* 评分 */
		} else {
			holder.evaluateServiceItem.setVisibility(View.GONE);
		}

		// The price prefers the app price over the regular price, then adds 元, then /unit when a
		// unit is present. Example: app price 99 with unit h gives 99元/h. With neither price, the
		// currency icon and the amount are hidden and the text is cleared.
		if (!TextUtils.isEmpty(serviceData.getAppPriceShow())) {
			String price = serviceData.getAppPriceShow() + "元";
			if(!TextUtils.isEmpty(serviceData.getUnit())){
				price = price + "/" + serviceData.getUnit();
			}
			holder.rmbIconServiceItem.setVisibility(View.VISIBLE);
			holder.amountServiceItem.setVisibility(View.VISIBLE);
			holder.amountServiceItem.setText(price); /* 服务的金额 */
		} else if(!TextUtils.isEmpty(serviceData.getPriceShow())){
			String price = serviceData.getPriceShow() + "元";
			if(!TextUtils.isEmpty(serviceData.getUnit())){
				price = price + "/" + serviceData.getUnit();
			}
			holder.rmbIconServiceItem.setVisibility(View.VISIBLE);
			holder.amountServiceItem.setVisibility(View.VISIBLE);
			holder.amountServiceItem.setText(price); /* 服务的金额 */
		}else{
			holder.rmbIconServiceItem.setVisibility(View.GONE);
			holder.amountServiceItem.setVisibility(View.GONE);
			holder.amountServiceItem.setText(""); /* 服务的金额 */
		}

		ZbjCommonUtils.setTextIfNotNull(holder.appSaveAmountServiceItem,
				serviceData.getPreferentialDescribe()); /* APP优惠金额 */

		// The shop photo is requested only for a non-empty URL. Otherwise the row shows the
		// default face.
		if (!TextUtils.isEmpty(serviceData.getShopPhoto())) {
			ZbjImageCache.getInstance().downloadImage(holder.shopImgServiceItem,
							serviceData.getShopPhoto(), R.drawable.default_face); /* 商铺头像 */
		} else {
			holder.shopImgServiceItem.setImageResource(R.drawable.default_face);
		}

		ZbjCommonUtils.setTextIfNotNull(holder.shopNameServiceItem,
				serviceData.getShopName()); /* 商铺名称 */

		ZbjCommonUtils.setTextIfNotNull(holder.shopCityServiceItem,
				serviceData.getCityName()); /* 商铺城市 */

		// The distance is formatted through the distance_show string resource and hidden when
		// empty.
		if (!TextUtils.isEmpty(serviceData.getDistanceShow())) {
			holder.shopDistanceServiceItem.setVisibility(View.VISIBLE);
			holder.shopDistanceServiceItem.setText(String.format(context.getString(R.string.distance_show), serviceData.getDistanceShow()));/* 距离 */
		} else {
			holder.shopDistanceServiceItem.setVisibility(View.GONE);
		}

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap only acts when there is a service id: it logs the click, then calls
				// goServerInfo. The cast requires the adapter's context to be a BaseActivity, or
				// it throws ClassCastException.
				if (!TextUtils.isEmpty(serviceData.getServiceId())) {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_watch_service",serviceData.getServiceId()));
					((BaseActivity) context).mCommonProxy.goServerInfo(serviceData.getServiceId());
				}
			}
		});

		return view;
	}

	/**
	 * Caches the row's child views, including the circular shop photo view.
	 */
	static class ViewHolder {
		LinearLayout serviceItemLayout;
		TextView amountServiceItem;
		TextView appSaveAmountServiceItem;
		ImageView faceServiceItem;
		TextView evaluateServiceItem;
		TextView nameServiceItem;
		TextView rmbIconServiceItem;
		TextView salesServiceItem;
		CircleImageView shopImgServiceItem;
		TextView shopCityServiceItem;
		TextView shopDistanceServiceItem;
		TextView shopNameServiceItem;
	}

}
