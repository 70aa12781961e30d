/*
 * Holds the PayOpen network settings as a TinaConfig, built like HttpConfig: a lazily created
 * OkHttp client with 30-second timeouts, a form-urlencoded media type, a response filter and a
 * JSON-to-form request converter. Its own static host is set through use(). Whether response
 * bodies are logged depends on HttpConfig's host, as set by HttpConfig.use() before this client
 * was first built.
 */
package com.telnoren.finance.counter.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.tianpeng.client.tina.TinaConfig;
import com.tianpeng.client.tina.TinaConvert;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.interceptor.HttpLoggingInterceptor;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.comm.ConfigId;

import java.net.URLEncoder;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Http相关配置
 */
@ConfigId("PayOpen")
public class PayOpenHttpConfig implements TinaConfig {

    public static final String RELEASE = "http://host-d.example/";
    public static final String TEST = "http://host-e.example/";
    /**
     * Null until use() assigns it. It is shared by all instances and returned by getHost.
     */
    private static String HOST;

    OkHttpClient client = null;

    private Context context;

    public PayOpenHttpConfig(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OkHttpClient getOkhttpClient() {
        try {
            // Built once per instance and cached. On an exception the trace is printed, null is
            // returned and a later call builds again.
            if (client == null) {
                client = new OkHttpClient.Builder().connectTimeout(30000, TimeUnit.MILLISECONDS).readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ChuckInterceptor(context).showNotification(false))
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpConfig.isTestOrDev() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return client;
    }

    @NonNull
    @Override
    public MediaType getMediaType() {
        return MediaType.parse("application/x-www-form-urlencoded");
    }

    @NonNull
    @Override
    public String getHost() {
        return HOST;
    }

    @Nullable
    public String getCachePath() {
        return null;
    }

    //外部调用， 设置所要访问的host
    public static void use(String host) {
        HOST = host;
    }

    @Nullable
    @Override
    public TinaFilter getTinaFilter() {
        return new Filter();
    }

    @Nullable
    @Override
    public TinaConvert getRequestConvert() {
        return new RequestConvert();
    }

    class Filter implements TinaFilter {

        @Override
        public TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class clazz) {
            // A null body yields FAIL with an empty-data message, so callers get a result rather
            // than a parser error.
            if(data == null) {
                TinaFilterResult result = new TinaFilterResult(FilterCode.FAIL, null);
                result.errorMsg = "数据格式错误，返回数据为空！";
                return result;
            }
            String jsonString = new String(data);
            Object object = JSONHelper.jsonToObject(jsonString, clazz);
            // When JSONHelper returns null for the requested class, the result is FAIL with an
            // unparseable-data message. Otherwise SUCCESS wraps the object.
            if(object == null) {
                TinaFilterResult result = new TinaFilterResult(FilterCode.FAIL, null);
                result.errorMsg = "数据格式错误,返回数据无法解析！";
                return result;
            }
            return new TinaFilterResult(FilterCode.SUCCESS, object);
        }
    }

    private class RequestConvert implements TinaConvert {

        @Override
        public String convert(String params) {
            StringBuilder sb = new StringBuilder();
            try {
                // Builds key=value pairs, URL-encoding each side as UTF-8. A nested value is
                // written as its JSON text before encoding, e.g. {"m":{"k":1}} gives
                // m=%7B%22k%22%3A1%7D.
                JSONObject jsonObject = JSON.parseObject(params);
                Set<String> keySet = jsonObject.keySet();
                Object[] keys = keySet.toArray();
                for(Object key : keys) {
                    sb.append(URLEncoder.encode(key.toString(), "UTF-8"));
                    sb.append("=");
                    sb.append(URLEncoder.encode(String.valueOf(jsonObject.get(key)), "UTF-8"));
                    sb.append("&");
                }
                // Removes the final &. With no keys the result is an empty string.
                if (sb.length() > 0) {
                    sb.setLength(sb.length()-1);
                }
                return sb.toString();
            }catch (Exception e) {
                // On any exception the untouched params are sent back, so a body that is not a
                // JSON object passes through as given.
                return params;
            }
        }
    }
}
