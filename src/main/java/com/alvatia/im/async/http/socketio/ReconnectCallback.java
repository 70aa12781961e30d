/*
 * A parameterless listener for reconnection that carries no client or error.
 */
package com.alvatia.im.async.http.socketio;

/**
 * 每次断开连接，当连接后调用onConnectCallback
 *
 */
public interface ReconnectCallback {

    public void onReconnect();
}
