/*
 * Supplies the Tina HTTP client setup used for IM API calls. The constructor passes type to
 * ImConfig.setting before any getter runs. Each getter then builds its piece from type or
 * ImConfig: the OkHttp client, the JSON media type, the host, the response filter and the request
 * converter.
 */
package com.lanvevio.bobowitkey.tinaConfig;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.tianpeng.client.tina.TinaConfig;
import com.tianpeng.client.tina.TinaConvert;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.interceptor.HttpLoggingInterceptor;
import com.telnoren.comm.ConfigId;
import com.alvatia.bundle.im.config.ImConfig;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

@ConfigId(value = "IMSdk")
public class BaseTinaConfig implements TinaConfig {

    private int type;
    private Application application;

    public BaseTinaConfig(Application application, int type) {
        this.application = application;
        this.type = type;
        // Runs in the constructor, so the ImConfig values read by getOkhttpClient and getHost are
        // set first.
        ImConfig.setting(type);
    }

    @NonNull
    @Override
    public OkHttpClient getOkhttpClient() {
        // Debug mode adds the Chuck inspector with its notification, and logs full request and
        // response bodies.
        if (ImConfig.getAPI_DEBUG()) {
            return new OkHttpClient.Builder()
                    .addInterceptor(new ChuckInterceptor(application).showNotification(true))
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
        } else {
            // Outside debug, the logging interceptor stays at NONE, so nothing is logged.
            return new OkHttpClient.Builder()
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .build();
        }
    }

    @Nullable
    @Override
    public MediaType getMediaType() {
        // Requests are sent as UTF-8 JSON.
        return MediaType.parse("application/json;charset=utf-8");
    }


    @NonNull
    @Override
    public String getHost() {
        // Only type 2 selects the test host; any other value, such as 0 or 1, uses the public
        // host.
        if(type == 2) {
            return ImConfig.getIM_MAPI_URL_TEST();
        }
        return ImConfig.getIM_MAPI_URL_PUB();
    }

    @Nullable
    @Override
    public TinaFilter getTinaFilter() {
        // Each call returns a new filter and a new converter.
        return new BaseTinaFilter();
    }

    @Nullable
    @Override
    public TinaConvert getRequestConvert() {
        return new BaseTinaRequestConvert();
    }

}
