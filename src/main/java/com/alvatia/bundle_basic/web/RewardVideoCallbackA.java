/*
 * Relays a reward result to the page, reading the function name and web view from the
 * IndexRefreshWebView at each call.
 */
package com.alvatia.bundle_basic.web;

import android.text.TextUtils;

import com.alvatia.adv.CsjAdverUtils;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.lite.R;

/** Tells the page's reward function whether the reward video earned the reward ("1") or not ("0"). */
class RewardVideoCallbackA implements CsjAdverUtils.RewardListener {

    private final IndexRefreshWebView view;

    RewardVideoCallbackA(IndexRefreshWebView view) {
        this.view = view;
    }

    @Override
    public void onRewardVerify(boolean verified) {
        String function = view.getRewardFunctionName();
        ProgressWebView webView = view.findViewById(R.id.webView);
        if (!TextUtils.isEmpty(function) && webView != null) {
            // With function cb and verified true this loads javascript:cb('1'); nothing runs if
            // the name is empty or the view is not found.
            webView.loadUrl("javascript:" + function + "('" + (verified ? "1" : "0") + "')");
        }
    }
}
