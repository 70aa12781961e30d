/*
 * Reports a finished connection attempt with an exception and a client.
 */
package com.alvatia.im.async.http.socketio;

public interface ConnectCallback {
    public void onConnectCompleted(Exception ex, SocketIOClient client);
}
