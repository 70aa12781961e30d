/*
 * Shows recommended services two per row in a plain BaseAdapter. getItem pairs the flat list so
 * row i holds items 2i and 2i+1, and getView reuses a ViewHolder stored in the row's tag.
 * initDatas replaces the data, addDatas appends to it, and both refresh the list. Tapping either
 * half logs a click with the service ID and calls goServerInfo on the hosting BaseActivity's
 * mCommonProxy, so the context must be a BaseActivity or the cast throws.
 */
package com.alvatia.bundle_basic.user.viewhistory.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.user.viewhistory.model.DealRecommendInfo;
import com.alvatia.bundle_basic.user.viewhistory.model.RecommendInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:浏览历史推荐服务适配器
 * <p>
 * 
 */
public class UserViewHistoryRecommendAdapter extends BaseAdapter {

	/**
	 * Flat list, never null; getItem pairs its entries into rows.
	 */
	private List<RecommendInfo> recommendInfos = new ArrayList<RecommendInfo>();
	/**
	 * Used for inflating, sizing and the BaseActivity cast in click listeners.
	 */
	private Context context;

	public UserViewHistoryRecommendAdapter(Context context) {
		this.context=context;
	}

	@Override
	public int getCount() {
		// Rounds up: 5 items give 3 rows, 4 give 2 and 0 give 0.
		if(recommendInfos.size()==0){
			return 0;
		}
		if(recommendInfos.size()%2==0){
			return recommendInfos.size()/2;
		}else {
			return (recommendInfos.size()+1)/2;
		}
	}

	@Override
	public Object getItem(int i) {
		// Builds a fresh pair on each call; with 5 items row 2 holds index 4 in recommendInfo0 and
		// leaves recommendInfo1 unset, and a row with no first item returns null.
		if(recommendInfos.size()<=i*2){
			return null;
		}else {
			DealRecommendInfo dealRecommendInfo=new DealRecommendInfo();
			dealRecommendInfo.recommendInfo0=recommendInfos.get(i*2);
			if(recommendInfos.size()>(i*2+1)){
				dealRecommendInfo.recommendInfo1=recommendInfos.get(i*2+1);
			}
			return dealRecommendInfo;
		}
	}

	@Override
	public long getItemId(int i) {
		// Row positions serve as IDs.
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A new row caches its ten child views in a holder stored as the view's tag; reused rows
		// fetch it back.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_recommend_service_item, parent, false);
			holder = new ViewHolder();
			holder.layout0=(LinearLayout)view.findViewById(R.id.recommend_layout_0);
			holder.ico0=(ImageView) view.findViewById(R.id.recommend_ico_0);
			holder.name0=(TextView)view.findViewById(R.id.recommend_name_0);
			holder.price0=(TextView)view.findViewById(R.id.recommend_price_0);
			holder.account0=(TextView) view.findViewById(R.id.recommend_account_0);
			holder.layout1=(LinearLayout)view.findViewById(R.id.recommend_layout_1);
			holder.ico1=(ImageView) view.findViewById(R.id.recommend_ico_1);
			holder.name1=(TextView)view.findViewById(R.id.recommend_name_1);
			holder.price1=(TextView)view.findViewById(R.id.recommend_price_1);
			holder.account1=(TextView) view.findViewById(R.id.recommend_account_1);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}
		onBindViewHolder(view,holder, position);
		return view;
	}

	public void onBindViewHolder(View convertView,ViewHolder holder, int position) {
		// Leaves the row as it is when the position has no data.
		final DealRecommendInfo dealRecommendInfo=(DealRecommendInfo)getItem(position);
		if(dealRecommendInfo==null){
			return;
		}
		// Both images get a height of half of UserUtils.getWidth(context, 42); widths come from
		// the layout.
		int icoWidth=UserUtils.getWidth(context,42)/2;
		LinearLayout.LayoutParams param=(LinearLayout.LayoutParams)holder.ico0.getLayoutParams();
		param.height=icoWidth;
		holder.ico0.setLayoutParams(param);
		LinearLayout.LayoutParams param1=(LinearLayout.LayoutParams)holder.ico1.getLayoutParams();
		param1.height=icoWidth;
		holder.ico1.setLayoutParams(param1);
		ZbjImageCache.getInstance().downloadInfoImage(holder.ico0,dealRecommendInfo.recommendInfo0.getImgUrl());
		holder.name0.setText(dealRecommendInfo.recommendInfo0.getTitle());
		holder.price0.setText(UserUtils.collspanPriceAndUnit("¥"+dealRecommendInfo.recommendInfo0.getPrice(),dealRecommendInfo.recommendInfo0.getUnit()));
		holder.account0.setText("成交"+dealRecommendInfo.recommendInfo0.getSales()+"笔");
		// The left half is always shown, and its listener is replaced on each bind so a reused row
		// opens its current service.
		holder.layout0.setVisibility(View.VISIBLE);
		holder.layout0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recommend_service",dealRecommendInfo.recommendInfo0.getServiceId()));
				((BaseActivity) context).mCommonProxy.goServerInfo(dealRecommendInfo.recommendInfo0.getServiceId());
			}
		});
		// Only the last row of an odd-sized list lacks a right item.
		if(dealRecommendInfo.recommendInfo1!=null){
			ZbjImageCache.getInstance().downloadInfoImage(holder.ico1,dealRecommendInfo.recommendInfo1.getImgUrl());
			holder.name1.setText(dealRecommendInfo.recommendInfo1.getTitle());
			holder.price1.setText(UserUtils.collspanPriceAndUnit("¥"+dealRecommendInfo.recommendInfo1.getPrice(),dealRecommendInfo.recommendInfo1.getUnit()));
			holder.account1.setText("成交" + dealRecommendInfo.recommendInfo1.getSales() + "笔");
			holder.layout1.setVisibility(View.VISIBLE);
			holder.layout1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recommend_service",dealRecommendInfo.recommendInfo1.getServiceId()));
					((BaseActivity) context).mCommonProxy.goServerInfo(dealRecommendInfo.recommendInfo1.getServiceId());
				}
			});
		}else {
			// INVISIBLE keeps the space so the left half keeps its width, and removing the
			// listener stops a reused row from opening the previous right-hand service.
			holder.layout1.setVisibility(View.INVISIBLE);
			holder.layout1.setOnClickListener(null);
		}
	}

	/**
	 * Null leaves the current data untouched; otherwise the items are copied into this adapter's
	 * own list.
	 */
	public void initDatas(List<RecommendInfo> recommendInfos){
		if(recommendInfos==null){
			return;
		}
		this.recommendInfos.clear();
		this.recommendInfos.addAll(recommendInfos);
		notifyDataSetChanged();
	}

	/**
	 * Null is ignored; new items join the end, so a previously unpaired last item pairs with the
	 * first new one.
	 */
	public void addDatas(List<RecommendInfo> recommendInfos){
		if(recommendInfos==null){
			return;
		}
		this.recommendInfos.addAll(recommendInfos);
		notifyDataSetChanged();
	}

	/**
	 * Holds the two halves' views; the 0 fields bind the left item, the 1 fields the right.
	 */
	static class ViewHolder {
		public LinearLayout layout0;
		public ImageView ico0;
		public TextView name0;
		public TextView price0;
		public TextView account0;

		public LinearLayout layout1;
		public ImageView ico1;
		public TextView name1;
		public TextView price1;
		public TextView account1;
		public ViewHolder() {
		}
	}
}
