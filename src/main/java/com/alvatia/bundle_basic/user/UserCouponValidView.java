/*
 * Coupon list for valid coupons. The base view's flow is unchanged; rows come from
 * UserCouponValidAdapter and pages are fetched through the controller's getUserValidCoupon.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.alvatia.bundle_basic.user.adapter.UserCouponListAdapter;
import com.alvatia.bundle_basic.user.adapter.UserCouponValidAdapter;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

public class UserCouponValidView extends UserCouponBaseView {

	public UserCouponValidView(Context context) {
		super(context);
	}

	@Override
	protected UserCouponListAdapter getInternalAdapter(){
        return new UserCouponValidAdapter(mContext, null);
	}

	@Override
	protected void getInternalData(ZbjRequestCallBack callBack,
			UserCouponRequest request,
			ZbjDataCallBack dataCallBack, boolean showLoading) {
		mUserCouponController.getUserValidCoupon(callBack, request, dataCallBack, showLoading);
	}

}
