/*
 * Feeds a two-column grid with the items of one NewAdver. getCount re-reads the advert's ads list
 * into newAdItems and trims it to an even length. getView binds each item's title, text and image
 * from that cached list, and attaches a click listener that passes the advert and the item to
 * AdOnClickListener.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.client.R;

import java.util.List;

/**
 * 全部广告内容适配器
 */
public class FindAdGridViewAdapter extends BaseAdapter {

	
	private Context mContext = null;
	
	private List<NewAdItem> newAdItems = null;
	
	private NewAdver mNewAdver = null;
	
	public FindAdGridViewAdapter(Context context, NewAdver newAdver){
		
		mContext = context;
		
		mNewAdver = newAdver;
	}
	
	@Override
	public int getCount() {
		
		int nSize = 0;
		
		if (mNewAdver != null) {
			// newAdItems is refreshed only here, so getView reads whatever list the last getCount
			// call cached.
			newAdItems = mNewAdver.ads;
		}
		
		if (newAdItems != null) {
			nSize = newAdItems.size();
			
			// 两列显示，只保留偶数个
			if (nSize%2 != 0) {
				nSize -= 1;
			}
		}
		return nSize;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder holder = null;
		
		// Rows are inflated once and then recycled, and the Holder kept in the tag saves repeated
		// findViewById lookups.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_find_halve_ad_item, null);
			holder.findAd2TitleTextView = (TextView) convertView.findViewById(R.id.find_ad2_title_text_view);
			holder.findAd2DescTextView = (TextView) convertView.findViewById(R.id.find_ad2_desc_text_view);
			holder.findAd2ImageView = (ImageView) convertView.findViewById(R.id.find_ad2_image_view);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		NewAdItem newAdItem = newAdItems.get(position);
		
		holder.findAd2TitleTextView.setText(newAdItem.getPageTitle());
		holder.findAd2DescTextView.setText(newAdItem.content);
		
		ZbjImageCache.getInstance().downloadImage(holder.findAd2ImageView, newAdItem.imgUrl);
		
		convertView.setOnClickListener(new AdOnClickListener(mContext, mNewAdver, newAdItem, 1));
		
		return convertView;
	}
	
	/**
	 * Caches the three views of one grid cell.
	 */
	static class Holder {
		TextView findAd2TitleTextView = null;
		TextView findAd2DescTextView = null;
		ImageView findAd2ImageView = null;
	}

}
