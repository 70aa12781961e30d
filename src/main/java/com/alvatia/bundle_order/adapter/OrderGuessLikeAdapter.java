/*
 * Shows a "guess you like" list of services. addAllData replaces the list and redraws it. getView
 * inflates a row or reuses one, fills in the image, title, price, city, sales count and category
 * tags, and gives the row a click listener that carries its item. A click logs a statistics event
 * with the service id and then opens that service's details through the CommonProxy passed to the
 * constructor.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_basic.home.fragment.model.GuessLikeTaskResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderGuessLikeAdapter extends BaseAdapter {
	private Context context;
	private CommonProxy mCommonProxy;

	/**
	 * Starts empty and is never reassigned; addAllData swaps its contents in place.
	 */
	private List<GuessLikeTaskResponse.DataBean.ServiceItemsBean> serviceItemsBeens = new ArrayList<GuessLikeTaskResponse.DataBean.ServiceItemsBean>();

	public OrderGuessLikeAdapter(Context context, CommonProxy commonProxy) {
		this.context = context;
		this.mCommonProxy = commonProxy;
	}


	@Override
	public int getCount() {
		return serviceItemsBeens.size();
	}

	@Override
	public Object getItem(int position) {
		return serviceItemsBeens.get(position);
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
			convertView = View.inflate(context, R.layout.index_bajie_user_like_item, null);
			holder.faceView = (ImageView) convertView.findViewById(R.id.index_userlike_face);
			holder.brandName = (TianPengTextView) convertView.findViewById(R.id.index_userlike_brandname);
			holder.servicePrice = (TextView) convertView.findViewById(R.id.index_userlike_price);
			holder.serviceCity =(TextView) convertView.findViewById(R.id.view_userlike_city);
			holder.separatorLine =  convertView.findViewById(R.id.separator_line);
			holder.serviceDealCount =(TextView) convertView.findViewById(R.id.view_userlike_deal_count);
			holder.flagsLayout =(LinearLayout) convertView.findViewById(R.id.view_userlike_flag);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		final GuessLikeTaskResponse.DataBean.ServiceItemsBean serviceItemsBean = serviceItemsBeens.get(position);
		// A null entry returns the row untouched, without binding data or setting a click
		// listener.
		if (serviceItemsBean == null) {
			return convertView;
		}

		ZbjImageCache.getInstance().downloadInfoImage(holder.faceView, serviceItemsBean.getImgUrl());
		holder.brandName.setNormalText(serviceItemsBean.getTitle());

		// With a unit the price reads amount/unit, for example showAmount "500" and unit "hour"
		// give "¥ 500/hour"; with no unit it is just "¥ 500".
		String price = !TextUtils.isEmpty(serviceItemsBean.getUnit()) ? serviceItemsBean.getShowAmount() + "/" + serviceItemsBean.getUnit() : serviceItemsBean.getShowAmount();
		holder.servicePrice.setText("¥ " + price);
		// The city text and its separator line appear or vanish together; GONE also removes their
		// space from the layout.
		if (!TextUtils.isEmpty(serviceItemsBean.getCityName())) {
			holder.serviceCity.setVisibility(View.VISIBLE);
			holder.separatorLine.setVisibility(View.VISIBLE);
			holder.serviceCity.setText(serviceItemsBean.getCityName());
		} else {
			holder.serviceCity.setVisibility(View.GONE);
			holder.separatorLine.setVisibility(View.GONE);
		}
		holder.serviceCity.setText(serviceItemsBean.getCityName());
		// The sales count sits between two string resources: the already_traded text, then the
		// number (for example 12), then the pen text.
		holder.serviceDealCount.setText(Settings.resources.getString(R.string.already_traded) + serviceItemsBean.getSales()
				+ Settings.resources.getString(R.string.pen));
		// Tags left from a recycled row's previous use are removed before new ones are added.
		holder.flagsLayout.removeAllViews();
		if (serviceItemsBean.getCate3Name() != null && serviceItemsBean.getCate3Name().size() > 0) {
			for (int i = 0; i < serviceItemsBean.getCate3Name().size(); i++) {
				String flag = serviceItemsBean.getCate3Name().get(i);
				// Empty names are skipped, and each kept name becomes its own single-line tag that
				// is cut with an ellipsis at the end.
				if(!TextUtils.isEmpty(flag)){
					TextView textView = (TextView) View.inflate(context, R.layout.view_index_service_property, null);
					textView.setText(flag);
					textView.setSingleLine();
					textView.setEllipsize(TextUtils.TruncateAt.END);
					holder.flagsLayout.setVisibility(View.VISIBLE);
					holder.flagsLayout.addView(textView);
				}
			}
		} else {
			// INVISIBLE keeps the tag area's space in the layout, unlike the GONE used for the
			// city.
			holder.flagsLayout.setVisibility(View.INVISIBLE);
		}

		// A new listener is set on every bind, so a recycled row opens the item it shows now, not
		// the one it showed before.
		convertView.setOnClickListener(new ServerClickListener(serviceItemsBean));
		return convertView;
	}

	/**
	 * Holds the item it was built with; the click work runs in onNoDoubleClick as set up by
	 * NoDoubleClickListener.
	 */
	class ServerClickListener extends NoDoubleClickListener {
		GuessLikeTaskResponse.DataBean.ServiceItemsBean serviceItemsBean = null;

		public ServerClickListener(GuessLikeTaskResponse.DataBean.ServiceItemsBean serviceItemsBean) {
			this.serviceItemsBean = serviceItemsBean;
		}

		@Override
		public void onNoDoubleClick(View v) {
			if (serviceItemsBean == null) {
				return;
			}
			//猜你喜欢服务点击统计
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guessyoulike", serviceItemsBean.getServiceId()+""));
			// The service id becomes a string by concatenation, the same value sent to the click
			// log.
			mCommonProxy.goServerInfo(serviceItemsBean.getServiceId()+"");
		}
	}

	public void addAllData(List<GuessLikeTaskResponse.DataBean.ServiceItemsBean> list) {

		// A null list is ignored and the current items stay; any other list replaces them.
		if (list == null) {
			return;
		}
		serviceItemsBeens.clear();
		serviceItemsBeens.addAll(list);
		notifyDataSetChanged();

	}

	static class Holder {
		ImageView faceView;
		TianPengTextView brandName;
		TextView servicePrice;
		TextView serviceCity;
		View separatorLine;
		TextView serviceDealCount;
		LinearLayout flagsLayout;
	}
}
