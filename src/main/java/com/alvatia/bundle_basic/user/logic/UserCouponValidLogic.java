/*
 * Shows the valid-coupon tab with the base paging and a lazily created adapter, sending each
 * request through the shared controller unchanged.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.alvatia.bundle_basic.user.adapter.UserCouponValidAdapter;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;

/**
 * @Description: 用户有效优惠券
 */
public class UserCouponValidLogic extends UserCouponBaseLogic {
    private UserCouponValidAdapter mAdapter;

    public UserCouponValidLogic(Context context) {
        super(context);
    }

    @Override
    protected UserCouponValidAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new UserCouponValidAdapter(mContext, null);
        }
        return mAdapter;
    }

    @Override
    protected void getInternalData(UserCouponRequest request, ZbjDataCallBack callback, boolean isCache) {
        // No state is set here, so the request carries whatever default UserCouponRequest holds.
        mUserCouponController.getUserCoupon(request, callback, isCache);
    }
}
