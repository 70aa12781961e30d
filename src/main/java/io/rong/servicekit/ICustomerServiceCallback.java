/*
 * HttpClient calls one of these per request, and only when a callback was passed.
 */
package io.rong.servicekit;

import okhttp3.Response;

/**
 * 客服接口（HttpAction）请求的回调：收到服务器应答时 onSuccess，请求未能完成时 onError。
 * 回调在网络线程上执行。
 */
public interface ICustomerServiceCallback {

    void onSuccess(Response response);

    void onError();
}
