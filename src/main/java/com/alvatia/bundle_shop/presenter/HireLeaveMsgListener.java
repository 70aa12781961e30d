/*
 * Callbacks for the hire and leave-message flow, covering loading, phone change, login and token
 * failures, submit state, clearing user info, verification codes and going to payment.
 */
package com.alvatia.bundle_shop.presenter;

import com.tianpeng.client.tina.TinaException;
import com.alvatia.bundle_server.model.BuyServerResponse;

public interface HireLeaveMsgListener {
    void onHideLoading();

    void onChangePhoneSuccessAndGoPubHire();

    void onChangePhoneFailed(TinaException e);

    void onLoginFailed();

    void onTokenFailed();

    /**
     * The boolean carries the new state of the hire button's clicked flag.
     */
    void onChangeSubmitState(boolean setIsHireBtnClicked);

    void onCleanUserInfo();

    void onPubHireDataLogin();

    void onGetShortMsgVerifyCodeSuccess();

    void onGoPayOrder(BuyServerResponse response);
}
