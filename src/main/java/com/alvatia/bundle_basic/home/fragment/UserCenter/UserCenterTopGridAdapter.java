/*
 * Feeds the grid view from a list of UserCenterTopInfo entries, each shown as a flag text, a
 * bundled icon and a title. Each cell gets the click listener that UserCenterChannelListenerMgr
 * returns for its entry.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;

public class UserCenterTopGridAdapter extends CustomerGridAdapter {
	private UserCenterChannelListenerMgr mChannelListenerMgr;
	/** 网格中的数据，每一项由图标，消息标识和标题组成。 */
	ArrayList<UserCenterTopInfo> mItems;
	
	/////////////////////////////////////////
	public UserCenterTopGridAdapter(ArrayList<UserCenterTopInfo> items, UserCenterNewFragment fragment) {
		mChannelListenerMgr = new UserCenterChannelListenerMgr(fragment);
		if (items == null) {
			this.mItems = new ArrayList<UserCenterTopInfo>(0);
		} else {
			this.mItems = items;
		}
	}
	
	/**
	 * Changes only the entry's flag text and returns false for an index outside the list. The cell
	 * shows the new text once the grid draws that position again, e.g. through updateSingleView.
	 */
	public boolean updateSingleItem(int position, String flagContent) {
		if ((position >= 0) && (position < mItems.size())) {
			UserCenterTopInfo uc = mItems.get(position);
			uc.setFlagText(flagContent);
			mItems.set(position, uc);
			return true;
		}
		return false;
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
		UserCenterTopInfo dataItem = null;
		// -1 means the last entry, which the grid passes when a cell is appended.
		if (-1 == position) {
			dataItem = mItems.get(getCount() - 1);
		} else {
			dataItem = mItems.get(position);
		}
		TextView msgFlag = (TextView) item.findViewById(R.id.item_flag);
		ImageView ico = (ImageView) item.findViewById(R.id.item_img);
		TextView title = (TextView) item.findViewById(R.id.item_txt);
		
		// 显示消息标识
		String flag = dataItem.getFlagText();
		if (!TextUtils.isEmpty(flag)) {
			msgFlag.setText(flag);
			msgFlag.setVisibility(View.VISIBLE);
		} else {
			msgFlag.setVisibility(View.INVISIBLE);
		}
		
		// 显示图标
		int rid = dataItem.getIcoRid();
		// A zero resource id hides the icon but keeps its space, while an empty title collapses
		// with GONE.
		if (rid != 0) {
			ico.setVisibility(View.VISIBLE);
			ico.setImageResource(rid);
		} else {
			ico.setVisibility(View.INVISIBLE);
		}
		
		// 显示标题
		if (TextUtils.isEmpty(dataItem.getTitleText())) {
			title.setVisibility(View.GONE);
		} else {
			title.setText(dataItem.getTitleText());
			title.setVisibility(View.VISIBLE);
		}
		
		// 注册到相应的监听器
		item.setVisibility(View.VISIBLE);
		item.setOnClickListener(mChannelListenerMgr.getTopListener(dataItem));
	}
}
