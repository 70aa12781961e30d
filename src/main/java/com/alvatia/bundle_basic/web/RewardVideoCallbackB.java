package com.alvatia.bundle_basic.web;

import com.alvatia.adv.CsjAdverUtils;
import com.telnoren.toolkit.ZbjToast;

/** A reward video that could not be shown: the user is told so. */
class RewardVideoCallbackB implements CsjAdverUtils.ErrorListener {

    private final IndexRefreshWebView view;

    RewardVideoCallbackB(IndexRefreshWebView view) {
        this.view = view;
    }

    @Override
    public void onError(int code, String message) {
        view.post(() -> ZbjToast.show(view.getContext(), "广告加载失败，请稍后再试"));
    }
}
