/*
 * Serves one UserView from the single UserInfo kept in UserCache. getUserInfo hands that object
 * over as is, and setStrongVerifyFace and doCheckVerifyRealName write or read it directly.
 * loadUserInfo stores the id and token, asks for the balance through FinanceWalletTina, and
 * reports back through the view's success or failure callback.
 */
package com.telnoren.finance.wallet.presenter;

import android.text.TextUtils;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.AccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BAccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BaseRequest;
import com.telnoren.finance.wallet.http.response.AccountBalanceResponse;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.view.UserView;
import com.telnoren.temp.FinanceWalletTina;

/**
 * The wallet user from UserCache, handed to the view; loadUserInfo asks the wallet server for its balance.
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
        // An empty id or token fails at once, before anything in the cache is changed.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            view.loadUserInfoFail("用户信息失效，请重新登录！");
            return;
        }
        // Id and token are stored before the request, so they remain even if the request fails.
        user.setUserId(userId);
        user.setToken(token);
        // The balance is asked for as MainCountHeadView asks for it: by member type, for the user's id.
        BaseRequest request;
        if (user.getMemberType() == 1) {
            request = new AccountBalanceRequest();
            ((AccountBalanceRequest) request).setUserId(userId);
        } else {
            request = new BAccountBalanceRequest();
            ((BAccountBalanceRequest) request).setUserId(userId);
        }
        FinanceWalletTina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<AccountBalanceResponse>() {
                    @Override
                    public void onSuccess(AccountBalanceResponse response) {
                        // A null response, or one without data, returns without changing the cache
                        // or calling the view.
                        if (response == null || response.data == null) return;
                        // For example, b2bOpen true with accountTotalAmt "1234.5" stores
                        // "1234.50"; b2bOpen false with a null availBal stores "--".
                        user.setBalance(FormatUtils.getDecimalStr(response.data.b2bOpen
                                ? response.data.accountTotalAmt : response.data.availBal));
                        // Both writes go to the UserInfo read at the start of the call and happen
                        // before loadUserInfoSuccess, so the view can read the new balance from
                        // the cache.
                        user.update = false;
                        view.loadUserInfoSuccess(userId, token);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // The view gets the exception's own message unchanged.
                        view.loadUserInfoFail(e.getErrorMsg());
                    }
                })
                .request();
    }

    @Override
    public void setStrongVerifyFace(int strongVerifyFace) {
        UserCache.getInstance().getUserInfo().strongVerifyFace = strongVerifyFace;
    }

    @Override
    public void doCheckVerifyRealName() {
        // A null or empty real name counts as not verified.
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserInfo().getRealName())) {
            view.checkVerifyRealNameSuccess();
        } else {
            view.checkVerifyRealNameFail();
        }
    }
}
