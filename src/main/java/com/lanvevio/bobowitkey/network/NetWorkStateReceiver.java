/*
 * Listens for connectivity broadcasts, records whether the device is online in the shared
 * StaticNetWorkStateCache singleton, and logs the network type. When a connection comes up after
 * the cache said offline, it asks ZBJImEvent to reconnect the IM session and shows a toast with
 * the result.
 */
package com.lanvevio.bobowitkey.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.listener.ConnectRongCloudStatusListener;

import io.rong.imlib.RongIMClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * Log tag for every message this receiver writes.
     */
    private String TAG1 = "bobobo";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, so the cache changes only on connectivity
        // changes.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {// 有活动网络
                if (networkInfo.isConnected()) {// 当前网络是连接的
                    // This must run before setConnected(true), because the reconnect check reads
                    // the previous cached value. Swapping the two calls would make it always see
                    // true and never reconnect.
                    getRongConnectState(context);
                    StaticNetWorkStateCache.getInstance().setConnected(true);
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // 当前所连接的网络可用
                        Log.e(TAG1, "当前WiFi连接可用 ");
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // 当前所连接的网络可用
                        Log.e(TAG1, "当前移动网络连接可用 ");
                    }
                } else {// 当前网络未连接
                    // The device has a network but it is not connected, so it counts as offline
                    // and the next connected broadcast will trigger a reconnect.
                    StaticNetWorkStateCache.getInstance().setConnected(false);
                    Log.e(TAG1, "连接了网络，但无法连接到互联网 ");
                }
            } else { // 没有活动网络
                StaticNetWorkStateCache.getInstance().setConnected(false);
                Log.e(TAG1, "当前没有网络连接，请确保你已经打开网络 ");
            }
        }
    }

    // 网络从断开恢复时重连IM
    private void getRongConnectState(Context context) {
        // Reconnects only on an offline-to-online change. For example, if the cache holds false
        // and a connected broadcast arrives, doConnect runs. A second connected broadcast, with
        // the cache already true, does nothing.
        if (!StaticNetWorkStateCache.getInstance().isConnected()) {
            ZBJImEvent.getInstance().doConnect(new ConnectRongCloudStatusListener() {
                @Override
                public void onSuccess(@NotNull String rongCloudId) {
                    Toast.makeText(context, "IM重连成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onTokenIncorrect(@Nullable String message) {
                    // A null or empty message produces no toast.
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }

                // Errors are dropped without a toast or a log entry.
                @Override
                public void onError(@Nullable RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
}
