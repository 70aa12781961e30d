/*
 * Feeds the valid-coupon tab. It reuses the base class's paging and sends each page request to the
 * controller's valid-coupon call.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.alvatia.bundle_basic.user.adapter.UserCouponValidAdapter;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;

/** 有效优惠券逻辑处理类 @Description:有效优惠券逻辑处理类 **/
public class UserCouponValidLogic extends UserCouponBaseLogic {
    /** 优惠券页面适配器 **/
    private UserCouponValidAdapter mAdapter;

    public UserCouponValidLogic(Context context) {
        super(context);
    }

    @Override
    protected UserCouponValidAdapter getAdapter() {
        // The adapter is made on first use with no initial items, and every later call returns
        // that same instance.
        if (mAdapter == null) {
            mAdapter = new UserCouponValidAdapter(mContext, null);
        }
        return mAdapter;
    }

    @Override
    protected void getInternalData(UserCouponRequest request,
            ZbjDataCallBack callBack, boolean goback) {
        // The goback flag is passed through unchanged; requestData always sends false.
        mUserCouponController.getUserValidCoupon(request, callBack, goback);
    }

  
}
