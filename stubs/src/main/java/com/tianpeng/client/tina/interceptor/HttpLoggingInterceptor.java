/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): an OkHttp interceptor that writes requests and responses to the Android log at the chosen level. */
package com.tianpeng.client.tina.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    private static final String TAG = "Tina";
    private static final long MAX_BODY = 64 * 1024;

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level current = level;
        if (current == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (current == Level.HEADERS || current == Level.BODY) {
            Log.d(TAG, request.headers().toString());
        }
        if (current == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.d(TAG, buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + ms + "ms)");
        if (current == Level.HEADERS || current == Level.BODY) {
            Log.d(TAG, response.headers().toString());
        }
        if (current == Level.BODY) {
            Log.d(TAG, response.peekBody(MAX_BODY).string());
        }
        return response;
    }
}
