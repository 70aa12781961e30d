/*
 * Adapter that lists demand categories by show name, each with the value chosen for it. addItem
 * replaces the category list and addCategoryResultItem replaces the list of result maps, and each
 * call refreshes the list. getView pairs a category with a result when the category's
 * getShowName() equals the result's showName entry, shows that result's fieldValue, and shows
 * empty text when no result matches.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.model.category.DemandDetailCategory;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetailDemandAdapter extends BaseAdapter {
	
	private Context mContext = null;
	private List<DemandDetailCategory> mCategories = null;
	private List<Map<String, String>> mCategoryResults = null;
	
	public DetailDemandAdapter(Context context){
		mContext = context;
	}
	
	@Override
	public int getCount() {
		return mCategories != null ? mCategories.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the category at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder = null;
		if(view == null){
			holder = new Holder();
			view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_demand_detail_item, null);
			
			TextView classNameTextView = (TextView)view.findViewById(R.id.class_name_text_view);
			TextView childeClassNameTextView = (TextView)view.findViewById(R.id.child_class_name_text_view);
			
			holder.classNameTextView = classNameTextView;
			holder.childeClassNameTextView = childeClassNameTextView;
			
			view.setTag(holder);
		}else{
			holder = (Holder)view.getTag();
		}
		//名字
		DemandDetailCategory demandDetailCategory = mCategories.get(position);
		String showName = demandDetailCategory.getShowName();
		holder.classNameTextView.setText(showName);
		//结果
		boolean isExit = false;
		if(mCategoryResults != null && mCategoryResults.size() > 0){
			for(int i=0;i<mCategoryResults.size();i++){
				Map<String, String> result = mCategoryResults.get(i);
				String showResult = result.get("showName");
				// Every result is checked; if several share the show name, the last one's
				// fieldValue is what stays displayed.
				if(showResult.equals(showName)){
					isExit = true;
					holder.childeClassNameTextView.setText(result.get("fieldValue"));
				}
			}
			
			// The value text is cleared when nothing matches, so a recycled row does not keep
			// another category's value.
			if(isExit == false){
				holder.childeClassNameTextView.setText("");
			}
		}else{
			holder.childeClassNameTextView.setText("");
		}
		
		return view;
	}
	
	public void addItem(List<DemandDetailCategory> domains){
		if(mCategories == null){
			mCategories = new ArrayList<DemandDetailCategory>();
		}else{
			mCategories.clear();
		}
		
		mCategories.addAll(domains);
		this.notifyDataSetChanged();
	}
	
	/**
	 * Replaces the results wholesale, like addItem; an empty list clears every displayed value on
	 * the next refresh.
	 */
	public void addCategoryResultItem(List<Map<String, String>> domains){
		if(mCategoryResults == null){
			mCategoryResults = new ArrayList<Map<String, String>>();
		}else{
			mCategoryResults.clear();
		}
		
		mCategoryResults.addAll(domains);
		this.notifyDataSetChanged();
	}
	
	static class Holder
	{
		TextView classNameTextView;
		TextView childeClassNameTextView;
	}

}
