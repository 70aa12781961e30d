/*
 * Backs a two-level expandable list of SearchMapObject entries, showing each entry's city name at
 * both levels. groupArrays and childArrays are parallel: the child list at index i belongs to
 * group i, and the child count and child views index childArrays by group position, so the two
 * setters need matching sizes. Clicks are handled by the listeners passed to the constructor;
 * group layouts carry their group position as a tag and child text views carry a map of
 * groupPosition and childPosition. setChildSelectedPosition picks which child index is drawn
 * highlighted.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_search.model.SearchMapObject;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubLocalListViewAdapter extends BaseExpandableListAdapter {

	private Context mContext = null;
	/**
	 * -1 marks no selected child, and childSelectedPosition starts at that value.
	 */
	public int INITVALUE = -1;
	public int childSelectedPosition = INITVALUE;

	private List<SearchMapObject> groupArrays = new ArrayList<SearchMapObject>();// 一级列表
	private List<List<SearchMapObject>> childArrays = new ArrayList<List<SearchMapObject>>();// 二级列表

	private View.OnClickListener groupClickListener;

	private View.OnClickListener childClickListener;

	/**
	 * @param context 运行上下文环境
	 * @param onGroupClick 一级类目点击监听
	 * @param onChildClick  二级类目点击监听
	 */
	public SubLocalListViewAdapter(Context context,View.OnClickListener onGroupClick,View.OnClickListener onChildClick) {
		this.mContext = context;
		this.groupClickListener = onGroupClick;
		this.childClickListener = onChildClick;
	}

	public void setChildSelectedPosition(int position) {
		childSelectedPosition = position;
		notifyDataSetChanged();
	}

	// 得到子item需要关联的数据
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Both indices must exist, since the nested get calls throw for a missing group or child.
		return (null == childArrays) ? null: childArrays.get(groupPosition).get(childPosition);
	}

	// 得到子item的ID
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	// 设置子item的组件
	@Override
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder childHolder = null;
		if (convertView == null) {
			childHolder = new ChildHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.search_map_sub_listview_child_item, null);
			childHolder.itemName = (TextView) convertView
					.findViewById(R.id.item_name_text);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildHolder) convertView.getTag();
		}
		// A fresh map on each bind, so the child listener reads this row's current group and child
		// indices even when the view was recycled from another row.
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("groupPosition", groupPosition);
		map.put("childPosition", childPosition);
		childHolder.itemName.setTag(map);
		childHolder.itemName.setOnClickListener(childClickListener);

		SearchMapObject data = childArrays.get(groupPosition).get(childPosition);
		if (data != null) {
			String name = data.getCity_name();
			childHolder.itemName.setText(name);
		}
		
		//点中高亮
		if(childSelectedPosition == childPosition){
			childHolder.itemName.setTextColor(mContext.getResources().getColor(R.color.serch_map_orange_font));
		} else if (childSelectedPosition == INITVALUE
				&& childSelectedPosition == 0) {
			childHolder.itemName.setTextColor(mContext.getResources().getColor(R.color.serch_map_orange_font));
		}else{
			childHolder.itemName.setTextColor(mContext.getResources().getColor(R.color.serch_map_sub_black_font));
		}
		return convertView;
	}

	// 获取当前父item下的子item的个数
	@Override
	public int getChildrenCount(int groupPosition) {
		// Needs a child list at groupPosition; a group without one makes childArrays.get throw.
		return (null == childArrays) ? 0 : childArrays.get(groupPosition)
				.size();
	}

	// 获取父item的个数
	@Override
	public int getGroupCount() {
		return (null == groupArrays) ? 0 : groupArrays.size();
	}

	// 获取当前父item的数据
	@Override
	public Object getGroup(int groupPosition) {
		// Out-of-range positions return null here instead of throwing, unlike getChild.
		if (null == groupArrays || groupPosition >= groupArrays.size()) {
			return null;
		}

		return groupArrays.get(groupPosition);
	}

	// 得到父item的ID
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	// 设置父item的组件
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder groupHolder = null;
		if (convertView == null) {
			groupHolder = new GroupHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.search_map_sub_listview_group_item, null);
			groupHolder.itemGroupLayout = (RelativeLayout) convertView
					.findViewById(R.id.item_group_layout);
			groupHolder.itemName = (TextView) convertView
					.findViewById(R.id.item_name_text);
			groupHolder.selectorArrowIv = (ImageView) convertView.findViewById(R.id.selector_arrow_iv);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolder) convertView.getTag();
		}
		// The position tag lets the shared group listener tell which group was tapped.
		groupHolder.itemGroupLayout.setTag(groupPosition);
		groupHolder.itemGroupLayout.setOnClickListener(groupClickListener);
		// Collapsed groups show the open arrow and expanded ones the close arrow, refreshed on
		// each bind.
		if(!isExpanded){
			groupHolder.selectorArrowIv.setImageResource(R.drawable.search_map_open_arrow);
		} else {
			groupHolder.selectorArrowIv.setImageResource(R.drawable.search_map_close_arrow);
		}

		SearchMapObject data = groupArrays.get(groupPosition);
		if (data != null) {
			String name = data.getCity_name();
			groupHolder.itemName.setText(name);
		}
		return convertView;
	}

	// 子item是否可以点中的
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	// 父列表中的数据是否唯一,true为唯一
	@Override
	public boolean hasStableIds() {
		// Reports ids as unstable, matching ids that are plain positions.
		return false;
	}

	/**
	 * Replaces all groups with tempArrays; a null argument makes addAll throw.
	 */
	public void addGroupData(List<SearchMapObject> tempArrays) {
		if (groupArrays.size() > 0) {
			groupArrays.clear();
		}
		groupArrays.addAll(tempArrays);
		notifyDataSetChanged();
	}

	/**
	 * Replaces all child lists; the outer list must line up with the groups by index.
	 */
	public void addChildData(List<List<SearchMapObject>> tempArrays) {
		if (childArrays.size() > 0) {
			childArrays.clear();
		}
		childArrays.addAll(tempArrays);
		notifyDataSetChanged();
	}

	static class GroupHolder {
		RelativeLayout itemGroupLayout;
		TextView itemName;
		ImageView selectorArrowIv;
	}

	static class ChildHolder {
		TextView itemName;
	}

}
