/*
 * Feeds the invalid-coupon tab. It reuses the base class's paging and sends each page request to
 * the controller's invalid-coupon call.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.alvatia.bundle_basic.user.adapter.UserCouponInvalidAdapter;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;

/** 无效优惠券逻辑处理类 @Description:失效红包逻辑处理类 **/
public class UserCouponInvalidLogic extends UserCouponBaseLogic {
    /** 优惠券页面适配器 **/
    private UserCouponInvalidAdapter mAdapter;

    public UserCouponInvalidLogic(Context context) {
        super(context);
    }

    @Override
    protected UserCouponInvalidAdapter getAdapter() {
        // The adapter is made on first use with no initial items, and every later call returns
        // that same instance.
        if (mAdapter == null) {
            mAdapter = new UserCouponInvalidAdapter(mContext, null);
        }
        return mAdapter;
    }
    @Override
    protected void getInternalData(UserCouponRequest request,
            ZbjDataCallBack callBack, boolean goback) {
        // The goback flag is passed through unchanged; requestData always sends false.
        mUserCouponController.getUserInvalidCoupon(request, callBack, goback);
    }
}
