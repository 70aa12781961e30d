/*
 * Loads the user's coupon list page by page for a multi-tab list view. requestData keeps a page
 * number per instance, builds a request for that page and passes it to the subclass's
 * getInternalData. It then hands the decoded item list to the listener. A refresh resets the page
 * to 1 and a load-more advances it. A failed load-more steps the page back, so the next attempt
 * asks for the same page again. hasMoreData and isDataSuccess tell the base list logic whether to
 * keep offering more pages and whether a response code counts as success.
 */
package com.alvatia.bundle_basic.user;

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
 * 我的红包基础逻辑抽象类
 */
public abstract class UserCouponBaseLogic extends ContentBaseLogic {
    /** 控制器 **/
    protected UserCouponController mUserCouponController;
    /** 页数 **/
    private int mPage;

    public UserCouponBaseLogic(Context context) {
        super(context);
        // The context is cast to ZbjRequestCallBack, so it must implement that interface or
        // construction throws ClassCastException.
        mUserCouponController = new UserCouponController((ZbjRequestCallBack)context);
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
          public void onComplete(int code, UserCouponResponse responseData,
              String msg) {
            // 加载下一页失败时回退页码
            if (code != 0 && isNext && mPage > 1) {
              mPage--;
            }
            // With no listener attached the result is dropped, but any page rollback above has
            // already happened.
            if (mLogicLister != null) {
              mLogicLister.onDataComplete(code,
                  decodeResponseData(responseData), msg, isNext);
            }
          }
        }, false);
    }
    public List<UserCouponResponseItem> decodeResponseData(UserCouponResponse data) {
        if (data != null) {
            return data.getList();
        }
        // A null response gives a null list, which hasMoreData treats as no more data.
        return null;
   }
    
    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> data) {
        // A page of ten or more items means more may follow. For example, 10 items returns true,
        // while 7 items or null returns false.
        if (data == null) {
            return false;
        } else if (data.size() >= 10) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDataSuccess(int code) {
        //状态 R 请求是否成功 R0成功R1失败
        if (code == 0) {
            return true;
        }
        return false;
    }
    /**
     * 获取相应的数据
     */
    protected abstract void getInternalData(UserCouponRequest request,
            ZbjDataCallBack callBack, boolean goback);
}
