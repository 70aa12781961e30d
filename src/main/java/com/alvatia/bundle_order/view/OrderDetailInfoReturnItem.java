/*
 * Fills a vertical LinearLayout with one inflated row per OrderDetailMarketModel, showing its
 * activity type and description plus an icon picked by matching the type against two string
 * resources. setItems runs the loop and has createLayout build each row. Every row shares the one
 * click listener and carries the model's jump URL as its tag, so the listener can tell rows apart.
 */
package com.alvatia.bundle_order.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_order.model.bean.OrderDetailMarketModel;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

public class OrderDetailInfoReturnItem {

	Activity activity;
	OnClickListener onClickListener;
	
	
	public OrderDetailInfoReturnItem(Activity activity, OnClickListener onClickListener){
		this.activity = activity;
		this.onClickListener = onClickListener;
	}
	
	public void setItems(LinearLayout layout, List<OrderDetailMarketModel> datas){
		
		// Clearing first lets setItems be called again with new data without stacking rows; an
		// empty list leaves the layout empty.
		if(layout.getChildCount() > 0){
			layout.removeAllViews();
		}
		
		LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layout.setOrientation(LinearLayout.VERTICAL);
		for(int i = 0 ; i < datas.size(); i ++){
			OrderDetailMarketModel m = datas.get(i);
			// Only the final row is flagged, so it alone is drawn without the separator line.
			RelativeLayout l = createLayout(m, i == datas.size() - 1);
			layout.addView(l, param);
			l.setOnClickListener(onClickListener);
			l.setTag(m.getJumpUrl());
		}
	}
	
	private RelativeLayout createLayout(OrderDetailMarketModel model, boolean isLast){
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		
		View view = inflater.inflate(R.layout.order_detail_return_item, null);
		
		View line = view.findViewById(R.id.order_return_item_line);
		ImageView img = (ImageView)view.findViewById(R.id.order_return_item_img);
		TextView title = (TextView)view.findViewById(R.id.order_return_item_title);
		TextView content = (TextView)view.findViewById(R.id.order_return_item_content);
	
		// If the activity type is null, equals throws; the catch then leaves the icon unset
		// instead of crashing.
		try {
			title.setText(model.getActivityType());
			content.setText(model.getActivityDesc());
			
			if(model.getActivityType().equals(Settings.resources.getString(R.string.at_any_time_back))){
				img.setImageResource(R.drawable.tui_img);
			}else if(model.getActivityType().equals(Settings.resources.getString(R.string.tender_security))){
				img.setImageResource(R.drawable.bao_img);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		if(isLast){
			line.setVisibility(View.GONE);
		}else{
			line.setVisibility(View.VISIBLE);
		}
		
		// The cast relies on the root of order_detail_return_item being a RelativeLayout.
		return (RelativeLayout)view;
	}
}
