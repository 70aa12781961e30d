/*
 * Receives a plain string message plus an Acknowledge for answering with a JSONArray.
 */
package com.alvatia.im.async.http.socketio;

public interface StringCallback {
    void onString(String string, Acknowledge acknowledge);
}
