/*
 * Receives a named event with its JSON array arguments and an Acknowledge that can send back a
 * JSONArray.
 */
package com.alvatia.im.async.http.socketio;

import org.json.JSONArray;

/**
 * socket自定义事件回调，在服务器调用setOnEventCallback发送数据后执行
 * 	在发送数据中可以拿到回调中推送的数据
 * 	在发送数据中也可以处理服务器返回的数据结果
 */
public interface EventCallback {
    void onEvent(String event, JSONArray arguments, Acknowledge acknowledge);
}
