/*
 * Adapter for a popup list of option maps, where each row shows the fieldValue entry and a
 * selection mark. addItem replaces the options and addResultItem sets the current answer, each
 * followed by a refresh. getView marks a row as selected when its fieldValue equals one of the
 * parts of the answer's fieldValue split on the ideographic enumeration comma.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetailCategoryDemandPopAdapter extends BaseAdapter {

	private Context mContext = null;
	public List<Map<String, String>> mValues = null;
	public Map<String, String> mValueResult = null;

	public DetailCategoryDemandPopAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return mValues != null ? mValues.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mValues.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder = null;
		if (view == null) {
			holder = new Holder();
			// A row is inflated only when there is no view to reuse; its child views are then
			// cached in a Holder in the tag.
			view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_demand_detail_pop_item, null);
			TextView selecteTextView = (TextView)view.findViewById(R.id.selecte_text_view);
			TextView nameTextView = (TextView)view.findViewById(R.id.name_text_view);
			
			holder.selecteTextView = selecteTextView;
			holder.nameTextView = nameTextView;
			
			view.setTag(holder);
		}else{
			holder = (Holder)view.getTag();
		}
		
		Map<String, String> map = mValues.get(position);
		String fieldValue = map.get("fieldValue");
		holder.nameTextView.setText(fieldValue);
		//默认
		holder.selecteTextView.setBackgroundResource(R.drawable.unselectediconimg);
		// The tag, "false" or "true", mirrors the mark; resetting both on each bind keeps a
		// recycled row from showing an old selection.
		holder.selecteTextView.setTag("false");
		
		if(mValueResult != null){
			String fieldResultValue = mValueResult.get("fieldValue");
			//对分隔符、中的值进行处理
			String[] tmp = fieldResultValue.split("、");
			// Example: an answer of A、C splits into A and C, so rows A and C are marked and row B
			// is not.
			for(int i=0;i<tmp.length;i++){
				String fValue = tmp[i];
				if(fieldValue.equals(fValue)){
					holder.selecteTextView.setBackgroundResource(R.drawable.selectediconimg);
					holder.selecteTextView.setTag("true");
				}
			}
		}
		return view;
	}

	public void addItem(List<Map<String, String>> values) {
		// Replaces rather than appends: earlier options are cleared before the new ones are copied
		// in.
		if (this.mValues == null) {
			this.mValues = new ArrayList<Map<String, String>>();
		} else {
			this.mValues.clear();
		}
		this.mValues.addAll(values);
		this.notifyDataSetChanged();
	}
	
	public void addResultItem(Map<String, String> mValueResult) {
		this.mValueResult = mValueResult;
		this.notifyDataSetChanged();
	}

	static class Holder {
		TextView nameTextView;
		TextView selecteTextView;
	}

}
