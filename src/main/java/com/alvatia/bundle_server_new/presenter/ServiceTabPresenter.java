/*
 * Declares the actions a service tab presenter offers, plus a shared 5005 error code.
 */
package com.alvatia.bundle_server_new.presenter;

public interface ServiceTabPresenter {
    public final static int CLOSE_SHOP_ERROR_CODE = 5005;//若当前商铺未签订订金协议，服务接口返回的状态码为 5005

    void p_toShop();

    void p_shareService();

    void p_getServiceExtraInfo();

    void p_getEvaluateBubble();
}
