/*
 * Keeps a list of UserCenterChannelInfo behind a grid of user-center cells and binds one entry at
 * a time onto a cell view. The list-editing methods change only the data. A container such as
 * UserCenterChannelView reads getCount and calls updateItem for each cell it shows, so after an
 * edit here that container has to refresh, or add or remove the matching cell. Each bound cell
 * gets its item's title as the view tag, which is the string UserCenterItemListener switches on.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterChannelInfo;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 主页中个人中心Adapter
 */
public class UserCenterChannelAdapter extends CustomerGridAdapter {
	
	//数据
	ArrayList<UserCenterChannelInfo> mItems;
	
	public UserCenterChannelAdapter() {
		this.mItems = new ArrayList<UserCenterChannelInfo>(0);
	}
	
	/**
	 * The list passed in is held by reference, not copied, so later changes the caller makes to it
	 * reach the grid; null becomes an empty list.
	 */
	public UserCenterChannelAdapter(ArrayList<UserCenterChannelInfo> items) {
		if(null == items)
			this.mItems = new ArrayList<UserCenterChannelInfo>(0);
		else 
			this.mItems = items;
	}
	
	/**
	 * 设置数据
	 */
	public void setItems(ArrayList<UserCenterChannelInfo> newItems) {
		// Both null and empty input leave a new empty list, so mItems never becomes null.
		if(null != newItems && newItems.size() > 0)
			this.mItems = newItems;
		else 
			this.mItems = new ArrayList<UserCenterChannelInfo>(0);
	}
	
	/**
	 * 增加一个Item
	 */
	public void addOneItem(UserCenterChannelInfo item) {
		this.mItems.add(item);
	}
	
	/**
	 * 删除最后一个Item
	 */
	public void removeLastItem() {
		if(this.mItems.size() > 0)
			this.mItems.remove(this.mItems.size() - 1);
	}
	
	/**
	 * 从数组中增加数据
	 */
	public void addItems(ArrayList<UserCenterChannelInfo> items) {
		if(null == items || items.size() <= 0)
			return;
		this.mItems.addAll(items);
	}
	
	/**
	 * 从指定位置删除数组中的一些item
	 * @param fromIndex 从此位置开始删除
	 * @return 是否删除了item
	 */
	public boolean removeItems(int fromIndex){
		// Removes everything from fromIndex to the end by taking the element at fromIndex once per
		// trailing item, since each removal shifts the rest left; with 5 items and fromIndex 2 the
		// loop runs 3 times, leaves indices 0 and 1, and returns true. A fromIndex at or past the
		// end removes nothing and returns false.
		boolean result = false;
		int count = getCount();
		for(int i = fromIndex; i < count; i++) {
			result = true;
			mItems.remove(fromIndex);
		}
		return result;
	}
	
	/**
	 * 从指定位置删除指定个数个数据
	 * @param fromIndex 从此位置开始删除
	 * @param deleteCount 要删除的元素个数
	 */
	public void removeItems(int fromIndex, int deleteCount) {
		int count = getCount();
		// Stops at whichever runs out first, the list end or deleteCount: with 5 items, fromIndex
		// 1 and deleteCount 2, the items first at 1 and 2 go and 3 remain.
		for(int i = fromIndex; i < count && deleteCount > 0; i++, deleteCount--) {
			mItems.remove(fromIndex);
		}
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public void updateItem(View view, int position) {
		UserCenterChannelInfo item;
		// Position -1 binds the last item, which is how UserCenterChannelView.addOneItem fills a
		// freshly appended cell.
		if(-1 == position)
			item = mItems.get(getCount() - 1);
		else 
			item = mItems.get(position);
		//初始化变量
		ImageView flagImageView = (ImageView) view.findViewById(R.id.item_flag_img);
		ImageView imageView =(ImageView) view.findViewById(R.id.item_img);
		TextView titleTextView = (TextView) view.findViewById(R.id.item_txt);
		String flagUrl = item.getFlagURL();
		int flageRid = item.getFlagRid();
		//设置角标
		if(!TextUtils.isEmpty(flagUrl)) {
			ZbjImageCache.getInstance().downloadImage(flagImageView, flagUrl, 0);
			flagImageView.setVisibility(View.VISIBLE);
		} else if(flageRid != 0) {
			flagImageView.setVisibility(View.VISIBLE);
			flagImageView.setImageResource(flageRid);
		} else {
			flagImageView.setVisibility(View.INVISIBLE);
		}
		String icourl = item.getIcoURL();
		int icoRid = item.getIcoRid();
		//设置图标
		if(!TextUtils.isEmpty(icourl)) {
			ZbjImageCache.getInstance().downloadImage(imageView, icourl, 0);
			imageView.setVisibility(View.VISIBLE);
		} else if(icoRid != 0) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(icoRid);
		} else {
			imageView.setVisibility(View.INVISIBLE);
		}
		//设置标题
		if(TextUtils.isEmpty(item.getTitle())) {
			titleTextView.setVisibility(View.GONE);
		} else {
			titleTextView.setText(item.getTitle());
			titleTextView.setVisibility(View.VISIBLE);
		}
		//设置点击响应
		View.OnClickListener onClickItemListener = item.getListener();
		view.setVisibility(View.VISIBLE);
		view.setTag(item.getTitle());
		// A null listener leaves whatever click listener the view already had, such as the shared
		// one UserCenterChannelView sets just before calling this.
		if(null != onClickItemListener) {
			view.setOnClickListener(onClickItemListener);
		}
	}
	
}
