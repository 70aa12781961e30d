/*
 * Reuses the base coupon row binding and then restyles the row as an expired coupon, with a gray
 * top background, gray amount and currency text, and a gray status badge. These styles are set on
 * every call because rows are recycled.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.user.model.UserCouponResponseItem;
import com.alvatia.client.R;

import java.util.List;

public class UserCouponInvalidAdapter extends UserCouponListAdapter {
	
	public UserCouponInvalidAdapter(Context context, List<UserCouponResponseItem> datList) {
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
		topLayout.setBackgroundResource(R.drawable.user_coupon_item_invalid_top);
		// Flag and amount get the same gray the base adapter uses for the condition text.
		flag.setTextColor(Color.parseColor("#b0b0b0"));
		amount.setTextColor(Color.parseColor("#b0b0b0"));
		
		//设置状态
		switch (ZbjStringUtils.parseInt(mDataList.get(i).getStatus())) {
		
			// Statuses 3 to 5 keep the base's failed label on a gray badge. Statuses 1 and 2,
			// whose labels the base makes visible, are hidden here along with any other value.
			case 3:
			case 4:
			case 5:
				itemStatus.setVisibility(View.VISIBLE);
				itemStatus.setBackgroundResource(R.drawable.corner_solid_gray);
				break;
			default:
				itemStatus.setVisibility(View.INVISIBLE);
		}
		return view;
	}
	
	
}
