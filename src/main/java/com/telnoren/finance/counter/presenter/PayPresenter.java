package com.telnoren.finance.counter.presenter;

import android.app.Activity;
import android.content.Context;

import com.telnoren.finance.counter.model.WXPayData;

/**
 * Hands a payment to the pay apps (Alipay, WeChat); their answers come back as events.
 */
public interface PayPresenter {
    void toPayAli(Activity activity, String data);

    boolean hasInstalledWX(Context context, String appId);

    void toPayWX(Activity activity, WXPayData data);
}
