package com.alvatia.im.async.http.socketio;

import org.json.JSONArray;

/**
 * 确认事件
 * 	发送 SocketIO 和回调，在发送事件仅仅被少数一个地方后发送确认。
 * 	调用 Acknowledge callback 响应SocketIO acknowledge,这样来表明事件被接受和处理。
 */
public interface Acknowledge {
    /**
     * Passes the reply arguments back for the event being acknowledged.
     */
    void acknowledge(JSONArray arguments);
}
