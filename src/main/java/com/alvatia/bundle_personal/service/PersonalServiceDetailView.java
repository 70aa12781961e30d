/*
 * Declares what the service detail screen offers to its caller: delivering loaded detail data,
 * showing toasts, errors and two kinds of loading indicator, updating the favorite state, and
 * moving to chat, search, sharing, purchase, login, phone binding, orders, a shop or a type
 * dialog. Blocking and non-blocking loading each have their own show and hide calls.
 */
package com.alvatia.bundle_personal.service;

import com.alvatia.bundle_personal.service.model.PersonalServiceDetailResponse;
import com.alvatia.bundle_personal.service.model.ServicePayingModel;
import com.alvatia.bundle_personal.service.model.bean.DetailServiceInfoBean;

import java.util.List;

public interface PersonalServiceDetailView {

    void onDetailDataLaunch(PersonalServiceDetailResponse data);

    void showToast(String message);

    void showMorePopupWindows();

    void setFavoriteState(boolean favorited);

    void showBlockLoading();

    void hideBlockLoading();

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void jumpToMsg();

    void jumpToSearch();

    void jumpToContact(String from, String message, String icon, List<String> msg);

    void jumpToShare(PersonalServiceDetailResponse data);

    void jumpToBuyService(ServicePayingModel paying);

    void jumpToPersonalIndex();

    void jumpToLogin();

    void jumpBindPhonePage();

    void showErrorView(String errorMsg, int errorNo);

    void jumpToOrder();

    void jumpToShop(String shopId);

    void showTypeDialog(DetailServiceInfoBean detailServiceInfoBean);
}
