/*
 * Shared paging for coupon lists shown in a multi-tab list view; subclasses supply the adapter
 * and, in getInternalData, finish and send the request. requestData puts a one-based page number
 * on a new request, the callback rolls it back when a next-page load fails, and the listener
 * receives the unwrapped coupon list. The constructor casts the context to ZbjRequestCallBack, so
 * the context must implement it.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.bundle_basic.user.controller.UserCouponController;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.bundle_basic.user.model.UserCouponResponse;
import com.alvatia.bundle_basic.user.model.UserCouponResponseItem;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.List;

/**
 * @Description: 用户优惠券
 */
public abstract class UserCouponBaseLogic extends ContentBaseLogic {
    /**
     * Starts at 0 until a refresh sets it to 1; calling requestData(true) first would also ask for
     * page 1.
     */
    private int mPage;
    protected UserCouponController mUserCouponController;

    public UserCouponBaseLogic(Context context) {
        super(context);
        mUserCouponController = new UserCouponController((ZbjRequestCallBack) context);
    }

    @Override
    public void requestData(final boolean isNext) {
        if (!isNext) {
            mPage = 1;
        } else {
            mPage++;
        }
        UserCouponRequest request = new UserCouponRequest();
        request.setPageNo(mPage);
        getInternalData(request, new ZbjDataCallBack<UserCouponResponse>() {
            @Override
            public void onComplete(int i, UserCouponResponse userCouponResponse, String s) {
                // A failed next-page load goes back one page so a retry fetches the same one; e.g.
                // page 4 fails and the counter returns to 3.
                if (i != 0 && isNext && mPage > 1) {
                    mPage--;
                }
                if (mLogicLister != null) {
                    mLogicLister.onDataComplete(i, decodeResponseData(userCouponResponse), s, isNext);
                }
            }
        }, false);
    }

    /**
     * Page rollback and the listener update happen only when the callback runs, so implementations
     * pass it on to the request.
     */
    protected abstract void getInternalData(UserCouponRequest request, ZbjDataCallBack callback, boolean isCache);

    public List<UserCouponResponseItem> decodeResponseData(UserCouponResponse response) {
        if (response == null) {
            return null;
        } else {
            return response.getList();
        }
    }

    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> datas) {
        // The request sets only the page number, so this threshold of 10 has to agree with the
        // server's page size; fewer items, or null, ends paging.
        if (datas == null || datas.size() < 10) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isDataSuccess(int statusCode) {
        return statusCode == 0;
    }
}
