package com.telnoren.finance.wallet.presenter;

import android.text.TextUtils;

import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.view.UserView;

/**
 * The wallet user from UserCache, handed to the view.
 */
public class UserPresenterImpl implements UserPresenter {

    private final UserView view;

    public UserPresenterImpl(UserView view) {
        this.view = view;
    }

    @Override
    public void getUserInfo() {
        view.updateUserInfo(UserCache.getInstance().getUserInfo());
    }

    @Override
    public void loadUserInfo(String token, String userId) {
        UserInfo user = UserCache.getInstance().getUserInfo();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            view.loadUserInfoFail("用户信息失效，请重新登录！");
            return;
        }
        user.setUserId(userId);
        user.setToken(token);
        user.update = false;
        view.loadUserInfoSuccess(userId, token);
    }

    @Override
    public void setStrongVerifyFace(int strongVerifyFace) {
        UserCache.getInstance().getUserInfo().strongVerifyFace = strongVerifyFace;
    }

    @Override
    public void doCheckVerifyRealName() {
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserInfo().getRealName())) {
            view.checkVerifyRealNameSuccess();
        } else {
            view.checkVerifyRealNameFail();
        }
    }
}
