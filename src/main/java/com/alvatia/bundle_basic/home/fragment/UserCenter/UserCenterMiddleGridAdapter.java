/*
 * Feeds the grid view from a mutable list of UserCenterButton entries and offers calls to append,
 * trim and replace that list. List changes reach the screen only when the grid next calls
 * updateItem, for example through its updateView. updateItem fills a cell's flag, icon and title,
 * then attaches the click listener that UserCenterChannelListenerMgr returns for the entry.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class UserCenterMiddleGridAdapter extends CustomerGridAdapter {
	UserCenterChannelListenerMgr mChannelListenerMgr;
	/** 网格中的数据，每一项由图标，消息标识和标题组成。 */
	ArrayList<UserCenterButton> mItems;
	
	/////////////////////////////////////////
	public UserCenterMiddleGridAdapter(ArrayList<UserCenterButton> items, UserCenterNewFragment fragment) {
		mChannelListenerMgr = new UserCenterChannelListenerMgr(fragment);
		// A null list becomes an empty one, so getCount and the edit calls always have a list to
		// work on.
		if (items == null) {
			this.mItems = new ArrayList<UserCenterButton>(0);
		} else {
			this.mItems = items;
		}
	}

	public void setItems(ArrayList<UserCenterButton> items) {
		if ((items == null) || (items.size() <= 0)) {
			this.mItems = new ArrayList<UserCenterButton>(0);
		} else {
			this.mItems = items;
		}
	}
	
	public void addOneItem(UserCenterButton item) {
		mItems.add(item);
	}
	
	public void removeLastItem() {
		if (mItems.size() > 0) {
			mItems.remove(mItems.size() - 1);
		}
	}
	
	public void addItems(List<UserCenterButton> items) {
		if ((items != null) && (items.size() > 0)) {
			mItems.addAll(items);
		}
	}
	
	/**
	 * Keeps the first count items; each removal at index count pulls the next item into that
	 * place, e.g. 7 items with count 0 clear the list. Returns whether anything was removed.
	 */
	public boolean removeItems(int count) {
		int len = getCount();
		boolean flg = false;
		for (int i = count; i < len; ++i) {
			flg = true;
			mItems.remove(count);
		}
		return flg;
	}
	
	/**
	 * Removes up to count items starting at index and stops at the end of the list; e.g. 5 items
	 * with index 3 and count 5 lose only their last two.
	 */
	public void removeItems(int index, int count) {
		int len = getCount();
		for (int i = index; ( i < len) && (count > 0); ++i, --count) {
			mItems.remove(index);
		}
	}

	/** 
	 * @see com.alvatia.bundle_basic.home.fragment.UserCenter.CustomerGridAdapter#getCount() 
	 */
	@Override
	public int getCount() {
		return mItems.size();
	}
	
	/** 
	 * @see com.alvatia.bundle_basic.home.fragment.UserCenter.CustomerGridAdapter#updateItem(android.view.View, int) 
	 */
	@Override
	public void updateItem(View item, int position) {
		UserCenterButton dataItem = null;
		// -1 means the last entry, which the grid passes when a single cell is appended.
		if (-1 == position) {
			dataItem = mItems.get(getCount() - 1);
		} else {
			dataItem = mItems.get(position);
		}
		TextView msgFlag = (TextView) item.findViewById(R.id.item_flag);
		ImageView ico = (ImageView) item.findViewById(R.id.item_img);
		TextView title = (TextView) item.findViewById(R.id.item_txt);
		
		// 显示消息标识
		String flag = dataItem.getFooterIcon();
		if (!TextUtils.isEmpty(flag)) {
			msgFlag.setText(flag);
			msgFlag.setVisibility(View.VISIBLE);
		} else {
			msgFlag.setVisibility(View.INVISIBLE);
		}
		
		// 显示图标
		String url = dataItem.getIcon();
		int defaultIcoRid = dataItem.getDefaultIcoRid();
		// A remote icon URL takes precedence over the default drawable; with neither, the icon is
		// hidden but keeps its space.
		if (!TextUtils.isEmpty(url)) {
			ZbjImageCache.getInstance().downloadImage(ico, url, 0);
			ico.setVisibility(View.VISIBLE);
		} else if (defaultIcoRid != 0) {
			ico.setVisibility(View.VISIBLE);
			ico.setImageResource(defaultIcoRid);
		} else {
			ico.setVisibility(View.INVISIBLE);
		}
		
		// 显示标题
		if (TextUtils.isEmpty(dataItem.getTitle())) {
			// An empty title collapses with GONE, unlike the flag and icon, which become
			// INVISIBLE.
			title.setVisibility(View.GONE);
		} else {
			title.setText(dataItem.getTitle());
			title.setVisibility(View.VISIBLE);
		}
		
		// 注册到相应的监听器
		item.setVisibility(View.VISIBLE);
		item.setOnClickListener(mChannelListenerMgr.getChannelListener(dataItem));
	}
	
	
	
}
