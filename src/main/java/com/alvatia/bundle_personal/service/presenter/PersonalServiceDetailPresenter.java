/*
 * Contract between the service detail screen and its presenter. It covers loading the detail by
 * service id and coordinates, navigation, marking, buying, sharing, and popup display. p_destroy
 * takes the same kind of service id as p_getServiceDetail.
 */
package com.alvatia.bundle_personal.service.presenter;

public interface PersonalServiceDetailPresenter {

    void p_getServiceDetail(long defaultServiceId, double lat, double lon);

    void p_jumpToContact();

    void p_jumpToOrder();

    void p_jumpToMsg();

    void p_jumpToShop();

    void p_destroy(long defaultServiceId);

    boolean p_markService(boolean islogin);

    void p_buyService(int count);

    void p_sharedCallBack(String s);

    void p_share();

    void p_initServiceMarkState(boolean mark);

    void p_showMorePopupWindows();

    void p_showTypeDialog();
}
