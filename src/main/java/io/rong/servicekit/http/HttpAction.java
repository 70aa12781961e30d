/*
 * Wraps a shared HttpClient so callers can post a request body and get the result through an
 * ICustomerServiceCallback. Each of the three methods forwards to a different client call and
 * catches IOException and NullPointerException, printing the stack trace instead of rethrowing.
 */
package io.rong.servicekit.http;

import android.content.Context;
import android.content.SharedPreferences;

import io.rong.servicekit.ICustomerServiceCallback;

import java.io.IOException;

import okhttp3.RequestBody;

public class HttpAction {

    public static final String TAG = "HttpAction";

    public static final String DOMAIN = "http://203.0.113.10:88";


    private SharedPreferences mSp;
    private HttpClient httpClient;


    /**
     * A single HttpClient is built here and reused by every request method of this instance.
     */
    public HttpAction(Context context) {
        super();
        mSp = context.getSharedPreferences("customer_cookie", Context.MODE_PRIVATE);
        httpClient = new HttpClient();
    }


    /**
     * Posts to the path with the given cookie attached; results arrive through responseCallback.
     */
    public void getResponseStrWithCookie(String path, String cookie, RequestBody requestBody, final ICustomerServiceCallback responseCallback) {

        try {
            httpClient.httpClientPostWithCookie(path, cookie, requestBody, responseCallback);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the cookie variant, but goes through the client's session-id aware post.
     */
    public void getResponseStrWithCookieSessionId(String path, String cookie, RequestBody requestBody, final ICustomerServiceCallback responseCallback) {
        try {
            httpClient.httpClientPostWithCookieSessionId(path, cookie, requestBody, responseCallback);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for login, so no cookie is passed; the path and body go straight to the plain post.
     */
    public void loginResponseHandle(final String path, RequestBody requestBody, final ICustomerServiceCallback responseCallback) {

        try {
            httpClient.httpClientPost(path, requestBody, responseCallback);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
