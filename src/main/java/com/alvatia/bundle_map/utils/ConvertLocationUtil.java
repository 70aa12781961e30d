/*
 * Sends one ConvertLocationRequest for a latitude and longitude pair and reports the outcome to
 * the listener: the response's UserCityData on success, or onError on failure. The method returns
 * nothing; the result arrives only through the callback.
 */
package com.alvatia.bundle_map.utils;

import android.support.annotation.NonNull;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_map.utils.model.ConvertLocationRequest;
import com.alvatia.bundle_map.utils.model.ConvertLocationResponse;

public class ConvertLocationUtil {

    public interface OnCallbackListener {

        void onError();

        void onCallBack(UserCity.UserCityData data);
    }

    public static void convert(double lat, double lng, @NonNull final OnCallbackListener onCallbackListener) {
        Tina.build()
                .call(new ConvertLocationRequest(lat, lng))
                .callBack(new TinaSingleCallBack<ConvertLocationResponse>() {

                    @Override
                    public void onSuccess(ConvertLocationResponse result) {
                        // The data object is handed over exactly as the response holds it.
                        onCallbackListener.onCallBack(result.getData());
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // The exception is dropped; the listener only learns that the call failed.
                        onCallbackListener.onError();
                    }
                }).request();
    }

}
