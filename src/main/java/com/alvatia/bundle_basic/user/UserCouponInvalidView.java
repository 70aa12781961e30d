/*
 * Coupon list for invalid coupons. It reuses the base view, replaces the no-data text with a
 * string resource, and supplies UserCouponInvalidAdapter rows and the controller's
 * getUserInvalidCoupon request.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.adapter.UserCouponInvalidAdapter;
import com.alvatia.bundle_basic.user.adapter.UserCouponListAdapter;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

public class UserCouponInvalidView extends UserCouponBaseView {

	public UserCouponInvalidView(Context context) {
		super(context);
	}
	
	@Override
	public View getView(){
		// The base view must be built first so that the no-data text view exists to relabel.
		View view = super.getView();
		((TextView)view.findViewById(R.id.user_coupon_cell_list_no_data_text)).setText(Settings.resources.getString(R.string.a_coupon_that_has_not_been_disabled_for_a));
		return view;
	}

	@Override
	protected UserCouponListAdapter getInternalAdapter(){
        return new UserCouponInvalidAdapter(mContext, null);
	}

	@Override
	protected void getInternalData(ZbjRequestCallBack callBack,
			UserCouponRequest request,
			ZbjDataCallBack dataCallBack, boolean showLoading) {
		// Forwards the base class's arguments unchanged to the controller's invalid-coupon call.
		mUserCouponController.getUserInvalidCoupon(callBack, request, dataCallBack, showLoading);
	}
	
}
