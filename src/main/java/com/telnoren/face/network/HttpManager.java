/*
 * Sends GET and JSON POST requests through one shared OkHttpClient and gives each outcome to an
 * IHttpCallback on the main thread. Both public methods build a Request and call send, which
 * enqueues it asynchronously. On OkHttp's thread, a good response has its whole body read as a
 * string and posted to onSuccess. Every failure is posted to onFail through fail with a fixed
 * error text. The target passed in comes back unchanged, so one callback can tell several requests
 * apart.
 */
package com.telnoren.face.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests of the face check. Answers arrive on the main thread, tagged with the caller's target.
 */
public class HttpManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by every instance; the first constructor that finds it null creates it.
     */
    private static OkHttpClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public HttpManager(Context context) {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public void sendGetRequest(String url, int target, IHttpCallback<String> callback) {
        send(new Request.Builder().url(url).get().build(), target, callback);
    }

    public void sendPostRequest(String url, String body, int target, IHttpCallback<String> callback) {
        // A null body is sent as an empty string.
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, body == null ? "" : body)).build(),
                target, callback);
    }

    private void send(Request request, final int target, final IHttpCallback<String> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(target, "连接失败，请检查网络", callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is a failure. The response is closed here because its body is
                // never read. The status goes into the text, so 500 gives 网络异常[500].
                if (!response.isSuccessful()) {
                    response.close();
                    fail(target, "网络异常[" + response.code() + "]", callback);
                    return;
                }
                final String body;
                try {
                    // string() reads the whole body. A read error is reported with the same text
                    // as a connection failure.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(target, "连接失败，请检查网络", callback);
                    return;
                }
                // The body was read on OkHttp's thread; only the callback is posted, so callers
                // may touch views in it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(target, body);
                    }
                });
            }
        });
    }

    private void fail(final int target, final String errorMsg, final IHttpCallback<String> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(target, errorMsg);
            }
        });
    }

    /**
     * The int given back is the target passed to sendGetRequest or sendPostRequest.
     */
    public interface IHttpCallback<T> {
        void onSuccess(int id, T t);

        void onFail(int target, String errorMsg);
    }
}
