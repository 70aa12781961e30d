/*
 * Sends customer-service POST requests asynchronously through one OkHttp client; the three public
 * methods differ only in the Cookie header they set, and all hand the built request to post, which
 * turns OkHttp's outcome into one ICustomerServiceCallback call.
 */
package io.rong.servicekit.http;

import io.rong.servicekit.ICustomerServiceCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 客服接口的 POST 请求：异步发出，应答交给 ICustomerServiceCallback。
 * 登录接口不带 cookie；其余接口以 csToken 或登录返回的会话 id 作 cookie。
 */
public class HttpClient {

    /**
     * Shared by every call so connections and threads are reused.
     */
    private final OkHttpClient client = new OkHttpClient();

    public void httpClientPost(String path, RequestBody requestBody, ICustomerServiceCallback callback) throws IOException {
        post(new Request.Builder().url(path).post(requestBody).build(), callback);
    }

    public void httpClientPostWithCookie(String path, String cookie, RequestBody requestBody, ICustomerServiceCallback callback) throws IOException {
        // The header value is csToken= plus the argument, so abc becomes csToken=abc; the argument
        // should not already carry the prefix.
        post(new Request.Builder().url(path).header("Cookie", "csToken=" + cookie).post(requestBody).build(), callback);
    }

    public void httpClientPostWithCookieSessionId(String path, String sessionId, RequestBody requestBody, ICustomerServiceCallback callback) throws IOException {
        post(new Request.Builder().url(path).header("Cookie", "sessionId=" + sessionId).post(requestBody).build(), callback);
    }

    private void post(Request request, final ICustomerServiceCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }
}
