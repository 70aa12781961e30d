/*
 * Declares the service detail screen's operations: loading a service by id, collection state,
 * specification choice and storage, phone, letter and general contact, shop navigation, buy
 * dispatch, sharing and its callback, configuration, and teardown by service type.
 */
package com.alvatia.bundle_server_new.presenter;

import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;

public interface ServiceDetailInfoPresenter {


    void p_initService(String serviceId);
    /**
     * Takes both the collect-or-cancel choice and whether login may be required, and reports a
     * boolean outcome.
     */
    boolean p_markService(boolean isOptionCollection, boolean needToLogin);
    void p_changeSpecUpdateState();
    void p_updateSpecificationAndShow();
    void p_phoneContactServer();
    void p_destory(int serviceType);
    void p_initServiceMarkState(boolean forceMark, boolean reset);
    void p_changeDepositTipState();
    void p_saveBuySpecModel(BuyServiceSpecNumModel buyServiceSpecNumModel);
    void p_sendLetter(String userId, String text);
    void p_contact();
    String getCommunitySharerId();
    void p_toShop();
    void p_buyServiceDispatcher(Integer directBuyMode);
    void p_more();
    void p_shareService();
    void p_sharedCallBack(String shareUrl);

    void p_initServiceConfig();
}
