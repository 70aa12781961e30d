/*
 * A single-method listener for disconnection that receives an exception argument.
 */
package com.alvatia.im.async.http.socketio;

public interface DisconnectCallback {
    void onDisconnect(Exception e);
}
