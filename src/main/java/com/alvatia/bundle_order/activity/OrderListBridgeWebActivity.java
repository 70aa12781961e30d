/*
 * Hosts the order-list web page. Login and order-list URLs load in the same WebView, and every
 * other URL opens on a new "ten_order_web" page. handleWeb processes JSON messages from the page's
 * bridge. A "native_order" message opens the native order detail and records a JavaScript callback
 * name. The next onResume calls that function once, so the page is told the user has come back.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.config.Config;
import com.alvatia.log.ZbjLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListBridgeWebActivity extends BaseBridgeWebActivity {
    /**
     * 跳转到原生订单详情的回调
     */
    private final int CALLBACK_SKIP_NATIVE_ORDER = 1;
    /**
     * 原生订单页回调code
     */
    private int callback_code = 0;
    /**
     * 原生订单页回调名称
     */
    private String skipNativeOrderFunctionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning false lets the WebView load the URL, and returning true blocks it. Each prefix
        // is checked against the URL as given and with "https" replaced by "http", so an https
        // link also matches an http prefix.
        mWebProxy.setJWebInterceptListener(url -> {
            String httpUrl=url.replace("https","http");
            //登录页或订单列表页在当前页加载，其余链接在新页面打开
            if (url.startsWith(Config.WAP_URL + "login/app2login") ||
                    url.startsWith(Config.WAP_URL +"taskh5/v/employee-order-list/index#/")||
                    httpUrl.startsWith(Config.WAP_URL + "login/app2login") ||
                    httpUrl.startsWith(Config.WAP_URL +"taskh5/v/employee-order-list/index#/")) {
                return false;
            } else {
                Bundle ordorderBd = new Bundle();
                ordorderBd.putString("url", url);
                ordorderBd.putBoolean("isbreak",false);
                ZbjContainer.getInstance().goBundle(this, "ten_order_web", ordorderBd);
                //!禁止跳转
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // callback_code is set only by a "native_order" message. It is cleared before the script
        // runs, so the callback fires once per visit. For example, an ODCallback of "refresh"
        // loads "javascript:refresh()".
        if (callback_code == CALLBACK_SKIP_NATIVE_ORDER) {
            callback_code = 0;
            webView.loadUrl("javascript:" + skipNativeOrderFunctionName + "()");
        }
    }

    @Override
    public void handleWeb(String text) {
        JSONObject json;
        try {
            json = new JSONObject(text);
            JSONObject param;
            String token = json.optString("token", "");
            String name = json.optString("name", "");
            // A message with no name is a reply. Its "ret" value goes to the callback stored under
            // its token, and any failure there is swallowed, including a token with no stored
            // callback.
            if ("".equals(name)) {
                String result = "";
                try {
                    result = json.optString("ret", "");
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("ret", result);
                    msg.setData(data);
                    callbacks.get(token).handleMessage(msg);
                } catch (Exception e) {
                }
            } else {
                // Every named message needs a "param" object. Without one, getJSONObject throws,
                // the error is only logged, and nothing runs, even for "exit".
                param = json.getJSONObject("param");
                // The first three names match without regard to case. "exit", "native_order" and
                // "goToDetail" must match exactly.
                if ("topBarShowMore".equalsIgnoreCase(name)) {
                    // Stores the page function to call from the top-bar more button in fields
                    // inherited from the parent class.
                    menuFunctionName = param.optString("callByNativeTopBarShowMore");
                    isWebMore = true;
                } else if ("hideNavigationBar".equalsIgnoreCase(name)) {
                    titleView.setVisibility(View.GONE);
                } else if ("showNavigationBar".equalsIgnoreCase(name)) {
                    titleView.setVisibility(View.VISIBLE);
                    if (param.optBoolean("isNativeMore")) {
                        titleView.getMoreView().setVisibility(View.VISIBLE);
                    } else {
                        titleView.getMoreView().setVisibility(View.GONE);
                    }
                } else if ("exit".equals(name)) {
                    finish();
                } else if ("native_order".equals(name)) {
                    skipNativeOrderFunctionName = param.optString("ODCallback");
                    String taskId = param.optString("taskId", "");
                    new OrderInfoProxy().goOrderDetail(taskId);
                    callback_code = CALLBACK_SKIP_NATIVE_ORDER;
                } else if ("goToDetail".equals(name)) {
                    goToDetail(param.optString("url", ""));
                }
            }
        } catch (JSONException e1) {
            ZbjLog.e("Bridge", e1.toString());
        }
    }
}
