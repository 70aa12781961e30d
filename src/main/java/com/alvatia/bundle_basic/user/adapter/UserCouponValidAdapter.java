/*
 * Reuses the base coupon row binding and restyles the row as a usable coupon, with an orange top
 * background, orange amount and currency text, and a colored badge behind the status label. Every
 * call resets these styles, so a recycled row never keeps another item's look.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.model.UserCouponResponseItem;
import com.alvatia.client.R;

import java.util.List;

public class UserCouponValidAdapter extends UserCouponListAdapter {
	
	public UserCouponValidAdapter(Context context, List<UserCouponResponseItem> datList) {
		super(context, datList);
	}
	
	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		
		View view = super.getView(i, convertView, viewGroup);
		
		RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.coupon_list_item_top_ly);
		TextView itemStatus = (TextView)view.findViewById(R.id.coupon_list_item_status);
		TextView flag = (TextView)view.findViewById(R.id.coupon_list_item_amount_flag);
		TextView amount = (TextView)view.findViewById(R.id.coupon_list_item_amount);
		
		//修改样式
		topLayout.setBackgroundResource(R.drawable.user_coupon_item_top);
		// The color resource comes from a different R class than the drawables used here.
		flag.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
		amount.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
		
		//设置状态
		switch (ZbjStringUtils.parseInt(mDataList.get(i).getStatus())) {
		
			// Status 1 gets a solid orange badge and status 2 a light orange one. Any other status
			// is hidden here, including the failed statuses 3 to 5 that the base shows.
			case 1:
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setBackgroundResource(R.drawable.corner_solid_orange);
				break;
			case 2:
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setBackgroundResource(R.drawable.corner_solid_light_orange);
				break;
			default:
				itemStatus.setVisibility(View.INVISIBLE);
		}
		return view;
	}
	
	
}
