/*
 * Shows a flat list of sub-category names and leaves click handling to a listener supplied by the
 * caller, which can read the tapped row from the position stored as the text view's tag. A row
 * gets the highlight colour only when the item stored as naviTextView's tag equals that row's item
 * and selectedPosition equals its position; every other row uses the normal colour.
 * setSelectedPosition and setAllData both trigger a redraw.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse.GuideMoreItem;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryListViewAdapter extends BaseAdapter{
		private Context context;//运行上下文
		private List<GuideMoreItem> mChildrenCategorys = new ArrayList<GuideMoreItem>();//用户接收传过来的List
		private LayoutInflater inflater;
		//定义点击事件
		private View.OnClickListener listener;
		/**
		 * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
		 */
		public int selectedPosition = -1;
		private TextView naviTextView;
		
		// 二级类目
		public SubCategoryListViewAdapter(Context context,View.OnClickListener listener,TextView naviTextView) {
			this.context = context;
			this.listener=listener;
			this.inflater = LayoutInflater.from(context);
			this.naviTextView = naviTextView;
		}
		
		public void setSelectedPosition(int position) {
			selectedPosition = position;
			notifyDataSetChanged();
		}
		
		/**
		 * Copies the given items into this adapter's own list, replacing earlier ones; null leaves
		 * the current items untouched.
		 */
		public void setAllData(List<GuideMoreItem> dataList) {
			if(dataList == null){
				return;
			}
			if(mChildrenCategorys.size()>0){
				mChildrenCategorys.clear();
			}
			mChildrenCategorys.addAll(dataList);
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return mChildrenCategorys.size();
		}

		@Override
		public Object getItem(int position) {
			return mChildrenCategorys.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder=null;
			if(convertView==null){
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.search_map_sub_listview_item,parent,false);
				holder.item_text=(TextView) convertView.findViewById(R.id.item_name_text);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}	
			// Tag and listener are set on every bind because a recycled row may have shown a
			// different position.
			holder.item_text.setTag(position);
			holder.item_text.setOnClickListener(listener);
			
			GuideMoreItem data = mChildrenCategorys.get(position);	
			if(data!=null){
				String name = data.getName();
				holder.item_text.setText(name);
			}
			
			// For example, with selectedPosition 2 and the navi tag equal to item 2, only row 2
			// turns orange; if the tag is null or another item, row 2 stays in the normal colour.
			GuideMoreItem oldData = (GuideMoreItem)naviTextView.getTag();
			if (oldData != null && oldData.equals(data)) {
				if (selectedPosition == position) {
					holder.item_text.setTextColor(context.getResources().getColor(R.color.serch_map_orange_font));
				} else {
					holder.item_text.setTextColor(context.getResources().getColor(R.color.serch_map_light_black_font));
				}
			} else {
				holder.item_text.setTextColor(context.getResources().getColor(R.color.serch_map_light_black_font));
			}
			return convertView;
		}
		
		static class ViewHolder{
			TextView item_text;
		}

	
   
}
