/*
 * Fetches three user-center data sets and hands each to a presenter. Grade data and user-center
 * data go through UserCenterLogic. They are bound only when status is 0 and both the response and
 * its payload are non-null; otherwise the presenter receives nothing. The EMC info uses a Tina
 * request instead, binding the payload on success and null on failure. The three fetches share
 * only the presenter and the logic object, so they are independent of one another.
 */
package com.alvatia.bundle_basic.user.proxy;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.logic.UserCenterLogic;
import com.alvatia.bundle_basic.user.model.UserCenterEcrmInfoResponse;
import com.alvatia.bundle_basic.user.model.UserCenterEcrmResponse;
import com.alvatia.bundle_basic.user.model.UserCenterEmcInfoReuqest;
import com.alvatia.bundle_basic.user.model.UserCenterGradeResponse;
import com.alvatia.bundle_basic.user.presenter.UserCenterBasePresenter;
import com.alvatia.net.ZbjDataCallBack;

public class UserCenterBaseViewProxy {
    private UserCenterLogic mUserCenterLogic;
    private UserCenterBasePresenter presenter;

    /**
     * The context must be a BaseActivity because it is cast for UserCenterLogic; any other Context
     * throws ClassCastException here.
     */
    public UserCenterBaseViewProxy(Context context, UserCenterBasePresenter presenter) {
        mUserCenterLogic = new UserCenterLogic((BaseActivity) context);
        this.presenter = presenter;
    }

    public void getUserCenterGradeData() {
        mUserCenterLogic.doGetUserCenterGrade(new ZbjDataCallBack<UserCenterGradeResponse>() {
            @Override
            public void onComplete(int status, UserCenterGradeResponse data, String msg) {
                if (status == 0 && data != null && data.getData() != null) {
                    presenter.bindUserCenterGrade(data.getData());
                }
            }
        }, false);
    }

    public void getUserCenterEmcData() {
        Tina.build().call(new UserCenterEmcInfoReuqest()).callBack(new TinaSingleCallBack<UserCenterEcrmResponse>() {
            @Override
            public void onSuccess(UserCenterEcrmResponse PhotographyHallModel) {
                if (PhotographyHallModel != null && PhotographyHallModel.getData()!= null) {
                    presenter.bindUserCenterEmcInfo(PhotographyHallModel.getData());
                }
            }

            @Override
            public void onFail(TinaException e) {
                    // Failure binds null so the presenter still gets a call when the request
                    // fails; a successful response with null data, by contrast, binds nothing.
                    presenter.bindUserCenterEmcInfo(null);
            }
        }).request();
    }


    public void getUserCenterData() {
        mUserCenterLogic.doGetUserCenterData(new ZbjDataCallBack<UserCenterEcrmInfoResponse>() {
            @Override
            public void onComplete(int status, UserCenterEcrmInfoResponse data, String msg) {
                if (status == 0 && data != null && data.getData() != null) {
                    presenter.bindUserCenterData(data.getData());
                }
            }
        }, false);
    }
}
