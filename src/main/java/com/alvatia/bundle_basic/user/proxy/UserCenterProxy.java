package com.alvatia.bundle_basic.user.proxy;

import android.content.Context;

import com.alvatia.bundle_basic.user.logic.UserCenterLogic;
import com.alvatia.bundle_basic.user.model.NewUserDemandCategoryResponse;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.bundle_basic.user.presenter.NewUserDemandPresenter;
import com.alvatia.bundle_basic.user.presenter.UserCenterPresenter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

/**
 * Loads the user-centre data for a page and hands it to the page's presenter: the user's base
 * info (UserCenterPresenter) or the new-user demand categories (NewUserDemandPresenter).
 */
public class UserCenterProxy {

    private final Context context;
    private UserCenterPresenter userCenterPresenter;
    private NewUserDemandPresenter newUserDemandPresenter;

    public UserCenterProxy(Context context, UserCenterPresenter presenter) {
        this.context = context;
        this.userCenterPresenter = presenter;
    }

    public UserCenterProxy(Context context, NewUserDemandPresenter presenter) {
        this.context = context;
        this.newUserDemandPresenter = presenter;
    }

    private ZbjRequestCallBack ui() {
        return context instanceof ZbjRequestCallBack ? (ZbjRequestCallBack) context : null;
    }

    /**
     * The presenter gets the answer (null when the load failed) and the load's state (0 success).
     */
    public void getBaseUserInfo() {
        if (userCenterPresenter == null) {
            return;
        }
        new UserLogic(ui()).doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int state, UserInfoResponse response, String msg) {
                userCenterPresenter.bindUserCenterBaseInfo(state == 0 ? response : null, state);
            }
        }, false);
    }

    /**
     * Only a successful answer with data reaches the presenter.
     */
    public void getNewUserDemandCategory() {
        if (newUserDemandPresenter == null) {
            return;
        }
        new UserCenterLogic(ui()).doGetNewUserDemandCategory(new ZbjDataCallBack<NewUserDemandCategoryResponse>() {
            @Override
            public void onComplete(int state, NewUserDemandCategoryResponse response, String msg) {
                if (state == 0 && response != null && response.getData() != null) {
                    newUserDemandPresenter.bindDemandCategoryData(response.getData());
                }
            }
        }, false);
    }
}
