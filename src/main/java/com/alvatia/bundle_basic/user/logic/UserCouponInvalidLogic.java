/*
 * Shows the invalid-coupon tab: it reuses the base paging, marks each request with state 1 before
 * sending it through the shared controller, and creates its adapter lazily.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.alvatia.bundle_basic.user.adapter.UserCouponInvalidAdapter;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;

/**
 * @Description: 用户无效优惠券
 */
public class UserCouponInvalidLogic extends UserCouponBaseLogic {
    private UserCouponInvalidAdapter mAdapter;

    public UserCouponInvalidLogic(Context context) {
        super(context);
    }

    @Override
    protected UserCouponInvalidAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new UserCouponInvalidAdapter(mContext, null);
        }
        return mAdapter;
    }

    @Override
    protected void getInternalData(UserCouponRequest request, ZbjDataCallBack callback, boolean isCache) {
        // Set on every request because requestData builds a new request object for each page.
        request.setState(1);
        mUserCouponController.getUserCoupon(request, callback, isCache);
    }
}
