/*
 * Receives one JSON object message along with an Acknowledge that can answer it with a JSONArray.
 */
package com.alvatia.im.async.http.socketio;

import org.json.JSONObject;

/**
 * socket json数据接收事件回调，在服务器调用setOnJSONCallback发送数据后执行
 * 	在发送数据中可以拿到回调中推送的数据
 * 	在发送数据中也可以处理服务器返回的数据结果
 *
 */
public interface JSONCallback {
    void onJSON(JSONObject json, Acknowledge acknowledge);
}
