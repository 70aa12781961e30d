package com.telnoren.platform.af.tinaconfig;

import android.content.Context;

import com.telnoren.platform.config.ApiConfig;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaConfig;
import com.tianpeng.client.tina.TinaConvert;
import com.tianpeng.client.tina.TinaFilter;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * The default Tina config of the platform requests: JSON bodies to ApiConfig.API_HOST, signed by
 * ZbjHeadersInterceptor and read by ZbjTinaFilter. It has no ConfigId, so Tina uses it for every
 * request that names no other config. The Application registers it at start.
 */
public class ZbjTinaConfig implements TinaConfig {

    private static boolean registered;

    private final Context context;
    private OkHttpClient client;

    public ZbjTinaConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Registers this config with Tina once (as the default: it has no ConfigId). */
    public static synchronized void register(Context context) {
        if (registered || context == null) {
            return;
        }
        registered = true;
        Tina.addConfig(new ZbjTinaConfig(context));
    }

    @Override
    public synchronized OkHttpClient getOkhttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new ZbjHeadersInterceptor(context))
                    .build();
        }
        return client;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.parse(ZbjHeadersInterceptor.TYPE_JSON);
    }

    @Override
    public String getHost() {
        return ApiConfig.API_HOST;
    }

    @Override
    public TinaFilter getTinaFilter() {
        return new ZbjTinaFilter();
    }

    @Override
    public TinaConvert getRequestConvert() {
        return null;
    }
}
