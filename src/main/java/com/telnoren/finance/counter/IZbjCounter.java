package com.telnoren.finance.counter;

import android.content.Context;

/**
 * What the app asks of the pay counter: its parameters, opening it and hearing the result.
 */
public interface IZbjCounter {
    void startCounterActivity(Context context);

    void startCounterForResult(Context context, int requestCode);

    void initParameters(String params);

    IPayCallback getPayCallback();

    void setPayResultListener(IPayCallback payCallback);

    void unRegistPayResultListener();

    void setShowCustomResultView(boolean show);

    void setDorrarioDeviceId(String deviceId);

    void setHideCoupon(boolean hide);
}
